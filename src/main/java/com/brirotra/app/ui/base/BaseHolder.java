/*
 * Base RecyclerView holder that keeps an optional activity reference and gives its subclasses view
 * lookup and null-safe text setting.
 */
package com.brirotra.app.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotra.app.ui.base.activity.BaseActivity;

public abstract class BaseHolder extends RecyclerView.ViewHolder{

    protected BaseActivity mActivity;

    public BaseHolder(View itemView, BaseActivity activity) {
        super(itemView);
        this.mActivity = activity;
    }

    /**
     * Leaves mActivity null, so subclasses built this way must not use it.
     */
    public BaseHolder(View itemView) {
        super(itemView);
    }

    protected <T extends View> T getViewById(int id) {
        return itemView.findViewById(id);
    }

    protected boolean getStringIsNotEmpty(String text) {
        if (!"".equals(text) && text != null) return true;
        else return false;
    }

    protected void setTextView(TextView textView, String text) {
        // Null or empty text clears the view, so a reused holder never keeps the previous item's
        // text.
        if (getStringIsNotEmpty(text)) textView.setText(text);
        else textView.setText("");
    }



}

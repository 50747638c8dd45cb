/*
 * Finds the nickname screen's title bar, name input and save button in the given source and stores
 * them in the activity. Save taps call the activity's no-argument onClick, and unbind nulls the
 * three fields.
 */
package com.brirotra.app.ui.moudle.person;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brirotra.app.R;
import com.brirotra.app.widget.MyCustomTitleBar;

/**
 * <p>description: ChangeUserNameActivity 视图注入 Class</p>
 */

public class ChangeUserNameActivity$$ViewBinder<T extends ChangeUserNameActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView and castView fail, naming the quoted field, when the id is missing or
        // the view has another type.
        target.titleBar = (MyCustomTitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        target.editUserName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_user_name, "field 'editUserName'"), R.id.edit_user_name, "field 'editUserName'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = (TextView) finder.castView(view, R.id.btn_save, "field 'btnSave'");
        // The tapped view is not passed on because the activity handles only this one button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.editUserName = null;
        target.btnSave = null;
    }
}

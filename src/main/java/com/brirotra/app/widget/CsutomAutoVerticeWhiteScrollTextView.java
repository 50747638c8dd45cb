/*
 * Same vertical auto-scrolling text as the grey variant, but makeView builds each line with white
 * text, single-line and ellipsized at the end when too long for the width.
 */
package com.brirotra.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cc.ibooker.ztextviewlib.AutoVerticalScrollTextView;

import com.brirotra.app.R;

public class CsutomAutoVerticeWhiteScrollTextView extends AutoVerticalScrollTextView {

    public CsutomAutoVerticeWhiteScrollTextView(Context context) {
        // Delegates with null attrs so both construction paths share the library's two-argument
        // setup.
        this(context, null);
    }

    public CsutomAutoVerticeWhiteScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public View makeView() {
        TextView tv   = new TextView(getContext());
        tv.setGravity(Gravity.START);
        // Pixel unit because getDimension has already applied density scaling.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.x_18px));
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextColor(Color.parseColor("#ffffff"));
        return tv;
    }
}

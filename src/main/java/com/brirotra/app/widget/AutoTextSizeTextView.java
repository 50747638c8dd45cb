/*
 * Plain TextView subclass that adds no behaviour: each of its four constructors hands its
 * arguments unchanged to the matching TextView constructor, so it lays out and draws exactly as
 * TextView does.
 */
package com.brirotra.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class AutoTextSizeTextView extends TextView {
    public AutoTextSizeTextView(Context context) {
        super(context);
    }

    public AutoTextSizeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTextSizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoTextSizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

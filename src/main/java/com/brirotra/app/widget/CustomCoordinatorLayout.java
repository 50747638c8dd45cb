/*
 * CoordinatorLayout that notifies an optional listener of each touch event it is asked to
 * intercept, then returns CoordinatorLayout's own decision, so the listener never alters touch
 * routing.
 */
package com.brirotra.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CustomCoordinatorLayout extends CoordinatorLayout {

    /**
     * Null until set; each setter call replaces it.
     */
    private OnInterceptTouchListener mListener;
    public void setOnInterceptTouchListener(OnInterceptTouchListener listener) {
        this.mListener = listener;
    }

    public interface OnInterceptTouchListener {
        void onIntercept();
    }
    public CustomCoordinatorLayout(Context context) {
        super(context);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Called once per offered event, so onIntercept can run several times during one gesture.
        if (mListener != null) {
            mListener.onIntercept();
        }
        return super.onInterceptTouchEvent(ev);
    }
}

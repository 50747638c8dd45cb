/*
 * Cycles a list of texts through an AutoVerticalScrollTextView on the main thread. start posts a
 * runnable that shows the current text, tells the listener its index, then re-posts itself after
 * duration milliseconds; stop removes it. The list is held by reference, so later changes to it
 * show on the next tick.
 */
package com.brirotra.app.widget;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import cc.ibooker.ztextviewlib.AutoVerticalScrollTextView;

/**
 * 垂直滚动文字控制: shows the texts one after another in an AutoVerticalScrollTextView, one per
 * duration, and tells the listener which index is showing.
 */
public class AutoVerticealScrollTextViewUtilCustom {

    private final AutoVerticalScrollTextView textView;
    private final ArrayList<CharSequence> texts;
    /**
     * Milliseconds between texts; a new value applies from the next re-post.
     */
    private long duration = 3000;
    private int index = 0;
    private boolean isRunning = false;
    private OnLoopChangeListener onLoopListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            // A stopped helper, or a null or empty list, ends the loop without re-posting.
            if (!isRunning || texts == null || texts.size() == 0) {
                return;
            }
            // Wraps to the first text, so three texts show indexes 0, 1, 2, 0; this also catches a
            // list that shrank.
            if (index >= texts.size()) {
                index = 0;
            }
            textView.next();
            textView.setText(texts.get(index));
            if (onLoopListener != null) {
                onLoopListener.onLoopChange(index);
            }
            // The listener has already received the index of the text now shown, before it
            // advances.
            index++;
            handler.postDelayed(this, duration);
        }
    };

    public AutoVerticealScrollTextViewUtilCustom(AutoVerticalScrollTextView textView, ArrayList<CharSequence> texts) {
        this.textView = textView;
        this.texts = texts;
    }

    public AutoVerticealScrollTextViewUtilCustom setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        // post rather than postDelayed, so the first text appears at once.
        handler.post(loopRunnable);
    }

    public void stop() {
        isRunning = false;
        handler.removeCallbacks(loopRunnable);
    }

    public void setOnLoopListener(OnLoopChangeListener onLoopListener) {
        this.onLoopListener = onLoopListener;
    }

    public interface OnLoopChangeListener {
        void onLoopChange(int index);
    }
}

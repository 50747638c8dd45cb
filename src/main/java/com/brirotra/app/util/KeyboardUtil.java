/*
 * Hides the soft keyboard for an activity through the InputMethodManager system service, using the
 * window tokens of the decor view and the focused view.
 */
package com.brirotra.app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {
    private boolean enabled = true;
    private static KeyboardUtil instance;
    public static KeyboardUtil getInstance() {
        if (instance == null) {
            synchronized (KeyboardUtil.class) {
                if (instance == null) {
                    instance = new KeyboardUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Tries both the decor view's token and the focused view's token, since the keyboard may be
     * attached to either; any exception is printed and swallowed.
     */
    public void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // peekDecorView returns null when no decor view has been created yet, which is why the
            // first hide is guarded.
            View decorView = activity.getWindow().peekDecorView();
            if (null != decorView) {
                imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
            }

            View focusView = activity.getCurrentFocus();
            if (null != focusView && null != imm) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}

/*
 * Adds a spinner dialog to ResultCallback that follows one request: a constructor builds the
 * dialog for the given activity, onStart shows it, and onFinish dismisses it and drops the
 * reference. Response parsing is inherited unchanged.
 */
package com.brirotra.app.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.lzy.okgo.request.base.Request;
import com.brirotra.app.widget.CustomProgressDilaog;

public abstract class ProgressResultCallback<T> extends ResultCallback<T> {
    private ProgressDialog dialog;

    public ProgressResultCallback(Activity activity) {
        super();
        // If building the dialog throws, the exception is only printed and the field stays null,
        // so onStart and onFinish then skip the dialog.
        try {
            newDialog(activity, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ProgressResultCallback(Activity activity,
                                  String msg) {
        super();
        try {
            newDialog(activity, msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void newDialog(Activity activity, String msg) {
        dialog = new CustomProgressDilaog(activity, msg);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    @Override
    public void onStart(Request request) {
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onFinish() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                // Clearing the field means this instance never shows a dialog again, so each
                // request that should show one needs a new callback.
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}

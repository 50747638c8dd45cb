/*
 * Shows a spinner dialog over the given activity for the life of one request. The constructor
 * builds the dialog, onStart shows it after the parent's onStart, and onFinish dismisses it after
 * the parent's onFinish and then drops the reference. A failure while building, showing or
 * dismissing is only printed, and the request runs on without the dialog.
 */
package com.brirotra.app.callback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.Window;

import com.lzy.okgo.request.base.Request;
import com.brirotra.app.widget.CustomProgressDilaog;

/**
 * StringCallback that shows a loading dialog on the given activity while the request runs, in the
 * same way as ProgressResultCallback: shown in onStart, dismissed in onFinish.
 */
public abstract class ActivityCallback extends StringCallback {
    private ProgressDialog dialog;

    public ActivityCallback(Activity activity) {
        this(activity, "");
    }

    public ActivityCallback(Activity activity, String msg) {
        super();
        try {
            // If building fails here the field stays null, and both hooks then skip the dialog.
            dialog = new CustomProgressDilaog(activity, msg);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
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
        super.onFinish();
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when dismiss throws, so a callback reused for a second request shows no
        // dialog.
        dialog = null;
    }
}

package com.brirotra.app.callback;

import android.app.Activity;

/**
 * The same callback as ActivityCallback: a loading dialog, with an optional message, while the
 * request runs.
 */
public abstract class ActivityStringCallback extends ActivityCallback {

    public ActivityStringCallback(Activity activity) {
        super(activity);
    }

    public ActivityStringCallback(Activity activity, String msg) {
        super(activity, msg);
    }
}

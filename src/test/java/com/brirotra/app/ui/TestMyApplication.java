package com.brirotra.app.ui;

import me.jessyan.autosize.InitProvider;

import org.robolectric.Robolectric;

/**
 * Robolectric starts this in place of MyApplication (its Test-prefix rule): the phone creates the
 * manifest's content providers before Application.onCreate, Robolectric doesn't.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        Robolectric.setupContentProvider(InitProvider.class);
        super.onCreate();
    }
}

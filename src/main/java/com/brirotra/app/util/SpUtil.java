/*
 * Reads and writes string and boolean values in one private SharedPreferences file named by
 * PREFS_NAME. Each put commits synchronously and returns whether the write succeeded.
 */
package com.brirotra.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *  偏好工具类
 */
public class SpUtil {

    /**
     * Public and mutable; every method reads it on each call, so changing it redirects all later
     * reads and writes to another preferences file.
     */
    public static String PREFS_NAME = "com.tzzgz.app";


    /**
     * commit writes to disk on the calling thread, so the returned boolean reflects the actual
     * save.
     */
    public static boolean putString(Context context, String key, String value){
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);

        return editor.commit();
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getString(Context context, String key) {
        return getStringWithDefault(context, key, null);
    }

    public static String getStringWithDefault(Context context, String key, String defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getString(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value){
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);

        return editor.commit();
    }

    /**
     * Returns false when the key is absent.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBooleanWithDefault(context, key, false);
    }

    public static boolean getBooleanWithDefault(Context context, String key, boolean defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, defaultValue);
    }

}

package com.brirotra.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brirotra.app.config.AppConstants;

/**
 * Checks and requests runtime permissions, treating versions before Android 6.0 as already
 * granted.
 */
public class PermissionUtil {
    /**
     * 权限检查
     *
     * @return true if has permission, false otherwise
     */
    public synchronized static boolean hasPermission(Context context, String permission){
        // Below API 23 (Android 6.0) permissions are granted at install time, so the flag stays
        // true; if the check throws, false is returned.
        try {
            boolean flag = true;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int status = ContextCompat.checkSelfPermission(context, permission);
                flag = status == PackageManager.PERMISSION_GRANTED;
            }
            return flag;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Every request uses AppConstants.requestCodeAddress as its request code, so the result
     * callback gets that code whatever the permissions; below API 23 nothing is requested.
     */
    public static void requestPermissions(Activity activity, String... permissions) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity, permissions, AppConstants.requestCodeAddress);
        }
    }
}

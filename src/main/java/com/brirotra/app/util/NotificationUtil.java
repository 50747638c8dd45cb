/*
 * Reports whether the app may post notifications and, if not, asks the user to open the app's
 * settings page. areNotificationsEnabled picks a check by API level: below KitKat it returns true,
 * from KitKat up to before O it reflects into AppOpsManager, and from O on it reflects into the
 * notification service. requestNotificationPermission calls that check and, on false, shows a
 * confirm dialog whose confirm action opens the system settings screen.
 */
package com.brirotra.app.util;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import com.brirotra.app.ui.base.activity.BaseActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通知栏帮助类
 */

public class NotificationUtil {

    /**
     * 判断通知权限是否打开
     *
     * @return true 为打开了通知权限
     */
    public static boolean areNotificationsEnabled(Context context) {
        // The branches by API level are the only source of the result; the compat query made just
        // above does not feed into it.
        final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        boolean areNotificationsEnabled = manager.areNotificationsEnabled();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return checkAppOpsNotification(context);
            } else {
                return checkNotificationService(context);
            }
        }
    }

    /**
     * Looks up the hidden checkOpNoThrow method and the OP_POST_NOTIFICATION constant by
     * reflection, then compares the mode for this uid and package with MODE_ALLOWED.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private static boolean checkAppOpsNotification(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass;

        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);

            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            // OP_POST_NOTIFICATION is a static field, so the object passed to get is ignored and
            // the field value is the op code.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            // Any reflection failure, such as the method or field being absent on a device, is
            // reported as notifications disabled.
            return false;
        }

    }

    /**
     * Calls the hidden areNotificationsEnabledForPackage on the NotificationManager's service
     * object by reflection, passing this package name and uid.
     */
    private static boolean checkNotificationService(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String packageName = context.getApplicationContext().getPackageName();
        int packageUid = appInfo.uid;
        boolean isOpened;

        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Method getServiceMethod = mNotificationManager.getClass().getDeclaredMethod("getService", new Class[0]);
            getServiceMethod.setAccessible(true);
            Object mService = getServiceMethod.invoke(mNotificationManager);                 // same as NotificationManager.getService();
            Method areEnabledMethod = mService.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, Integer.TYPE);
            areEnabledMethod.setAccessible(true);
            isOpened = (Boolean) areEnabledMethod.invoke(mService, packageName, packageUid);
        } catch (Exception e) {
            // If reflection fails, the public NotificationManagerCompat query answers instead of
            // reporting false.
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return isOpened;
    }

    /*
     * 检测通知栏权限，未开启时提示去设置中开启
     */
    public static void requestNotificationPermission(final BaseActivity activity)
    {
        // The dialog is shown only when the check returns false; otherwise the method does
        // nothing.
        if(!areNotificationsEnabled(activity))
        {
            DialogHelper.getInstance().showSimpleConfirmDialog(activity,
                    "系统提示",
                    "开启",
                    "您未开启通知栏权限，将无法显示消息,是否开启?", new DialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // NEW_TASK is added so the settings activity starts in its own task.
                            Intent localIntent = new Intent();
                            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                                // From API 9 this opens the application details settings page for
                                // this package, where the user can change notification access.
                                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                                localIntent.setAction(Intent.ACTION_VIEW);
                                localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                localIntent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
                            }
                            // On a version where neither branch matches, an intent with no action
                            // is started.
                            activity.startActivity(localIntent);
                        }
                    });
        }
    }
}

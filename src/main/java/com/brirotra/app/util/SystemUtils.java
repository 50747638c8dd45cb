/*
 * Wraps Android system calls for the running app: copying text to the clipboard, reading its own
 * package information, checking whether another package is installed, and launching other apps, a
 * video file or a web address through ACTION_VIEW and ACTION_GET_CONTENT intents. openApp relies
 * on isAppInstalled, which can open an app market page as a side effect. The methods are static
 * and share no state.
 */
package com.brirotra.app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.brirotra.app.ui.base.activity.BaseActivity;

import java.io.File;

public class SystemUtils {
    /**
     * 复制到剪贴板
     */
    public static void copyToClipboard (Context context, String copyString){

        // The label given to the clip is a fixed string; only copyString is the content other apps
        // paste.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("Label", copyString));
    }

    /**
     * 得到 app的版本号
     */
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getApplicationContext()
                .getPackageManager();
        PackageInfo packageInfo;
        // 0 is returned when the package lookup fails, so callers cannot tell that apart from a
        // real version code of 0.
        int versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 当前的 app ，版本名称
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getApplicationContext()
                .getPackageManager();
        PackageInfo packageInfo;
        // Falls back to an empty string when the lookup fails.
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * 当前的 app , 资源名称
     */
    public static String getAppPackageName(Context context) {
        PackageManager packageManager = context.getApplicationContext()
                .getPackageManager();
        PackageInfo packageInfo;
        String packageName = "";
        try {
            packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // On success this equals context.getPackageName(); the empty string comes back only
            // when the lookup fails.
            packageName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageName;
    }


    /**
     * 检查是否安装了这个APP
     * @param packageName 安装包名称
     * @return  如果为 true ，之前已经安装了, false,没有安装,但是转跳了“应用市场”
     */
    public static boolean isAppInstalled(String packageName, Activity activity){
        // This has a side effect. When the package is missing, it opens the market page for it,
        // where an app market is installed, before returning false.
        if(packageName == null || "".equals(packageName))
            return false;
        try {
            // GET_UNINSTALLED_PACKAGES also lets the lookup find packages removed while keeping
            // their data, so those count as installed here.
            activity.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch(PackageManager.NameNotFoundException e) {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException noMarket) {
                // 没有应用市场
            }
            return false;
        }
    }

    /**
     *
     * @param parentIntent 第三方点击后的,传递过来的位置
     */
    public static void openApp (String parentIntent, BaseActivity baseActivity) {
        //例如淘宝的协议头是：taobao：// ,如果想判断淘宝是否存在，传递的Url=taobao://打开，
        String processUrl = parentIntent;
        if (parentIntent.startsWith("openapp.")) {
            Log.d("SystemUtils", "之前需要打开的app: " + parentIntent);
            processUrl = parentIntent.substring("openapp.".length(),processUrl.length());
        }
        Log.d("SystemUtils", "需要打开的app: " + processUrl);
        // Markers are matched anywhere in the URL. A URL with several markers is checked against
        // each app in turn until one is missing. A missing app shows a toast on top of the market
        // page that isAppInstalled has already opened, if any.
        if (processUrl.contains("tbopen") &&!SystemUtils.isAppInstalled("com.taobao.taobao", baseActivity)) {
            baseActivity.doToast("请先安装淘宝");
            return ;
        } else if (processUrl.contains("imeituan") && !SystemUtils.isAppInstalled("com.sankuai.meituan", baseActivity)) {
            baseActivity.doToast("请先安装美团");
            return ;
        } else if (processUrl.contains("jdMobile") && !SystemUtils.isAppInstalled("com.jingdong.app.mall", baseActivity)) {
            baseActivity.doToast("请先安装京东");
            return ;
        } else if (processUrl.contains("pinduoduo") && !SystemUtils.isAppInstalled("com.xunmeng.pinduoduo", baseActivity)) {
            baseActivity.doToast("请先安装拼多多");
            return ;
        }
        // Any failure here, such as no app handling the scheme, is printed and shown as a toast.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK lets the target app start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(processUrl));
            baseActivity.startActivity(intent);
        } catch (Exception e) {
            // 没有能打开该链接的app
            e.printStackTrace();
            baseActivity.doToast("没有能打开该链接的应用");
        }
    }


    /**
     * 打开视频
     */
    public static void openVideo(BaseActivity baseActivity) {
        // The path comes from ImageFileManager with "/" as argument; when nothing exists there,
        // the method returns without starting anything.
        File file = new File(ImageFileManager.getInstance().getFilePath("/", baseActivity));
        if (!file.exists()) {
            return;
        }
        Intent intentv = new Intent(Intent.ACTION_GET_CONTENT);
        intentv.addCategory(Intent.CATEGORY_DEFAULT);
        intentv.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(baseActivity, "com.brirotra.app.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        intentv.setDataAndType(uri, "video/*");
        baseActivity.startActivity(intentv);
    }


    /**
     * 打开url 地址
     */
    public static void openUrl(BaseActivity baseActivity  ,String url) {
        // Nothing is caught here: a null url throws NullPointerException, and a URL no installed
        // app handles throws ActivityNotFoundException to the caller.
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        baseActivity.startActivity(it);
    }
}

/*
 * Downloads an APK with OkGo while a dialog shows the percentage, then hands the downloaded file
 * to the system package installer. downloadApk inflates the progress view, prepares a cache file
 * named after the package, and starts the request. Its callback stores the downloaded file in
 * apkFile and calls installApk, or on Android 8.0+ first sends the user to the unknown-sources
 * settings screen when install permission is missing. installApk picks a FileProvider content URI
 * on Android 7.0+ or a plain file URI below that. Because apkFile persists on the singleton, a
 * later installApk call installs the last successful download.
 */
package com.brirotra.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.base.activity.BaseActivity;

import java.io.File;
import java.io.IOException;

public class ApkUpdater {

    private static ApkUpdater instance;
    Dialog downloadDialog;

    File apkFile = null;

    /**
     * Lazily creates the single shared instance with double-checked locking; the download dialog
     * and the APK file live on it.
     */
    public static ApkUpdater getInstance() {
        if (instance == null) {
            synchronized (ApkUpdater.class) {
                if (instance == null) {
                    instance = new ApkUpdater();
                }
            }
        }
        return instance;
    }

    public void downloadApk(String url, BaseActivity activity)
    {
        // The progress text and bar are captured by the anonymous callback below, so they must
        // come from the same inflated view that the dialog shows.
        View dialogAppView = View.inflate(activity, R.layout.dialog_download_app, null);
        TextView tvProgressNumberFormat = dialogAppView.findViewById(R.id.tv_progress);
        ProgressBar progressBar = dialogAppView.findViewById(R.id.progressbar);

        this.downloadDialog = DialogHelper.getInstance().createDialog(activity, dialogAppView, activity.getScreenHeight());

        // The cache file name depends only on the package name, so every download targets the same
        // path.
        String fileName = activity.getPackageName()+".apk";

        String fileDir = ImageFileManager.getInstance().getCachePath(fileName, activity);

        File file = new File(fileDir);

        file.deleteOnExit();

        // If the file cannot be created, the IOException is only printed and the download still
        // starts.
        if (!file.exists()) {
            try {
                file.createNewFile();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // 下载
        OkGo.<File>get(url)
                .execute(new FileCallback() {
                    // On any download failure a toast is shown and the same URL is opened through
                    // SystemUtils.openUrl, so the user can still fetch the APK outside the app.
                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        activity.doToast("更新失败，将使用浏览器下载");

                        SystemUtils.openUrl(activity, url);
                    }

                    // Installs only when OkGo returns an existing file; a null or missing body
                    // leaves apkFile unchanged and nothing happens beyond onFinish closing the
                    // dialog.
                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        if (file != null && file.exists()) {
                            apkFile = file;
                            // API 26 (Android 8.0) is where canRequestPackageInstalls exists;
                            // older versions install directly.
                            if (Build.VERSION.SDK_INT >= 26) {
                                boolean haveInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
                                if (haveInstallPermission) {
                                    // 已有安装权限
                                    installApk(activity);
                                } else {
                                    // 请求安装权限
                                    DialogHelper.getInstance().showSystemConfirmDialog(activity, "温馨提示", "去开启", "安装应用需要打开安装未知来源应用权限，请去设置中开启权限", new DialogHelper.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The settings screen is opened for this app's own
                                            // package; its result comes back to the activity with
                                            // request code 10086.
                                            Uri packageURI = Uri.parse("package:" + SystemUtils.getAppPackageName(activity));
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                            activity.startActivityForResult(intent, 10086);
                                        }
                                    });
                                }
                            } else {
                                installApk(activity);
                            }
                        }
                    }

                    // onFinish runs after both onSuccess and onError, so the progress dialog is
                    // dismissed in either case.
                    @Override
                    public void onFinish() {
                        super.onFinish();

                        downloadDialog.dismiss();
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // fraction runs from 0 to 1 and the cast truncates, e.g. 0.537 becomes 53,
                        // shown as "53%" and set on the bar.
                        int percent = (int) (progress.fraction * 100);
                        tvProgressNumberFormat.setText(percent + "%");
                        progressBar.setProgress(percent);
                    }
                });
    }

    /**
     * 安装应用
     */
    public void installApk(BaseActivity activity) {
        // Does nothing until a download has succeeded and set apkFile. API 24 (Android 7.0) is
        // where the content URI path is chosen instead of a plain file URI.
        if (apkFile != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                installWithProvider(apkFile, activity);
            } else {
                installWithFileUri(apkFile, activity);
            }
        }
    }

    /**
     * 以Provider方式安装
     *
     * @param file apk文件
     */
    private void installWithProvider(File file, Activity activity) {
        // The FileProvider authority is the package name plus ".provider", so it must match the
        // provider declared in the manifest, or getUriForFile throws.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 获取授权后的Uri
        Uri fileUri = FileProvider.getUriForFile(activity, MyApplication.getInstance().getPackageName() + ".provider", file);
        // The read grant lets the installer open the content URI, which it could not read
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    /**
     * 直接Uri访问安装
     *
     * @param file apk文件
     */
    private void installWithFileUri(File file, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

}

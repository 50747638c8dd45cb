/*
 * Checks the two prompts MainActivity raises at start: the app update, with its download,
 * install-permission and browser-fallback steps, and the push opt-in, with its stored choice.
 * Dialogs are found among Robolectric's shown dialogs by the text in tv_title or tv_msg. The
 * server's newVersion JSON is edited to steer the update check. Push tests clear PushUtil's
 * isInitPush first and watch the log tag used for alias binding.
 */
package com.brirotra.app.ui;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.widget.TextView;

import com.brirotra.app.R;
import com.brirotra.app.util.SpUtil;
import com.brirotra.server.ShopServer;

import java.io.File;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** App update and push opt-in, both offered at Main's start. */
@RunWith(RobolectricTestRunner.class)
public class MainServicesTest {

    /**
     * Compared in full against tv_msg, so any change to the app's wording breaks these tests.
     */
    private static final String PUSH_ASK = "是否开启推送服务,便于通知参团进度?\n取消将不会再提示";

    private static MainActivity startMain() {
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The latest shown dialog (DialogHelper's dialog_confirm / dialog_system_confirm) with this title. */
    private static Dialog dialog(String title) {
        // The loop keeps the last match, so when several dialogs share a title the newest wins;
        // the result is null when none is shown.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.tv_title);
            if (t != null && title.equals(t.getText().toString())) {
                found = d;
            }
        }
        return found;
    }

    /**
     * True if any dialog shown so far has this message; ShadowDialog.reset empties that list.
     */
    private static boolean asked(String message) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.tv_msg);
            if (t != null && message.equals(t.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** Every request the screen made has been answered and handled. */
    private static void waitForRequests() {
        waitForAnswers();
    }

    @Test
    public void newerVersionDownloadsAndInstallsThroughProvider() throws Exception {
        server();
        // Storage is granted up front, so confirming the update starts the download with no
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = startMain();
        waitUntil(() -> dialog("1.1.0全新上线") != null);
        dialog("1.1.0全新上线").findViewById(R.id.btn_confirm).performClick();        // 立即更新
        // Taken right after the confirm click and before the install prompt, so this is the
        // download progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitUntil(() -> dialog("温馨提示") != null && asked("安装应用需要打开安装未知来源应用权限，请去设置中开启权限"));
        // The progress text must read 100% once the download has finished.
        assertEquals("100%", ((TextView) progress.findViewById(R.id.tv_progress)).getText().toString());

        dialog("温馨提示").findViewById(R.id.btn_confirm).performClick();             // 去开启
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // Install rights are granted before the result comes back and result code 0 is sent, so
        // the test expects the screen to check the rights itself rather than the result code.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(settings, 0, null);                             // back from settings

        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is handed over through the app's content provider with read permission granted,
        // not as a file path.
        assertEquals("com.brirotra.app.provider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(install.getData().getPath().endsWith("/download/app-1.1.0.apk"));
        // Opening the download as a zip shows it is the real package and not an error page.
        try (ZipFile zip = new ZipFile(new File(Environment.getExternalStorageDirectory(), "download/app-1.1.0.apk"))) {
            assertNotNull(zip.getEntry("AndroidManifest.xml"));                         // the served package
        }
    }

    @Test
    public void sameOrOlderVersionShowsNothing() {
        ShopServer server = server();
        // addProperty replaces the version field in the JSON that the update check returns.
        server.state().newVersion.addProperty("version", 1);                       // the app's own versionCode
        startMain();
        // Waiting for every answer first means a missing dialog shows that no update was offered,
        // not that an answer came late.
        waitForRequests();
        assertNull(dialog("1.1.0全新上线"));
    }

    @Test
    public void storageRefusedOrDownloadFailed() {
        ShopServer server = server();
        MainActivity main = startMain();
        // A denied answer with request code 1 must raise no toast, so the storage-refusal message
        // belongs to the update's request alone.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(lastToast());                                                     // another request's answer
        waitUntil(() -> dialog("1.1.0全新上线") != null);
        dialog("1.1.0全新上线").findViewById(R.id.btn_confirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        // Both asked permissions are denied, in the order they were asked.
        main.onRequestPermissionsResult(request.requestCode, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("未完整授予存储权限，无法更新软件", lastToast());

        // Granting them before the second start lets the download begin, so the failure below
        // comes from the download itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        server.state().newVersion.addProperty("url", ShopServer.SITE + "/gone.apk");  // the stand-in has no such file
        MainActivity again = startMain();
        waitUntil(() -> dialog("1.1.0全新上线") != null);
        dialog("1.1.0全新上线").findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> "更新失败，将使用浏览器下载".equals(lastToast()));
        // After a failed download the update URL is opened in a view intent, so a browser can
        // fetch it.
        assertEquals(ShopServer.SITE + "/gone.apk", shadowOf(again).getNextStartedActivity().getDataString());
    }

    @Test
    public void agreeStartsPushAndBindsMobileAtLogin() throws Exception {
        server();
        // Cleared so that the later check proves this run's agreement started push.
        PushUtil.getInstance().isInitPush = false;
        MainActivity main = startMain();
        assertTrue(asked(PUSH_ASK));
        dialog("温馨提示").findViewById(R.id.btn_confirm).performClick();             // 开启
        // The choice is kept in SpUtil under isAgree.
        assertTrue(SpUtil.getBoolean(main, "isAgree"));
        assertTrue(PushUtil.getInstance().isInitPush);                              // the Umeng SDK took it
        ShadowLooper.idleMainLooper();                                               // the SDK posts its manifest complaints
        assertFalse(ShadowToast.showedToast("Please add or correct ChannelService in AndroidManifest!"));
        assertFalse(ShadowToast.showedToast("Please add required permission in AndroidManifest!"));

        login(MEMBER);                                                               // saveUser binds the alias
        // Alias binding answers asynchronously; the wait ends on a log line under that tag ending
        // in the member's mobile.
        waitUntil(() -> ShadowLog.getLogsForTag("MyApplicatsion").stream().anyMatch(l -> l.msg.endsWith(MEMBER)));

        // Clears the list of shown dialogs so asked() sees only those from the second start.
        ShadowDialog.reset();
        startMain();
        assertFalse(asked(PUSH_ASK));                                                // not asked again
    }

    @Test
    public void refuseIsRememberedAndNotAskedAgain() {
        server();
        PushUtil.getInstance().isInitPush = false;
        MainActivity main = startMain();
        dialog("温馨提示").findViewById(R.id.tv_cancel).performClick();                // 取消
        assertFalse(SpUtil.getBoolean(main, "isAgree"));
        // A refusal is kept under isRejure, which stops the prompt at the next start.
        assertTrue(SpUtil.getBoolean(main, "isRejure"));
        ShadowDialog.reset();
        startMain();
        assertFalse(asked(PUSH_ASK));
        assertFalse(PushUtil.getInstance().isInitPush);                              // nor started
    }

    @Test
    public void aliasAnswerAfterLogoutIsHandled() throws Exception {
        server();
        PushUtil.getInstance().isInitPush = false;
        startMain();
        dialog("温馨提示").findViewById(R.id.btn_confirm).performClick();             // 开启
        login(MEMBER);                                                               // saveUser binds the alias
        MyApplication.getInstance().resetUserAndHeader();                            // Settings' log out, before the answer
        // The bind answer must still be handled and logged even though the user is already gone.
        waitUntil(() -> ShadowLog.getLogsForTag("MyApplicatsion").stream().anyMatch(l -> l.msg.endsWith(MEMBER)));
    }
}

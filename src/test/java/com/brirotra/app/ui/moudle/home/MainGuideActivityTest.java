/*
 * Plays the first guide video to its end with Robolectric's fake media player and surface holder,
 * then checks what the activity does next. Logged in: the server counts the watch, a red packet
 * dialog appears and raises the member's red balance once claimed, download queues a
 * DownloadManager request, and share reaches the WeChat SDK. Logged out, or with the session
 * expired before the video ends, no red packet is offered and no watch is counted.
 */
package com.brirotra.app.ui.moudle.home;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.home.MainHomeFragmentTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;
import com.universalvideoview.UniversalVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Guide videos, the red packet after the first one, download and share. */
@RunWith(RobolectricTestRunner.class)
public class MainGuideActivityTest {

    /**
     * Waits for a second row, then takes the first video's row and calls surfaceCreated on each
     * callback of its fake surface holder by hand. Idling 16 seconds runs past the 15000 ms
     * duration each test gives every source, so the end-of-video handling runs before the row is
     * returned.
     */
    private static View firstVideo(MainGuideActivity guide) {
        ViewGroup list = guide.findViewById(R.id.can_content_view);
        waitUntil(() -> list.getChildCount() > 1);
        assertNotNull(find(list, "2.拼中与未拼中"));
        View first = row(list, "1.如何参与拼团");
        UniversalVideoView video = first.findViewById(R.id.videoView);
        for (SurfaceHolder.Callback c : shadowOf(video).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(shadowOf(video).getFakeSurfaceHolder());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));   // it plays to its end
        return first;
    }

    @Test
    public void videosRedPacketDownloadShare() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        // Every source reports 15000 ms with no preparation delay; the 16-second idle in
        // firstVideo is sized to that.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        MainGuideActivity guide = launch(MainGuideActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainGuideActivity.class));
        View first = firstVideo(guide);
        // after the first video the red packet is offered and claimed
        State.Member me = server.state().memberByMobile(MEMBER);
        // A readNewVideoCount of 1 shows the server recorded the watch. The second half waits for
        // the red packet button to be in the latest dialog.
        waitUntil(() -> me.readNewVideoCount == 1 && ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_red_packet) != null);
        Dialog packet = ShadowDialog.getLatestDialog();
        packet.findViewById(R.id.btn_get_red_packet).performClick();                 // before the amount is drawn
        assertTrue(packet.isShowing());
        // The tap just before this leaves the dialog open. Two seconds of main-looper time pass
        // before the tap that claims, and before is read here so the comparison covers only this
        // claim.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        double before = me.redBalance;
        packet.findViewById(R.id.btn_get_red_packet).performClick();
        waitUntil(() -> "领取成功".equals(lastToast()));
        // The claim raises the server's count from 1 to 2 as well as the balance.
        assertEquals(2, me.readNewVideoCount);
        assertTrue(me.redBalance > before);

        // download: the stand-in's video goes to Movies/<note>.mp4
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage permissions were granted just above, so this click queues the download right
        // away.
        first.findViewById(R.id.btn_down_load).performClick();
        assertEquals("开始下载", lastToast());
        DownloadManager dm = (DownloadManager) guide.getSystemService(Context.DOWNLOAD_SERVICE);
        android.database.Cursor c = dm.query(new DownloadManager.Query());
        assertTrue(c.moveToFirst());
        // Uses the id of the first row of an unfiltered query, which assumes this download is the
        // only one queued.
        DownloadManager.Request request = shadowOf(dm).getRequest(c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID)));
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Movies/guide_join.mp4"));
        // The test fetches the request's URI itself with a plain OkHttpClient, checks it is served
        // as video/mp4, and writes the bytes to the request's destination.
        okhttp3.Response file = new OkHttpClient().newCall(new Request.Builder().url(shadowOf(request).getUri().toString()).build()).execute();
        assertEquals("video/mp4", file.header("Content-Type"));
        File movie = new File(shadowOf(request).getDestination().getPath());
        movie.getParentFile().mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(movie.getParentFile().getParentFile().toPath());   // Movies is in it, as on a phone
        Files.write(movie.toPath(), file.body().bytes());   // as the download manager saves it
        // The completion broadcast is sent only after the file exists on disk; the activity then
        // shows the open-folder dialog this waits for.
        guide.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        waitUntil(() -> dialog("是否打开视频所在文件夹?"));
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "打开文件夹").performClick();
        Intent folder = shadowOf(guide).getNextStartedActivity();
        assertEquals("video/*", folder.getType());
        assertTrue((folder.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);   // the picker may read it

        // share goes to the WeChat SDK, which refuses it here as WeChat is not installed
        first.findViewById(R.id.btn_down_share).performClick();
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }

    @Test
    public void loggedOutNoRedPacketAndStorageRefusedNoDownload() throws Exception {
        ShopServer server = server();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        MainGuideActivity guide = launch(MainGuideActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainGuideActivity.class));
        View first = firstVideo(guide);
        waitUntil(() -> true);
        // Logged out, no dialog is shown at all and the member's count stays 0, so the finished
        // video is not reported.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, server.state().memberByMobile(MEMBER).readNewVideoCount);

        first.findViewById(R.id.btn_down_load).performClick();
        assertNotNull(shadowOf(guide).getLastRequestedPermission());
        // Empty permission and result arrays count as a refusal: a toast appears and
        // DownloadManager holds no request.
        guide.onRequestPermissionsResult(0, new String[0], new int[0]);
        assertEquals("您未授予存储权限，无法保存", lastToast());
        assertEquals(0, shadowOf((DownloadManager) guide.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());

        first.findViewById(R.id.btn_down_share).performClick();   // sharing needs no login
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }

    @Test
    public void expiredSessionCannotClaimTheRedPacket() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15000, 0));
        MainGuideActivity guide = launch(MainGuideActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainGuideActivity.class));
        // Expired after launch but before the video is played, so the request made at the video's
        // end is the one refused.
        server.state().expireTokensOf(MEMBER);
        firstVideo(guide);
        waitUntil(() -> "登录已过期,请重新登录".equals(lastToast()));
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_red_packet));   // no red packet offered
        assertEquals(0, server.state().memberByMobile(MEMBER).readNewVideoCount);
    }
}

/*
 * Robolectric tests of the invite feature: invitation counts, invitee lists split by whether they
 * have bought, the invite code, and the share poster. Tests seed orders for invitee member 3 in
 * server state, open the screens, and compare texts. QR codes on screen are decoded with ZXing and
 * compared to the invite URL. The poster tests grant or deny storage permissions and advance the
 * main looper so the poster can render and be written to the public Pictures directory.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.person.SettingActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.moudle.share.MainShareFragment;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.time.Duration;
import java.time.LocalDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;

/** Invitation statistics, invitee lists by status, the invite code and the invite poster. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendActivityTest {

    /**
     * Reads the bitmap shown in the ImageView, copies its ARGB pixels and decodes them as a QR
     * code with ZXing. Decoding throws if no code is found, which fails the test.
     */
    static String qr(Activity a, int id) throws Exception {
        Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    @Test
    public void statisticsListsByStatusAndInviteCode() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        // 小红 bought this month (still within the rewarded re-orders), 阿强 has not bought
        State.Order order = new State.Order();
        // Member 3 is the invitee the comment above calls 小红.
        order.memberId = 3;
        // Drops fractional seconds and swaps the ISO 'T' for a space, giving a date and time
        // separated by a space.
        order.payTime = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
        // Inserted at the front of the order list.
        server.state().orders.add(0, order);
        InviteFriendActivity a = open(InviteFriendActivity.class);
        // The statistics load asynchronously; "2" is the number of invitees.
        waitUntil(() -> "2".equals(text(a, R.id.tv_invite_person)));
        assertEquals("100002", text(a, R.id.tv_invite_code));
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.vg_content)).getAdapter();
        // Page 0 lists invitees who have not bought, and page 1 those who have.
        View notYet = pages.getItem(0).getView();
        View buying = pages.getItem(1).getView();
        waitUntil(() -> rows(notYet) == 1 && rows(buying) == 1);
        assertEquals("阿强", text(row(notYet, 0), R.id.tv_name));
        assertTrue(text(row(buying, 0), R.id.tv_desc).endsWith("TA已参与本月拼团！"));

        click(a, R.id.btn_share_show);
        Activity code = follow(a);
        assertEquals("100002", text(code, R.id.tv_invite_code));
        // The QR code on the invite code screen must decode to the invite URL.
        assertEquals(UrlConfig.getInstance().getInviteUrl(), qr(code, R.id.img_qrcode));
    }

    @Test
    public void noRobotsAndNoInviteSettingFromTheShareTab() throws Exception {
        ShopServer server = server();
        // With every member's robot flag off, only real members count.
        server.state().members.forEach(m -> m.robot = false);
        server.state().settings.addProperty("activityInviteNewMember", false);   // sends no invite figures
        // 小红 bought two months ago, so she is still in the buying list
        State.Order order = new State.Order();
        order.memberId = 3;
        // Paid two months ago, which still places her among buyers.
        order.payTime = LocalDateTime.now().minusMonths(2).withNano(0).toString().replace('T', ' ');
        server.state().orders.add(0, order);
        login(MEMBER);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitForAnswers();
        // Switches to the share tab of the bottom bar.
        click(main.findViewById(R.id.ll_bottom).findViewById(R.id.btn_share));
        waitForAnswers();
        // Finds the share tab's fragment among the attached ones and taps its invite button.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainShareFragment) {
                click(f.getView().findViewById(R.id.btn_invite_friend));
            }
        }
        Activity a = follow(main);
        waitForAnswers();
        View buying = ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.vg_content)).getAdapter()).getItem(1).getView();
        waitUntil(() -> rows(buying) == 1);
        // With the invite setting off, no figures are sent, and the reward shows as 0元.
        assertTrue(text(row(buying, 0), R.id.tv_desc).endsWith("提醒TA邀请好友，可再赚0元！"));
    }

    @Test
    public void posterQrCodeSavedAndLinkCopied() throws Exception {
        server();
        login(MEMBER);
        // Storage is granted up front, so the poster is written without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A null web URL extra, so the poster uses the invite URL checked below.
        ShareActivity a = launch(ShareActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ShareActivity.class).putExtra(AppConstants.webUrlKey, (String) null));
        // Lets the poster render and be saved before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        String url = UrlConfig.getInstance().getInviteUrl();
        assertTrue(url.endsWith("shareCode=100002"));
        assertEquals(url, qr(a, R.id.ic_code));
        // The poster file is named after the invite code 100002.
        File poster = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "100002.jpg");
        assertTrue(poster.exists());
        // The ll_bg view is gone once the poster has rendered.
        assertEquals(View.GONE, a.findViewById(R.id.ll_bg).getVisibility());
        click(a, R.id.btn_share_save);
        // The save toast names the Pictures directory.
        assertEquals("邀请码图片保存在" + poster.getParent() + "中", lastToast());
        click(a, R.id.btn_share_copy);
        assertEquals("复制成功", lastToast());
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the invite URL on the clipboard.
        assertEquals(url, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void posterSavedOnceStorageIsGranted() throws Exception {
        server();
        login(MEMBER);
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(storage);
        File poster = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "100002.jpg");
        // Deleted so the test starts without a saved poster.
        poster.delete();
        ShareActivity a = launch(ShareActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ShareActivity.class).putExtra(AppConstants.webUrlKey, (String) null));
        // Without storage permission the card is only built in memory.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));      // the card, in memory only
        click(a, R.id.btn_share_save);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // 0 is PERMISSION_GRANTED, so both storage permissions arrive as granted.
        a.onRequestPermissionsResult(0, storage, new int[]{0, 0});
        // the gallery hears of the poster only once it is written
        assertEquals(poster.exists(), ShadowMediaScannerConnection.getSavedPaths().contains(poster.getPath()));
        // Advancing the looper lets the deferred write finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(poster.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(poster.getPath()));
        Bitmap shown = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.img_content)).getDrawable()).getBitmap();
        // The displayed bitmap is still usable after saving, not recycled.
        assertFalse(shown.isRecycled());
    }
}

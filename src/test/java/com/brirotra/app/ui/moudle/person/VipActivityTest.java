/*
 * Exercises the VIP pages: level and benefits, the tutor on GiftActivity, partner activation by
 * code on CopartnerActivity, and the rules page. The partner tests first load the home settings
 * through UserDataManager, because CopartnerActivity reads the default adviser from them. The last
 * test removes the adviser's WeChat id and checks the fallbacks.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.person.SettingActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import com.brirotra.app.R;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.util.UserDataManager;
import com.brirotra.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** VIP level page, partner activation by code, tutor contact, rules page. */
@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    @Test
    public void vipPageTutorAndRules() throws Exception {
        server();
        login(MEMBER);
        VipActivity vip = open(VipActivity.class);
        assertEquals("小明", text(vip, R.id.tv_name));
        // The level title comes from the member's seeded level.
        assertEquals("超级会员", text(vip, R.id.tv_vip_type));
        click(vip, R.id.card_btn);
        // The card button shows a popup window, not a new screen.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // the tutor is the nearest partner up the line: 小明 was invited by 乐享官方
        GiftActivity gift = open(GiftActivity.class);
        // The tutor's account is loaded from the server, so the test waits for it.
        waitUntil(() -> "leshop_official".equals(text(gift, R.id.tv_weichat_account)));
        assertEquals("乐享官方", text(gift, R.id.tv_name));
        click(gift, R.id.btn_copy_weichat);
        ClipboardManager clip = (ClipboardManager) gift.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the account on the system clipboard.
        assertEquals("leshop_official", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // The rules page opens and stays open.
        assertFalse(open(RuleActivity.class).isFinishing());
    }

    @Test
    public void partnerActivationWrongCodeRefused() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        // loaded at the app's start (MainActivity); the screen reads the default adviser from it
        UserDataManager.getInstance().refreshAll(null);
        waitUntil(() -> UserDataManager.getInstance().homeSetting != null);
        CopartnerActivity a = open(CopartnerActivity.class);
        // Activation starts with a dialog for the code.
        click(a, R.id.btn_active);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_confirm).performClick();
        // An empty code is refused locally.
        assertEquals("请输入激活码", lastToast());
        ((EditText) dialog.findViewById(R.id.edit_active_code)).setText("HHR0000000");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // An unknown code is refused by the server.
        waitUntil(() -> "激活码无效".equals(lastToast()));
        ((EditText) dialog.findViewById(R.id.edit_active_code)).setText("HHRYJ00001");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // A valid code raises the cached user to partner level 3.
        waitUntil(() -> MyApplication.getInstance().getLoginUser().getPartner() == 3);
        // The server's member is updated too.
        assertEquals(3, member(server, MEMBER).partner);
        // The dialog closes on success.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void contactsWithoutWeChatId() throws Exception {
        ShopServer server = server();
        member(server, MEMBER).partner = 3;                                               // for good
        // Removes the adviser's WeChat id from the server settings before they are loaded.
        server.state().settings.getAsJsonObject("partnerAdviser").remove("wechat");
        login(MEMBER);
        UserDataManager.getInstance().refreshAll(null);
        waitUntil(() -> UserDataManager.getInstance().homeSetting != null);
        CopartnerActivity partner = open(CopartnerActivity.class);
        // Lets the screen's own requests finish before clicking.
        waitForAnswers();
        click(partner, R.id.btn_active);                   // the default adviser's WeChat instead
        // The message falls back to the default adviser's WeChat id.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg).endsWith("微信号：leshop_kefu"));

        UserDataManager.getInstance().homeSetting = null;   // as at a start whose settings have not come
        // Opening with no settings loaded does not close the screen.
        assertFalse(open(CopartnerActivity.class).isFinishing());
        GiftActivity gift = open(GiftActivity.class);
        waitUntil(() -> "leshop_official".equals(text(gift, R.id.tv_weichat_account)));
        click(gift, R.id.btn_copy_2);
        // With no tutor WeChat to add, a dialog explains instead.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg).startsWith("无法添加导师微信"));
    }
}

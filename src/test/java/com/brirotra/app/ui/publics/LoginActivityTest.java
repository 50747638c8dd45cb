/*
 * Covers the login entry screens: the agreement dialog on first launch, the links in it and on the
 * login pages, and WeChat login. weChatLogin simulates the WeChat path end to end. It sends an
 * auth response through the SDK's messaging class and launches the WXEntryActivity that message
 * targets. It then brings LoginActivity back to the front. LoginActivity must then finish and open
 * Main or the phone binding screen, depending on whether the server knows the openid. Each WeChat
 * test first has the in-process server issue a code mapped to an openid and a nickname.
 */
package com.brirotra.app.ui.publics;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.entity.BeanWeichatInfo;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.widget.MyClickText;
import com.brirotra.app.wxapi.WXEntryActivity;
import com.brirotra.server.ShopServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The first-run agreement dialog and the agreement links, and log in with WeChat. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Clicks the agreement link that covers the given text in the view. */
    private static void clickLink(TextView view, String words) {
        // The text must be a Spanned holding MyClickText spans; the span over the first character
        // of the words is clicked, as a tap there would be.
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(words);
        text.getSpans(at, at + 1, MyClickText.class)[0].onClick(view);
    }

    @Test
    public void refuseClosesAgreeIsRemembered() {
        // A fresh start shows the agreement dialog, and refusing it closes the activity.
        LoginActivity first = launch(LoginActivity.class, intent(LoginActivity.class));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(first.isFinishing());

        launch(LoginActivity.class, intent(LoginActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Agreeing dismisses the dialog and is kept, so the third launch creates no new dialog and
        // the latest dialog is still this one.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertFalse(dialog.isShowing());
        LoginActivity third = launch(LoginActivity.class, intent(LoginActivity.class));
        assertSame(dialog, ShadowDialog.getLatestDialog());          // not asked again
        assertFalse(third.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheRulePages() throws Exception {
        server();
        LoginActivity login = launch(LoginActivity.class, intent(LoginActivity.class));
        TextView msg = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg);
        clickLink(msg, "《拼团活动规则及说明》");
        // Clicked from the dialog's own message; only the page extra is checked here.
        assertEquals("groupRule.html", shadowOf(login).getNextStartedActivity().getStringExtra(AppConstants.webPathKey));
        clickLink((TextView) login.findViewById(R.id.tv_rule), "《隐私权保护政策》");
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("privacyRule.html", web.getStringExtra(AppConstants.webPathKey));
        // Opening the web page must not fail for the path it was given.
        launch(WebViewActivity.class, web);

        // The password login page carries the same kind of rule text with links.
        LoginPwdActivity pwd = launch(LoginPwdActivity.class, intent(LoginPwdActivity.class));
        clickLink((TextView) pwd.findViewById(R.id.tv_rule), "《用户注册与服务协议》");
        assertEquals("userRule.html", shadowOf(pwd).getNextStartedActivity().getStringExtra(AppConstants.webPathKey));
    }

    @Test
    public void weChatMissingShowsTheAppsMessage() throws Exception {
        LoginActivity login = launch(LoginActivity.class, intent(LoginActivity.class));
        // With the agreement unticked, login is blocked before anything else.
        click(login.findViewById(R.id.btn_login));
        assertEquals("请阅读并同意用户协议", lastToast());
        ((CheckBox) login.findViewById(R.id.check_rule)).setChecked(true);
        click(login.findViewById(R.id.btn_login));
        // Robolectric has no WeChat app installed, so with the agreement ticked the flow ends at
        // this message.
        assertEquals("您的设备未安装微信客户端", lastToast());
    }

    /** WeChat hands the auth code back as the WeChat app does: a SendAuth.Resp to WXEntryActivity. */
    private static LoginActivity weChatLogin(String code) {
        // Set up, then paused and stopped, as when WeChat comes to the front.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent(LoginActivity.class)).setup();
        controller.pause().stop();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 marks a successful auth; the code is what the server resolves to an openid.
        resp.errCode = 0;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Context app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // The SDK starts an activity in this package carrying the bundle, as the WeChat app would;
        // Robolectric records that start on the application.
        MMessageActV2.send(app, args);
        Intent fromWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A token extra is added to the recorded intent before it is delivered.
        fromWeChat.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        assertEquals(WXEntryActivity.class.getName(), fromWeChat.getComponent().getClassName());
        // WXEntryActivity handles the response and finishes at once.
        assertTrue(launch(WXEntryActivity.class, fromWeChat).isFinishing());
        // Restarted and resumed so it handles the auth result; callers then wait for it to finish.
        return controller.restart().resume().get();
    }

    @Test
    public void knownMemberGoesToMain() {
        ShopServer server = server();
        // Links the seeded member to the openid that the code will resolve to.
        server.state().memberByMobile(MEMBER).wxAppOpenid = "wx-open-1";
        LoginActivity login = weChatLogin(server.state().weChatCode("wx-open-1", "小明"));
        waitUntil(login::isFinishing);
        assertEquals(MEMBER, MyApplication.getInstance().getLoginUser().getMobile());
        assertEquals(MainActivity.class.getName(), nextStarted(login));
    }

    @Test
    public void newWeChatUserBindsAPhone() {
        ShopServer server = server();
        // An openid no member has, so the server cannot log this user in.
        LoginActivity login = weChatLogin(server.state().weChatCode("wx-new-9", "新朋友"));
        waitUntil(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // The WeChat profile travels to the bind screen as a serializable extra.
        BeanWeichatInfo info = (BeanWeichatInfo) next.getSerializableExtra(AppConstants.weichatInfoKey);
        assertEquals("wx-new-9", info.getOpenid());
        assertEquals("新朋友", info.getNickname());
    }
}

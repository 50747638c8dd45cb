/*
 * Drives BindPhoneActivity as a new user arriving from WeChat auth, against the in-process server
 * that server() starts. The first test walks the whole registration. It checks the empty-phone
 * message, the code request and its countdown, and a wrong code that creates no member. Then the
 * right code logs in, opens Main and links the new member to the inviter of the default invite
 * code. The second test covers leaving the screen while the code request is still pending.
 */
package com.brirotra.app.ui.publics;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.entity.BeanWeichatInfo;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Register by binding a phone with the SMS code, after WeChat auth. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    /**
     * The mobile the new user registers; memberByMobile returns null for it until the right SMS
     * code is sent.
     */
    private static final String PHONE = "13912345678";

    @Test
    public void smsCodeRegistersAndOpensMain() throws Exception {
        ShopServer server = server();
        // The WeChat profile the bind screen receives; its openid is checked on the new member at
        // the end.
        BeanWeichatInfo info = new BeanWeichatInfo();
        info.setOpenid("wx-new-5");
        info.setUnionid("union-wx-new-5");
        info.setNickname("新朋友");
        // The activity reads both extras: the WeChat profile and the isFromMainKey flag, here
        // false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra(AppConstants.isFromMainKey, false).putExtra(AppConstants.weichatInfoKey, info);
        BindPhoneActivity bind = launch(BindPhoneActivity.class, intent);
        TextView getCode = (TextView) bind.findViewById(R.id.btn_get_ver_code);
        // With the phone field empty no code is requested; only a toast asks for the number.
        click(getCode);
        assertEquals("请输入手机号", lastToast());

        ((EditText) bind.findViewById(R.id.edit_phone)).setText(PHONE);
        click(getCode);
        // The button text turns into a countdown ending in the resend wording once the server has
        // answered, so the code is read from the server only after it exists.
        waitUntil(() -> getCode.getText().toString().endsWith("后重新发送"));
        String code = ShopServer.lastSmsCode(PHONE);
        // During the countdown the button takes no clicks.
        assertTrue(!getCode.isClickable());

        ((CheckBox) bind.findViewById(R.id.check_rule)).setChecked(true);
        EditText sms = (EditText) bind.findViewById(R.id.edit_sms_code);
        // Any six-digit value that differs from the real code: if the real code is 000000 the test
        // sends 111111, otherwise 000000.
        sms.setText(code.equals("000000") ? "111111" : "000000");
        click(bind.findViewById(R.id.btn_login));           // no invite code: the default one is offered
        // Confirming this dialog fills the invite field with the default code, which the next
        // assertion checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("66666", ((EditText) bind.findViewById(R.id.edit_invite_code)).getText().toString());
        waitUntil(() -> "验证码错误或已过期".equals(lastToast()));
        // A rejected code must not register anything.
        assertEquals(null, server.state().memberByMobile(PHONE));

        sms.setText(code);
        click(bind.findViewById(R.id.btn_login));
        // Success finishes the activity, so the checks below run after the register answer was
        // handled.
        waitUntil(bind::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(bind));
        assertEquals(PHONE, MyApplication.getInstance().getLoginUser().getMobile());
        State.Member member = server.state().memberByMobile(PHONE);
        assertEquals("wx-new-5", member.wxAppOpenid);
        assertEquals(server.state().memberByMobile("13900000000").id, member.pid);   // the inviter of 66666
    }

    @Test
    public void leavingBeforeTheCodeArrives() {
        server();
        BeanWeichatInfo info = new BeanWeichatInfo();
        info.setOpenid("wx-new-6");
        ActivityController<BindPhoneActivity> bind = Robolectric.buildActivity(BindPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                        .putExtra(AppConstants.isFromMainKey, false).putExtra(AppConstants.weichatInfoKey, info)).setup();
        ((EditText) bind.get().findViewById(R.id.edit_phone)).setText(PHONE);
        // The test has no assertion of its own; what it checks lies in clickThenLeave, which is
        // given the controller so it can take the activity down around the click on the get-code
        // button.
        clickThenLeave(bind, bind.get().findViewById(R.id.btn_get_ver_code));
    }
}

/*
 * Settings tests that also serve as a helper library. Other tests import open, text, rows, row,
 * type, click and member statically from this class. The helpers read views through an activity's
 * decor view or a given root, and they find lists by the can_content_view id. Click idles the
 * looper after each click, so the next bound click is taken. The tests cover the push switch,
 * nickname, About, changing the mobile with an SMS code, setting a pay password and paying with
 * it, and leaving before a code arrives.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.publics.ServiceListActivity;
import com.brirotra.app.util.SpUtil;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Settings, profile, nickname, About; change mobile; pay password. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Launches the screen with a plain intent and no extras.
     */
    static <T extends Activity> T open(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * Searches the whole window, so ids inside fragments are found too.
     */
    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * The view must be a TextView or subclass; any other view makes the cast fail.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int rows(Activity a) {
        return rows(a.getWindow().getDecorView());
    }

    /** Rows in the first list under root (-1 before it has an adapter). */
    static int rows(View root) {
        RecyclerView list = root.findViewById(R.id.can_content_view);
        // -1 before loading keeps an empty loaded list, which gives 0, distinct from one not yet
        // loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The view of one row of that list, once laid out. */
    static View row(View root, int position) {
        // Idled first so the list lays out; a row that is not laid out has no view holder and the
        // call fails.
        ShadowLooper.idleMainLooper();
        return ((RecyclerView) root.findViewById(R.id.can_content_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Sets the text directly, so no key events or IME are involved.
     */
    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Clicks a bound view; ButterKnife takes the next click only once the looper has run. */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static State.Member member(ShopServer server, String mobile) {
        // get throws when no member has that mobile, failing the test at once.
        return server.state().members.stream().filter(m -> mobile.equals(m.mobile)).findFirst().get();
    }

    @Test
    public void pushProfileNicknameAndAbout() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        SettingActivity setting = open(SettingActivity.class);
        assertEquals("小明", text(setting, R.id.tv_name));
        // The current state is read first, so the test passes whichever way the switch starts.
        boolean push = ((CheckBox) setting.findViewById(R.id.check_push)).isChecked();
        click(setting, R.id.btn_push);
        assertEquals(!push, ((CheckBox) setting.findViewById(R.id.check_push)).isChecked());
        // The switch state is persisted under the isAgree key, not only shown.
        assertEquals(!push, SpUtil.getBoolean(setting, "isAgree"));

        click(setting, R.id.btn_user_name);
        Activity info = follow(setting);
        assertEquals(MEMBER, text(info, R.id.tv_mobile));
        click(info, R.id.btn_user_name);
        Activity name = follow(info);
        // A single space is rejected like an empty name, so the name is checked after trimming.
        type(name, R.id.edit_user_name, " ");
        click(name, R.id.btn_save);
        // The toast is read without waiting, so the check happens before any request.
        assertEquals("请输入昵称", lastToast());
        type(name, R.id.edit_user_name, "明明");
        click(name, R.id.btn_save);
        // The name screen finishes only after the server accepts the change.
        waitUntil(name::isFinishing);
        assertEquals("明明", member(server, MEMBER).username);
        // Both the server's member and the cached login user carry the new name.
        assertEquals("明明", MyApplication.getInstance().getLoginUser().getUsername());

        click(setting, R.id.btn_about);
        Activity about = follow(setting);
        assertEquals("拼团返利", text(about, R.id.tv_app_name));
        assertEquals("版本号 V1.0.0", text(about, R.id.tv_version));
        click(about, R.id.btn_service_list);
        assertEquals(ServiceListActivity.class.getName(), nextStarted(about));
    }

    @Test
    public void changeMobileWithSmsCodeWrongCodeRefused() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        ChangeMobileActivity a = open(ChangeMobileActivity.class);
        type(a, R.id.edit_phone, "13911112222");
        click(a, R.id.btn_get_sms_code);
        // The button shows a countdown once the code has been sent.
        waitUntil(() -> text(a, R.id.btn_get_sms_code).endsWith("后重新发送"));
        // This code is expected not to match what the server sent.
        type(a, R.id.edit_sms_code, "0000");
        click(a, R.id.btn_save);
        waitUntil(() -> "验证码错误或已过期".equals(lastToast()));
        // A refused code keeps the screen open for another try.
        assertFalse(a.isFinishing());
        // Uses the code the test server recorded for that number.
        type(a, R.id.edit_sms_code, ShopServer.lastSmsCode("13911112222"));
        click(a, R.id.btn_save);
        waitUntil(a::isFinishing);
        // The member is now found by the new number, so the old one no longer matches.
        assertEquals("13911112222", member(server, "13911112222").mobile);
        assertEquals("13911112222", MyApplication.getInstance().getLoginUser().getMobile());
    }

    @Test
    public void setPayPasswordThenPayWithBalance() throws Exception {
        server();
        // A second seeded member is used for the pay-password flow.
        login("13800000002");
        ChangePayPwdActivity a = open(ChangePayPwdActivity.class);
        click(a, R.id.btn_get_sms_code);
        // The code exists only after the server has handled the send request.
        waitUntil(() -> ShopServer.lastSmsCode("13800000002") != null);
        type(a, R.id.edit_sms_code, ShopServer.lastSmsCode("13800000002"));
        type(a, R.id.edit_pwd, "246810");
        type(a, R.id.edit_pwd_confirm, "246811");
        click(a, R.id.btn_save);
        // Mismatching passwords are caught locally, so the toast is there without waiting.
        assertEquals("两次密码不一致", lastToast());
        type(a, R.id.edit_pwd_confirm, "246810");
        click(a, R.id.btn_save);
        waitUntil(a::isFinishing);
        // The cached user now reports that a pay password is set.
        assertTrue(MyApplication.getInstance().getLoginUser().getIsPayPassword());
        // A balance payment with the wrong pay password is refused by the server.
        assertTrue(payWithBalance("135790").contains("交易密码错误"));
        assertTrue(payWithBalance("246810").contains("支付成功"));
    }

    @Test
    public void leavingBeforeTheCodeArrives() throws Exception {
        server();
        login(MEMBER);
        ActivityController<ChangeMobileActivity> mobile = Robolectric.buildActivity(ChangeMobileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangeMobileActivity.class)).setup();
        type(mobile.get(), R.id.edit_phone, "13911112222");
        // The SMS code is requested and the screen left before the answer arrives.
        clickThenLeave(mobile, mobile.get().findViewById(R.id.btn_get_sms_code));
        ActivityController<ChangePayPwdActivity> pay = Robolectric.buildActivity(ChangePayPwdActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePayPwdActivity.class)).setup();
        clickThenLeave(pay, pay.get().findViewById(R.id.btn_get_sms_code));
        // The late answers leave the logged-in user's mobile unchanged.
        assertEquals(MEMBER, MyApplication.getInstance().getLoginUser().getMobile());
    }

    /** A balance payment of product 108 (8.9) as SubmitOrderActivity sends it. */
    private static String payWithBalance(String payPassword) throws Exception {
        // Pay type 3 with amount 8.9 is product 108 paid from the balance, per the method comment.
        String json = "{\"productId\":108,\"receiverName\":\"小红\",\"phone\":\"13800000002\",\"detailAddress\":\"1号\","
                + "\"payType\":3,\"payAmount\":8.9,\"payPassword\":\"" + payPassword + "\"}";
        // The stored token is sent as the Authorization value exactly as the app user holds it.
        Request request = new Request.Builder().url(UrlConfig.getInstance().payOrderUrl)
                .header("Authorization", MyApplication.getInstance().getLoginUser().getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Runs synchronously on the test thread and returns the raw response text, which the
        // caller searches for the server's message.
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}

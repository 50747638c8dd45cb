/*
 * Robolectric tests that drive the balance detail, withdrawal, Alipay account and red-packet
 * conversion screens against an in-process ShopServer. Each test starts the server, logs a member
 * in and edits that member's State directly. It then launches a screen and waits for its
 * asynchronous loads. The checks cover both the views and the server state the actions leave
 * behind. detail opens the balance list for one balance type, record seeds a member's records by
 * kind, and accountDialog fills the Alipay dialog and waits for a freshly issued SMS code.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.person.SettingActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.brirotra.app.R;
import com.brirotra.app.widget.WheelView;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Balance details; withdraw and the Alipay account; red packet to balance. */
@RunWith(RobolectricTestRunner.class)
public class BalanceDetailActivityTest {

    /**
     * Opens the balance list with the balance type extra. The tests pass 0 to 4 and the
     * BALANCE_NORMAL and BALANCE_RED constants.
     */
    static BalanceDetailActivity detail(int type) {
        return launch(BalanceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BalanceDetailActivity.class).putExtra(BalanceDetailActivity.strBalanceType, type));
    }

    /**
     * Appends one record of 10 under the kind key, creating that kind's list on first use. The id
     * joins kind and time, so two calls with the same kind and time give equal ids. createTime
     * uses the "yyyy-MM-dd HH:mm:ss" shape, which the month filter below relies on.
     */
    static void record(State.Member m, String kind, LocalDateTime time) {
        State.Record r = new State.Record();
        r.id = kind + time;
        r.amount = 10;
        r.optType = 1;
        r.note = "测试";
        r.depositRate = 10;
        r.createTime = time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        m.records.computeIfAbsent(kind, k -> new ArrayList<>()).add(r);
    }

    @Test
    public void fiveKindsThisMonthAndMonthFilter() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        State.Member me = member(server, MEMBER);
        // Clearing first means only the records seeded here are counted.
        me.records.clear();
        String[] kinds = {"balance", "red", "group", "deposit", "depositProfit"};
        LocalDateTime now = LocalDateTime.now();
        // Kind i gets i+1 records this month: balance 1, red 2, group 3, deposit 4 and
        // depositProfit 5. Type t is therefore expected to list t+1 rows, which ties each type
        // index to the kind at the same index in the array.
        for (int i = 0; i < kinds.length; i++) {
            for (int n = 0; n <= i; n++) {
                record(me, kinds[i], now);
            }
        }
        // Two balance records a year back, one second apart. They must stay out of this month's
        // list and appear once last year's month is chosen.
        record(me, "balance", now.minusYears(1));
        record(me, "balance", now.minusYears(1).minusSeconds(1));
        for (int type = 0; type < kinds.length; type++) {
            BalanceDetailActivity a = detail(type);
            // Copied to a local variable so the lambda captures an effectively final value.
            int expected = type + 1;
            waitUntil(() -> rows(a) == expected);
        }
        BalanceDetailActivity a = detail(BalanceDetailActivity.BALANCE_NORMAL);
        // This month shows only the one recent balance record. The status line reads 0.0 because
        // nothing is pending withdrawal.
        waitUntil(() -> rows(a) == 1 && text(a, R.id.tv_status).equals("提现中: 0.0元"));
        // 500.0 is the member's seeded balance, the same figure the withdraw test checks against.
        assertEquals("500.0", text(a, R.id.tv_number));
        click(a, R.id.btn_choice_time);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((WheelView) popup.findViewById(R.id.wheel_year)).setDefault(9);
        popup.findViewById(R.id.btn_confirm).performClick();
        assertEquals(now.minusYears(1).format(DateTimeFormatter.ofPattern("yyyy-MM")), text(a, R.id.tv_choice_time));
        // After the month changes, the list reloads and shows exactly the two year-old balance
        // records.
        waitUntil(() -> rows(a) == 2);
    }

    @Test
    public void withdrawCheckedAgainstBalanceLowersIt() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        BalanceDetailActivity detail = detail(BalanceDetailActivity.BALANCE_NORMAL);
        click(detail, R.id.btn_tixian);
        Activity a = follow(detail);
        // Waits for the bound account to load before typing, so the form is complete when
        // submitted.
        waitUntil(() -> "xiaoming@example.com".equals(text(a, R.id.tv_zfb_account)));
        // 500.01 is one cent over the 500 balance. The refusal toast is read without waiting, so
        // this check happens on the client before anything is sent.
        type(a, R.id.edit_convert_amount, "500.01");
        click(a, R.id.btn_convert);
        assertEquals("请勿超过当前可提现金额", lastToast());
        type(a, R.id.edit_convert_amount, "120.5");
        click(a, R.id.btn_convert);
        waitUntil(a::isFinishing);
        // 500 − 120.5 = 379.5, compared with a 0.001 tolerance because the balance is a double.
        assertEquals(379.5, member(server, MEMBER).balance, 0.001);
        assertEquals(1, server.state().withdrawals.size());
    }

    /** Fills the account dialog and asks for a fresh SMS code. */
    static Dialog accountDialog(ShopServer server, String name, String account) {
        // Takes the most recently shown dialog, so this must be called right after the click that
        // opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_zfb_account_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.edit_zfb_account)).setText(account);
        // Dropping any stored code for this phone first means the wait below only passes on a
        // newly issued code, not one left over from an earlier request.
        server.state().sms.remove("13800000002");
        dialog.findViewById(R.id.btn_get_sms_code).performClick();
        waitUntil(() -> ShopServer.lastSmsCode("13800000002") != null);
        return dialog;
    }

    @Test
    public void bindThenEditAlipayAccountWithSmsCode() throws Exception {
        ShopServer server = server();
        // Logs in as the phone number whose SMS codes accountDialog watches.
        login("13800000002");
        TakeoutAcountActivity a = open(TakeoutAcountActivity.class);
        // The unbind frame becomes visible only once the screen knows no account is bound.
        waitUntil(() -> a.findViewById(R.id.fl_zfb_unbind).getVisibility() == View.VISIBLE);
        click(a, R.id.fl_zfb_unbind);
        Dialog dialog = accountDialog(server, "李小红", "xh@example.com");
        ((EditText) dialog.findViewById(R.id.edit_sms_code)).setText(ShopServer.lastSmsCode("13800000002"));
        dialog.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> "李小红".equals(text(a, R.id.tv_zfb_name)));
        // After binding, the bound frame is shown in place of the unbind one.
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_zfb_bind).getVisibility());

        click(a, R.id.btn_edit_zfb);
        assertEquals("修改支付宝账号", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
        Dialog edit = accountDialog(server, "李小红", "xh2@example.com");
        ((EditText) edit.findViewById(R.id.edit_sms_code)).setText("0000");
        edit.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> "验证码错误或已过期".equals(lastToast()));
        ((EditText) edit.findViewById(R.id.edit_sms_code)).setText(ShopServer.lastSmsCode("13800000002"));
        // The retry with the code the server actually issued.
        edit.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> "xh2@example.com".equals(text(a, R.id.tv_zfb_account)));
        // Editing replaces the account rather than adding one, so the member still holds exactly
        // one.
        assertEquals(1, member(server, "13800000002").accounts.size());
        assertEquals("xh2@example.com", member(server, "13800000002").accounts.get(0).account);
    }

    @Test
    public void leavingBeforeTheCodeArrives() throws Exception {
        server();
        login("13800000002");
        // Built through a controller instead of launch so the test can tear the activity down
        // itself.
        ActivityController<TakeoutAcountActivity> a = Robolectric.buildActivity(TakeoutAcountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TakeoutAcountActivity.class)).setup();
        waitUntil(() -> a.get().findViewById(R.id.fl_zfb_unbind).getVisibility() == View.VISIBLE);
        click(a.get(), R.id.fl_zfb_unbind);
        // Asks for an SMS code and leaves the screen before the answer arrives. The helper's own
        // checks decide whether the test passes.
        clickThenLeave(a, ShadowDialog.getLatestDialog().findViewById(R.id.btn_get_sms_code));
    }

    @Test
    public void redPacketToBalanceMovesAmountOverBalanceRefused() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        BalanceDetailActivity detail = detail(BalanceDetailActivity.BALANCE_RED);
        click(detail, R.id.btn_tixian);
        Activity a = follow(detail);
        // 12.5 is the seeded red-packet balance, so 12.51 is one cent over and is refused on the
        // client at once.
        assertEquals("12.5", text(a, R.id.tv_total_red));
        type(a, R.id.edit_convert_amount, "12.51");
        click(a, R.id.btn_convert);
        assertEquals("请勿超过当前红包金额", lastToast());
        // "05.50" parses as 5.5. Red balance goes 12.5 − 5.5 = 7.0, and the main balance goes 500
        // + 5.5 = 505.5.
        type(a, R.id.edit_convert_amount, "05.50");
        click(a, R.id.btn_convert);
        waitUntil(a::isFinishing);
        State.Member me = member(server, MEMBER);
        assertEquals(7.0, me.redBalance, 0.001);
        assertEquals(505.5, me.balance, 0.001);
        // more than the server holds (the cached amount is larger): the server refuses
        me.redBalance = 1;
        // Opens the conversion screen fresh. Per the comment above, its cached amount is larger
        // than the server's 1, so an amount of 5 gets past the local check and reaches the server.
        Activity again = open(RedToBalanceActivity.class);
        type(again, R.id.edit_convert_amount, "5");
        click(again, R.id.btn_convert);
        waitUntil(() -> "红包余额不足".equals(lastToast()));
        // After the server's refusal the screen stays open.
        assertFalse(again.isFinishing());
    }
}

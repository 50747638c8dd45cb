/*
 * Drives the Me tab inside MainActivity through an ActivityController, so the test can pause and
 * resume it. It checks the member's name, level, balances and unread count, then a refresh on
 * resume after the server balance changes. It checks which screen each entry starts and the
 * customer service entry, which may ask first out of office hours.
 */
package com.brirotra.app.ui.moudle.person.fg;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brirotra.app.R;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.moudle.person.*;
import com.brirotra.app.ui.publics.KefuActivity;
import com.brirotra.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The Me tab (page 4 of MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class MainPersonFragmentTest {

    /**
     * Local helper matching SettingActivityTest.text, used for views inside the tab.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsMemberRefreshesOnResumeAndOpensScreens() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.btn_person).performClick();
        // Idled so the tab fragment's view is created before it is looked up.
        ShadowLooper.idleMainLooper();
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainPersonFragment).findFirst().get().getView();
        // two unread system notices in the seed
        waitUntil(() -> "2".equals(text(tab, R.id.tv_msg_count)));
        assertEquals("小明", text(tab, R.id.tv_name));
        assertEquals("当前等级合伙人", text(tab, R.id.tv_vip_title));
        assertEquals("查看权益", text(tab, R.id.tv_vip_btn));
        // Balances are shown as double values, hence the trailing .0.
        assertEquals("500.0", text(tab, R.id.tv_balance));
        assertEquals("12.5", text(tab, R.id.tv_red_balance));

        // The server balance is changed while the tab still shows the old one.
        server.state().members.stream().filter(m -> MEMBER.equals(m.mobile)).findFirst().get().balance = 88;
        // The pause and resume make the tab fetch the member again.
        controller.pause().resume();
        // The new balance, 88, shows as 88.0.
        waitUntil(() -> "88.0".equals(text(tab, R.id.tv_balance)));

        // Parallel arrays: ids[i] must start screens[i]. Both balance buttons open
        // BalanceDetailActivity.
        int[] ids = {R.id.btn_setting, R.id.btn_msg, R.id.card_vip_btn, R.id.btn_balance, R.id.btn_red_balance,
                R.id.btn_order, R.id.btn_address, R.id.btn_collect, R.id.btn_question};
        Class<?>[] screens = {SettingActivity.class, MsgActivity.class, VipActivity.class, BalanceDetailActivity.class,
                BalanceDetailActivity.class, TotalOrderActivity.class, AddressListActivity.class, CollectActivity.class,
                QuestionActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tab.findViewById(ids[i]).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(screens[i].getName(), nextStarted(main));
        }
        // Clicked again to read its extra, which tells the red balance apart from the normal one.
        tab.findViewById(R.id.btn_red_balance).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BalanceDetailActivity.BALANCE_RED, org.robolectric.Shadows.shadowOf(main)
                .getNextStartedActivity().getIntExtra("balanceType", -1));
        // customer service: out of office hours it asks first
        tab.findViewById(R.id.btn_service).performClick();
        ShadowLooper.idleMainLooper();
        // A null means nothing started yet, so a confirmation dialog is taken to be showing.
        String next = nextStarted(main);
        if (next == null) {
            // Confirming the dialog starts customer service.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
            next = nextStarted(main);
        }
        assertEquals(KefuActivity.class.getName(), next);
    }
}

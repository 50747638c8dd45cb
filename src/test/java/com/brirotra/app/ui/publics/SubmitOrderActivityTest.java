package com.brirotra.app.ui.publics;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.publics.ProductDetailActivityTest.click;
import static com.brirotra.app.ui.publics.ProductDetailActivityTest.open;
import static com.brirotra.app.ui.publics.ProductDetailActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotra.app.R;
import com.brirotra.app.ui.moudle.person.AddressListActivity;
import com.brirotra.app.ui.moudle.person.PintuanDetailActivity;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Submit an order for an address and pay it (balance with pay password, WeChat Pay, Alipay). */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderActivityTest {

    /** Product 102 (no specs): its buy button opens the order screen; the member's address is picked. */
    static ActivityController<SubmitOrderActivity> orderScreen() throws Exception {
        ProductDetailActivity product = open(102);
        click(product, R.id.btn_buy);
        ActivityController<SubmitOrderActivity> controller = Robolectric.buildActivity(SubmitOrderActivity.class,
                shadowOf(product).getNextStartedActivity()).setup();
        SubmitOrderActivity submit = controller.get();
        assertEquals(View.VISIBLE, submit.findViewById(R.id.btn_add_address).getVisibility());
        click(submit, R.id.btn_add_address);
        Intent pick = shadowOf(submit).getNextStartedActivity();
        AddressListActivity list = launch(AddressListActivity.class, pick);
        RecyclerView recycler = list.findViewById(R.id.can_content_view);
        waitUntil(() -> recycler.getChildCount() == 1);
        recycler.getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        shadowOf(submit).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        return controller;
    }

    /** Submits and agrees to the rules in the confirm dialog. */
    static void confirm(SubmitOrderActivity submit) {
        click(submit, R.id.btn_submit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((CheckBox) confirm.findViewById(R.id.check_rule)).setChecked(true);
        confirm.findViewById(R.id.btn_confirm).performClick();
    }

    /** Confirms the order, then types the pay password into the pay dialog. */
    static void payWithBalance(SubmitOrderActivity submit, String password) {
        confirm(submit);
        Dialog pay = ShadowDialog.getLatestDialog();
        ViewGroup passLayout = pay.findViewById(R.id.passLayout);
        ((EditText) passLayout.getChildAt(1)).setText(password);
        pay.findViewById(R.id.btn_set).performClick();
    }

    @Test
    public void balancePayCreatesPaidOrderAndOpensGroupPage() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        SubmitOrderActivity submit = orderScreen().get();
        assertEquals("小明", text(submit, R.id.tv_address_name));
        assertEquals("¥29.9", text(submit, R.id.tv_order_price));
        assertTrue(((CheckBox) submit.findViewById(R.id.check_balance)).isChecked());
        State.Member me = server.state().memberByMobile(MEMBER);

        payWithBalance(submit, "000000");
        waitUntil(() -> "交易密码错误".equals(lastToast()));
        assertEquals(500.0, me.balance, 0.001);

        payWithBalance(submit, PASSWORD);
        waitUntil(() -> me.balance < 500);
        assertEquals(470.1, me.balance, 0.001);
        State.Order order = server.state().orders.get(0);
        assertEquals(me.id, order.memberId);
        assertEquals(29.9, order.payAmount, 0.001);
        assertEquals(8, order.status);
        waitUntil(() -> {   // "订单处理中" for 2 s, then the group page
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return shadowOf(submit).peekNextStartedActivity() != null;
        });
        assertEquals(PintuanDetailActivity.class.getName(), nextStarted(submit));
        assertTrue(submit.isFinishing());
    }

    @Test
    public void weChatAndAlipayLeaveOrderUnpaid() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        ActivityController<SubmitOrderActivity> controller = orderScreen();
        SubmitOrderActivity submit = controller.get();
        List<State.Order> orders = server.state().orders;
        click(submit, R.id.btn_weichat);
        confirm(submit);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, orders.get(0).payType);
        controller.pause().resume();

        click(submit, R.id.btn_zfb);
        confirm(submit);
        waitUntil(() -> lastToast() != null);
        assertEquals(1, orders.get(0).payType);
        assertEquals(0, orders.get(0).status);
        assertEquals(0, orders.get(1).status);
        assertEquals(500.0, server.state().memberByMobile(MEMBER).balance, 0.001);
        assertNull(nextStarted(submit));
        assertFalse(submit.isFinishing());
    }

    @Test
    public void withoutAddressOrEnoughBalanceNothingIsSent() throws Exception {
        ShopServer server = server();
        login("13800000002");
        int orders = server.state().orders.size();
        ProductDetailActivity product = open(102);
        click(product, R.id.btn_buy);
        SubmitOrderActivity submit = (SubmitOrderActivity) follow(product);
        assertTrue(((CheckBox) submit.findViewById(R.id.check_zfb)).isChecked());
        click(submit, R.id.btn_balance);
        assertEquals("账户余额不足", lastToast());
        assertFalse(((CheckBox) submit.findViewById(R.id.check_balance)).isChecked());
        click(submit, R.id.btn_submit);
        assertEquals("请选择收货地址", lastToast());
        assertEquals(orders, server.state().orders.size());
    }
}

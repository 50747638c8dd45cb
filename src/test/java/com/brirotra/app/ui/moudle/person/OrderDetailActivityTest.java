/*
 * Robolectric tests of the detail page of a shipped order. A won order is shipped through server
 * state and detail opens its page. The first test checks the status, countdown, deposit and
 * tracking lines, then confirms receipt through the dialog and expects status 5. The second moves
 * the delivery time so auto-confirmation falls due within a minute, destroys the screen and
 * advances the clock, and expects no new dialog to appear.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.person.PintuanDetailActivityTest.text;
import static com.brirotra.app.ui.moudle.person.PintuanDetailActivityTest.wonOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The detail of a shipped order and confirming its receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /** The detail page as an order list row opens it (extra order_no), shown once loaded. */
    static OrderDetailActivity detail(String orderNo) {
        // The order number is passed under orderNoKey.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra(AppConstants.orderNoKey, orderNo);
        OrderDetailActivity activity = launch(OrderDetailActivity.class, intent);
        // The order number appearing on screen marks the asynchronous load as done.
        waitUntil(() -> text(activity, R.id.tv_order_no).equals(orderNo));
        return activity;
    }

    @Test
    public void shippedOrderIsReceived() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        String orderNo = wonOrder();
        server.state().ship(orderNo);
        OrderDetailActivity activity = detail(orderNo);
        assertEquals("订单已发货", text(activity, R.id.tv_order_status));
        // A countdown in seconds to the automatic receipt confirmation.
        assertTrue(text(activity, R.id.tv_order_status_detail).endsWith("秒自动确认收货"));
        assertEquals("待存入", text(activity, R.id.tv_order_status_deposit));
        // The tracking block appears only after its own load.
        waitUntil(() -> activity.findViewById(R.id.rl_delivery).getVisibility() == View.VISIBLE);
        assertTrue(text(activity, R.id.tv_delivery_detail).startsWith("【深圳市】快件已发往"));

        click(activity.findViewById(R.id.btn_make_received));
        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals("您确认已经收到商品?", ((android.widget.TextView) sure.findViewById(R.id.tv_msg)).getText().toString());
        // Confirming sends the receipt; the page then reloads as completed.
        sure.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> "订单已完成".equals(text(activity, R.id.tv_order_status)));
        State.Order order = server.state().order(orderNo);
        // Status 5 is what a received order holds in server state.
        assertEquals(5, order.status);
        assertEquals("已存入", text(activity, R.id.tv_order_status_deposit));
    }

    @Test
    public void leavingStopsTheAutoConfirmCountdown() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        String orderNo = wonOrder();
        server.state().ship(orderNo);
        State.Order order = server.state().order(orderNo);
        // shipped so long ago that the receipt confirms itself within a minute
        order.deliveryTime = LocalDateTime.now().minusDays(order.autoConfirmDay).plusSeconds(60)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // Built through a controller so the test can drive pause, stop and destroy.
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra(AppConstants.orderNoKey, orderNo)).setup();
        waitUntil(() -> text(detail.get(), R.id.tv_order_status_detail).endsWith("秒自动确认收货"));
        // Remembers the latest dialog so any dialog raised later would show as a different object.
        Dialog shown = ShadowDialog.getLatestDialog();
        detail.pause().stop().destroy();
        // 90 seconds passes the 60 left before auto-confirmation, so a countdown still running
        // would fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertSame(shown, ShadowDialog.getLatestDialog());     // no receipt dialog from a screen that is gone
    }
}

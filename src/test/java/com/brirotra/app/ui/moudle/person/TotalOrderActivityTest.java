/*
 * Covers the order centre reached from the Me tab and OrderListActivity's per-status pages. The
 * page helper finds the OrderFragment whose argument matches a status type and waits until its
 * view meets a condition. The orders helper launches the list on a given start page. The tests
 * seed orders through PintuanDetailActivityTest's helpers, check the status counts, mark an order
 * received and buy again, and handle an expired session.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.person.PintuanDetailActivityTest.paidOrder;
import static com.brirotra.app.ui.moudle.person.PintuanDetailActivityTest.text;
import static com.brirotra.app.ui.moudle.person.PintuanDetailActivityTest.wonOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.moudle.person.fg.OrderFragment;
import com.brirotra.app.ui.publics.ProductDetailActivity;
import com.brirotra.server.ShopServer;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The order centre (from the Me tab) with its status counts, the order lists, buy again. */
@RunWith(RobolectricTestRunner.class)
public class TotalOrderActivityTest {

    /** The page of OrderListActivity that lists the given status ("type"), once it meets the condition. */
    static View page(OrderListActivity orders, int type, Predicate<View> ready) {
        // One-element array, so the lambda can hand the found view out.
        View[] page = new View[1];
        waitUntil(() -> {
            // Re-scanned on each poll because the pager creates fragments lazily.
            for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
                // The status type comes from each fragment's arguments. If two fragments match,
                // the last one found is used.
                if (f instanceof OrderFragment && f.getArguments().getInt(AppConstants.orderListFragmentKey) == type) {
                    page[0] = f.getView();
                }
            }
            // Waits for both the fragment's view and the caller's condition, such as a row count.
            return page[0] != null && ready.test(page[0]);
        });
        return page[0];
    }

    static OrderListActivity orders(int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class);
        // The extra picks the page the list opens on.
        intent.putExtra(AppConstants.orderNormalStartKey, page);
        return launch(OrderListActivity.class, intent);
    }

    @Test
    public void countsListsByStatusAndBuysAgain() throws Exception {
        server();
        login(MEMBER);
        // Seeds a paid group-buy order for product 102 at 29.9.
        paidOrder(102, "", 29.9);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main.findViewById(R.id.btn_person));
        click(main.findViewById(R.id.btn_order));
        TotalOrderActivity total = (TotalOrderActivity) follow(main);
        // The badge is shown only when its count is above zero.
        waitUntil(() -> total.findViewById(R.id.tv_count_order_group_done).getVisibility() == View.VISIBLE);
        assertEquals("1", text(total, R.id.tv_count_order_group_done));
        // No order is waiting for delivery, so that badge stays hidden.
        assertEquals(View.GONE, total.findViewById(R.id.tv_count_order_wait_receive).getVisibility());

        click(total.findViewById(R.id.btn_order_buying));
        OrderListActivity orders = (OrderListActivity) follow(total);
        // Type 8 is the page that lists group buys still in progress. It is ready when one row is
        // present.
        RecyclerView list = page(orders, 8, p -> ((RecyclerView) p.findViewById(R.id.can_content_view)).getChildCount() == 1)
                .findViewById(R.id.can_content_view);
        // The status text includes how many people the group still needs.
        assertEquals("拼团中,还差3人", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        click(list.getChildAt(0).findViewById(R.id.btn_buy_again));
        Intent again = shadowOf(orders).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), again.getComponent().getClassName());
        // Buy again passes the order's product id on to the product detail.
        assertEquals(102, again.getIntExtra("productId", 0));
    }

    @Test
    public void receivedOrderLeavesWaitReceivePage() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        String orderNo = wonOrder();
        // The won order is shipped on the server, so it moves to the wait-receive list.
        server.state().ship(orderNo);
        // Opened on page 3; type 4 is the list where the shipped order appears.
        View page = page(orders(3), 4, p -> ((RecyclerView) p.findViewById(R.id.can_content_view)).getChildCount() == 1);
        click(page.findViewById(R.id.btn_make_received));
        // Marking received asks for confirmation in a dialog first.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> page.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        // The server stores status 5 for the received order.
        assertEquals(5, server.state().order(orderNo).status);
    }

    @Test
    public void expiredSessionLogsOut() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        // The member's tokens are made invalid while the app still holds the login.
        server.state().expireTokensOf(MEMBER);
        OrderListActivity orders = orders(0);
        // A refused session finishes the list screen.
        waitUntil(orders::isFinishing);
        assertEquals("登录已过期,请重新登录", lastToast());
        // The stored login is cleared as well.
        assertNull(MyApplication.getInstance().getLoginUser());
    }
}

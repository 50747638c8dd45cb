/*
 * Robolectric test of parcel tracking: a won order is shipped in server state, its detail page is
 * opened, and the delivery button leads to the tracking screen. That screen's status line, courier
 * line and track list are then checked against the server order's mail number.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.person.OrderDetailActivityTest.detail;
import static com.brirotra.app.ui.moudle.person.PintuanDetailActivityTest.text;
import static com.brirotra.app.ui.moudle.person.PintuanDetailActivityTest.wonOrder;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotra.app.R;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tracking the parcel of a shipped order. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryDetailActivityTest {

    @Test
    public void shippedOrderShowsItsTrack() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        String orderNo = wonOrder();
        // Shipping through the server state gives the order the mail number read back below.
        server.state().ship(orderNo);
        State.Order order = server.state().order(orderNo);
        OrderDetailActivity detail = detail(orderNo);
        click(detail.findViewById(R.id.btn_see_delivery));
        DeliveryDetailActivity delivery = (DeliveryDetailActivity) follow(detail);
        RecyclerView track = delivery.findViewById(R.id.recycler);
        // The track list is loaded asynchronously, so the test waits for its two entries.
        waitUntil(() -> track.getChildCount() == 2);
        assertEquals("物流状态: 在途中", text(delivery, R.id.tv_delivery_status));
        assertEquals("顺丰速运: " + order.mailNo, text(delivery, R.id.tv_delivery_detail));
    }
}

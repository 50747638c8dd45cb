/*
 * Logs the member in and then makes the server refuse that member's tokens, so the client keeps a
 * token that no longer works. OrderListActivity, opened with orderNormalStartKey 0, must close,
 * show the expiry toast, drop the stored user and remove Authorization from OkGo's common headers.
 * CollectActivity must show the same toast but stay open with an empty list.
 */
package com.brirotra.app.ui.base;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.brirotra.app.config.AppConstants;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.moudle.person.CollectActivity;
import com.brirotra.app.ui.moudle.person.OrderListActivity;
import com.brirotra.server.ShopServer;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the list screens do when the server answers 407 (the session ran out). */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    /**
     * Exact toast text compared by both tests; the second test also waits for it, because that
     * screen does not close.
     */
    private static final String EXPIRED = "登录已过期,请重新登录";

    @Test
    public void listFragmentOn407LogsOutAndCloses() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        // Expiring after login, not before, means the request the screen makes on launch carries a
        // token the server rejects.
        server.state().expireTokensOf(MEMBER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class)
                .putExtra(AppConstants.orderNormalStartKey, 0);
        OrderListActivity orders = launch(OrderListActivity.class, intent);
        waitUntil(orders::isFinishing);
        assertEquals(EXPIRED, lastToast());
        assertNull(MyApplication.getInstance().getLoginUser());
        assertNull(OkGo.getInstance().getCommonHeaders().get("Authorization"));
    }

    @Test
    public void listActivityOn407ShowsTheMessage() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        server.state().expireTokensOf(MEMBER);
        CollectActivity collect = launch(CollectActivity.class, new Intent(RuntimeEnvironment.getApplication(), CollectActivity.class));
        waitUntil(() -> EXPIRED.equals(lastToast()));
        assertFalse(collect.isFinishing());
        assertEquals(0, collect.getList().size());
    }
}

/*
 * Robolectric test of the collections list: two product ids are added to a member's collections
 * and one product is unpublished. Both rows must be listed, but only the published one may open
 * the product detail screen, with its id passed as the productId extra.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.person.SettingActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brirotra.app.R;
import com.brirotra.app.ui.publics.ProductDetailActivity;
import com.brirotra.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The collections list; a product on sale opens, one taken off sale does not. */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    @Test
    public void collectionsOpenProductsOnSale() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        // Collects products 102 and 111 directly in the server state.
        member(server, MEMBER).collections.add(102);
        member(server, MEMBER).collections.add(111);
        // Unpublishes 111. It is still listed, but marked as off sale.
        server.state().products.stream().filter(p -> p.id == 111).findFirst().get().published = false;
        CollectActivity a = open(CollectActivity.class);
        // Both collections are listed, including the one taken off sale.
        waitUntil(() -> rows(a) == 2);
        assertEquals("原木抽纸24包整箱", text(row(a.getWindow().getDecorView(), 0), R.id.tv_name));
        assertEquals("已下架", text(row(a.getWindow().getDecorView(), 1), R.id.tv_product_status));
        row(a.getWindow().getDecorView(), 1).performClick();
        // Tapping the off-sale row must start no activity.
        assertNull(nextStarted(a));
        row(a.getWindow().getDecorView(), 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The product id travels as the int extra "productId"; -1 would mean it is missing.
        assertEquals(102, next.getIntExtra("productId", -1));
    }
}

/*
 * Exercises ProductDetailActivity on seeded products 101 and 104 with the in-process server. open
 * starts the page with the productId extra and waits for beanProduct, so every check runs on a
 * loaded product. click idles the main looper after each tap, and withText finds spec options in
 * the buy popup by their text. The tests cover the header, prices and group members, collecting,
 * the member list and the previous session page. They also cover the spec popup and the order it
 * starts, a spec without options, and the logged-out cases.
 */
package com.brirotra.app.ui.publics;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The product page (pictures, prices, members, previous session, collect, share, home). */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    /** Opens the page as a product list item does (startDetail: extra productId). */
    static ProductDetailActivity open(int productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("productId", productId);
        ProductDetailActivity activity = launch(ProductDetailActivity.class, intent);
        // beanProduct is set once the product answer is handled, so waiting on it gives the tests
        // a filled page.
        waitUntil(() -> activity.beanProduct != null);
        return activity;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks a view and lets the main looper run (ButterKnife's clicks wait for it). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void showsProductMembersAndCollects() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        ProductDetailActivity activity = open(101);
        // Seed values of product 101: three pictures and nine members in the current group.
        assertEquals("1/3", text(activity, R.id.tv_album_index));
        assertEquals("39.9", text(activity, R.id.tv_group_price));
        assertEquals("9人正在拼团,可直接参与", text(activity, R.id.tv_current_group));
        assertEquals("还差1人成团", text(activity, R.id.tv_current_group_cha));
        assertEquals(9, ((LinearLayout) activity.findViewById(R.id.ll_pin_img)).getChildCount());

        // Collecting toggles: the first tap adds 101 to the member's collections and selects the
        // icon, the second tap removes both.
        activity.findViewById(R.id.btn_collect).performClick();
        waitUntil(() -> "收藏成功".equals(lastToast()));
        State.Member me = server.state().memberByMobile(MEMBER);
        assertTrue(me.collections.contains(101));
        assertTrue(activity.findViewById(R.id.img_collect).isSelected());
        activity.findViewById(R.id.btn_collect).performClick();
        waitUntil(() -> "取消收藏成功".equals(lastToast()));
        assertFalse(me.collections.contains(101));
        assertFalse(activity.findViewById(R.id.img_collect).isSelected());

        activity.findViewById(R.id.btn_see_join).performClick();
        JoinMemberListActivity members = (JoinMemberListActivity) follow(activity);
        RecyclerView list = members.findViewById(R.id.can_content_view);
        // The list fills after its own request; nine matches the nine member pictures above.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 9);

        activity.findViewById(R.id.btn_last).performClick();
        // The previous session opens another detail page, with ten member pictures, index 2 and no
        // bottom bar.
        ProductDetailActivity last = (ProductDetailActivity) follow(activity);
        waitUntil(() -> ((LinearLayout) last.findViewById(R.id.ll_pin_img)).getChildCount() == 10);
        assertEquals("2", text(last, R.id.tv_group_history_index));
        assertEquals(View.GONE, last.findViewById(R.id.ll_bottom).getVisibility());
        click(last, R.id.btn_see_last_group_member);
        assertEquals("/101/10/2", shadowOf(last).getNextStartedActivity().getStringExtra(AppConstants.joinMemberUrlKey));

        // Share is tapped with no check of its own; the home button then finishes the detail page.
        click(activity, R.id.btn_share_product);
        click(activity, R.id.btn_to_home);
        assertTrue(activity.isFinishing());
    }

    /** A view of the given text under a root (an option of the spec popup). */
    static View withText(View root, String text) {
        // Depth-first in child order: the first TextView whose whole text equals the argument
        // wins, and null is returned when none matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chosenSpecStartsOrderWithItsPrice() throws Exception {
        server();
        login(MEMBER);
        ProductDetailActivity activity = open(101);
        click(activity, R.id.btn_buy);
        // The spec chooser is a PopupWindow, which Robolectric records on the application.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Before a choice, the price shows the range over all specs.
        assertEquals("¥39.9-59.9", ((TextView) popup.findViewById(R.id.tv_product_price)).getText().toString());
        // The spec title uses the x_26px dimension as the activity scales it.
        assertEquals(activity.getBaseDimension(R.dimen.x_26px), ((TextView) withText(popup, "规格")).getTextSize(), 0.01f);
        popup.findViewById(R.id.btn_buy).performClick();
        // Buying without a chosen spec only shows a toast.
        assertEquals("请选择规格", lastToast());
        assertNull(nextStarted(activity));

        withText(popup, "1200g").performClick();
        assertEquals("已选择: 1200g", ((TextView) popup.findViewById(R.id.tv_product_size)).getText().toString());
        assertEquals("¥59.9", ((TextView) popup.findViewById(R.id.tv_product_price)).getText().toString());
        popup.findViewById(R.id.btn_buy).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order page gets the chosen spec's id, option text and price.
        assertEquals("10102", order.getStringExtra("PRODUCT_ATTRIBUTE_ID"));
        assertEquals("1200g", order.getStringExtra("PRODUCT_ATTRIBUTE_SIZE"));
        assertEquals(59.9, order.getDoubleExtra("PRODUCT_ATTRIBUTE_PRICE", 0), 0.001);
    }

    @Test
    public void specWithoutOptionsIsPassedOver() throws Exception {
        ShopServer server = server();
        // A spec with a null option list, inserted first so the popup meets it before the others.
        State.Attr bare = new State.Attr();
        bare.id = "10100";
        bare.price = 49.9;
        bare.attrs = null;                                    // the server sends no key/value list
        server.state().product(101).sellAttribute.add(0, bare);
        login(MEMBER);
        ProductDetailActivity activity = open(101);
        click(activity, R.id.btn_buy);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The options of the other specs are still built and can be chosen.
        withText(popup, "1200g").performClick();
        assertEquals("已选择: 1200g", ((TextView) popup.findViewById(R.id.tv_product_size)).getText().toString());
    }

    @Test
    public void firstSessionAndLoggedOutCollect() {
        server();
        // Logged out, on product 104, which has no earlier session.
        ProductDetailActivity activity = open(104);
        click(activity, R.id.btn_last);
        // With no earlier session the page stays open and only shows a toast.
        assertEquals("当前商品首次开团", lastToast());
        assertNull(nextStarted(activity));
        click(activity, R.id.btn_collect);
        // Collecting while logged out sends the user to LoginActivity.
        assertEquals(LoginActivity.class.getName(), nextStarted(activity));
        // sharing is open to all: it goes to the WeChat SDK (which refuses it here, no WeChat)
        click(activity, R.id.btn_share_product);
        // The SDK logs its sendReq attempt under this tag, which shows the share reached it.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }
}

package com.brirotra.app.ui.moudle.makemoney;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirotra.app.R;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.server.ShopServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** JD / PDD products by category with paging, and opening a product, from the make-money tab. */
@RunWith(RobolectricTestRunner.class)
public class PlatformProductActivityTest {

    @Before
    public void clicksOn() {   // a bound click left pending by an earlier test keeps them off
        enableClicks();
    }

    /** Main on the make-money tab, its online-shopping panel, then the JD or PDD button. */
    static PlatformProductActivity openPlatform(int button) throws Exception {
        login(MEMBER);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.btn_make_money).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.btn_radio_buy).performClick();
        main.findViewById(R.id.ll_buyer).findViewById(button).performClick();
        return (PlatformProductActivity) follow(main);
    }

    /** Runs the main looper with its clock 100 ms further each round (refresh animations). */
    static void settle(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Waits, without moving the clock, until the requests sent (from the looper) are answered. */
    static void requestsDone() {
        ShadowLooper.idleMainLooper();
        waitForAnswers();
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.can_content_view);
    }

    /** The list's item count once its refresh layout is at rest (a tap while it moves is dropped), else -1. */
    static int count(Activity a) {
        RefreshState state = ((SmartRefreshLayout) a.findViewById(R.id.refresh)).getState();
        return state == RefreshState.None ? list(a).getAdapter().getItemCount() : -1;
    }

    /** The view showing this text under root (a tab title, ...). */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = withText(((ViewGroup) root).getChildAt(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    static String rowText(Activity a, int pos, int id) {
        RecyclerView.ViewHolder row = list(a).findViewHolderForAdapterPosition(pos);
        return row == null ? "" : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void jdPicksPagingAndCategory() throws Exception {
        JsonArray goods = server().state().seed.getAsJsonObject("jd").getAsJsonArray("goods");
        for (int i = 0; i < 9; i++) {   // 12 picks: a full page and 2 more
            JsonObject g = goods.get(0).getAsJsonObject().deepCopy();
            g.addProperty("skuId", "2000" + i);
            if (i == 0) {
                g.remove("shopName");   // one with no shop info
            }
            goods.add(g);
        }
        PlatformProductActivity activity = openPlatform(R.id.btn_jd);
        settle(() -> count(activity) == 10);   // the first tab, 精选
        View tabs = activity.findViewById(R.id.magic_indicator);
        assertNotNull(withText(tabs, "精选"));
        assertNotNull(withText(tabs, "食品饮料"));
        assertEquals("京东价", rowText(activity, 0, R.id.tv_platform_type));
        assertEquals("销量5.2万", rowText(activity, 0, R.id.tv_seller));
        assertEquals(View.VISIBLE, list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_seller).getVisibility());

        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoLoadMore();
        settle(() -> count(activity) == 12);

        withText(tabs, "家用电器").performClick();
        settle(() -> count(activity) == 2);
        assertEquals("哈 破壁料理机 家用", rowText(activity, 0, R.id.tv_name));   // 哈: the JD icon's place
    }

    @Test
    public void pddCategoriesAndEmptyCategory() throws Exception {
        ShopServer server = server();
        PlatformProductActivity activity = openPlatform(R.id.btn_pdd);
        settle(() -> count(activity) == 3);
        assertEquals("拼多多价", rowText(activity, 0, R.id.tv_platform_type));
        assertEquals("24.9", rowText(activity, 0, R.id.tv_coupon_price));   // 29.90 less the 5.00 coupon
        View tabs = activity.findViewById(R.id.magic_indicator);
        withText(tabs, "百货").performClick();
        settle(() -> count(activity) == 2);

        server.state().seed.getAsJsonObject("pdd").getAsJsonArray("goods").remove(4);   // 女装 is empty now
        withText(tabs, "女装").performClick();
        settle(() -> count(activity) >= 0 && activity.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
        assertEquals("暂无商品", ((TextView) activity.findViewById(R.id.tv_empty_hint)).getText().toString());
    }

    /** Taps the first product: the link dialog; returns it once the server answered and 3 s went by. */
    private static Dialog openFirst(Activity activity) {
        settle(() -> count(activity) > 0);
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        requestsDone();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return dialog;
    }

    @Test
    public void jdProductThenJdApp_refusedLink() throws Exception {
        ShopServer server = server();
        PlatformProductActivity activity = openPlatform(R.id.btn_jd);
        assertFalse(openFirst(activity).isShowing());
        // the JD app is not installed: its market page opens and the app says so
        assertEquals("请先安装京东", lastToast());
        assertEquals("market://details?id=com.jingdong.app.mall", shadowOf(activity).getNextStartedActivity().getDataString());

        server.state().expireTokensOf(MEMBER);   // no link now (code 407)
        openFirst(activity);
        assertEquals("获取优惠链接失败", lastToast());
    }

    @Test
    public void pddProductLinkLoadsThenPddApp() throws Exception {
        server();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);   // a phone with no app market
        Dialog dialog = openFirst(openPlatform(R.id.btn_pdd));
        WebView web = dialog.findViewById(R.id.webView);
        String link = shadowOf(web).getLastLoadedUrl();
        assertTrue(link, link.contains("/cps/go/pdd?goodsSign=Y9f2_pdd_a1"));
        // the landing page hands over to the PDD app's scheme
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "pinduoduo://com.xunmeng.pinduoduo/duo_coupon_landing.html");
        assertFalse(dialog.isShowing());
        assertEquals("请先安装拼多多", lastToast());
    }
}

/*
 * Robolectric test of the group-buy progress page, with helpers other tests reuse. paidOrder posts
 * a balance payment straight to the server's pay-order URL over OkHttp, using the logged-in user's
 * token. wonOrder repeats such payments for product 101 until some order in server state reaches
 * status 3. text reads a TextView's string. The test pays for product 102, opens the page with the
 * returned order, and checks the progress, missing count, session, index and participant icons.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanOrder;
import com.brirotra.app.entity.ResultOrder;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group-buy progress page of a paid order. */
@RunWith(RobolectricTestRunner.class)
public class PintuanDetailActivityTest {

    /** The logged-in member pays a product with the balance, as SubmitOrderActivity sends it. */
    static BeanOrder paidOrder(int productId, String sellAttributeId, double price) throws Exception {
        // Built by concatenation. Every value is sent as a JSON string, including productId and
        // payAmount, and payType 3 is the balance payment.
        String json = "{\"productId\":\"" + productId + "\",\"sellAttributeId\":\"" + sellAttributeId
                + "\",\"receiverName\":\"小明\",\"phone\":\"13800000001\",\"detailAddress\":\"科技园路1号\","
                + "\"payType\":\"3\",\"payPassword\":\"123456\",\"payAmount\":\"" + price + "\"}";
        // The token is sent as the Authorization header exactly as stored, with no prefix.
        Request request = new Request.Builder().url(UrlConfig.getInstance().payOrderUrl)
                .header("Authorization", MyApplication.getInstance().getLoginUser().getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Runs synchronously on the test thread and reads the whole response body.
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return JsonUtil.getInstance().fromJson(body, ResultOrder.class).getData();
    }

    /** The number of an order the draw has won (status 3): product 101 is joined until one of ours is lucky. */
    static String wonOrder() throws Exception {
        // At most 11 payments; after each one, every order in the server is scanned.
        for (int i = 0; i < 11; i++) {
            paidOrder(101, "10101", 39.9);
            // The scan covers all orders in server state, not only the logged-in member's, and
            // returns the first with status 3.
            for (State.Order o : ShopServer.startOnce().state().orders) {
                if (o.status == 3) {
                    return o.id;
                }
            }
        }
        // Reached only if 11 payments produce no order with status 3.
        throw new AssertionError("no order won");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProgressOfTheOrdersSession() throws Exception {
        server();
        login(MEMBER);
        // Product 102 is paid with no sell attribute, so an empty string is sent.
        BeanOrder order = paidOrder(102, "", 29.9);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PintuanDetailActivity.class);
        intent.putExtra(AppConstants.orderBeanKey, order);
        PintuanDetailActivity activity = launch(PintuanDetailActivity.class, intent);
        waitUntil(() -> text(activity, R.id.tv_progress).length() > 0);
        // 7 of 10 places are taken, which leaves the 3 places reported below.
        assertEquals("7/10", text(activity, R.id.tv_progress));
        assertEquals(7, ((ProgressBar) activity.findViewById(R.id.progressbar)).getProgress());
        assertEquals("3份成团,请留意成团开奖通知", text(activity, R.id.tv_group_type_2));
        Spanned missing = (Spanned) ((TextView) activity.findViewById(R.id.tv_group_type_2)).getText();
        // The colour span starts at index 0, covering the leading missing count.
        assertEquals(0, missing.getSpanStart(missing.getSpans(0, 1, ForegroundColorSpan.class)[0]));   // the number
        assertEquals("5", text(activity, R.id.tv_group_session));
        assertEquals("4", text(activity, R.id.tv_group_index));
        // One icon per participant, seven in all, matching the progress.
        assertEquals(7, ((LinearLayout) activity.findViewById(R.id.ll_join_icon)).getChildCount());
        click(activity.findViewById(R.id.btn_to_home));
        // The home button closes this page.
        assertTrue(activity.isFinishing());
    }
}

/*
 * Walks a member from the order centre into the JD and PDD platform order screens and asserts what
 * each shows. Each screen is a ViewPager of status pages: all, to deposit, deposited and void. The
 * page helper switches the pager to a page and returns that page's view, and the shared row
 * helpers wait for its list to load. A second test opens an order detail directly with an order
 * number the seed does not hold, clicks its question icon and checks that the screen stays empty.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static com.brirotra.app.ui.moudle.person.SettingActivityTest.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Platform orders by status (all / to deposit / deposited / void) and their detail. */
@RunWith(RobolectricTestRunner.class)
public class PlatformOrderListActivityTest {

    /**
     * Selects page i, then idles the main looper so the pager's pending fragment work runs before
     * the view is read. It returns the view of the fragment the adapter gives for that position.
     */
    static View page(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.vg_content);
        pager.setCurrentItem(i);
        ShadowLooper.idleMainLooper();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    @Test
    public void platformOrdersByStatusAndDetail() throws Exception {
        server();
        login(MEMBER);
        TotalOrderActivity orders = open(TotalOrderActivity.class);
        click(orders, R.id.btn_jd);
        Activity jd = follow(orders);
        // the seed's JD order waits to be deposited (status 4)
        View all = page(jd, 0);
        // Both pages are fetched before waiting, so their requests load side by side.
        View toDeposit = page(jd, 1);
        // rows gives -1 until a list has an adapter, so this waits for both pages to load as well
        // as for the count of 1.
        waitUntil(() -> rows(all) == 1 && rows(toDeposit) == 1);
        View order = row(toDeposit, 0);
        // The status label carries the deposit rate taken from the order.
        assertEquals("待存入3%", text(order, R.id.tv_order_status));
        order.performClick();
        // The click on the row starts the detail screen from the JD list activity, so the follow
        // goes from that activity.
        Activity detail = follow(jd);
        waitUntil(() -> "京东-蓝牙耳机".equals(text(detail, R.id.tv_product_name)));
        assertEquals(jd.getString(R.string.platform_jd), text(detail, R.id.tv_platform_name));
        assertEquals("129", text(detail, R.id.tv_pay_amount));
        // The deposit cap is the rate applied to the paid amount: 129 × 3% = 3.87.
        assertEquals("3%存入,仅能存入¥3.87", text(detail, R.id.tv_order_desc));

        // the PDD order was cancelled: it is on the void page, with the cancel label
        click(orders, R.id.btn_pdd);
        // The PDD list is opened from the same order centre, which is still alive behind the JD
        // list.
        Activity pdd = follow(orders);
        // Index 3 is the void page, matching the tab order all, to deposit, deposited, void.
        View invalid = page(pdd, 3);
        waitUntil(() -> rows(invalid) == 1);
        // Only the cancel label is checked, which separates a cancelled order from other void
        // rows.
        assertEquals(View.VISIBLE, row(invalid, 0).findViewById(R.id.tv_order_cancel).getVisibility());
    }

    @Test
    public void questionIconOfAnOrderTheServerNoLongerHas() throws Exception {
        server();
        login(MEMBER);
        // The detail is launched directly with only an order number extra, skipping the list.
        Activity detail = launch(PlatformOrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PlatformOrderDetailActivity.class).putExtra(AppConstants.orderNoKey, "JD000000"));
        // All pending server answers are let through first, including the one for the missing
        // order.
        waitForAnswers();
        click(detail.findViewById(R.id.tv_order_question));
        // After the click, the product name is still blank: the screen neither filled it nor
        // crashed.
        assertEquals("", text(detail, R.id.tv_product_name));
    }
}

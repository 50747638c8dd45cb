/*
 * Checks the money-rate screen against the logged-in member's figures. It seeds sign-ins on the
 * server, then opens the make-money tab so the user's activity figure and annualized rate load. It
 * then opens the rate screen and compares the shown number, level text and bar weight with that
 * rate. Tapping buy must close the screen and leave the main pager on its first page, and back
 * must close a second copy. Without a logged-in user the screen closes at once with a toast.
 */
package com.brirotra.app.ui.moudle.makemoney;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brirotra.app.R;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.util.TextUtil;
import com.brirotra.server.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The money-rate page, opened from the make-money tab once its figures are in. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRateActivityTest {

    @Before
    public void clicksOn() {   // a bound click left pending by an earlier test keeps them off
        enableClicks();
    }

    @Test
    public void rateBandBarAndBuy() throws Exception {
        // 20 sign-ins: the activity figure is full (200); with the seed's team the rate is 6.5
        State.Member me = server().state().memberByMobile(MEMBER);
        // i runs from 1 to 20, so 20 distinct entries are added, which is what brings the activity
        // figure to 200.
        for (int i = 1; i <= 20; i++) {
            me.signIns.add("2024-01-" + (10 + i));
        }
        login(MEMBER);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.btn_make_money).performClick();
        // The rate is read only after the figure reaches 200, so the value compared below was
        // computed from all sign-ins.
        waitUntil(() -> MyApplication.getInstance().getLoginUser().getActiveFraction() == 200);
        double rate = MyApplication.getInstance().getLoginUser().getAnnualizedRate();
        main.findViewById(R.id.btn_lilv).performClick();
        MoneyRateActivity a = (MoneyRateActivity) follow(main);

        assertEquals(6.5, rate, 0);
        // The expected text comes from the app's own two-decimal formatter instead of a literal,
        // so the check holds whatever format that helper produces.
        assertEquals(TextUtil.formatTwoDecimals(rate), ((TextView) a.findViewById(R.id.tv_livlv)).getText().toString());
        assertEquals("中等", ((TextView) a.findViewById(R.id.tv_lilv_level_desc)).getText().toString());
        // The progress bar's layout weight is the rate itself, here 6.5, within 0.01.
        assertEquals(rate, ((LinearLayout.LayoutParams) a.findViewById(R.id.view_lilv_level_progress).getLayoutParams()).weight, 0.01);

        // Pending main-looper work runs before the click, because bound clicks are held until the
        // looper has run.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.btn_buy).performClick();
        assertTrue(a.isFinishing());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vg_content)).getCurrentItem());   // Home

        // A second copy started directly from main, not through the tab button, also needs the
        // looper idled before back is tapped.
        MoneyRateActivity again = launch(MoneyRateActivity.class, new Intent(main, MoneyRateActivity.class));
        ShadowLooper.idleMainLooper();
        again.findViewById(R.id.btn_back).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void withoutUserClosesAtOnce() {
        // This test never logs in, so there is no current user when the screen starts.
        MoneyRateActivity a = launch(MoneyRateActivity.class, new Intent(RuntimeEnvironment.getApplication(), MoneyRateActivity.class));
        assertEquals("请登录", lastToast());
        assertTrue(a.isFinishing());
    }
}

/*
 * Drives MainActivity's make-money tab for a member whose deposit and profit figures are set on
 * the server first. open logs in and calls show, which builds MainActivity, taps the make-money
 * bottom button, checks that the pager is on page 1 and stores the tab fragment's view in page.
 * text and click work on that view, and started takes the next intent main started. The tests
 * cover the deposit figures, their detail and withdraw buttons and the usage guide. They also
 * cover withdrawal updating the interest figure, toasts when there is no profit or the session has
 * run out, and the Meituan and Eleme links including the location prompt.
 */
package com.brirotra.app.ui.moudle.makemoney.fg;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brirotra.app.R;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.moudle.person.BalanceDetailActivity;
import com.brirotra.app.ui.moudle.person.TakeOutBalanceActivity;
import com.brirotra.app.ui.moudle.vip.MainVipFragment;
import com.brirotra.app.ui.publics.WebViewActivity;
import com.brirotra.app.util.SpUtil;
import com.brirotra.app.util.TextUtil;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;
import com.lzy.okgo.OkGo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The make-money tab of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainMakeMoneyFragmentTest {

    @Before
    public void clicksOn() {   // a bound click left pending by an earlier test keeps them off
        enableClicks();
    }

    /**
     * Kept so a test can pause and resume the same MainActivity.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    /**
     * This stays null until show finds the MainMakeMoneyFragment; text and click both depend on
     * it.
     */
    private View page;

    /** Main with the member logged in, switched to the make-money tab by its bottom button. */
    private void open() throws Exception {
        // Logging in before show means the tab opens with a user present.
        login(MEMBER);
        show();
    }

    private void show() {
        screen = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        main = screen.get();
        main.findViewById(R.id.btn_make_money).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vg_content)).getCurrentItem());
        // All fragments are scanned because the activity holds several; if none is a
        // MainMakeMoneyFragment, page keeps its old value and later lookups fail.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMakeMoneyFragment) {
                page = f.getView();
            }
        }
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Clicks a view of the tab (after the looper ran: bound clicks are debounced until then). */
    private void click(int id) {
        ShadowLooper.idleMainLooper();
        page.findViewById(id).performClick();
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so each call gets the next start
        // and returns null once none is left.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void depositSummaryDetailsWithdrawAndGuide() throws Exception {
        State.Member me = server().state().memberByMobile(MEMBER);
        // A deposit of 1000 and a profit of 2.5 give the wait below exact values to match.
        me.deposit = 1000;
        me.interestProfit = 2.5;
        open();
        // the deposit figures (/member/deposit), then the profit (/common/memberrights)
        waitUntil(() -> "1000".equals(text(R.id.tv_deposit)) && MyApplication.getInstance().getLoginUser().getInterestProfit() == 2.5);
        BeanUser user = MyApplication.getInstance().getLoginUser();
        assertTrue(user.getAnnualizedRate() > 0);
        assertEquals(user.getAnnualizedRate() + "%", text(R.id.tv_annualizedRate));
        // Today's profit is shown through the app's three-decimal formatter.
        assertEquals(TextUtil.formatThreeDecimals(user.getTodayProfit()), text(R.id.tv_todayProfit));

        click(R.id.btn_xiaofeijin);
        Intent next = started();
        assertEquals(BalanceDetailActivity.class.getName(), next.getComponent().getClassName());
        // The deposit button and its detail button both open the balance detail screen, told apart
        // only by the type extra; the default of -1 fails the check if the extra is missing.
        assertEquals(BalanceDetailActivity.BALANCE_DEPOSIT, next.getIntExtra(BalanceDetailActivity.strBalanceType, -1));
        click(R.id.btn_amout_detail);
        assertEquals(BalanceDetailActivity.BALANCE_DEPOSIT_PROFIT, started().getIntExtra(BalanceDetailActivity.strBalanceType, -1));
        click(R.id.btn_take_out);
        next = started();
        assertEquals(TakeOutBalanceActivity.class.getName(), next.getComponent().getClassName());
        // The withdraw screen gets its type under the plain key "type", not the detail screen's
        // key.
        assertEquals(BalanceDetailActivity.BALANCE_DEPOSIT_PROFIT, next.getIntExtra("type", -1));

        assertEquals(View.VISIBLE, page.findViewById(R.id.card_use_guide).getVisibility());
        click(R.id.btn_not_show);
        assertEquals(View.GONE, page.findViewById(R.id.card_use_guide).getVisibility());
        // Hiding the guide is also stored: the flag reads false, and true is only the default for
        // when it is absent.
        assertFalse(SpUtil.getBooleanWithDefault(main, AppConstants.isShowGuideKey, true));
    }

    @Test
    public void interestAfterWithdrawalIsTheServers() throws Exception {
        server().state().memberByMobile(MEMBER).interestProfit = 15.02;
        open();
        // Waiting for 15.02 first makes the withdrawal start from a known figure; 15.02 less 2.4
        // gives the 12.62 expected at the end.
        waitUntil(() -> "15.02".equals(text(R.id.tv_interestProfit)));
        click(R.id.btn_take_out);
        Activity takeOut = follow(main);
        waitUntil(() -> "xiaoming@example.com".equals(((TextView) takeOut.findViewById(R.id.tv_zfb_account)).getText().toString()));
        ((EditText) takeOut.findViewById(R.id.edit_convert_amount)).setText("2.4");
        takeOut.findViewById(R.id.btn_convert).performClick();
        // The withdraw screen closes only after the server has answered.
        waitUntil(takeOut::isFinishing);
        screen.pause().resume();   // back on the tab; the VIP page's answer, which the tab never reads, is dropped
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainVipFragment) {
                // Cancelling with the fragment as the tag drops the VIP page's pending requests.
                OkGo.getInstance().cancelTag(f);
            }
        }
        // 12.62 has to arrive from the server after the resume; the test name says the figure is
        // the server's.
        waitUntil(() -> "12.62".equals(text(R.id.tv_interestProfit)));
    }

    @Test
    public void noProfitToWithdrawShowsToast() throws Exception {
        server();
        open();
        click(R.id.btn_take_out);
        // With no profit seeded, withdrawing stops at the toast and starts nothing.
        assertEquals("暂无可提现收益", lastToast());
        assertNull(started());
    }

    @Test
    public void withdrawOnceTheSessionRanOutShowsToast() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        // Expiring the tokens after login leaves the app with a stored user whose session the
        // server now rejects.
        server.state().expireTokensOf(MEMBER);
        synchronized (server.state()) {   // a slow network: the tab is open before Main's token refresh fails
            show();
        }
        // The logged-in user becomes null once the token refresh fails; the later click then meets
        // no user and shows the same no-profit toast.
        waitUntil(() -> MyApplication.getInstance().getLoginUser() == null);
        click(R.id.btn_take_out);
        assertEquals("暂无可提现收益", lastToast());
        assertNull(started());
    }

    /** Confirms the platform's notice dialog; the red-packet link is then asked for. */
    private void confirmLocalLife(int button) throws Exception {
        server();
        open();
        click(button);
        // The confirm button is taken from the latest dialog, the notice the platform button
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void meituanLinkOpensInWebView() throws Exception {
        confirmLocalLife(R.id.btn_local_meituan_hotel);
        // peek leaves the intent in place, so started can still take it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = started();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The web screen gets the link the server returned through the web URL extra.
        assertTrue(next.getStringExtra(AppConstants.webUrlKey).contains("/locallife/go/meituan?type=8"));
    }

    @Test
    public void meituanPageGetsLocationOnlyWhenUserAllows() throws Exception {
        confirmLocalLife(R.id.btn_local_meituan_hotel);
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        WebViewActivity web = (WebViewActivity) follow(main);
        WebView view = (WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.webview)).getView();
        List<Boolean> answers = new ArrayList<>();
        // The callback records allow && !retain, so a grant that is not remembered is stored as
        // true, and a denial or a remembered grant as false.
        shadowOf(view).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://www.shopsite.example/", (origin, allow, retain) -> answers.add(allow && !retain));
        assertTrue(answers.isEmpty());                                                  // the user is asked first
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();   // 允许
        ShadowActivity.PermissionsRequest asked = shadowOf(web).getLastRequestedPermission();
        assertTrue(answers.isEmpty());                                                  // and the location permission
        // The requested permissions are granted before the result is delivered, so any check of
        // the granted state inside the handler agrees with the result codes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        web.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Exactly one answer, true, arrives, and only after both the dialog and the permission
        // result.
        assertEquals(Collections.singletonList(true), answers);
    }

    @Test
    public void elemeLinkLoadsInDialogThenWebView() throws Exception {
        confirmLocalLife(R.id.btn_local_elme);
        // The dialog's WebView appears only after the link request returns.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.webView) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String link = shadowOf((WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(link, link.contains("/locallife/go/eleme"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));   // no app took it: the page opens
        assertFalse(dialog.isShowing());
        Intent next = started();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The web screen opens the same link the dialog had loaded.
        assertEquals(link, next.getStringExtra(AppConstants.webUrlKey));
    }
}

/*
 * Exercises the partner-only Share tab of MainActivity. It checks its invite code, parent,
 * earnings and team counts, the copy, withdraw and detail entries, and the share popup with its
 * dimmed window. open() logs in, switches to the tab and keeps the tab's view in page for the text
 * and click helpers. ShareUtil holds its popup weakly, and the share test reads it through that
 * reference.
 */
package com.brirotra.app.ui.moudle.share;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brirotra.app.R;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.moudle.makemoney.MoneyRateActivity;
import com.brirotra.app.ui.moudle.person.BalanceDetailActivity;
import com.brirotra.app.ui.moudle.person.ShareActivity;
import com.brirotra.app.ui.moudle.person.TakeOutBalanceActivity;
import com.brirotra.app.ui.moudle.person.TeamMemberActivity;
import com.brirotra.server.State;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The partner's Share tab and sharing an invitation. */
@RunWith(RobolectricTestRunner.class)
public class MainShareFragmentTest {

    /**
     * Set by open() or by a test that launches MainActivity itself.
     */
    private MainActivity main;
    /**
     * The Share tab fragment's view; only valid after open().
     */
    private View page;

    @Before
    public void clicksOn() {   // a bound click left pending by an earlier test keeps them off
        enableClicks();
    }

    /** Main with the partner logged in, on the Share tab (its bottom button), once its answers are shown. */
    private void open() throws Exception {
        login(MEMBER);
        main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Searched inside the bottom bar because the tab's page has its own btn_share.
        View tab = main.findViewById(R.id.ll_bottom).findViewById(R.id.btn_share);
        // Only partners see the tab.
        assertEquals(View.VISIBLE, tab.getVisibility());   // partners only
        tab.performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainShareFragment) {
                // If several share fragments are found, the last one's view is kept.
                page = f.getView();
            }
        }
        // The tab's requests are started from the looper, so it runs before waiting on answers.
        ShadowLooper.idleMainLooper();   // requests start from the looper
        waitForAnswers();
    }

    private String text(int id) {
        // Reads a TextView inside the tab's page.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        // Idles before the click so a bound click from earlier is done and this one is taken.
        ShadowLooper.idleMainLooper();
        page.findViewById(id).performClick();
    }

    @Test
    public void teamProfitMembersCodeWithdrawAndEntries() throws Exception {
        server();
        open();
        // The member's invite code from the seed.
        assertEquals("100002", text(R.id.tv_invite_code));
        assertEquals("上级: 乐享官方", text(R.id.tv_parent));
        // The same earnings, shown with a unit in one place and as a double in the other.
        assertEquals("30元", text(R.id.tv_total_amout));
        assertEquals("30.0", text(R.id.tv_amount_cash));
        // Counts of second- and third-level team members.
        assertEquals("2", text(R.id.tv_second_member));
        assertEquals("1", text(R.id.tv_three_member));
        assertEquals("0", text(R.id.tv_today_grade));
        assertEquals("29.9", text(R.id.tv_total_grade));   // the team's paid group buys

        click(R.id.btn_copy);
        // The copy is confirmed with a toast.
        assertEquals("复制成功", lastToast());
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("100002", clip.getPrimaryClip().getItemAt(0).getText().toString());

        click(R.id.btn_cash);
        // Withdraw passes the incoming-earnings balance type under the "type" key.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TakeOutBalanceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BalanceDetailActivity.BALANCE_INCOMING, next.getIntExtra("type", -1));
        click(R.id.btn_amout_detail);
        // The detail entry passes the same type under BalanceDetailActivity's own key.
        assertEquals(BalanceDetailActivity.BALANCE_INCOMING,
                shadowOf(main).getNextStartedActivity().getIntExtra(BalanceDetailActivity.strBalanceType, -1));
        click(R.id.btn_second_team);
        assertEquals(TeamMemberActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void nothingToWithdrawShowsToast() throws Exception {
        State.Member me = server().state().memberByMobile(MEMBER);
        // With no group balance before login, there is nothing to withdraw.
        me.groupBalance = 0;
        open();
        assertEquals("0", text(R.id.tv_amount_cash));
        click(R.id.btn_cash);
        assertEquals("暂无可提现收益", lastToast());
        // The refused withdraw starts no screen.
        assertNull(nextStarted(main));
    }

    @Test
    public void noShareTabForMembers() throws Exception {
        server();
        // A plain member, not a partner.
        login("13800000002");
        main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The Share tab is hidden for plain members.
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom).findViewById(R.id.btn_share).getVisibility());
    }

    @Test
    public void shareLinkOrPoster() throws Exception {
        server();
        open();
        click(R.id.btn_share);
        ShareUtil share = ShareUtil.getInstance();
        // get() returns null once the popup is collected; here it is still shown, so it is held.
        PopupWindow popu = share.sharePopu.get();   // the util holds it weakly
        assertTrue(popu.isShowing());
        // Showing the popup dims the window to 0.4 alpha.
        assertEquals(0.4f, main.getWindow().getAttributes().alpha, 0.01);
        // WeChat is not installed here: the SDK sends nothing, the popup closes
        popu.getContentView().findViewById(R.id.btn_share_text).performClick();
        assertFalse(popu.isShowing());
        // Closing it restores full alpha.
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0.01);

        click(R.id.btn_share);
        // The poster option starts ShareActivity.
        share.sharePopu.get().getContentView().findViewById(R.id.btn_share_img).performClick();
        ShareActivity poster = (ShareActivity) follow(main);
        // The poster shows the partner's invite code.
        assertEquals("100002", ((TextView) poster.findViewById(R.id.tv_invite_code)).getText().toString());
    }

    @Test
    public void shareFromAnotherScreenUsesThatScreen() throws Exception {
        server();
        open();
        click(R.id.btn_share);
        // The first popup, tied to main, is dismissed before another screen shares.
        ShareUtil.getInstance().sharePopu.get().dismiss();
        MoneyRateActivity rate = launch(MoneyRateActivity.class, new Intent(main, MoneyRateActivity.class));
        ShadowLooper.idleMainLooper();
        rate.findViewById(R.id.btn_share).performClick();
        // The dimming applies to the screen that opened the popup, not to main.
        assertEquals(0.4f, rate.getWindow().getAttributes().alpha, 0.01);
        ShareUtil.getInstance().sharePopu.get().getContentView().findViewById(R.id.btn_share_img).performClick();
        // Choosing the poster closes the popup and restores that screen's alpha.
        assertEquals(1f, rate.getWindow().getAttributes().alpha, 0.01);
        // The poster is started from the sharing screen.
        assertEquals(ShareActivity.class.getName(), nextStarted(rate));
    }
}

/*
 * Drives MainActivity under Robolectric against ShopServer. Tests that need a member call server()
 * to reset its data and login() to store a user, then launch Main and wait on OkGo's shared
 * Authorization header or on the stored user. Tab tests click the bottom-bar views and read the
 * ViewPager's current item. The last test keeps the server state's monitor while leaving Main, so
 * the answers come after Main is destroyed.
 */
package com.brirotra.app.ui;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.brirotra.app.config.AppConstants;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.entity.EventMsgHomeToPage;
import com.brirotra.app.ui.base.LightPagerAdapter;
import com.brirotra.app.ui.publics.LoginActivity;
import com.brirotra.server.ShopServer;
import com.brirotra.server.State;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Token refresh when Main starts, and the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity main() {
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /**
     * Every app request sends OkGo's common headers; null means no Authorization header is set.
     */
    private static String header() {
        return OkGo.getInstance().getCommonHeaders().get("Authorization");
    }

    @Test
    public void startRefreshesTheStoredToken() throws Exception {
        server();
        login(MEMBER);
        String old = MyApplication.getInstance().getLoginUser().getToken();
        main();
        // The refresh runs asynchronously, and the header changes only when the new token arrives,
        // so the wait keys on that change.
        waitUntil(() -> !old.equals(header()));
        String token = header();
        // The prefix "Bearer " is seven characters, so the length test demands a non-empty token
        // after it.
        assertTrue(token, token.startsWith("Bearer ") && token.length() > 7);   // tokenHead + token
        // The token saved in the database must match the header as well.
        BeanUser stored = MyApplication.getInstance().getDaoSession().getBeanUserDao().queryBuilder().list().get(0);
        assertEquals(token, stored.getToken());
    }

    @Test
    public void expiredTokenLogsOutButStaysOnMain() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        // This member's tokens are expired at the server after login, so Main's refresh at start
        // is refused.
        server.state().expireTokensOf(MEMBER);
        MainActivity main = main();
        waitUntil(() -> MyApplication.getInstance().getLoginUser() == null);
        assertNull(header());
        // A refused refresh clears the user and the header, but Main stays open on the home page.
        assertFalse(main.isFinishing());
        assertEquals(0, main.vgContent.getCurrentItem());
    }

    @Test
    public void loggedOutOnlyHomeOpens() throws Exception {
        // There is no login here, so Main starts with no stored user.
        MainActivity main = main();
        assertEquals(View.GONE, main.btnShare.getVisibility());
        for (View tab : new View[]{main.btnMakeMoney, main.btnVip, main.btnPerson}) {
            click(tab);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the one
            // its own tab click started.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getBooleanExtra(AppConstants.isFromMainKey, false));
            assertEquals(0, main.vgContent.getCurrentItem());
        }
    }

    @Test
    public void loggedInEachTabShowsItsPage() throws Exception {
        server();
        login(MEMBER);
        MainActivity main = main();
        assertEquals(View.VISIBLE, main.btnShare.getVisibility());
        LinearLayout[] tabs = {main.btnMakeMoney, main.btnVip, main.btnShare, main.btnPerson, main.btnHome};
        // Page index for each tab, in the same order; home goes last to bring the pager back to 0.
        int[] pages = {1, 2, 3, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            assertEquals(pages[i], main.vgContent.getCurrentItem());
            assertTrue(tabs[i].getChildAt(0).isSelected());
            Fragment page = ((LightPagerAdapter) main.vgContent.getAdapter()).getItem(pages[i]);
            assertTrue(page.isResumed() && page.getView().isShown());
            // When logged in, no tab opens another screen.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        // The event with a page number moves the pager there; without one it goes back to home.
        EventBus.getDefault().post(new EventMsgHomeToPage(4));
        assertEquals(4, main.vgContent.getCurrentItem());
        EventBus.getDefault().post(new EventMsgHomeToPage());
        assertEquals(0, main.vgContent.getCurrentItem());
    }

    @Test
    public void leftBeforeTheAnswersCameMainCloses() throws Exception {
        ShopServer server = server();
        State.Member me = server.state().memberByMobile(MEMBER);
        // The deposit is set before login, so the stored user carries 1000; the last assertion
        // checks that the late answers left it so.
        me.deposit = 1000;
        login(MEMBER);
        ActivityController<MainActivity> controller;
        synchronized (server.state()) {   // a slow network: the stand-in answers after the member left
            controller = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
            click(controller.get().btnVip);
            controller.get().onBackPressed();   // back twice to leave
            controller.get().onBackPressed();
            assertTrue(controller.get().isFinishing());
            // Main is destroyed while the monitor is still held, so no answer can arrive before
            // that.
            controller.pause().stop().destroy();
        }
        waitForAnswers();   // the late answers: no page shows them
        assertEquals(1000, MyApplication.getInstance().getLoginUser().getDeposit(), 0.001);   // the figures are kept
    }

    @Test
    public void shareTabOnlyForPartners() throws Exception {
        server();
        // Another member in the server's data, for whom the test expects the share tab to be
        // hidden.
        login("13800000002");
        assertEquals(View.GONE, main().btnShare.getVisibility());
    }
}

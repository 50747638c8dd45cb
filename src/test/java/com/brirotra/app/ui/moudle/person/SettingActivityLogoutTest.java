/*
 * Checks logging out from Settings, reached through the Me tab of MainActivity. The first test
 * asserts that every trace of the login is gone and that the Me tab then asks for a login. The
 * second test makes the logout race the make-money screen's requests and checks that their late
 * answers do not bring the user back.
 */
package com.brirotra.app.ui.moudle.person;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.brirotra.app.R;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.publics.LoginActivity;
import com.brirotra.server.ShopServer;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log out from Settings (reached from the Me tab). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityLogoutTest {

    @Test
    public void logoutForgetsUserAndShowsLoginForMe() throws Exception {
        server();
        login(MEMBER);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Once the common OkGo header carries a Bearer token, MainActivity has finished applying
        // the login, so the logout below has something to remove.
        waitUntil(() -> OkGo.getInstance().getCommonHeaders().get("Authorization").startsWith("Bearer "));
        click(main.findViewById(R.id.btn_person));
        // The Me tab's view is only created after its button is clicked, so the settings button
        // can be missing at first.
        waitUntil(() -> main.findViewById(R.id.btn_setting) != null);
        click(main.findViewById(R.id.btn_setting));
        SettingActivity setting = (SettingActivity) follow(main);

        click(setting.findViewById(R.id.btn_logout));
        // Logout finishes the settings screen, returning to MainActivity.
        assertTrue(setting.isFinishing());
        assertNull(MyApplication.getInstance().getLoginUser());
        // The stored user row is deleted as well as the in-memory login.
        assertEquals(0, MyApplication.getInstance().getDaoSession().getBeanUserDao().count());
        assertNull(OkGo.getInstance().getCommonHeaders().get("Authorization"));
        ViewPager pages = main.findViewById(R.id.vg_content);
        // The main pager is sent back to its first page.
        assertEquals(0, pages.getCurrentItem());
        click(main.findViewById(R.id.btn_person));
        // With no login, the Me button starts the login screen instead of showing the tab.
        assertEquals(LoginActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void logoutBeforeTheMakeMoneyFiguresCame() throws Exception {
        ShopServer server = server();
        login(MEMBER);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        waitUntil(() -> OkGo.getInstance().getCommonHeaders().get("Authorization").startsWith("Bearer "));
        // The clicks run while the test holds the monitor of the server's state. The test relies
        // on that to hold back the make-money answers until after the logout.
        synchronized (server.state()) {   // a slow network: the figures come after the log out
            click(main.findViewById(R.id.btn_make_money));
            click(main.findViewById(R.id.btn_person));
            click(main.findViewById(R.id.btn_setting));
            click(follow(main).findViewById(R.id.btn_logout));
        }
        // Leaving the block lets the held answers through, and this waits for them.
        waitForAnswers();   // the late answers change nothing
        assertNull(MyApplication.getInstance().getLoginUser());
    }
}

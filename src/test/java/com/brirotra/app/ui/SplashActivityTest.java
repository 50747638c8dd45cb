/*
 * Builds SplashActivity with Robolectric and reads, from its shadow, the next activity it started.
 * With nothing saved, that must be LoginActivity and the splash must finish itself; after
 * saveUser, it must be MainActivity. The second test then builds MainActivity from that same
 * intent and checks that page 0 of vgContent is current and that the home button's first child is
 * selected.
 */
package com.brirotra.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.ui.publics.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Splash opens Login when logged out, Main on its Home tab with a stored user. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void noStoredUserOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedUserOpensMainOnHomeTab() {
        BeanUser user = new BeanUser();
        user.setMobile("13800000001");
        user.setToken("Bearer t1");
        ((MyApplication) RuntimeEnvironment.getApplication()).saveUser(user);

        // The user is saved before the splash is built because the next screen is chosen during
        // setup, so a later save would come too late.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs whatever the activity posted to the main looper during setup before the current
        // item and the icon state are read.
        ShadowLooper.idleMainLooper();
        assertEquals(0, main.vgContent.getCurrentItem());
        assertTrue(((ViewGroup) main.findViewById(R.id.btn_home)).getChildAt(0).isSelected());   // its icon
    }
}

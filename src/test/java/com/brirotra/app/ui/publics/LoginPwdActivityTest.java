/*
 * Logs in with mobile and password against the in-process server. fill launches LoginPwdActivity,
 * ticks the agreement, types both fields and taps login. It returns at once, so each test waits
 * for the outcome itself. The right password stores the login user and opens Main; a wrong one
 * shows the server's message and stores no user.
 */
package com.brirotra.app.ui.publics;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brirotra.app.R;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log in with phone and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginPwdActivityTest {

    private LoginPwdActivity fill(String mobile, String password) {
        LoginPwdActivity activity = launch(LoginPwdActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginPwdActivity.class));
        ((CheckBox) activity.findViewById(R.id.check_rule)).setChecked(true);
        ((EditText) activity.findViewById(R.id.edit_phone)).setText(mobile);
        ((EditText) activity.findViewById(R.id.edit_pwd)).setText(password);
        // The login request is answered later; the caller waits for its effect.
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void rightPasswordStoresUserAndOpensMain() {
        server();
        LoginPwdActivity activity = fill(MEMBER, PASSWORD);
        waitUntil(activity::isFinishing);
        assertEquals(MEMBER, MyApplication.getInstance().getLoginUser().getMobile());
        assertEquals(MainActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        server();
        fill(MEMBER, "000000");
        waitUntil(() -> "密码错误".equals(lastToast()));
        // A failed login leaves no user stored.
        assertNull(MyApplication.getInstance().getLoginUser());
    }
}

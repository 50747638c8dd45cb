/*
 * Checks that the application object Robolectric starts is the one MyApplication.getInstance
 * returns and has a database session. It also checks that a user passed to saveUser is read back
 * by a second MyApplication that shares the first one's base context. The other test logs in
 * through LoginPwdActivity against the server from server() and gathers every record sent to the
 * java.util.logging logger named OkGo, expecting none at all.
 */
package com.brirotra.app.ui;

import static com.brirotra.app.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brirotra.app.R;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.ui.publics.LoginPwdActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application's start, its stored user and its HTTP client. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void onCreateInitsAndStoredUserSurvivesRestart() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();   // onCreate ran
        assertSame(app, MyApplication.getInstance());
        assertNotNull(app.getDaoSession());

        BeanUser user = new BeanUser();
        user.setMobile("13800000001");
        user.setToken("Bearer t1");
        app.saveUser(user);

        // The new instance is attached to the first one's base context, so it sees the storage the
        // first one wrote. attachBaseContext has to run before onCreate, which is where the stored
        // user is expected to be loaded again.
        MyApplication restarted = new MyApplication();       // the process starts again
        restarted.attachBaseContext(app.getBaseContext());
        restarted.onCreate();
        assertEquals("13800000001", restarted.getLoginUser().getMobile());
        assertEquals("Bearer t1", restarted.getLoginUser().getToken());
    }

    @Test
    public void releaseBuildLogsNoRequests() {
        List<String> logged = new ArrayList<>();
        // The handler is added before server() and the login request, so any record the client
        // writes during login ends up in the list.
        Logger.getLogger("OkGo").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        server();
        LoginPwdActivity login = launch(LoginPwdActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginPwdActivity.class));
        ((CheckBox) login.findViewById(R.id.check_rule)).setChecked(true);
        ((EditText) login.findViewById(R.id.edit_phone)).setText(MEMBER);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishing marks that the request and its answer have been handled, so
        // any logging has happened by this point.
        waitUntil(login::isFinishing);
        assertEquals(Collections.emptyList(), logged);                 // no password, token or body in the log
    }
}

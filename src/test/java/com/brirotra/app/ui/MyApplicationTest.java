package com.brirotra.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.brirotra.app.entity.BeanUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A1, first half: the Application's start and its stored user. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void a1_onCreateInitsAndStoredUserSurvivesRestart() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();   // onCreate ran
        assertSame(app, MyApplication.getInstance());
        assertNotNull(app.getDaoSession());

        BeanUser user = new BeanUser();
        user.setMobile("13800000001");
        user.setToken("Bearer t1");
        app.saveUser(user);

        MyApplication restarted = new MyApplication();       // the process starts again
        restarted.attachBaseContext(app.getBaseContext());
        restarted.onCreate();
        assertEquals("13800000001", restarted.getUser_2().getMobile());
        assertEquals("Bearer t1", restarted.getUser_2().getToken());
    }
}

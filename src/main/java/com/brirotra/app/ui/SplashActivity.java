/*
 * Start screen that applies the app theme, then opens the main screen if a user is logged in or
 * the login screen otherwise, and closes itself.
 */
package com.brirotra.app.ui;

import android.os.Bundle;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.publics.LoginActivity;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppBaseTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (isLogin()){
            transfer(MainActivity.class);
        }else{
            transfer(LoginActivity.class);
        }
        finish();
    }
}

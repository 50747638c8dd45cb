/*
 * Shows the activity_user_service layout as a fixed page. onCreate only sets the content view, and
 * the class holds no state.
 */
package com.brirotra.app.ui.publics;

import android.os.Bundle;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;

/**
 * 用户服务协议
 */
public class UserServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_service);
    }
}

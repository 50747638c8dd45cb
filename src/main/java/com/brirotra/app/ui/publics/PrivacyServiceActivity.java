/*
 * Displays a static layout set in onCreate and holds no state, bindings or click handling.
 */
package com.brirotra.app.ui.publics;

import android.os.Bundle;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;

/**
 * 隐私政策
 */
public class PrivacyServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_service);
    }

}

/*
 * Displays the activity_seller_service layout as a static page and keeps no state.
 * ServiceListActivity opens it directly for its seller row.
 */
package com.brirotra.app.ui.publics;

import android.os.Bundle;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;

/**
 * 个体卖家服协议
 */
public class SellerServiceActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_service);
    }
}

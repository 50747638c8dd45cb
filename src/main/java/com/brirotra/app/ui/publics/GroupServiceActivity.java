/*
 * Shows a static service screen by inflating a fixed layout, with no data or listeners.
 */
package com.brirotra.app.ui.publics;

import android.os.Bundle;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;

public class GroupServiceActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_seller_service);
    }

}

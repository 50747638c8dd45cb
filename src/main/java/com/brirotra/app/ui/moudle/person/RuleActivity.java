/*
 * Displays the activity_rule layout and adds no behaviour beyond the base activity.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;

public class RuleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
    }

}

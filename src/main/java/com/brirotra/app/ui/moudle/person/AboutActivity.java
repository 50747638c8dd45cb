/*
 * The order inside onCreate matters: the content view is set first, then the views are bound, and
 * only then are the title, app name and version written. titleBar, tvAppName and tvVersion stay
 * null until ButterKnife.bind runs. A single onClick handles both rows, choosing the target screen
 * by view id.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.publics.ReportActivity;
import com.brirotra.app.ui.publics.ServiceListActivity;
import com.brirotra.app.util.SystemUtils;
import com.brirotra.app.widget.MyCustomTitleBar;

/**
 * 关于
 * App name and version, and the entries to the service agreements and to reporting (举报).
 */
public class AboutActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.tv_app_name)
    TextView tvAppName;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.btn_service_list)
    LinearLayout btnServiceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // This must follow setContentView, because binding searches the activity's current content
        // for each id.
        ButterKnife.bind(this);
        // Same label as the settings row: "关于" followed by the app name.
        titleBar.mSetTitle(getString(R.string.about) + getString(R.string.app_name));
        tvAppName.setText(R.string.app_name);
        // The version name comes from SystemUtils for mActivity; for example, a version name of
        // 2.3.1 shows as 版本号 V2.3.1.
        tvVersion.setText("版本号 V" + SystemUtils.getVersionName(mActivity));
    }

    @OnClick({R.id.btn_service_list, R.id.btn_report})
    public void onClick(View view) {
        // Any id other than btn_report opens ServiceListActivity, so adding a third id to @OnClick
        // without a new branch would also open that screen.
        transfer(view.getId() == R.id.btn_report ? ReportActivity.class : ServiceListActivity.class);
    }
}

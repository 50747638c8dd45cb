/*
 * Lists the app's agreements and opens the one the user picks. Three rows load site-relative pages
 * through WebViewActivity.startWebPath, and the seller row starts SellerServiceActivity. The
 * binder sends every row's click here with the tapped view.
 */
package com.brirotra.app.ui.publics;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirotra.app.R;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.widget.MyCustomTitleBar;

/**
 * 服务协议列表
 */
public class ServiceListActivity extends BaseActivity{

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.btn_user_service)
    LinearLayout btnUserService;
    @Bind(R.id.btn_privacy_service)
    LinearLayout btnPrivacyService;
    @Bind(R.id.btn_group_service)
    LinearLayout btnGroupService;
    @Bind(R.id.btn_seller_service)
    LinearLayout btnSellerService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_list);
        ButterKnife.bind(this);
    }

    /**
     * Only these four ids reach this method. An id not matched in the switch does nothing.
     */
    @OnClick({R.id.btn_seller_service, R.id.btn_group_service, R.id.btn_privacy_service, R.id.btn_user_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_user_service://用户服务协议
                // The paths are relative. WebViewActivity prefixes them with siteUrl and a slash.
                // The same three page names back the clickable spans on the login screen.
                WebViewActivity.startWebPath(mActivity, "userRule.html");
                break;
            case R.id.btn_privacy_service://隐私政策
                WebViewActivity.startWebPath(mActivity, "privacyRule.html");
                break;
            case R.id.btn_group_service://拼购规则
                WebViewActivity.startWebPath(mActivity, "groupRule.html");
                break;
            case R.id.btn_seller_service://个人卖家服务协议
                transfer(SellerServiceActivity.class);
                break;

        }
    }
}

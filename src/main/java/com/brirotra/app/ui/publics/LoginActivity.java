/*
 * Entry screen for WeChat sign-in. onCreate registers with WeChat and closes straight away when a
 * user is already logged in; otherwise it sets up the agreement links and, until the user has
 * accepted once, a privacy dialog whose refusal closes the screen. Tapping login clears the stored
 * code and hands off to WeChat. The code comes back through shared preferences and is picked up in
 * onResume, which sends it to the server. loginSuccess then either saves the returned user or
 * opens BindPhoneActivity with the WeChat profile.
 */
package com.brirotra.app.ui.publics;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.brirotra.app.R;
import com.brirotra.app.callback.ActivityStringCallback;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.ResultUser;
import com.brirotra.app.entity.ResultWeichatInfo;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.SpUtil;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.util.WeChatShareUtil;
import com.brirotra.app.widget.MyClickText;
import com.brirotra.app.widget.MyCustomTitleBar;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.btn_login)
    LinearLayout btnLogin;
    @Bind(R.id.tv_rule)
    TextView tvRule;
    @Bind(R.id.check_rule)
    CheckBox checkRule;
    @Bind(R.id.btn_login_pwd)
    TextView btnLoginPwd;

    /**
     * When true, a successful login only finishes this screen instead of opening MainActivity.
     */
    private boolean isFromMain;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        titleBar.mGetBtnLeft().setVisibility(View.GONE);

        // Registration runs on every creation, even when the screen then closes for a user who is
        // already logged in.
        WeChatShareUtil.getInstance().register();
        isFromMain = getIntent().getBooleanExtra(AppConstants.isFromMainKey, false);
        if (isLogin()) {
            if (!isFromMain) {
                transfer(MainActivity.class);
            }
            finish();
        }

        initView();
    }

    private void initView() {
        // Uses the same placeholder substitution and fixed-offset spans as the bind-phone screen;
        // the offsets assume the resource text's layout after the app name is inserted.
        String ruleText = tvRule.getText().toString().trim();
        ruleText = ruleText.replace("[app_name]", getString(R.string.app_name));

        SpannableString ss = new SpannableString(ruleText);
        ss.setSpan(new MyClickText(mActivity, "userRule.html"), 11, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new MyClickText(mActivity, "privacyRule.html"), 23, 32, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new MyClickText(mActivity, "groupRule.html"), 34, ruleText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvRule.setText(ss);
        tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        tvRule.setHighlightColor(Color.TRANSPARENT);

        // The dialog appears until the flag is stored. Agreeing saves the flag so later launches
        // skip the dialog; refusing closes the screen without saving, so the dialog returns next
        // time.
        if (!SpUtil.getBooleanWithDefault(mActivity, "isAgreePrivacy", false)) {
            String privacyHint = getResources().getString(R.string.privacy_hint);
            privacyHint = privacyHint.replace("[app_name]", getString(R.string.app_name));
            System.out.println("最后的位置： "+privacyHint.lastIndexOf("《示例商城用户服务协议》"));
            SpannableString privacySp = new SpannableString(privacyHint);
            // These are hard-coded offsets into the substituted privacy hint; changing the string
            // resource or the length of the app name shifts them.
            privacySp.setSpan(new MyClickText(mActivity, "userRule.html"), 106, 117, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            privacySp.setSpan(new MyClickText(mActivity, "groupRule.html"), 118, 129, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            privacySp.setSpan(new MyClickText(mActivity, "privacyRule.html"), 130, 139, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            DialogHelper.getInstance().showConfirmDialogWithMargin(mActivity, "服务协议和隐私政策", "同意", "拒绝", privacySp, getBaseDimension(R.dimen.x_150px),
                    new DialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            SpUtil.putBoolean(mActivity, "isAgreePrivacy", true);
                        }
                    }, new DialogHelper.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            finish();
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The WeChat result is handed over through preferences under weichatCodeKey and read here
        // when this screen resumes. It is cleared before login so that each code is sent only
        // once, even if onResume runs again.
        String code = SpUtil.getString(mActivity, AppConstants.weichatCodeKey);
        if (!StringUtils.isEmpty(code)) {
            SpUtil.putString(mActivity, AppConstants.weichatCodeKey, "");
            login(code);
        }
    }

    private void login(String code) {
        ((GetRequest) OkGo.get(UrlConfig.getInstance().wxLoginUrl)
                .params("appCode", code))
                .execute(new ActivityStringCallback(mActivity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        loginSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        serverError();
                    }
                });
    }

    private void loginSuccess(Response<String> response) {
        String body = response.body();
        // The response is classified by whether the body contains "icon": if it does, it is parsed
        // as a logged-in user; otherwise it is parsed as WeChat profile data for a user who still
        // has to bind a phone.
        if (body.contains("icon")) {
            ResultUser result = JsonUtil.getInstance().fromJson(body, ResultUser.class);
            if (result != null) {
                // A user result without data shows the server's message instead.
                if (result.getData() != null) {
                    MyApplication.getInstance().saveUser(result.getData());
                    if (!isFromMain) {
                        transfer(MainActivity.class);
                    }
                    finish();
                } else {
                    doToast(result.getMessage());
                }
            } else {
                serverError();
            }
        } else {
            ResultWeichatInfo result = JsonUtil.getInstance().fromJson(body, ResultWeichatInfo.class);
            if (result != null) {
                if (result != null && result.getData() != null) {
                    // Passes isFromMain on so that the bind screen ends the flow the same way this
                    // screen would.
                    BindPhoneActivity.start(mActivity, result.getData(),isFromMain);
                    finish();
                } else {
                    if (body != null) {
                        doToast(result.getMessage());
                    } else {
                        serverError();
                    }
                }
            } else {
                serverError();
            }
        }
    }

    @OnClick({R.id.btn_login, R.id.btn_login_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // WeChat login is gated by the agreement box; password login is not.
                if (!checkRule.isChecked()) {
                    doToast("请阅读并同意用户协议");
                    return;
                }
                // Clearing the code first means onResume only acts on a code written after this
                // login attempt.
                SpUtil.putString(mActivity, AppConstants.weichatCodeKey, "");
                WeChatShareUtil.getInstance().loginWeChat(mActivity);
                break;
            case R.id.btn_login_pwd:
                // Password login receives the same isFromMain flag.
                transfer(LoginPwdActivity.class, isFromMain, AppConstants.isFromMainKey);
                break;
        }

    }
}

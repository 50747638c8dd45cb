/*
 * Logs a user in with a phone number and a password. initView turns three ranges of the rule text
 * into clickable links. onClick checks, in order, that the rules are accepted, then the phone
 * number, then the password, and then posts a JSON login request. On success, loginSuccess saves
 * the returned user, posts an EventFinish on the default EventBus, and either opens MainActivity
 * or simply closes when the screen was launched from main. A failed request and an unparsable
 * response both end in serverError.
 */
package com.brirotra.app.ui.publics;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.brirotra.app.R;
import com.brirotra.app.callback.ActivityStringCallback;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.EventFinish;
import com.brirotra.app.entity.ResultUser;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.widget.MyClickText;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码登录
 */

public class LoginPwdActivity extends BaseActivity{

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_pwd)
    EditText editPwd;
    @Bind(R.id.btn_login)
    TextView btnLogin;
    @Bind(R.id.check_rule)
    CheckBox checkRule;
    @Bind(R.id.tv_rule)
    TextView tvRule;
    /**
     * Read from the launching intent in onCreate and defaults to false, so a plain launch ends by
     * opening MainActivity after login.
     */
    boolean isFromMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_pwd);
        // Binding must come before initView, which reads tvRule.
        ButterKnife.bind(this);
        initView();
        isFromMain = getIntent().getBooleanExtra(AppConstants.isFromMainKey, false);
    }

    private void initView() {
        //用户服务协议和 用户隐私政策 文本点击
        String content = tvRule.getText().toString().trim().replace("[app_name]", getString(R.string.app_name));
        SpannableString spannableString = new SpannableString(content);
        // The offsets are fixed character positions in content. The text must be at least 32
        // characters long, or the third setSpan throws because its start would pass its end. Each
        // span opens the named page through MyClickText.
        spannableString.setSpan(new MyClickText(mActivity, "userRule.html"),9,20, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new MyClickText(mActivity, "privacyRule.html"),21,30, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new MyClickText(mActivity, "groupRule.html"),32,content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvRule.setText(spannableString);
        // LinkMovementMethod is what lets the clickable spans receive taps. The transparent
        // highlight stops the tapped range from being tinted.
        tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        tvRule.setHighlightColor(Color.TRANSPARENT);
    }

    @OnClick(R.id.btn_login)
    public void onClick() {
        // Each check stops at the first failure and shows a toast. The order is rule agreement,
        // empty phone number, phone number format, empty password.
        if (!checkRule.isChecked()){
            doToast("请阅读并同意用户协议");
            return;
        }
        // Both inputs are trimmed, so a phone number or password made only of spaces counts as
        // empty.
        String mobile = editPhone.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)){
            doToast("请输入手机号");
            return;
        }
        if (!TextUtil.isPhoneNumber(mobile)){
            doToast("请正确输入手机号");
            return;
        }
        String password = editPwd.getText().toString().trim();
        if(StringUtils.isEmpty(password)){
            doToast("请输入密码");
            return;
        }

        // loginType is sent as 0 together with the password. The map is serialized to a JSON
        // request body, not sent as form parameters.
        Map<String, Object> map = ParamMapBuilder.getInstance().newObjectMap();
        map.put("mobile", mobile);
        map.put("loginType", 0);
        map.put("password", password);

        PostRequest<String> request = OkGo.<String>post(UrlConfig.getInstance().loginUrl)
                .upJson(JsonUtil.getInstance().toJson(map));

        // If the request fails, onError runs the parent callback's handling first and then
        // serverError.
        request.execute(new ActivityStringCallback(mActivity) {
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

    //登录成功
    private void loginSuccess(Response<String> response) {
        // There are three outcomes. A body that parses to null goes to serverError. A result
        // without data shows the server's message and stays on this screen. A result with data
        // logs the user in.
        String data = response.body();
        ResultUser resultUser = JsonUtil.getInstance().fromJson(data, ResultUser.class);
        if (resultUser != null){
            if (resultUser.getData() != null){
                MyApplication.getInstance().saveUser(resultUser.getData());
                // Posted after the user is saved, so any EventFinish subscriber runs with the new
                // user already stored.
                EventBus.getDefault().post(new EventFinish());
                // When the screen was opened from MainActivity, finishing returns to it, so no new
                // MainActivity is started.
                if (!isFromMain) {
                    transfer(MainActivity.class);
                }
                finish();
            }else {
                doToast(resultUser.getMessage());
            }
        }else {
            serverError();
        }
    }
}

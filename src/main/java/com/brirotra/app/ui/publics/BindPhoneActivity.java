/*
 * Lets a user who signed in through WeChat attach a mobile number and register. start forwards the
 * WeChat profile and an isFromMain flag to this screen and closes the caller; onCreate reads them
 * back and rejects a missing profile. The code button checks the number and asks the server for an
 * SMS code, starting a 60-second countdown only when the server accepts. The submit button
 * requires the agreement box, offers a default invitation code after confirmation, validates the
 * inputs and posts them together with the WeChat identifiers. On success the returned user is
 * saved and the main screen is opened unless the flow came from it.
 */
package com.brirotra.app.ui.publics;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.brirotra.app.R;
import com.brirotra.app.callback.ProgressResultCallback;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.AppConstants;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanWeichatInfo;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.entity.ResultUser;
import com.brirotra.app.ui.MainActivity;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.widget.MyClickText;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.Map;

/**
 * 绑定用户的手机号码
 */

public class BindPhoneActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_sms_code)
    EditText editSmsCode;
    @Bind(R.id.btn_get_ver_code)
    TextView btnGetVerCode;
    @Bind(R.id.edit_invite_code)
    EditText editInviteCode;
    @Bind(R.id.btn_login)
    TextView btnLogin;
    @Bind(R.id.check_rule)
    CheckBox checkRule;
    @Bind(R.id.tv_rule)
    TextView tvRule;

    /**
     * When true, a successful registration only finishes this screen instead of opening
     * MainActivity.
     */
    private boolean isFromMain;
    /**
     * Profile passed in by start; its nickname, avatar URL, openid and unionid are sent with the
     * registration.
     */
    private BeanWeichatInfo weichatInfo;

    /**
     * Stores the flag and profile under the same keys that onCreate reads, then finishes the
     * calling activity.
     */
    public static void start(BaseActivity activity, BeanWeichatInfo weichatInfo, boolean isFromMain) {
        activity.transfer(BindPhoneActivity.class, isFromMain, AppConstants.isFromMainKey,
                weichatInfo, AppConstants.weichatInfoKey);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);

        // Hides the left button of the title bar on this screen.
        titleBar.mGetBtnLeft().setVisibility(View.GONE);

        isFromMain = getIntent().getBooleanExtra(AppConstants.isFromMainKey, false);
        weichatInfo = (BeanWeichatInfo) getIntent().getSerializableExtra(AppConstants.weichatInfoKey);
        // Without a profile there is nothing to send with the registration, so the screen reports
        // an error and closes.
        if (weichatInfo == null) {
            doToast(R.string.error);
            finish();
        }

        initView();
    }

    private void initView() {
        // The layout text has its placeholder replaced with the app name first, so the fixed
        // offsets below count characters of the substituted text.
        String ruleText = tvRule.getText().toString().trim();
        ruleText = ruleText.replace("[app_name]", getString(R.string.app_name));

        SpannableString ss = new SpannableString(ruleText);
        // The offsets are hard-coded character positions; if the string resource or the app name
        // changes length, the links shift to other characters. The third span runs to the end of
        // the text.
        ss.setSpan(new MyClickText(mActivity, "userRule.html"), 11, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new MyClickText(mActivity, "privacyRule.html"), 23, 32, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new MyClickText(mActivity, "groupRule.html"), 34, ruleText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvRule.setText(ss);
        // LinkMovementMethod makes the clickable spans respond to taps, and the transparent
        // highlight hides the press colour.
        tvRule.setMovementMethod(LinkMovementMethod.getInstance());
        tvRule.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they no longer update the button after the screen is destroyed,
        // and a pending code request so its answer does not start the timer.
        OkGo.getInstance().cancelTag(this);
        downTimer.cancel();
        downTimer = null;
    }

    /**
     * Reached from the ViewBinder's listeners for both buttons and dispatched by view id.
     */
    @OnClick({R.id.btn_get_ver_code, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_ver_code:
                getVerCode();
                break;
            case R.id.btn_login:
                // Registration is refused until the agreement box is ticked; the code request is
                // not gated by it.
                if (!checkRule.isChecked()) {
                    doToast("请阅读并同意用户协议");
                    return;
                }
                register();
                break;
        }
    }

    /**
     * Counts down 60 seconds in one-second ticks. Each tick disables the code button and shows the
     * remaining seconds; for example, 42000 ms left gives 42000 / 1000 = 42 followed by the resend
     * text. onFinish re-enables the button and restores its label. The timer is created with the
     * activity and started only after a successful code request.
     */
    CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnGetVerCode.setClickable(false);
            btnGetVerCode.setText((millisUntilFinished / 1000) + "后重新发送");
        }

        @Override
        public void onFinish() {
            btnGetVerCode.setClickable(true);
            btnGetVerCode.setText("获取验证码");
        }
    };

    /**
     * Applies the same two phone checks as register, then sends the number as a GET parameter. The
     * request is tagged with the activity so that cancelTag in onDestroy can cancel it.
     */
    private void getVerCode() {
        String mobile = editPhone.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            doToast("请输入手机号");
            return;
        }
        if (!TextUtil.isPhoneNumber(mobile)) {
            doToast("手机号格式错误");
            return;
        }
        ((GetRequest) OkGo.get(UrlConfig.getInstance().registerCodeUrl)
                .tag(this)
                .params("mobile", mobile))
                .execute(new ResultCallback<ResultObject>() {
                    @Override
                    public void onSuccess(Response<ResultObject> response) {
                        ResultObject object = response.body();
                        // A null body counts as a server error. A body that reports failure shows
                        // the server's message and leaves the button usable.
                        if (object == null) {
                            serverError();
                        } else if (object.isSuccess()) {
                            downTimer.start();
                        } else {
                            doToast(object.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<ResultObject> response) {
                        super.onError(response);
                        serverError();
                    }
                });
    }

    /**
     * The checks run in this order: invitation code, phone number, then SMS code. The first one
     * that fails shows a message and stops.
     */
    private void register() {
        final String invitationCode = editInviteCode.getText().toString().trim();
        // With no invitation code, the user is asked to confirm the default one. Confirming writes
        // it into the field and calls register again, which now passes this check and continues
        // with the remaining ones. Only onConfirm resumes the flow.
        if (StringUtils.isEmpty(invitationCode)) {
            DialogHelper.getInstance().showSimpleConfirmDialog(mActivity, "温馨提示", "确认",
                    "您未输入邀请码，将使用默认邀请码:66666", new DialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            editInviteCode.setText("66666");
                            register();
                        }
                    });
            return;
        }
        final String mobile = editPhone.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            doToast("请输入手机号");
            return;
        }
        if (!TextUtil.isPhoneNumber(mobile)) {
            doToast("手机号格式错误");
            return;
        }
        String authCode = editSmsCode.getText().toString().trim();
        if (StringUtils.isEmpty(authCode)) {
            doToast("请输入验证码");
            return;
        }
        // The fields are collected in a string map and posted as a JSON body; password is always
        // sent empty and clientType is always 3.
        Map<String, String> map = ParamMapBuilder.getInstance().newStringMap();
        map.put("mobile", mobile);
        map.put("password", "");
        map.put("authCode", authCode);
        map.put("invitationCode", invitationCode);
        map.put("username", weichatInfo.getNickname());
        map.put("headimgurl", weichatInfo.getHeadimgurl());
        map.put("openid", weichatInfo.getOpenid());
        map.put("unionid", weichatInfo.getUnionid());
        map.put("clientType", "3");
        ((PostRequest) OkGo.post(UrlConfig.getInstance().registerUrl)
                .upJson(JsonUtil.getInstance().toJson(map)))
                .execute(new ProgressResultCallback<ResultUser>(mActivity, "注册中") {
                    @Override
                    public void onSuccess(Response<ResultUser> response) {
                        ResultUser result = response.body();
                        // The user is saved in the application before this screen leaves. When
                        // isFromMain is set, the screen only finishes.
                        if (result.isSuccess()) {
                            MyApplication.getInstance().saveUser(result.getData());
                            if (!isFromMain) {
                                transfer(MainActivity.class);
                            }
                            finish();
                        } else {
                            doToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<ResultUser> response) {
                        super.onError(response);
                        serverError();
                    }
                });

    }
}

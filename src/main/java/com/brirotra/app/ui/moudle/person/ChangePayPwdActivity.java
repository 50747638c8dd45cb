/*
 * Sets the logged-in user's payment password after an SMS check. The phone field is prefilled with
 * the user's number. The code button validates that number, asks the server to send a code, then
 * locks itself for 60 seconds, and the save button validates phone, code and both password entries
 * before posting them. Both buttons share one handler that dispatches by view id. On success the
 * cached user is marked as having a payment password and saved through the application object, and
 * the screen closes; onDestroy cancels the tagged code request and the countdown.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ProgressResultCallback;
import com.brirotra.app.callback.ResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanUser;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.TextUtil;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.Map;

/**
 * 修改支付密码
 */

public class ChangePayPwdActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.btn_get_sms_code)
    TextView btnGetSmsCode;
    @Bind(R.id.edit_sms_code)
    EditText editSmsCode;
    @Bind(R.id.edit_pwd)
    EditText editPwd;
    @Bind(R.id.edit_pwd_confirm)
    EditText editPwdConfirm;
    @Bind(R.id.btn_save)
    TextView btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind looks the views up, and editPhone is
        // only usable after binding.
        setContentView(R.layout.activity_change_pay_pwd);
        ButterKnife.bind(this);
        editPhone.setText(getLoginUser().getMobile());
    }

    @OnClick({R.id.btn_get_sms_code, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_sms_code:
                getVerCode();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its toast: phone empty, phone
     * format, code empty, either password empty, then the two passwords differing. Passwords are
     * trimmed first, so '12 34 ' and '12 34' match, but a leading or trailing space can never be
     * part of a password.
     */
    private void save() {
        final String phone = editPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            doToast("请输入手机号");
            return;
        }
        if (!TextUtil.isPhoneNumber(phone)) {
            doToast("手机号格式错误");
            return;
        }
        String code = editSmsCode.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            doToast("请输入验证码");
            return;
        }
        String pwd = editPwd.getText().toString().trim();
        String pwdConfirm = editPwdConfirm.getText().toString().trim();
        if (StringUtils.isEmpty(pwd) || StringUtils.isEmpty(pwdConfirm)) {
            doToast("请输入密码");
            return;
        }
        // Compared with equals after trimming, so the match is exact and case-sensitive: abc123
        // against ABC123 is rejected.
        if (!pwd.equals(pwdConfirm)) {
            doToast("两次密码不一致");
            return;
        }
        // The body holds only password, comfirmPassword and verifyCode. The phone gates the
        // request but is not sent.
        Map<String, String> map = ParamMapBuilder.getInstance().newStringMap();
        map.put("password", pwd);
        map.put("comfirmPassword", pwdConfirm);
        map.put("verifyCode", code);
        ParamMapBuilder.getInstance().createJsonParam("TradePasswordParam", JsonUtil.getInstance().toJson(map));
        // Sent as a JSON body to setTradePasswordUrl without a tag, so cancelTag in onDestroy does
        // not cancel it.
        OkGo.<ResultObject>post(UrlConfig.getInstance().setTradePasswordUrl)
                .upJson(JsonUtil.getInstance().toJson(map))
                .execute(new ProgressResultCallback<ResultObject>(mActivity, "加载中") {
                    @Override
                    public void onSuccess(Response<ResultObject> response) {
                        ResultObject result = response.body();
                        if (null != result) {
                            // Success sets the cached user's isPayPassword flag before saving, so
                            // the stored user records that a payment password now exists.
                            if (result.isSuccess()) {
                                BeanUser user = getLoginUser();
                                user.setIsPayPassword(true);
                                MyApplication.getInstance().saveUser(user);
                                doToast("修改成功");
                                finish();
                            } else
                                doToast(result.getMessage());
                        } else
                            serverError();
                    }

                    @Override
                    public void onError(Response<ResultObject> response) {
                        super.onError(response);
                        serverError();
                    }
                });
    }

    /**
     * A 60-second countdown that ticks every second. Each tick keeps the code button unclickable
     * and shows the whole seconds left, e.g. 7,900 ms left gives 7后重新发送. onFinish restores
     * clickability and the 获取验证码 label.
     */
    CountDownTimer downTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnGetSmsCode.setClickable(false);
            btnGetSmsCode.setText(millisUntilFinished / 1000 + "后重新发送");
        }

        @Override
        public void onFinish() {
            btnGetSmsCode.setClickable(true);
            btnGetSmsCode.setText("获取验证码");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps pending ticks from updating the button after destruction, and a
        // pending code request from starting the timer.
        OkGo.getInstance().cancelTag(this);
        downTimer.cancel();
        downTimer = null;
    }

    /**
     * Unlike the mobile change screen, the number goes as the query parameter mobile to
     * verifyTradePasswordUrl. The tag ties the request to this activity so that cancelTag in
     * onDestroy can find it.
     */
    private void getVerCode() {
        String phone = editPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            doToast("请输入手机号");
            return;
        }
        if (!TextUtil.isPhoneNumber(phone)) {
            doToast("手机号格式错误");
            return;
        }
        OkGo.<ResultObject>get(UrlConfig.getInstance().verifyTradePasswordUrl)
                .tag(this)
                .params("mobile", phone)
                .execute(new ResultCallback<ResultObject>() {
                    @Override
                    public void onSuccess(Response<ResultObject> response) {
                        ResultObject result = response.body();
                        // The countdown starts only when the server accepts the request. Otherwise
                        // the server message is shown and the button stays clickable. An empty
                        // body is a server error, as on the mobile change screen.
                        if (null == result)
                            serverError();
                        else if (result.isSuccess())
                            downTimer.start();
                        else
                            doToast(result.getMessage());
                    }

                    @Override
                    public void onError(Response<ResultObject> response) {
                        super.onError(response);
                        serverError();
                    }
                });
    }
}

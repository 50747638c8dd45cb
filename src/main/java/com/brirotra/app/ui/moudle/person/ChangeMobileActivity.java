/*
 * Lets the logged-in user replace their mobile number. The phone field starts with the current
 * number. The code button checks that number, asks the server to text a code, then locks itself
 * for 60 seconds, and the save button posts that code with the number. Both buttons share one
 * handler that dispatches by view id. After a successful save the cached user takes the new
 * number, is stored again through the application object, and the screen closes.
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
 * 修改用户手机号
 */

public class ChangeMobileActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.edit_phone)
    EditText editPhone;
    @Bind(R.id.edit_sms_code)
    EditText editSmsCode;
    @Bind(R.id.btn_get_sms_code)
    TextView btnGetSmsCode;
    @Bind(R.id.btn_save)
    TextView btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in this
        // layout, and the prefill needs editPhone already bound.
        setContentView(R.layout.activity_change_mobile);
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
     * Checks run in this order: phone empty, phone format, code empty. The first failure shows its
     * toast and sends nothing. phone is final so the callback stores the number that was sent,
     * even if the field is edited while the request runs.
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
        Map<String, String> map = ParamMapBuilder.getInstance().newStringMap();
        map.put("verifyCode", code);
        map.put("newMobile", phone);
        // This post carries no tag, so the cancelTag call in onDestroy does not reach it.
        OkGo.<ResultObject>post(UrlConfig.getInstance().updateMobileUrl)
                .upJson(JsonUtil.getInstance().toJson(map))
                .execute(new ProgressResultCallback<ResultObject>(mActivity, "加载中") {
                    @Override
                    public void onSuccess(Response<ResultObject> response) {
                        ResultObject result = response.body();
                        // A null body goes to serverError, a refused change shows the server's
                        // message, and only success touches the cached user.
                        if (null != result) {
                            if (result.isSuccess()) {
                                BeanUser user = getLoginUser();
                                user.setMobile(phone);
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
     * Runs 60 seconds with a tick each second. Each tick keeps the code button unclickable and
     * shows the whole seconds left by integer division, e.g. 45,300 ms left shows 45后重新发送.
     * onFinish restores clickability and the 获取验证码 label.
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
        // Cancelling stops later ticks from touching views after the screen is destroyed, and a
        // pending code request from starting the timer.
        OkGo.getInstance().cancelTag(this);
        downTimer.cancel();
        downTimer = null;
    }

    /**
     * Needs only a valid phone, not a code. The number goes as the query parameter newMobile, and
     * the tag is what lets cancelTag in onDestroy find this request.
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
        OkGo.<ResultObject>get(UrlConfig.getInstance().verifyMobileUpdateUrl)
                .tag(this)
                .params("newMobile", phone)
                .execute(new ResultCallback<ResultObject>() {
                    @Override
                    public void onSuccess(Response<ResultObject> response) {
                        ResultObject result = response.body();
                        if (null != result) {
                            // The countdown starts only after the server accepts, so a refused
                            // number leaves the button free for another try.
                            if (result.isSuccess())
                                downTimer.start();
                            else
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
}

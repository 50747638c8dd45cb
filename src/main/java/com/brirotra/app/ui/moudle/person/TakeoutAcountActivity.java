/*
 * Shows whether a type-0 withdrawal account is linked and lets the user bind or change it. Each
 * `onResume` fetches the account list, keeps the type-0 entry in `zfbAccount`, and `initView`
 * shows either the bound panel or the unbound panel. Tapping either clickable view opens a dialog
 * that requests an SMS code, starting a 60-second resend countdown. On confirm, the dialog checks
 * its three fields and posts them through `bind`. A successful bind closes the dialog and re-runs
 * the fetch so the panels update.
 */
package com.brirotra.app.ui.moudle.person;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.brirotra.app.entity.BeanAccount;
import com.brirotra.app.entity.ResultAccountList;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.DialogHelper;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.ParamMapBuilder;
import com.brirotra.app.util.StringUtils;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.Map;

public class TakeoutAcountActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.fl_zfb_unbind)
    FrameLayout flZfbUnbind;
    @Bind(R.id.ic_icon)
    ImageView icIcon;
    @Bind(R.id.tv_zfb_name)
    TextView tvZfbName;
    @Bind(R.id.btn_edit_zfb)
    ImageView btnEditZfb;
    @Bind(R.id.tv_zfb_account)
    TextView tvZfbAccount;
    @Bind(R.id.fl_zfb_bind)
    FrameLayout flZfbBind;
    Dialog dialog;
    /**
     * Null until the list loads or when no type-0 account exists. The dialog pre-fills its fields
     * from this account when it is set.
     */
    BeanAccount zfbAccount;

    /**
     * Reassigned each time the dialog is built. The countdown writes to whichever button was
     * created last.
     */
    TextView btnGetSmsCode;

    /**
     * Counts down 60000 ms in 1000 ms steps. With 59000 ms left the label shows 59, and clicks
     * stay blocked until `onFinish` re-enables the button.
     */
    CountDownTimer downTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnGetSmsCode.setClickable(false);
            btnGetSmsCode.setText((millisUntilFinished / 1000) + "后重新发送");

        }

        @Override
        public void onFinish() {
            btnGetSmsCode.setClickable(true);
            btnGetSmsCode.setText("获取验证码");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out_account);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, and again directly after a successful bind, so the panels reflect
        // the server's current list.
        OkGo.<ResultAccountList>get(UrlConfig.getInstance().withdrawalAccountListUrl).execute(new ProgressResultCallback<ResultAccountList>(mActivity) {
            @Override
            public void onSuccess(Response<ResultAccountList> response) {
                ResultAccountList result = response.body();
                // An account removed since the last load is no longer kept.
                zfbAccount = null;
                if (result.getData() != null && result.getData().size() > 0) {
                    for (BeanAccount account : result.getData()) {
                        if (account.getAccountType() == 0) {
                            zfbAccount = account;
                        }
                    }
                }
                initView();
            }
        });
    }

    /**
     * Toggles the two panels so only one is visible. The name and account text are set only in the
     * bound case.
     */
    private void initView() {
        if (zfbAccount != null) {
            flZfbBind.setVisibility(View.VISIBLE);
            flZfbUnbind.setVisibility(View.GONE);
            tvZfbName.setText(zfbAccount.getRealName());
            tvZfbAccount.setText(zfbAccount.getAccount());
        } else {
            flZfbBind.setVisibility(View.GONE);
            flZfbUnbind.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both views open the same dialog. The dialog itself decides between binding a new account and
     * editing the existing one, based on `zfbAccount`.
     */
    @OnClick({R.id.fl_zfb_unbind, R.id.btn_edit_zfb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_zfb_unbind:
                showBindDialog();
                break;
            case R.id.btn_edit_zfb:
                showBindDialog();
                break;
        }
    }

    /**
     * Builds a fresh dialog view on each call and stores the dialog in `dialog`, which the close
     * button and a successful bind dismiss. When an account exists, the title switches to the edit
     * wording and the name and account fields are pre-filled.
     */
    private void showBindDialog() {
        View view = View.inflate(mActivity, R.layout.dialog_bind_zfb, null);
        TextView title = view.findViewById(R.id.tv_title);
        EditText editZfbName = view.findViewById(R.id.edit_zfb_account_name);
        EditText editZfbAccount = view.findViewById(R.id.edit_zfb_account);
        EditText editSmsCode= view.findViewById(R.id.edit_sms_code);
        btnGetSmsCode= view.findViewById(R.id.btn_get_sms_code);
        if (zfbAccount != null) {
            title.setText("修改支付宝账号");
            editZfbName.setText(zfbAccount.getRealName());
            editZfbAccount.setText(zfbAccount.getAccount());
        }
        view.findViewById(R.id.btn_get_sms_code).setOnClickListener(v -> {
            // The request is tagged with `this`, the click lambda's enclosing activity, so
            // `onDestroy` can cancel it by tag.
            OkGo.<ResultObject>get(UrlConfig.getInstance().verifyAccountUrl).tag(this).execute(new ResultCallback<ResultObject>() {
                @Override
                public void onError(Response<ResultObject> response) {
                    super.onError(response);
                    serverError();
                }

                @Override
                public void onSuccess(Response<ResultObject> response) {
                    ResultObject result=response.body();
                    // The countdown starts only on success, so a failed request leaves the button
                    // clickable. An empty body is a server error.
                    if (result == null) {
                        serverError();
                    } else if (result.isSuccess()){
                        downTimer.start();
                    }
                    else{
                        doToast(result.getMessage());
                    }
                }
            });
        });
        // Checks the name, then the account, then the code, and stops at the first empty one with
        // a toast. The request is sent only when all three are filled.
        view.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            String  username = editZfbName.getText().toString();
            if (StringUtils.isEmpty(username)) {
                doToast("请输入真实姓名");
                return;
            }
            String  account= editZfbAccount.getText().toString();
            if (StringUtils.isEmpty(account)) {
                doToast("请输入支付宝账号");
                return;
            }

            String smsCode= editSmsCode.getText().toString();
            if (StringUtils.isEmpty(smsCode)){
                doToast("请输入短信验证码");
                return;
            }

            bind(username, account,smsCode);
        });
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dialog.dismiss());
        // The dialog is created after all listeners are attached. The close button reads `dialog`
        // only at tap time, so the later assignment is in place by then.
        dialog = DialogHelper.getInstance().createDialog(mActivity, view, getScreenHeight());
    }

    /**
     * Sends all values as strings, with the type fixed to "0" so the server stores a type-0
     * account, the same type this screen and the withdrawal screen look for.
     */
    private void bind(String username, String account,String smsCode) {
        Map<String, String> paramMap = ParamMapBuilder.getInstance().newStringMap();
        paramMap.put("type", 0 + "");
        paramMap.put("realName", username);
        paramMap.put("account", account);
        paramMap.put("verifyCode",smsCode);
        OkGo.<ResultObject>post(UrlConfig.getInstance().withdrawalAccountUrl).upJson(JsonUtil.getInstance().toJson(paramMap)).execute(new ResultCallback<ResultObject>() {
            @Override
            public void onSuccess(Response<ResultObject> response) {
                ResultObject result = response.body();
                if (result != null) {
                    if (result.isSuccess()) {
                        doToast("绑定成功");
                        dialog.dismiss();
                        // Calls `onResume` directly to reload the list and refresh the panels
                        // without leaving the screen.
                        TakeoutAcountActivity.this.onResume();
                    } else {
                        doToast(result.getMessage());
                    }
                } else {
                    serverError();
                }
            }

            @Override
            public void onError(Response<ResultObject> response) {
                super.onError(response);
                serverError();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not write to the button after the screen is gone, and a
        // pending code request so its answer does not start the timer.
        OkGo.getInstance().cancelTag(this);
        // `cancel` must come before the field is nulled. After `onDestroy` the timer can no longer
        // be restarted.
        downTimer.cancel();
        downTimer=null;
    }
}

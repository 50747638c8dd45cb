/*
 * Lets the user withdraw one of several balances, picked by `type`, to a linked account of type 0.
 * `onCreate` reads `type`, shows the matching total and mirrors the typed amount into a preview
 * line. Each `onResume` reloads the account list, keeps the type-0 account in `zfbAccount` and
 * shows it. `onClick` fills in the full amount, opens the account screen, or checks the amount
 * against the minimum and the total before posting the withdrawal. The reply arrives in
 * `setDataFromServer`.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.R;
import com.brirotra.app.callback.ProgressResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.BeanAccount;
import com.brirotra.app.entity.ResultAccountList;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.HashMap;

public class TakeOutBalanceActivity extends BaseServerActivity<ResultObject> {
    @Bind(R.id.title_bar)
    MyCustomTitleBar titleBar;
    @Bind(R.id.tv_total_red)
    TextView tvTotalRed;
    @Bind(R.id.edit_convert_amount)
    EditText editConvertAmount;
    @Bind(R.id.btn_convert_total)
    TextView btnConvertTotal;
    @Bind(R.id.btn_convert)
    TextView btnConvert;
    @Bind(R.id.tv_amout_2)
    TextView tvAmout2;
    @Bind(R.id.tv_zfb_account)
    TextView tvZfbAccount;
    @Bind(R.id.ll_zfb)
    LinearLayout llZfb;

    private int type;   //  0 = 余额， 2 = 势力积分  4 = 利息收益   可提现的各种情况
    /**
     * Set by each `onResume` load, and null when the list holds no account of type 0. A withdrawal
     * is refused while it is null.
     */
    BeanAccount zfbAccount;

    /**
     * Passes `type` under the key "type", which must match the key read in `onCreate`. A missing
     * extra falls back to 0.
     */
    public static void start(BaseActivity activity,int type) {
        activity.transfer(TakeOutBalanceActivity.class, type ,"type");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out_balance);
        type = getIntent().getIntExtra("type", 0);
        ButterKnife.bind(this);

        editConvertAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Only types 0, 2 and 4 fill the total. Any other value leaves the layout's own text in
        // place.
        if (getLoginUser()!=null){
            if (type==0){
                tvTotalRed.setText(getLoginUser().getBalance()+"");
            }
            else if (type==2){
                tvTotalRed.setText(getLoginUser().getGroupBalance()+"");
            }
            else if (type==4){
                tvTotalRed.setText(getLoginUser().getInterestProfit()+"");
            }
        }

        editConvertAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the raw typed text, not a parsed number. Typing "1.50" shows exactly
                // "1.50", and an empty field shows the prefix alone.
                tvAmout2.setText("实际到账 ¥" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * On success the screen shows a toast and closes. On failure it shows the server's message and
     * stays open, so the user can retry.
     */
    @Override
    protected void setDataFromServer(ResultObject result) {
        if (result.isSuccess()){
            doToast("提现成功");
            finish();
        }
        else{
            doToast(result.getMessage());
        }
    }

    @Override
    protected boolean isPost() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        llZfb.setVisibility(View.VISIBLE);
        // Runs on every return to the screen, so an account bound or changed in
        // `TakeoutAcountActivity` shows up here without a restart.
        OkGo.<ResultAccountList>get(UrlConfig.getInstance().withdrawalAccountListUrl).execute(new ProgressResultCallback<ResultAccountList>(mActivity) {
            @Override
            public void onSuccess(Response<ResultAccountList> response) {
                ResultAccountList result = response.body();
                // An account removed since the last load is no longer kept.
                zfbAccount = null;
                if (result.getData() != null && result.getData().size() > 0) {
                    // Every match overwrites the previous one, so with two type-0 accounts in the
                    // list the later one is kept.
                    for (BeanAccount account : result.getData()) {
                        if (account.getAccountType() == 0) {
                            zfbAccount = account;
                        }
                    }
                }
                if (zfbAccount != null) {
                    tvZfbAccount.setText(zfbAccount.getAccount());
                }
                else {
                    tvZfbAccount.setText("请绑定支付宝账号");
                }
            }
        });
    }


    @OnClick({R.id.btn_convert_total, R.id.btn_convert, R.id.ll_zfb})
    public void onClick(View view) {
        double totalAmount;
        switch (view.getId()) {
            case R.id.btn_convert_total:
                if (type==0){
                    totalAmount=getLoginUser().getBalance();
                }
                else if (type==2){
                    totalAmount=getLoginUser().getGroupBalance();
                }
                else if (type==4){
                    totalAmount=getLoginUser().getInterestProfit();
                }
                else{
                    totalAmount=0;
                }
                // Converts the total with Java's `double` formatting, so 12 becomes "12.0".
                // Setting the text also fires the watcher, which updates the preview line. The
                // selection call puts the cursor after the last character.
                String totalAmountStr = totalAmount+ "";
                editConvertAmount.setText(totalAmountStr);
                editConvertAmount.setSelection(totalAmountStr.length());
                break;
            case R.id.btn_convert:
                if (zfbAccount==null){
                    doToast("请绑定支付宝账号");
                    return;
                }
                String convertAmountStr = editConvertAmount.getText().toString().trim();
                // Empty or non-numeric input leaves the amount at 0, which the minimum check below
                // rejects. For example, "abc" gives 0 and "0.25" is below 0.3, so both stop here
                // with a toast.
                double convertAmount = 0;
                try {
                    convertAmount = Double.parseDouble(convertAmountStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (convertAmount<0.3){
                    doToast("最少提现0.3元");
                    return;
                }
                if (type==0){
                    totalAmount=getLoginUser().getBalance();
                }
                else if (type==2){
                    totalAmount=getLoginUser().getGroupBalance();
                }
                else if (type==4){
                    totalAmount=getLoginUser().getInterestProfit();
                }
                else{
                    totalAmount=0;
                }
                // The total is re-read from the login user at tap time. With a balance of 10.5,
                // entering 12 is refused. For a type outside 0, 2 and 4 the total is 0, so every
                // amount that passed the minimum is refused.
                if (convertAmount > totalAmount) {
                    doToast("请勿超过当前可提现金额");
                    return;
                }

                // The map is serialized to JSON and sent with the account id and the current
                // `type`. The reply goes to `setDataFromServer`.
                HashMap<String,Object> paramMap=new HashMap<>();
                paramMap.put("amount",convertAmount);
                paramMap.put("clientType",3);
                paramMap.put("type",type);
                if (zfbAccount!=null){
                    paramMap.put("withdrawalAccountId",zfbAccount.getId());
                }
                getDataFromServer(UrlConfig.getInstance().withdrawalUrl, JsonUtil.getInstance().toJson(paramMap));
                break;
            case R.id.ll_zfb:
                transfer(TakeoutAcountActivity.class);
                break;
        }
    }

}

/*
 * Converts part or all of the logged-in user's red-packet balance into account balance. It shows
 * the current red balance and mirrors the typed amount into a preview line. The convert button
 * checks the amount and sends a JSON body with one "amount" key to the conversion URL. The server
 * reply shows a toast and closes the screen on success.
 */
package com.brirotra.app.ui.moudle.person;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brirotra.app.R;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.ui.base.activity.BaseServerActivity;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.widget.MyCustomTitleBar;

import java.util.HashMap;
import java.util.Map;

public class RedToBalanceActivity extends BaseServerActivity<ResultObject> {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_to_balance);
        ButterKnife.bind(this);
        // Allows digits and a decimal point so amounts such as 12.5 can be typed.
        editConvertAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        tvTotalRed.setText(String.valueOf(getLoginUser().getRedBalance()));
        editConvertAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Echoes the raw text, not a parsed number: "12.5" shows that value after the
                // prefix, and an empty field shows the prefix alone.
                tvAmout2.setText("实际转换 ¥" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
    }

    @Override
    protected boolean isPost() {
        return true;
    }

    @Override
    protected void setDataFromServer(ResultObject result) {
        // Success shows a toast and finishes; failure keeps the screen open and shows the server's
        // message.
        if (result.isSuccess()) {
            doToast("转换成功");
            finish();
        } else {
            doToast(result.getMessage());
        }
    }

    @OnClick({R.id.btn_convert, R.id.btn_convert_total})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_convert_total:
                // Fills in the full red balance and moves the cursor to the end so the user can
                // edit it directly.
                String result = String.valueOf(getLoginUser().getRedBalance());
                editConvertAmount.setText(result);
                editConvertAmount.setSelection(result.length());
                break;
            case R.id.btn_convert:

                String convertAmount = editConvertAmount.getText().toString().trim();
                // Empty or unparseable input leaves amount at 0, so "abc" gets the same prompt as
                // an empty field.
                double amount = 0;
                try {
                    amount = Double.parseDouble(convertAmount);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (amount == 0) {
                    doToast("请输入需要转换的金额");
                    return;
                }
                // Checked against the balance read at click time; with a balance of 10, 10 passes
                // and 10.01 is refused.
                if (amount > getLoginUser().getRedBalance()) {
                    doToast("请勿超过当前红包金额");
                    return;
                }
                Map<String, Double> param = new HashMap<>();
                param.put("amount", amount);
                // The map is serialized to JSON as the request body; the reply arrives in
                // setDataFromServer.
                getDataFromServer(UrlConfig.getInstance().convertRedToBalanceUrl, JsonUtil.getInstance().toJson(param));
                break;
        }
    }
}

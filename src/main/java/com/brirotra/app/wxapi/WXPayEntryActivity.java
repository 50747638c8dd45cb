/*
 * Hands each intent WeChat delivers to the SDK's handleIntent, which calls back onReq or onResp on
 * this screen. The screen closes on every path, and only onResp records anything.
 */
package com.brirotra.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brirotra.app.config.AppConstants;
import com.brirotra.app.util.SpUtil;
import com.brirotra.app.util.WeChatShareUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付回调
 * WeChat opens this screen with the pay result. A successful payment sets weichatSuccessKey to
 * true, which SubmitOrderActivity reads in onResume. The screen shows nothing and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A false result means the SDK could not handle the intent, so the screen closes at once.
        if (!WeChatShareUtil.getInstance().getApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        if (!WeChatShareUtil.getInstance().getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        //支付成功，标记给提交订单页面
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Only a WeChat pay response with ERR_OK sets the flag; a cancelled or failed payment
            // leaves the stored value as it was.
            SpUtil.putBoolean(this, AppConstants.weichatSuccessKey, true);
        }
        finish();
    }
}

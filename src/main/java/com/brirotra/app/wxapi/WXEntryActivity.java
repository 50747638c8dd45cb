package com.brirotra.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brirotra.app.config.AppConstants;
import com.brirotra.app.util.SpUtil;
import com.brirotra.app.util.WeChatShareUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信登录/分享回调
 * WeChat opens this screen with its answer. A granted login stores the auth code under
 * weichatCodeKey, which LoginActivity reads in onResume. The screen shows nothing and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WeChatShareUtil.getInstance().getApi().handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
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
        //授权成功，保存code
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SpUtil.putString(this, AppConstants.weichatCodeKey, ((SendAuth.Resp) resp).code);
        }
        finish();
    }
}

/*
 * Confirms receipt of an order. It first asks the user in a confirm dialog, and only after
 * confirmation posts the order number to the receipt endpoint, with a progress indicator tied to
 * the activity. The listener's onSuccess runs only for a body with a success flag; a missing body,
 * a failure flag or a transport error goes to onError.
 */
package com.brirotra.app.ui.publics.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.brirotra.app.callback.ProgressResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.DialogHelper;

public class ReceiveUtil {

    /**
     * Reports the result of a confirmed request. Neither method runs if the user does not confirm
     * the dialog.
     */
    public interface OnSuccessReceiveListener {
        void onSuccess();

        void onError();
    }


    public static void receiveProduct(BaseActivity activity, final String orderNo, final OnSuccessReceiveListener listener) {
        DialogHelper.getInstance().showSimpleConfirmDialog(activity, "系统提示", "确认收货", "您确认已经收到商品?", new DialogHelper.OnConfirmListener() {
            @Override
            public void onConfirm() {

                // The order number string itself is the JSON request body.
                OkGo.<ResultObject>post(UrlConfig.getInstance().receivedUrl).upJson(orderNo)
                        .execute(new ProgressResultCallback<ResultObject>(activity, "确认收货中...") {
                            @Override
                            public void onSuccess(Response<ResultObject> response) {
                                ResultObject resultObject = response.body();
                                if (resultObject != null && resultObject.isSuccess()) {
                                    listener.onSuccess();
                                } else {
                                    listener.onError();
                                }
                            }

                            @Override
                            public void onError(Response<ResultObject> response) {
                                super.onError(response);
                                listener.onError();
                            }
                        });
            }
        });
    }
}

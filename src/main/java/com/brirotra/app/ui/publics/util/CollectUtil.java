/*
 * Adds a product to the user's collection or removes it, depending on the isCollect flag, by
 * posting the product id as a JSON body to one of two configured endpoints. One lazily created
 * instance is shared through getInstance. The progress callback is bound to the calling activity,
 * which also shows the toasts and handles server errors. The caller's listener hears only about a
 * confirmed change.
 */
package com.brirotra.app.ui.publics.util;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.brirotra.app.callback.ProgressResultCallback;
import com.brirotra.app.config.UrlConfig;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.ui.base.activity.BaseActivity;

public class CollectUtil {

    private static CollectUtil instance;


    /**
     * The first null test skips the lock once the instance exists. The second test, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static CollectUtil getInstance() {
        if (instance == null) {
            synchronized (CollectUtil.class) {
                if (instance == null) {
                    instance = new CollectUtil();
                }
            }
        }
        return instance;
    }


    /**
     * Runs only after the server confirms the change. The argument equals the isCollect flag
     * passed to collectRest, so true means the product is now collected.
     */
    public interface CollectActionListener {
        void onActionFinish(boolean isCollected);
    }

    /**
     * A true isCollect uses the add URL and false uses the remove URL. The raw productId string is
     * the whole request body, sent with a JSON media type.
     */
    public void collectRest(BaseActivity activity, String productId, CollectActionListener listener, boolean isCollect) {

        String url = UrlConfig.getInstance().addCollectionUrl;

        if (!isCollect) {
            url = UrlConfig.getInstance().removeCollectionUrl;
        }

        OkGo.<ResultObject>post(url).upString(productId, HttpParams.MEDIA_TYPE_JSON)
                .execute(new ProgressResultCallback<ResultObject>(activity) {
                    @Override
                    public void onSuccess(Response<ResultObject> response) {
                        ResultObject resultObject = response.body();
                        // A missing body counts as a server error, and the listener is not called.
                        if (resultObject == null) {
                            activity.serverError();
                            return;
                        }

                        // On a failure flag, the server's message is toasted and the listener is
                        // skipped.
                        if (resultObject.isSuccess()) {
                            if (isCollect)
                                activity.doToast("收藏成功");
                            else
                                activity.doToast("取消收藏成功");
                            listener.onActionFinish(isCollect);
                        } else {
                            activity.doToast(resultObject.getMessage());
                        }

                    }

                    @Override
                    public void onError(Response<ResultObject> response) {
                        // The parent handler runs first, then the activity's generic server-error
                        // handling.
                        super.onError(response);
                        activity.serverError();
                    }
                });
    }
}

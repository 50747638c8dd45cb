/*
 * A base activity that fetches one response from a URL, parses it into the subclass's result type
 * T and hands it to setDataFromServer. The getDataFromServer overloads fill in defaults and all
 * lead to getDataCommen, which resolves entityClass by reflection on first use. It then builds
 * either a GET with query params or, when isPost returns true, a POST carrying the JSON string,
 * tags the request with the activity and executes it. isRequestNetData is true from execute until
 * a callback's onFinish clears it and calls onGetDataFinish. getDataFromServerNotLoading follows
 * the same path with a plain StringCallback and no cache mode.
 */
package com.brirotra.app.ui.base.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.brirotra.app.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.brirotra.app.R;
import com.brirotra.app.callback.ActivityCallback;
import com.brirotra.app.entity.ResultList;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.ParamMapBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public abstract class BaseServerActivity<T> extends BaseActivity {

    /**
     * Resolved lazily in getDataCommen and kept for all later responses.
     */
    Class<T> entityClass = null;
    /**
     * Set after execute and cleared in each callback's onFinish.
     */
    protected boolean isRequestNetData = false;//是否在请求网络数据中

    //请求服务器数据并解析成功后回调
    protected abstract void setDataFromServer(T data);

    //请求状态码不是200
    protected void onStatusCodeNot200(T data) {
    }

    //是否是POST请求，如果是自己设生JSON格式
    protected boolean isPost() {
        // Returning true switches every request to a POST with a JSON body, and query params are
        // then not sent.
        return false;
    }

    /**
     * Called when the body parses to null; by default it only shows a server-error toast.
     */
    protected void onServerDeserFail(String response) {//json解析出错
        doToast(R.string.str_server_error);
    }

    protected void getDataFromServerNotLoading(String url, Map<String, String> params) {
        getDataCommen(url, params, "",
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null parse result goes to onServerDeserFail instead of
                        // setDataFromServer.
                        T t = JsonUtil.getInstance().fromJson(response.body(), BaseServerActivity.this.entityClass);
                        if (t != null) {
                            BaseServerActivity.this.setDataFromServer(t);
                        } else {
                            onServerDeserFail(response.body());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        doToast(R.string.str_net_error);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish clears the busy flag and calls the finish hook after both
                        // success and error.
                        isRequestNetData = false;
                        onGetDataFinish();
                    }

                },
                null);
    }

    protected void getDataFromServer(String url) {
        // Sends an empty parameter map, an empty JSON string and no cache mode.
        getDataFromServer(url, ParamMapBuilder.getInstance().newStringMap(), "", null);
    }

    protected void getDataFromServer(String url, Map<String, String> params) {
        getDataFromServer(url, params, "", null);
    }

    protected void getDataFromServer(String url, String jsonArg) {
        // Passes null params, so this form is meant for POST, where only the JSON string is used.
        getDataFromServer(url, null, jsonArg, null);
    }

    protected void getDataFromServer(String url, CacheMode mode) {
        getDataFromServer(url, ParamMapBuilder.getInstance().newStringMap(), "", mode);
    }

    /**
     * @param url    接口地址
     * @param params 请求参数
     * @param json   POST请求的json内容
     * @param mode   缓存模式
     */
    protected void getDataFromServer(String url, Map<String, String> params, String json, CacheMode mode) {
        getDataCommen(url, params, json,
                new ActivityCallback(mActivity) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // Same parsing as the non-loading variant, but run inside
                        // ActivityCallback, which is created with the activity.
                        T t = JsonUtil.getInstance().fromJson(response.body(), BaseServerActivity.this.entityClass);
                        if (t != null) {
                            BaseServerActivity.this.setDataFromServer(t);
                        } else {
                            onServerDeserFail(response.body());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        doToast(R.string.str_net_error);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isRequestNetData = false;
                        onGetDataFinish();
                    }
                }, mode);
    }

    protected void onGetDataFinish() {
    }

    /**
     * Shared by both request paths. It resolves the result type, builds the request and marks the
     * activity as busy.
     */
    private void getDataCommen(String url, Map<String, String> params, String json, Callback<String> callback, CacheMode mode) {
        if (entityClass == null) {
            // Unlike the list activity, this lookup has no catch; it accepts ResultList or
            // ResultObject types, and the last matching argument wins.
            Type genType = getClass().getGenericSuperclass();
            Type[] typeArguments = ((ParameterizedType) genType).getActualTypeArguments();
            for (int i = 0; i < typeArguments.length; i++) {
                if ((ResultList.class.isAssignableFrom((Class<?>) typeArguments[i])) ||
                        (ResultObject.class.isAssignableFrom((Class<?>) typeArguments[i]))
                ) {
                    entityClass = (Class<T>) typeArguments[i];
                }
            }
        }

        Request request;
        // POST sends only the JSON string and GET sends only the map, so the other argument is
        // ignored for each method.
        if (isPost()) {
            request = OkGo.post(url).upJson(json);
        } else {
            request = OkGo.get(url);
            request.params(params, true);
        }

        // Tagging with the activity groups its requests so they can be found or cancelled by that
        // tag.
        request.tag(this);
        // A null mode leaves OkGo's default caching in place.
        if (mode != null) {
            request.cacheMode(mode);
        }
        request.execute(callback);
        isRequestNetData = true;
    }

    /**
     * Lets subclasses parse any extra string into a class of their choosing with the same JSON
     * helper.
     */
    public <F> F deserByUser(String string, Class<F> c) {
        return JsonUtil.getInstance().fromJson(string, c);
    }

    protected Map<String, String> getParam() {
        return null;
    }
}

/*
 * Posts a request to a URL, parses the JSON reply into the ResultList subclass that the concrete
 * fragment names as its type argument, and hands a successful result to setDataFromServer. The
 * entity class is found once by reflection and cached in entityClass, so later calls skip that
 * step. A result code other than 200, or a network error, ends in a toast. A reply that does not
 * parse goes to the onServerDeserFail hook instead.
 */
package com.brirotra.app.ui.base.fragment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.brirotra.app.R;
import com.brirotra.app.callback.ActivityCallback;
import com.brirotra.app.entity.ResultList;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.ParamMapBuilder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public abstract class BaseServerV4Fragment<T extends com.brirotra.app.entity.ResultList> extends BaseV4Fragment {
    /**
     * Filled in by reflection on the first getDataFromServer call and stays null until then.
     */
    Class<T> entityClass = null;

    //从服务器获取数据
    protected void getDataFromServer(String url, Map<String, String> params) {
        if (entityClass == null) {
            // This works only when the concrete class directly extends this one with a concrete
            // class as type argument; otherwise the casts below fail. If several arguments are
            // ResultList types, the last one found is kept.
            Type type = this.getClass().getGenericSuperclass();
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            for (int i = 0; i < types.length; i++) {
                Class<T> entityClassItem = (Class<T>) types[i];
                if (ResultList.class.isAssignableFrom(entityClassItem)) {
                    entityClass = entityClassItem;
                }
            }
        }
        // A null map is replaced with an empty one, so the request still posts with no parameters.
        if (params == null) {
            params = ParamMapBuilder.getInstance().newStringMap();
        }
        ((PostRequest) OkGo.post(url)
                .params(params,true))
                .execute(new ActivityCallback(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultList result = JsonUtil.getInstance().fromJson(response.body(), entityClass);
                        if (result != null) {
                            // Code 200 hands the result, cast to T, to the subclass; any other
                            // code, 412 included, shows the message sent by the server.
                            if (result.getCode() == 200) {
                                setDataFromServer((T) result);
                            } else if (result.getCode() == 412) {
                                doToast(result.getMessage());
                            } else {
                                doToast(result.getMessage());
                            }
                        } else {
                            // Parsing gave null, so the raw body is handed on unchanged to the
                            // hook, which does nothing unless a subclass overrides it.
                            onServerDeserFail(response.body());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        doToast(R.string.str_net_error);
                    }
                });
    }

    /**
     * 获取参数
     */
    protected Map<String,String> getParam(){

        return null;
    }

    /**
     * 服务器返回的数据异常
     */
    protected void onServerDeserFail(String responseResult) {

    }

    /**
     * Receives only results whose code was 200, already cast to the type argument T.
     */
    protected abstract void setDataFromServer(T result);
}

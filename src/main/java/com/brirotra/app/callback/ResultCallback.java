/*
 * Converts a JSON body into the ResultList or ResultObject subtype given as the subclass's type
 * argument. convertResponse reads the body as text, finds that class by reflection on the generic
 * superclass and passes both to JsonUtil; any parsing error is logged and leaves the result null.
 * A null result from a non-empty body goes to onConvertFail and then ends the conversion with an
 * exception, while a null from an empty body reaches onSuccess, which answers it with a toast.
 */
package com.brirotra.app.callback;

import android.util.Log;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.base.Request;
import com.brirotra.app.R;
import com.brirotra.app.entity.ResultList;
import com.brirotra.app.entity.ResultObject;
import com.brirotra.app.ui.MyApplication;
import com.brirotra.app.ui.base.activity.BaseActivity;
import com.brirotra.app.util.JsonUtil;
import com.brirotra.app.util.StringUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public abstract class ResultCallback<T> extends AbsCallback<T> {

    public ResultCallback() {

    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);

    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(Response response) throws Throwable {

        String body = new StringConvert().convertResponse(response);
        response.close();

        T result = null;
        try {
            // Parse into the ResultList / ResultObject type argument of the subclass
            Class<T> cls = null;
            // The runtime class's direct superclass must be written with a concrete argument, such
            // as new ResultCallback<ResultObject>() {}; with a raw subclass this cast throws and
            // control goes to the catch.
            ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();

            Type[] types = pt.getActualTypeArguments();
            for (int i = 0; i < types.length; i++) {
                Log.d("ResultCallBacks", types[i].toString());
                // Each argument must be a plain Class, so a parameterized one like
                // ResultObject<Foo> makes the cast throw; when several arguments match, the last
                // one wins.
                if (ResultList.class.isAssignableFrom((Class<?>) types[i])
                        || ResultObject.class.isAssignableFrom((Class<?>) types[i])) {
                    cls = (Class<T>) types[i];
                }
            }
            if (cls != null) {
                Log.d("ResultCallBacks", cls.getSimpleName());
                result = JsonUtil.getInstance().fromJson(body,
                        cls);

            }
        } catch (Exception ex) {
            StackTraceElement[] stackTrace = ex.getStackTrace();
            StackTraceElement top = stackTrace[0];
            Log.d("ResultCallBacks", ex.getMessage());
            Log.d("ResultCallBacks", "File=" + top.getFileName());
            Log.d("ResultCallBacks", "Line=" + top.getLineNumber());
            Log.d("ResultCallBacks", "Method=" + top.getMethodName());
        } finally {
            // This runs on both paths, but after a good parse result is non-null; otherwise the
            // raw body goes to the hook first and the conversion ends with an exception instead of
            // a return value.
            if (result == null && !StringUtils.isEmpty(body)) {
                onConvertFail(body);
                throw new Exception("服务器异常");
            }
        }

        return result;
    }


    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        // Subclasses that override onSuccess without calling super skip this toast.
        if (response.body() ==null){
            BaseActivity topActivity = MyApplication.getInstance().getTopActivity();
            if (null!=topActivity){
                topActivity.doToast(R.string.net_error);
            }
        }
    }


    /**
     * Hook that receives the raw body just before the conversion exception; subclasses can
     * override it to inspect the text.
     */
    protected void onConvertFail(String result) {
        Log.d("BoxBoxFragmentss", "转换失败");
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        // Logging of the error body is wrapped so that nothing thrown here escapes onError.
        try {
            if (response.body()!=null){
                //debug
                Log.d("ResultCallBack", response.body().toString());
                BaseActivity topActivity =
                        MyApplication.getInstance().getTopActivity();
            }
        }catch (Exception ex){

        }


    }
}

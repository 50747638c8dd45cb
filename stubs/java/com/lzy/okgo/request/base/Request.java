// Stand-in for OkGo 3.0.4 (com.lzy.okgo.request.base.Request); only the members this app calls.
// execute() sends the request through OkGo's OkHttpClient asynchronously and calls the callback on
// the main thread in OkGo's order: onStart, [onCacheSuccess], onSuccess | onError, onFinish.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected String baseUrl;
    protected Object tag;
    protected int retryCount;
    protected CacheMode cacheMode;
    protected String cacheKey;
    protected long cacheTime;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();

    private volatile Call rawCall;
    /** Requests whose callbacks are still to come, so that cancelTag also stops an answer in flight. */
    private static final Set<Request<?, ?>> PENDING = ConcurrentHashMap.newKeySet();
    private volatile boolean canceled;

    /**
     * OkGo has no such method; there, OkGo.cancelTag only cancels the OkHttp calls that carry the
     * tag. This stub adds it to drop the main-thread callbacks of a matching request still in
     * PENDING. A request canceled before its first posted step runs gets no callback at all, not
     * even onStart or onFinish.
     */
    public static void cancelPending(Object tag) {
        for (Request<?, ?> request : PENDING) {
            if (tag.equals(request.tag)) request.canceled = true;
        }
    }
    private int currentRetryCount;

    public Request(String url) {
        this.url = url;
        this.baseUrl = url;
        OkGo go = OkGo.getInstance();
        headers.put(go.getCommonHeaders());
        retryCount = go.getRetryCount();
        cacheMode = go.getCacheMode();
        cacheTime = go.getCacheTime();
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params, boolean... isReplace) {
        this.params.put(params, isReplace);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public abstract RequestBody generateRequestBody();

    public abstract okhttp3.Request generateRequest(RequestBody requestBody);

    protected okhttp3.Request.Builder appendHeaders(okhttp3.Request.Builder builder) {
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) builder.header(entry.getKey(), entry.getValue());
        return builder;
    }

    /** baseUrl?key=value&... with URL-encoded values, as OkGo's HttpUtils does. */
    protected static String createUrlFromParams(String url, Map<String, List<String>> params) {
        try {
            StringBuilder sb = new StringBuilder(url);
            if (url.indexOf('&') > 0 || url.indexOf('?') > 0) sb.append('&');
            else sb.append('?');
            for (Map.Entry<String, List<String>> entry : params.entrySet()) {
                for (String value : entry.getValue()) {
                    sb.append(entry.getKey()).append('=').append(URLEncoder.encode(value, "UTF-8")).append('&');
                }
            }
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        } catch (IOException e) {
            return url;
        }
    }

    /**
     * OkGo's call throws IllegalStateException when it is executed a second time; this stub has no
     * such check.
     */
    public void execute(final Callback<T> callback) {
        final OkGo go = OkGo.getInstance();
        final CacheMode mode = cacheMode == null ? CacheMode.NO_CACHE : cacheMode;
        if (cacheKey == null) cacheKey = createUrlFromParams(baseUrl, params.urlParamsMap);
        CacheEntity<T> entity = null;
        if (mode != CacheMode.NO_CACHE) {
            entity = CacheManager.getInstance().get(cacheKey);
            if (entity != null && entity.checkExpire(cacheTime, System.currentTimeMillis())) {
                CacheManager.getInstance().remove(cacheKey);
                entity = null;
            }
        }
        final CacheEntity<T> cache = entity;
        PENDING.add(this);
        go.getDelivery().post(() -> {
            if (canceled && PENDING.remove(this)) return;
            callback.onStart(this);
            if (mode == CacheMode.FIRST_CACHE_THEN_REQUEST && cache != null) {
                callback.onCacheSuccess(Response.success(cache.getData(), null));
            }
            try {
                rawCall = go.getOkHttpClient().newCall(generateRequest(generateRequestBody()));
            } catch (Throwable t) {
                PENDING.remove(this);
                callback.onError(Response.<T>error(null, t));
                return;
            }
            rawCall.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (e instanceof SocketTimeoutException && currentRetryCount < retryCount) {
                        currentRetryCount++;
                        rawCall = call.clone();
                        rawCall.enqueue(this);
                    } else if (!call.isCanceled()) {
                        deliverError(callback, mode, cache, Response.<T>error(null, e));
                    }
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    int code = response.code();
                    if (code == 404 || code >= 500) {
                        response.close();
                        deliverError(callback, mode, cache, Response.<T>error(response, HttpException.NET_ERROR()));
                        return;
                    }
                    try {
                        T body = callback.convertResponse(response);
                        if (mode != CacheMode.NO_CACHE && body != null) {
                            CacheManager.getInstance().replace(cacheKey, new CacheEntity<>(body, System.currentTimeMillis()));
                        }
                        final Response<T> success = Response.success(body, response);
                        go.getDelivery().post(() -> {
                            if (!PENDING.remove(Request.this) || canceled) return;
                            callback.onSuccess(success);
                            callback.onFinish();
                        });
                    } catch (Throwable t) {
                        deliverError(callback, mode, cache, Response.<T>error(response, t));
                    }
                }
            });
        });
    }

    private void deliverError(final Callback<T> callback, CacheMode mode, final CacheEntity<T> cache, final Response<T> error) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (!PENDING.remove(this) || canceled) return;
            if (mode == CacheMode.REQUEST_FAILED_READ_CACHE && cache != null) {
                callback.onCacheSuccess(Response.success(cache.getData(), null));
            } else {
                callback.onError(error);
            }
            callback.onFinish();
        });
    }
}

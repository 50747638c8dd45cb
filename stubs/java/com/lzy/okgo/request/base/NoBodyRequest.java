// Stand-in for OkGo 3.0.4 (com.lzy.okgo.request.base.NoBodyRequest): params go to the query string.
package com.lzy.okgo.request.base;

import okhttp3.RequestBody;

public abstract class NoBodyRequest<T, R extends NoBodyRequest> extends Request<T, R> {
    public NoBodyRequest(String url) {
        super(url);
    }

    @Override
    public RequestBody generateRequestBody() {
        return null;
    }

    protected okhttp3.Request.Builder generateRequestBuilder(RequestBody requestBody) {
        url = createUrlFromParams(baseUrl, params.urlParamsMap);
        return appendHeaders(new okhttp3.Request.Builder());
    }
}

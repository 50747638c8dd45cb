// Stand-in for OkGo 3.0.4 (com.lzy.okgo.convert.Converter).
package com.lzy.okgo.convert;

public interface Converter<T> {
    /** Runs on the network thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}

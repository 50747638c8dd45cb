// Stand-in for OkGo 3.0.4 (com.lzy.okgo.cookie.store.CookieStore); only what CookieJarImpl uses.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /** The unexpired cookies stored for the url's host. */
    List<Cookie> loadCookie(HttpUrl url);
}

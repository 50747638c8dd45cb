// Stand-in for OkGo 3.0.4 (com.lzy.okgo.cache.CacheEntity): a cached answer and when it was stored.
package com.lzy.okgo.cache;

public class CacheEntity<T> {
    private final T data;
    private final long localExpire;

    public CacheEntity(T data, long localExpire) {
        this.data = data;
        this.localExpire = localExpire;
    }

    public T getData() {
        return data;
    }

    /** cacheTime is in ms; -1 never expires. */
    public boolean checkExpire(long cacheTime, long now) {
        return cacheTime != -1 && localExpire + cacheTime < now;
    }
}

// Stand-in for OkGo 3.0.4 (com.lzy.okgo.cache.CacheMode); only the modes this app uses.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** No cache is read or written. */
    NO_CACHE,
    /** The network answer is cached; when the request fails, the cache is delivered instead of the error. */
    REQUEST_FAILED_READ_CACHE,
    /** The cache (if any) is delivered first, then the network answer. */
    FIRST_CACHE_THEN_REQUEST
}

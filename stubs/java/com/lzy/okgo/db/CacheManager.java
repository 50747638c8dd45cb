// Stand-in for OkGo 3.0.4 (com.lzy.okgo.db.CacheManager); the stand-in keeps the cache in memory
// for the life of the process instead of in OkGo's database.
package com.lzy.okgo.db;

import com.lzy.okgo.cache.CacheEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    private final Map<String, CacheEntity<?>> entries = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> CacheEntity<T> get(String key) {
        return key == null ? null : (CacheEntity<T>) entries.get(key);
    }

    public <T> CacheEntity<T> replace(String key, CacheEntity<T> entity) {
        entries.put(key, entity);
        return entity;
    }

    public boolean remove(String key) {
        return entries.remove(key) != null;
    }
}

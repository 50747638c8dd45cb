/*
 * Builds parameter containers for requests: a one-entry JSON string through JsonUtil, or fresh
 * String and Object hash maps. The singleton holds no state, and each call returns a new map that
 * the caller owns.
 */
package com.brirotra.app.util;

import java.util.HashMap;
import java.util.Map;

public class ParamMapBuilder {

    private static ParamMapBuilder instance;
    /**
     * Lazily creates the shared instance with double-checked locking.
     */
    public static ParamMapBuilder getInstance() {
        if (instance == null) {
            synchronized (ParamMapBuilder.class) {
                if (instance == null) {
                    instance = new ParamMapBuilder();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化json参数
     */
    public  String createJsonParam(String paramName, Object paramValue)
    {
        // Serializes a single-entry map, e.g. createJsonParam("id", 5) gives {"id":5}.
        Map<String, Object> map=new HashMap<>();
        map.put(paramName, paramValue);

        return JsonUtil.getInstance().toJson(map);
    }

    /**
     * Returns a mutable map with one entry, so callers can keep adding parameters.
     */
    public  Map<String,String> createStringParam(String paramName, String paramValue)
    {
        Map<String, String> map=new HashMap<>();
        map.put(paramName, paramValue);

        return map;
    }

    public  Map<String,String> newStringMap()
    {
        Map<String, String> map=new HashMap<>();

        return map;
    }

    public  Map<String,Object> newObjectMap()
    {
        Map<String, Object> map=new HashMap<>();

        return map;
    }
}

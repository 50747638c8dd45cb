/*
 * Wraps one shared Gson instance for parsing JSON into a class, serializing objects, and
 * converting between object types through a JSON round trip. Failures while parsing are printed
 * and turned into a null result.
 */
package com.brirotra.app.util;

import com.google.gson.Gson;

/**
 * JSON转换工具类
 */
public class JsonUtil {

    private static Object lock = new Object();
    private static JsonUtil instance;
    private Gson gson = new Gson();

    /**
     * Every call synchronizes on lock, so the instance is created once even under concurrent first
     * use.
     */
    public static JsonUtil getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new JsonUtil();
            }
            return instance;
        }
    }

    /**
     * Returns null when Gson throws, so callers must check for null instead of catching an
     * exception.
     */
    public <T> T fromJson(String jsonString, Class<T> classType) {
        T resultInstance = null;
        try {
            resultInstance = this.gson.fromJson(jsonString, classType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultInstance;
    }

    /**
     * Serializes the object and parses the text as classType, e.g. a Map with matching keys
     * becomes a bean; returns null if either step throws.
     */
    public <T> T convert(Object object, Class<T> classType) {
        T resultInstance = null;
        try {
            String jsonString = this.gson.toJson(object);
            resultInstance = this.gson.fromJson(jsonString, classType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return resultInstance;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

}

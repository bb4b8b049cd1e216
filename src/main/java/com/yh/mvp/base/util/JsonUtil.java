package com.yh.mvp.base.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Json工具类
 */

public class JsonUtil {

    /**
     * One Gson instance serves every call.
     */
    private static Gson sGson;

    static {
        sGson = new Gson();
    }

    /**
     * 把对象转成Json
     *
     * @param data
     * @param <T>
     * @return
     */
    public static <T> String toJson(T data) {
        return sGson.toJson(data);
    }

    /**
     * 把对象转换成Json数据
     *
     * @param data
     * @param name
     * @param <T>
     * @return
     */
    public static <T> String toJson(T data, String name) {
        // Wraps data under a single key, e.g. toJson(5, "n") gives {"n":5}.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put(name, data);
        return sGson.toJson(objectMap);
    }

    /**
     * 把Json转换成对象
     *
     * @param json
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> T fromJsonToObject(String json, Class<T> clazz) {
        return sGson.fromJson(json, clazz);
    }

    /**
     * 把Json转换成对象
     *
     * @param json
     * @param type
     * @param <T>
     * @return
     */
    public static <T> T fromJsonToObject(String json, Type type) {
        return sGson.fromJson(json, type);
    }
}

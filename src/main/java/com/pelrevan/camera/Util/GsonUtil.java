/*
 * Thin JSON helpers over Gson that create a new Gson on every call, so no configuration is shared
 * between calls. The Type overload covers generic targets, such as a list of some class, that a
 * Class object cannot express.
 */
package com.pelrevan.camera.Util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {

    /**
     * 将object对象转成json字符串
     *
     * @param object
     * @return
     */
    public static String toString(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Type token) {
        Gson gson = new Gson();
        return gson.fromJson(json, token);
    }

    public static <T> T fromJson(String json, Class<T> token) {
        Gson gson = new Gson();
        return gson.fromJson(json, token);
    }
}

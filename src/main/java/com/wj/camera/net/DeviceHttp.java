// A device stand-in transport for the maker's camera module: plain HTTP/JSON to the device host setting (wj.device.host).
package com.wj.camera.net;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

class DeviceHttp {
    /** The device host setting, read on each call. */
    static String host() {
        return System.getProperty("wj.device.host", "http://127.0.0.1:8080");
    }
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    /** GET (body null) or PUT the JSON of body at path; the answer parsed as type, null when the device can't be reached. */
    static <T> T call(String path, Object body, Type type) {
        Request.Builder builder = new Request.Builder().url(host() + path);
        if (body != null) {
            builder.put(RequestBody.create(MediaType.parse("application/json"), GSON.toJson(body)));
        }
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return GSON.fromJson(response.body().string(), type);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}

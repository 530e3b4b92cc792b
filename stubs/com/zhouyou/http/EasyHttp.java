// Stand-in for RxEasyHttp's EasyHttp (com.zhouyou.http, not served): global settings and request factory over OkHttp 3.
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static volatile EasyHttp instance;
    private static Application context;

    private final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS);
    private OkHttpClient okHttpClient;
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private volatile String baseUrl = "";

    private EasyHttp() {
    }

    /** Sets up the settings of this application afresh (no base URL, headers or interceptors yet). */
    public static void init(Application app) {
        // Unlike RxEasyHttp, whose init only stores the Application, this stub also replaces the
        // instance. Any base URL, headers or interceptors set before init are dropped.
        synchronized (EasyHttp.class) {
            context = app;
            instance = new EasyHttp();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static EasyHttp getInstance() {
        if (instance == null) {
            synchronized (EasyHttp.class) {
                if (instance == null) {
                    instance = new EasyHttp();
                }
            }
        }
        return instance;
    }

    public static String getBaseUrl() {
        return getInstance().baseUrl;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl == null ? "" : baseUrl;
        return this;
    }

    /** Headers sent with every request; a request's own headers of the same name win. */
    public EasyHttp addCommonHeaders(HttpHeaders headers) {
        synchronized (commonHeaders) {
            commonHeaders.put(headers);
        }
        return this;
    }

    /**
     * Returns a copy in this stub, so changes to it do not reach later requests; RxEasyHttp hands
     * out its own HttpHeaders object.
     */
    public static HttpHeaders getCommonHeaders() {
        HttpHeaders copy = new HttpHeaders();
        synchronized (getInstance().commonHeaders) {
            copy.put(getInstance().commonHeaders);
        }
        return copy;
    }

    public EasyHttp addInterceptor(Interceptor interceptor) {
        synchronized (EasyHttp.class) {
            okHttpClientBuilder.addInterceptor(interceptor);
            okHttpClient = null;
        }
        return this;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        EasyHttp http = getInstance();
        if (http.okHttpClient == null) {
            http.okHttpClient = http.okHttpClientBuilder.build();
        }
        return http.okHttpClient;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }
}

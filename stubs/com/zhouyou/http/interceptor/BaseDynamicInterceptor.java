// Stand-in for RxEasyHttp's BaseDynamicInterceptor (com.zhouyou.http, not served): lets a subclass add parameters to each request.
package com.zhouyou.http.interceptor;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class BaseDynamicInterceptor<R extends BaseDynamicInterceptor<R>> implements Interceptor {
    /** The per-request flags (timeStamp(true) etc.), carried as the OkHttp request's tag. */
    public static final class Flags {
        public final boolean timeStamp;
        public final boolean accessToken;

        public Flags(boolean timeStamp, boolean accessToken) {
            this.timeStamp = timeStamp;
            this.accessToken = accessToken;
        }
    }

    private boolean timeStamp;
    private boolean accessToken;
    private Flags current;

    @SuppressWarnings("unchecked")
    public R timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R accessToken(boolean accessToken) {
        this.accessToken = accessToken;
        return (R) this;
    }

    /**
     * Unlike RxEasyHttp, whose flag getters return only what timeStamp() and accessToken() set on
     * the interceptor, this stub also returns true when the Flags tag of the request being handled
     * asks for the flag. Each tag is read into current only during the synchronized dynamic() call
     * in intercept.
     */
    public boolean isTimeStamp() {
        return timeStamp || (current != null && current.timeStamp);
    }

    public boolean isAccessToken() {
        return accessToken || (current != null && current.accessToken);
    }

    /** Gets the request's parameters and returns them with the ones to add. */
    public abstract TreeMap<String, String> dynamic(TreeMap<String, String> dynamicMap);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        TreeMap<String, String> params = new TreeMap<>();
        if (body instanceof FormBody) {
            FormBody form = (FormBody) body;
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
        } else if (!(body instanceof MultipartBody)) {
            for (String name : request.url().queryParameterNames()) {
                params.put(name, request.url().queryParameter(name));
            }
        }
        TreeMap<String, String> result;
        synchronized (this) {
            current = request.tag(Flags.class);
            try {
                result = dynamic(new TreeMap<>(params));
            } finally {
                current = null;
            }
        }
        Request.Builder builder = request.newBuilder();
        if (body instanceof FormBody) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : result.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            builder.method(request.method(), form.build());
        } else if (body instanceof MultipartBody) {
            MultipartBody old = (MultipartBody) body;
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(old.type());
            for (MultipartBody.Part part : old.parts()) {
                multipart.addPart(part);
            }
            for (Map.Entry<String, String> e : result.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            builder.method(request.method(), multipart.build());
        } else {
            HttpUrl.Builder url = request.url().newBuilder();
            for (Map.Entry<String, String> e : result.entrySet()) {
                url.setQueryParameter(e.getKey(), e.getValue());
            }
            builder.url(url.build());
        }
        return chain.proceed(builder.build());
    }
}

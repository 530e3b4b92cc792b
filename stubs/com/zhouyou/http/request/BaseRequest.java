// Stand-in for RxEasyHttp's BaseRequest (com.zhouyou.http, not served): builds an OkHttp request and delivers the answer on the main thread.
package com.zhouyou.http.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.exception.ServerException;
import com.zhouyou.http.interceptor.BaseDynamicInterceptor;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.model.HttpHeaders;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    private static final Gson GSON = new Gson();

    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected final LinkedHashMap<String, Object> jsonMap = new LinkedHashMap<>();
    protected final HttpHeaders headers = new HttpHeaders();
    protected boolean timeStamp;
    protected int retryCount;
    protected String cacheKey;

    protected BaseRequest(String url) {
        this.url = url == null ? "" : url.trim();
    }

    @SuppressWarnings("unchecked")
    protected final R self() {
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value == null ? "" : value);
        return self();
    }

    public R removeParam(String key) {
        params.remove(key);
        return self();
    }

    /** One key/value pair of the JSON object sent as the body (as query parameters on a GET). */
    public R json(String key, Object value) {
        jsonMap.put(key, value);
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    /** Asks the dynamic interceptors to add a "timestamp" parameter. */
    public R timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return self();
    }

    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return self();
    }

    /**
     * The key is only stored here and is never read again, so this stub caches nothing, unlike the
     * library, which uses it as the key of its response cache.
     */
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    /** Sets the method and body of the request on {@code builder}; {@code url} still takes query parameters. */
    protected abstract void method(Request.Builder builder, HttpUrl.Builder url);

    protected JSONObject jsonBody() {
        JSONObject body = new JSONObject();
        try {
            for (Map.Entry<String, Object> e : jsonMap.entrySet()) {
                body.put(e.getKey(), e.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return body;
    }

    private Request build() {
        String base = EasyHttp.getBaseUrl();
        String full = url;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            if (base.endsWith("/")) {
                base = base.substring(0, base.length() - 1);
            }
            full = base + (url.startsWith("/") ? url : "/" + url);
        }
        HttpUrl httpUrl = HttpUrl.parse(full);
        if (httpUrl == null) {
            throw new IllegalArgumentException("bad url: " + full);
        }
        Request.Builder builder = new Request.Builder();
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        method(builder, urlBuilder);
        HttpHeaders all = EasyHttp.getCommonHeaders();
        all.put(headers);
        for (Map.Entry<String, String> e : all.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        builder.tag(BaseDynamicInterceptor.Flags.class, new BaseDynamicInterceptor.Flags(timeStamp, false));
        return builder.url(urlBuilder.build()).build();
    }

    /** Sends the request; the callback gets its answer on the main thread. Disposing it cancels the request. */
    public <T> Disposable execute(final CallBack<T> callBack) {
        final Type type = resultType(callBack.getClass());
        final Request request;
        try {
            request = build();
        } catch (RuntimeException e) {
            callBack.onError(new ApiException(e, ApiException.PARSE_ERROR, e.getMessage()));
            callBack.onCompleted();
            return io.reactivex.disposables.Disposables.disposed();
        }
        callBack.onStart();
        return Observable.fromCallable(() -> call(request, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result[1] != null) {
                        callBack.onError((ApiException) result[1]);
                    } else {
                        @SuppressWarnings("unchecked") T value = (T) result[0];
                        callBack.onSuccess(value);
                    }
                    callBack.onCompleted();
                });
    }

    /** Returns {answer, null} or {null, ApiException}. */
    private Object[] call(Request request, Type type) {
        IOException failure = null;
        for (int attempt = 0; attempt <= retryCount; attempt++) {
            try (Response response = EasyHttp.getOkHttpClient().newCall(request).execute()) {
                return new Object[]{parse(response.code(), response.message(), response.body().string(), type), null};
            } catch (ApiException e) {
                return new Object[]{null, e};
            } catch (IOException e) {
                failure = e;
            }
        }
        return new Object[]{null, new ApiException(failure, ApiException.NETWORK_ERROR, "网络连接失败: " + failure.getMessage())};
    }

    /**
     * The server answers with an envelope {code, message, success, data, timeStamp}. A String callback gets
     * its data part; any other type is read from the whole envelope. A non-2xx status fails with that
     * status; an envelope with success false fails with its code, the parsed answer in a ServerException.
     */
    static Object parse(int status, String statusMessage, String body, Type type) throws ApiException {
        JsonObject envelope = null;
        JsonElement json = null;
        try {
            json = JsonParser.parseString(body);
            envelope = json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            // plain text answer
        }
        String message = envelope != null && envelope.has("message") && !envelope.get("message").isJsonNull()
                ? envelope.get("message").getAsString() : null;
        if (envelope != null && envelope.has("timeStamp") && envelope.get("timeStamp").isJsonPrimitive()) {
            ApiResult.timeStamp = envelope.get("timeStamp").getAsLong();
        }
        if (status < 200 || status >= 300) {
            throw new ApiException(null, status, message != null ? message : status + " " + statusMessage);
        }
        Object value;
        try {
            if (type == String.class) {
                JsonElement data = envelope != null && envelope.has("data") ? envelope.get("data") : null;
                value = envelope == null ? body : data == null || data.isJsonNull() ? null
                        : data.isJsonPrimitive() ? data.getAsString() : data.toString();
            } else {
                value = GSON.fromJson(json != null ? json.toString() : body, type);
            }
        } catch (RuntimeException e) {
            throw new ApiException(e, ApiException.PARSE_ERROR, "解析错误: " + e.getMessage());
        }
        if (envelope != null && envelope.has("success") && !envelope.get("success").getAsBoolean()) {
            int code;
            try {
                code = envelope.get("code").getAsInt();
            } catch (RuntimeException e) {
                code = -1;
            }
            throw new ApiException(new ServerException(code, message, value), code, message);
        }
        return value;
    }

    /** The type argument T that the callback's class gives CallBack<T>. */
    static Type resultType(Class<?> cls) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Type t = cls;
        while (t != null) {
            Class<?> raw = (Class<?>) (t instanceof ParameterizedType ? ((ParameterizedType) t).getRawType() : t);
            if (t instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) t).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < vars.length; i++) {
                    Type arg = args[i];
                    bound.put(vars[i], arg instanceof TypeVariable && bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            }
            if (raw == CallBack.class) {
                Type result = bound.get(CallBack.class.getTypeParameters()[0]);
                return result == null || result instanceof TypeVariable ? Object.class : result;
            }
            t = raw.getGenericSuperclass();
        }
        return Object.class;
    }
}

// Stand-in for RxEasyHttp's BaseBodyRequest (com.zhouyou.http, not served): a request with a body.
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final LinkedHashMap<String, File> files = new LinkedHashMap<>();
    private final LinkedHashMap<String, String> fileNames = new LinkedHashMap<>();
    private JSONObject jsonObject;
    private String upJson;
    private RequestBody requestBody;

    protected BaseBodyRequest(String url) {
        super(url);
    }

    /** Adds a file; the request is then sent as multipart/form-data with the string parameters. */
    public R params(String key, File file, String fileName, ProgressResponseCallBack callBack) {
        // The callback argument is ignored in this stub, so no upload progress is ever reported;
        // the library reports the bytes written through it while the file is sent.
        files.put(key, file);
        fileNames.put(key, fileName);
        return self();
    }

    /** The whole JSON body; pairs given by json(key, value) are added to it. */
    public R json(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        return self();
    }

    public R upJson(String json) {
        this.upJson = json;
        return self();
    }

    public R requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return self();
    }

    @Override
    protected void method(Request.Builder builder, HttpUrl.Builder url) {
        RequestBody body;
        if (requestBody != null || upJson != null || jsonObject != null || !jsonMap.isEmpty()) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                url.addQueryParameter(e.getKey(), e.getValue());
            }
            if (requestBody != null) {
                body = requestBody;
            } else if (upJson != null) {
                body = RequestBody.create(JSON, upJson);
            } else {
                JSONObject all = jsonBody();
                if (jsonObject != null) {
                    try {
                        for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            if (!all.has(key)) {
                                all.put(key, jsonObject.get(key));
                            }
                        }
                    } catch (JSONException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
                body = RequestBody.create(JSON, all.toString());
            }
        } else if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                multipart.addFormDataPart(e.getKey(), fileNames.get(e.getKey()),
                        RequestBody.create(MediaType.parse("application/octet-stream"), e.getValue()));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        }
        builder.method(method(), body);
    }

    protected abstract String method();
}

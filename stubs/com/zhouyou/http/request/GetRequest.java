// Stand-in for RxEasyHttp's GetRequest (com.zhouyou.http, not served).
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected void method(Request.Builder builder, HttpUrl.Builder url) {
        for (Map.Entry<String, String> e : params.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, Object> e : jsonMap.entrySet()) {
            url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        builder.get();
    }
}

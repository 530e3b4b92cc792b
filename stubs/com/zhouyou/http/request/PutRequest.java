// Stand-in for RxEasyHttp's PutRequest (com.zhouyou.http, not served).
package com.zhouyou.http.request;

public class PutRequest extends BaseBodyRequest<PutRequest> {
    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "PUT";
    }
}

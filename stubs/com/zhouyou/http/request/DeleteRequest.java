// Stand-in for RxEasyHttp's DeleteRequest (com.zhouyou.http, not served).
package com.zhouyou.http.request;

public class DeleteRequest extends BaseBodyRequest<DeleteRequest> {
    public DeleteRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "DELETE";
    }
}

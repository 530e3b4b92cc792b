// Stand-in for RxEasyHttp's upload progress callback (com.zhouyou.http, not served); the app always passes null.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}

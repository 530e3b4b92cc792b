// Stand-in for RxEasyHttp's HttpLog (com.zhouyou.http, not served): a thin android.util.Log wrapper.
package com.zhouyou.http.utils;

import android.util.Log;

public final class HttpLog {
    private static final String TAG = "EasyHttp";

    private HttpLog() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}

// Stand-in for RxEasyHttp's ApiResult (com.zhouyou.http, not served): keeps the server time of the last answer.
package com.zhouyou.http.model;

public class ApiResult {
    /** The "timeStamp" of the last envelope the server sent (its "now"); 0 until one arrives. */
    public static volatile long timeStamp;
}

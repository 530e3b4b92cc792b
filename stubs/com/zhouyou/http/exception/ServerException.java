// Stand-in for RxEasyHttp's ServerException (com.zhouyou.http, not served): a business failure with the parsed answer.
package com.zhouyou.http.exception;

public class ServerException extends RuntimeException {
    private final int errCode;
    private final Object data;

    public ServerException(int errCode, String message, Object data) {
        super(message);
        this.errCode = errCode;
        this.data = data;
    }

    public int getErrCode() {
        return errCode;
    }

    /** The answer parsed into the callback's type. */
    public Object getData() {
        return data;
    }
}

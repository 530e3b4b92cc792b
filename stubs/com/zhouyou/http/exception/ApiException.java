// Stand-in for RxEasyHttp's ApiException (com.zhouyou.http, not served): every failure a callback gets.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    /** No answer: the connection failed. */
    public static final int NETWORK_ERROR = 1002;
    /** The answer could not be read into the callback's type. */
    public static final int PARSE_ERROR = 1001;

    private final int code;
    private final String message;

    public ApiException(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }

    /** The HTTP status, the envelope's business code, or one of the codes above. */
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}

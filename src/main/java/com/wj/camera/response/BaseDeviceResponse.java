// The device cloud's answer envelope (missing from the sources), with the members its callers read.
package com.wj.camera.response;

import java.io.Serializable;

public class BaseDeviceResponse<T> implements Serializable {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

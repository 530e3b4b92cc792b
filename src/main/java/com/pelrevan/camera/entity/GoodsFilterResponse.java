/*
 * A read-only holder: code, message, success and the data list have getters but no setters, so
 * whatever fills them writes the fields directly.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * The server's answer envelope for the shop's goods classifies (shop/getClassifyList).
 */
public class GoodsFilterResponse {
    private String code;
    private String message;
    private boolean success;
    private List<GoodsChildrenFilter> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<GoodsChildrenFilter> getData() {
        return data;
    }
}

/*
 * Holds a response whose DataBean keeps the whole cart as one String, not as objects, so any
 * structure in it must be parsed by the caller.
 */
package com.pelrevan.camera.employees.entity;

/**
 * Answer of order/shoppingCartList: the cart as a JSON string.
 */
public class ShoppingEntity {
    private String code;
    private String message;
    private boolean success;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null unless set; this class never parses or checks the text, so a malformed value is
         * stored and returned as is.
         */
        private String shoppingCart;

        public String getShoppingCart() {
            return shoppingCart;
        }

        public void setShoppingCart(String shoppingCart) {
            this.shoppingCart = shoppingCart;
        }
    }
}

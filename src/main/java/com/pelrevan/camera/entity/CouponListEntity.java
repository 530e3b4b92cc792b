/*
 * Holds one page of the coupon list answer: the code, message and success envelope, plus data,
 * which wraps a total count and the list of CouponListBeanEntity items for this page. Every field
 * keeps its Java default (null, false or 0) until a setter or a deserializer fills it.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of coupon/offline/couponList: one page of coupons.
 */
public class CouponListEntity {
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
        private int total;
        private List<CouponListBeanEntity> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Nothing here turns a missing list into an empty one, so check for null before looping
         * over the page.
         */
        public List<CouponListBeanEntity> getList() {
            return list;
        }

        public void setList(List<CouponListBeanEntity> list) {
            this.list = list;
        }
    }
}

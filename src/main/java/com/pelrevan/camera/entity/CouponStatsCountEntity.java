/*
 * Carries the coupon statistics answer: the usual code, message and success envelope, plus a
 * DataBean with three int counters for uses, receipts and shares. The counters are primitives, so
 * a counter absent from the answer reads as 0 rather than null. getData stays null until it is
 * set.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of coupon/offline/stats: how often a coupon was used, received and shared.
 */
public class CouponStatsCountEntity {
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

    /**
     * The three counters are separate tallies; none is derived from another, and usedCount is not
     * checked against requestCount here.
     */
    public static class DataBean {
        private int usedCount;
        private int requestCount;
        private int shareCount;

        public int getUsedCount() {
            return usedCount;
        }

        public void setUsedCount(int usedCount) {
            this.usedCount = usedCount;
        }

        public int getRequestCount() {
            return requestCount;
        }

        public void setRequestCount(int requestCount) {
            this.requestCount = requestCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }
    }
}

/*
 * Wraps a price reply, a code, message, success flag and timestamp, around a record of three int
 * unit prices. No total is computed here; a total is the price times the quantity, so 3 units at
 * 1500 cents each cost 4500 cents, or 45.00.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of order/pay/flowPrice: unit prices in cents, b per GB of flow, c per meeting minute, d per SMS.
 */
public class PayFlowPriceEntity {
    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public static class DataBean {
        /**
         * An int in cents, so the top value is 2,147,483,647, about 21,474,836.47 in the main
         * unit; it reads 0 when never set.
         */
        private int b;
        private int c;
        private int d;

        public int getB() {
            return b;
        }

        public void setB(int b) {
            this.b = b;
        }

        public int getC() {
            return c;
        }

        public void setC(int c) {
            this.c = c;
        }

        public int getD() {
            return d;
        }

        public void setD(int d) {
            this.d = d;
        }

    }

}

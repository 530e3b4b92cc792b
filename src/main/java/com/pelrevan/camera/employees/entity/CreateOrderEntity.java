/*
 * Holds the envelope plus a data part with the order's trade number and amount, and a long
 * timeStamp. Read success and check data for null before reading the trade number, since data is
 * null until setData runs.
 */
package com.pelrevan.camera.employees.entity;

/**
 * Answer of order/pay/flowRecharge: the new, unpaid order.
 */
public class CreateOrderEntity {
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
         * A String, so it keeps any leading zeros or letters exactly as set; compare it with
         * equals, not ==.
         */
        private String tradeNo;
        /**
         * A whole int with no unit recorded here; it is returned as set.
         */
        private int amountMoney;

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public int getAmountMoney() {
            return amountMoney;
        }

        public void setAmountMoney(int amountMoney) {
            this.amountMoney = amountMoney;
        }

    }

}

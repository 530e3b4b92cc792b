/*
 * Wraps a payment reply whose data record can carry a trade number, a form string and an H5 link,
 * around a code, message, success flag and timestamp. The form and the link are separate fields,
 * so a reader must test which one is non-null before using it.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of order/pay/flowPay: the Alipay form or the WeChat H5 link that pays an order.
 */
public class PayFlowEntity {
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

    /**
     * Fields of this record are null until set, so form and mweb_url can both be null at once.
     */
    public static class DataBean {
        private String tradeNo;
        private String form;
        /**
         * The accessors keep the underscore, getMweb_url and setMweb_url. Tools that derive
         * property names from accessors therefore see the property as mweb_url.
         */
        private String mweb_url;

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getForm() {
            return form;
        }

        public void setForm(String form) {
            this.form = form;
        }

        public String getMweb_url() {
            return mweb_url;
        }

        public void setMweb_url(String mweb_url) {
            this.mweb_url = mweb_url;
        }

    }

}

/*
 * Holds the detail of one order as three nested levels: an envelope of code, message, success and
 * timestamp, a DataBean holding one OrderInfoBean, and that bean's own fields for state, payment,
 * delivery, item and times. Reaching a field takes getData().getOrderInfo() first, and either step
 * may return null since every object field starts as null until set. No method checks or derives
 * anything; each is a plain getter or setter.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of /api/operate/getRadarOrderDetail.
 */
public class MarketingOrderDetailEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single order, not a list; the extra DataBean level only follows the nesting of the
         * answer, so data can be set while orderInfo is still null.
         */
        private OrderInfoBean orderInfo;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * Static, so an OrderInfoBean can be built on its own without an enclosing DataBean
         * instance.
         */
        public static class OrderInfoBean {

            /**
             * orderState and paymentSource are free Strings; no mapping to fixed values happens
             * here, so display code must handle any value it receives.
             */
            private String orderState;
            private String paymentSource;
            /**
             * The express name, phone and address are separate Strings, each null if unset, so
             * building one address line means joining them with null checks.
             */
            private String expressRealName;
            private String expressPhone;
            private String expressAddress;
            private String orderCover;
            private String orderTitle;
            /**
             * salePrice and price are both ints stored exactly as given; the class does not say
             * which one is charged or convert either, so salePrice 1990 and price 2990 stay two
             * independent numbers.
             */
            private int salePrice;
            private String shopDetail;
            private String orderType;
            /**
             * shopNum is a String, unlike the int prices beside it, so using it as a number needs
             * parsing first, and a non-numeric value would fail at that point rather than here.
             */
            private String shopNum;
            private int price;
            /**
             * expressCompany and expressNum are held as given; nothing here checks one against the
             * other.
             */
            private String expressCompany;
            private String expressNum;
            /**
             * gmtCreate and gmtPayment are longs with no unit fixed here; both read 0 when unset,
             * so 0 cannot be told apart from a missing time.
             */
            private long gmtCreate;
            private long gmtPayment;

            public String getOrderState() {
                return orderState;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public String getPaymentSource() {
                return paymentSource;
            }

            public void setPaymentSource(String paymentSource) {
                this.paymentSource = paymentSource;
            }

            public String getExpressRealName() {
                return expressRealName;
            }

            public void setExpressRealName(String expressRealName) {
                this.expressRealName = expressRealName;
            }

            public String getExpressPhone() {
                return expressPhone;
            }

            public void setExpressPhone(String expressPhone) {
                this.expressPhone = expressPhone;
            }

            public String getExpressAddress() {
                return expressAddress;
            }

            public void setExpressAddress(String expressAddress) {
                this.expressAddress = expressAddress;
            }

            public String getOrderCover() {
                return orderCover;
            }

            public void setOrderCover(String orderCover) {
                this.orderCover = orderCover;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public void setOrderTitle(String orderTitle) {
                this.orderTitle = orderTitle;
            }

            public int getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
            }

            public String getShopDetail() {
                return shopDetail;
            }

            public void setShopDetail(String shopDetail) {
                this.shopDetail = shopDetail;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getShopNum() {
                return shopNum;
            }

            public void setShopNum(String shopNum) {
                this.shopNum = shopNum;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getExpressCompany() {
                return expressCompany;
            }

            public void setExpressCompany(String expressCompany) {
                this.expressCompany = expressCompany;
            }

            public String getExpressNum() {
                return expressNum;
            }

            public void setExpressNum(String expressNum) {
                this.expressNum = expressNum;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public long getGmtPayment() {
                return gmtPayment;
            }

            public void setGmtPayment(long gmtPayment) {
                this.gmtPayment = gmtPayment;
            }
        }
    }
}

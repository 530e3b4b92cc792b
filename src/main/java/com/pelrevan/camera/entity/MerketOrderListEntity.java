/*
 * Holds one page of orders, reached as getData().getList(), each ListBean a summary row with
 * state, creation time, userRealName, payment source, title, type, prices, shopNum, cover and
 * orderId. The row shares nine field names with OrderInfoBean in the detail answer, adds
 * userRealName and orderId, and has no express fields, shopDetail or gmtPayment. The classes share
 * no code, so a change to a common field must be made in each.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of /api/operate/getRadarOrderPageList.
 */
public class MerketOrderListEntity {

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
         * Only the page's rows are held; DataBean keeps no total or page number, so how far paging
         * has gone must be tracked by the caller.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A free String, so rows are grouped or filtered by comparing text with equals.
             */
            private String orderState;
            /**
             * A long with no unit fixed here; 0 when unset, so a missing creation time reads as 0.
             */
            private long gmtCreate;
            private String userRealName;
            private String paymentSource;
            private String orderTitle;
            private String orderType;
            /**
             * salePrice and price are kept side by side as given; nothing picks one for display or
             * works out a difference, so 1990 and 2990 stay two separate numbers.
             */
            private int salePrice;
            /**
             * shopNum is a String, so sorting or summing rows by it needs parsing first.
             */
            private String shopNum;
            private int price;
            private String orderCover;
            /**
             * orderId is the row's only identifier and an int; unset it reads 0, which cannot be
             * told from a real id of 0.
             */
            private int orderId;

            public String getOrderState() {
                return orderState;
            }

            public void setOrderState(String orderState) {
                this.orderState = orderState;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getUserRealName() {
                return userRealName;
            }

            public void setUserRealName(String userRealName) {
                this.userRealName = userRealName;
            }

            public String getPaymentSource() {
                return paymentSource;
            }

            public void setPaymentSource(String paymentSource) {
                this.paymentSource = paymentSource;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public void setOrderTitle(String orderTitle) {
                this.orderTitle = orderTitle;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public int getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(int salePrice) {
                this.salePrice = salePrice;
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

            public String getOrderCover() {
                return orderCover;
            }

            public void setOrderCover(String orderCover) {
                this.orderCover = orderCover;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }
        }
    }
}

/*
 * Mirrors the server's list of items bound to a live courseware: an envelope of code, message,
 * success flag and timestamp around a list of DataBean entries, each describing one shop item by
 * id, type, name, cover, prices, deadline and state. The class only stores values through getters
 * and setters; nothing is checked or derived here, so callers read data and its entries directly.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of course/getWareLiveShopList: the goods and courses bound to a live courseware.
 */
public class LiveWithGoodsEntity {
    private String code;
    /**
     * Stays null until set, so a caller must tell an absent list from an empty one before
     * iterating.
     */
    private List<DataBean> data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
        private int shopId;
        private String shopType;
        private String shopName;
        private String cover;
        /**
         * price is an int while standardsPrice is kept as a String, so the two cannot be compared
         * or added without parsing the latter first.
         */
        private int price;
        private String standardsPrice;
        /**
         * deadline is a bare int and state a free String; neither is validated or mapped to a
         * fixed set of values here.
         */
        private int deadline;
        private String state;

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getStandardsPrice() {
            return standardsPrice;
        }

        public void setStandardsPrice(String standardsPrice) {
            this.standardsPrice = standardsPrice;
        }

        public int getDeadline() {
            return deadline;
        }

        public void setDeadline(int deadline) {
            this.deadline = deadline;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

    }

}

/*
 * Read-only answer: only success and data are kept, both with getters and no setters, so this
 * class offers no way to change them. The DataBean holds the coupon's name, number, type, value
 * fields, three time stamps and the names of the card and the sharer.
 */
package com.pelrevan.camera.entity;

/**
 * The answer of coupon/offline/checkDetail: the coupon about to be verified.
 */
public class CouponCheckDetailEntity {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String cardName;
        private String couponName;
        private String couponNum;
        /**
         * couponType is a String, so its kind codes compare as text.
         */
        private String couponType;
        /**
         * discount and price are ints whose unit is not fixed here; couponType tells which value
         * field applies to a given coupon.
         */
        private int discount;
        /**
         * The three longs give the validity window and the moment the coupon was taken.
         */
        private long gmtEnd;
        private long gmtGet;
        private long gmtStart;
        private int price;
        private String privilege;
        private String shareName;

        public String getAvatar() {
            return avatar;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponNum() {
            return couponNum;
        }

        public String getCouponType() {
            return couponType;
        }

        public int getDiscount() {
            return discount;
        }

        public long getGmtEnd() {
            return gmtEnd;
        }

        public long getGmtGet() {
            return gmtGet;
        }

        public long getGmtStart() {
            return gmtStart;
        }

        public int getPrice() {
            return price;
        }

        public String getPrivilege() {
            return privilege;
        }

        public String getShareName() {
            return shareName;
        }
    }
}

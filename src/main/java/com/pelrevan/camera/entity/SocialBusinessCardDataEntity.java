/*
 * Holds the card totals reply: the envelope fields, without a time stamp, then a single DataBean.
 * The all-time sums are floats and the yesterday counts are longs, so the two groups need
 * different formatting and arithmetic. There are only getters and setters, with no derived values.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of the business-card totals: all-time sums and yesterday's counts.
 */
public class SocialBusinessCardDataEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * A single object, null when the reply carried none.
     */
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
         * The sums are stored as float, which holds whole numbers exactly only up to 16,777,216
         * (2^24): a sum of 16,777,217 reads back as 16,777,216. Turning a float into text also
         * adds a decimal part; String.valueOf gives "12.0" for 12.
         */
        private float shareCountSum;
        private float viewCountSum;
        private float userCountSum;
        private float cardCountSum;
        /**
         * The yesterday counts are longs and exact for whole numbers. Each reads 0 when unset, the
         * same as a day with no activity.
         */
        private long yesterdayShareCount;
        private long yesterdayViewCount;
        private long yesterdayUserCount;
        private long yesterdayCardCount;

        public float getShareCountSum() {
            return shareCountSum;
        }

        public void setShareCountSum(float shareCountSum) {
            this.shareCountSum = shareCountSum;
        }

        public float getViewCountSum() {
            return viewCountSum;
        }

        public void setViewCountSum(float viewCountSum) {
            this.viewCountSum = viewCountSum;
        }

        public float getUserCountSum() {
            return userCountSum;
        }

        public void setUserCountSum(float userCountSum) {
            this.userCountSum = userCountSum;
        }

        public float getCardCountSum() {
            return cardCountSum;
        }

        public void setCardCountSum(float cardCountSum) {
            this.cardCountSum = cardCountSum;
        }

        public long getYesterdayShareCount() {
            return yesterdayShareCount;
        }

        public void setYesterdayShareCount(long yesterdayShareCount) {
            this.yesterdayShareCount = yesterdayShareCount;
        }

        public long getYesterdayViewCount() {
            return yesterdayViewCount;
        }

        public void setYesterdayViewCount(long yesterdayViewCount) {
            this.yesterdayViewCount = yesterdayViewCount;
        }

        public long getYesterdayUserCount() {
            return yesterdayUserCount;
        }

        public void setYesterdayUserCount(long yesterdayUserCount) {
            this.yesterdayUserCount = yesterdayUserCount;
        }

        public long getYesterdayCardCount() {
            return yesterdayCardCount;
        }

        public void setYesterdayCardCount(long yesterdayCardCount) {
            this.yesterdayCardCount = yesterdayCardCount;
        }
    }
}

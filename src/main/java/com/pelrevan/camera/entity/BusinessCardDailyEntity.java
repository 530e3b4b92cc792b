/*
 * Carries a reply envelope of code, message, success flag and timestamp with a DataBean that holds
 * a long statsDate and six figures. Each figure is a count held as a string, paired with an int
 * field whose name ends in Floating. Nothing here computes a Floating value from its count or
 * checks that the strings hold numbers, so every pair is stored and returned exactly as set.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of /api/operate/getVCardDailyReport.
 */
public class BusinessCardDailyEntity {

    private String code;
    private String message;
    private boolean success;
    /**
     * A long stamp on the envelope itself, separate from statsDate inside DataBean.
     */
    private long timeStamp;
    /**
     * Null until setData is called, so reading any figure goes through a null check on getData()
     * first.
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
         * A long that reads 0 when never set; nothing here converts it to a calendar date.
         */
        private long statsDate;
        /**
         * Counts such as this one are strings, so arithmetic needs parsing and must handle null or
         * non-numeric text; each has a matching int Floating field.
         */
        private String newCustomer;
        /**
         * An int stored independently of newCustomer. The class never derives it, so a count of 12
         * can sit beside any Floating value, including 0 when unset.
         */
        private int newCustomerFloating;
        /**
         * activeCustomer and activeCustomerFloating form the same text-plus-int pair as the other
         * figures.
         */
        private String activeCustomer;
        private int activeCustomerFloating;
        /**
         * viewCount, shareCount, praiseCount and saveCount follow the same pattern as newCustomer:
         * a text count plus its own int Floating field.
         */
        private String viewCount;
        private int viewCountFloating;
        private String shareCount;
        private int shareCountFloating;
        private String praiseCount;
        private int praiseCountFloating;
        private String saveCount;
        private int saveCountFloating;

        public long getStatsDate() {
            return statsDate;
        }

        public void setStatsDate(long statsDate) {
            this.statsDate = statsDate;
        }

        public String getNewCustomer() {
            return newCustomer;
        }

        public void setNewCustomer(String newCustomer) {
            this.newCustomer = newCustomer;
        }

        public int getNewCustomerFloating() {
            return newCustomerFloating;
        }

        public void setNewCustomerFloating(int newCustomerFloating) {
            this.newCustomerFloating = newCustomerFloating;
        }

        public String getActiveCustomer() {
            return activeCustomer;
        }

        public void setActiveCustomer(String activeCustomer) {
            this.activeCustomer = activeCustomer;
        }

        public int getActiveCustomerFloating() {
            return activeCustomerFloating;
        }

        public void setActiveCustomerFloating(int activeCustomerFloating) {
            this.activeCustomerFloating = activeCustomerFloating;
        }

        public String getViewCount() {
            return viewCount;
        }

        public void setViewCount(String viewCount) {
            this.viewCount = viewCount;
        }

        public int getViewCountFloating() {
            return viewCountFloating;
        }

        public void setViewCountFloating(int viewCountFloating) {
            this.viewCountFloating = viewCountFloating;
        }

        public String getShareCount() {
            return shareCount;
        }

        public void setShareCount(String shareCount) {
            this.shareCount = shareCount;
        }

        public int getShareCountFloating() {
            return shareCountFloating;
        }

        public void setShareCountFloating(int shareCountFloating) {
            this.shareCountFloating = shareCountFloating;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(String praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getPraiseCountFloating() {
            return praiseCountFloating;
        }

        public void setPraiseCountFloating(int praiseCountFloating) {
            this.praiseCountFloating = praiseCountFloating;
        }

        public String getSaveCount() {
            return saveCount;
        }

        public void setSaveCount(String saveCount) {
            this.saveCount = saveCount;
        }

        public int getSaveCountFloating() {
            return saveCountFloating;
        }

        public void setSaveCountFloating(int saveCountFloating) {
            this.saveCountFloating = saveCountFloating;
        }
    }
}

/*
 * Carries a reply envelope of code, message and success flag plus a DataBean of interaction
 * figures. The DataBean keeps seven int counters alongside a list of DataListBean entries, each
 * pairing a date string with one count. The class only stores values and never checks that the
 * per-kind counters or the list entries add up to interactCount, so callers should not assume they
 * do.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the interaction statistics: totals per kind and the interactions per day.
 */
public class AppInteractiveStatisticsEntity {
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

    public static class DataBean {
        /**
         * interactCount sits beside the praise, comment, barrage, collect, share and transmit
         * counters, but nothing here sums them. For example, praise 3 and comment 2 may arrive
         * with interactCount 7, and all three values are kept as they came.
         */
        private int interactCount;
        private int praiseCount;
        private int commentCount;
        private int barrageCount;
        private int collectCount;
        private int shareCount;
        private int transmitCount;
        /**
         * Null until setDataList is called; the order is whatever the setter received, since
         * nothing here sorts by date.
         */
        private List<DataListBean> dataList;

        public int getInteractCount() {
            return interactCount;
        }

        public void setInteractCount(int interactCount) {
            this.interactCount = interactCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public int getBarrageCount() {
            return barrageCount;
        }

        public void setBarrageCount(int barrageCount) {
            this.barrageCount = barrageCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public int getTransmitCount() {
            return transmitCount;
        }

        public void setTransmitCount(int transmitCount) {
            this.transmitCount = transmitCount;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {
            /**
             * Same name as the outer total but a separate int field holding one entry's value.
             */
            private int interactCount;
            /**
             * Plain text with no parsing or format check, so any date comparison must parse it
             * first.
             */
            private String date;

            public int getInteractCount() {
                return interactCount;
            }

            public void setInteractCount(int interactCount) {
                this.interactCount = interactCount;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}

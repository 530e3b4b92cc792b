/*
 * Holds media statistics: the envelope fields, then a list of DataBean, one per media account,
 * each with its id, its name and a list of ListBean rows. Each row carries publish, show, view,
 * fans and play counts plus a date string. There are only getters and setters; nothing here sorts
 * rows by date or checks that dates are unique per account. To total one count for an account, a
 * caller iterates getData(), then each account's getList(), adding the field, and must null-check
 * each step.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of common/getMediaViewStatistics: per media account, its publishes, shows, views, fans and plays per day.
 */
public class SpreadDataViewAndPlayEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * The list of accounts sits directly under data, not wrapped in an object.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive long, so it reads 0 when unset.
         */
        private long mediaAccountId;
        private String mediaName;
        /**
         * The daily rows for this account. The list is null until setList is called and is
         * returned as stored.
         */
        private List<ListBean> list;

        public long getMediaAccountId() {
            return mediaAccountId;
        }

        public void setMediaAccountId(long mediaAccountId) {
            this.mediaAccountId = mediaAccountId;
        }

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * All five counts are longs. A sum over many days stays exact past the int limit of
             * 2,147,483,647 only while it is added up in a long.
             */
            private long publishCount;
            private long showCount;
            private long viewCount;
            private long fansCount;
            private long playCount;
            /**
             * The date is a string, not a long time like the gmt fields elsewhere. This class does
             * not fix its format, so ordering rows by date means parsing it.
             */
            private String date;

            public long getPublishCount() {
                return publishCount;
            }

            public void setPublishCount(long publishCount) {
                this.publishCount = publishCount;
            }

            public long getShowCount() {
                return showCount;
            }

            public void setShowCount(long showCount) {
                this.showCount = showCount;
            }

            public long getViewCount() {
                return viewCount;
            }

            public void setViewCount(long viewCount) {
                this.viewCount = viewCount;
            }

            public long getFansCount() {
                return fansCount;
            }

            public void setFansCount(long fansCount) {
                this.fansCount = fansCount;
            }

            public long getPlayCount() {
                return playCount;
            }

            public void setPlayCount(long playCount) {
                this.playCount = playCount;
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

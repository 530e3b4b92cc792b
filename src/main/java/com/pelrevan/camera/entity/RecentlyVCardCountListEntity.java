/*
 * Wraps a reply of code, message and success flag around a data record whose list holds one entry
 * per stats date, each with four int counts. The list is null until set, and its entries keep
 * their set order. No totals or averages are computed here.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the recent business-card statistics: saves, shares, visitors and views per day.
 */
public class RecentlyVCardCountListEntity {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Each of the four counts stands on its own. A sum over days, such as cardCount 4 + 6
             * + 2 = 12, is left to the reader.
             */
            private int cardCount;
            private int shareCount;
            /**
             * Defaults to 0 like the other counts, so an absent count and a zero count read the
             * same.
             */
            private int userCount;
            private int viewCount;
            /**
             * A long date value, large enough for numbers past the int limit of 2,147,483,647.
             */
            private long statsDate;

            public int getCardCount() {
                return cardCount;
            }

            public void setCardCount(int cardCount) {
                this.cardCount = cardCount;
            }

            public int getShareCount() {
                return shareCount;
            }

            public void setShareCount(int shareCount) {
                this.shareCount = shareCount;
            }

            public int getUserCount() {
                return userCount;
            }

            public void setUserCount(int userCount) {
                this.userCount = userCount;
            }

            public int getViewCount() {
                return viewCount;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public long getStatsDate() {
                return statsDate;
            }

            public void setStatsDate(long statsDate) {
                this.statsDate = statsDate;
            }
        }
    }
}

/*
 * Carries a reply envelope of code, message and success flag with a DataBean of six long totals.
 * Each total is read on its own through its getter. The class does not relate them, so, for
 * example, articleCount plus videoCount need not equal any other field.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of the spread totals: channels, articles, videos, website visits, media reads and plays.
 */
public class AppMediaHeaderStatisticsEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * Null until setData is called, so callers reading the totals check it first.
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
         * All six totals are longs, so counts beyond the int range fit, and each stays 0 when
         * never set.
         */
        private long mediaCount;
        private long articleCount;
        private long videoCount;
        private long totalVisitCount;
        /**
         * viewCount and playCount are separate fields from totalVisitCount, and nothing here
         * derives one from another.
         */
        private long viewCount;
        private long playCount;

        public long getMediaCount() {
            return mediaCount;
        }

        public void setMediaCount(long mediaCount) {
            this.mediaCount = mediaCount;
        }

        public long getArticleCount() {
            return articleCount;
        }

        public void setArticleCount(long articleCount) {
            this.articleCount = articleCount;
        }

        public long getVideoCount() {
            return videoCount;
        }

        public void setVideoCount(long videoCount) {
            this.videoCount = videoCount;
        }

        public long getTotalVisitCount() {
            return totalVisitCount;
        }

        public void setTotalVisitCount(long totalVisitCount) {
            this.totalVisitCount = totalVisitCount;
        }

        public long getViewCount() {
            return viewCount;
        }

        public void setViewCount(long viewCount) {
            this.viewCount = viewCount;
        }

        public long getPlayCount() {
            return playCount;
        }

        public void setPlayCount(long playCount) {
            this.playCount = playCount;
        }
    }
}

/*
 * Holds a status envelope around a DataBean of two long totals, each with a plain getter and
 * setter; no computation is done here.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of the clue totals: all clues and yesterday's new clues.
 */
public class ClueSummaryStatsEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * data stays null until it is set.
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
         * Both counts are longs, so they hold values beyond the int range; an unset count reads 0.
         */
        private long clueCountSum;
        private long yesterdayClueCount;

        public long getClueCountSum() {
            return clueCountSum;
        }

        public void setClueCountSum(long clueCountSum) {
            this.clueCountSum = clueCountSum;
        }

        public long getYesterdayClueCount() {
            return yesterdayClueCount;
        }

        public void setYesterdayClueCount(long yesterdayClueCount) {
            this.yesterdayClueCount = yesterdayClueCount;
        }
    }
}

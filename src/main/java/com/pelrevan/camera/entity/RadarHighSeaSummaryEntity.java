/*
 * Models a response envelope whose data holds clue and high-sea counts for display. Counts are
 * stored as floats, and their getters return formatted strings. Three of those getters shorten
 * values of 1000 or more to thousands with a k suffix, while the high-sea count always prints as a
 * whole number. Only the clue count has a raw float accessor.
 */
package com.pelrevan.camera.entity;

public class RadarHighSeaSummaryEntity {
    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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

    /**
     * summaryInfo is null until set, so check getSummaryInfo before reading any count.
     */
    public static class DataBean {

        private SummaryInfoBean summaryInfo;

        public SummaryInfoBean getSummaryInfo() {
            return summaryInfo;
        }

        public void setSummaryInfo(SummaryInfoBean summaryInfo) {
            this.summaryInfo = summaryInfo;
        }

        public static class SummaryInfoBean {

            /**
             * Counts default to 0.0f and then format as "0".
             */
            private float clueCount = 0.0f;

            private float highSeaCount = 0.0f;
            private float newClueCount = 0.0f;
            private float newHighSeaCount = 0.0f;

            /**
             * At 1000 or more, the count is divided by 1000 and printed with one decimal, so 2500
             * prints "2.5k" and 1000 prints "1.0k". Below that, it prints with no decimals and
             * rounds half up. Because the threshold is tested on the unrounded value, 999.6 prints
             * "1000". Formatting follows the default locale.
             */
            public String getClueCount() {
                String dataStr;
                if(clueCount >= 1000){
                    dataStr = String.format("%.1fk", this.clueCount / 1000);
                }else{
                    dataStr = String.format("%.0f", this.clueCount);
                }
                return dataStr;
            }

            /**
             * Returns the stored float for numeric use, since the formatted string may be rounded
             * or shortened.
             */
            public float getClueCountF() {
                return clueCount;
            }

            public void setClueCount(float clueCount) {
                this.clueCount = clueCount;
            }

            /**
             * Has no k branch, so 25000 prints "25000" and 12.5 rounds half up to "13".
             */
            public String getHighSeaCount() {
                return String.format("%.0f", this.highSeaCount);
            }

            public void setHighSeaCount(float highSeaCount) {
                this.highSeaCount = highSeaCount;
            }

            /**
             * Follows the same rule as getClueCount: 1500 prints "1.5k" and 42 prints "42". This
             * count has no raw float accessor.
             */
            public String getNewClueCount() {
                String dataStr;
                if(newClueCount >= 1000){
                    dataStr = String.format("%.1fk", this.newClueCount / 1000);
                }else{
                    dataStr = String.format("%.0f", this.newClueCount);
                }
                return dataStr;
            }

            public void setNewClueCount(float newClueCount) {
                this.newClueCount = newClueCount;
            }

            /**
             * Shortens in the same way, so 3000 prints "3.0k", and an unset count prints "0".
             */
            public String getNewHighSeaCount() {
                String dataStr;
                if(newHighSeaCount >= 1000){
                    dataStr = String.format("%.1fk", this.newHighSeaCount / 1000);
                }else{
                    dataStr = String.format("%.0f", this.newHighSeaCount);
                }
                return dataStr;
            }

            public void setNewHighSeaCount(float newHighSeaCount) {
                this.newHighSeaCount = newHighSeaCount;
            }
        }
    }

}

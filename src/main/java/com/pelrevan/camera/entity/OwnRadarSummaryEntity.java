/*
 * Models a response envelope (code, message, success flag, timestamp) whose data holds one summary
 * of counts. Each count is stored as a float through its setter, but its plain getter returns a
 * display string from float2String instead of the number. The raw value can therefore be read only
 * through the F-suffixed accessors, which exist for the traffic, clue, customer and done-customer
 * counts. Every count defaults to 0, which formats as "0".
 */
package com.pelrevan.camera.entity;

public class OwnRadarSummaryEntity {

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
     * Holds only the summaryInfo reference, which is null until set, so callers must check it
     * before reading any count.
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
             * All counts start at 0.0f, so an unset count formats as "0" instead of failing.
             */
            private float trafficCount = 0.0f;

            private float clueCount = 0.0f;
            private float customerCount = 0.0f;
            private float doneCustomerCount = 0.0f;
            private float shieldCount = 0.0f;
            private float shareCount = 0.0f;
            private float triggerCount = 0f;

            /**
             * Returns text rather than the number, even though the setter takes a float. The
             * shield, share and trigger counts have no raw float accessor.
             */
            public String getShareCount() {
                return float2String(shareCount);
            }

            public void setShareCount(float shareCount) {
                this.shareCount = shareCount;
            }

            /**
             * The F accessors return the stored float unformatted, for arithmetic or comparison
             * where the shortened string has lost precision; for example, 1549 reads here as 1549
             * but formats as "1.5k".
             */
            public float getTrafficCountF() {
                return trafficCount;
            }

            public float getclueCountF() {
                return clueCount;
            }

            public float getcustomerCountF() {
                return customerCount;
            }

            public float getdoneCustomerCountF() {
                return doneCustomerCount;
            }

            /**
             * At 1000 or more, the value is divided by 1000 and printed with one decimal and a k
             * suffix, so 1549 becomes 1.549 and prints "1.5k", and 1000 prints "1.0k". Smaller
             * values print with no decimals and round half up, so 12.5 prints "13". Because the
             * threshold is tested before rounding, 999.6 prints "1000". Negative values always
             * take the second branch. String.format uses the default locale, so the decimal point
             * may appear as a comma.
             */
            public String float2String(float dataVal) {
                String dataStr;
                if (dataVal >= 1000) {
                    dataStr = String.format("%.1fk", dataVal/1000);
                } else {
                    dataStr = String.format("%.0f", dataVal);
                }
                return dataStr;
            }

            public String getClueCount() {
                return float2String(clueCount);
            }

            public void setClueCount(float clueCount) {
                this.clueCount = clueCount;
            }

            public String getCustomerCount() {
                return float2String(customerCount);
            }

            public void setCustomerCount(float customerCount) {
                this.customerCount = customerCount;
            }

            public String getDoneCustomerCount() {
                return float2String(doneCustomerCount);
            }

            public void setDoneCustomerCount(float doneCustomerCount) {
                this.doneCustomerCount = doneCustomerCount;
            }

            public String getShieldCount() {
                return float2String(shieldCount);
            }

            public void setShieldCount(float shieldCount) {
                this.shieldCount = shieldCount;
            }

            public String getTrafficCount() {
                return float2String(trafficCount);
            }

            public void setTrafficCount(float trafficCount) {
                this.trafficCount = trafficCount;
            }

            public String getTriggerCount() {
                return float2String(triggerCount);
            }

            public void setTriggerCount(float triggerCount) {
                this.triggerCount = triggerCount;
            }
        }
    }

}

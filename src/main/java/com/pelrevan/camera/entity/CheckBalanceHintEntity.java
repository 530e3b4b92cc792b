/*
 * Wraps the balance figures in the usual envelope of code, message, success flag and timestamp,
 * with the figures themselves in the nested DataBean. The first three figures are longs and the
 * SMS balance is an int. No unit is stored with any of them, so what each number measures is fixed
 * by the code that reads it.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of school/getflowBalanceHint and school/getflowBalanceInfo: the flow, meeting-time and SMS balances.
 */
public class CheckBalanceHintEntity {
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

    public static class DataBean {
        /**
         * Longs leave room past 2147483647, the int limit, which large counts could exceed.
         */
        private long liveFlow;
        private long cdnFlow;
        private long smallClassTime;
        /**
         * An int, unlike the other three, so it tops out at 2147483647; 0 is also what an unset
         * field reads, so 0 alone does not show the value was sent.
         */
        private int smsBalance;

        public long getLiveFlow() {
            return liveFlow;
        }

        public void setLiveFlow(long liveFlow) {
            this.liveFlow = liveFlow;
        }

        public long getCdnFlow() {
            return cdnFlow;
        }

        public void setCdnFlow(long cdnFlow) {
            this.cdnFlow = cdnFlow;
        }

        public long getSmallClassTime() {
            return smallClassTime;
        }

        public void setSmallClassTime(long smallClassTime) {
            this.smallClassTime = smallClassTime;
        }

        public int getSmsBalance() {
            return smsBalance;
        }

        public void setSmsBalance(int smsBalance) {
            this.smsBalance = smsBalance;
        }

    }

}

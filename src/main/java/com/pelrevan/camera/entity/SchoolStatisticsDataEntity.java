/*
 * Carries the traffic-statistics response: status fields and a DataBean that mixes text figures
 * (hits, trafficSum) with numeric ones (cdnFlow, flowRate). There is no logic, and values stay
 * exactly as set.
 */
package com.pelrevan.camera.entity;

/**
 * Answer of the school traffic statistics: hits, traffic sum, CDN flow left (GB) and CDN usage rate.
 */
public class SchoolStatisticsDataEntity {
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
         * hits and trafficSum are Strings, unlike the two numeric fields below, so they need
         * parsing before any sum or comparison.
         */
        private String hits;
        private String trafficSum;
        /**
         * cdnFlow is a double, so it keeps fractions; formatting for display is left to the
         * caller.
         */
        private double cdnFlow;
        /**
         * flowRate is a long and holds only whole numbers; a fractional rate cannot be stored in
         * this field.
         */
        private long flowRate;

        public String getHits() {
            return hits;
        }

        public void setHits(String hits) {
            this.hits = hits;
        }

        public String getTrafficSum() {
            return trafficSum;
        }

        public void setTrafficSum(String trafficSum) {
            this.trafficSum = trafficSum;
        }

        public double getCdnFlow() {
            return cdnFlow;
        }

        public void setCdnFlow(double cdnFlow) {
            this.cdnFlow = cdnFlow;
        }

        public long getFlowRate() {
            return flowRate;
        }

        public void setFlowRate(long flowRate) {
            this.flowRate = flowRate;
        }
    }
}

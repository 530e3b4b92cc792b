/*
 * Holds a response envelope around a single visitor record. Callers go through
 * getData().getVisitorInfo() to reach the VisitorInfoBean. Its accessors store and return values
 * unchanged, except getVisitCount, which formats the stored float as display text. Only
 * VisitorInfoBean implements Serializable, so it can be written out on its own, without the
 * envelope or DataBean.
 */
package com.pelrevan.camera.entity;

import java.io.Serializable;

/**
 * success and timeStamp are primitives and read false and 0 when not set, while code, message and
 * data stay null.
 */
public class RadarVisitorInfoEntity {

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
     * Carries one visitor record. getVisitorInfo returns null until setVisitorInfo is called.
     */
    public static class DataBean {

        private VisitorInfoBean visitorInfo;

        public VisitorInfoBean getVisitorInfo() {
            return visitorInfo;
        }

        public void setVisitorInfo(VisitorInfoBean visitorInfo) {
            this.visitorInfo = visitorInfo;
        }

        /**
         * As a static nested class, it serializes without any reference to the enclosing objects.
         * It declares no serialVersionUID, so one is computed from the class shape and changes
         * when fields are added or removed.
         */
        public static class VisitorInfoBean implements Serializable {
            private int clueId;
            private long gmtVisit;
            /**
             * String fields initialised to "" read as empty rather than null until set, unless a
             * setter is handed null. radarId, sourceText, trafficId and visitorAvatar have no
             * initialiser and start as null.
             */
            private String mobile = "";
            private String radarId;
            private String sourceText;
            private String trafficId;
            /**
             * Stored as a float but exposed only as text, through getVisitCount.
             */
            private float visitCount;
            private String visitorAvatar;
            private String visitorName = "";
            private String sex = "";
            private String clueName = "";
            private String shareUserId = "";
            private String cluePosition = "";
            private String clueLevel = "";
            private String clueEnterprise = "";
            private String wechat = "";

            public String getShareUserId() {
                return shareUserId;
            }

            public void setShareUserId(String shareUserId) {
                this.shareUserId = shareUserId;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getCluePosition() {
                return cluePosition;
            }

            public void setCluePosition(String cluePosition) {
                this.cluePosition = cluePosition;
            }

            public String getClueLevel() {
                return clueLevel;
            }

            public void setClueLevel(String clueLevel) {
                this.clueLevel = clueLevel;
            }

            public String getClueEnterprise() {
                return clueEnterprise;
            }

            public void setClueEnterprise(String clueEnterprise) {
                this.clueEnterprise = clueEnterprise;
            }

            public String getClueName() {
                return clueName;
            }

            public void setClueName(String clueName) {
                this.clueName = clueName;
            }

            public String getWechat() {
                return wechat;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public int getClueId() {
                return clueId;
            }

            public void setClueId(int clueId) {
                this.clueId = clueId;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public long getGmtVisit() {
                return gmtVisit;
            }

            public void setGmtVisit(long gmtVisit) {
                this.gmtVisit = gmtVisit;
            }

            public String getRadarId() {
                return radarId;
            }

            public void setRadarId(String radarId) {
                this.radarId = radarId;
            }

            public String getSourceText() {
                return sourceText;
            }

            public void setSourceText(String sourceText) {
                this.sourceText = sourceText;
            }

            public String getTrafficId() {
                return trafficId;
            }

            public void setTrafficId(String trafficId) {
                this.trafficId = trafficId;
            }

            // Counts of ten thousand and more are shown in units of "w"
            public String getVisitCount() {
                // The threshold tests the raw value, so 9999.6 stays in the lower branch, where
                // %.0f rounds it to "10000" with no w suffix.
                if (visitCount >= 10000) {
                    // Divides by ten thousand and keeps one decimal, rounding half up: 15000 gives
                    // "1.5w" and 123456 gives "12.3w". The default locale decides the decimal
                    // separator, so some locales print a comma.
                    return String.format("%.1fw", this.visitCount / 10000);
                }
                // Below the threshold the count is rounded to a whole number, so 42.4 gives "42"
                // and 0 gives "0".
                return String.format("%.0f", this.visitCount);
            }

            /**
             * Accepts a float although getVisitCount returns a String, so the getter and setter
             * types differ.
             */
            public void setVisitCount(float visitCount) {
                this.visitCount = visitCount;
            }

            public String getVisitorAvatar() {
                return visitorAvatar;
            }

            public void setVisitorAvatar(String visitorAvatar) {
                this.visitorAvatar = visitorAvatar;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public void setVisitorName(String visitorName) {
                this.visitorName = visitorName;
            }
        }
    }
}

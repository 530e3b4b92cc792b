/*
 * Represents a page of share records returned by the server. An envelope with code, message,
 * success flag and timestamp holds a DataBean, which holds the record list, with one ListBean per
 * shared item. Each ListBean carries the item's type, names, cover, suffix, share time and id,
 * together with visitor, view and share counts. Callers reach a record through getData(), then
 * getList(), then an index, and none of these steps checks for null.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of /api/operate/shareRecordList.
 */
public class AllShareMarketRecordEntity {

    private String code;
    private String message;
    private boolean success;
    private long timeStamp;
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

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until setList is called; an empty list and null are different states, and both can
         * reach callers.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Only this inner class implements Serializable, so a single record can pass through
         * java.io serialization while DataBean and the envelope cannot.
         */
        public static class ListBean implements java.io.Serializable {

            /**
             * busType, busName and busStr are independent strings, and nothing here keeps them
             * consistent with busId.
             */
            private String busType;
            /**
             * uvCount, viewCount and shareCount are text, so any sum or comparison needs parsing
             * first and must handle null or non-numeric values.
             */
            private String uvCount;
            private String viewCount;
            private String shareCount;
            /**
             * A long that stays 0 when the share time was never set.
             */
            private long gmtShare;
            private String cover;
            private String busName;
            private String logShareId;
            private String sourceSuffix;
            private String busStr;
            /**
             * An int id, unlike logShareId, which is text; it reads 0 when unset.
             */
            private int busId;

            public String getBusType() {
                return busType;
            }

            public void setBusType(String busType) {
                this.busType = busType;
            }

            public String getUvCount() {
                return uvCount;
            }

            public void setUvCount(String uvCount) {
                this.uvCount = uvCount;
            }

            public String getViewCount() {
                return viewCount;
            }

            public void setViewCount(String viewCount) {
                this.viewCount = viewCount;
            }

            public String getShareCount() {
                return shareCount;
            }

            public void setShareCount(String shareCount) {
                this.shareCount = shareCount;
            }

            public long getGmtShare() {
                return gmtShare;
            }

            public void setGmtShare(long gmtShare) {
                this.gmtShare = gmtShare;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getBusName() {
                return busName;
            }

            public void setBusName(String busName) {
                this.busName = busName;
            }

            public String getLogShareId() {
                return logShareId;
            }

            public void setLogShareId(String logShareId) {
                this.logShareId = logShareId;
            }

            public String getSourceSuffix() {
                return sourceSuffix;
            }

            public void setSourceSuffix(String sourceSuffix) {
                this.sourceSuffix = sourceSuffix;
            }

            public String getBusStr() {
                return busStr;
            }

            public void setBusStr(String busStr) {
                this.busStr = busStr;
            }

            public int getBusId() {
                return busId;
            }

            public void setBusId(int busId) {
                this.busId = busId;
            }
        }
    }
}

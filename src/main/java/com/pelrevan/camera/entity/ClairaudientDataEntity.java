/*
 * Holds one page of access statistics in the usual envelope of code, message, success flag and
 * timestamp. DataBean holds only a list of ListBean rows. Each row names an item by a type string,
 * a long id, a title and a picture path, and adds a visitor count, a visitor avatar string, a view
 * title and an info type. Every value is stored and returned unchanged; nothing is parsed or
 * checked.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of /api/operate/getBusAccessStatsPageList.
 */
public class ClairaudientDataEntity {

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
         * Unlike CardColleaguesEntity's page, this DataBean has no page counters, so nothing here
         * tells a caller whether more rows exist; the list is null until setList runs.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * accessBusType and infoType are kept as raw strings, and no set of allowed values is
             * enforced here.
             */
            private String accessBusType;
            private long busId;
            private String busTitle;
            private String busPicPath;
            /**
             * The visitor count is text, not a number, so any arithmetic or comparison needs a
             * parse first, and Integer.parseInt throws NumberFormatException on null or non-digit
             * text.
             */
            private String visitorCount;
            /**
             * The avatars come as one string rather than a list; this class does not split it, so
             * any separator handling is left to the caller.
             */
            private String visitorAvatars;
            private String viewTitle;
            private String infoType;

            public String getAccessBusType() {
                return accessBusType;
            }

            public void setAccessBusType(String accessBusType) {
                this.accessBusType = accessBusType;
            }

            public long getBusId() {
                return busId;
            }

            public void setBusId(long busId) {
                this.busId = busId;
            }

            public String getBusTitle() {
                return busTitle;
            }

            public void setBusTitle(String busTitle) {
                this.busTitle = busTitle;
            }

            public String getBusPicPath() {
                return busPicPath;
            }

            public void setBusPicPath(String busPicPath) {
                this.busPicPath = busPicPath;
            }

            public String getVisitorCount() {
                return visitorCount;
            }

            public void setVisitorCount(String visitorCount) {
                this.visitorCount = visitorCount;
            }

            public String getVisitorAvatars() {
                return visitorAvatars;
            }

            public void setVisitorAvatars(String visitorAvatars) {
                this.visitorAvatars = visitorAvatars;
            }

            public String getViewTitle() {
                return viewTitle;
            }

            public void setViewTitle(String viewTitle) {
                this.viewTitle = viewTitle;
            }

            public String getInfoType() {
                return infoType;
            }

            public void setInfoType(String infoType) {
                this.infoType = infoType;
            }
        }
    }
}

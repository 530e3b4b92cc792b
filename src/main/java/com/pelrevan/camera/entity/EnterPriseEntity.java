/*
 * Holds a success flag and a list of DataBean rows, each giving a name, a type, share and view
 * counts, a share name and a children count. The counts mix types: shareCount and viewCount are
 * ints, while childrenCount is a String, so childrenCount must be parsed before any arithmetic.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class EnterPriseEntity {
    private List<DataBean> data;
    private boolean success;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {
        /**
         * A String, so combining it with the int counts needs Integer.parseInt first: "12" plus a
         * viewCount of 3 gives 15 only after parsing, and "123" by string concatenation.
         */
        private String childrenCount;
        private String name;
        private int shareCount;
        private String shareName;
        private String type;
        private int viewCount;

        public String getChildrenCount() {
            return childrenCount;
        }

        public void setChildrenCount(String childrenCount) {
            this.childrenCount = childrenCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public String getShareName() {
            return shareName;
        }

        public void setShareName(String shareName) {
            this.shareName = shareName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

    }
}

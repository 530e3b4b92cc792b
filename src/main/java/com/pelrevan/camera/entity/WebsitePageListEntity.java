/*
 * Holds a paged list response: a code, message and success envelope around one data object, which
 * holds a total count and the entries of the current page. Each entry has a long id, a title, a
 * url and long share and visit counts. The nested classes only store values through getters and
 * setters, with no checks.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the website page list: one page of designed pages with their links and counts.
 */
public class WebsitePageListEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * A single object, not a list; it stays null when the answer has none.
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
         * total is kept apart from the list's size; it is whatever the answer sends, and nothing
         * here ties the two together.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * The id is a long primitive, so an entry without one reads 0, not null.
             */
            private long commonDesignId;
            private String title;
            private String url;
            /**
             * Share and visit counts are long primitives and read 0 when never set.
             */
            private long shareCount;
            private long visitCount;

            public long getCommonDesignId() {
                return commonDesignId;
            }

            public void setCommonDesignId(long commonDesignId) {
                this.commonDesignId = commonDesignId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public long getShareCount() {
                return shareCount;
            }

            public void setShareCount(long shareCount) {
                this.shareCount = shareCount;
            }

            public long getVisitCount() {
                return visitCount;
            }

            public void setVisitCount(long visitCount) {
                this.visitCount = visitCount;
            }
        }
    }
}

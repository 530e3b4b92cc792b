/*
 * In this totals answer, data holds four long totals (publish, view, praise and clue) and two
 * lists of name and count pairs, one for views and one for shares. ViewListBean and ShareListBean
 * have the same fields, name and count, but are separate types, so code that handles both needs
 * two paths or a shared mapping. A channel count is reached through
 * getData().getViewList().get(i).getCount(), and data or either list can be null along the way.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of the info totals for a date range, with the views and shares per channel.
 */
public class InformationVideoDataListEntity {
    private String code;
    private String message;
    private boolean success;
    /**
     * A single object, not a list like the daily chart answers; null when absent.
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
        private long publishTotal;
        /**
         * viewTotal is held on its own; nothing here checks it against the sum of the viewList
         * counts, so the two can differ.
         */
        private long viewTotal;
        private long praiseTotal;
        private long clueTotal;
        /**
         * Each entry pairs a channel name with a long count; nothing here sorts or sums the
         * entries.
         */
        private List<ViewListBean> viewList;
        private List<ShareListBean> shareList;

        public long getPublishTotal() {
            return publishTotal;
        }

        public void setPublishTotal(long publishTotal) {
            this.publishTotal = publishTotal;
        }

        public long getViewTotal() {
            return viewTotal;
        }

        public void setViewTotal(long viewTotal) {
            this.viewTotal = viewTotal;
        }

        public long getPraiseTotal() {
            return praiseTotal;
        }

        public void setPraiseTotal(long praiseTotal) {
            this.praiseTotal = praiseTotal;
        }

        public long getClueTotal() {
            return clueTotal;
        }

        public void setClueTotal(long clueTotal) {
            this.clueTotal = clueTotal;
        }

        public List<ViewListBean> getViewList() {
            return viewList;
        }

        public void setViewList(List<ViewListBean> viewList) {
            this.viewList = viewList;
        }

        public List<ShareListBean> getShareList() {
            return shareList;
        }

        public void setShareList(List<ShareListBean> shareList) {
            this.shareList = shareList;
        }

        /**
         * Has the same shape as ShareListBean; a missing count reads as 0 and a missing name as
         * null.
         */
        public static class ViewListBean {
            private String name;
            private long count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getCount() {
                return count;
            }

            public void setCount(long count) {
                this.count = count;
            }
        }
        /**
         * Kept separate from ViewListBean, so the two lists keep distinct element types even
         * though their fields match.
         */
        public static class ShareListBean {
            private String name;
            private long count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public long getCount() {
                return count;
            }

            public void setCount(long count) {
                this.count = count;
            }
        }
    }
}

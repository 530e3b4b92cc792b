/*
 * Holds a page of forms: the envelope fields, without the time stamp the other replies carry, then
 * data with a total and a list of ListBean forms. Each form has an id, title, description, answer
 * count, time-limit flag, close time, share count and view count. There are only getters and
 * setters. total and list are separate fields, so nothing here ties the list size to total.
 */
package com.pelrevan.camera.entity;

import java.util.List;

/**
 * Answer of common/findFormPageListForStu: one page of forms to share.
 */
public class ShareTableListEntity {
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
         * The total as the reply reports it, kept apart from the page's list. For example, a reply
         * setting total to 23 with 10 forms in list gives getTotal() 23 and getList().size() 10.
         * It reads 0 when unset.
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
             * A primitive long, so it reads 0 when the form did not set it.
             */
            private long formId;
            private String title;
            private String description;
            /**
             * answerCount is a string, while shareCount and viewCount are longs, so the three
             * counts need different handling before display or arithmetic.
             */
            private String answerCount;
            /**
             * An int, not a boolean. Nothing in this class gives its values a meaning, and it
             * reads 0 when unset.
             */
            private int isTimeLimit;
            /**
             * A primitive long, so 0 can mean either that no close time was sent or that the time
             * is 0.
             */
            private long gmtClose;
            private long shareCount;
            private long viewCount;

            public long getFormId() {
                return formId;
            }

            public void setFormId(long formId) {
                this.formId = formId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getAnswerCount() {
                return answerCount;
            }

            public void setAnswerCount(String answerCount) {
                this.answerCount = answerCount;
            }

            public int getIsTimeLimit() {
                return isTimeLimit;
            }

            public void setIsTimeLimit(int isTimeLimit) {
                this.isTimeLimit = isTimeLimit;
            }

            public long getGmtClose() {
                return gmtClose;
            }

            public void setGmtClose(long gmtClose) {
                this.gmtClose = gmtClose;
            }

            public long getShareCount() {
                return shareCount;
            }

            public void setShareCount(long shareCount) {
                this.shareCount = shareCount;
            }

            public long getViewCount() {
                return viewCount;
            }

            public void setViewCount(long viewCount) {
                this.viewCount = viewCount;
            }
        }
    }
}

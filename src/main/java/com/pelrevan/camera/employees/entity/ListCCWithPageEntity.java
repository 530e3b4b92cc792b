/*
 * Holds a paged reply of question posts. The status fields wrap a DataBean with an int total and a
 * list of ListBean rows. Each row gives an id, a title and detail text, author names and
 * headPortrait, a creation time, reply and popularity counts, a String state and a collection
 * flag. Every row field has a setter except collection, which only has a getter. So this class
 * offers no method to change that flag.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

/**
 * Answer of common/listCCByCentre: one page of questions.
 */
public class ListCCWithPageEntity {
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
         * total is a separate field from list, so it need not match list.size(). Paging code
         * should read it rather than count the rows.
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
             * The row's int id; an unset id reads 0.
             */
            private int commonCommentId;
            private String title;
            private String detail;
            private String realName;
            private String nickname;
            private String headPortrait;
            /**
             * A long, so values beyond the int range fit; an unset time reads 0.
             */
            private long gmtCreate;
            /**
             * Both counts are ints that read 0 when unset. Nothing in this class keeps them in
             * step with any other list.
             */
            private int replyCount;
            private int popularityCount;
            /**
             * Text, so tests on state need equals; an unset state is null.
             */
            private String state;
            /**
             * Only isCollection reads this private field, and there is no setter, so Java code
             * outside the class cannot change it. It stays false unless something writes the field
             * directly.
             */
            private boolean collection;

            public int getCommonCommentId() {
                return commonCommentId;
            }

            public void setCommonCommentId(int commonCommentId) {
                this.commonCommentId = commonCommentId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public int getPopularityCount() {
                return popularityCount;
            }

            public void setPopularityCount(int popularityCount) {
                this.popularityCount = popularityCount;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public boolean isCollection() {
                return collection;
            }
        }
    }
}

/*
 * Holds a comment listing: data wraps a list of ListBean rows, each a comment with its id, text,
 * creation time, author fields and praise figures. Unlike the other answers in this package, this
 * class has no code, message or success field, only data. Every field has a plain getter and
 * setter, with no checks.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class CommentReplyEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int commonCommentId;
            private String detail;
            /**
             * The creation time is a long; no unit is fixed here.
             */
            private long gmtCreate;
            private String headPortrait;
            /**
             * isPraise is an int, not a boolean, and holds whatever value is set; nothing here
             * maps it to true or false.
             */
            private int isPraise;
            /**
             * nickname and realName are separate fields, and nothing here chooses which one to
             * show.
             */
            private String nickname;
            /**
             * popularityCount and praiseCount are independent ints; no relation between them is
             * kept here.
             */
            private int popularityCount;
            private int praiseCount;
            private String realName;
            /**
             * userId is an int that reads 0 when unset.
             */
            private int userId;

            public int getCommonCommentId() {
                return commonCommentId;
            }

            public void setCommonCommentId(int commonCommentId) {
                this.commonCommentId = commonCommentId;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public int getIsPraise() {
                return isPraise;
            }

            public void setIsPraise(int isPraise) {
                this.isPraise = isPraise;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getPopularityCount() {
                return popularityCount;
            }

            public void setPopularityCount(int popularityCount) {
                this.popularityCount = popularityCount;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

        }

    }
}

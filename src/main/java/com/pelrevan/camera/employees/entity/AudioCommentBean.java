/*
 * Holds one comment and its replies as plain mutable fields: AudioCommentEntity.DataBean lists
 * these beans, and each bean lists its replies as ReplyListBean items. Every getter returns its
 * field exactly as last set, with no checks or conversion. Unset numbers read 0, and unset strings
 * and the reply list read null.
 */
package com.pelrevan.camera.employees.entity;

import java.util.List;

public class AudioCommentBean {
    private int commonCommentId;
    private String detail;
    private long gmtCreate;
    private String headPortrait;
    /**
     * Kept as an int rather than a boolean, so whatever number is set comes back unchanged;
     * nothing here limits it to two values.
     */
    private int isPraise;
    private String nickname;
    private int praiseCount;
    private String realName;
    /**
     * Null until setReplyList runs, so callers must check it before iterating. The getter hands
     * back this same list, so adding to or removing from it changes this bean.
     */
    private List<ReplyListBean> replyList;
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

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * A reply carries its own id, text, names and praise fields but no reply list, time, portrait
     * or user id, so the comment tree stops at two levels.
     */
    public static class ReplyListBean {
        private String detail;
        private String nickname;
        private String realName;
        private int commonCommentId;
        private int praiseCount;
        /**
         * Same int form as the outer isPraise, set and read on each reply separately.
         */
        private int isPraise;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getCommonCommentId() {
            return commonCommentId;
        }

        public void setCommonCommentId(int commonCommentId) {
            this.commonCommentId = commonCommentId;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

    }
}

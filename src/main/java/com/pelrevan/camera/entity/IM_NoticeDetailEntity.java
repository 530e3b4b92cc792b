/*
 * The detail of one notice, nested in data: its text, title, author names, gmtCreate, a confirm
 * flag, attached files and two user lists. readUser and unReadUser use the same element type,
 * UnReadUserBean, so only the list an entry sits in tells the two groups apart.
 */
package com.pelrevan.camera.entity;

import java.util.List;

public class IM_NoticeDetailEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String detail;
        private long gmtCreate;
        /**
         * Held as an int, not a boolean, and it defaults to 0 when absent.
         */
        private int isNeedConfirm;
        /**
         * Holds NoticeFileBean entries and is named list, unlike the two user lists.
         */
        private List<NoticeFileBean> list;
        private String nickname;
        /**
         * Either user list can be null when absent, so check it before reading its size; the
         * setters keep the list they are given rather than a copy.
         */
        private List<UnReadUserBean> readUser;
        /**
         * realName and nickname are separate strings; neither one falls back to the other here.
         */
        private String realName;
        private String title;
        private List<UnReadUserBean> unReadUser;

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

        public int getIsNeedConfirm() {
            return isNeedConfirm;
        }

        public void setIsNeedConfirm(int isNeedConfirm) {
            this.isNeedConfirm = isNeedConfirm;
        }

        public List<NoticeFileBean> getList() {
            return list;
        }

        public void setList(List<NoticeFileBean> list) {
            this.list = list;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public List<UnReadUserBean> getReadUser() {
            return readUser;
        }

        public void setReadUser(List<UnReadUserBean> readUser) {
            this.readUser = readUser;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<UnReadUserBean> getUnReadUser() {
            return unReadUser;
        }

        public void setUnReadUser(List<UnReadUserBean> unReadUser) {
            this.unReadUser = unReadUser;
        }

    }
}

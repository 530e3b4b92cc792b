/*
 * Holds an online count and one user's info, and converts that info into a ClientListBean so it
 * can join TalkInitEntity's client list. UserinfoBean carries the fields the row needs plus
 * ebhbrowser, which the row type has no field for.
 */
package com.pelrevan.camera.entity;

public class TalkLoginsEntity {
    private int online_count;
    private UserinfoBean userinfo;

    public int getOnline_count() {
        return online_count;
    }

    public void setOnline_count(int online_count) {
        this.online_count = online_count;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * The newcomer as a row of the room's user list.
     */
    public TalkInitEntity.ClientListBean toClientEntity() {
        // Requires userinfo to be set; if it is null, the first getter call below throws
        // NullPointerException.
        TalkInitEntity.ClientListBean clientListBean = new TalkInitEntity.ClientListBean();
        // Copies six fields one to one. For example, uid 42 and client_id 7 give a row with uid 42
        // and client_id 7, while its is_black_list, open_cam, open_mic, raise, searchName and
        // stage stay false.
        clientListBean.setUid(this.userinfo.getUid());
        clientListBean.setClient_id(this.userinfo.getClient_id());
        clientListBean.setName(this.userinfo.getName());
        clientListBean.setAvatar(this.userinfo.getAvatar());
        clientListBean.setGroupid(this.userinfo.getGroupid());
        // ebhbrowser is not carried over, because ClientListBean has no such field.
        clientListBean.setC_t(this.userinfo.getC_t());
        // A new row is returned on each call, so changing it later does not touch this entity.
        return clientListBean;
    }

    public static class UserinfoBean {
        private int uid;
        private int client_id;
        private String name;
        private String avatar;
        private String groupid;
        private String c_t;
        private boolean ebhbrowser;

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getClient_id() {
            return client_id;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public String getC_t() {
            return c_t;
        }

        public void setC_t(String c_t) {
            this.c_t = c_t;
        }

        public boolean isEbhbrowser() {
            return ebhbrowser;
        }

        public void setEbhbrowser(boolean ebhbrowser) {
            this.ebhbrowser = ebhbrowser;
        }

    }
}

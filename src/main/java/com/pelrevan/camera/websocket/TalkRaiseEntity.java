/*
 * Holds one decoded hand-raise message: an action string, a client_id, a type string and a nested
 * UserinfoBean with the raising user's details. Its one piece of logic, toClientEntity, copies
 * part of that user snapshot into a new TalkInitEntity.RaiseListBean so the message can be passed
 * on in that list-item form. Everything else is plain mutable state, which is null, 0 or false
 * until set.
 */
package com.pelrevan.camera.websocket;

import com.pelrevan.camera.entity.TalkInitEntity;

/**
 * TalkRaiseEntity
 *
 * 举手消息的自定义对象
 */

public class TalkRaiseEntity {

    private String action;
    /**
     * Separate from userinfo.client_id; toClientEntity copies the nested value, not this one.
     */
    private int client_id;
    private String type;
    /**
     * Must be set before toClientEntity is called, because that method reads it without a null
     * check and would throw NullPointerException.
     */
    private UserinfoBean userinfo;

    @Override
    public String toString() {
        return "TalkRaiseEntity{" +
                "action='" + action + '\'' +
                ", client_id=" + client_id +
                ", type='" + type + '\'' +
                ", userinfo=" + userinfo +
                '}';
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * 将用户信息转换为 RaiseListBean 对象
     */
    public TalkInitEntity.RaiseListBean toClientEntity(){
        // Each call builds a new RaiseListBean, so later changes to userinfo do not reach a bean
        // that was already returned. Nine fields are copied. cam, mic, groupid, is_black_list and
        // login_time are not copied and keep whatever RaiseListBean starts with. Example: a
        // userinfo with uid 12, name "Li", raise true and open_mic false gives a bean with uid 12,
        // name "Li", raise true and open_mic false.
        TalkInitEntity.RaiseListBean raiseListBean = new TalkInitEntity.RaiseListBean();
        raiseListBean.setAssistant(this.userinfo.isAssistant());
        raiseListBean.setClient_id(this.userinfo.getClient_id());
        raiseListBean.setEbhbrowser(this.userinfo.isEbhbrowser());
        raiseListBean.setName(this.userinfo.getName());
        raiseListBean.setUid(this.userinfo.getUid());
        // These four lines read UserinfoBean's private fields directly, which Java allows from the
        // enclosing class; the values are the same as the getters would return.
        raiseListBean.setOpen_cam(this.userinfo.open_cam);
        raiseListBean.setOpen_mic(this.userinfo.open_mic);
        raiseListBean.setRaise(this.userinfo.raise);
        raiseListBean.setAvatar(this.userinfo.avatar);

        return raiseListBean;
    }

    /**
     * Same fourteen fields and accessor names as TalkDelBlackListEntity.UserBean, but a distinct
     * type.
     */
    public static class UserinfoBean {

        private boolean assistant;
        private String avatar;
        private boolean cam;
        private int client_id;
        private boolean ebhbrowser;
        private String groupid;
        private boolean is_black_list;
        /**
         * Stored as a long; toClientEntity does not carry it into the RaiseListBean.
         */
        private long login_time;
        private boolean mic;
        private String name;
        private boolean open_cam;
        private boolean open_mic;
        /**
         * Copied by toClientEntity together with open_cam and open_mic, through the field rather
         * than the getter.
         */
        private boolean raise;
        private int uid;

        @Override
        public String toString() {
            // Wraps avatar, groupid and name in single quotes and prints the other fields bare, so
            // a null name shows as name='null'.
            return "UserinfoBean{" +
                    "assistant=" + assistant +
                    ", avatar='" + avatar + '\'' +
                    ", cam=" + cam +
                    ", client_id=" + client_id +
                    ", ebhbrowser=" + ebhbrowser +
                    ", groupid='" + groupid + '\'' +
                    ", is_black_list=" + is_black_list +
                    ", login_time=" + login_time +
                    ", mic=" + mic +
                    ", name='" + name + '\'' +
                    ", open_cam=" + open_cam +
                    ", open_mic=" + open_mic +
                    ", raise=" + raise +
                    ", uid=" + uid +
                    '}';
        }

        public boolean isAssistant() {
            return assistant;
        }

        public void setAssistant(boolean assistant) {
            this.assistant = assistant;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public boolean isCam() {
            return cam;
        }

        public void setCam(boolean cam) {
            this.cam = cam;
        }

        public int getClient_id() {
            return client_id;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
        }

        public boolean isEbhbrowser() {
            return ebhbrowser;
        }

        public void setEbhbrowser(boolean ebhbrowser) {
            this.ebhbrowser = ebhbrowser;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public boolean isIs_black_list() {
            return is_black_list;
        }

        public void setIs_black_list(boolean is_black_list) {
            this.is_black_list = is_black_list;
        }

        public long getLogin_time() {
            return login_time;
        }

        public void setLogin_time(long login_time) {
            this.login_time = login_time;
        }

        public boolean isMic() {
            return mic;
        }

        public void setMic(boolean mic) {
            this.mic = mic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isOpen_cam() {
            return open_cam;
        }

        public void setOpen_cam(boolean open_cam) {
            this.open_cam = open_cam;
        }

        public boolean isOpen_mic() {
            return open_mic;
        }

        public void setOpen_mic(boolean open_mic) {
            this.open_mic = open_mic;
        }

        public boolean isRaise() {
            return raise;
        }

        public void setRaise(boolean raise) {
            this.raise = raise;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}

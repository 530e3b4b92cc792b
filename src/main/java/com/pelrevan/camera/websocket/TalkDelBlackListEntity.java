/*
 * Holds one decoded ban-lift notice as a mutable value object: a type string, a uid and a nested
 * UserBean describing a user. Nothing validates or links the fields, and each starts at its Java
 * default (null, 0 or false) until a setter runs. toString prints every field, using UserBean's
 * own toString for the user field.
 */
package com.pelrevan.camera.websocket;

/**
 * 取消禁言的自定义类
 */

public class TalkDelBlackListEntity {

    private String type;
    /**
     * Kept apart from user.uid; nothing here keeps the two equal, so either can be set without the
     * other.
     */
    private int uid;
    /**
     * May stay null; toString then prints user=null rather than throwing, because string
     * concatenation turns a null reference into that text.
     */
    private UserBean user;

    @Override
    public String toString() {
        return "TalkDelBlackListEntity{" +
                "type='" + type + '\'' +
                ", uid=" + uid +
                ", user=" + user +
                '}';
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static nested, so it can be created without an outer instance. It has the same fourteen
     * fields as TalkRaiseEntity.UserinfoBean but is a separate type, and neither class converts
     * one into the other.
     */
    public static class UserBean {

        private boolean assistant;
        private String avatar;
        private boolean cam;
        private int client_id;
        private boolean ebhbrowser;
        private String groupid;
        private boolean is_black_list;
        /**
         * A long, unlike the int ids, so a value outside the int range is kept whole.
         */
        private long login_time;
        private boolean mic;
        private String name;
        private boolean open_cam;
        private boolean open_mic;
        private boolean raise;
        private int uid;

        @Override
        public String toString() {
            // Wraps the three string fields (avatar, groupid, name) in single quotes and prints
            // booleans and numbers bare, for example name='Li', uid=7; a null string prints as
            // 'null'.
            return "UserBean{" +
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

        /**
         * Boolean accessors put an is prefix on the field name, so the field is_black_list gives
         * this doubled name.
         */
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

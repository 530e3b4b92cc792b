/*
 * Holds a type string, a top-level uid and a nested UserBean describing one user's state: name,
 * avatar path, group id, login time, client id and a set of boolean flags. The accessors only copy
 * single fields, with no validation. The top-level uid and user.uid are separate fields and
 * nothing here keeps them equal, so a reader must choose which one to use. toString nests the
 * UserBean's own toString, or prints "null" when no user is set.
 */
package com.pelrevan.camera.websocket;

public class TalkAddBlackListEntity {

    private String type;
    private int uid;
    /**
     * Null until setUser is called.
     */
    private UserBean user;

    @Override
    public String toString() {
        return "TalkAddBlackListEntity{" +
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
     * Static, so it can be built without an enclosing instance. Every getter and setter keeps the
     * underscored field names exactly as they are.
     */
    public static class UserBean {

        private boolean assistant;
        private String avatar;
        private boolean cam;
        /**
         * A separate int from uid; both are 0 until set.
         */
        private int client_id;
        private boolean ebhbrowser;
        private String groupid;
        /**
         * Its getter is named isIs_black_list because "is" is prefixed to the field name
         * unchanged. Like every boolean here, it is false until set.
         */
        private boolean is_black_list;
        /**
         * A long with no unit or conversion applied here.
         */
        private long login_time;
        private boolean mic;
        private String name;
        private boolean open_cam;
        private boolean open_mic;
        private boolean raise;
        private int uid;

        /**
         * Prints every field, including the avatar path and name, so log output carries them
         * exactly as stored.
         */
        @Override
        public String toString() {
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

/*
 * Mutable holder for one group message: its text content, a numeric timestamp, a type string and a
 * nested record of one user's online state. All fields are private and are reached through plain
 * getter and setter pairs with no checks, so whatever a caller or mapper stores comes back
 * unchanged, null strings included. Boolean properties use the JavaBeans is-prefix getters.
 */
package com.pelrevan.camera.employees.entity.ws;

public class GroupMsgEntity {

    private String content;
    /**
     * Kept as a long; when never set it reads as 0, which looks the same as a real zero.
     */
    private long timestamp;
    private String type;
    /**
     * Null until a user record is set, so callers must check it before reading the user's fields.
     */
    private UserOnlineBean userOnline;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UserOnlineBean getUserOnline() {
        return userOnline;
    }

    public void setUserOnline(UserOnlineBean userOnline) {
        this.userOnline = userOnline;
    }

    /**
     * Static, so it can be created without an outer message, and it holds no link back to one; the
     * same instance could be attached to several messages.
     */
    public static class UserOnlineBean {

        private String avatar;
        private boolean cam;
        /**
         * Underscored names such as client_id, login_time, open_cam and open_mic are kept as they
         * stand, and their accessors carry the same underscores, so a name-based bean mapper sees
         * these exact property names.
         */
        private int client_id;
        private boolean draw;
        private String groupid;
        /**
         * A long, unlike the int ids beside it, so larger values fit without overflow.
         */
        private long login_time;
        private boolean mic;
        private String name;
        /**
         * Stored apart from cam and mic; the class keeps no rule linking the open_ flags to those.
         */
        private boolean open_cam;
        private boolean open_mic;
        private int platformId;
        private int schoolId;
        private boolean singleGag;
        private boolean stage;
        private int trophyNum;
        private int uid;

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

        public boolean isDraw() {
            return draw;
        }

        public void setDraw(boolean draw) {
            this.draw = draw;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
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

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public boolean isSingleGag() {
            return singleGag;
        }

        public void setSingleGag(boolean singleGag) {
            this.singleGag = singleGag;
        }

        public boolean isStage() {
            return stage;
        }

        public void setStage(boolean stage) {
            this.stage = stage;
        }

        public int getTrophyNum() {
            return trophyNum;
        }

        public void setTrophyNum(int trophyNum) {
            this.trophyNum = trophyNum;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}

/*
 * Holds one chat message: content, audio length, colour, type and timestamp as Strings, a
 * UserOnlineBean and two local flags. The timestamp can be set from text or from a long, and it is
 * stored as text either way.
 */
package com.pelrevan.camera.entity;

public class TalkMsgEntity {
    /**
     * audioLength is text, not a number, so any timing derived from it needs parsing first.
     */
    private String audioLength;
    private String color;
    private String content;
    private String timestamp;
    private String type;
    private UserOnlineBean userOnline;
    /** The learner's chat lists: whether a voice message is playing, and whether the message is shown as a danmu. */
    private boolean isplaying;
    private boolean isdanmu;

    public boolean isIsplaying() {
        return isplaying;
    }

    public boolean isIsdanmu() {
        return isdanmu;
    }

    public String getAudioLength() {
        return audioLength;
    }

    public void setAudioLength(String audioLength) {
        this.audioLength = audioLength;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Stores the text as given, including null.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Stores the decimal text of the long, so setTimestamp(12345) makes getTimestamp() return
     * "12345". No unit conversion takes place.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = String.valueOf(timestamp);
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
     * A slimmer user record than TalkInitEntity.ClientListBean. It has avatar, groupid, name, an
     * int uid and is_black_list, but no client_id and no camera or mic flags.
     */
    public static class UserOnlineBean {
        private String avatar;
        private String groupid;
        private String name;
        private int uid;
        /**
         * Reads false until set, so a record that never had it set reads false here.
         */
        private boolean is_black_list;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public boolean isIs_black_list() {
            return is_black_list;
        }

        public void setIs_black_list(boolean is_black_list) {
            this.is_black_list = is_black_list;
        }

    }
}

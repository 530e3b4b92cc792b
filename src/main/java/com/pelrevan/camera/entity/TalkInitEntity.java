/*
 * Holds the state a room starts from: a camera list, a client list, an online count, a raise list,
 * the room config and the user's own info. Each part is a nested static bean with plain fields.
 * TalkLoginsEntity.toClientEntity builds ClientListBean rows and
 * TalkOpenCameraEntity.toCameraEntity builds CameraListBean entries, so later messages become
 * entries of the same shapes as these lists.
 */
package com.pelrevan.camera.entity;

import java.util.ArrayList;
import java.util.List;

public class TalkInitEntity {
    /**
     * The getter returns the list itself rather than a copy, so a caller that adds to it changes
     * this entity.
     */
    private List<CameraListBean> camera_list;
    /**
     * Declared as ArrayList rather than List. setClient_list therefore accepts only an ArrayList,
     * and getClient_list hands one back with ArrayList methods such as ensureCapacity available.
     */
    private ArrayList<ClientListBean> client_list;
    /**
     * An int that reads 0 until set. Nothing here recomputes it from the size of client_list, so
     * the two can differ.
     */
    private int online_count;
    /**
     * Its elements are RaiseListBean, not ClientListBean, so moving a user between this list and
     * client_list means copying fields across.
     */
    private List<RaiseListBean> raise_list;
    /**
     * Null until set, so readers must check it before reading any of its flags.
     */
    private Room_configBean room_config;
    /**
     * Null until set. This nested UserinfoBean differs from TalkLoginsEntity.UserinfoBean, which
     * also carries client_id, name and avatar.
     */
    private UserinfoBean userinfo;

    public List<CameraListBean> getCamera_list() {
        return camera_list;
    }

    public ArrayList<ClientListBean> getClient_list() {
        return client_list;
    }

    public void setClient_list(ArrayList<ClientListBean> client_list) {
        this.client_list = client_list;
    }

    public int getOnline_count() {
        return online_count;
    }

    public void setOnline_count(int online_count) {
        this.online_count = online_count;
    }

    public List<RaiseListBean> getRaise_list() {
        return raise_list;
    }

    public void setRaise_list(List<RaiseListBean> raise_list) {
        this.raise_list = raise_list;
    }

    public Room_configBean getRoom_config() {
        return room_config;
    }

    public void setRoom_config(Room_configBean room_config) {
        this.room_config = room_config;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * One camera entry. TalkOpenCameraEntity.toCameraEntity fills name, uid, open_cam, client_id
     * and ebhbrowser, and leaves mute false.
     */
    public static class CameraListBean {
        private String name;
        /**
         * An int, like uid in ClientListBean and RaiseListBean, so entries from the three lists
         * compare with ==.
         */
        private int uid;
        private boolean mute;
        /**
         * open_cam is separate from mute. toCameraEntity sets it to the opposite of
         * TalkOpenCameraEntity's isaudio, so an audio-only open gives false here.
         */
        private boolean open_cam;
        private int client_id;
        private boolean ebhbrowser;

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

        public boolean isMute() {
            return mute;
        }

        public void setMute(boolean mute) {
            this.mute = mute;
        }

        public boolean isOpen_cam() {
            return open_cam;
        }

        public void setOpen_cam(boolean open_cam) {
            this.open_cam = open_cam;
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

    }

    /**
     * One client row. TalkLoginsEntity.toClientEntity fills uid, client_id, name, avatar, groupid
     * and c_t, and every boolean on a row built that way stays false until set.
     */
    public static class ClientListBean {
        private String avatar;
        private String c_t;
        private int client_id;
        private String groupid;
        private String name;
        private int uid;
        /**
         * The six booleans from is_black_list through stage read false until set, so a fresh row
         * starts with camera, mic, raise and stage all false.
         */
        private boolean is_black_list;
        private boolean open_cam;
        private boolean open_mic;
        private boolean raise;
        private boolean searchName;
        private boolean stage;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getC_t() {
            return c_t;
        }

        public void setC_t(String c_t) {
            this.c_t = c_t;
        }

        public int getClient_id() {
            return client_id;
        }

        public void setClient_id(int client_id) {
            this.client_id = client_id;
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

        public boolean isSearchName() {
            return searchName;
        }

        public void setSearchName(boolean searchName) {
            this.searchName = searchName;
        }

        public boolean isStage() {
            return stage;
        }

        public void setStage(boolean stage) {
            this.stage = stage;
        }

    }

    /**
     * One raise-list entry. It shares avatar, client_id, name, open_cam, open_mic, raise and uid
     * with ClientListBean, adds assistant and ebhbrowser, and has no groupid or c_t.
     */
    public static class RaiseListBean {
        private boolean assistant;
        private String avatar;
        private int client_id;
        private boolean ebhbrowser;
        private String name;
        private boolean open_cam;
        private boolean open_mic;
        private boolean raise;
        private int uid;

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

    /**
     * Room-wide booleans, each false until set, so a config that was never filled reads as all of
     * them false.
     */
    public static class Room_configBean {
        private boolean allow_raise;
        private boolean friendGag;
        private boolean gag;
        private boolean lock;
        private boolean mute;

        public boolean isAllow_raise() {
            return allow_raise;
        }

        public void setAllow_raise(boolean allow_raise) {
            this.allow_raise = allow_raise;
        }

        public boolean isFriendGag() {
            return friendGag;
        }

        public void setFriendGag(boolean friendGag) {
            this.friendGag = friendGag;
        }

        public boolean isGag() {
            return gag;
        }

        public void setGag(boolean gag) {
            this.gag = gag;
        }

        public boolean isLock() {
            return lock;
        }

        public void setLock(boolean lock) {
            this.lock = lock;
        }

        public boolean isMute() {
            return mute;
        }

        public void setMute(boolean mute) {
            this.mute = mute;
        }

    }

    /**
     * The user's own entry: a groupid, an int uid and the stage and raise booleans, which are
     * null, 0 or false until set.
     */
    public static class UserinfoBean {
        private String groupid;
        private int uid;
        private boolean stage;
        private boolean raise;

        public void setRaise(boolean raise) {
            this.raise = raise;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public boolean isStage() {
            return stage;
        }

        public void setStage(boolean stage) {
            this.stage = stage;
        }

    }
}

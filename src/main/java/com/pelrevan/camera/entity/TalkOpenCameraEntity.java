/*
 * Holds a client id, a uid, a realname and two booleans, and converts them into the CameraListBean
 * shape used by TalkInitEntity.
 */
package com.pelrevan.camera.entity;

public class TalkOpenCameraEntity {
    private int client_id;
    private int uid;
    private boolean isaudio;
    private String realname;
    private boolean ebhbrowser;

    public int getClient_id() {
        return client_id;
    }

    public void setClient_id(int client_id) {
        this.client_id = client_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean isIsaudio() {
        return isaudio;
    }

    public void setIsaudio(boolean isaudio) {
        this.isaudio = isaudio;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public boolean isEbhbrowser() {
        return ebhbrowser;
    }

    public void setEbhbrowser(boolean ebhbrowser) {
        this.ebhbrowser = ebhbrowser;
    }

    /**
     * The camera that opened, as an entry of the room's camera list.
     */
    public TalkInitEntity.CameraListBean toCameraEntity() {
        // A new entry is built on each call. mute is never set here, so it stays false.
        TalkInitEntity.CameraListBean cameraBean = new TalkInitEntity.CameraListBean();
        cameraBean.setClient_id(this.getClient_id());
        cameraBean.setEbhbrowser(isEbhbrowser());
        // realname becomes the entry's name field.
        cameraBean.setName(this.getRealname());
        cameraBean.setUid(this.getUid());
        // open_cam is the negation of isaudio: isaudio true gives open_cam false, and an unset
        // isaudio, which is false, gives open_cam true.
        cameraBean.setOpen_cam(!this.isIsaudio());
        return cameraBean;
    }
}

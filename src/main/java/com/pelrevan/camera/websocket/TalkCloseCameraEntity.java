/*
 * Holds one client's close-camera data: client id, a browser flag, an interaction count, a real
 * name, a type and a uid, with plain accessors and a toString for logging. toCameraEntity turns it
 * into a TalkInitEntity.CameraListBean.
 */
package com.pelrevan.camera.websocket;

import com.pelrevan.camera.entity.TalkInitEntity;

public class TalkCloseCameraEntity {

    private int client_id;
    private boolean ebhbrowser;
    private int interactCount;
    private String realname;
    private String type;
    private int uid;

    @Override
    public String toString() {
        return "TalkCloseCameraEntity{" +
                "client_id=" + client_id +
                ", ebhbrowser=" + ebhbrowser +
                ", interactCount=" + interactCount +
                ", realname='" + realname + '\'' +
                ", type='" + type + '\'' +
                ", uid=" + uid +
                '}';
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

    public int getInteractCount() {
        return interactCount;
    }

    public void setInteractCount(int interactCount) {
        this.interactCount = interactCount;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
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

    /**
     * Builds a new bean on each call and copies four fields, with realname going into name.
     * interactCount and type are not carried over, and any other CameraListBean field keeps
     * whatever value the new bean starts with.
     */
    public TalkInitEntity.CameraListBean toCameraEntity() {
        TalkInitEntity.CameraListBean cameraBean = new TalkInitEntity.CameraListBean();
        cameraBean.setClient_id(this.getClient_id());
        cameraBean.setEbhbrowser(isEbhbrowser());
        cameraBean.setName(this.getRealname());
        cameraBean.setUid(this.getUid());
        return cameraBean;
    }


}

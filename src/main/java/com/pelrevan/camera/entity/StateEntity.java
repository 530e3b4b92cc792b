/*
 * Holds a String uid and three booleans for camera, microphone and stage, each false until set.
 * TalkInitEntity's lists key users by an int uid, so matching a user against them needs a
 * conversion.
 */
package com.pelrevan.camera.entity;

public class StateEntity {
    private String uid;
    private boolean openCam;
    private boolean openMic;
    private boolean stage;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isOpenCam() {
        return openCam;
    }

    public void setOpenCam(boolean openCam) {
        this.openCam = openCam;
    }

    public boolean isOpenMic() {
        return openMic;
    }

    public void setOpenMic(boolean openMic) {
        this.openMic = openMic;
    }

    public boolean isStage() {
        return stage;
    }

    public void setStage(boolean stage) {
        this.stage = stage;
    }
}

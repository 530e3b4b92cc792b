/*
 * Holds a per-user function toggle message whose type is preset to "singlefunction", uid to "" and
 * every boolean flag to false, so a fresh instance is complete before any setter runs.
 */
package com.pelrevan.camera.entity.ws;

//ws 单个功能禁用
public class WsSingleFunction {
    private String type = "singlefunction";
    /**
     * Empty until setUid is called, and the setter does not check the value.
     */
    private String uid = "";
    private boolean stage = false;
    private boolean draw = false;
    private boolean openMic = false;
    private boolean openCam = false;
    private boolean trophy = false;
    /**
     * Unlike the boolean flags, singleGag is text starting as "false", and the setter accepts any
     * string without checking it.
     */
    private String singleGag = "false";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isStage() {
        return stage;
    }

    public void setStage(boolean stage) {
        this.stage = stage;
    }

    public boolean isDraw() {
        return draw;
    }

    public void setDraw(boolean draw) {
        this.draw = draw;
    }

    public boolean isOpenMic() {
        return openMic;
    }

    public void setOpenMic(boolean openMic) {
        this.openMic = openMic;
    }

    public boolean isOpenCam() {
        return openCam;
    }

    public void setOpenCam(boolean openCam) {
        this.openCam = openCam;
    }

    public boolean isTrophy() {
        return trophy;
    }

    public void setTrophy(boolean trophy) {
        this.trophy = trophy;
    }

    public String getSingleGag() {
        return singleGag;
    }

    public void setSingleGag(String singleGag) {
        this.singleGag = singleGag;
    }
}

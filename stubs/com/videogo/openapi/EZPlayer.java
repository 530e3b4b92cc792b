// Stand-in for the EZVIZ device player (EZPlayer; the device SDK is not available here): keeps the play/sound state, decodes no video.
package com.videogo.openapi;

public class EZPlayer {
    private final String deviceSerial;
    private final int cameraNo;
    private String verifyCode;
    private boolean playing;
    private boolean soundOn;
    private boolean released;

    public EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public boolean startRealPlay() {
        if (released) return false;
        playing = true;
        return true;
    }

    public boolean openSound() {
        if (released) return false;
        soundOn = true;
        return true;
    }

    public boolean closeSound() {
        soundOn = false;
        return true;
    }

    public void release() {
        playing = false;
        soundOn = false;
        released = true;
    }
}

// Stand-in for LiteAV's push settings (see TXLivePusher): kept as set.
package com.tencent.rtmp;

public class TXLivePushConfig {
    public int videoBitrate = 1200;
    public int videoFPS = 20;
    public int videoResolution;
    public int homeOrientation = 1;
    public boolean touchFocus = true;
    public boolean highResolutionCapture;

    public void setVideoBitrate(int bitrate) {
        videoBitrate = bitrate;
    }

    public void setVideoFPS(int fps) {
        videoFPS = fps;
    }

    public void setVideoResolution(int resolution) {
        videoResolution = resolution;
    }

    public void setHomeOrientation(int orientation) {
        homeOrientation = orientation;
    }

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }

    public void enableHighResolutionCaptureMode(boolean enable) {
        highResolutionCapture = enable;
    }
}

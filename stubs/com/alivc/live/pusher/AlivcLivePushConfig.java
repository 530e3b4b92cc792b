// Stand-in for Aliyun live pusher's AlivcLivePushConfig: push settings; with no encoder here only the camera and the external-stream choice are kept.
package com.alivc.live.pusher;

public class AlivcLivePushConfig {
    private AlivcLivePushCameraTypeEnum cameraType = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT;
    private boolean externMainStream;

    /**
     * Every setter but setCameraType and setExternMainStream ignores its argument here, while the
     * Aliyun config stores each setting for the pusher to use.
     */
    public void setResolution(AlivcResolutionEnum resolution) {
    }

    public void setFps(AlivcFpsEnum fps) {
    }

    public void setVideoEncodeMode(AlivcEncodeModeEnum mode) {
    }

    public void setVideoEncodeGop(AlivcVideoEncodeGopEnum gop) {
    }

    public void setInitialVideoBitrate(int bitrate) {
    }

    public void setEnableAutoResolution(boolean enable) {
    }

    public void setQualityMode(AlivcQualityModeEnum mode) {
    }

    public void setVideoOnly(boolean videoOnly) {
    }

    public void setAudioBitRate(int bitrate) {
    }

    public void setAudioChannels(AlivcAudioChannelEnum channels) {
    }

    public void setAudioEncodeMode(AlivcEncodeModeEnum mode) {
    }

    public void setAudioProfile(AlivcAudioAACProfileEnum profile) {
    }

    public void setAudioSamepleRate(AlivcAudioSampleRateEnum sampleRate) {
    }

    public void setAudioOnly(boolean audioOnly) {
    }

    public void setCameraType(AlivcLivePushCameraTypeEnum cameraType) {
        this.cameraType = cameraType;
    }

    public AlivcLivePushCameraTypeEnum getCameraType() {
        return cameraType;
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum orientation) {
    }

    public void setPreviewDisplayMode(AlivcPreviewDisplayMode mode) {
    }

    public void setAutoFocus(boolean autoFocus) {
    }

    public void setFlash(boolean flash) {
    }

    public void setBeautyOn(boolean beautyOn) {
    }

    public void setBeautyLevel(AlivcBeautyLevelEnum level) {
    }

    public void setConnectRetryCount(int count) {
    }

    public void setConnectRetryInterval(int intervalMs) {
    }

    /**
     * imageFormat and soundFormat are dropped; only the on/off flag is kept.
     */
    public void setExternMainStream(boolean enable, AlivcImageFormat imageFormat, AlivcSoundFormat soundFormat) {
        externMainStream = enable;
    }

    public boolean isExternMainStream() {
        return externMainStream;
    }
}

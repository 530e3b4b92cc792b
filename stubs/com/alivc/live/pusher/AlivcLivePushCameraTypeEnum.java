// Stand-in for Aliyun live pusher's AlivcLivePushCameraTypeEnum: front or back camera, with Android's camera facing id.
package com.alivc.live.pusher;

import android.hardware.Camera;

public enum AlivcLivePushCameraTypeEnum {
    CAMERA_TYPE_BACK(Camera.CameraInfo.CAMERA_FACING_BACK),
    CAMERA_TYPE_FRONT(Camera.CameraInfo.CAMERA_FACING_FRONT);

    private final int cameraId;

    AlivcLivePushCameraTypeEnum(int cameraId) {
        this.cameraId = cameraId;
    }

    public int getCameraId() {
        return cameraId;
    }
}

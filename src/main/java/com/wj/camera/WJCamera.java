// The maker's camera module entry point (missing from the sources), written from its one caller: hands out players for a device.
package com.wj.camera;

import com.videogo.openapi.EZPlayer;

public class WJCamera {
    private static final WJCamera INSTANCE = new WJCamera();

    public static WJCamera getInstance() {
        return INSTANCE;
    }

    /** A player for camera cameraNo of the device with this serial number. */
    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }
}

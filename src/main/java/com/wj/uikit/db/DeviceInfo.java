package com.wj.uikit.db;

import com.wj.camera.response.DeviceCameraData;
import com.wj.camera.response.DeviceData;
import com.wj.camera.response.RtmpConfig;

import java.io.Serializable;

/**
 * A camera added to the device kit: its serial and verification code, and what was last read from
 * the device (its state, its first channel, its RTMP push setting).
 */
public class DeviceInfo implements Serializable {
    public String device_serial;
    public String device_code;
    public DeviceData deviceData;
    public DeviceCameraData deviceCamera;
    public RtmpConfig rtmpConfig;

    public String getDevice_serial() {
        return device_serial;
    }

    public String getDevice_code() {
        return device_code;
    }
}

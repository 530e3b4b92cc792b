// One camera channel of a device in the device cloud (missing from the sources).
package com.wj.camera.response;

import java.io.Serializable;

public class DeviceCameraData implements Serializable {
    private String deviceSerial;
    private String deviceName;
    private String channelName;
    private int channelNo;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelNo() {
        return channelNo;
    }
}

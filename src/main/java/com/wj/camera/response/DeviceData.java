// A device's state in the device cloud (missing from the sources): status 1 is online.
package com.wj.camera.response;

import java.io.Serializable;

public class DeviceData implements Serializable {
    private String deviceSerial;
    private String deviceName;
    private int status;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getStatus() {
        return status;
    }
}

package com.wj.uikit.db;

/**
 * A camera added to the device kit: its serial and verification code.
 */
public class DeviceInfo {
    public String device_serial;
    public String device_code;

    public String getDevice_serial() {
        return device_serial;
    }

    public String getDevice_code() {
        return device_code;
    }
}

package com.pelrevan.camera.entity;

import java.io.Serializable;

/**
 * A camera bound to a courseware: its code and serial.
 */
public class CameraDeviceEntity implements Serializable {
    public String code;
    public String serial;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

}

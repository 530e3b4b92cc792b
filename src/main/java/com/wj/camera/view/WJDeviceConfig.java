// The camera module's extra names (missing from the sources).
package com.wj.camera.view;

public class WJDeviceConfig {
    public static final String DEVICE_INFO = "DEVICE_INFO";
}

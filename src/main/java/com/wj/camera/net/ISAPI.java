// The maker's camera control module (missing from the sources): a device stand-in that reads and writes a camera's RTMP push setting over HTTP.
package com.wj.camera.net;

import com.wj.camera.response.ResponseStatus;
import com.wj.camera.response.RtmpConfig;

public class ISAPI {
    private static final ISAPI INSTANCE = new ISAPI();
    private String currentSerial;

    public static ISAPI getInstance() {
        return INSTANCE;
    }

    /** Makes the device with this serial the one being set up. */
    public void config(String deviceSerial) {
        currentSerial = deviceSerial;
    }

    public RtmpConfig getRTMP(String deviceSerial) {
        return DeviceHttp.call("/ISAPI/" + deviceSerial + "/Streaming/RTMP", null, RtmpConfig.class);
    }

    public ResponseStatus setRtmp(String deviceSerial, RtmpConfig rtmpConfig) {
        return DeviceHttp.call("/ISAPI/" + deviceSerial + "/Streaming/RTMP", rtmpConfig, ResponseStatus.class);
    }
}

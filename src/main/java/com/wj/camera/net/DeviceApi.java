// The maker's camera cloud module (missing from the sources): a device stand-in that asks a device's state and channels over HTTP.
package com.wj.camera.net;

import com.google.gson.reflect.TypeToken;
import com.wj.camera.response.BaseDeviceResponse;
import com.wj.camera.response.DeviceCameraData;
import com.wj.camera.response.DeviceData;

import java.util.List;

public class DeviceApi {
    private static final DeviceApi INSTANCE = new DeviceApi();

    public static DeviceApi getInstance() {
        return INSTANCE;
    }

    public BaseDeviceResponse<DeviceData> deviceInfo(String deviceSerial) {
        return DeviceHttp.call("/device/" + deviceSerial + "/info", null,
                new TypeToken<BaseDeviceResponse<DeviceData>>() {}.getType());
    }

    public BaseDeviceResponse<List<DeviceCameraData>> deviceCameraInfo(String deviceSerial) {
        return DeviceHttp.call("/device/" + deviceSerial + "/camera", null,
                new TypeToken<BaseDeviceResponse<List<DeviceCameraData>>>() {}.getType());
    }
}

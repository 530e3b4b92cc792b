/*
 * Reads the DeviceInfo extra once in onCreate and writes it into a single text view; with no
 * extras or no DeviceInfo, the detail view keeps whatever the layout gives it.
 */
package com.wj.uikit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.wj.camera.view.WJDeviceConfig;
import com.wj.uikit.db.DeviceInfo;

/**
 * One camera's details (the DeviceInfo passed as WJDeviceConfig.DEVICE_INFO): its serial and its
 * RTMP push address and state as last read from the device.
 */
public class WJDeviceDebugActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wj_activity_device_debug);
        findViewById(R.id.wj_device_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle extras = getIntent().getExtras();
        // getExtras() is null when the intent carries none; the stored Serializable is cast back
        // to DeviceInfo.
        DeviceInfo info = extras == null ? null : (DeviceInfo) extras.getSerializable(WJDeviceConfig.DEVICE_INFO);
        if (info != null) {
            // String.valueOf shows a null serial as "null" instead of throwing.
            StringBuilder text = new StringBuilder(String.valueOf(info.device_serial));
            // Both levels are checked because getRTMP() is dereferenced twice on the next line.
            if (info.rtmpConfig != null && info.rtmpConfig.getRTMP() != null) {
                text.append("\nRTMP: ").append(info.rtmpConfig.getRTMP().getURL())
                        .append("\n").append(info.rtmpConfig.getRTMP().getEnabled());
            }
            ((TextView) findViewById(R.id.wj_device_detail)).setText(text);
        }
    }
}

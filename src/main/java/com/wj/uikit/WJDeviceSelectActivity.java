package com.wj.uikit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.pelrevan.camera.R;
import com.wj.uikit.db.DeviceInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the cameras a courseware's live uses, from the cameras added to the device kit. The
 * device kit keeps no cameras here, so the list is empty; confirming posts the chosen list (a
 * List of DeviceInfo) on EventBus for the courseware form and closes.
 */
public class WJDeviceSelectActivity extends Activity {
    private final List<DeviceInfo> mSelected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wj_activity_device_select);
        findViewById(R.id.wj_device_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.wj_device_ensure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(mSelected);
                finish();
            }
        });
    }
}

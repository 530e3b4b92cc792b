package com.wj.uikit;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.pelrevan.camera.R;

/**
 * The device kit's camera list, opened from the settings and the mine tab. The device kit keeps no
 * cameras here, so the list shows that there are none.
 */
public class WJDeviceManageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wj_activity_device_manage);
        findViewById(R.id.wj_device_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

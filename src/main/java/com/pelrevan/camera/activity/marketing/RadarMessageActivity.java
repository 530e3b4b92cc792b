/*
 * Shows the activity_radar_message layout and has no other behaviour.
 */
package com.pelrevan.camera.activity.marketing;

import android.os.Bundle;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;

public class RadarMessageActivity extends BaseEyeActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radar_message);
    }
}

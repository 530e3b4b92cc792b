/*
 * A screen with no logic of its own beyond setup: startToActivity opens it with a plain intent
 * carrying no extras, and onCreate sets its layout and an immersive status bar.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.com.statusbarutil.StatusBarUtil;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;

public class ElectiveCenterActivity extends BaseEyeActivity {

    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, ElectiveCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elective_center);
        // The status bar helper runs after setContentView, once the window's content is in place.
        StatusBarUtil.setImmersiveStatusBar(this, true);

    }


}

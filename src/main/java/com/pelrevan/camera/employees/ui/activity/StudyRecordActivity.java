/*
 * Shows the study-record layout under a title bar whose back arrow finishes the screen.
 * CrashHandler is given this activity once it is created and loses it again in onDestroy.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;

/**
 * The learner's study record, opened from the learning tab's study-record link, which passes no extras.
 */
public class StudyRecordActivity extends BaseEyeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_record);
        // Matched by removeActivity in onDestroy; neither call should be dropped without the
        // other.
        CrashHandler.getInstance().addActivity(this);
        TitleBar tb_title_bar = findViewById(R.id.tb_title_bar);
        tb_title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy(), mirroring the add that follows super.onCreate().
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}

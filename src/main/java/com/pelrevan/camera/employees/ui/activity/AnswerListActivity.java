/*
 * Puts the online Q&A fragment into a generic fragment-host layout under a title bar whose back
 * arrow closes the screen.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.ui.fragment.LoadAnswers2Fragment;

/**
 * The learner's online Q&A (在线答疑): hosts LoadAnswers2Fragment.
 */
public class AnswerListActivity extends BaseEyeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employees_fragment_host);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        TitleBar titleBar = findViewById(R.id.tb_title_bar);
        titleBar.setTitle("在线答疑");
        // Only the left button acts; title and right clicks are ignored.
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already holds, and adding it again would stack a second copy in fl_fragment_container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, LoadAnswers2Fragment.newInstance(""))
                    .commit();
        }
    }
}

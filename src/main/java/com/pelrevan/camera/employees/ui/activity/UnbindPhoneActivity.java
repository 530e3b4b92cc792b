/*
 * Shows the phone number passed in the "mobilephone" extra. Tapping the unbind text opens
 * UnbindPhoneAuthcodeActivity with the same number in the same extra. The screen registers with
 * ActivityManager and CrashHandler in onCreate, and removes itself from CrashHandler in onDestroy.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.utils.ActivityManager;

/**
 * 解绑手机号
 */

public class UnbindPhoneActivity extends AppCompatActivity {

    TitleBar tb_title_bar;
    /**
     * Null when the intent carries no "mobilephone" extra. The TextView then shows empty text.
     */
    String getmobilephone;
    TextView tv_telephone,tv_unbindphone;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbindphone);
        ActivityManager.addDestoryActivity(this, UnbindPhoneActivity.class.getSimpleName());
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(UnbindPhoneActivity.this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // Must run before initview, because initview shows the number in tv_telephone.
        getintentdata();
        initview();
    }

    private void getintentdata() {
        getmobilephone= getIntent().getStringExtra("mobilephone");
    }

    private void initview() {
        tb_title_bar= findViewById(R.id.tb_title_bar);
        tv_telephone= findViewById(R.id.tv_telephone);
        tv_unbindphone= findViewById(R.id.tv_unbindphone);
        tv_telephone.setText(getmobilephone);

        tb_title_bar.setOnTitleBarListener(new OnTitleBarListener() {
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

        tv_unbindphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the number on under the same "mobilephone" key that this screen reads.
                startActivity(new Intent(UnbindPhoneActivity.this, UnbindPhoneAuthcodeActivity.class).putExtra("mobilephone",getmobilephone));
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Removes this screen from CrashHandler before super.onDestroy, pairing with the add in
        // onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}

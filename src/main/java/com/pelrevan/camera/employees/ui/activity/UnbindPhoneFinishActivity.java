/*
 * Final screen of the phone-unbind flow; it sets an immersive status bar and closes itself when
 * Tv_right is tapped.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.com.statusbarutil.StatusBarUtil;
import com.pelrevan.camera.R;

public class UnbindPhoneFinishActivity extends AppCompatActivity {
    TextView Tv_right;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbindphonefinish);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // ARGB value with zero alpha, so the status bar is fully transparent, unlike the opaque
        // white used on the code screen.
        StatusBarUtil.setStatusBarColor(this, 0x00000000);
        Tv_right = findViewById(R.id.Tv_right);
        Tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}

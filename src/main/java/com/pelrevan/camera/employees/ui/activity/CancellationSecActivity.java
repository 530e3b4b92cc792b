package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;

/**
 * Second step of account cancellation (the views of its first-commit _ViewBinding); nothing in the
 * code names its data, so the list stays empty and "retry" goes back to the first step.
 */
public class CancellationSecActivity extends BaseEyeActivity {
    TitleBar tbTitleBar;
    RecyclerView rvSlide;
    TextView tv_retry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_sec);
        ButterKnife.bind(this);
        rvSlide.setLayoutManager(new LinearLayoutManager(this));
        tbTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
        tv_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

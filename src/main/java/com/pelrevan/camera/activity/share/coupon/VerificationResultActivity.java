/*
 * Shows the outcome of a coupon check, passed in by start as the boolean extra "success", as
 * success or failure text in its matching colour; the done button only closes the screen.
 */
package com.pelrevan.camera.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;

/**
 * Shows whether a coupon check went through; 完成 closes it.
 */
public class VerificationResultActivity extends BaseEyeActivity {

    /**
     * The extra key must match the one read in onCreate.
     */
    public static void start(Context context, boolean success) {
        Intent intent = new Intent(context, VerificationResultActivity.class);
        intent.putExtra("success", success);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_verification_result);
        // A missing extra reads as false, so opening the screen without start shows failure.
        boolean success = getIntent().getBooleanExtra("success", false);
        TextView result = findViewById(R.id.Tv_result);
        result.setText(success ? "核销成功" : "核销失败");
        result.setTextColor(getResources().getColor(success ? R.color.sharedata_success : R.color.sharedata_failure));
        findViewById(R.id.Tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

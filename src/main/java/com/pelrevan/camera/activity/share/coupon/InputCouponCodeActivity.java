/*
 * Asks for a coupon code and hands it to CancelVerificationActivity together with the fixed
 * argument "2", closing itself when the close button is tapped or after the hand-off.
 */
package com.pelrevan.camera.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.databinding.ActivityInputCouponCodeBinding;

public class InputCouponCodeActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityInputCouponCodeBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, InputCouponCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_coupon_code);
        initView();
    }

    private void initView() {
        binding.ImgClose.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_close:
                finish();
                break;
            case R.id.Tv_done:
                String content = binding.EtCouponNum.getText().toString().trim();
                // Blank or whitespace-only input shows a toast and keeps the screen open.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "请输入优惠券编号", Toast.LENGTH_SHORT).show();
                    return;
                }
                CancelVerificationActivity.start(this, content, "2");
                // Finishing after the hand-off means going back skips this input screen.
                finish();
                break;
        }

    }
}

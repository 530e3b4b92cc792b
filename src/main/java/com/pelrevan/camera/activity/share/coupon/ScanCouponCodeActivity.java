/*
 * Runs the camera scanner for every barcode type the scanning library supports. On the first read
 * it passes the trimmed text to the verification screen as check type "1" and closes itself. The
 * camera starts in onStart and stops in onStop, so it runs only while the screen is visible. The
 * link to typing the code by hand also closes this screen.
 */
package com.pelrevan.camera.activity.share.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelrevan.camera.R;
import com.pelrevan.camera.base.BaseEyeActivity;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Scans a coupon's code and hands it on to CancelVerificationActivity (check type "1"); the code
 * can also be typed on InputCouponCodeActivity.
 */
public class ScanCouponCodeActivity extends BaseEyeActivity implements QRCodeView.Delegate, View.OnClickListener {
    private ZXingView mZXingView;

    public static void start(Context context) {
        Intent intent = new Intent(context, ScanCouponCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_scan_coupon_code);
        mZXingView = findViewById(R.id.zxingview);
        mZXingView.setDelegate(this);
        mZXingView.changeToScanQRCodeStyle();
        mZXingView.setType(BarcodeType.ALL, null);
        findViewById(R.id.Img_close).setOnClickListener(this);
        findViewById(R.id.Tv_input).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The preview alone doesn't decode; this call starts recognition and draws the scan frame.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_close:
                finish();
                break;
            case R.id.Tv_input:
                InputCouponCodeActivity.start(this);
                finish();
                break;
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The camera is stopped before leaving so no second result arrives while the next screen
        // opens, and finishing means going back from it skips the scanner.
        mZXingView.stopCamera();
        CancelVerificationActivity.start(this, result.trim(), "1");
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast is shown; the screen stays open.
        Toast.makeText(this, "打开相机出错", Toast.LENGTH_SHORT).show();
    }
}

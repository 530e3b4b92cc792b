/*
 * Scans codes of any type supported by the scanner with a ZXingView. The camera and scan box start
 * in onStart and the camera stops in onStop. On each decode the camera stops. If the text parses
 * as a java.net.URL, H5ScanActivity opens with it as "scanUrl". Otherwise a dialog shows the text:
 * cancel closes the dialog and resumes scanning, and copy puts the text on the clipboard and
 * closes the screen. The dialog and its views are created once in initdialog and reused, and each
 * non-URL result sets new button listeners that capture that result.
 */
package com.pelrevan.camera.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.dialog.Dialog_twobutton_title;
import com.pelrevan.camera.myapplication.MyApplication;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

public class ScanActivity extends BaseEyeActivity implements QRCodeView.Delegate {
    private static final String TAG = "ScanActivity";
    ImageView middletitle_back, middletitle_search;
    TextView middletitle_title;
    private Pattern httpPattern;
    private ZXingView mZXingView;
    /**
     * Built once in initdialog; onScanQRCodeSuccess only sets its content and listeners before
     * each show.
     */
    private Dialog_twobutton_title dialog_twobuttonTitle;
    private Dialog_twobutton_title.Builder dialog_twobuttonbuilder;
    private TextView dialog_title, dialog_content, btn_one, btn_two;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_scan);
        MyApplication.getInstance().addactivity(this);
        //设置状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        mZXingView = findViewById(R.id.zxingview);
        middletitle_back = findViewById(R.id.middletitle_back);
        middletitle_title = findViewById(R.id.middletitle_title);
        middletitle_search = findViewById(R.id.middletitle_search);
        mZXingView.setDelegate(this);
        mZXingView.changeToScanQRCodeStyle();
        // BarcodeType.ALL with null hints lets the view decode every format the library supports,
        // not only QR codes.
        mZXingView.setType(BarcodeType.ALL, null);
        middletitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        middletitle_title.setText("扫码");
        middletitle_search.setVisibility(View.GONE);

        initdialog();
    }

    private void initdialog() {
        dialog_twobuttonbuilder = new Dialog_twobutton_title.Builder(this);
        dialog_twobuttonTitle = dialog_twobuttonbuilder.create();
        dialog_title = dialog_twobuttonbuilder.getDialog_title();
        dialog_content = dialog_twobuttonbuilder.getDialog_content();
        btn_one = dialog_twobuttonbuilder.getBtn_one();
        btn_two = dialog_twobuttonbuilder.getBtn_two();
        dialog_title.setText("已扫描到以下内容");
        btn_one.setText("取消");
        btn_two.setText("复制");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Started in onStart and stopped in onStop, so the camera is held only while the screen is
        // visible.
        mZXingView.startCamera(); // 打开摄像头开始预览
        mZXingView.startSpotAndShowRect(); // 显示扫描框并开始识别
    }

    @Override
    public void onScanQRCodeSuccess(final String result) {
        Log.w(TAG, "result:" + result);
        setTitle("扫描结果为：" + result);
        // Scanning stops here so that a single code does not fire this callback repeatedly; only
        // the dialog's cancel button restarts it.
        mZXingView.stopCamera();
        try {
            //校验是否为合法URL
            new URL(result);
            Bundle bundle = new Bundle();
            bundle.putString("scanUrl", result);
            AppTools.startForwardActivity(ScanActivity.this, H5ScanActivity.class, bundle, true);
        } catch (MalformedURLException e) {
            dialog_content.setText("" + result);
            //取消的监听
            btn_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel has to restart both the camera and the spot detection, because the
                    // success callback stopped the camera.
                    dialog_twobuttonTitle.dismiss();
                    mZXingView.startCamera();
                    mZXingView.startSpotAndShowRect();
                }
            });
            //复制的监听
            btn_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole scanned text is copied under the clip label "Label", and the
                    // screen then closes.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", "" + result));
                    dialog_twobuttonTitle.dismiss();
                    finish();
                }
            });
            dialog_twobuttonTitle.show();
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // The tip is appended at most once, because the contains check prevents repeats on
        // consecutive dark callbacks. When the scene is no longer dark, the text is cut back to
        // just before the first occurrence of the tip. Example: "T" goes to "T" plus the tip,
        // stays the same on a second dark signal, then returns to "T".
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onStop() {
        // The camera is stopped before super.onStop to match startCamera in onStart.
        mZXingView.stopCamera(); // 关闭摄像头预览
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scan view is released first, then the activity leaves MyApplication's list.
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Runs a full-screen QR and barcode scanner and routes each decoded text one of three ways. A
 * download-page link carrying a key is stored on the application object and the screen closes. Any
 * other text that parses as a URL opens H5ScanActivity. Anything else is shown in a dialog that
 * offers to copy it. The camera preview follows onStart and onStop, and scan results arrive
 * through the QRCodeView.Delegate methods this class implements.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hb.dialog.myDialog.MyAlertDialog;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.myapplication.MyApplication;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

public class ScanActivity extends BaseEyeActivity implements QRCodeView.Delegate {
    private static final String TAG = "ScanActivity";
    private Pattern httpPattern;
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    /**
     * Created in onCreate, so every lifecycle and callback method below relies on onCreate having
     * already run.
     */
    private ZXingView mZXingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.employees_activity_scan);
        // Binding must follow setContentView, since it looks up tb_title_bar in the inflated
        // layout.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());

        mZXingView = findViewById(R.id.zxingview);
        mZXingView.setDelegate(this);
        mZXingView.changeToScanQRCodeStyle();
        mZXingView.setType(BarcodeType.ALL, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        // Runs on every onStart, so scanning resumes when the user comes back from H5ScanActivity.
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    public void onScanQRCodeSuccess(final String result) {
        Log.i("Dev", "result:" + result);
        setTitle("扫描结果为：" + result);
        // Stopping the camera first keeps new frames from being decoded while this result is
        // handled.
        mZXingView.stopCamera();
        try {
            // The key is everything after the first "?key=". The prefix length equals indexOf, and
            // +5 skips the five characters of "?key=", so "x/pages/download.html?key=ab12" yields
            // "ab12".
            if (result.contains("/pages/download.html") && result.contains("?key=")){
                // 取 "?key=" 之后的内容作为 key
                String key = result.substring(result.substring(0,result.indexOf("?key=")).length() + 5,result.length());
                /**
                 * 拉起大屏登录
                 */
                MyApplication.getInstance().setShowLogin(true);
                MyApplication.getInstance().setTVkey(key);
                finish();
            }else {
                // Constructing a URL acts as the test. Text without a recognised protocol throws
                // MalformedURLException, which sends it to the dialog below instead.
                URL url = new URL(result);
                Bundle bundle = new Bundle();
                bundle.putString("scanUrl", result);
                AppTools.startForwardActivity(ScanActivity.this, H5ScanActivity.class, bundle, true);
            }
        } catch (MalformedURLException e) {
            // Both buttons close the activity, so the scanner is not restarted after a non-URL
            // result.
            new MyAlertDialog(this).builder()
                    .setTitle("已扫描到以下内容")
                    .setMsg(""+result).setPositiveButton("复制", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Label", ""+result));
                    finish();
                }
            }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();

        }
    }
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Adds the dark-scene warning to the scan box tip at most once and strips it again when
        // the light returns.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cutting at the warning's index also drops any text that was appended after it.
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
        // Paired with startCamera in onStart, so the camera is released whenever the screen is
        // hidden.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // titleBar监听类
    private class TitleBarListener implements OnTitleBarListener {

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

    }
}

/*
 * Displays a web page titled 附件 in a WebView, taking its URL from the attachment_push field of the
 * LiveInfoEntity.DataBean in the launching Intent. onCreate registers the activity with
 * MyApplication, sets the title and listener, installs a WebViewClient, applies the X5Util
 * settings and the saved token, and loads the URL only when the extra exists. When each page
 * finishes, the client runs X5Util.imgReset and makes the WebView visible. onDestroy reverses the
 * registration and destroys the WebView.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.X5Util;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.entity.LiveInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

/**
 * 附件
 */
public class ThH5AttachmentActivity extends BaseEyeActivity {

    TitleBar tb_title_bar;
    WebView web_modular_webview;
    private H5payWebViewClient payWebViewClient;

    private LiveInfoEntity.DataBean liveInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It reuses the answersheet layout, which supplies both the title bar and the WebView
        // looked up below.
        setContentView(R.layout.activity_th_h5_answersheet);
        MyApplication.getInstance().addactivity(this);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        tb_title_bar = findViewById(R.id.tb_title_bar);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar.setTitle("附件");
        Intent intent = getIntent();
        if (intent != null) {
            // The key must match the caller's key; without it this stays null and no page is
            // requested.
            liveInfoEntity = (LiveInfoEntity.DataBean) intent.getSerializableExtra("liveInfoEntity");
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        payWebViewClient = new H5payWebViewClient();
        web_modular_webview.setWebViewClient(payWebViewClient);
        X5Util.initWebViewSettings(web_modular_webview);
        // The stored token falls back to an empty string. It is applied ahead of loadUrl, so the
        // first request is made after it.
        X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN,""));
        // Exceptions thrown while starting the load are printed and otherwise ignored.
        try {
            if (liveInfoEntity != null) {
                web_modular_webview.loadUrl(liveInfoEntity.getAttachment_push(), X5Util.setHeaders(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        // The view is pulled from its parent first, then loading stops and the WebView is
        // destroyed. The null assignment guards against repeating this.
        if (web_modular_webview != null) {
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview );
            }
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            web_modular_webview= null;
        }
        super.onDestroy();

    }

    private class H5payWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the inherited false keeps navigation inside this WebView instead of
            // handing URLs elsewhere.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Called after every completed page load, not only the first.
            X5Util.imgReset(web_modular_webview);
            web_modular_webview.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 系统标题栏的监听
     */
    private  class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {
            // The left title-bar button ends the activity.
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

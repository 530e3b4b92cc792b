/*
 * Opens a web page in a WebView, loading the URL from the checkin field of the
 * LiveInfoEntity.DataBean carried by the launching Intent. onCreate registers the activity with
 * MyApplication, attaches the title-bar listener and a WebViewClient, applies the X5Util settings
 * and the stored token, and then loads the page. It leaves the title text as the layout defines
 * it. When each page finishes, the client calls X5Util.imgReset and shows the WebView. onDestroy
 * unregisters the activity and releases the WebView.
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
 * 签到
 */
public class ThH5AnswersheetActivity extends BaseEyeActivity {
    TitleBar tb_title_bar;
    WebView web_modular_webview;
    private H5payWebViewClient payWebViewClient;

    private LiveInfoEntity.DataBean liveInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_h5_answersheet);
        MyApplication.getInstance().addactivity(this);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        tb_title_bar = findViewById(R.id.tb_title_bar);
        // Unlike most sibling screens, no setTitle call follows, so the title bar keeps whatever
        // the layout gives it.
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves this null, and the load below is then skipped.
            liveInfoEntity = (LiveInfoEntity.DataBean) intent.getSerializableExtra("liveInfoEntity");
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        payWebViewClient = new H5payWebViewClient();
        web_modular_webview.setWebViewClient(payWebViewClient);
        X5Util.initWebViewSettings(web_modular_webview);
        // The saved token, or an empty string if none was saved, is applied before loadUrl so the
        // first request can use it.
        X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN,""));
        // A failed load is only logged through printStackTrace, and the view stays empty.
        try {
            if (liveInfoEntity != null) {
                web_modular_webview.loadUrl(liveInfoEntity.getCheckin(), X5Util.setHeaders(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        // The WebView is detached before destroy, as WebView.destroy expects. Nulling the field
        // afterwards prevents a second teardown.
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
            // The default result, false, lets the WebView follow links itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after each finished page, so image handling is reapplied on every navigation.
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
            // Tapping the left title-bar button finishes the activity.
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

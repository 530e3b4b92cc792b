/*
 * Shows one web page in a WebView under a title bar, taking its URL from the ask field of the
 * LiveInfoEntity.DataBean passed in the launching Intent. onCreate registers the activity with
 * MyApplication, wires the title bar and a WebViewClient, applies the X5Util settings and the
 * stored token, then loads the page. Nothing loads when the extra is absent. After each page
 * finishes, the client shows the WebView and runs a script that hides the first element with class
 * addAsk. onDestroy unregisters the activity and tears the WebView down.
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
 * 问答
 */
public class ThH5AnswerActivity extends BaseEyeActivity {

    TitleBar tb_title_bar;
    WebView web_modular_webview;
    private H5payWebViewClient payWebViewClient;

    /**
     * Holds the URLs for this screen; it stays null when the Intent carries no such extra.
     */
    private LiveInfoEntity.DataBean liveInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_h5_answersheet);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        tb_title_bar = findViewById(R.id.tb_title_bar);
        tb_title_bar.setTitle("问答");
        Intent intent = getIntent();
        if (intent != null) {
            // The key must match the one the caller used; a missing extra gives null here, and the
            // load below is then skipped.
            liveInfoEntity = (LiveInfoEntity.DataBean) intent.getSerializableExtra("liveInfoEntity");
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());

        // The client is set before any load so that the very first page already reports
        // onPageFinished to it.
        payWebViewClient = new H5payWebViewClient();
        web_modular_webview.setWebViewClient(payWebViewClient);
        X5Util.initWebViewSettings(web_modular_webview);
        // The token is read from preferences, with an empty string when none is stored, and is
        // applied before loadUrl so it is in place for the first request.
        X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN,""));
        // Any exception from the load is only printed, so the screen stays up with an empty
        // WebView.
        try {
            if (liveInfoEntity != null) {
                web_modular_webview.loadUrl(liveInfoEntity.getAsk(), X5Util.setHeaders(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters the activity from MyApplication, pairing the addactivity call made in
        // onCreate.
        MyApplication.getInstance().closeactivity(this);
        // The view is detached from its parent before destroy, as WebView.destroy expects. The
        // field is then nulled, so a later pass skips this block.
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
            // Returns the default, false, so any link the page opens loads inside this same
            // WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            web_modular_webview.setVisibility(View.VISIBLE);
            X5Util.imgReset(web_modular_webview);
            // Runs after every finished page, including later navigations. If the page has no
            // element with class addAsk, the script stops inside the page and nothing is hidden.
            String js = "javascript:(function(){var addButton = document.getElementsByClassName('addAsk')[0];"
                    + "addButton.style.display = 'none';})()";
            web_modular_webview.loadUrl(js);
        }
    }

    /**
     * 系统标题栏的监听
     */
    private  class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {
            // The left title-bar button closes this screen and returns to the caller.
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

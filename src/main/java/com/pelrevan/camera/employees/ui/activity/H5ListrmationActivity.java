/*
 * Shows the listrmation page of the stored domain in a WebView. A loading overlay stays until a
 * page finishes, and the toolbar title then takes the page title. The title-bar back button and
 * the back key step back through web history before closing the screen. Page script can trigger a
 * plain-text share of the page URL through the "Android" object. onDestroy dismantles the WebView
 * and nulls the field, so back handling after that simply finishes.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.ResourcesManager;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.employees.web.X5Util;

public class H5ListrmationActivity extends BaseEyeActivity {
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    private SuperWebViewClient webViewClient;


    /**
     * Makes imgReset in onPageFinished run only once.
     */
    private boolean isLoaded = false;
    private String url = "";
    private String domain = "";

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_listrmation);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        url = "https://" + domain + "/pages/wap/listrmation.html";
        tb_title_bar.setOnTitleBarListener(new H5ListrmationActivity.TitleBarListener());
        GloableWebUtils.setCookieHeader(H5ListrmationActivity.this, (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new H5ListrmationActivity.SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        web_modular_webview.addJavascriptInterface(this, "Android");
        web_modular_webview.loadUrl(url, X5Util.setHeaders(H5ListrmationActivity.this));

        // Shown after loading starts and hidden by onPageFinished.
        fl_lodding.setVisibility(View.VISIBLE);
    }

    /**
     * Called from page script through the "Android" object on the WebView's JavaScript bridge
     * thread.
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    /**
     * Puts the page URL into a plain-text send intent, offered through a chooser titled with the
     * site string.
     */
    private void showShare1() {
        ResourcesManager instace = ResourcesManager.getInstace(this);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", url);
        this.startActivity(Intent.createChooser(intent, instace.getSite()));
    }

    /**
     * Builds a OnekeyShare panel with the site string as title and the page URL as title link,
     * text and link. SSO is disabled during authorization.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        ResourcesManager instace = ResourcesManager.getInstace(this);
        oks.disableSSOWhenAuthorize();
        oks.setTitle(instace.getSite());
        oks.setTitleUrl(url);
        oks.setText(url);
        oks.setUrl(url);
        oks.show(this);
    }

    private class TitleBarListener implements OnTitleBarListener {
        @Override
        public void onLeftClick(View view) {
            // Steps back within the WebView when it has history; otherwise closes. The null check
            // covers calls after onDestroy.
            if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                web_modular_webview.goBack();
            } else {
                finish();
            }
        }

        @Override
        public void onTitleClick(View view) {

        }

        @Override
        public void onRightClick(View view) {

        }
    }

    private class SuperWebViewClient extends WebViewClient {
        @SuppressLint("JavascriptInterface")
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LLog.w("---onPageStarted ----" + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Every finished page hides the loading overlay. The toolbar title is replaced only when
         * the page has a non-empty title, so untitled pages keep the previous one.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(web_modular_webview.getTitle())) {
                tb_title_bar.setTitle(web_modular_webview.getTitle());
            }
            LLog.w("--onPageFinished---: " + url);
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }
        }
    }

    /**
     * Detaches the WebView and stops loading. It then turns off JavaScript, clears history and
     * content, destroys it and nulls the field, so later callbacks see null.
     */
    @Override
    protected void onDestroy() {
        if (web_modular_webview != null) {
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview);
            }
            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            web_modular_webview = null;
        }

        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Back is consumed only when the WebView can go back. Otherwise the activity finishes and the
     * event still reaches super.onKeyUp.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                web_modular_webview.goBack();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}

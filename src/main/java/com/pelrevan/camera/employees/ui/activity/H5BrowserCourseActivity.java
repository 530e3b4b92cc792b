/*
 * Opens a fixed browser start page in a platform WebView under a title bar labelled "浏览器".
 * onCreate applies the stored token cookie and the shared settings through GloableWebUtils,
 * installs SuperWebViewClient and a download listener, and loads the page with headers from
 * X5Util. The client hands platformapi/startApp links to external apps and otherwise leaves
 * navigation to the WebView. On each finished page it shows the WebView, runs imgReset the first
 * time, and steps back from the APK download path. onDestroy stops, detaches and destroys the
 * WebView before the superclass call.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.employees.web.X5Util;

/**
 * @项目名或模块名：浏览器 课程
 */
public class H5BrowserCourseActivity extends BaseEyeActivity {


    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    /**
     * Set to the fixed start page only when an intent is present; the intent's contents are never
     * read, and without an intent loadUrl receives an empty string.
     */
    private String base_url = "";
    private String domain = ""; //域名
    private SuperWebViewClient webViewClient;
    /**
     * Limits the reset in onPageFinished to the first finished page of this activity instance.
     */
    private boolean isLoaded = false;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_h5_pay_course);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN, "");

        if (intent != null) {
            base_url = "https://www.xxbrowser.cn/";
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        tb_title_bar.setTitle("浏览器");

        // The token cookie is set before loadUrl, so the first request already carries it.
        GloableWebUtils.setCookieHeader(this, (String) SharePreUtil.getData(H5BrowserCourseActivity.this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        // The client and download listener are attached before loadUrl, so the first page's
        // callbacks and downloads go through them.
        web_modular_webview.setWebViewClient(webViewClient);
        web_modular_webview.setDownloadListener(new WebViewDownLoadListener());
        web_modular_webview.loadUrl(base_url, X5Util.setHeaders(this));
    }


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

    private class SuperWebViewClient extends WebViewClient {
        @SuppressLint("JavascriptInterface")
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Page starts are only logged; all routing happens in shouldOverrideUrlLoading.
            LLog.w("---onPageStarted ----");
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            // The image reset runs on every navigation attempt, before the app-launch test.
            GloableWebUtils.imgReset(web_modular_webview);


            // BROWSABLE with no component or selector limits the target to browsable intent
            // filters. Returning true cancels the WebView load on both success and failure,
            // because exceptions are only printed.
            if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    Intent intent;
                    intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }


            return super.shouldOverrideUrlLoading(view, url);
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The WebView is made visible on every finished load; later navigations get imgReset
            // from shouldOverrideUrlLoading.
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---");
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }

            // When the finished page is on the APK download path, goBack returns the WebView to
            // the previous history entry.
            if (url.contains("/apk-xxbrowser/download/")) {
                view.goBack();
                return;
            }
        }

    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // The null check makes teardown safe against a field that has already been cleared.
        if (web_modular_webview != null) {
            web_modular_webview.stopLoading();
            // The instanceof test also covers a null parent, so detaching is skipped when the view
            // has no ViewGroup parent.
            if (web_modular_webview.getParent() instanceof ViewGroup) {
                ((ViewGroup) web_modular_webview.getParent()).removeView(web_modular_webview);
            }
            // destroy runs after stopLoading and detaching, and the field is nulled so later code
            // sees no WebView.
            web_modular_webview.destroy();
            web_modular_webview = null;
        }
        super.onDestroy();
    }

    /**
     * Each download URL is logged with its metadata and opened with ACTION_VIEW in an external
     * app; startActivity here is not wrapped in a try.
     */
    private class WebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype,
                                    long contentLength) {
            Log.i("tag", "url=" + url);
            Log.i("tag", "userAgent=" + userAgent);
            Log.i("tag", "contentDisposition=" + contentDisposition);
            Log.i("tag", "mimetype=" + mimetype);
            Log.i("tag", "contentLength=" + contentLength);
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}

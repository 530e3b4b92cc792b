/*
 * Shows a fixed web start page in a WebView under a title bar whose back button closes the screen
 * and whose search icon is hidden. Before the page loads, onCreate sets the cookie header, applies
 * the shared WebView settings, attaches the client and registers the download listener. The client
 * sends app-launch links to other apps and resets images on each navigation and on the first
 * finished page. It also steps back from download pages. File downloads go to whichever app
 * handles the URL, and onDestroy detaches and destroys the WebView.
 */
package com.pelrevan.camera.activity;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GloableWebUtils;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.X5Util;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

public class H5BrowserCourseActivity extends BaseEyeActivity {
    ImageView middletitle_back;
    TextView  middletitle_title;
    ImageView middletitle_search;
    FrameLayout fl_lodding;
    WebView web_modular_webview;
    /**
     * Created lazily in onCreate, so one client instance serves every page this WebView loads.
     */
    private SuperWebViewClient webViewClient;
    private String             base_url = "";
    private String             domain   = "";
    /**
     * Becomes true on the first onPageFinished, so the one-time image reset there does not run
     * again on later pages.
     */
    private boolean            isLoaded = false;
    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_pay_course);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        middletitle_back= findViewById(R.id.middletitle_back);
        middletitle_title =findViewById(R.id.middletitle_title);
        middletitle_search=findViewById(R.id.middletitle_search);
        fl_lodding=findViewById(R.id.fl_webContainer);
        web_modular_webview=findViewById(R.id.web_modular_webview);

        Intent intent = getIntent();
        // Read from preferences but not used to build base_url, which is fixed below.
        domain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
        if(intent!=null){
            // The start page is fixed and ignores any intent extras.
            base_url="https://www.xxbrowser.cn/";
        }

        middletitle_title.setText("浏览器");
        middletitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        middletitle_search.setVisibility(View.GONE);
        // The cookie header is set from the stored domain string before the first loadUrl, so the
        // first request already carries it.
        GloableWebUtils.setCookieHeader(H5BrowserCourseActivity.this,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);

        //2.设置下载监听
        web_modular_webview.setDownloadListener(new WebViewDownLoadListener());
        //3.加载网页
        web_modular_webview.loadUrl(base_url, X5Util.setHeaders(H5BrowserCourseActivity.this));

    }
    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        // The WebView is stopped, removed from its parent and then destroyed. Nulling the field
        // afterwards means later code sees null rather than a destroyed view.
        if (web_modular_webview != null) {
            web_modular_webview.stopLoading();
            if (web_modular_webview.getParent() instanceof ViewGroup) {
                ((ViewGroup) web_modular_webview.getParent()).removeView(web_modular_webview);
            }
            web_modular_webview.destroy();
            web_modular_webview = null;
        }
        super.onDestroy();
    }

    /**
     * Instead of downloading in the app, hands the URL to any activity that handles ACTION_VIEW
     * for it. The logged fields are otherwise unused.
     */
    private class WebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Log.i("tag", "url="+url);
            Log.i("tag", "userAgent="+userAgent);
            Log.i("tag", "contentDisposition="+contentDisposition);
            Log.i("tag", "mimetype="+mimetype);
            Log.i("tag", "contentLength="+contentLength);

            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        }
    }


    private class SuperWebViewClient extends WebViewClient {

        @SuppressLint("JavascriptInterface")
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Runs on every navigation request, before the URL is checked.
            GloableWebUtils.imgReset(web_modular_webview);
            // URLs that contain both markers are parsed as intent: URIs. Component and selector
            // are cleared so the launch resolves through the browsable category rather than a
            // named class. The method returns true even when parsing or starting fails, so the
            // WebView never tries to load such a URL itself.
            if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;

            }
            // Any other URL gets the default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The WebView is made visible once a page has finished.
            web_modular_webview.setVisibility(View.VISIBLE);
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }
            // When a page under this download path finishes, the WebView goes back so the user
            // returns to the page that linked to it.
            if (url.contains("/apk-xxbrowser/download/")) {
                view.goBack();
            }
        }
    }

}

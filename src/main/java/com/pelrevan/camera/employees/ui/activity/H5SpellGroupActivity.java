/*
 * Shows a group-buying page for one course and activity in a WebView that this screen owns.
 * onCreate flags MyApplication with setGoodsshoplive(true) and reads the ids from the intent. It
 * encrypts the user id and builds a group.html address on the stored domain, then sets the cookie,
 * settings, client, the "Android" script object and a download listener before loading.
 * SuperWebViewClient hands Alipay start links to an outside app and lets other links load in the
 * WebView. Downloads are opened with an ACTION_VIEW intent.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.ResourcesManager;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.AESECBPKCS7Padding;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.employees.web.X5Util;
import com.pelrevan.camera.myapplication.MyApplication;

public class H5SpellGroupActivity extends BaseEyeActivity {

    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    private String base_url = "";
    private String domain = "";

    private SuperWebViewClient webViewClient;

    /**
     * Course and activity ids from the launching intent; each is 0 when its extra is absent.
     */
    int getcourseId, getactivityId;

    @SuppressLint("JavascriptInterface")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5spellgroup);
        CrashHandler.getInstance().addActivity(this);
        MyApplication.getInstance().setGoodsshoplive(true);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();

        domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        if (intent != null) {
            getcourseId = intent.getIntExtra("courseId", 0);
            getactivityId = intent.getIntExtra("activityId", 0);

            // The plain user id is the fallback: if Encrypt throws, the unencrypted id goes into
            // the diliater parameter.
            String idStr = AppConstant.USERID + "";
            try {
                idStr = AESECBPKCS7Padding.Encrypt(AppConstant.USERID + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For example, courseId 12 and activityId 3 give
            // ".../pages/wap/group.html?cid=12&did=3&diliater=" followed by idStr. base_url stays
            // empty when there is no intent.
            base_url = "https://" + SharePreUtil.getData(this, AppConstant.DOMAIN, "") + "/pages/wap/group.html?cid=" + getcourseId + "&did=" + getactivityId + "&diliater=" + idStr;
        }

        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        // The title is fixed here; the page title is never copied into it on this screen.
        tb_title_bar.setTitle("课程拼团");
        GloableWebUtils.setCookieHeader(H5SpellGroupActivity.this, (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        // Page script can call jsCallAndroid through window.Android.
        web_modular_webview.addJavascriptInterface(this, "Android");
        // Downloads the page starts go to WebViewDownLoadListener.
        web_modular_webview.setDownloadListener(new WebViewDownLoadListener());
        web_modular_webview.loadUrl(base_url, X5Util.setHeaders(this));
    }

    /**
     * 系统分享样式
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    /**
     * Shares base_url as plain text through the system chooser; the shared text includes the cid,
     * did and diliater parameters.
     */
    private void showShare1() {
        ResourcesManager resourceManager = ResourcesManager.getInstace(this);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, base_url);
        startActivity(Intent.createChooser(intent, resourceManager.getSite()));
    }

    private class SuperWebViewClient extends WebViewClient {

        @SuppressLint("JavascriptInterface")
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            LLog.w("---onPageStarted ----");
        }

        /**
         * 支付宝唤起功能
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            // imgReset runs on every navigation that reaches this method, not only after the first
            // page.
            GloableWebUtils.imgReset(web_modular_webview);
            // A URL containing both "platformapi" and "startApp" is parsed as an intent URI and
            // restricted to browsable activities, the same handling as on the course purchase
            // screen.
            if (url.contains("platformapi") && url.contains("startApp")) {
                //唤起支付宝
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns true even when starting the app failed, so the WebView never loads such
                // a URL itself.
                return true;
            }
            // Other URLs keep the default handling and load inside the WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---");

            // The isLoaded guard runs imgReset once here, after the first finished page; later
            // pages rely on the call in shouldOverrideUrlLoading.
            if (!isLoaded) {
                isLoaded = true;

                GloableWebUtils.imgReset(web_modular_webview);

            }
        }
    }

    /**
     * False until the first onPageFinished, and never reset afterwards.
     */
    private boolean isLoaded = false;

    @Override
    protected void onDestroy() {
        // Pairs with addActivity in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }


    private class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {
            // The left button always closes the screen without stepping back in WebView history.
            H5SpellGroupActivity.this.finish();
        }

        @Override
        public void onRightClick(View v) {
        }

        @Override
        public void onTitleClick(View v) {
        }
    }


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
            // The download URL is passed to whichever app handles ACTION_VIEW for it; nothing is
            // saved by this screen.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}

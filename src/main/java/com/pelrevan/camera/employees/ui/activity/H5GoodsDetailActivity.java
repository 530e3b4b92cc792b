/*
 * Shows a goods page in a WebView and can also start a floating live overlay service next to it.
 * onCreate reads the page URL, live URL and goods id from the launching intent. It sets the token
 * cookie and headers, attaches SuperWebViewClient, exposes the activity to page script as
 * "Android", and loads the page. When a live URL is present, startlive either asks for overlay
 * permission, retrying from onActivityResult, or starts LittleLiveService, which onDestroy stops.
 * The web client hands pay and app-launch URLs to other apps, and closes the screen when
 * navigation reaches learning pages or a completed payment.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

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
import com.pelrevan.camera.employees.service.LittleLiveService;
import com.pelrevan.camera.employees.ui.listener.LearnningCenterEvent;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.employees.web.X5Util;
import com.pelrevan.camera.myapplication.MyApplication;

import org.greenrobot.eventbus.EventBus;

public class H5GoodsDetailActivity extends BaseEyeActivity {
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    private SuperWebViewClient webViewClient;

    /**
     * Page that is loaded and shared; replaced by the "weburl" extra, so it is null when that
     * extra is missing.
     */
    private String base_url = "";
    private String liveurl = "";
    private String domain = "";
    /**
     * Set when a pay or app-launch intent is started. While true, learn/center and learn/detail
     * links are not intercepted in shouldOverrideUrlLoading. It is reset only when starting that
     * intent throws.
     */
    private boolean isWeixinpayying = false;

    /**
     * Makes imgReset in onPageFinished run only for the first finished page.
     */
    private boolean isLoaded = false;
    /**
     * Taken from the "goodsId" extra, default 0.
     */
    private int getgoodsId;

    /**
     * Chosen by SDK level in startlive.
     */
    int layoutParamsType;

    /**
     * Kept so onDestroy can stop the same service it started; stays null if the service was never
     * started.
     */
    Intent liveintent;

    /**
     * Requires API 23 because startlive calls Settings.canDrawOverlays.
     */
    @SuppressLint("JavascriptInterface")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_goodsdetail);
        CrashHandler.getInstance().addActivity(this);
        // Raised for this activity's lifetime and cleared again in onDestroy.
        MyApplication.getInstance().setGoodsshoplive(true);
        // Must follow setContentView so the bound views exist before any of them is used below.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        if (intent != null) {
            base_url = intent.getStringExtra("weburl");
            liveurl = intent.getStringExtra("liveurl");
            getgoodsId = intent.getIntExtra("goodsId", 0);
        }
        tb_title_bar.setOnTitleBarListener(new H5GoodsDetailActivity.TitleBarListener());
        // The cookie is set before loadUrl so the first page request already carries the stored
        // token.
        GloableWebUtils.setCookieHeader(this, (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null){
            webViewClient = new H5GoodsDetailActivity.SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        // Lets page script call jsCallAndroid through a global object named "Android".
        web_modular_webview.addJavascriptInterface(this, "Android");
        web_modular_webview.setDownloadListener(new H5GoodsDetailActivity.WebViewDownLoadListener());
        web_modular_webview.loadUrl(base_url, X5Util.setHeaders(this));

        // The overlay is only attempted when a non-empty live URL was passed in.
        if (!TextUtils.isEmpty(liveurl)) {
            startlive();
        }
    }

    /**
     * Picks the overlay window type by SDK: API 26 and above gets TYPE_APPLICATION_OVERLAY, API 23
     * to 25 gets TYPE_SYSTEM_ALERT. Without overlay permission it shows a toast and opens the
     * system overlay settings for this package with request code 0, and onActivityResult re-enters
     * here. With permission it starts LittleLiveService, passing on the live URL.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void startlive() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParamsType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParamsType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        if (!Settings.canDrawOverlays(this)) {
            Toast.makeText(this, "当前无权限，请授权", Toast.LENGTH_SHORT).show();
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 0);
        } else {
            Log.i("live", "打开服务: ");
            liveintent = new Intent(H5GoodsDetailActivity.this, LittleLiveService.class);
            liveintent.putExtra("liveurl", liveurl);
            startService(liveintent);
        }
    }

    /**
     * Retries startlive only when returning from request code 0 with a live URL still set and
     * permission now granted. If the user denied it, nothing happens and the service is not
     * started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && !TextUtils.isEmpty(liveurl) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && Settings.canDrawOverlays(this)) {
            startlive();
        }
    }

    /**
     * Called from page script on the WebView's JavaScript bridge thread, not on the UI thread.
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    /**
     * Shares base_url as plain text through a system chooser whose title is the ResourcesManager
     * site string.
     */
    private void showShare1() {
        ResourcesManager instace = ResourcesManager.getInstace(this);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", base_url);
        this.startActivity(Intent.createChooser(intent, instace.getSite()));
    }

    /**
     * Logs the download details, then hands the URL to whatever app handles ACTION_VIEW for it
     * instead of downloading inside the WebView.
     */
    private class WebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                    String mimetype, long contentLength) {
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

    private class TitleBarListener implements OnTitleBarListener {
        @Override
        public void onLeftClick(View view) {
            // Closes the screen directly, without stepping back through web history.
            finish();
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
            LLog.w("---onPageStarted ----");
            // URLs holding both "platformapi" and "startApp" are parsed as intent: URIs. BROWSABLE
            // is added and the component and selector are cleared, so the launch resolves like a
            // browser link rather than to a named component. Parse or launch errors are only
            // printed.
            if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    Intent intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Checks run in order: the pay scheme, then app-launch URLs, then learning pages, then
         * everything else. Only the first three return true and keep the WebView from loading the
         * URL. Example: ".../learn/detail?id=5" with isWeixinpayying false finishes the activity
         * and returns true.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            // Re-applies the image adjustment on every navigation, not just the first load.
            GloableWebUtils.imgReset(web_modular_webview);
            if (url.contains("weixin://wap/pay?")) {
                isWeixinpayying = true;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                    ToastUtils.makeText(H5GoodsDetailActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                // Returns true even when the launch failed, so the WebView never tries to load the
                // pay scheme itself.
                return true;
            }
            if (url.contains("platformapi") && url.contains("startApp")) {
                isWeixinpayying = true;
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                }
                return true;
            }
            if (!isWeixinpayying && (url.contains("learn/center") || url.contains("learn/detail"))) {
                finish();
                return true;
            }
            // This branch and the info.html/bundle.html branch below end the same way as the
            // default; the second one only adds a log line.
            if (url.contains("diliater")) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            if (!AppConstant.getBaseUrl(H5GoodsDetailActivity.this).equals(base_url) && url.contains(base_url) && (url.contains("info.html") || url.contains("bundle.html"))) {
                LLog.w("loadUrl   " + url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Makes the WebView visible once any page finishes. It then ends the screen on "payCom=1"
         * or on learning-page URLs, regardless of isWeixinpayying. Before finishing it posts
         * LearnningCenterEvent so EventBus subscribers can react.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---: " + url);
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }
            if (url.contains("payCom=1")) {
                EventBus.getDefault().post(new LearnningCenterEvent());
                finish();
                return;
            }
            if (url.contains("learn/detail") || url.contains("learn/center")) {
                EventBus.getDefault().post(new LearnningCenterEvent());
                finish();
                return;
            }

        }
    }

    /**
     * Clears the app-wide flag and stops the live service before tearing down the WebView.
     */
    @Override
    protected void onDestroy() {
        MyApplication.getInstance().setGoodsshoplive(false);
        if (liveintent != null) {
            stopService(liveintent);
        }
        CrashHandler.getInstance().removeActivity(this);
        if (web_modular_webview != null) {
            // The WebView is detached from its parent before destroy().
            if (web_modular_webview.getParent() instanceof ViewGroup) {
                ((ViewGroup) web_modular_webview.getParent()).removeView(web_modular_webview);
            }
            web_modular_webview.destroy();
        }
        super.onDestroy();
    }
}

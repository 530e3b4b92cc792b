/*
 * Shows the shop web page in a WebView that this screen owns, and lets page script ask for a
 * system share of the page link. onCreate builds the address from the stored domain, sets a token
 * cookie, applies the WebView settings, and registers SuperWebViewClient and this activity as the
 * script object "Android". It then loads the page with extra headers while the loading overlay is
 * shown. SuperWebViewClient hides the overlay and copies the page title into the title bar when a
 * page finishes. The back key and the title bar's left button both step back in WebView history if
 * they can, and otherwise close the screen.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.employees.web.X5Util;

/**
 * 积分商城
 */
public class H5ShopActivity extends BaseEyeActivity {

    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    /**
     * Full page address built in onCreate; both share methods send this string, not the page
     * currently shown.
     */
    private String url = "";
    private String domain = "";

    /**
     * Created on the first onCreate only; the null check reuses an existing client.
     */
    private SuperWebViewClient webViewClient;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_shop);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        url = "https://" + domain + "/shop/";
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());

        // The token cookie is handed to the helper before loadUrl so it is in place for the first
        // request.
        GloableWebUtils.setCookieHeader(H5ShopActivity.this, (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        // Exposes this activity to page script as window.Android; the WebView lets script call
        // only the methods marked @JavascriptInterface, here jsCallAndroid.
        web_modular_webview.addJavascriptInterface(this, "Android");
        web_modular_webview.loadUrl(url, X5Util.setHeaders(this));
        // The overlay stays visible until SuperWebViewClient.onPageFinished hides it.
        fl_lodding.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // If there is no history to go back to, finish() runs and the event still falls through to
        // super.onKeyUp.
        if (keyCode == event.KEYCODE_BACK) {
            if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                // goBack()表示返回WebView的上一页面
                web_modular_webview.goBack();
                // Returning true consumes the back key, so the base class does not also act on it.
                return true;
            } else
                finish();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 系统分享样式
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        // Page script calls this through the "Android" object, and the call arrives on a WebView
        // background thread, not the UI thread.
        showShare1();
    }

    /**
     * Sends url as plain text through the system chooser, whose title is the site name from
     * ResourcesManager.
     */
    private void showShare1() {
        ResourcesManager resourceManager = ResourcesManager.getInstace(this);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        startActivity(Intent.createChooser(intent, resourceManager.getSite()));
    }

    /**
     * shareSDK分享样式
     */
    private void showShare() {
        // Builds a one-key share panel with the site name as title and the page address as its
        // link, text and url, then shows it over this activity.
        OnekeyShare oks = new OnekeyShare();
        ResourcesManager resourceManager = ResourcesManager.getInstace(this);
        // title标题，微信、QQ和QQ空间等平台使用
        oks.disableSSOWhenAuthorize();
        oks.setTitle(resourceManager.getSite());
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(url);
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl(url);

        // 启动分享GUI
        oks.show(this);
    }

    /**
     * Reads and writes the activity's views and its isLoaded flag, so it must stay an inner class
     * of this activity.
     */
    private class SuperWebViewClient extends WebViewClient {

        @SuppressLint("JavascriptInterface")
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d("--->", "url:" + url);
            // Logs each navigation and keeps the default handling, so links keep loading inside
            // this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            Log.d("--->", "url:" + url);
            // Runs after every finished page, including later navigations, so the overlay is
            // hidden and the title refreshed each time.
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(View.VISIBLE);
            // When the page has no title, the title bar keeps its previous text.
            if (!TextUtils.isEmpty(web_modular_webview.getTitle())) {
                tb_title_bar.setTitle(web_modular_webview.getTitle());
            }

            // isLoaded makes imgReset run once, after the first page this activity finishes.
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
        // The WebView is removed from its parent before destroy(), and its loading, script,
        // history and child views are cleared first; nulling the field makes the later null checks
        // in the back handlers treat it as gone.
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

        // Pairs with the addActivity call in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    private class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {
            // Applies the same back-or-close rule as onKeyUp.
            if (web_modular_webview != null && web_modular_webview.canGoBack()) {
                // goBack()表示返回WebView的上一页面
                web_modular_webview.goBack();
            } else {
                H5ShopActivity.this.finish();
            }
        }

        @Override
        public void onTitleClick(View v) {
        }

        @Override
        public void onRightClick(View v) {
        }
    }
}

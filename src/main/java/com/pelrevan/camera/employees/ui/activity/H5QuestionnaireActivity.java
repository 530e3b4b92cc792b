/*
 * Shows the app's web questionnaire list in a WebView under a title bar, with a loading overlay
 * until the first page finishes. onCreate builds the address from the stored domain, prepares the
 * WebView through GloableWebUtils, and registers the activity as the page's "Android" object, so
 * page script can call jsCallAndroid to share that address through the system chooser. The back
 * key and the title bar's left button step back through web history and only finish the activity
 * when none is left. SuperWebViewClient hides the overlay and copies the page title on each
 * finished load, and onDestroy detaches and destroys the WebView.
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

public class H5QuestionnaireActivity extends BaseEyeActivity {
    /**
     * Built once in onCreate and never updated as the page navigates, so sharing always sends the
     * list address, not the page being viewed.
     */
    private String url = "";
    /**
     * Read from SharePreUtil with an empty default; an empty stored domain leaves the host part of
     * url empty.
     */
    private String domain = "";
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    private SuperWebViewClient webViewClient;
    /**
     * Starts false and is set on the first onPageFinished, so imgReset runs once per activity even
     * though later page loads also finish.
     */
    private boolean isLoaded = false;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_questionnaire);
        // Paired with removeActivity in onDestroy.
        CrashHandler.getInstance().addActivity(this);
        // Must follow setContentView so the bound views exist; the view fields are null until this
        // call.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        url = "https://" + domain + "/myroom/#/questionnaire/list";
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        // Runs before loadUrl so the stored token is handed over before the first request; the
        // token defaults to an empty string when none is stored.
        GloableWebUtils.setCookieHeader(this, (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        // A new activity always starts with a null webViewClient, so this creates the client once.
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        // Page script reaches this activity as window.Android; only methods marked
        // @JavascriptInterface, here jsCallAndroid, are callable from the page.
        web_modular_webview.addJavascriptInterface(this, "Android");
        // The headers from X5Util go with this first request; WebView does not add them to
        // requests made later by the page.
        web_modular_webview.loadUrl(url, X5Util.setHeaders(this));
        // The overlay stays visible until SuperWebViewClient.onPageFinished hides it.
        fl_lodding.setVisibility(View.VISIBLE);
    }

    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    private void showShare1() {
        ResourcesManager mResourcesManager = ResourcesManager.getInstace(this);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);//把文字加到intent上
        // The chooser title is the site name from ResourcesManager.
        Intent  chooserIntent = Intent.createChooser(shareIntent, mResourcesManager.getSite());
        startActivity(chooserIntent);
    }

    /**
     * Shares the same url through OnekeyShare's panel, using it as the title link, text and link,
     * with the site name as the title.
     */
    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        ResourcesManager mResourcesManager = ResourcesManager.getInstace(this);
        // Turns off SSO during platform authorization, as the method name says, so sharing does
        // not go through a platform app's single sign-on.
        oks.disableSSOWhenAuthorize();
        oks.setTitle(mResourcesManager.getSite());
        oks.setTitleUrl(url);
        oks.setText(url);
        oks.setUrl(url);
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    protected void onDestroy() {
        // The field is set to null at the end of this block, so a second pass skips the teardown
        // entirely.
        if (web_modular_webview != null) {
            // Removes the WebView from its parent before destroy, so the view is no longer
            // attached to the window when it is torn down.
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(web_modular_webview);
            }
            web_modular_webview.stopLoading();
            // Turns off script before destroy, so the page's script stops running.
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            // onKeyUp and TitleBarListener check this field for null before using it.
            web_modular_webview = null;
        }
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // With web history left, goBack and return true to consume the key; otherwise finish and
        // still pass the event on to super.onKeyUp.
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

    /**
     * The left button follows the same rule as the back key: go back in web history if possible,
     * else finish.
     */
    private class TitleBarListener implements OnTitleBarListener {
        @Override
        public void onLeftClick(View view) {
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
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only logs; super returns false, so the WebView itself loads every link.
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            return super.shouldOverrideUrlLoading(view, url);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs on every finished page, not only the first, so the overlay and WebView
            // visibility are set again each time.
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(View.VISIBLE);
            // A page with no title leaves the previous title in place.
            if(!TextUtils.isEmpty(web_modular_webview.getTitle())){
                tb_title_bar.setTitle(web_modular_webview.getTitle());
            }
            LLog.w("--onPageFinished---: " + url);
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }
        }
    }
}

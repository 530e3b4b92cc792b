/*
 * Shows either a service-terms page or a privacy-policy page in a WebView, picking one by the
 * "type" intent extra and building the address from the HTTP client's base URL plus a constant
 * path. onCreate binds the views, sets a cookie header from the stored token, applies the shared
 * WebView settings, installs SuperWebViewClient and then loads the page with extra headers. The
 * client steers navigation: pay-scheme links and "platformapi"/"startApp" links go to outside
 * activities, and learn center/detail links jump to MainActivity. isWeixinpayying is shared
 * between the client and onResume, which sends the user to MainActivity on return from a pay link.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.employees.web.X5Util;
import com.zhouyou.http.EasyHttp;

public class H5UserAggrentCourseActivity extends BaseEyeActivity {
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    private int type; // 1 服务条款，其他 隐私政策
    private boolean isWeixinpayying = false;
    private LoginUserEntity mLoginUserEntity;
    //H5地址
    private String base_url ="" ;
    private String domain="";


    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employees_activity_h5_pay_course);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // When there is no intent or no extra, type stays 0, so any value other than 1 (for
        // example 0 or 2) picks the privacy-policy page.
        Intent intent = getIntent();
        domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
        }
        if (type == 1) {
            String title = "服务条款";
            tb_title_bar.setTitle(title);
            base_url = EasyHttp.getBaseUrl()+com.pelrevan.camera.setting.AppConstant.SERVICE_AGREEMENT;
        } else{
           String title = "隐私政策";
            tb_title_bar.setTitle(title);
            base_url = EasyHttp.getBaseUrl()+com.pelrevan.camera.setting.AppConstant.PRIVACY_POLICY;
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        // The cookie is set before loadUrl so the stored token goes with the first request; with
        // no stored token, an empty string is passed.
        GloableWebUtils.setCookieHeader(this, (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if(webViewClient==null){
            webViewClient =new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        web_modular_webview.addJavascriptInterface(this, "Android");
        // The headers from X5Util.setHeaders are attached only to this first load, not to links
        // followed later by the client.
        web_modular_webview.loadUrl(base_url, X5Util.setHeaders(this));

    }

    private class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {
            H5UserAggrentCourseActivity.this.finish();
        }

        @Override
        public void onTitleClick(View v) {

        }

        @Override
        public void onRightClick(View v) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is true only after a pay link was launched, so coming back from the outside app
        // leads to MainActivity rather than this page.
        if (isWeixinpayying) {
            AppTools.startForwardActivity(this, MainActivity.class, true);
        }
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Makes onPageFinished run imgReset only for the first page that finishes loading.
     */
    private boolean isLoaded = false;
    private SuperWebViewClient webViewClient;

    private class SuperWebViewClient extends WebViewClient {

        @SuppressLint("JavascriptInterface")
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LLog.w("---onPageStarted ----");
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            GloableWebUtils.imgReset(web_modular_webview);
            // The pay link is always consumed by returning true; if no activity can take it,
            // startActivity throws, the flag is reset and a failure toast is shown.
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
                    ToastUtils.makeText(H5UserAggrentCourseActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;
            }
            // Parses an intent: URI, then forces CATEGORY_BROWSABLE and clears the component and
            // selector, so only activities that accept browsable links can be matched, not a class
            // named in the URL; on failure the error is only printed and the link is still
            // consumed.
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
            } else if (!isWeixinpayying && (url.contains("learn/center") || url.contains("learn/detail")) ) {
                    AppTools.startForwardActivity(H5UserAggrentCourseActivity.this, MainActivity.class, true);
                return true;
            } else if (url.contains("diliater")) {
                return super.shouldOverrideUrlLoading(view, url);
            }


            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The WebView is made visible on every finished page, including redirects.
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---" + url);
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }
        }
    }

}

/*
 * Opens either a course page or a scanned URL in a WebView. If the intent carries a non-zero
 * courseid, the logged-in user is fetched first and an info or bundle page is built with that
 * user's id. Otherwise the scanned URL is loaded, with app headers only when its host matches the
 * stored domain. The WebView client decides what to do with payment links, app-launch links,
 * learning pages and course pages. When a payment link is handed to another app, a shared flag
 * makes onResume forward to MainActivity on return. The page title replaces the bar title, and the
 * activity is exposed to page script as "Android".
 */
package com.pelrevan.camera.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.GloableWebUtils;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.X5Util;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class H5ScanActivity extends BaseEyeActivity {
    /**
     * "1" selects the info page and any other value selects the bundle page.
     */
    private String             courseType       = "1";//1.详情2，捆绑
    ImageView                  middletitle_back;
    TextView                   middletitle_title;
    ImageView                  middletitle_search;
    /**
     * Zero, the intent default, means no course, so the scanned URL is loaded instead of fetching
     * the user.
     */
    private int                courseid;
    FrameLayout                fl_lodding;
    WebView                    web_modular_webview;
    private SuperWebViewClient webViewClient;
    private boolean            isLoaded = false;

    /**
     * Stays null until getLoginUser succeeds. The course-page rewrite in shouldOverrideUrlLoading
     * only runs once it is set.
     */
    private LoginUserEntity mLoginUserEntity;
    //获取登录用户id//
    private void getLoginUser() {
        // Requests the logged-in user with a fixed projectid and builds the course URL from the
        // result. The onError override only adds a log line and loads no page.
        EasyHttp.get(Interface.LOGINUSERINFO).params("projectid", "45")
                .execute(new ExSimpleCallBack<LoginUserEntity>(H5ScanActivity.this) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @SuppressLint("JavascriptInterface")
                    @Override
                    public void onSuccess(LoginUserEntity entity) {
                        mLoginUserEntity = entity;
                        if (courseType.equals("1")) {
                            url=MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")+"/pages/wap/info.html?"+"cid="+courseid+"&uid="+ entity.getData().getMyUserId();
                        } else {
                            url=MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")+"/pages/wap/bundle.html?"+"cid="+courseid+"&uid="+ entity.getData().getMyUserId();
                        }
                        web_modular_webview.loadUrl(url, X5Util.setHeaders(H5ScanActivity.this));

                    }
                });
    }
    /**
     * Holds the scanned URL from the intent, later replaced by the built course URL if a user is
     * fetched.
     */
    private String url="";
    private String base_url="";
    private String domain="";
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
        String allDomain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
        int slashIndex = allDomain.indexOf("//");
        domain = slashIndex < 0 ? allDomain : allDomain.substring(slashIndex + 2);
        if(intent!=null){
            courseid=intent.getIntExtra("courseid",0);
            // A missing or empty extra falls back to "1".
            courseType = TextUtils.isEmpty(intent.getStringExtra("courseType")) ? "1" : intent.getStringExtra("courseType");
            base_url="https://"+domain;
            // The scanned URL is only loaded when courseid is 0.
            url=intent.getStringExtra("scanUrl");
        }

        middletitle_title.setText("扫码");
        middletitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        middletitle_search.setVisibility(View.GONE);
        // The cookie uses the stored token.
        GloableWebUtils.setCookieHeader(H5ScanActivity.this,MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        // Each page title received replaces the fixed bar title.
        WebChromeClient client=new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                middletitle_title.setText(title);
            }
        };
        web_modular_webview.setWebChromeClient(client);
        web_modular_webview.setWebViewClient(webViewClient);
        //地址一样是ActivityJs 名称会与js文件里面的一致
        web_modular_webview.addJavascriptInterface(this, "Android");
        //加载H5页面//
        if(courseid!=0){
            // Course pages need the user id, so loading waits for the network reply.
            getLoginUser();
        }else{
            //加载H5页面//
            if (isOwnDomain(url)) {
                // App headers are sent only to a host that matches the stored domain. Any other
                // host gets a plain load.
                web_modular_webview.loadUrl(url, X5Util.setHeaders(H5ScanActivity.this));
            } else {
                web_modular_webview.loadUrl(url);
            }
        }
    }

    private boolean isOwnDomain(String target) {
        if (TextUtils.isEmpty(target) || TextUtils.isEmpty(base_url)) {
            return false;
        }
        String host = Uri.parse(target).getHost();
        String ownHost = Uri.parse(base_url).getHost();
        return host != null && ownHost != null && host.equalsIgnoreCase(ownHost);
    }
    /**
     * Page script reaches this method as Android.jsCallAndroid() through the interface added in
     * onCreate.
     */
    @JavascriptInterface
    public void jsCallAndroid() {
//        调起手机分享功能
        showShare();
    }

    private void showShare() {
    }

    /**
     * Set when a payment URL is handed to another app, so that returning to this screen forwards
     * to MainActivity. It is cleared only if starting that app fails.
     */
    private boolean isWeixinpayying=false;
    @Override
    protected void onResume() {
        super.onResume();
        if(isWeixinpayying){
            AppTools.startForwardActivity(H5ScanActivity.this, MainActivity.class, true);
        }
    }
    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

    private class SuperWebViewClient extends WebViewClient {

        @SuppressLint("JavascriptInterface")
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Checks run in order and the first match wins. Payment links, app-launch links,
            // learning pages, "diliater" URLs and course-page rewrites are tried before the
            // default.
            if (url.contains("weixin://wap/pay?")) {
                isWeixinpayying=true;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    // The flag is cleared so onResume does not forward after a failed start, and a
                    // failure toast is shown.
                    isWeixinpayying=false;
                    e.printStackTrace();
                    ToastMySystem.makeText(H5ScanActivity.this, H5ScanActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;
            }else if (url.contains("platformapi") && url.contains("startApp")) {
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

            }else if (!isWeixinpayying && (url.contains("learn/center") || url.contains("learn/detail"))) {
                AppTools.startForwardActivity(H5ScanActivity.this, MainActivity.class, true);
                return true;
            }else if(url.contains("diliater")){
                // These URLs take the default path before the rewrite branch can see them.
                return super.shouldOverrideUrlLoading(view, url);
            }
            else if (mLoginUserEntity!=null&&!MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "").equals(base_url)&&url.contains(base_url)&&(url.contains("info.html")||url.contains("bundle.html"))) {
                String url_new="";
                if (courseType.equals("1")) {
                    url_new=base_url+"/pages/wap/info.html?"+"cid="+courseid+"&uid="+ mLoginUserEntity.getData().getMyUserId();
                } else {
                    url_new=base_url+"/pages/wap/bundle.html?"+"cid="+courseid+"&uid="+ mLoginUserEntity.getData().getMyUserId();
                }
                view.loadUrl(url_new,X5Util.setHeaders(H5ScanActivity.this));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The WebView is made visible once a page finishes. The image reset below runs only
            // after the first page.
            web_modular_webview.setVisibility(View.VISIBLE);

            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);

            }
        }
    }
}

/*
 * Hosts a course bargaining page in a platform WebView, with a URL built from the stored domain,
 * the course and activity ids from the intent, and the user id. onCreate applies the stored token
 * cookie and the shared settings through GloableWebUtils, installs SuperWebViewClient and a
 * download listener, exposes this activity to page script as "Android", and loads the page. Page
 * script can call jsCallAndroid to share the bargain URL through the system share sheet. The
 * client hands payment links to external apps and sets isWeixinpayying, which onResume checks to
 * forward to MainActivity. It sends learn pages to CourseListActivity, and closes the activity
 * after posting LearnningCenterEvent when a finished page signals payment completion or a learn
 * page.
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
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.ResourcesManager;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.ui.listener.LearnningCenterEvent;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.employees.web.X5Util;
import com.pelrevan.camera.myapplication.MyApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * @项目名或模块名：课程 和商品砍价
 */
public class H5BargainingActivity extends BaseEyeActivity {


    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    /**
     * Built once in onCreate and left empty if there is no intent. It is used as the load URL, as
     * the shared text in showShare1, and as the prefix test in shouldOverrideUrlLoading.
     */
    private String base_url = "";
    private String domain = ""; //域名
    /**
     * Course and activity ids from the intent, 0 when absent; getcourseId is also passed on to
     * CourseListActivity and picks the info or bundle page.
     */
    int getcourseId;
    int getactivityId;
    private SuperWebViewClient webViewClient;
    /**
     * Set when a payment app launch is attempted and reset if that launch throws; it drives the
     * onResume forward and blocks the learn-page redirect.
     */
    private boolean isWeixinpayying = false;

    /**
     * Guards the first-finish imgReset in onPageFinished, so it runs once per activity instance.
     */
    private boolean isLoaded = false;

    @SuppressLint("JavascriptInterface")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5bargaining);
        CrashHandler.getInstance().addActivity(this);
        MyApplication.getInstance().setGoodsshoplive(true);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);//通知栏
        Intent intent = getIntent();
        domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN, "");

        if (intent != null) {
            getcourseId = intent.getIntExtra("courseId", 0);
            getactivityId = intent.getIntExtra("activityId", 0);
            base_url = "https://" + SharePreUtil.getData(this, AppConstant.DOMAIN, "") + "/pages/wap/bargain.html?cid=" + getcourseId + "&did=" + getactivityId + "&uid=" + AppConstant.USERID;
            Log.i("Dev", "base_url: " + base_url);
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());

        tb_title_bar.setTitle("课程砍价");


        GloableWebUtils.setCookieHeader(this, (String) SharePreUtil.getData(H5BargainingActivity.this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        // Public methods of this activity annotated with @JavascriptInterface become callable from
        // page script through the "Android" object; jsCallAndroid is the one declared here.
        web_modular_webview.addJavascriptInterface(this, "Android");
        web_modular_webview.setDownloadListener(new WebViewDownLoadListener());
        web_modular_webview.loadUrl(base_url, X5Util.setHeaders(this));

    }


    //region js交互

    //分享
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    //endregion

    @Override
    protected void onResume() {
        super.onResume();
        // Once a payment app has been launched, returning here sends the user to MainActivity. The
        // flag is cleared when a payment app launch fails.
        if (isWeixinpayying) {
            AppTools.startForwardActivity(this, MainActivity.class, true);
        }
    }

    private void showShare1() {
        // The site text from ResourcesManager becomes the chooser title; the shared payload is the
        // bargain URL as plain text.
        ResourcesManager resourcesManager = ResourcesManager.getInstace(this);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");

        intent.putExtra(Intent.EXTRA_TEXT, base_url);
        startActivity(Intent.createChooser(intent, resourcesManager.getSite()));
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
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
            LLog.w("---onPageStarted ----");
            // Same platformapi/startApp test as in shouldOverrideUrlLoading. Here the flag is not
            // set and the load is not cancelled; the app is launched in addition to the page load.
            if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    Intent intent;
                    // parseUri can throw URISyntaxException and startActivity can throw
                    // ActivityNotFoundException; the catch below logs both without interrupting
                    // the page.
                    intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    // Clearing the component and selector and adding BROWSABLE means the URI can
                    // only reach activities that declare a browsable filter, not a component named
                    // inside the URL.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            // The image reset runs on every navigation attempt, before any of the routing branches
            // below.
            GloableWebUtils.imgReset(web_modular_webview);
            // The flag is set before the launch, so that returning from the payment app makes
            // onResume forward to MainActivity. Returning true stops the WebView from loading the
            // scheme itself, whether or not the launch worked.
            if (url.contains("weixin://wap/pay?")) {
                isWeixinpayying = true;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // 要调转的连接url;
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                    // A failed launch shows a long toast reporting the payment failure, and the
                    // page stays where it was.
                    ToastUtils.makeText(H5BargainingActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                return true;
            }

            // As in the WeChat branch, a failed launch here resets isWeixinpayying.
            if (url.contains("platformapi") && url.contains("startApp")) {
                isWeixinpayying = true;
                try {
                    Intent intent;
                    intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME);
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

            // Example: ".../learn/detail" with no payment in progress opens CourseListActivity
            // with courseid, the title bar text ("课程砍价" from onCreate) and an empty cover, and
            // returns true so the WebView stays on the current page.
            if (!isWeixinpayying && (url.contains("learn/center") || url.contains("learn/detail"))) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseid", getcourseId);
                bundle.putString("title", tb_title_bar.getTitle().toString());
                bundle.putString("cover", "");
                AppTools.startForwardActivity(H5BargainingActivity.this, CourseListActivity.class, bundle, false);
                return true;
            }


            // URLs containing this marker skip the info/bundle rewrite below and get default
            // handling.
            if (url.contains("diliater")) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            // The rewrite applies only when base_url differs from the app base URL, the URL
            // contains base_url, and it names info.html or bundle.html. Example: course 7 gives
            // base_url + "/pages/wap/bundle.html?cid=7&uid=" + USERID; course 1 uses info.html
            // instead.
            if(!AppConstant.getBaseUrl(H5BargainingActivity.this).equals(base_url) && url.contains(base_url) && (url.contains("info.html") || url.contains("bundle.html"))){
                String curl = "";
                if(getcourseId == 1){
                    curl = base_url + "/pages/wap/info.html?cid=" + getcourseId + "&uid=" + AppConstant.USERID;
                }else {
                    curl = base_url + "/pages/wap/bundle.html?cid=" + getcourseId + "&uid=" + AppConstant.USERID;
                }
                LLog.w("loadUrl   " + curl);
                return super.shouldOverrideUrlLoading(view, curl);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The WebView is made visible on every finished load, not only the first.
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---" + ": " + url);
            // Only the first finished page gets the reset here; later navigations already get it
            // from shouldOverrideUrlLoading.
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }


            // The return prevents a page that also matches the learn check below from posting a
            // second event and calling finish twice.
            if (url.contains("payCom=1")) {
                EventBus.getDefault().post(new LearnningCenterEvent());//发送刷新学习中心页面 支付状态
                finish();//退出
                return;
            }
            // A learn page arrives here when shouldOverrideUrlLoading did not intercept it, for
            // example while a payment is flagged or on a redirect, and it also closes the
            // activity.
            if (url.contains("learn/detail") || url.contains("learn/center")) {
                EventBus.getDefault().post(new LearnningCenterEvent());//发送刷新学习中心页面 支付状态
                finish();//退出;
            }
        }

    }

    /**
     * Downloads are handed to whatever app views the URL. Unlike the payment launches,
     * startActivity here has no catch, so a URL that no app can view throws
     * ActivityNotFoundException.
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

/*
 * Opens either a scanned link or a course page in a WebView and steers the navigations started
 * inside it. onCreate reads the course id, course type and scanned link from the intent. A nonzero
 * course id triggers getLoginUser, which loads an info or bundle page built from the course id and
 * user id; otherwise the scanned link loads, with app headers only when it has the same origin as
 * the stored domain or AppConstant's base URL. SuperWebViewClient sends WeChat payment links and
 * intent links out to other apps, sends learning pages to MainActivity, and reloads course pages
 * on the stored domain. isWeixinpayying links it with onResume, which returns to MainActivity
 * after a payment hand-off.
 */
package com.pelrevan.camera.employees.ui.activity;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.ResourcesManager;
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
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class H5ScanActivity extends BaseEyeActivity {

    /**
     * "1" selects info.html; any other value selects bundle.html.
     */
    private String courseType = "1";
    /**
     * 0, also the default when the extra is missing, means no course page is built and the scanned
     * link is loaded instead.
     */
    private int courseid;
    /**
     * Set when a WeChat payment link is handed off; onResume and the learn-page branch of
     * shouldOverrideUrlLoading read it.
     */
    private boolean isWeixinpayying = false;
    private String url = "";
    /**
     * Set only when an intent is present; left empty, sameOrigin treats it as matching nothing.
     */
    private String base_url= "";
    private String domain = "";
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    /**
     * Stays null until getLoginUser succeeds; the course-page rewrite in shouldOverrideUrlLoading
     * needs it.
     */
    private LoginUserEntity mLoginUserEntity;

    private SuperWebViewClient webViewClient;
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
            courseid = intent.getIntExtra("courseid", 0);
            // A missing or empty extra falls back to "1", the info.html page.
            courseType = TextUtils.isEmpty(intent.getStringExtra("courseType")) ? "1" : intent.getStringExtra("courseType");
            base_url = "https://"+domain;
            // May be null when the extra is absent; isAppHost then returns false.
            url = intent.getStringExtra("scanUrl");
        }
        tb_title_bar.setTitle("扫码");
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        GloableWebUtils.setCookieHeader(this, (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }

        // Replaces the fixed "扫码" title with each page's own title once the page reports it.
        WebChromeClient client = new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tb_title_bar.setTitle(title);
            }
        };

        web_modular_webview.setWebChromeClient(client);
        web_modular_webview.setWebViewClient(webViewClient);
        web_modular_webview.addJavascriptInterface(this, "Android");
        // A course id wins: the scanned link is then not loaded at all, and the page comes from
        // getLoginUser's callback.
        if (courseid != 0) {
            //登录
            getLoginUser();
        } else if (isAppHost(url)) {
            // X5Util headers go only to the app's own origins; other hosts get a plain load.
            web_modular_webview.loadUrl(url, X5Util.setHeaders(this));
        } else {
            web_modular_webview.loadUrl(url);
        }
    }

    /**
     * Checks the link against the stored domain first, then AppConstant's base URL. For example, a
     * link whose host differs from the base only in letter case and that has no explicit port
     * matches, since both ports are -1; an http link against an https base fails on the scheme.
     */
    private boolean isAppHost(String link) {
        if (TextUtils.isEmpty(link)) {
            return false;
        }
        Uri target = Uri.parse(link);
        return sameOrigin(target, base_url) || sameOrigin(target, AppConstant.getBaseUrl(this));
    }

    /**
     * Host and scheme are compared without case and the port exactly; a base with no parsable host
     * returns false.
     */
    private boolean sameOrigin(Uri target, String base) {
        if (TextUtils.isEmpty(base)) {
            return false;
        }
        Uri baseUri = Uri.parse(base);
        return baseUri.getHost() != null && baseUri.getHost().equalsIgnoreCase(target.getHost())
                && baseUri.getScheme() != null && baseUri.getScheme().equalsIgnoreCase(target.getScheme())
                && baseUri.getPort() == target.getPort();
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
        Intent  chooserIntent = Intent.createChooser(shareIntent, mResourcesManager.getSite());
        startActivity(chooserIntent);
    }

    private void showShare() {
        OnekeyShare oks = new OnekeyShare();
        ResourcesManager mResourcesManager = ResourcesManager.getInstace(this);
        oks.disableSSOWhenAuthorize();
        oks.setTitle(mResourcesManager.getSite());
        oks.setTitleUrl(url);
        oks.setText(url);
        oks.setUrl(url);
        // 启动分享GUI
        oks.show(this);
    }


    /**
     * Asynchronous: the activity shows a blank WebView until one of the callbacks runs.
     */
    private void getLoginUser() {
        // projectid is fixed at "45". onError logs and shows a toast, and no page is loaded.
        EasyHttp.get("/api/jwt/getLoginUser")
                .params("projectid", "45")
                .execute(new SimpleCallBack<LoginUserEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastUtils.makeText(H5ScanActivity.this, "加载失败", Toast.LENGTH_LONG).show();
                    }

                    @SuppressLint("JavascriptInterface")
                    @Override
                    public void onSuccess(LoginUserEntity mLoginUserEntity) {
                        LLog.w("###############　getLoginUser " + mLoginUserEntity);
                        H5ScanActivity.this.mLoginUserEntity = mLoginUserEntity;
                        // For example, courseid 12, type "1" and user id 7 give the base URL plus
                        // "/pages/wap/info.html?cid=12&uid=7".
                        if (courseType.equals("1")) {
                            url = AppConstant.getBaseUrl(H5ScanActivity.this) + "/pages/wap/info.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                        } else {
                            url = AppConstant.getBaseUrl(H5ScanActivity.this) + "/pages/wap/bundle.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                        }
                        LLog.w("url   " + url);
                        web_modular_webview.loadUrl(url, X5Util.setHeaders(H5ScanActivity.this));
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first start, when the flag is still false; it becomes true only after a
        // payment link was handed to another app, so coming back forwards to MainActivity.
        if (isWeixinpayying) {
            AppTools.startForwardActivity(this, MainActivity.class, true);
        }
    }

    @Override
    protected void onDestroy() {
        // Paired with addActivity in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    private class TitleBarListener implements OnTitleBarListener {
        @Override
        public void onLeftClick(View view) {
            // Finishes right away, without stepping back through web history.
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
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            // Branch order matters: a URL is tested against each case in turn, and the first match
            // decides.
            if (url.contains("weixin://wap/pay?")) {
                isWeixinpayying = true;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    // 没有微信
                    isWeixinpayying = false;
                    e.printStackTrace();
                    ToastUtils.makeText(H5ScanActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                // Returns true whether or not the hand-off worked, so the WebView never loads the
                // payment link itself.
                return true;
            } else if (url.contains("platformapi") && url.contains("startApp")) {
                try {
                    // Component and selector are cleared, so the parsed URI cannot name a specific
                    // component, and the BROWSABLE category limits matches to activities that
                    // accept browsable intents.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            } else if (!isWeixinpayying && (url.contains("learn/center") || url.contains("learn/detail"))) {
                AppTools.startForwardActivity(H5ScanActivity.this, MainActivity.class, true);
                return true;
            }
            else if (url.contains("diliater")) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            else if (mLoginUserEntity != null&& !AppConstant.getBaseUrl(H5ScanActivity.this).equals(base_url)
                    && url.contains(base_url) &&(url.contains("info.html")||url.contains("bundle.html"))) {
                String newurl = "";
                if (courseType.equals("1")) {
                    newurl = base_url + "/pages/wap/info.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                } else {
                    newurl = base_url + "/pages/wap/bundle.html?cid=" + courseid + "&uid=" + mLoginUserEntity.getData().getUserId();
                }
                LLog.w("url   " + newurl);
                view.loadUrl(newurl, X5Util.setHeaders(H5ScanActivity.this));
                return true;
            }
            else {
                // Any other URL is loaded by the WebView as usual.
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Shows the WebView on every finished page.
            web_modular_webview.setVisibility(View.VISIBLE);
            LLog.w("--onPageFinished---");

            // isLoaded limits imgReset to the first finished page.
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }
        }
    }
}

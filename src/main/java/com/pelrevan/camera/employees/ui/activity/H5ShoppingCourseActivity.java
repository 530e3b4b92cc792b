/*
 * Shows the course purchase page in a WebView shared through MyApplication rather than one this
 * screen owns, and sends payment links to outside apps. onCreate builds the address from the
 * stored domain and creates the shared WebView if needed. It then moves that WebView into
 * fl_webContainer, registers a WebViewCallback and loads the page. The callback checks each URL
 * for a WeChat Pay link, an Alipay start link or a learn page, and shows the container once a page
 * finishes. isWeixinpayying links the payment hand-off to onResume, which opens MainActivity when
 * the user comes back.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.employees.web.X5Util;
import com.pelrevan.camera.myapplication.MyApplication;

/**
 * 在线购课
 */
public class H5ShoppingCourseActivity extends BaseEyeActivity {

    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;

    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @BindView(R.id.fl_webContainer)
    FrameLayout fl_webContainer;

    /**
     * True once a WeChat Pay link has been handed off. onResume reads it, and learn-page redirects
     * are skipped while it is set.
     */
    private boolean isWeixinpayying = false;
    private LoginUserEntity mLoginUserEntity;
    private String url = "";
    private String domain = "";

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_shopping_course);

        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        Intent intent = getIntent();
        domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        if (intent != null) {
            url = "https://" + domain + "/pay/#/shopping?channel=7";
        }

        tb_title_bar.setOnTitleBarListener(new TitleBarListener());

        // The shared WebView is created here if MyApplication does not yet hold one.
        if (MyApplication.getInstance().webViewIsEmpty()) {
            MyApplication.getInstance().InitGloableWebview();
        }

        // The WebView is detached before it is attached here, in line with the Android rule that a
        // view can have only one parent at a time.
        MyApplication.getInstance().detachSuperContainer();
        MyApplication.getInstance().attachContainer(fl_webContainer);
        // Hands MyApplication this screen, a new WebViewCallback and the simple class name.
        MyApplication.getInstance().setCurrentActivity(this, new WebViewCallback(), H5ShoppingCourseActivity.class.getSimpleName());
        MyApplication.getInstance().loadUrl(url, X5Util.setHeaders(this));
        // The overlay shows and the container stays hidden until WebViewCallback.onPageFinished
        // swaps them.
        fl_lodding.setVisibility(View.VISIBLE);
        fl_webContainer.setVisibility(View.GONE);
    }

    /**
     * 系统分享样式
     */
    @JavascriptInterface
    public void jsCallAndroid() {
        showShare1();
    }

    /**
     * Sends url as plain text through the system chooser, titled with the site name.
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

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, while the flag is still false, so only a return
        // after a payment hand-off jumps to MainActivity.
        if (isWeixinpayying) {
            //从微信支付返回后跳转到主页
            AppTools.startForwardActivity(this, MainActivity.class, true);
        }
    }

    private class WebViewCallback implements MyApplication.WebViewCallback {
        @Override
        public boolean shouldOverrideUrlLoading(String url) {
            if (url.contains("weixin://wap/pay?")) {
                //调用微信完成支付
                isWeixinpayying = true;
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    isWeixinpayying = false;
                    e.printStackTrace();
                    ToastUtils.makeText(H5ShoppingCourseActivity.this, "微信支付失败", Toast.LENGTH_LONG).show();
                }
                // Returns true whether or not the hand-off succeeded.
                return true;
            } else if (url.contains("platformapi") && url.contains("startApp")) {
                //唤起支付宝
                try {
                    // Parses the link as an intent URI, then adds BROWSABLE and clears the
                    // component and selector, so only activities that accept browser links can
                    // receive it.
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
                // Learn-center and learn-detail pages open MainActivity instead of loading, unless
                // a WeChat Pay hand-off is in progress.
                AppTools.startForwardActivity(H5ShoppingCourseActivity.this, MainActivity.class, true);
                return true;
            }
            return false;
        }

        @Override
        public boolean onPageFinished(String url) {
            // Runs for every finished page and always returns false.
            fl_lodding.setVisibility(View.GONE);
            fl_webContainer.setVisibility(View.VISIBLE);
            return false;
        }
    }

    private class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {
            // The left button always closes the screen without stepping back in WebView history.
            H5ShoppingCourseActivity.this.finish();
        }

        @Override
        public void onTitleClick(View v) {

        }

        @Override
        public void onRightClick(View v) {

        }
    }

    @Override
    protected void onDestroy() {

        // The shared WebView outlives this activity, so the 404 page is loaded into it and it is
        // detached from this container before the base teardown.
        MyApplication.getInstance().load404();
        MyApplication.getInstance().detachSuperContainer();
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}

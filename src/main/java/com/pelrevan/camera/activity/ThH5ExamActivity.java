/*
 * Loads the exam URL from the LiveInfoEntity.DataBean in the launching Intent into a WebView under
 * a title bar titled 试卷. onCreate registers the activity with MyApplication, wires the title bar
 * and a WebViewClient, applies the X5Util settings and stored token, and loads the page when the
 * extra is present. After each page finishes, the client shows the WebView, calls X5Util.imgReset,
 * and injects a script that hides the first element with class search_bar. onDestroy unregisters
 * the activity and destroys the WebView.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.X5Util;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.entity.LiveInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

/**
 * 试卷
 */
public class ThH5ExamActivity extends BaseEyeActivity {
    TitleBar tb_title_bar;
    WebView web_modular_webview;
    private H5payWebViewClient payWebViewClient;

    private LiveInfoEntity.DataBean liveInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_h5_answersheet);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar = findViewById(R.id.tb_title_bar);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        tb_title_bar.setTitle("试卷");
        Intent intent = getIntent();
        if (intent != null) {
            // Without this extra the field stays null, and the page load below is skipped.
            liveInfoEntity = (LiveInfoEntity.DataBean) intent.getSerializableExtra("liveInfoEntity");
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());

        // The client must be attached before loadUrl so the first page's finish callback reaches
        // it.
        payWebViewClient = new H5payWebViewClient();
        web_modular_webview.setWebViewClient(payWebViewClient);
        X5Util.initWebViewSettings(web_modular_webview);
        // The token comes from preferences, with an empty string as the default, and is set before
        // loadUrl so the first request follows it.
        X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        // Any exception from the load is printed, and the activity remains open showing nothing.
        try {
            if (liveInfoEntity != null) {
                web_modular_webview.loadUrl(liveInfoEntity.getExam(), X5Util.setHeaders(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        // The view is detached before destroy, as WebView.destroy expects, and nulling the field
        // prevents another teardown.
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
        super.onDestroy();

    }

    private class H5payWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The inherited result, false, means links open in this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            web_modular_webview.setVisibility(View.VISIBLE);
            X5Util.imgReset(web_modular_webview);
            // The script is re-run after every finished page. If no element has class search_bar,
            // indexing [0] gives undefined, the script throws inside the page, and nothing is
            // hidden.
            String js = "javascript:(function(){var addButton = document.getElementsByClassName('search_bar')[0];"
                    + "addButton.style.display = 'none';})()";
            web_modular_webview.loadUrl(js);
        }
    }


    /**
     * 系统标题栏的监听
     */
    private class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {
            // Back in the title bar closes the exam screen.
            finish();
        }

        @Override
        public void onTitleClick(View v) {
        }

        @Override
        public void onRightClick(View v) {

        }
    }
}

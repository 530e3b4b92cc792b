/*
 * Shows a web page titled 问卷, loading the survey_push URL from the LiveInfoEntity.DataBean in the
 * launching Intent into a WebView. onCreate registers the activity with MyApplication, hooks up
 * the title bar and WebViewClient, applies the X5Util settings and the saved token, then loads the
 * page if the extra is present. When each page finishes, the client makes the WebView visible,
 * calls X5Util.imgReset, and runs a script that hides the first element with class search_bar.
 * onDestroy unregisters the activity and releases the WebView.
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
 * 问卷
 */
public class ThH5SurveyActivity extends BaseEyeActivity {
    TitleBar tb_title_bar;
    WebView web_modular_webview;
    private H5payWebViewClient payWebViewClient;

    private LiveInfoEntity.DataBean liveInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_h5_answersheet);
        MyApplication.getInstance().addactivity(this);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        tb_title_bar = findViewById(R.id.tb_title_bar);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar.setTitle("问卷");
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null here, which makes onCreate skip the load.
            liveInfoEntity = (LiveInfoEntity.DataBean) intent.getSerializableExtra("liveInfoEntity");
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        payWebViewClient = new H5payWebViewClient();
        web_modular_webview.setWebViewClient(payWebViewClient);
        X5Util.initWebViewSettings(web_modular_webview);
        // The token, or an empty string when absent, is applied before loadUrl so it precedes the
        // first request.
        X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        // Exceptions from loading are printed, and the view stays blank.
        try {
            if (liveInfoEntity != null) {
                web_modular_webview.loadUrl(liveInfoEntity.getSurvey_push(), X5Util.setHeaders(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        // The WebView is first removed from its parent, then stopped, cleared and destroyed, and
        // finally nulled so this block cannot run twice.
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
            // Returning the default, false, keeps followed links inside this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            web_modular_webview.setVisibility(View.VISIBLE);
            X5Util.imgReset(web_modular_webview);
            // This repeats on every finished page. When the page has no search_bar element, the
            // script throws inside the page and hides nothing.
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
            // The left title-bar button finishes the survey screen.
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

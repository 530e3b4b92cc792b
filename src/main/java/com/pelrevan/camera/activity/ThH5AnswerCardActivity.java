/*
 * Shows one web page in a WebView under a title bar titled 答题卡, loading the answersheet URL from
 * the LiveInfoEntity.DataBean passed in the launching Intent. onCreate registers the activity with
 * MyApplication, sets up the title bar and WebViewClient, applies the X5Util settings and the
 * saved token, then loads the URL when the extra is present. When a page finishes, the client
 * passes the WebView to X5Util.imgReset and makes it visible. It injects no script. onDestroy
 * unregisters the activity and destroys the WebView.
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
 * 答题卡
 */
public class ThH5AnswerCardActivity extends BaseEyeActivity {
    TitleBar tb_title_bar;
    WebView web_modular_webview;
    private H5payWebViewClient payWebViewClient;
    private LiveInfoEntity.DataBean liveInfoEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the sibling screens, this one uses its own answer-card layout, which must still
        // contain tb_title_bar and web_modular_webview.
        setContentView(R.layout.activity_th_h5_answer_card);
        MyApplication.getInstance().addactivity(this);
        web_modular_webview = findViewById(R.id.web_modular_webview);
        tb_title_bar = findViewById(R.id.tb_title_bar);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar.setTitle("答题卡");
        Intent intent = getIntent();
        if (intent != null) {
            // The cast assumes the caller put a LiveInfoEntity.DataBean under this key. When the
            // extra is absent this yields null and no page is loaded.
            liveInfoEntity = (LiveInfoEntity.DataBean) intent.getSerializableExtra("liveInfoEntity");
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        payWebViewClient = new H5payWebViewClient();

        web_modular_webview.setWebViewClient(payWebViewClient);
        X5Util.initWebViewSettings(web_modular_webview);
        // The token defaults to an empty string when it was never saved. It is applied before
        // loadUrl, so that first request already has it.
        X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN,""));
        // Exceptions from the load are caught and printed; the activity stays open with a blank
        // view.
        try {
            if (liveInfoEntity != null) {
                web_modular_webview.loadUrl(liveInfoEntity.getAnswersheet(), X5Util.setHeaders(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        // Removing the view from its parent comes before destroy, as WebView.destroy expects. The
        // field is then set to null.
        if (web_modular_webview != null) {
            ViewParent parent = web_modular_webview.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_modular_webview );
            }

            web_modular_webview.stopLoading();
            web_modular_webview.getSettings().setJavaScriptEnabled(false);
            web_modular_webview.clearHistory();
            web_modular_webview.clearView();
            web_modular_webview.removeAllViews();
            web_modular_webview.destroy();
            web_modular_webview= null;
        }
        super.onDestroy();

    }

    /**
     * 系统标题栏的监听
     */
    private  class TitleBarListener implements OnTitleBarListener {

        @Override
        public void onLeftClick(View v) {
            // Back in the title bar just finishes the activity.
            finish();
        }

        @Override
        public void onTitleClick(View v) {
        }

        @Override
        public void onRightClick(View v) {
        }
    }

    private class H5payWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Returning the default, false, keeps link navigation inside this WebView.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after every page load completes, including later navigations within the
            // WebView.
            X5Util.imgReset(web_modular_webview);
            web_modular_webview.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Loads the urlStr extra in a Tencent X5 WebView with JavaScript on. The session token is set as a
 * cookie, and the same headers go with the first request. A loading overlay covers the page until
 * loading finishes. The title shows homeworkname, and the back arrow takes the same path as the
 * system back key.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GloableWebUtils;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * One homework or exam paper in the H5 exam page (extras urlStr and homeworkname). Leaving the
 * page returns RESULT_OK, so the homework list is fetched again.
 */
public class H5ExamsDetailActivity extends BaseEyeActivity {
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employees_h5_exams_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        tb_title_bar.setTitle(getIntent().getStringExtra("homeworkname"));
        tb_title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Goes through onBackPressed rather than finish, so the result below is set on
                // either way out.
                onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        web_modular_webview.getSettings().setJavaScriptEnabled(true);
        web_modular_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hidden after any finished load and never shown again on this screen.
                fl_lodding.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra("urlStr");
        // With no URL nothing loads and the loading overlay stays up.
        if (url != null) {
            // The page's own requests (its form) carry the session as the token cookie, as the other web screens set it.
            GloableWebUtils.setCookieHeader(this, GloableWebUtils.setHeaders(this).get("token"));
            // setHeaders is called again here; this headers map goes only with the initial
            // request.
            web_modular_webview.loadUrl(url, GloableWebUtils.setHeaders(this));
        }
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed finishes the screen, so the caller receives it. It is
        // RESULT_OK whether or not the paper was submitted.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}

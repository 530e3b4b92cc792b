/*
 * Shows a school's web page in a WebView and records its address. onCreate adds the "schoolurl"
 * extra to the application's shared list only when it is not already there, so repeat visits leave
 * one entry. As pages load, the title bar follows each page's own title.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.myapplication.MyApplication;

/**
 * A school's own site (extra "schoolurl"), from the school search and the opened-pages list; each
 * page opened here joins that list (MyApplication.getSchoolweblist()).
 */
public class SchoolIntroWebActivity extends BaseEyeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_intro_web);
        String url = getIntent().getStringExtra("schoolurl");
        // The contains check comes before add so that this address appears in the shared list at
        // most once.
        if (!MyApplication.getInstance().getSchoolweblist().contains(url)) {
            MyApplication.getInstance().getSchoolweblist().add(url);
        }
        final TitleBar titleBar = findViewById(R.id.tb_title_bar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
        });
        WebView web = findViewById(R.id.web_school_intro);
        GloableWebUtils.initWebViewSettings(web);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        web.setWebViewClient(new WebViewClient());
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Every title the page reports replaces the bar's title, including titles of pages
                // reached through links.
                titleBar.setTitle(title);
            }
        });
        web.loadUrl(url);
    }
}

/*
 * Shows three analysis web pages for one homework in a single WebView, switched by tabs. start
 * passes the homework id as an int extra. onCreate fills the three URL templates with the stored
 * domain and that id before initView builds the WebView, which loads the first page with headers
 * from X5Utils. Selecting tab 0, 1 or 2 blanks the page and loads the matching URL. onDestroy
 * stops, clears and destroys the WebView.
 */
package com.pelrevan.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GloableWebUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LollipopFixedWebView;
import com.pelrevan.camera.databinding.ActivityExaminationPaperAnalysisBinding;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.web.X5Utils;

public class ExaminationPaperAnalysisActivity extends BaseEyeActivity {
    private ActivityExaminationPaperAnalysisBinding mBinding;
    private WebView mywebview;
    private SuperWebViewClient webViewClient;
    String domain;
    String token;

    public static void start(Context context, int homeworId) {
        Intent intent = new Intent(context, ExaminationPaperAnalysisActivity.class);
        intent.putExtra("homeworId", homeworId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_examination_paper_analysis);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        // Missing token or domain fall back to empty strings. The token is later set as a cookie
        // in initwebview.
        token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        domain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");

        // A missing extra gives 0, which is still put into all three URLs.
        int homeworId = getIntent().getIntExtra("homeworId", 0);

        // The templates are overwritten in place, so this must run before initView loads examUrl1.
        // Example: domain D and id 42 give
        // D/aroom/#/simplify/performanceAnalyse?homeworkId=42&analyse=true.
        examUrl1 = String.format(examUrl1, domain, homeworId);
        examUrl2 = String.format(examUrl2, domain, homeworId);
        examUrl3 = String.format(examUrl3, domain, homeworId);

        initView();

    }

    /**
     * In each template, %s takes the stored domain and %d takes the homework id.
     */
    public String examUrl1 = "%s/aroom/#/simplify/performanceAnalyse?homeworkId=%d&analyse=true";
    public String examUrl2 = "%s/aroom/#/simplify/paperAnalyse?homeworkId=%d&analyse=true";
    public String examUrl3 = "%s/aroom/#/simplify/reviewAnalysis?homeworkId=%d&analyse=true";

    private void initView() {
        mBinding.middletitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The listener is set before the WebView exists. mywebview stays null if construction
        // fails below, so the null check makes tab taps do nothing in that case.
        mBinding.TabWeb.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                if (mywebview != null) {
                    // A blank page is loaded first so the previous analysis is replaced before the
                    // new URL loads. Any position other than 0 to 2 leaves the page blank.
                    mywebview.loadUrl("about:blank");
                    switch (tab.getPosition()) {
                        case 0:
                            mywebview.loadUrl(examUrl1, X5Utils.setHeaders(ExaminationPaperAnalysisActivity.this));
                            break;
                        case 1:
                            mywebview.loadUrl(examUrl2, X5Utils.setHeaders(ExaminationPaperAnalysisActivity.this));
                            break;
                        case 2:
                            mywebview.loadUrl(examUrl3, X5Utils.setHeaders(ExaminationPaperAnalysisActivity.this));
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // If creating or setting up the WebView throws, the message is only logged and the screen
        // shows no page.
        try {
            mywebview = new LollipopFixedWebView(this);
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mywebview.setLayoutParams(params1);
            mBinding.FlWeb.addView(mywebview);
            initwebview();
        } catch (Exception e) {
            Log.i("孙", "webview的报错: " + e.getMessage());
        }
    }

    private void initwebview() {
        // Applies the shared WebView settings, then sets the stored token as a cookie before the
        // first load.
        GloableWebUtils.initWebViewSettings(mywebview);
        GloableWebUtils.setCookieHeader(this, token);

        mywebview.setVisibility(View.VISIBLE);
        // Pages do not download files themselves. Each download URL is passed to an ACTION_VIEW
        // intent for another app to open.
        mywebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        webViewClient = new SuperWebViewClient();
        mywebview.setLongClickable(true);
        mywebview.setWebViewClient(webViewClient);
        // The first tab's page loads at start-up, matching the default tab selection.
        mywebview.loadUrl(examUrl1, X5Utils.setHeaders(this));
        // Exposes this activity to page scripts under the name "android".
        mywebview.addJavascriptInterface(this, "android");
    }

    @Override
    protected void onDestroy() {
        // Teardown runs only if the WebView was created. Nulling the field afterwards makes any
        // later tab callback skip loading.
        if (mywebview != null) {
            mywebview.stopLoading();
            mywebview.getSettings().setJavaScriptEnabled(false);
            mywebview.clearHistory();
            mywebview.clearView();
            mywebview.removeAllViews();
            mywebview.destroy();
            mywebview = null;
        }
        super.onDestroy();

    }

    /**
     * Logs each navigation and finished page. After a page finishes, it makes the WebView visible
     * and calls GloableWebUtils.imgReset on it.
     */
    private class SuperWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            LLog.w("shouldOverrideUrlLoading:  " + url);
            // Returns the default decision, which lets the WebView load the URL itself.
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(webView, url);
            mywebview.setVisibility(View.VISIBLE);
            GloableWebUtils.imgReset(mywebview);
        }

    }

}

/*
 * Shows a questionnaire in an X5 WebView for a notice passed in the launching intent. onCreate
 * reads the serialized notice bean and an answered flag, then initview wires the title bar, sets
 * the cookie from the stored token and builds the page URL from the stored domain and the
 * questionnaire id. The inner WebViewClient sends resource requests through the cache interceptor
 * and, when a page finishes, swaps the loading frame for the WebView. onDestroy detaches and tears
 * down the WebView.
 */
package com.pelrevan.camera.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.X5Util;
import com.pelrevan.camera.adapter.WebResourceRequestAdapter;
import com.pelrevan.camera.adapter.WebResourceResponseAdapter;
import com.pelrevan.camera.entity.NoticeDetailBean;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class H5AnswerReplyActivity extends AppCompatActivity {


    /**
     * Only the value 1 selects the detail page; the default 0, used when the extra is absent,
     * selects the answer page.
     */
    private int isAnswered = 0;
    TitleBar tb_title_bar;
    FrameLayout fl_lodding;
    WebView web_answer_detail;
    NoticeDetailBean noticeDetailBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5answerreply);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Must run before initview, which reads both the bean and the flag set here.
        getintentdata();
        initview();
    }

    private void getintentdata() {
        noticeDetailBean = (NoticeDetailBean) getIntent().getSerializableExtra("noticedetailbean");
        isAnswered = getIntent().getIntExtra("IsAnswered", 0);
    }

    private void initview() {
        tb_title_bar = findViewById(R.id.tb_title_bar);
        fl_lodding = findViewById(R.id.fl_lodding);
        web_answer_detail = findViewById(R.id.web_answer_detail);
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        // Without a bean the back button still works, but no client, settings or URL are set, so
        // no page is loaded and onPageFinished never hides the loading frame.
        if (noticeDetailBean == null) {
            return;
        }
        web_answer_detail.setWebViewClient(new H5AnswerWebViewClient());
        X5Util.initTCWebViewSettings(web_answer_detail);
        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        // Set before loadUrl so the first request already carries the token; an empty string is
        // used when none is stored.
        X5Util.setCookieHeader(this, token);
        String url;
        // Answered questionnaires open the detail page, others open the answer page
        if (isAnswered == 1) {
            // The stored domain is prefixed to the format string, so with domain D and
            // questionnaire id 42 this gives D/myroom/#/questionnaire/detail/42?notice.
            url = String.format(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + "/myroom/#/questionnaire/detail/%d?notice", noticeDetailBean.getQuestionnaireId());
        } else {
            url = String.format(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + "/myroom/#/questionnaire/answer/%d?notice", noticeDetailBean.getQuestionnaireId());
        }
        LLog.w("url   " + url);
        web_answer_detail.loadUrl(url, X5Util.setHeaders(this));

    }

    /**
     * Called from onPageFinished so the image adjustment acts on the loaded document.
     */
    private void imgReset() {
        X5Util.imgTCReset(web_answer_detail);
        LLog.w("+ url: " + web_answer_detail.getUrl());

    }

    private class H5AnswerWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            // Only logs and leaves the decision to the base class.
            return super.shouldOverrideUrlLoading(view, url);
        }


        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Only logs the failed response; the page and the loading frame are not changed here.
            LLog.w("--- StatusCode  " + errorResponse.getStatusCode());
            LLog.w("--- Encoding  " + errorResponse.getEncoding());
            LLog.w("--- MimeType  " + errorResponse.getMimeType());
            LLog.w("--- ReasonPhrase  " + errorResponse.getReasonPhrase());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LLog.w("url  onPageFinished   " + url);
            // Runs on every finished page load, so the WebView stays visible after later
            // navigations.
            fl_lodding.setVisibility(View.GONE);
            web_answer_detail.setVisibility(View.VISIBLE);
            imgReset();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          String url) {
            // Both overloads go through the same cache interceptor, converting between X5 and
            // interceptor types, so caching works whichever overload the engine calls.
            return WebResourceResponseAdapter.adapter(WebViewCacheInterceptorInst.getInstance().interceptRequest(url));
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

            return WebResourceResponseAdapter.adapter(WebViewCacheInterceptorInst.getInstance().interceptRequest(WebResourceRequestAdapter.adapter(request)));
        }
    }

    private class TitleBarListener implements OnTitleBarListener {
        @Override
        public void onLeftClick(View v) {
            // The left title-bar button closes the screen; title and right clicks do nothing.
            finish();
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
        // Detaching from the parent first keeps the view out of the hierarchy while it is stopped,
        // cleared and destroyed; nulling the field afterwards drops the activity's reference to
        // it.
        if (web_answer_detail != null) {
            ViewParent parent = web_answer_detail.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_answer_detail);
            }
            web_answer_detail.stopLoading();
            web_answer_detail.getSettings().setJavaScriptEnabled(false);
            web_answer_detail.clearHistory();
            web_answer_detail.clearView();
            web_answer_detail.removeAllViews();
            web_answer_detail.destroy();
            web_answer_detail = null;
        }
        super.onDestroy();
    }
}

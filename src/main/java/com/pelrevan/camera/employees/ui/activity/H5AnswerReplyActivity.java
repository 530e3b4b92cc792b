/*
 * Shows a questionnaire for a notice inside an X5 WebView: a read-only detail page when the intent
 * marks it as answered, and an answer page otherwise. onCreate reads the serialized notice item
 * and the answered flag from the intent, installs H5AnswerWebViewClient, applies the shared X5
 * settings and the stored token cookie, and then loads the built URL with headers from X5Util. The
 * client passes every resource request through the cache interceptor via the two adapter classes.
 * When a page finishes, the client swaps the loading frame for the WebView and calls imgReset.
 * onDestroy detaches and tears down the WebView before the superclass call.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.ListNoticeEntity;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.web.WebResourceRequestAdapter;
import com.pelrevan.camera.employees.web.WebResourceResponseAdapter;
import com.pelrevan.camera.employees.web.X5Util;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

public class H5AnswerReplyActivity extends BaseEyeActivity {


    /**
     * The three view fields are filled by H5AnswerReplyActivity_ViewBinding when ButterKnife.bind
     * runs, and stay null until then.
     */
    @BindView(R.id.web_answer_detail)
    WebView web_answer_detail;
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    /**
     * The notice item comes from the "ListNoticeEntity" extra; if it is absent, this stays null
     * and onCreate returns before the WebView is set up.
     */
    private ListNoticeEntity.DataBean.ListBean listNoticeEntity;
    /**
     * A value of 1 selects the detail page; any other value, including the default 0, selects the
     * answer page.
     */
    private int isAnswered = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_replay);
        // Registration with CrashHandler is paired with removeActivity in onDestroy, so the two
        // calls must stay together.
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding must follow setContentView, because the binding looks the views up under the
        // window's decor view; the title bar listener on the next line depends on it.
        ButterKnife.bind(this);
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        Intent intent = getIntent();
        if (intent != null) {
            listNoticeEntity = (ListNoticeEntity.DataBean.ListBean) intent.getSerializableExtra("ListNoticeEntity");
            isAnswered = intent.getIntExtra("IsAnswered", 0);


            if (listNoticeEntity != null) {
                LLog.w("detail:  " + listNoticeEntity.getDetail());
            }
        }

        // On this early return the WebView gets no client and no URL, so onPageFinished never
        // fires and the loading frame stays visible.
        if (listNoticeEntity == null) {
            return;
        }
        // The client is installed before loadUrl, so the first page's interception and finish
        // callbacks already go through it.
        web_answer_detail.setWebViewClient(new H5AnswerWebViewClient());
        X5Util.initWebViewSettings(web_answer_detail);
        X5Util.setCookieHeader(this, (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""));

        String url = "";
        // Example: questionnaire id 42 with isAnswered 1 gives the base URL followed by
        // "/myroom/#/questionnaire/detail/42?notice". The id fills %d, so it must be an integral
        // type.
        if (isAnswered == 1) {
            url = String.format(AppConstant.getBaseUrl(this)+"/myroom/#/questionnaire/detail/%d?notice", listNoticeEntity.getQuestionnaireId());
        } else {
            url = String.format(AppConstant.getBaseUrl(this)+"/myroom/#/questionnaire/answer/%d?notice", listNoticeEntity.getQuestionnaireId());
        }

        LLog.w("url   " + url);
        web_answer_detail.loadUrl(url, X5Util.setHeaders(this));
    }

    /**
     * Only the left button does anything; it closes the activity. Title and right clicks are
     * ignored.
     */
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

    /**
     * 重置数据
     */
    private void imgReset() {
        // This runs after every finished page load, because onPageFinished calls imgReset each
        // time.
        X5Util.imgReset(web_answer_detail);

        LLog.w("+ url: " + web_answer_detail.getUrl());

    }

    private class H5AnswerWebViewClient extends WebViewClient {

        public H5AnswerWebViewClient() {
            super();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading   " + url);
            // Returning the superclass result leaves every navigation decision to the default
            // client behaviour; the URL is only logged.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP errors are only logged; the page and the loading frame are left as they are.
            LLog.w("--- StatusCode  " + errorResponse.getStatusCode());
            LLog.w("--- Encoding  " + errorResponse.getEncoding());
            LLog.w("--- MimeType  " + errorResponse.getMimeType());
            LLog.w("--- ReasonPhrase  " + errorResponse.getReasonPhrase());

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            LLog.w("url  onPageFinished   " + url);
            // This runs on every finished load, not only the first, so later navigations also
            // leave the loading frame hidden.
            fl_lodding.setVisibility(View.GONE);
            web_answer_detail.setVisibility(View.VISIBLE);
            imgReset();

        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // The URL-only overload asks the cache interceptor for a response and converts it into
            // the X5 response type through the adapter.
            return WebResourceResponseAdapter.adapter(WebViewCacheInterceptorInst.getInstance().interceptRequest(url));
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
            // The request object is first adapted into the interceptor's request type; the result
            // goes back through the same response adapter.
            return WebResourceResponseAdapter.adapter(WebViewCacheInterceptorInst.getInstance().interceptRequest(WebResourceRequestAdapter.adapter(webResourceRequest)));
        }

    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // The field is nulled at the end of this block, so the check also makes a repeated
        // teardown a no-op.
        if (web_answer_detail != null) {
            ViewParent parent = web_answer_detail.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(web_answer_detail);
            }
            web_answer_detail.stopLoading();
            // Scripts are switched off before history and contents are cleared, so page code does
            // not keep running during teardown.
            web_answer_detail.getSettings().setJavaScriptEnabled(false);
            web_answer_detail.clearHistory();
            web_answer_detail.clearView();
            web_answer_detail.removeAllViews();
            web_answer_detail.destroy();
            web_answer_detail = null;
        }
        // The superclass call comes after the WebView teardown, so the base class finishes with
        // the view already released.
        super.onDestroy();


    }
}

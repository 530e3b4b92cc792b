/*
 * Opens a WebView page built from the stored site domain, a fixed hash route and the string extras
 * courseWareId and courseId. The login token is set as a cookie, and the request headers come from
 * GloableWebUtils. startToActivity puts both ids; a missing extra is concatenated as "null". The
 * WebView is created in code and destroyed in onDestroy.
 */
package com.pelrevan.camera.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GloableWebUtils;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LollipopFixedWebView;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

/**
 * Sign-in record of one courseware of a course: the school's attendance page of that courseware.
 */
public class H5Attend2Activity extends BaseEyeActivity {
    private WebView mywebview;

    public static void startToActivity(Context context, String courseWareId, String courseId) {
        Intent intent = new Intent(context, H5Attend2Activity.class);
        intent.putExtra("courseWareId", courseWareId);
        intent.putExtra("courseId", courseId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachlive_h5);
        String domain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
        String url = domain + "/aroom/#/simplify/attendance?courseWareId=" + getIntent().getStringExtra("courseWareId") + "&courseId=" + getIntent().getStringExtra("courseId");
        ((TextView) findViewById(R.id.tv_title)).setText("考勤");
        findViewById(R.id.lefttitle_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Built in code and added to the frame, so onDestroy can destroy it and drop the
        // reference.
        mywebview = new LollipopFixedWebView(this);
        ((FrameLayout) findViewById(R.id.fl_web)).addView(mywebview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        GloableWebUtils.initWebViewSettings(mywebview);
        // The cookie is set before loadUrl, so the first request already carries the token.
        GloableWebUtils.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mywebview.setWebViewClient(new WebViewClient());
        mywebview.loadUrl(url, GloableWebUtils.setHeaders(this));
    }

    @Override
    protected void onDestroy() {
        // The view is destroyed and its reference cleared, so its native resources are freed with
        // the screen.
        if (mywebview != null) {
            mywebview.destroy();
            mywebview = null;
        }
        super.onDestroy();
    }
}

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
 * A student's handed-in homework, to review: the school's review page of that homework and student.
 */
public class ZuoyeDaiPiGaiDetailActivity extends BaseEyeActivity {
    private WebView mywebview;

    public static void startToActivity(Context context, String examId, String userId, String title, String realName) {
        Intent intent = new Intent(context, ZuoyeDaiPiGaiDetailActivity.class);
        intent.putExtra("examId", examId);
        intent.putExtra("userId", userId);
        intent.putExtra("title", title);
        intent.putExtra("realName", realName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachlive_h5);
        String domain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
        String url = domain + "/myroom/#/readOver?examId=" + getIntent().getStringExtra("examId") + "&userId=" + getIntent().getStringExtra("userId");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("realName") + " " + getIntent().getStringExtra("title"));
        findViewById(R.id.lefttitle_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mywebview = new LollipopFixedWebView(this);
        ((FrameLayout) findViewById(R.id.fl_web)).addView(mywebview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        GloableWebUtils.initWebViewSettings(mywebview);
        GloableWebUtils.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        mywebview.setWebViewClient(new WebViewClient());
        mywebview.loadUrl(url, GloableWebUtils.setHeaders(this));
    }

    @Override
    protected void onDestroy() {
        if (mywebview != null) {
            mywebview.destroy();
            mywebview = null;
        }
        super.onDestroy();
    }
}

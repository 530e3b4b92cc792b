/*
 * Shows the mobile marking web page for one homework and user in a WebView and reports result code
 * 999 to the caller whenever it closes. onCreate reads the homework and user ids from the intent,
 * configures the WebView, sets the cookie from the stored token, exposes the activity to page
 * scripts as "android" and loads the URL. After each finished load, the inner client shows the
 * WebView and hides the page's first addAsk element. Both closing paths, the page calling
 * callAndroidMarkList and the back key, set result 999 with an empty Intent before finishing, and
 * onDestroy releases the WebView.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.X5Util;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

/**
 * 描述：评测试卷加载网页（批改用）
 */

public class TheH5TestPaper_NoExaminesActivity extends BaseEyeActivity {

  WebView web_modular_webview;
  String studentname, gethomeworkname;
  /**
   * homeworkId and userId default to 0 when the extras are missing.
   */
  int homeworkId, userId;
  private H5payWebViewClient payWebViewClient;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_theh5testpaper_noexamines);

    MyApplication.getInstance().addactivity(this);
    //修改状态栏
    StatusBarUtil.setImmersiveStatusBar(this, true);

    //第1步：绑定控件
    web_modular_webview = findViewById(R.id.web_modular_webview);

    //第2步：接收传值
    studentname = getIntent().getStringExtra("studentname");
    gethomeworkname = getIntent().getStringExtra("homeworkname");
    homeworkId = getIntent().getIntExtra("homeworkId", 0);
    userId = getIntent().getIntExtra("userId", 0);

    //第3步：设置WebViewClient
    payWebViewClient = new H5payWebViewClient();
    web_modular_webview.setWebViewClient(payWebViewClient);

    //第5步：webView相关配置
    X5Util.initWebViewSettings(web_modular_webview);
    web_modular_webview.getSettings().setBuiltInZoomControls(false);
    // The cookie is set from the stored token before loadUrl, so it is in place for the first
    // request.
    X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));

    //第6步:设置android与js交互
    web_modular_webview.addJavascriptInterface(this, "android");
    //第7步：加载h5页面
    String url = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") +
        "/aroom/#/simplify/mobilemarking/188" + "?homeworkId=" + homeworkId + "&userId=" + userId;
    // With homeworkId 12 and userId 34, the URL is domain +
    // "/aroom/#/simplify/mobilemarking/188?homeworkId=12&userId=34", all inside the URL fragment.
    web_modular_webview.loadUrl(url, X5Util.setHeaders(this));
    Log.i("DevTag", "网址: " + MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") +
        "/aroom/#/simplify/mobilemarking/188" + "?homeworkId=" + homeworkId + "&userId=" + userId);
  }

  //android与JS交互
  @JavascriptInterface
  public void callAndroidMarkList() {
    //设置返回结果并关闭
    setResult(999, new Intent());
    // setResult has to come before finish for the caller to receive 999. This method runs on a
    // WebView background thread.
    finish();
  }

  @Override
  public void onDestroy() {
    MyApplication.getInstance().closeactivity(this);
    // The WebView is detached from its parent before destroy(), as Android requires. The field is
    // then nulled so a repeated call skips this block.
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

  //页面加载完成后显示网页并隐藏添加按钮
  private class H5payWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
      // Returning the default false lets the WebView load every followed link itself.
      return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
      super.onPageFinished(webView, url);
      web_modular_webview.setVisibility(View.VISIBLE);
      // After the reset, the script hides the first addAsk element on every finished load.
      X5Util.imgReset(web_modular_webview);

      //执行js代码
      web_modular_webview.loadUrl("javascript:(function(){var addButton = document.getElementsByClassName('addAsk')[0];addButton.style.display = 'none';})()");

    }
  }

  @Override
  public void onBackPressed() {
    //返回键：设置返回结果并关闭
    Log.i("DevTag", "onActivityResult:返回键 ");
    // Without this override the default back handling would finish with RESULT_CANCELED. Here the
    // back key always closes with 999 and never steps back through the page's history.
    setResult(999, new Intent());
    finish();
  }
}

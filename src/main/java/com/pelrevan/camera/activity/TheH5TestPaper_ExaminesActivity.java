/*
 * Opens the marking web page for one student's homework paper in a WebView and closes when the
 * page asks it to. onCreate reads the stored token and domain from the app preferences and reads
 * the student name, homework name, homework id and user id from the launching intent. It then
 * configures the WebView, sets the cookie, exposes the activity to page scripts as "android" and
 * loads a URL built from those values. After each finished load, the inner client shows the
 * WebView and hides the page's first addAsk element. Both the page calling callAndroidMarkList and
 * the title bar's left button finish the activity, and onDestroy tears the WebView down before the
 * base class.
 */
package com.pelrevan.camera.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.X5Util;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

/**
 * 描述：评测试卷加载网页
 */

public class TheH5TestPaper_ExaminesActivity extends BaseEyeActivity {

  WebView web_modular_webview;
  TitleBar tb_title_bar;
  String studentname, gethomeworkname;
  /**
   * Both ids fall back to 0 when the launching intent lacks the extra, and that 0 then goes
   * straight into the URL.
   */
  int homeworkId, userId;
  // 每个项目的登录用户信息
  String token;
  // 每个项目的域名
  String domain;
  private H5payWebViewClient payWebViewClient;

  /**
   * Suppresses the lint warning raised by addJavascriptInterface below.
   */
  @SuppressLint("JavascriptInterface")
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_theh5testpaper_examines);

    MyApplication.getInstance().addactivity(this);
    //修改状态栏
    StatusBarUtil.setImmersiveStatusBar(this, true);

    //第1步：获取登录用户信息
    token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
    //每个项目的域名
    domain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");

    //第2步：绑定控件
    web_modular_webview = findViewById(R.id.web_modular_webview);
    tb_title_bar = findViewById(R.id.tb_title_bar);
    tb_title_bar.setOnTitleBarListener(new TitleBarListener());

    //第3步：接收传值
    studentname = getIntent().getStringExtra("studentname");
    gethomeworkname = getIntent().getStringExtra("homeworkname");
    homeworkId = getIntent().getIntExtra("homeworkId", 0);
    userId = getIntent().getIntExtra("userId", 0);

    //第4步：设置WebViewClient
    payWebViewClient = new H5payWebViewClient();
    web_modular_webview.setWebViewClient(payWebViewClient);

    //第5步：webView相关配置
    X5Util.initWebViewSettings(web_modular_webview);
    web_modular_webview.getSettings().setBuiltInZoomControls(false);
    // Rereads the token with the same preference key as the token field, and runs before loadUrl
    // so the cookie is set ahead of the first page request.
    X5Util.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));

    //第6步:设置android与js交互
    web_modular_webview.addJavascriptInterface(this, "android");
    //第7步：加载h5页面
    String url = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") +
        "/aroom/#/teaching/homework/checkingpapers/" + homeworkId+"?head=marking&userId="+userId+"&name="+Uri.encode(studentname)+"&homeworkName="+Uri.encode(gethomeworkname);

    // With homeworkId 12 and userId 34, the URL is domain +
    // "/aroom/#/teaching/homework/checkingpapers/12?head=marking&userId=34&name=...&homeworkName=...".
    // Everything after # is a URL fragment, so the page script reads these values rather than the
    // server. The two names are passed through Uri.encode so that spaces or Chinese characters do
    // not split the query.
    web_modular_webview.loadUrl(url, X5Util.setHeaders(this));
    // Logs the same URL with the names left unencoded.
    Log.i("DevTag", "网址: " + MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") +
        "/aroom/#/teaching/homework/checkingpapers/" + homeworkId + "?head=marking&userId=" + userId +
        "&name=" + studentname + "&homeworkName=" + gethomeworkname);
  }

  //android与JS交互
  @JavascriptInterface
  public void callAndroidMarkList() {
    // Page script reaches this as window.android.callAndroidMarkList(). Android calls
    // JavascriptInterface methods on a WebView background thread, not the UI thread. No result is
    // set, so the caller gets the default result.
    finish();
  }


  //标题栏监听
  private class TitleBarListener implements OnTitleBarListener {
    @Override
    public void onLeftClick(View v) {
      // Only the left button acts; the title and right-button callbacks are empty.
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
  public void onDestroy() {
    MyApplication.getInstance().closeactivity(this);
    // Android requires a WebView to be detached from its parent before destroy(), so it is removed
    // first. Loading is stopped, JavaScript is disabled and history is cleared before destroy().
    // Nulling the field makes a repeated call skip this block.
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
    // The base class teardown runs only after the WebView is released.
    super.onDestroy();
  }

  //页面加载完成后显示网页并隐藏添加按钮
  private class H5payWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
      // The default WebViewClient returns false here, so the WebView itself loads every link the
      // page follows.
      return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
      super.onPageFinished(webView, url);
      web_modular_webview.setVisibility(View.VISIBLE);
      // The inline script after this call hides the first element with class addAsk, and it runs
      // again each time onPageFinished fires.
      X5Util.imgReset(web_modular_webview);

      //执行js代码
      web_modular_webview.loadUrl("javascript:(function(){var addButton = document.getElementsByClassName('addAsk')[0];addButton.style.display = 'none';})()");

    }
  }
}

/*
 * Displays either the service terms (type 1) or the privacy policy (type 2) in a WebView, chosen
 * by the "type" int extra. onCreate reads that extra before initview uses it. The page URL joins a
 * path constant with the fixed BASE_URL when no domain string is cached under SP_ALLDOMAIN, and
 * with EasyHttp's current base URL otherwise. The activity registers itself with MyApplication in
 * onCreate and unregisters in onDestroy.
 */
package com.pelrevan.camera.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

public class H5AgreementActivity extends BaseEyeActivity {
    ImageView middletitle_back,middletitle_search;
    TextView middletitle_title;
    WebView mywebview;

    int gettype;
    String weburl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5agreement);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);//true 沉浸式，false状态栏不覆盖
        getintentdata();
        initview();
    }

    //获取传递进来的数据
    private void getintentdata() {
        // A missing extra yields 0, which matches neither branch in initview, so no title text or
        // URL is chosen there.
        gettype = getIntent().getIntExtra("type",0);
    }

    //初始化view
    private void initview() {
       middletitle_back = findViewById(R.id.middletitle_back);
       middletitle_search = findViewById(R.id.middletitle_search);
       middletitle_title = findViewById(R.id.middletitle_title);
       mywebview = findViewById(R.id.mywebview);

       //中间的标题布局
        middletitle_search.setVisibility(View.GONE);
        middletitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if(gettype == 1){
            middletitle_title.setText("服务条款");
            //得到缓存域名
            String domaincontent = MyApplication.getInstance().getPref().getString(
                    AppConstant.SP_ALLDOMAIN,"");
            // An empty cached value means no domain was saved, so the constant base is used. Any
            // non-empty value switches to EasyHttp.getBaseUrl(); the cached string itself never
            // becomes part of the URL.
            if(domaincontent.equals(""))
                weburl = AppConstant.BASE_URL + AppConstant.SERVICE_AGREEMENT ;
            else
                weburl = EasyHttp.getBaseUrl() + AppConstant.SERVICE_AGREEMENT ;
        }else if(gettype == 2){
            middletitle_title.setText("隐私政策");
            //得到缓存域名
            String domaincontent = MyApplication.getInstance().getPref().getString(
                    AppConstant.SP_ALLDOMAIN,"");
            // Same base-URL choice as the type 1 branch, applied to the privacy policy path.
            if(domaincontent.equals(""))
                weburl = AppConstant.BASE_URL + AppConstant.PRIVACY_POLICY ;
            else
                weburl = EasyHttp.getBaseUrl() + AppConstant.PRIVACY_POLICY ;
        }

        // 初始化这个webview
        WebSettings settings = mywebview.getSettings();
        settings.setJavaScriptEnabled(true);//设置支持JS
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setAppCacheEnabled(true);//启用缓存
        // A cached copy is served even when stale, so a changed agreement page can keep showing
        // the old content until the cache is cleared.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//只要缓存可用就不从网络加载
        settings.setSupportZoom(true);  //设置显示缩放按钮，支持缩放
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(true);               //设置显示缩放控件
        // This call runs after the settings above, so any setting it also touches ends up with its
        // value.
        GloableWebUtils.initWebViewSettings(mywebview);
        mywebview.loadUrl(weburl);
    }

    //重写关闭方法
    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing the addactivity call in onCreate.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

}

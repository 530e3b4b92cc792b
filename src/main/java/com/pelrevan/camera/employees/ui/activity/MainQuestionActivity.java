/*
 * Shows the user's questionnaires as a paged list fetched from
 * /api/common/personalQuestionnaireList, and opens an unanswered, unexpired one in an embedded
 * WebView layered over the list. currentPage is the shared paging state: pull-to-refresh and the
 * WebView reaching a questionnaire/list page reset it to 1, the list's load-more callback raises
 * it, and a failed fetch rolls it back. onCreate reads the domain and token, sets up the WebView
 * and its client, then builds the list and requests page 1. The back key and the title bar's left
 * button close the web layer before the screen is left.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.ResourcesManager;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.QuestionResponse;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.adapter.QuestionAdapter;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.pelrevan.camera.employees.web.X5Util;
import com.pelrevan.camera.employees.widget.LoadMoreListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 我的问卷界面
 */
public class MainQuestionActivity extends BaseEyeActivity implements LoadMoreListView.OnLoadMoreListener {

    /**
     * ButterKnife.bind in onCreate fills these fields, so they cannot be private.
     */
    @BindView(R.id.iv_no_content)
    ImageView mIvNoContent;
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.web_layout)
    View webLayout;
    @BindView(R.id.web_modular_webview)
    WebView web_modular_webview;

    @BindView(R.id.spring_view)
    SpringView springView;
    @BindView(R.id.list_view)
    LoadMoreListView listView;

    private Activity mActivity = this;

    /**
     * onCreate replaces this with the domain-based list address, and a tap on a questionnaire
     * replaces it again; whatever it holds is the text that showShare1 and showShare send.
     */
    private String url = "https://test.example/myroom/#/simplify/questionnaire/answer/1397011";

    /**
     * The host read from preferences in onCreate; every page URL built here starts with it.
     */
    private String domain = "";

    /**
     * The 1-based page index sent with each request; it moves together with the load-more, refresh
     * and error paths.
     */
    private int currentPage=1;
    private int pageSize = 10;
    private QuestionAdapter adapter;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_main);
        // This registration is paired with removeActivity in onDestroy.
        CrashHandler.getInstance().addActivity(this);
        // Binding must follow setContentView so that the lookups find this layout's views.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN,"");
        url = "https://"+domain+"/myroom/#/questionnaire/list";
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        // The stored token is handed to GloableWebUtils.setCookieHeader before any page is loaded
        // in the WebView.
        String token = (String) SharePreUtil.getData(MainQuestionActivity.this, AppConstant.TOKEN,"");
        //设置webView的一些属性
        GloableWebUtils.setCookieHeader(MainQuestionActivity.this,token);
        GloableWebUtils.initWebViewSettings(web_modular_webview);
        // The client is created once and kept in the webViewClient field.
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        web_modular_webview.setWebViewClient(webViewClient);
        // Page scripts can reach this activity as the object Android, but only through methods
        // marked @JavascriptInterface, which here means jsCallAndroid.
        web_modular_webview.addJavascriptInterface(this,"Android");
        // The list is built last, so the first getData runs after the WebView is configured.
        initListView();
    }


    private void initListView(){

        try {
            // FOLLOW mode and the refresh listener are set only on API 21 and above, so older
            // devices get no refresh callback; onCompleted in getData checks the same level before
            // ending the refresh.
            if (Build.VERSION.SDK_INT >= 21) {
                springView.setType(SpringView.Type.FOLLOW);
                springView.setListener(new OnFreshListener());
            }
            springView.setHeader(new DefaultHeader(mActivity));
        } catch (Exception e){
            e.printStackTrace();
        }

        adapter = new QuestionAdapter(mActivity);
        listView.setOnLoadMoreListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes straight into the adapter's bean list.
                QuestionResponse.DataBean.ListBean bean = adapter.getBeanList().get(position);
                if("0".equals(bean.getIsQuestion())){ //1已填,0未填
                    // gmtClose is compared against System.currentTimeMillis, so it is epoch
                    // milliseconds. A tap on an answered questionnaire, or on one whose close time
                    // has passed, does nothing.
                    if(bean.getGmtClose() > System.currentTimeMillis()){ //未失效
                        // Updating url here makes sharing send this questionnaire's address.
                        url = "https://"+domain+"/myroom/#/simplify/questionnaire/answer/"+bean.getCommonQuestionnaireId();
                        web_modular_webview.loadUrl(url, X5Util.setHeaders(MainQuestionActivity.this));
                        // Both the web layer and the loading overlay are shown; onPageFinished or
                        // onCompleted in getData hides the overlay.
                        if(webLayout.getVisibility() != View.VISIBLE){
                            webLayout.setVisibility(View.VISIBLE);
                            fl_lodding.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        // Requests page 1, because currentPage starts at 1.
        getData();


    }

    private void getData(){
        // Page number and page size are sent as string query parameters.
        EasyHttp.get("/api/common/personalQuestionnaireList")
                .params("currentPage",""+currentPage)
                .params("pageSize",""+pageSize)
                .execute( new ExSimpleCallBack<QuestionResponse>(mActivity) {

                    @Override     public void onSuccess(QuestionResponse response) {
                        // Page 1 replaces the adapter content and toggles the empty image: a
                        // refresh that returns 0 items shows mIvNoContent. Later pages are
                        // appended without changing the image.
                        if(currentPage == 1){
                            adapter.setData(response.getData().getList());
                            if(response.getData().getList().size() > 0){
                                mIvNoContent.setVisibility(View.GONE);
                            }else{
                                mIvNoContent.setVisibility(View.VISIBLE);
                            }
                        }else{
                            adapter.addData(response.getData().getList());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Rolls back the increment from onloadMore so the same page is tried
                        // again: if page 3 fails, currentPage returns to 2 and the next load-more
                        // asks for 3 again. Page 1 is never decremented.
                        if (currentPage > 1) {
                            currentPage--;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (Build.VERSION.SDK_INT >= 21) {
                            springView.onFinishFreshAndLoad();
                        }
                        listView.setLoadCompleted();
                        fl_lodding.setVisibility(View.GONE);
                    }
                });


    }



    @JavascriptInterface
    public void jsCallAndroid(){
        showShare1();
    }

    //系统自带的分享功能
    private void showShare1(){
        // Sends url as plain text through the system chooser, with the site name from
        // ResourcesManager as the chooser title.
        ResourcesManager resourcesManager = ResourcesManager.getInstace(this);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        //分享的内容是当前链接
        intent.putExtra(Intent.EXTRA_TEXT, url);
        //设置分享选择框的标题
        startActivity(Intent.createChooser(intent, resourcesManager.getSite()));
    }


    //第三方的分享功能
    private void showShare() {
        // Share via OnekeyShare: the site name is the title, and url fills the title link, the
        // text and the link before the share UI opens.
        OnekeyShare oks = new OnekeyShare();
        ResourcesManager resourcesManager = ResourcesManager.getInstace(this);
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题
        oks.setTitle(resourcesManager.getSite());

        // titleUrl标题链接
        oks.setTitleUrl(url);
        // text是分享文本
        oks.setText(url);
        oks.setUrl(url);

        // 启动分享GUI
        oks.show(this);
    }

    @Override
    public void onloadMore() {
        // The page is advanced before the fetch, and onError undoes it if the request fails.
        currentPage++;
        getData();
    }

    private class OnFreshListener implements SpringView.OnFreshListener {
        @Override  public void onRefresh() {
            // Going back to page 1 makes onSuccess replace the list rather than append to it.
            currentPage=1;
            getData();
        }

        @Override public void onLoadmore() {
            // The spring's load-more only logs; paging is driven by the list's onloadMore.
            LLog.w("onLoadmore");
        }
    }



    /**
     * Filled in onCreate if it is still null.
     */
    private SuperWebViewClient webViewClient;

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent, stopped, has JavaScript turned off, is cleared
        // and then destroyed. Nulling the field lets the null checks in onKeyUp and onLeftClick
        // skip it afterwards.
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
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key first moves back in the WebView's history. Failing that, it closes
                // a visible web layer, and otherwise it falls through to the default handling;
                // returning true consumes the key.
                if (null != web_modular_webview && web_modular_webview.canGoBack()) {
                    web_modular_webview.goBack();
                    return true;
                }else if(webLayout.getVisibility() == View.VISIBLE){
                    // Loading about:blank drops the questionnaire page so the hidden layer does
                    // not keep it.
                    web_modular_webview.loadUrl("about:blank");
                    webLayout.setVisibility(View.GONE);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onKeyUp(keyCode, event);
    }


    private class TitleBarListener implements OnTitleBarListener {
        @Override
        public void onLeftClick(View v) {
            // Unwinds in the same order as the back key, but finishes the activity when no web
            // layer is open.
            if (null != web_modular_webview && web_modular_webview.canGoBack()) {
                web_modular_webview.goBack();
            }else if(webLayout.getVisibility() == View.VISIBLE){
                web_modular_webview.loadUrl("about:blank");
                webLayout.setVisibility(View.GONE);
            }else {
                finish();
            }
        }

        @Override
        public void onTitleClick(View v) {

        }

        @Override
        public void onRightClick(View v) {

        }
    }

    /**
     * Makes imgReset run only on the first finished page in this activity's lifetime.
     */
    private boolean isLoaded = false;

    private class SuperWebViewClient extends WebViewClient {
        @SuppressLint("JavascriptInterface")
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("url  shouldOverrideUrlLoading  "+" "+url);

            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * 设置WebView无痕迹记录
         */
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // The back/forward list is cleared after every history update.
            view.clearHistory();
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LLog.w("onPageFinished,"+"url:  "+" "+url);
            // The loading overlay is hidden and the WebView shown once any page finishes.
            fl_lodding.setVisibility(View.GONE);
            web_modular_webview.setVisibility(View.VISIBLE);
            // When the web page reaches the list route, the web layer is closed and page 1 is
            // fetched again so the native list shows fresh status. The about:blank load that
            // follows finishes without this route in its url, so this branch does not repeat.
            if(url.contains("questionnaire/list")){
                web_modular_webview.loadUrl("about:blank");
                webLayout.setVisibility(View.GONE);
                currentPage = 1;
                getData();
            }

            LLog.w("--onPageFinished---: " + url);
            // isLoaded switches to true here, so later pages skip the image reset.
            if (!isLoaded) {
                isLoaded = true;
                GloableWebUtils.imgReset(web_modular_webview);
            }
        }
    }







}

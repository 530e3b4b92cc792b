/*
 * WebView helpers shared across screens. It holds one static WebView that can be moved between
 * containers, wraps HTML fragments into a phone-width page, and applies a common set of WebView
 * settings. It also passes the login token to pages as a cookie or as a header map. imgReset seeds
 * the page's session and local storage with app data and has one overload for the platform WebView
 * and one for the com.tencent.smtt.sdk WebView. attachContainer always detaches before adding,
 * because a view can have only one parent.
 */
package com.pelrevan.camera.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;

import java.util.HashMap;

public class GloableWebUtils {
    public static final int LOAD_TH_EXAMS_FRAGMENT = 0x00000300;
    public static final int LOAD_TH_ANSWER_FRAGMENT = 0x00000301;
    public static final int LOAD_TH_ATTEND_FRAGMENT = 0x00000302;
    public static final int MAIN_ACTIVITY = 0x00000303;
    /**
     * Process-wide WebView kept in a static field so the same instance can be reparented between
     * screens; attach and detach do nothing while it is null.
     */
    @SuppressLint("StaticFieldLeak")
    public static WebView SuperWebview;

    /**
     * 将SuperWebView 添加到container 中
     * 添加前会先从原父容器中移除
     *
     * @param container
     */
    public static void attachContainer(ViewGroup container) {
        if (SuperWebview == null) return;
        // Android rejects adding a view that still has a parent, so it is removed from its old
        // container first.
        detachSuperContainer();
        //这里将 SuperWebView 加入到新的容器上面
        if (container != null) {
            // A null container leaves the WebView detached.
            container.addView(SuperWebview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 将SuperWebview 从 父容器中剔除
     */
    public static void detachSuperContainer() {
        // Failures during removal are printed rather than thrown, so attachContainer still goes on
        // to add the view.
        try {
            if (SuperWebview == null) return;
            ViewParent parent = SuperWebview.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(SuperWebview);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getHtmlData(String bodyHTML) {
        // A null or empty body yields "", not an empty page shell.
        if (TextUtils.isEmpty(bodyHTML)) {
            return "";
        }
        // The viewport meta and styles force images to full width and break long words, so server
        // HTML fits the phone's width without horizontal scrolling.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "</head>" +
                "<header><style type=\"text/css\">body {word-break:break-all;}img{width:100%!important;}" +
                "p {" +
                "  width: 100%;" +
                "    height: auto;" +
                "    margin:0px;" +
                "    padding:0px;" +
                "    word-wrap:break-word;" +
                "    word-break:break-all;" +
                "    overflow: hidden;" +
                "  }"
                + "}</style></header>";
        return head + bodyHTML + "</html>";
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebViewSettings(WebView webview) {
        if (webview == null) return;
        WebSettings webSettings = webview.getSettings();
        if (webSettings == null) return;

        //打开js支持
        webSettings.setJavaScriptEnabled(true);
        //webview debug模式
        if ((webview.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        //允许JS自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        //支持内容重新布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //不支持缩放
        webSettings.setSupportZoom(false);

        //设置内置的缩放控件
        webSettings.setBuiltInZoomControls(true);
        //支持viewport
        webSettings.setUseWideViewPort(true);
        //不支持多窗口
        webSettings.setSupportMultipleWindows(false);
        //将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);
        // 缓存
        webSettings.setAppCacheEnabled(true);
        // The app cache directory comes from AppConstant, and the size cap below is set to
        // Long.MAX_VALUE.
        webSettings.setAppCachePath(AppConstant.MyWebviewCachePath);
        //开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //开启定位
        webSettings.setGeolocationEnabled(true);
        //设置缓存大小上限
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //设置渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //其他细节操作
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //默认缓存模式
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        // Mixed content mode exists only from Lollipop (API 21); older versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //支持http与https 混合加载
        }
    }

    /**
     * 同步一下cookie
     *
     * @param context
     */
    public static void setCookieHeader(Context context, String token) {
        //旧版本需先创建 CookieSyncManager
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String Cookie = "token=" + token;
        // The cookie "token=<token>" is set for the domain URL read from preferences under
        // SP_ALLDOMAIN.
        cookieManager.setCookie(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""), Cookie);
        //旧版本用 sync，新版本用 flush 持久化 cookie
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.getInstance().sync();
        } else {
            CookieManager.getInstance().flush();
        }
    }

    /**
     * Each call returns a new map with the single key "token", whose value is read from
     * preferences.
     */
    public static HashMap<String, String> setHeaders(Context context) {
        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        HashMap<String, String> header = new HashMap<>();
        header.put("token", token);
        return header;
    }

    //前端需要手机数据重置
    public static void imgReset(WebView settle_web_view) {
        try {
            // Sets the sessionStorage item sourceJson as {"desc": H5_Desc}, the localStorage item
            // appAdapt to "true", and sessionStorage channel to 7, gmtStart to the current time in
            // milliseconds and ip to the device address.
            String desJsonStr = String.format(
                    "window.sessionStorage.setItem('sourceJson', '{\"desc\":\"%s\"}');" +
                            "window.localStorage.setItem('appAdapt','" + "true" + "');" +
                            "window.sessionStorage.setItem('channel', '7');" +
                            "window.sessionStorage.setItem('gmtStart', '%s');" +
                            "window.sessionStorage.setItem('ip', '%s');", AppConstant.H5_Desc, String.valueOf(System.currentTimeMillis()), AppTools.getIpAddressString());
            // Each entry of DescMapParParam is appended as another sessionStorage item; for
            // example, an entry ("a", "b") adds window.sessionStorage.setItem('a', 'b');.
            for (String k : AppConstant.DescMapParParam.keySet()) {
                desJsonStr = desJsonStr + String.format("window.sessionStorage.setItem('%s', '%s');", k, AppConstant.DescMapParParam.get(k));
            }
            LLog.d(desJsonStr);

            String appAdaptScript = "javascript:(function(){ var localStorage = window.localStorage; localStorage.setItem('appAdapt','" + "true" + "') })()";
            // On this device model only appAdapt is set, through a javascript: URL, and the
            // session script is never run.
            if (getSystemModel().equals("步步高 S2")) {
                settle_web_view.loadUrl(appAdaptScript);
                return;
            }
            // evaluateJavascript exists from KitKat (API 19); older versions get only the appAdapt
            // script.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                settle_web_view.evaluateJavascript(desJsonStr, null);
            } else {
                settle_web_view.loadUrl(appAdaptScript);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //前端需要手机数据重置
    public static void imgReset(com.tencent.smtt.sdk.WebView settle_web_view) {
        try {

            // Unlike the platform overload, this script has no localStorage appAdapt line, so on
            // KitKat and later this overload does not set appAdapt.
            String desJsonStr = String.format(
                    "window.sessionStorage.setItem('sourceJson', '{\"desc\":\"%s\"}');" +
                            "window.sessionStorage.setItem('channel', '7');" +
                            "window.sessionStorage.setItem('gmtStart', '%s');" +
                            "window.sessionStorage.setItem('ip', '%s');", AppConstant.H5_Desc, String.valueOf(System.currentTimeMillis()), AppTools.getIpAddressString());
            for (String k : AppConstant.DescMapParParam.keySet()) {
                desJsonStr = desJsonStr + String.format("window.sessionStorage.setItem('%s', '%s');", k, AppConstant.DescMapParParam.get(k));
            }
            LLog.d(desJsonStr);

            String appAdaptScript = "javascript:(function(){ var localStorage = window.localStorage; localStorage.setItem('appAdapt','" + "true" + "') })()";
            if (getSystemModel().equals("步步高 S2")) {
                settle_web_view.loadUrl(appAdaptScript);
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                settle_web_view.evaluateJavascript(desJsonStr, null);
            } else {
                settle_web_view.loadUrl(appAdaptScript);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the device model string that imgReset compares against.
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

}

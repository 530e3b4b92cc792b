package com.pelrevan.camera.myapplication;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelrevan.camera.Util.GloableWebUtils;
import com.pelrevan.camera.activity.cloud.download.Task;
import com.pelrevan.camera.entity.ClassListByCourseIdEntity;
import com.pelrevan.camera.employees.BetaUpdateActivity;
import com.pelrevan.camera.employees.http.interceptor.CustomSignInterceptor;
import com.pelrevan.camera.setting.AppConstant;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpHeaders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application: one instance for the whole process. It holds the settings file, the signed-in
 * user's token and id, the list of open activities, a small data cache and the values screens share.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /** Every activity that registered itself with addactivity(), oldest first. */
    public static List<Activity> activityList = new ArrayList<>();
    /** Cache of downloaded texts (e.g. SVG avatars), keyed by their address. */
    private static final Map<String, Object> dataMap = new HashMap<>();

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private String token;
    private int myUserId;
    private boolean isadministrator;
    private boolean isotherteacher;
    private String account;
    private String username;
    private String applicationimusername;
    private String applicationimpassword;
    private String wxcode = "";
    private String TVkey = "";
    private boolean showLogin;
    private boolean goodsshoplive;
    private int fromnotificlick;
    private int infofragmentnum;
    private int friendaddnum;
    private int systeminfonum;
    private List<Long> homeworkclassidlist = new ArrayList<>();
    /**
     * The classes the homework class picker chose last, for the homework form.
     */
    private com.pelrevan.camera.entity.ClassListByCourseIdEntity littleclassdata;
    private List<Long> launchinfoclassidlist = new ArrayList<>();
    private List<Long> notiveclassidlist = new ArrayList<>();
    private List<Object> schoolweblist = new ArrayList<>();
    private Map<String, Bitmap> dynamicvideobitmapMap = new HashMap<>();
    private Activity mymainactivity;
    /** The classes last chosen in the IM class picker. */
    /** One WebView shared by the learner side's H5 screens, moved into whichever one is open. */
    private WebView gloableWebview;
    private WebViewCallback webViewCallback;

    /** The open H5 screen's handling of the shared WebView's page events. */
    public interface WebViewCallback {
        boolean shouldOverrideUrlLoading(String url);

        boolean onPageFinished(String url);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        pref = getSharedPreferences(AppConstant.SP_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
        token = pref.getString(AppConstant.SP_TOKEN, "");
        // The learner screens register with the crash handler, which keeps their list.
        com.pelrevan.camera.employees.CrashHandler.getInstance().init(this);
        // The pull-to-refresh lists get the classic header and footer; autoRefresh() refreshes only through a header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(this))
                .addInterceptor(new CustomSignInterceptor());
        if (!TextUtils.isEmpty(token)) {
            HttpHeaders headers = new HttpHeaders();
            headers.put("token", token);
            headers.put("client-type", "3");
            EasyHttp.getInstance().addCommonHeaders(headers);
        }
        // A new version found by Bugly's upgrade check is shown on the app's own upgrade page.
        Beta.upgradeListener = new UpgradeListener() {
            @Override
            public void onUpgrade(int ret, UpgradeInfo info, boolean isManual, boolean isSilence) {
                if (info != null) {
                    startActivity(new Intent(MyApplication.this, BetaUpdateActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        };
        Beta.init(this, false);
        // The cloud screens' downloads (OkGo, OkDownload's folder).
        Task.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public SharedPreferences getPref() {
        return pref;
    }

    /**
     * One editor for the whole app, so values put by one call are written by a later commit().
     */
    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    /**
     * Reads a cached value; with remove true the entry is dropped after reading.
     */
    public static Object getDate(boolean remove, String key) {
        return remove ? dataMap.remove(key) : dataMap.get(key);
    }

    public static void putData(String key, Object value) {
        dataMap.put(key, value);
    }

    public void addactivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void closeactivity(Activity activity) {
        activityList.remove(activity);
    }

    /** Finishes every registered activity, which ends the app. */
    public void closeAllactivity() {
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getMyUserId() {
        return myUserId;
    }

    /** The one login's user: the learner side's AppConstant.USERID too. */
    public void setUserId(int myUserId) {
        this.myUserId = myUserId;
        com.pelrevan.camera.employees.constant.AppConstant.USERID = myUserId;
    }

    public boolean isIsadministrator() {
        return isadministrator;
    }

    public void setIsadministrator(boolean isadministrator) {
        this.isadministrator = isadministrator;
    }

    public boolean isIsotherteacher() {
        return isotherteacher;
    }

    public void setIsotherteacher(boolean isotherteacher) {
        this.isotherteacher = isotherteacher;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUsername() {
        return username;
    }

    public String getApplicationimusername() {
        return applicationimusername;
    }

    public void setApplicationimusername(String applicationimusername) {
        this.applicationimusername = applicationimusername;
    }

    public void setApplicationimpassword(String applicationimpassword) {
        this.applicationimpassword = applicationimpassword;
    }

    public String getWxcode() {
        return wxcode;
    }

    public void setWxcode(String wxcode) {
        this.wxcode = wxcode;
    }

    public String getTVkey() {
        return TVkey;
    }

    public void setTVkey(String TVkey) {
        this.TVkey = TVkey;
    }

    public boolean isShowLogin() {
        return showLogin;
    }

    public void setShowLogin(boolean showLogin) {
        this.showLogin = showLogin;
    }

    public void setGoodsshoplive(boolean goodsshoplive) {
        this.goodsshoplive = goodsshoplive;
    }

    public void setFromnotificlick(int fromnotificlick) {
        this.fromnotificlick = fromnotificlick;
    }

    public int getInfofragmentnum() {
        return infofragmentnum;
    }

    public void setInfofragmentnum(int infofragmentnum) {
        this.infofragmentnum = infofragmentnum;
    }

    public int getFriendaddnum() {
        return friendaddnum;
    }

    public void setFriendaddnum(int friendaddnum) {
        this.friendaddnum = friendaddnum;
    }

    public void setSysteminfonum(int systeminfonum) {
        this.systeminfonum = systeminfonum;
    }

    public com.pelrevan.camera.entity.ClassListByCourseIdEntity getLittleclassdata() {
        return littleclassdata;
    }

    public void setLittleclassdata(com.pelrevan.camera.entity.ClassListByCourseIdEntity littleclassdata) {
        this.littleclassdata = littleclassdata;
    }

    public List<Long> getHomeworkclassidlist() {
        return homeworkclassidlist;
    }

    public void setHomeworkclassidlist(List<Long> homeworkclassidlist) {
        this.homeworkclassidlist = homeworkclassidlist;
    }

    public List<Long> getLaunchinfoclassidlist() {
        return launchinfoclassidlist;
    }

    public void setLaunchinfoclassidlist(List<Long> launchinfoclassidlist) {
        this.launchinfoclassidlist = launchinfoclassidlist;
    }

    public List<Long> getNotiveclassidlist() {
        return notiveclassidlist;
    }

    public void setNotiveclassidlist(List<Long> notiveclassidlist) {
        this.notiveclassidlist = notiveclassidlist;
    }

    public List<Object> getSchoolweblist() {
        return schoolweblist;
    }

    public Map<String, Bitmap> getDynamicvideobitmapMap() {
        return dynamicvideobitmapMap;
    }

    public Activity getMymainactivity() {
        return mymainactivity;
    }

    public void setMymainactivity(Activity mymainactivity) {
        this.mymainactivity = mymainactivity;
    }

    public boolean webViewIsEmpty() {
        return gloableWebview == null;
    }

    /** Creates the shared WebView; its page events go to the current screen's callback. */
    public void InitGloableWebview() {
        gloableWebview = new WebView(this);
        GloableWebUtils.initWebViewSettings(gloableWebview);
        gloableWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return webViewCallback != null && webViewCallback.shouldOverrideUrlLoading(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webViewCallback != null) {
                    webViewCallback.onPageFinished(url);
                }
            }
        });
    }

    public void attachContainer(ViewGroup container) {
        container.addView(gloableWebview, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes the shared WebView out of the screen that holds it. */
    public void detachSuperContainer() {
        if (gloableWebview != null && gloableWebview.getParent() != null) {
            ((ViewGroup) gloableWebview.getParent()).removeView(gloableWebview);
        }
    }

    /** Makes a screen the shared WebView's current one; name is the screen's class name. */
    public void setCurrentActivity(Activity activity, WebViewCallback callback, String name) {
        this.webViewCallback = callback;
    }

    public void setWebChromeClient(WebChromeClient client) {
        gloableWebview.setWebChromeClient(client);
    }

    public void loadUrl(String url, Map<String, String> headers) {
        gloableWebview.loadUrl(url, headers);
    }

    /** Empties the shared WebView when a screen closes, so the next one does not show the old page. */
    public void load404() {
        if (gloableWebview != null) {
            gloableWebview.loadUrl("about:blank");
        }
    }
}

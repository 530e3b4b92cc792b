package com.pelrevan.camera.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.beta.Beta;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.FragmentCheckUtils;
import com.pelrevan.camera.Util.GloableWebUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.ToastUtils;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ActivityManager;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.employees.entity.SchoolPlatformInfo;
import com.pelrevan.camera.employees.ui.fragment.bottomBar.BottomBar;
import com.pelrevan.camera.employees.ui.fragment.bottomBar.BottomBarTab;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.IMRegisterEntity;
import com.pelrevan.camera.entity.LoginMenuEntity;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.entity.RadarUnReadCountEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.eventbus.EventMarketShareCount;
import com.pelrevan.camera.eventbus.IM_ChangeInfoNumEvent;
import com.pelrevan.camera.eventbus.IM_GetFriendAddEvent;
import com.pelrevan.camera.eventbus.IM_LoginOutEvent;
import com.pelrevan.camera.eventbus.IM_ReflashLaunchMuchInfoEvent;
import com.pelrevan.camera.eventbus.MainActivityFlashEvent;
import com.pelrevan.camera.fragment.Main_DataFragment;
import com.pelrevan.camera.fragment.Main_FindFragment;
import com.pelrevan.camera.fragment.Main_LiveFragment;
import com.pelrevan.camera.fragment.Main_MarketingFragment;
import com.pelrevan.camera.fragment.Main_MineFragment;
import com.pelrevan.camera.fragment.Main_PanFragment;
import com.pelrevan.camera.fragment.Main_ShareFragment;
import com.pelrevan.camera.fragment.Main_TeachFragment;
import com.pelrevan.camera.employees.ui.activity.IM_FriendAddListActivity;
import com.pelrevan.camera.im.activity.IM_GroupConversationActivity;
import com.pelrevan.camera.im.activity.IM_PrivateConversationActivity;
import com.pelrevan.camera.im.fragment.MyIMFragment;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.setting.Interface;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseEyeActivity {

    FragmentCheckUtils mFragmentCheckUtils;

    BottomBar mBottomBar;
    FrameLayout main_framelayout, fl_webContainer;

    BaseTipDialog mCheckPushDialog;

    private Main_DataFragment mMain_dataFragment;
    private Main_LiveFragment mMain_liveFragment;
    private Main_FindFragment main_findFragment;
    private Main_TeachFragment main_teachFragment;
    private Main_ShareFragment mMain_shareFragment;
    private Main_PanFragment mMain_panFragment;
    private Main_MarketingFragment mMain_marketingFragment;
    private Main_MineFragment main_mineFragment;

    private MyIMFragment myIMFragment;

    List<Fragment> mFragments;
    private long lasttimepoint = 0;

    private SuperWebViewClient webViewClient;

    boolean isFastLive = false;

    String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS;

    public void getLoginMenu() {
        EasyHttp.get("/api/right/getLoginMenuList")
                .params("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))
                .execute(new SimpleCallBack<LoginMenuEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginMenuEntity entity) {
                        if ("200".equals(entity.getCode()) && entity.isSuccess()) {
                            for (LoginMenuEntity.DataBean dataBean : entity.getData()) {
                                if ("createlive".equals(dataBean.getRightsUrl())) {
                                    isFastLive = true;
                                }
                            }
                        }

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        //添加到列表中  方便关闭
        ActivityManager.addDestoryActivity(this, MainActivity.class.getSimpleName());
        systeminfonuminit(false);
        initview();
        initfragment();
        getRadarCount();
        loginIM();

        EventBus.getDefault().register(this);
        JMessageClient.registerEventReceiver(this);

        Beta.checkUpgrade(false, false);

        if (SPUtils.getInstance().getBoolean(AppConstant.isFirstLaunch, false)) {
            if (mCheckPushDialog == null) {
                mCheckPushDialog = new BaseTipDialog(this);
                mCheckPushDialog.setTip("设置横幅通知权限");
            }

            mCheckPushDialog.setDone("确认", 0, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNotificationSettingsForApp();
                }
            });
            mCheckPushDialog.show();
            SPUtils.getInstance().put(AppConstant.isFirstLaunch, false);
        }
    }


    private void openNotificationSettingsForApp() {
        Intent intent = new Intent();
        //如果Api版本是26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0及以上
            intent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, "push_zdb");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 5.0及以上
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction("android.settings.APPLICATION_DETAIL_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        startActivity(intent);
    }

    public void updata() {
        //下载文件
        XUpdate.newBuild(this)
                .apkCacheDir(dirPath)
                .build()
                .download("http://update.example/ulimitteacher-app/download/ulimitteacher.apk", new OnFileDownloadListener() {
                    @Override
                    public void onStart() {
                        Log.d("下载", "onStart()");
                    }

                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    public void onProgress(float progress, long total) {
                        Log.d("下载", "onProgress() " + progress + " " + String.format("%.2f", progress) + " " + (int) (progress * 100) + " " + total);
                    }

                    @Override
                    public boolean onCompleted(File file) {
                        if (!isSignedLikeThisApp(file)) {
                            ToastUtils.showToastCenter("文件下载失败...");
                            return false;
                        }
                        _XUpdate.startInstallApk(MainActivity.this, file);
                        Log.d("下载", "onCompleted() " + file.getPath());
                        return false;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showToastCenter("文件下载失败...");
                        Log.d("下载", "onError() " + throwable.getMessage());
                    }
                });
    }


    private boolean isSignedLikeThisApp(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo self = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && archive.signatures != null && archive.signatures.length > 0
                    && Arrays.equals(archive.signatures, self.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void initview() {
        mBottomBar = findViewById(R.id.bottomBar);
        main_framelayout = findViewById(R.id.main_framelayout);
        fl_webContainer = findViewById(R.id.fl_webContainer);


        LiveEventBus
                .get("radarShareCount", EventMarketShareCount.class)
                .observeSticky(this, new Observer<EventMarketShareCount>() {
                    @Override
                    public void onChanged(final EventMarketShareCount o) {
                        changeinfonum(1, AppConstant.radarCount);
                    }
                });
    }


    private void getSchool() {
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName")
                .params("projectid", "40")
                .execute(new SimpleCallBack<SchoolPlatformInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(SchoolPlatformInfo sInfo) {
                        if (null != sInfo && null != sInfo.getData()) {
                            AppConstant.SchoolType = sInfo.getData().getSchoolType();
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_SchoolLogo, sInfo.getData().getLogo());
                            MyApplication.getInstance().getEditor().commit();
                        }
                    }
                });
    }

    private void initfragment() {


        if (main_teachFragment == null) {
            main_teachFragment = new Main_TeachFragment();
        }

        if (myIMFragment == null) {
            myIMFragment = new MyIMFragment();
        }

        if (mMain_dataFragment == null)
            mMain_dataFragment = Main_DataFragment.newInstance();

        if (mMain_liveFragment == null)
            mMain_liveFragment = Main_LiveFragment.newInstance();

        if (main_findFragment == null)
            main_findFragment = new Main_FindFragment();

        if (mMain_shareFragment == null)
            mMain_shareFragment = Main_ShareFragment.newInstance();

        if (mMain_marketingFragment == null)
            mMain_marketingFragment = Main_MarketingFragment.newInstance();

        if (mMain_panFragment == null)
            mMain_panFragment = Main_PanFragment.newInstance();

        if (main_mineFragment == null)
            main_mineFragment = new Main_MineFragment();


        //添加到数组
        mFragments = new ArrayList<>();
        mFragments.add(mMain_shareFragment);                // 推广
        mFragments.add(mMain_marketingFragment);            // 营销
        mFragments.add(mMain_dataFragment);                 // 数据
        mFragments.add(main_teachFragment);                 // 培训
        mFragments.add(main_mineFragment);                  // 我的

        mFragmentCheckUtils = new FragmentCheckUtils(this, R.id.main_framelayout, mFragments);
        mFragmentCheckUtils.getFragment(0);

        mBottomBar.addItem(new BottomBarTab(this, R.drawable.select_ic_tab_share, "推广"));
        mBottomBar.addItem(new BottomBarTab(this, R.drawable.select_ic_tab_marketing, "营销"));
        mBottomBar.addItem(new BottomBarTab(this, R.drawable.select_ic_tab_data, "BOSS"));
        mBottomBar.addItem(new BottomBarTab(this, R.drawable.select_ic_tab_teach, "培训"));
        mBottomBar.addItem(new BottomBarTab(this, R.drawable.select_ic_tab_myinfo, "我的"));

        mBottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                Log.i("devlog", "选中的哪一项: " + position);
                mFragmentCheckUtils.getFragment(position);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });

    }

    private void InitGloableWebview() {
        if (GloableWebUtils.SuperWebview == null) {
            GloableWebUtils.SuperWebview = (WebView) LayoutInflater.from(new MutableContextWrapper(this)).inflate(R.layout.layout_answe_webview, null);
            GloableWebUtils.initWebViewSettings(GloableWebUtils.SuperWebview);
        }
        if (GloableWebUtils.SuperWebview.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) GloableWebUtils.SuperWebview.getContext()).setBaseContext(this);
        }

        GloableWebUtils.setCookieHeader(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        GloableWebUtils.detachSuperContainer();

        GloableWebUtils.attachContainer(fl_webContainer);

        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        GloableWebUtils.SuperWebview.setWebViewClient(webViewClient);

        String allDomain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
        GloableWebUtils.SuperWebview.loadUrl(allDomain);
    }

    public void chooseMarketingTab() {
        if (mBottomBar != null) {

            //切换底部tab
            mBottomBar.getItem(1).performClick();
        }
    }

    @Override
    public void onBackPressed() {

        if (lasttimepoint <= 0) {
            ToastMySystem.makeText(this, MainActivity.this, "确定要退出吗", Toast.LENGTH_SHORT).show();
            lasttimepoint = System.currentTimeMillis();
        } else {
            long ct = System.currentTimeMillis();
            if (ct - lasttimepoint <= 1000) {
                finish();
            } else {
                ToastMySystem.makeText(this, MainActivity.this, "确定要退出吗", Toast.LENGTH_SHORT).show();
                lasttimepoint = ct;
            }
        }

    }
//推送消息处理

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(AppConstant.pushBusType)) {
            chooseMarketingTab();
        }
        AppConstant.pushBusType = "";
        AppConstant.pushActionType = "";
        AppConstant.pushIsPublish = "";

        String userType = MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, "");
        if (TextUtils.isEmpty(userType) || "STUDENT".equals(userType)) {
            AppTools.startForwardActivity(this, com.pelrevan.camera.employees.MainActivity.class, true);
            return;
        }
        //初始化全局的webview
        InitGloableWebview();
        changeinfonum(1, AppConstant.radarCount);

        //判断是否登录过
        if (TextUtils.isEmpty(MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))) {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
        }

        //获取学校信息
        getSchool();

        //获取名片
        getCardInfo();

        //获取权限信息
        getLoginMenu();

        getLoginUser();

        if (!SPUtils.getInstance().getBoolean(AppConstant.CHECK_PUSH)) {
            checkPush();
        }
    }


    @Subscribe
    public void onMessageEvent(MainActivityFlashEvent mainActivityFlashEvent) {
        getLoginUser();
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        JMessageClient.unRegisterEventReceiver(this);
        EventBus.getDefault().unregister(this);
        WebView superWebview = GloableWebUtils.SuperWebview;
        if (superWebview != null) {
            if (fl_webContainer != null && superWebview.getParent() == fl_webContainer) {
                fl_webContainer.removeView(superWebview);
            }
            if (superWebview.getContext() instanceof MutableContextWrapper
                    && ((MutableContextWrapper) superWebview.getContext()).getBaseContext() == this) {
                ((MutableContextWrapper) superWebview.getContext()).setBaseContext(getApplicationContext());
                superWebview.setWebViewClient(new WebViewClient());
            }
        }
        super.onDestroy();
    }

    private class SuperWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    private cn.jpush.im.android.api.model.Message clickmessage;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                Log.i("devlog", "MyApplication.getInstance().getInfofragmentnum(): " + MyApplication.getInstance().getInfofragmentnum());
                Log.i("devlog", "MyApplication.getInstance().getFriendaddnum(): " + MyApplication.getInstance().getFriendaddnum());
                MyApplication.getInstance().getInfofragmentnum();
                MyApplication.getInstance().getFriendaddnum();
            } else if (msg.what == 292) {
                EventBus.getDefault().post(new IM_LoginOutEvent());
            } else if (msg.what == 293) {
                if (mBottomBar != null) {
                    mBottomBar.getItem(1).performClick();
                }
                if (clickmessage.getTargetType() == ConversationType.group) {//群组
                    startActivity(new Intent(MainActivity.this, IM_GroupConversationActivity.class).putExtra("groupID", ((GroupInfo) clickmessage.getTargetInfo()).getGroupID()));
                } else if (clickmessage.getTargetType() == ConversationType.single) {
                    //单聊
                    boolean isfrendadd = false;
                    if (clickmessage.getContentType() == ContentType.text) {
                        if (clickmessage.getContent().toJson().contains("您有新的好友添加请求")) {

                            isfrendadd = true;
                        }
                    }
                    Intent intent;
                    if (isfrendadd) {
                        intent = new Intent(MainActivity.this, IM_FriendAddListActivity.class);
                        startActivity(intent);
                        return;
                    } else {
                        intent = new Intent(MainActivity.this, IM_PrivateConversationActivity.class);
                        if (clickmessage.getTargetInfo() != null) {
                            intent.putExtra("UserName", ((UserInfo) clickmessage.getTargetInfo()).getUserName());
                            intent.putExtra("NickName", ((UserInfo) clickmessage.getTargetInfo()).getNickname());
                            intent.putExtra("UserType", ((UserInfo) clickmessage.getTargetInfo()).getExtra("ut"));
                        }
                        startActivity(intent);
                        return;
                    }
                }
            }
        }
    };

    private void systeminfonuminit(final boolean shownum) {
        EasyHttp.get("/api/common/getUserUnreadNoticeCount").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                LLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(String s) {
                try {
                    MyApplication.getInstance().setSysteminfonum(Integer.parseInt(s));
                    if (shownum) {
                        handler.sendEmptyMessage(291);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void getRadarCount() {
        long startTime = SPUtils.getInstance().getLong(AppConstant.radarRefreshTime, 0);
        if (0 == startTime) {
            startTime = System.currentTimeMillis() - 1000 * 60 * 60 * 12;
        }

        EasyHttp.get("/api/operate/getRadarCountByStartTime")
                .params("startTime", String.valueOf(startTime))
                .execute(new SimpleCallBack<RadarUnReadCountEntity>() {

                    @Override
                    public void onSuccess(RadarUnReadCountEntity radarUnReadCountEntity) {
                        if (radarUnReadCountEntity.isSuccess()) {
                            AppConstant.radarCount = radarUnReadCountEntity.getData().getCount();
                            changeinfonum(1, radarUnReadCountEntity.getData().getCount());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    public void getCardInfo() {
        EasyHttp.get("/api/vcard/getVCardInfo")
                .execute(new SimpleCallBack<VCardInfoEntity>() {
                    @Override
                    public void onSuccess(VCardInfoEntity vCardInfoEntity) {
                        if (vCardInfoEntity.isSuccess()) {
                            AppConstant.vCardInfo = vCardInfoEntity.getData().getVCardInfo();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    public void checkPush() {
        EasyHttp.get("/api/operate/checkPushFirstRadarNews")
                .execute(new SimpleCallBack<BaseEntity>() {

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.isSuccess()) {
                            SPUtils.getInstance().put(AppConstant.CHECK_PUSH, true);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    private void getLoginUser() {
        EasyHttp.get(Interface.LOGINUSERINFO).params("projectid", "45").execute(new ExSimpleCallBack<LoginUserEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @SuppressLint("JavascriptInterface")
            @Override
            public void onSuccess(LoginUserEntity userInfoEntity) {
                if (userInfoEntity.isSuccess()) {
                    String prex;
                    if (AppConstant.isTest) {
                        prex = "dev";
                    } else {
                        prex = "pro";
                    }
                    String num = String.valueOf(userInfoEntity.getData().getMyUserId());
                    String schoolId = String.valueOf(MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0));

                    String alias = String.format("%s_%s_%s", prex, num, schoolId);

                    Log.d("别名", "" + alias);

                    AppConstant.Alias = alias;

                    AppConstant.userInfoEntity = userInfoEntity;
                    LLog.d(new Gson().toJson(userInfoEntity));
                    MyApplication.getInstance().setUserId(userInfoEntity.getData().getMyUserId());
                    if (userInfoEntity.getData().getUserTypeExact().equals("SCHOOL_MANAGER")) {
                        MyApplication.getInstance().setIsadministrator(true);
                    } else {
                        MyApplication.getInstance().setIsadministrator(false);
                    }
                }
            }
        });
    }


    /** Also the learner home's (employees.MainActivity): the one IM login of both sides. */
    public static void loginIM() {
        String imusername = MyApplication.getInstance().getPref().getString(AppConstant.IMUSERNAME, "");
        String impassword = MyApplication.getInstance().getPref().getString(AppConstant.IMPASSWORD, "");
        if (!imusername.equals(MyApplication.getInstance().getApplicationimusername()) || imusername.equals("")) {
            EasyHttp.post("/api/user/im/userRegister").timeStamp(true).execute(new SimpleCallBack<IMRegisterEntity>() {
                @Override
                public void onError(ApiException e) {
                    Log.i("devlog", "获取im账号密码: " + e.getMessage());
                }

                @Override
                public void onSuccess(IMRegisterEntity loginEntity) {
                    Log.i("devlog", "获取im账号密码: " + loginEntity);
                    MyApplication.getInstance().getEditor().putString(AppConstant.IMUSERNAME, loginEntity.getData().getUserName());
                    MyApplication.getInstance().getEditor().putString(AppConstant.IMPASSWORD, loginEntity.getData().getPassword());
                    MyApplication.getInstance().getEditor().commit();
                    MyApplication.getInstance().setApplicationimusername(loginEntity.getData().getUserName());
                    MyApplication.getInstance().setApplicationimpassword(loginEntity.getData().getPassword());
                    JMessageClient.login(loginEntity.getData().getUserName(), loginEntity.getData().getPassword(), new BasicCallback() {
                        @Override
                        public void gotResult(int code, String message) {
                            Log.i("devlog", "IM登录: " + code + " " + message);
                            if (code == 0) {
                                // The learner's contacts tab loads its friends and groups on the login, as after the learner splash's.
                                org.greenrobot.eventbus.EventBus.getDefault().postSticky(new com.pelrevan.camera.employees.ui.listener.IM_LoginSucceedEvent());
                            }
                        }
                    });
                }
            });
            EventBus.getDefault().post(new IM_ReflashLaunchMuchInfoEvent(""));
        }
    }


    //消息
    public void onEvent(MessageEvent event) {
        final cn.jpush.im.android.api.model.Message msg = event.getMessage();
        Log.i("devlog", "首页在线消息: " + msg.getContent().toJson());
        if (msg.getTargetType() == ConversationType.group) {
            if (((GroupInfo) msg.getTargetInfo()).getNoDisturb() != 1) {
                if (msg.getContentType() != ContentType.eventNotification) {
                    MyApplication.getInstance().setInfofragmentnum(MyApplication.getInstance().getInfofragmentnum() + 1);
                    handler.sendEmptyMessage(291);
                }
            }
        } else {
            if (msg.getFromUser().getNoDisturb() != 1) {
                if (msg.getContentType() != ContentType.eventNotification) {
                    if (msg.getContent().toJson().contains("您有新的好友添加请求")) {
                        EventBus.getDefault().post(new IM_GetFriendAddEvent());
                        JMessageClient.deleteSingleConversation(msg.getFromUser().getUserName(), "");
                    } else if (msg.getContent().toJson().contains("该群开启了全员禁言") || msg.getContent().toJson().contains("该群关闭了全员禁言")) {

                    } else {
                        MyApplication.getInstance().setInfofragmentnum(MyApplication.getInstance().getInfofragmentnum() + 1);
                        handler.sendEmptyMessage(291);
                    }

                }
            }
        }


        if (event.getMessage().getTargetType() == ConversationType.group) {
            if (event.getMessage().getContentType() == ContentType.eventNotification) {
                if (((EventNotificationContent) event.getMessage().getContent()).getEventNotificationType() == EventNotificationContent.EventNotificationType.group_member_exit) {
                    for (int b = 0; b < ((EventNotificationContent) event.getMessage().getContent()).getUserNames().size(); b++) {
                        if (((EventNotificationContent) event.getMessage().getContent()).getUserNames().get(b).equals(JMessageClient.getMyInfo().getUserName())) {
                            JMessageClient.deleteGroupConversation(((GroupInfo) event.getMessage().getTargetInfo()).getGroupID());
                        }
                    }
                } else {
                    if (((EventNotificationContent) event.getMessage().getContent()).getEventNotificationType() == EventNotificationContent.EventNotificationType.group_dissolved) {
                        JMessageClient.deleteGroupConversation(((GroupInfo) event.getMessage().getTargetInfo()).getGroupID());
                    }
                }
            }
        }
        EventBus.getDefault().post(new IM_ChangeInfoNumEvent());
    }

    public void onEvent(OfflineMessageEvent event) {
        //获取事件发生的会话对象
        Conversation conversation = event.getConversation();
        List<cn.jpush.im.android.api.model.Message> newMessageList = event.getOfflineMessageList();//获取此次离线期间会话收到的新消息列表
        for (int a = 0; a < newMessageList.size(); a++) {
            if (newMessageList.get(a).getContent().toJson().contains("您有新的好友添加请求")) {
                EventBus.getDefault().post(new IM_GetFriendAddEvent());
                JMessageClient.deleteSingleConversation(newMessageList.get(a).getFromUser().getUserName(), "");
            }
            if (newMessageList.get(a).getTargetType() == ConversationType.group) {
                if (newMessageList.get(a).getContentType() == ContentType.eventNotification) {
                    if (((EventNotificationContent) newMessageList.get(a).getContent()).getEventNotificationType() == EventNotificationContent.EventNotificationType.group_member_exit) {
                        for (int b = 0; b < ((EventNotificationContent) newMessageList.get(a).getContent()).getUserNames().size(); b++) {
                            if (((EventNotificationContent) newMessageList.get(a).getContent()).getUserNames().get(b).equals(JMessageClient.getMyInfo().getUserName())) {
                                JMessageClient.deleteGroupConversation(((GroupInfo) newMessageList.get(a).getTargetInfo()).getGroupID());
                            }
                        }
                    } else {
                        if (((EventNotificationContent) newMessageList.get(a).getContent()).getEventNotificationType() == EventNotificationContent.EventNotificationType.group_dissolved) {
                            JMessageClient.deleteGroupConversation(((GroupInfo) newMessageList.get(a).getTargetInfo()).getGroupID());
                        }
                    }
                }
            }
            getallunreadinfonum();
        }
    }

    public void onEvent(LoginStateChangeEvent event) {
        handler.sendEmptyMessage(292);
        Log.i("devlog", "您的交流账号在其他地方登录消息: ");
    }


    public void onEvent(NotificationClickEvent event) {
        Log.i("devlog", "点击了推送: ");
        clickmessage = event.getMessage();
        handler.sendEmptyMessage(293);
    }

    /**
     * 获取所有会话未读数量
     */
    private void getallunreadinfonum() {
        List<Conversation> ConversationList = JMessageClient.getConversationList();
        if (ConversationList != null && ConversationList.size() > 0) {
            int unReadMsgCnt = 0;
            for (int z = 0; z < ConversationList.size(); z++) {
                if (ConversationList.get(z).getType() == ConversationType.group) {
                    if (((GroupInfo) ConversationList.get(z).getTargetInfo()).getNoDisturb() == 1) {
                        //免打扰
                        continue;
                    }
                    unReadMsgCnt += ConversationList.get(z).getUnReadMsgCnt();
                } else {
                    if ((UserInfo) ConversationList.get(z).getTargetInfo() == null) {
                        continue;
                    }
                    if (((UserInfo) ConversationList.get(z).getTargetInfo()).getNoDisturb() == 1) {
                        continue;
                    }
                    if (ConversationList.get(z).getLatestMessage() == null) {
                        continue;
                    }
                    if (ConversationList.get(z).getLatestMessage().getContent().toJson().contains("您有新的好友添加请求")) {
                        //好友请求的离线消息不加进去
                    } else {
                        unReadMsgCnt += ConversationList.get(z).getUnReadMsgCnt();
                    }
                }
            }
            MyApplication.getInstance().setInfofragmentnum(unReadMsgCnt);
            EventBus.getDefault().post(new IM_ChangeInfoNumEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread, sticky = true)
    public void onEventMainThread(IM_ChangeInfoNumEvent event) {
        handler.sendEmptyMessage(291);
    }


    /**
     * 在底部第 pos 个标签上显示数量 num
     */
    public void changeinfonum(int pos, int num) {
        if (mBottomBar != null) {
            try {
                mBottomBar.getItem(pos).changenum(num);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

/*
 * Splash screen that picks where the app goes next from stored login data. With a saved domain and
 * token, it attaches a shared WebView to its container and loads a transit page. It then re-posts
 * the stored credentials to refresh the token, and half a second later asks the server whether
 * face validation is needed. That answer, the user-info lookup and the optional IM login decide
 * among the main screen, the phone-binding screen and the face screen. Without saved data it waits
 * two seconds and opens either the login screen or the user-service screen. The two boolean fields
 * carry the face-check answer from `BaiduFace` to the later callbacks.
 */
package com.pelrevan.camera.employees;

import android.content.Intent;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.BaiduFaceVilidate;
import com.pelrevan.camera.entity.LoginEntity;
import com.pelrevan.camera.entity.UserInfoEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ui.activity.BaiduFaceActivity;
import com.pelrevan.camera.employees.ui.activity.BindPhoneActivity;
import com.pelrevan.camera.employees.ui.activity.UserServiceActivity;
import com.pelrevan.camera.employees.ui.listener.IM_LoginSucceedEvent;
import com.pelrevan.camera.employees.utils.AESECBPKCS7Padding;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.web.GloableWebUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import org.greenrobot.eventbus.EventBus;

public class WelcomeActivity extends AppCompatActivity {
    @BindView(R.id.fl_webContainer)
    FrameLayout fl_webContainer;
    /**
     * Created once and reused, so repeated calls to `InitGloableWebview` do not build a new
     * client.
     */
    private SuperWebViewClient webViewClient;
    /**
     * Stays false unless a successful face-check response sets it; a failed or unsuccessful check
     * therefore takes the no-validation route.
     */
    private boolean mNeedValidate = false;
    private boolean mRegistered = false;


    /**
     * Built while the activity is constructed on the main thread, so delayed messages run there.
     * Message 1 is the no-saved-session path and message 2 is the face check; `onDestroy` drops
     * both.
     */
    private Handler mHandler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1){
                // The stored USERSERVER flag defaults to false when absent. Only when it is true
                // does this activity finish; otherwise it hands the decision to `AppTools`.
                if((boolean)SharePreUtil.getData(WelcomeActivity.this, AppConstant.USERSERVER,false)){
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    finish();
                }else {
                    AppTools.startForwardActivity(WelcomeActivity.this,UserServiceActivity.class, false);
                }

            }else if(msg.what == 2){
                BaiduFace();
            }
        }
    };
    /**
     * Signs in to the IM service, then always navigates whatever the result code is. So a failed
     * IM login still leads on, just without the success event.
     */
    private void IMlogin(String name, String password) {
        JMessageClient.login(name, password, new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                Log.i("Dev", "极光IM登录message: " + s + "  极光IM登录code: " + i);
                if (i == 0) {
                    // Posted sticky so a subscriber that registers after this callback, for
                    // example on the next screen, still receives it.
                    EventBus.getDefault().postSticky(new IM_LoginSucceedEvent());
                }
                // Reads the flag set earlier by the face-check response. From `getUserInfo` it is
                // true, so that route lands on the face screen.
                if (!mNeedValidate) {
                    AppTools.startForwardActivity(WelcomeActivity.this, MainActivity.class, true);
                }else {
                    BaiduFaceActivity.startToActivity(WelcomeActivity.this,mRegistered);
                    finish();
                }

            }
        });
    }

    /**
     * 百度面部
     */
    public void BaiduFace() {
        // Sends the stored token as a header. On error it only shows a toast and navigates
        // nowhere.
        EasyHttp.get("/api/user/needFaceValidate")
                .headers("token", (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""))
                .execute(new ExSimpleCallBack<BaiduFaceVilidate>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Toast.makeText(WelcomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaiduFaceVilidate baiduFaceVilidate) {
                        if (baiduFaceVilidate.isSuccess()) {
                            mNeedValidate = baiduFaceVilidate.getData().isNeedValidate();
                            mRegistered = baiduFaceVilidate.getData().isRegistered();
                        }
                        if (!mNeedValidate) {
                            String name = (String) SharePreUtil.getData(WelcomeActivity.this, AppConstant.IMUSERNAME, "");
                            String password = (String) SharePreUtil.getData(WelcomeActivity.this, AppConstant.IMPASSWORD, "");
                            // Both IM credentials must be non-empty; the getData default of ""
                            // makes a missing entry count as empty.
                            if (!name.equals("") && !password.equals("")) {
                                IMlogin(name, password);
                            } else {
                                AppTools.startForwardActivity(WelcomeActivity.this, MainActivity.class, true);
                            }
                        } else {
                            getUserInfo();
                        }
                    }
                });
    }


    /**
     * 获取userinfo
     */
    private void getUserInfo() {
        Log.i("Dev", "onSuccess我的接口: ");
        EasyHttp.get("/api/user/getUserInfo")
                .headers("token", (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""))
                .execute(new SimpleCallBack<UserInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        LLog.w("###############　userInfoEntity " + userInfoEntity);
                        // Records which linked accounts and whether a phone number exist, as
                        // booleans derived from empty or non-empty strings, plus the phone number
                        // itself.
                        SharePreUtil.saveBooleanData("ISQQ", !TextUtils.isEmpty(userInfoEntity.getData().getQq()));
                        SharePreUtil.saveBooleanData("ISWX", !TextUtils.isEmpty(userInfoEntity.getData().getWechat()));
                        SharePreUtil.saveBooleanData("ISWB", !TextUtils.isEmpty(userInfoEntity.getData().getWeibo()));
                        SharePreUtil.saveBooleanData("ISPHONE", !TextUtils.isEmpty(userInfoEntity.getData().getMobilePhone()));
                        SharePreUtil.saveStringData("USERPHONE", userInfoEntity.getData().getMobilePhone());


                        // A missing phone number takes priority. Binding the phone comes before
                        // any face step, and this activity is not finished here.
                        if (TextUtils.isEmpty(userInfoEntity.getData().getMobilePhone())){
                            BindPhoneActivity.startToActivity(WelcomeActivity.this);
                        }else if (mRegistered) {
                            String name = (String) SharePreUtil.getData(WelcomeActivity.this, AppConstant.IMUSERNAME, "");
                            String password = (String) SharePreUtil.getData(WelcomeActivity.this, AppConstant.IMPASSWORD, "");
                            if (!name.equals("") && !password.equals("")) {
                                IMlogin(name, password);
                            }else {
                                BaiduFaceActivity.startToActivity(WelcomeActivity.this,mRegistered);
                                finish();
                            }
                        } else {
                            BaiduFaceActivity.startToActivity(WelcomeActivity.this,mRegistered);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("Dev","进入0: ");
        // When the launcher brings an existing task forward, this extra splash instance is closed
        // at once and none of the startup runs.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.activity_welcome);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        ActivityManager.addDestoryActivity(this, WelcomeActivity.class.getSimpleName());
        String domain = (String) SharePreUtil.getData(this, AppConstant.DOMAIN, "");
        String token = (String) SharePreUtil.getData(this, AppConstant.TOKEN, "");
        String username = (String) SharePreUtil.getData(this, AppConstant.USERNAME, "");
        String password = (String) SharePreUtil.getData(this, AppConstant.PASSWORD, "");

        // Both a domain and a token are required to treat the session as saved. Either one empty
        // falls through to the two-second path.
        if (!TextUtils.isEmpty(domain) && !TextUtils.isEmpty(token)) {
            Log.i("Dev","进入1: ");
            InitGloableWebview();
            // The base URL is set before `checkLogin` and before the delayed face check, so those
            // relative paths resolve against it.
            EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(getApplicationContext()));
            checkLogin(username, password, domain);
            // The face check is delayed 500 ms, independently of the login request above. It uses
            // whatever token is stored when it fires.
            mHandler.sendEmptyMessageDelayed(2,500);
        } else {
            Log.i("Dev","进入2: ");
            mHandler.sendEmptyMessageDelayed(1,2000);
        }

    }

    /**
     * Re-authenticates with the stored username and password. Its only effect is to replace the
     * stored token, and failures are just logged.
     */
    private synchronized void checkLogin(final String username, String password, final String domain) {
        String secret = password;
        try {
            secret = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/api/jwt/login")
                .json("username", username)
                .json("password", secret)
                .json("encrypted", true)
                .json("saveCookie", true)
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(WelcomeActivity.this))
                .execute(new SimpleCallBack<LoginEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　checkLogin ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginEntity authModel) {
                        LLog.w("###############　checkLogin authModel " + authModel);
                        // An empty token in the response leaves the previously stored token in
                        // place.
                        if (!TextUtils.isEmpty(authModel.getData().getToken())) {
                            SharePreUtil.saveData(WelcomeActivity.this.getApplicationContext(), AppConstant.TOKEN, authModel.getData().getToken());
                        }
                    }
                });

    }

    /**
     * One WebView is kept in a static field and inflated only once. Its MutableContextWrapper lets
     * each new activity become its base context instead of a new view being built.
     */
    private void InitGloableWebview() {
        if (GloableWebUtils.SuperWebview == null) {
            GloableWebUtils.SuperWebview = (WebView) LayoutInflater.from(new MutableContextWrapper(this)).inflate(R.layout.layout_answe_webview, null);
            GloableWebUtils.initWebViewSettings(GloableWebUtils.SuperWebview);
        }
        if (GloableWebUtils.SuperWebview.getContext() instanceof MutableContextWrapper) {
            ((MutableContextWrapper) GloableWebUtils.SuperWebview.getContext()).setBaseContext(this);
        }

        GloableWebUtils.setCookieHeader(this, (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""));
        // The view is detached from any earlier parent before attaching, since a view can have
        // only one parent.
        GloableWebUtils.detachSuperContainer();
        GloableWebUtils.attachContainer(fl_webContainer);
        if (webViewClient == null) {
            webViewClient = new SuperWebViewClient();
        }
        // The client is set on every call because `onDestroy` swaps in a plain client when this
        // activity goes away.
        GloableWebUtils.SuperWebview.setWebViewClient(webViewClient);
        // The page address is built from the same base URL the HTTP client uses.
        String loadUrl = AppConstant.getBaseUrl(getApplicationContext()) +"/pages/transitLogin.html";
        GloableWebUtils.SuperWebview.loadUrl(loadUrl);
    }


    /**
     * Only logs navigation and page-finish events and otherwise keeps the default WebView
     * behaviour.
     */
    private class SuperWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LLog.w("shouldOverrideUrlLoading:  " + url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            LLog.w("onPageFinished:  " + url);
            super.onPageFinished(view, url);
        }
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        WebView superWebview = GloableWebUtils.SuperWebview;
        // Acts only when the shared WebView is still bound to this activity, so a newer activity
        // that took it over is left alone.
        if (superWebview != null && superWebview.getContext() instanceof MutableContextWrapper
                && ((MutableContextWrapper) superWebview.getContext()).getBaseContext() == this) {
            GloableWebUtils.detachSuperContainer();
            ((MutableContextWrapper) superWebview.getContext()).setBaseContext(getApplicationContext());
            superWebview.setWebViewClient(new WebViewClient());
        }
        // Clears pending delayed messages so navigation cannot fire after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

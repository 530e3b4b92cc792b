/*
 * Sign-in screen that checks an account and password, finds which school the account belongs to,
 * logs in against that school's domain, then loads the user profile and school info before opening
 * HomeCameraActivity. Control runs as a chain of asynchronous EasyHttp calls: the login button
 * calls getschoollist, a single-school answer leads to Login, and Login's success posts LET_LOGIN
 * to mhandler. The handler then runs initeasyhead and getLoginUser, which ends in getSchool. Each
 * step writes what it learned to the application's SharedPreferences editor and to static fields
 * on AppConstant, and later steps read those back, so the order matters: initeasyhead relies on
 * the domain and token that Login committed. Accounts matching several schools leave this chain
 * for ChooseSchoolActivity instead.
 */
package com.pelrevan.camera.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AESECBPKCS7Padding;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.KeyBoardUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ActivityCollector;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.employees.entity.SchoolPlatformInfo;
import com.pelrevan.camera.entity.LoginEntity;
import com.pelrevan.camera.entity.LoginForSchoolsEntity;
import com.pelrevan.camera.entity.LoginUserEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.eventbus.MainActivityFlashEvent;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;

/**
 * Changes the base URL and common headers of the EasyHttp singleton as login proceeds, so requests
 * made after this screen go to whatever school host it last set.
 */
public class LoginActivity extends BaseEyeActivity {
    private LiveHelper liveHelper;
    EditText et_username;
    CheckBox mCkLogin;
    EditText et_password;
    ImageView iv_password_look;
    TextView tv_user_agreement;
    TextView tv_privacy_policy;
    TextView tv_login_regist;
    TextView tv_phone_login;
    TextView tv_forget_pw;
    /**
     * Time in milliseconds of the last back press that showed the exit prompt; 0 means no press
     * yet, which onBackPressed treats as a first press.
     */
    private long lasttimepoint = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        EasyHttp.getInstance().setBaseUrl(AppConstant.BASE_URL);
        MyApplication.getInstance().addactivity(LoginActivity.this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ActivityCollector.addActivity(this);
        liveHelper = new LiveHelper(this);
        // Replaces the shared user and card objects with fresh empty ones, so code that reads them
        // before getLoginUser succeeds sees empty values rather than an earlier session's data.
        AppConstant.userInfoEntity = new LoginUserEntity();
        AppConstant.vCardInfo = new VCardInfoEntity.DataBean.VCardInfoBean();
        EasyHttp.getInstance().setBaseUrl(AppConstant.BASE_URL);
        initview();
        AppConstant.refreshRadar = true;
        AppConstant.refreshData = true;
    }

    private void initview() {
        et_username = findViewById(R.id.et_username);
        mCkLogin = findViewById(R.id.ck_login);
        et_password = findViewById(R.id.et_password);
        iv_password_look = findViewById(R.id.iv_password_look);
        tv_user_agreement = findViewById(R.id.tv_user_agreement);
        tv_privacy_policy = findViewById(R.id.tv_privacy_policy);
        tv_login_regist = findViewById(R.id.tv_login_regist);
        tv_phone_login = findViewById(R.id.tv_phone_login);
        tv_forget_pw = findViewById(R.id.tv_forget_pw);

        // The register link is hidden, so its click listener set below cannot fire while the view
        // stays GONE.
        tv_login_regist.setVisibility(View.GONE);
        //回显用户名
        String sp_username = MyApplication.getInstance().getPref().getString(AppConstant.SP_USERNAME, "");
        if (null != sp_username && !sp_username.equals("")) {
            et_username.setText(sp_username);
        }

        // The saved agreement state is applied before the listener is attached, so restoring it
        // does not trigger a write. After that, every toggle is stored, and the box keeps its
        // state across launches.
        mCkLogin.setChecked(SPUtils.getInstance().getBoolean(AppConstant.checkLoginAgreement, false));
        mCkLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.getInstance().put(AppConstant.checkLoginAgreement, isChecked);
            }
        });
        iv_password_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches between the two input type values on each tap and swaps the eye icon to
                // match. The test is an exact match on 128, so any other starting type goes to the
                // else branch and becomes 128.
                if (et_password.getInputType() == 128) {
                    et_password.setInputType(129);
                    iv_password_look.setImageResource(R.drawable.ic_look_nums);
                } else {
                    et_password.setInputType(128);
                    iv_password_look.setImageResource(R.drawable.ic_look_nums_open);
                }
            }
        });
        tv_user_agreement.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, H5AgreementActivity.class).putExtra("type", 1));
            }
        }));
        tv_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, H5AgreementActivity.class).putExtra("type", 2));

            }
        });
        tv_login_regist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegisterSearchSchoolActivity.class));
            }
        });
        tv_forget_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, LoginForgetPasswordActivity.class));

            }
        });
        tv_phone_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are closed, since either one may hold focus when the button is
                // tapped.
                KeyBoardUtils.closeKeybord(et_username, LoginActivity.this);
                KeyBoardUtils.closeKeybord(et_password, LoginActivity.this);
                String accountID = et_username.getText().toString();
                String pwdString = et_password.getText().toString();
                // Checks run in a fixed order: account empty, account length, password empty,
                // password length, then the agreement box. Only the first failing check shows its
                // toast, and only when all pass does the school lookup start.
                if (TextUtils.isEmpty(accountID)) {
                    ToastMySystem.makeText(LoginActivity.this, LoginActivity.this, "请输入您的账号", Toast.LENGTH_LONG).show();
                } else {
                    // Lengths from 3 to 22 inclusive are accepted: "ab" (2) is rejected, while a
                    // 22-character account passes. The password uses the same range.
                    if (accountID.length() >= 3 && accountID.length() <= 22) {
                        if (TextUtils.isEmpty(pwdString)) {
                            ToastMySystem.makeText(LoginActivity.this, LoginActivity.this, "请输入您的密码", Toast.LENGTH_LONG).show();
                        } else {
                            if (pwdString.length() >= 3 && pwdString.length() <= 22) {
                                // The request is only sent once the terms box is ticked; otherwise
                                // a short toast asks the user to agree first.
                                if (mCkLogin.isChecked()) {
                                    getschoollist(Interface.SCHOOL_LIST, accountID, pwdString);
                                } else {
                                    ToastMySystem.makeText(LoginActivity.this, "请先同意服务条款和隐私政策", Toast.LENGTH_SHORT).show();

                                }
                            } else {
                                ToastMySystem.makeText(LoginActivity.this, LoginActivity.this, "密码格式不正确", Toast.LENGTH_LONG).show();

                            }
                        }
                    } else {
                        ToastMySystem.makeText(LoginActivity.this, LoginActivity.this, "账号格式不正确", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        findViewById(R.id.tv_new_user_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, PhoneRegisterActivity.class));

            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getLoginUser() {
        // Runs after initeasyhead, so this request already goes to the school host with the token
        // header. ExSimpleCallBack gets the activity as context, and onError calls super before
        // logging.
        GetRequest get = EasyHttp.get(Interface.LOGINUSERINFO);
        get.params("projectid", "45")
                .execute(new ExSimpleCallBack<LoginUserEntity>(LoginActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @SuppressLint("JavascriptInterface")
                    @Override
                    public void onSuccess(LoginUserEntity info) {
                        // The whole profile is kept in AppConstant.userInfoEntity, which onCreate
                        // reset to an empty object, for other screens to read.
                        AppConstant.userInfoEntity = info;
                        LLog.d(new Gson().toJson(info));
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_IDentity, info.getData().getUserTypeExact());
                        MyApplication.getInstance().getEditor().commit();
                        MyApplication.getInstance().setUserId(info.getData().getMyUserId());
                        //判断当前角色是否是管理员
                        if (info.getData().getUserTypeExact().equals("SCHOOL_MANAGER")) {
                            MyApplication.getInstance().setIsadministrator(true);
                        } else {
                            MyApplication.getInstance().setIsadministrator(false);
                        }
                        // The identity is read back from the preferences just committed. Both
                        // branches call getSchool, so getSchool runs whenever the stored identity
                        // is non-empty and is skipped when it is empty.
                        if ("STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
                            getSchool();
                        } else if (!TextUtils.isEmpty(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {//不是学生的身份，获取图标
                            getSchool();
                        }

                    }


                });
    }

    /**
     * 查询学校对应的平台的数据
     */
    private void getSchool() {
        // Runs last in the chain, against the school base URL set earlier, and is what moves the
        // user on to the home screen.
        GetRequest get = EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName");
        get.params("projectid", "40")
                .execute(new SimpleCallBack<SchoolPlatformInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                        ToastMySystem.makeText(LoginActivity.this, LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(SchoolPlatformInfo info) {
                        // Navigation happens only when both the response and its data are present.
                        // A success with no data leaves the user on this screen with no message.
                        if (null != info && null != info.getData()) {
                            AppConstant.SchoolType = info.getData().getSchoolType();
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_SchoolLogo, info.getData().getLogo());
                            MyApplication.getInstance().getEditor().commit();
                            // finish() removes the login screen, so back from the home screen does
                            // not return here.
                            startActivity(new Intent(LoginActivity.this, HomeCameraActivity.class));
                            finish();
                        }
                    }
                });
    }

    //登陆成功之后修改域名
    private void initeasyhead() {
        // Each part is applied only when its preference is non-empty. An empty SP_ALLDOMAIN keeps
        // the current base URL, and an empty SP_TOKEN adds no headers.
        if (!MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "").equals("")) {
            EasyHttp.getInstance().setBaseUrl(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""));
        }
        if (!MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "").equals("")) {
            HttpHeaders headers = new HttpHeaders();
            // The token and client-type headers are added as common headers, so every later
            // EasyHttp request carries them.
            headers.put("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
            headers.put("client-type", "3");
            EasyHttp.getInstance().addCommonHeaders(headers);
        }
        // The refresh event is posted whether or not a domain or token was found.
        EventBus.getDefault().post(new MainActivityFlashEvent(""));
    }

    /**
     * 查询账号所属的学校
     */
    public void getschoollist(String url, String username, String password) {
        String encryPassword;
        try {
            encryPassword = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception ex) {
            ex.printStackTrace();
            encryPassword = password;
        }
        // The tip is shown before the request, and each callback dismisses it first, so it clears
        // whichever way the call ends.
        showTip();
        PostRequest postRequest = EasyHttp.post(url);
        // The body sets encrypted to true next to the password field, telling the server how the
        // password value is encoded.
        postRequest.json("username", username).json("password", encryPassword).json("encrypted", true)
                .execute(new SimpleCallBack<LoginForSchoolsEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(LoginActivity.this, LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(LoginForSchoolsEntity loginForSchoolsEntity) {
                        dismissTip();
                        // The account is saved only after the server has answered, which is what
                        // initview echoes back on the next launch.
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ACCOUNT, username);
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_USERNAME, username);
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, password);
                        MyApplication.getInstance().getEditor().commit();
                        MyApplication.getInstance().setAccount(username);
                        // Branches on the number of matching schools. With two or more, the user
                        // picks in ChooseSchoolActivity, which gets the full result, the
                        // credentials and entertype 1. With exactly one, login continues here.
                        // With zero, a wrong-credentials toast is shown.
                        if (loginForSchoolsEntity.getData().size() > 1) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("loginforschoolsentity", loginForSchoolsEntity);
                            bundle1.putString("password", password);
                            bundle1.putString("username", username);
                            bundle1.putInt("entertype", 1);
                            AppTools.startForwardActivity(LoginActivity.this, ChooseSchoolActivity.class, bundle1, false);

                        } else if (loginForSchoolsEntity.getData().size() == 1) {
                            LoginForSchoolsEntity.DataBean schoolData = loginForSchoolsEntity.getData().get(0);
                            String schooldomain = schoolData.getTopLevelDomain();
                            if (TextUtils.isEmpty(schooldomain)) {//如果一级域名为空则用二级域名
                                schooldomain = schoolData.getSecondLevelDomain();
                            }
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_SCHOOLNAME, schoolData.getSchoolName());
                            MyApplication.getInstance().getEditor().putString(AppConstant.schoolAvatar, schoolData.getLogo());
                            MyApplication.getInstance().getEditor().putInt(AppConstant.schoolId, schoolData.getSchoolId());
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_SchoolLogo, schoolData.getLogo());
                            MyApplication.getInstance().getEditor().commit();
                            // The base URL is switched before Login is called, so its relative
                            // LOGIN path is posted to the school's host rather than
                            // AppConstant.BASE_URL.
                            EasyHttp.getInstance().setBaseUrl("https://" + schooldomain);
                            Login(username, password, schooldomain);//有学校之后在登陆

                        } else {
                            ToastMySystem.makeText(LoginActivity.this, LoginActivity.this, "用户名、密码不正确!", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 登录
     */
    public void Login(String username, String password, String finalSchooldomain) {
        String encryPassword;
        try {
            encryPassword = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception ex) {
            ex.printStackTrace();
            encryPassword = password;
        }
        // Logs in against the school host set by getschoollist. saveCookie and the resolution
        // header are sent with the credentials, and the projectid value is added as a query
        // parameter.
        PostRequest postRequest = EasyHttp.post(Interface.LOGIN);
        postRequest.json("username", username).json("password", encryPassword)
                .json("encrypted", true).json("saveCookie", true)
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(LoginActivity.this))
                .execute(new SimpleCallBack<LoginEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(LoginActivity.this, LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(LoginEntity result) {
                        //重新修改配置的域名之后的操作
                        EasyHttp.getInstance().setBaseUrl("https://" + finalSchooldomain);
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "https://" + finalSchooldomain);
                        // The IM username and password are blanked on every successful login, so
                        // stale values from a previous account are not reused.
                        MyApplication.getInstance().getEditor().putString(AppConstant.IMUSERNAME, "");//先清空im用户名密码
                        MyApplication.getInstance().getEditor().putString(AppConstant.IMPASSWORD, "");
                        MyApplication.getInstance().getEditor().commit();

                        // The token is stored only when the response has one. Otherwise any
                        // earlier SP_TOKEN stays in place, and initeasyhead will use it.
                        if (!TextUtils.isEmpty(result.getData().getToken())) {
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, result.getData().getToken());
                            MyApplication.getInstance().getEditor().commit();
                        }
                        // Posting with zero delay hands the next steps to mhandler, so they run on
                        // the handler's thread in a later message rather than inside this
                        // callback.
                        mhandler.sendEmptyMessageDelayed(LET_LOGIN, 0);
                    }
                });

    }

    /**
     * 登录失败之后自己在重新登陆  主要用于切换域名
     */
    private synchronized void reLogin(String username, String password, String finalSchooldomain) {
        try {
            password = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        PostRequest postRequest = EasyHttp.post(Interface.LOGIN);
        postRequest.json("username", username).json("password", password).json("encrypted", true).json("saveCookie", true).
                params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(LoginActivity.this)).retryCount(1).
                execute(new SimpleCallBack<LoginEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(LoginActivity.this, LoginActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(LoginEntity result) {
                        // The domain is written before the token, and both are committed before
                        // LET_LOGIN is posted, so initeasyhead reads the new values.
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, finalSchooldomain);
                        MyApplication.getInstance().getEditor().putString(AppConstant.IMUSERNAME, "");//先清空im用户名密码
                        MyApplication.getInstance().getEditor().putString(AppConstant.IMPASSWORD, "");
                        MyApplication.getInstance().getEditor().commit();
                        if (!TextUtils.isEmpty(result.getData().getToken())) {
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, result.getData().getToken());
                            MyApplication.getInstance().getEditor().commit();
                        }
                        mhandler.sendEmptyMessageDelayed(LET_LOGIN, 0);
                    }
                });


    }

    //登陆成功之后修改域名
    private final int LET_LOGIN = 0X123;
    /**
     * Created while the activity is constructed, so it handles messages on that thread's looper.
     * Its only job is to run the post-login steps in order: headers and base URL first, then the
     * profile request.
     */
    private Handler mhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == LET_LOGIN) {
                initeasyhead();
                getLoginUser();
            }
        }
    };


    @Override
    public void onBackPressed() {
        // A second press within 1000 ms of the last prompt closes every tracked activity. For
        // example, a press at 5000 stores 5000; a press at 5600 gives 600 and exits, while one at
        // 6500 gives 1500, shows the prompt again and stores 6500.
        if (lasttimepoint <= 0) {
            ToastMySystem.makeText(this, this, "确定要退出吗", Toast.LENGTH_SHORT).show();
            lasttimepoint = System.currentTimeMillis();
        } else {
            long nowpoint = System.currentTimeMillis();
            if (nowpoint - lasttimepoint <= 1000) {
                MyApplication.getInstance().closeAllactivity();
            } else {
                ToastMySystem.makeText(this, this, "确定要退出吗", Toast.LENGTH_SHORT).show();
                lasttimepoint = nowpoint;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending LET_LOGIN, so initeasyhead and getLoginUser cannot start after this
        // activity is gone.
        mhandler.removeCallbacksAndMessages(null);
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}

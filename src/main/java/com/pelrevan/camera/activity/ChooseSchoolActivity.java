/*
 * Lets the user pick one of the schools passed in from a previous login step, then logs in against
 * that school's domain. Tapping a row goes through onExitLogin when a token and domain are already
 * saved, and otherwise calls onLogin directly. A successful login saves the domain and token to
 * shared preferences and posts message 291 to the handler. The handler loads the base URL and
 * token header from those preferences, then fetches the user's info. That info decides the next
 * screen and whether every collected activity or only this one is closed. State is shared through
 * preferences, AppConstant statics and the EasyHttp singleton's base URL and common headers.
 */
package com.pelrevan.camera.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AESECBPKCS7Padding;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.SelectSchoolAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ActivityCollector;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.LoginEntity;
import com.pelrevan.camera.entity.LoginForSchoolsEntity;
import com.pelrevan.camera.entity.LoginUserEntity;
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

public class ChooseSchoolActivity extends BaseEyeActivity {

    ImageView middletitle_back, middletitle_search;
    TextView middletitle_title;
    RecyclerView choose_school_list;
    LinearLayoutManager linearLayoutManager;
    SelectSchoolAdapter selectSchoolAdapter;
    /**
     * The school list, credentials and entry mode all come from intent extras. The search button
     * forwards them unchanged.
     */
    private LoginForSchoolsEntity loginForSchoolsEntity;
    private String password, username;
    private int entertype;
    /**
     * Created without a Looper, this Handler binds to the thread that builds the activity, which
     * is the main thread. initeasyhead must run before getLoginUser so that the user-info request
     * carries the new base URL and token header.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // This code must match the one that both login success callbacks send.
            if (msg.what == 291) {
                initeasyhead();
                getLoginUser();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chooseschool);
        // The activity is registered both with MyApplication and with ActivityCollector.
        // ActivityCollector.finishAll is what closes screens when entertype is 1.
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        ActivityCollector.addActivity(this);
        // Extras must be read before initview, because initview hands
        // loginForSchoolsEntity.getData() straight to the adapter.
        initgetintent();
        initview();
        AppConstant.refreshRadar = true;
        AppConstant.refreshData = true;
    }

    private void initgetintent() {
        Intent intent = getIntent();
        if (intent != null) {
            loginForSchoolsEntity = (LoginForSchoolsEntity) intent.getSerializableExtra("loginforschoolsentity");
            password = intent.getStringExtra("password");
            username = intent.getStringExtra("username");
            // The default of 0 means only this screen is finished after a successful login.
            entertype = intent.getIntExtra("entertype", 0);
        }
        Log.i("Zed", "initgetintent");
    }

    private void initview() {
        middletitle_back = findViewById(R.id.middletitle_back);
        middletitle_search = findViewById(R.id.middletitle_search);
        middletitle_title = findViewById(R.id.middletitle_title);
        choose_school_list = findViewById(R.id.choose_school_list);
        middletitle_title.setText("房间");
        middletitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        middletitle_search.setVisibility(View.GONE);
        middletitle_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        selectSchoolAdapter = new SelectSchoolAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        choose_school_list.setAdapter(selectSchoolAdapter);
        choose_school_list.setLayoutManager(linearLayoutManager);
        // The adapter shows the entity's own list, and the click handler indexes that same list by
        // position. The two must stay in step.
        selectSchoolAdapter.setDatas(loginForSchoolsEntity.getData());
        selectSchoolAdapter.setMyonitemclicklistener(new SelectSchoolAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {

                LoginForSchoolsEntity.DataBean dataBean = loginForSchoolsEntity.getData().get(position);
                String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
                String alldomain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
                // The logo is committed before either login path runs, so it stays saved even if
                // the login fails.
                MyApplication.getInstance().getEditor().putString(AppConstant.SP_SchoolLogo, dataBean.getLogo());
                MyApplication.getInstance().getEditor().commit();
                // A stored token and domain together mean a session already exists, so it is
                // logged out first. If either one is empty, the login happens directly.
                if (!TextUtils.isEmpty(alldomain) && !TextUtils.isEmpty(token)) {
                    //需要执行退出操作
                    onExitLogin(dataBean);
                } else {
                    //直接登录
                    onLogin(username, password, dataBean);
                }
            }
        });
        middletitle_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same four extras are copied so the search screen can repeat the selection
                // flow.
                Bundle bundle = new Bundle();
                bundle.putSerializable("loginforschoolsentity", loginForSchoolsEntity);
                bundle.putString("password", password);
                bundle.putString("username", username);
                bundle.putInt("entertype", entertype);
                startActivity(new Intent(ChooseSchoolActivity.this, SearchSchoolActivity.class).putExtras(bundle));
            }
        });
    }

    /**
     * The token and domain are wiped from preferences before the logout call, so the old session
     * is not left stored whatever the call returns. Success, or any error other than 401, goes on
     * to onLogin. A 401 stops after ExSimpleCallBack's own error handling.
     */
    private void onExitLogin(LoginForSchoolsEntity.DataBean dataBean) {
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "");
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "");
        MyApplication.getInstance().getEditor().commit();
        EasyHttp.get("/api/jwt/logout").execute(new ExSimpleCallBack<String>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                if (e.getCode() != 401) {
                    onLogin(username, password, dataBean);
                }
            }

            @Override
            public void onSuccess(String message) {
                HttpLog.i("###############　message " + message);
                onLogin(username, password, dataBean);
            }
        });
    }

    /**
     * The method is synchronized on the activity, but the request runs asynchronously. Only the
     * setup steps are serialized, not the callbacks.
     */
    private synchronized void onLogin(String username, String password, LoginForSchoolsEntity.DataBean dataBean) {
        String tempdomain = dataBean.getTopLevelDomain();
        //如果一级域名为空则取2级域名地址登录
        if (TextUtils.isEmpty(tempdomain)) {
            tempdomain = dataBean.getSecondLevelDomain();
        }
        String encryptedPassword;
        try {
            encryptedPassword = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
            encryptedPassword = password;
        }
        // The base URL is switched before the request is built, so a relative login path resolves
        // against the chosen school's host.
        EasyHttp.getInstance().setBaseUrl("https://" + tempdomain);
        // The school name, avatar and id are committed before the request, so they stay saved even
        // if the login fails.
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_SCHOOLNAME, dataBean.getSchoolName());
        MyApplication.getInstance().getEditor().putString(AppConstant.schoolAvatar, dataBean.getLogo());
        MyApplication.getInstance().getEditor().putInt(AppConstant.schoolId, dataBean.getSchoolId());
        MyApplication.getInstance().getEditor().commit();
        // This copy is needed because tempdomain is reassigned, and the anonymous callback can
        // capture only effectively final locals.
        String finalTempdomain1 = tempdomain;
        // The credentials and flags go in the JSON body and projectid as a parameter. A
        // device-size header is added, and the request is retried once on failure.
        PostRequest postRequest = EasyHttp.post(Interface.LOGIN)
                .json("username", username)
                .json("password", encryptedPassword)
                .json("encrypted", true)
                .json("saveCookie", true)
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(this))
                .retryCount(1);
        postRequest
                .execute(new SimpleCallBack<LoginEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        // One specific error message is kept silent. Every other error is shown as
                        // a long toast.
                        if (!"证书验证失败".equals(e.getMessage())) {
                            ToastMySystem.makeText(ChooseSchoolActivity.this, ChooseSchoolActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        EasyHttp.getInstance().setBaseUrl("https://" + finalTempdomain1);

                        // The domain is stored with its scheme so that initeasyhead can use it as
                        // the base URL directly.
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "https://" + finalTempdomain1);
                        //登录后将原有的IM用户信息清空
                        MyApplication.getInstance().getEditor().putString(AppConstant.IMUSERNAME, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.IMPASSWORD, "");
                        MyApplication.getInstance().getEditor().commit();
                        // If the response carries an empty token, SP_TOKEN keeps its previous
                        // value. After onExitLogin that value is empty, so initeasyhead would add
                        // no token header.
                        if (!TextUtils.isEmpty(loginEntity.getData().getToken())) {
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, loginEntity.getData().getToken());
                            Log.i("Zed", "onSuccess:登录token");
                            MyApplication.getInstance().getEditor().commit();
                        }
                        // A delay of 0 still queues the message. initeasyhead and getLoginUser
                        // therefore run on the main thread after this callback returns.
                        mhandler.sendEmptyMessageDelayed(291, 0);
                    }
                });
    }

    private synchronized void reLogin(String username, String password, String finalTempdomain) {
        try {
            password = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest postRequest = EasyHttp.post(Interface.LOGIN)
                .json("username", username)
                .json("password", password)
                .json("encrypted", true)
                .json("saveCookie", true)
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(this))
                .retryCount(1);
        postRequest
                .execute(new SimpleCallBack<LoginEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(ChooseSchoolActivity.this, ChooseSchoolActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, (finalTempdomain));
                        //登录后将原有的IM用户信息清空
                        MyApplication.getInstance().getEditor().putString(AppConstant.IMUSERNAME, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.IMPASSWORD, "");
                        MyApplication.getInstance().getEditor().commit();
                        if (!TextUtils.isEmpty(loginEntity.getData().getToken())) {
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, loginEntity.getData().getToken());
                            MyApplication.getInstance().getEditor().commit();
                        }
                        mhandler.sendEmptyMessageDelayed(291, 0);
                    }
                });
    }

    /**
     * This depends on initeasyhead having set the base URL and token header beforehand. It runs
     * only through the handler message.
     */
    private void getLoginUser() {
        GetRequest getRequest = EasyHttp.get(Interface.LOGINUSERINFO)
                .params("projectid", "45");
        getRequest
                .execute(new ExSimpleCallBack<LoginUserEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @SuppressLint("JavascriptInterface")
                    @Override
                    public void onSuccess(LoginUserEntity t) {
                        // The code proceeds only when the code is the string "200" and the success
                        // flag is set. Otherwise nothing happens and this screen stays open.
                        if ("200".equals(t.getCode()) && t.isSuccess()) {
                            AppConstant.userInfoEntity = t;
                            LLog.d(new Gson().toJson(t));
                            // The user type is committed here and read back from preferences just
                            // below to choose the next screen.
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_IDentity, t.getData().getUserTypeExact());
                            MyApplication.getInstance().getEditor().commit();
                            MyApplication.getInstance().setUserId(t.getData().getMyUserId());
                            // Only "SCHOOL_MANAGER" sets the administrator flag. Every other type
                            // clears it.
                            if (t.getData().getUserTypeExact().equals("SCHOOL_MANAGER")) {
                                MyApplication.getInstance().setIsadministrator(true);
                            } else {
                                MyApplication.getInstance().setIsadministrator(false);
                            }
                            // Both "STUDENT" and any other non-empty type open HomeCameraActivity.
                            // Only an empty stored type falls back to LoginActivity.
                            if ("STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
                                startActivity(new Intent(ChooseSchoolActivity.this, HomeCameraActivity.class));
                            } else if (!TextUtils.isEmpty(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
                                startActivity(new Intent(ChooseSchoolActivity.this, HomeCameraActivity.class));
                            } else {
                                startActivity(new Intent(ChooseSchoolActivity.this, LoginActivity.class));
                            }
                            //entertype 为1时关闭所有页面，否则只结束当前页
                            if (entertype == 1) {
                                ActivityCollector.finishAll();
                            } else {
                                finish();
                            }
                        }
                    }
                });
    }

    /**
     * The base URL is changed only when a domain is stored, and the headers are added only when a
     * token is stored. addCommonHeaders makes every later EasyHttp request send the token and a
     * client-type of "3". The event posted at the end with an empty string reaches every EventBus
     * subscriber to MainActivityFlashEvent.
     */
    private void initeasyhead() {
        if (!MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "").equals(""))
            EasyHttp.getInstance().setBaseUrl(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""));
        if (!MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "").equals("")) {
            HttpHeaders headers = new HttpHeaders();
            headers.put("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
            headers.put("client-type", "3");
            EasyHttp.getInstance().addCommonHeaders(headers);

        }
        EventBus.getDefault().post(new MainActivityFlashEvent(""));
    }

    @Override
    protected void onDestroy() {
        // This removes the activity from MyApplication's list, which onCreate added it to.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

}

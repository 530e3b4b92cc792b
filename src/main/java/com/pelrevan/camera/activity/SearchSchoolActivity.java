/*
 * Filters a list of schools passed in by the caller and logs in to the chosen one. The schools,
 * username, password and entry mode arrive as intent extras. A search keeps the schools whose
 * names contain the query, and the adapter shows them. Tapping one logs in directly, or, when a
 * domain and token are already saved, first clears them and calls logout. A successful login saves
 * the domain and token and posts message 291. Its handler reapplies the base URL and headers,
 * notifies other screens, opens MainActivity and closes either this screen or all collected
 * activities.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AESECBPKCS7Padding;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.SelectSchoolAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ActivityCollector;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.LoginEntity;
import com.pelrevan.camera.entity.LoginForSchoolsEntity;
import com.pelrevan.camera.eventbus.MainActivityFlashEvent;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SearchSchoolActivity extends BaseEyeActivity {

    ImageView ic_back;
    EditText et_search;
    TextView ic_cancel;
    ImageView iv_nodata;
    RecyclerView choose_school_list;
    LinearLayoutManager linearLayoutManager;
    SelectSchoolAdapter selectSchoolAdapter;
    /**
     * Holds the current search hits. The adapter is given this list, so a tapped position indexes
     * into it.
     */
    List<LoginForSchoolsEntity.DataBean> getsearchschoollist = new ArrayList<>();
    private LoginForSchoolsEntity loginForSchoolsEntity;
    private String password;
    private String username;
    /**
     * A value of 1 makes a successful login close every activity in ActivityCollector. Any other
     * value, including the default 0 when the extra is absent, closes only this screen.
     */
    private int entertype;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchschool);
        // Registers this screen so that ActivityCollector.finishAll can close it after a login
        // with entertype 1.
        ActivityCollector.addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        initgetintent();
        initview();
    }

    private void initgetintent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The full school list that searches filter. It stays null if the extra is absent.
            loginForSchoolsEntity = (LoginForSchoolsEntity) intent.getSerializableExtra("loginforschoolsentity");
            password = intent.getStringExtra("password");
            username = intent.getStringExtra("username");
            entertype = intent.getIntExtra("entertype", 0);


        }
        Log.i("devtag", "initgetintent");
    }

    private void initview() {
        ic_back = findViewById(R.id.ic_back);
        et_search = findViewById(R.id.et_search);
        ic_cancel = findViewById(R.id.ic_cancel);
        iv_nodata = findViewById(R.id.iv_nodata);


        choose_school_list = findViewById(R.id.recyc_school_list);
        selectSchoolAdapter = new SelectSchoolAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        // Vertical linear layout, one school per row.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        choose_school_list.setAdapter(selectSchoolAdapter);

        choose_school_list.setLayoutManager(linearLayoutManager);
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ic_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the text field and empties the adapter's rows.
                et_search.setText("");
                selectSchoolAdapter.setDatas(null);
            }
        });

        selectSchoolAdapter.setMyonitemclicklistener(new SelectSchoolAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // The position is looked up in getsearchschoollist because that is the list handed
                // to the adapter on the last search.
                LoginForSchoolsEntity.DataBean dataBean = getsearchschoollist.get(position);

                String alldomain = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "");
                String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
                // With no saved domain or no saved token there is no session to end, so login
                // starts at once. Otherwise the old session is logged out first.
                if (TextUtils.isEmpty(alldomain) || TextUtils.isEmpty(token)) {
                    onLogin(username, password, dataBean);
                } else {
                    //存在tonken
                    onExitLogin(dataBean);
                }

            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty query does nothing and leaves the previous results on screen.
                    if (!et_search.getText().toString().equals("")) {
                        getsearchschoollist.clear();
                        for (int i = 0; i < loginForSchoolsEntity.getData().size(); i++) {
                            // Case-sensitive substring match on the school name: for the query
                            // "East", "East Lake School" is kept and "east lake school" is not.
                            if (loginForSchoolsEntity.getData().get(i).getSchoolName().contains(et_search.getText())) {
                                getsearchschoollist.add(loginForSchoolsEntity.getData().get(i));
                            }
                        }
                        // The no-data image shows when the search found nothing and hides when
                        // there is at least one hit.
                        if (getsearchschoollist != null && getsearchschoollist.size() > 0) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        selectSchoolAdapter.setDatas(getsearchschoollist);
                    }

                    return true;
                }
                return false;
            }
        });
    }

    //退出登录
    private void onExitLogin(final LoginForSchoolsEntity.DataBean dataBean) {

        //直接先删除token和alldomain
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "");
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "");
        // commit writes synchronously, so the cleared values are stored before the logout request
        // starts.
        MyApplication.getInstance().getEditor().commit();
        // The logout request is sent with whatever base URL and common headers EasyHttp already
        // holds, since clearing the preferences above does not change them.
        EasyHttp.get("/api/jwt/logout")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        //即使退出登录失败也继续后续操作
                        onLogin(username, password, dataBean);

                    }

                    @Override
                    public void onSuccess(String s) {
                        HttpLog.i("###############　message " + s);
                        onLogin(username, password, dataBean);
                    }
                });

    }

    //登录
    private synchronized void onLogin(String mVerifyCode, String password, final LoginForSchoolsEntity.DataBean dataBean) {

        String domian = "";
        if (TextUtils.isEmpty(dataBean.getTopLevelDomain())) {
            domian = dataBean.getSecondLevelDomain();
        } else {
            domian = dataBean.getTopLevelDomain();
        }

        String encryptedPassword = password;
        try {
            encryptedPassword = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The base URL is switched to the school's host before the POST, so Interface.LOGIN is
        // resolved against that school.
        EasyHttp.getInstance().setBaseUrl("https://" + domian);
        // School name, logo and id are stored before the request is sent, so they stay saved even
        // if this login fails.
        MyApplication.getInstance().getEditor().putString(AppConstant.SP_SCHOOLNAME, dataBean.getSchoolName());
        MyApplication.getInstance().getEditor().putString(AppConstant.schoolAvatar, dataBean.getLogo());
        MyApplication.getInstance().getEditor().putInt(AppConstant.schoolId, dataBean.getSchoolId());

        MyApplication.getInstance().getEditor().commit();

        final String finalDomian = domian;
        // The username argument is sent as the username field. The encrypted and saveCookie flags
        // go in the JSON body, projectid goes as a parameter and the screen size as a header, and
        // one retry is allowed.
        EasyHttp.post(Interface.LOGIN)
                .json("username", mVerifyCode)
                .json("password", encryptedPassword)
                .json("encrypted", true)
                .json("saveCookie", true)
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(this))
                .retryCount(1)
                .execute(new SimpleCallBack<LoginEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Errors are shown as a long toast, except when the message is exactly
                        // this text, in which case nothing is shown.
                        if (!e.getMessage().equals("证书验证失败")) {
                            ToastMySystem.makeText(SearchSchoolActivity.this, SearchSchoolActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(LoginEntity s) {
                        EasyHttp.getInstance().setBaseUrl("https://" + finalDomian);
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "https://" + finalDomian);
                        MyApplication.getInstance().getEditor().commit();

                        // An empty token leaves SP_TOKEN as it was, so initeasyhead adds a token
                        // header only if one was stored earlier.
                        if (!TextUtils.isEmpty(s.getData().getToken())) {
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, s.getData().getToken());
                            Log.i("devtag", "onSuccess:登录token");
                            MyApplication.getInstance().getEditor().commit();
                        }
                        // Navigation goes through mhandler so that it runs from the main thread's
                        // queue. A 0 delay just queues it behind the current work.
                        mhandler.sendEmptyMessageDelayed(291, 0);
                    }
                });
    }

    /**
     * Unlike onLogin, this does not change the base URL, and it stores domian exactly as given,
     * without adding a scheme. initeasyhead then uses that saved value verbatim as a base URL.
     */
    private synchronized void reLogin(String mVerifyCode, String password, final String domian) {

        try {
            password = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }


        EasyHttp.post(Interface.LOGIN)
                .json("username", mVerifyCode)
                .json("password", password)
                .json("encrypted", true)
                .json("saveCookie", true)
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(this))
                .retryCount(1)
                .execute(new SimpleCallBack<LoginEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(SearchSchoolActivity.this, SearchSchoolActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(LoginEntity s) {

                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, domian);
                        MyApplication.getInstance().getEditor().commit();

                        if (!TextUtils.isEmpty(s.getData().getToken())) {
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, s.getData().getToken());
                            MyApplication.getInstance().getEditor().commit();
                        }

                        mhandler.sendEmptyMessageDelayed(291, 0);
                    }
                });
    }

    /**
     * Created on the thread that builds the activity, so handleMessage runs there. 291 is the only
     * code it reacts to.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 291) {
                initeasyhead();
                // initeasyhead runs first, so MainActivity's requests already use the new base URL
                // and headers.
                startActivity(new Intent(SearchSchoolActivity.this, MainActivity.class));
                // entertype 1 closes every registered activity. Any other value closes only this
                // one, leaving MainActivity on top.
                if (entertype == 1) {
                    ActivityCollector.finishAll();
                } else {
                    finish();
                }
            }
        }
    };

    /**
     * Reads back what login saved. A non-empty domain becomes the base URL, and a non-empty token
     * is added, together with client-type 3, as common headers.
     */
    private void initeasyhead() {
        if (!MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "").equals("")) {
            EasyHttp.getInstance().setBaseUrl(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, ""));
        }

        if (!MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "").equals("")) {
            HttpHeaders httpHeaders = new HttpHeaders();
            httpHeaders.put("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
            httpHeaders.put("client-type", "3");
            EasyHttp.getInstance().addCommonHeaders(httpHeaders);
        }
        //跟新切换学校主页
        MainActivityFlashEvent updateEvent = new MainActivityFlashEvent("");
        // Posted with an empty string on the default EventBus, so every registered subscriber for
        // this event type receives it.
        EventBus.getDefault().post(updateEvent);
    }

    @Override
    protected void onDestroy() {

        // Removes this screen through MyApplication before the framework teardown in
        // super.onDestroy.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}

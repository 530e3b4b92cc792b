/*
 * Account and security screen. onCreate finds the views and sets the click listeners. Each
 * onResume requests the user info and the face-validation state; their results are stored in
 * muserInfoEntity, mRegistered and mNeedValidate and read later by the click handlers. A tap made
 * before the responses arrive sees null user info and both flags false. Rows lead to password
 * change, phone bind or unbind, the face-state screen and account cancellation.
 */
package com.pelrevan.camera.employees.ui.activity;

import com.pelrevan.camera.activity.ModifyPasswordActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.BaiduFaceVilidate;
import com.pelrevan.camera.entity.UserInfoEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

/**
 * 账号与安全界面
 */
public class AccountSafeActivity extends AppCompatActivity {
    TitleBar tb_title_bar;

    LinearLayout ll_changepassword;
    LinearLayout ll_bindtelephone;
    TextView tv_telephone;
    View view_line;
    LinearLayout ll_pravicyagreement;
    TextView tv_faceopen;
    LinearLayout ll_cancelaccount;
    /**
     * Stays null until the first successful getUserInfo response; the handlers below check it
     * before use.
     */
    UserInfoEntity muserInfoEntity;

    /**
     * Both flags are set only by a BaiduFace response whose isSuccess is true, and stay false
     * before that.
     */
    private boolean mNeedValidate;
    private boolean mRegistered = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountsafe);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        initview();
    }

    private void initview() {
        tb_title_bar = findViewById(R.id.tb_title_bar);
        ll_changepassword = findViewById(R.id.ll_changepassword);
        ll_bindtelephone = findViewById(R.id.ll_bindtelephone);
        tv_telephone = findViewById(R.id.tv_telephone);
        view_line = findViewById(R.id.view_line);
        ll_pravicyagreement = findViewById(R.id.ll_pravicyagreement);
        tv_faceopen = findViewById(R.id.tv_faceopen);
        ll_cancelaccount = findViewById(R.id.ll_cancelaccount);


        tb_title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {


            }
        });

        ll_changepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Before the user info has loaded, both extras are empty strings.
                bundle.putString("mobilephone", muserInfoEntity != null ? muserInfoEntity.getData().getMobilePhone() : "");
                bundle.putString("wechat", muserInfoEntity != null ? muserInfoEntity.getData().getWechat() : "");
                AppTools.startForwardActivity(AccountSafeActivity.this, ModifyPasswordActivity.class, bundle, false);

            }
        });


        ll_bindtelephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps made before the user info has loaded are ignored.
                if (muserInfoEntity == null) {
                    return;
                }
                // A bound phone leads to the unbind screen with that number. No phone leads to the
                // four-argument bind overload with true as the last argument.
                if (!TextUtils.isEmpty(muserInfoEntity.getData().getMobilePhone())) {

                    startActivity(new Intent(AccountSafeActivity.this, UnbindPhoneActivity.class).putExtra("mobilephone", muserInfoEntity.getData().getMobilePhone()));
                } else {
                    BindPhoneActivity.startToActivity(AccountSafeActivity.this, mRegistered, mNeedValidate, true);

                }


            }
        });

        ll_pravicyagreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registered users go to the face-state screen. Unregistered users go to phone
                // binding only when ISPHONE is false; otherwise the tap does nothing.
                if (mRegistered) {
                    BaiduFaceStateActivity.startToActivity(AccountSafeActivity.this);
                } else {
                    //判断手机号是否绑定
                    if (!SharePreUtil.getBooleanData("ISPHONE")) {
                        BindPhoneActivity.startToActivity(AccountSafeActivity.this, mRegistered, mNeedValidate);
                    }
                }
            }
        });
        ll_cancelaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountSafeActivity.this, CancellationFirActivity.class));

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the bind, unbind or password screens refreshes
        // the data. The two requests are independent and may answer in either order.
        getUserInfo();
        BaiduFace();
    }


    private void getUserInfo() {


        EasyHttp.get("/api/user/getUserInfo")
                .execute(new ExSimpleCallBack<UserInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // The base callback handles the error first; this override only adds a log
                        // line.
                        super.onError(e);

                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {

                        LLog.w("###############　userInfoEntity " + userInfoEntity);

                        muserInfoEntity = userInfoEntity;
                        // An empty phone number shows a "go bind" prompt instead.
                        if (!TextUtils.isEmpty(muserInfoEntity.getData().getMobilePhone())) {
                            tv_telephone.setText(muserInfoEntity.getData().getMobilePhone());
                        } else {
                            tv_telephone.setText("去绑定");

                        }

                    }
                });
    }


    public void BaiduFace() {
        EasyHttp.get("/api/user/needFaceValidate")
                .headers("token", (String) SharePreUtil.getData(this, AppConstant.TOKEN, ""))
                .execute(new SimpleCallBack<BaiduFaceVilidate>() {
                    @Override
                    public void onError(ApiException e) {
                        // The error message is shown to the user as a short toast.
                        Toast.makeText(AccountSafeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(BaiduFaceVilidate baiduFaceVilidate) {

                        // When isSuccess is false, the flags and views keep whatever values they
                        // had before.
                        if (baiduFaceVilidate.isSuccess()) {

                            mRegistered = baiduFaceVilidate.getData().isRegistered();
                            mNeedValidate = baiduFaceVilidate.getData().isNeedValidate();
                            tv_faceopen.setText(mRegistered ? "已启用" : "未启用");

                            // The divider and the face row are visible only while the server says
                            // validation is needed.
                            if (baiduFaceVilidate.getData().isNeedValidate()) {
                                view_line.setVisibility(View.VISIBLE);
                                ll_pravicyagreement.setVisibility(View.VISIBLE);
                            } else {
                                view_line.setVisibility(View.GONE);
                                ll_pravicyagreement.setVisibility(View.GONE);
                            }


                        }


                    }
                });

    }


}

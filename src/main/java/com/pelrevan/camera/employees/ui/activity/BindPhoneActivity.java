/*
 * Binds a phone number to the logged-in account in two steps: request an SMS code, then submit it
 * with the number. Both buttons go through onViewClicked, which reads and checks the inputs and
 * then calls SendCode or bindPhone. Each posts JSON with the stored token. A 60-second countdown
 * on the get-code view starts only after a successful send and is cancelled in onDestroy. Intent
 * flags decide whether leaving the screen goes to LoginActivity or just finishes, and whether face
 * capture follows a successful bind.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CancellOne;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.MyCountDownTimer;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class BindPhoneActivity extends BaseEyeActivity {

    @BindView(R.id.tb_title_bar)
    TitleBar mTbTitleBar;
    @BindView(R.id.Et_phone)
    EditText mEtPhone;
    @BindView(R.id.Et_code)
    EditText mEtCode;
    @BindView(R.id.Tv_getCode)
    TextView mTvGetCode;
    @BindView(R.id.Tv_submit)
    TextView mTvSubmit;

    private String sPhone, sCode;
    /**
     * Drives the get-code view's countdown. It is created in onCreate, so SendCode's success
     * callback relies on onCreate having run.
     */
    MyCountDownTimer myCountDownTimer;

    /**
     * All three flags default to false. The single-argument startToActivity sets none of them, so
     * leaving that screen goes to LoginActivity and no face step follows.
     */
    private boolean mIsNeedFace = false;//区分是否跳转
    private boolean mIsRegister = false;//是否是注册登录后绑定手机号
    private boolean mJustBind = false;//是否只是绑定

    public static void startToActivity(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    public static void startToActivity(Context context, boolean register, boolean needFace) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("isNeedFace", needFace);
        intent.putExtra("isRegister", register);
        context.startActivity(intent);
    }
    public static void startToActivity(Context context, boolean register, boolean needFace,boolean justBind) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("isNeedFace", needFace);
        intent.putExtra("isRegister", register);
        intent.putExtra("justBind", justBind);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // 60000 ms in total at 1000 ms per tick gives sixty ticks on mTvGetCode.
        myCountDownTimer = new MyCountDownTimer(60000, 1000, mTvGetCode);

        mIsNeedFace = getIntent().getBooleanExtra("isNeedFace", false);
        mIsRegister = getIntent().getBooleanExtra("isRegister", false);
        mJustBind = getIntent().getBooleanExtra("justBind", false);


        // The title bar's left button mirrors the back-key handling in onKeyDown.
        mTbTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                if (mJustBind) {
                    finish();
                } else {
                    AppTools.startForwardActivity(BindPhoneActivity.this, LoginActivity.class, true);
                }
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A screen opened only to bind just closes. Otherwise the user is sent forward to
            // LoginActivity. Returning true consumes the key.
            if (mJustBind) {
                finish();
            } else {
                AppTools.startForwardActivity(BindPhoneActivity.this, LoginActivity.class, true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the number with type 1 and the token from shared preferences, with an empty string if
     * none is stored. The countdown starts only when the response reports success, so after a
     * failed send the get-code view can be tapped again at once.
     */
    private void SendCode(String phone) {
        EasyHttp.post("/api/school/sendPhoneBinding")
                .headers("token", (String) SharePreUtil.getData(BindPhoneActivity.this, AppConstant.TOKEN, ""))
                .json("mobilePhone", phone)
                .json("type", 1)
                .execute(new SimpleCallBack<CancellOne>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("onError", e.getMessage());
                        ToastUtils.makeText(BindPhoneActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(CancellOne date) {
                        Log.e("onSuccess", "date = " + date);
                        // A response that arrives but is not successful gets a failure toast
                        // rather than the error message.
                        if (date.isSuccess()) {
                            ToastUtils.makeText(BindPhoneActivity.this, "验证码发送成功!", Toast.LENGTH_SHORT).show();
                            myCountDownTimer.start();
                        } else {
                            ToastUtils.makeText(BindPhoneActivity.this, "验证码发送失败!", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    //手机号绑定
    private void bindPhone() {
        // Sends the code under "code" and the phone under "detail". Both come from the fields that
        // onViewClicked filled just before calling here.
        EasyHttp.put("/api/user/setUserMobilePhone")
                .headers("token", (String) SharePreUtil.getData(BindPhoneActivity.this, AppConstant.TOKEN, ""))
                .json("code", sCode)
                .json("detail", sPhone)
                .execute(new SimpleCallBack<CancellOne>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("onError", e.getMessage());
                        ToastUtils.makeText(BindPhoneActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(CancellOne date) {
                        Log.e("onSuccess", "date = " + date);
                        if (date.isSuccess()) {
                            // Records in shared preferences that a phone is now bound, under the
                            // key ISPHONE.
                            SharePreUtil.saveBooleanData("ISPHONE", true);
                            ToastUtils.makeText(BindPhoneActivity.this, "手机号绑定成功!", Toast.LENGTH_SHORT).show();
                            // Face capture follows only when a face step was requested and this is
                            // not a bind-only screen. For example, startToActivity(ctx, true,
                            // true) opens BaiduFaceActivity with register true. This screen
                            // finishes in every success case.
                            if (mIsNeedFace && !mJustBind) {
                                BaiduFaceActivity.startToActivity(BindPhoneActivity.this, mIsRegister);
                            }
                            finish();
                        } else {
                            ToastUtils.makeText(BindPhoneActivity.this, "手机号绑定失败!", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // Cancelling stops further ticks from writing to mTvGetCode after the screen is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.Tv_getCode, R.id.Tv_submit})
    public void onViewClicked(View view) {
        // Both boxes are read on every tap, so each request uses what is in them at that moment.
        sPhone = mEtPhone.getText().toString().trim();
        sCode = mEtCode.getText().toString().trim();

        // Only emptiness of the phone is checked, and it is checked before either request. Asking
        // for a code does not need a code entered.
        if (TextUtils.isEmpty(sPhone)) {
            ToastUtils.makeText(BindPhoneActivity.this, "请输入11位手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (view.getId()) {
            case R.id.Tv_getCode:
                SendCode(sPhone);
                break;

            case R.id.Tv_submit:
                // The code is required only for submit, not for requesting one.
                if (TextUtils.isEmpty(sCode)) {
                    ToastUtils.makeText(BindPhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                bindPhone();
                break;

            default:
                break;
        }
    }
}

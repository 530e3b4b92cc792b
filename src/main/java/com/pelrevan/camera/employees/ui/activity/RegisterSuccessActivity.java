/*
 * Second sign-up step: collects and checks a mobile number and an SMS code, then registers the
 * account and logs it in. Account details arrive as Intent extras in onCreate. The two text
 * watchers keep mobilePhone and smsCode current and set the register_phone and register_validate
 * flags that gate both click handlers. Asking for a code posts the number and, on success, swaps
 * the send button for a 60-second countdown label. Registering posts every field, and its success
 * triggers onLogin, which stores the credentials and any token, closes RegisterActivity and opens
 * MainActivity.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CheckPhoneExistsEntity;
import com.pelrevan.camera.entity.LoginEntity;
import com.pelrevan.camera.employees.utils.AESECBPKCS7Padding;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.StringUtils;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.employees.utils.Validator;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class RegisterSuccessActivity extends BaseEyeActivity {

    /**
     * These views are assigned by ButterKnife.bind in onCreate through the generated binding, so
     * they are null before that call.
     */
    @BindView(R.id.et_register_phone)
    EditText et_register_phone;
    @BindView(R.id.tv_register_phone)
    TextView tv_register_phone;
    @BindView(R.id.tv_register_code)
    TextView tv_register_code;
    @BindView(R.id.et_register_validate)
    EditText et_register_validate;
    @BindView(R.id.bt_et_register_second)
    TextView bt_et_register_second;
    @BindView(R.id.bt_et_register_validate)
    TextView bt_et_register_validate;

    /**
     * The Intent overwrites all of these but mobilePhone and smsCode in onCreate; those two are
     * written only by the text watchers.
     */
    private String loginName = "";
    private String mobilePhone = "";
    private String password = "";
    private String realName = "";
    private String sex = "0";
    private String sourceSchoolName = "";
    private String refereeLoginName = "";
    private String smsCode = "";

    /**
     * The text watchers set these: register_phone when the number passes Validator.isMobile, and
     * register_validate when the code passes Validator.isNumeric. Both start false, so neither
     * click sends anything until the user has typed.
     */
    private boolean register_phone;
    private boolean register_validate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        // Matched by removeActivity in onDestroy.
        CrashHandler.getInstance().addActivity(this);

        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing extra, so an absent key replaces the "" or
            // "0" default with null, which register() then passes into the request.
            this.loginName = intent.getStringExtra("loginName");
            this.password = intent.getStringExtra("password");
            this.realName = intent.getStringExtra("realName");
            this.sex = intent.getStringExtra("sex");
            this.sourceSchoolName = intent.getStringExtra("sourceSchoolName");
            this.refereeLoginName = intent.getStringExtra("refereeLoginName");
        }

        // Binding must come before the watcher registration below, because the EditText fields
        // stay null until ButterKnife assigns them.
        ButterKnife.bind(this);
        // The watchers run after every edit, so the flags and stored values follow the current
        // text.
        et_register_phone.addTextChangedListener(new PhoneTextWatcher());
        et_register_validate.addTextChangedListener(new ValidateTextWatcher());
    }

    /**
     * 获取验证码
     */
    @CheckNet
    @SingleClick
    public void validate(View view) {
        // Only a number that passed the phone check is sent; otherwise the tap is ignored with no
        // message.
        if (register_phone) {
            sendVerificationCode();
        }
    }

    /**
     * 立即注册
     */
    @CheckNet
    @SingleClick
    public void register(View view) {
        // Both the phone and the code checks must have passed. The code is checked only for its
        // format, never against the sent value.
        if (register_phone && register_validate) {
            register();
        }
    }


    /**
     * 检查手机号是否存在
     */
    private void checkPhoneExists() {
        // Sends the trimmed field text rather than the mobilePhone field. A false data flag means
        // the number is free and a code is requested; true or a null response shows the
        // already-bound toast. Errors are only logged.
        EasyHttp.get("/api/user/checkPhoneExists")
                .json("mobilePhone", et_register_phone.getText().toString().trim())
                .params("projectid", "45")
                .execute(new SimpleCallBack<CheckPhoneExistsEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(CheckPhoneExistsEntity checkPhoneExistsEntity) {
                        HttpLog.i("###############　onSuccess " + checkPhoneExistsEntity);
                        if (checkPhoneExistsEntity != null && !checkPhoneExistsEntity.getData()) {
                            sendVerificationCode();
                        } else {
                            ToastUtils.makeText(RegisterSuccessActivity.this, "抱歉，该手机号已绑定...", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        // Uses mobilePhone as PhoneTextWatcher last stored it, untrimmed.
        EasyHttp.post("/api/school/sendRegisterVerify")
                .json("mobilePhone", mobilePhone)
                .params("projectid", "45")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastUtils.makeText(RegisterSuccessActivity.this, "抱歉，验证码发送失败...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        HttpLog.i("###############　onSuccess " + s);
                        // The send button is hidden and the countdown label shown in its place;
                        // the timer's onFinish swaps them back.
                        bt_et_register_second.setVisibility(View.VISIBLE);
                        bt_et_register_validate.setVisibility(View.GONE);
                        begnning_countDownTimer();
                    }
                });
    }

    /**
     * Non-null only while a countdown runs; onFinish and onDestroy reset it to null.
     */
    private CountDownTimer countDownTimer;

    /***
     * 倒计时
     */
    private void begnning_countDownTimer() {
        if (countDownTimer == null) {//防止频繁点击出现更多实例
            // A 60000 ms total with a tick every 1000 ms gives about sixty label updates before a
            // new code can be requested.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The >= 1000 check skips a last tick under one second. A final tick at, say,
                    // 850 ms leaves the previous text in place until onFinish hides the label.
                    if (!RegisterSuccessActivity.this.isFinishing() && millisUntilFinished >= 1000) {
                        //发送验证码倒计时
                        LLog.w("剩余时间 " + " " + millisUntilFinished);
                        String surplussTime = StringUtils.getSurplussTime(millisUntilFinished);
                        bt_et_register_second.setText("已发送" + "(" + surplussTime + ")");
                    }
                }

                @Override
                public void onFinish() {
                    // Once the activity is finishing, no views are updated here; the reference is
                    // left for onDestroy to cancel and clear.
                    if (RegisterSuccessActivity.this.isFinishing()) {
                        return;
                    }
                    bt_et_register_second.setVisibility(View.GONE);
                    bt_et_register_validate.setVisibility(View.VISIBLE);
                    // Clearing the reference lets the next successful send start a fresh timer;
                    // while it is set, begnning_countDownTimer does nothing.
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }


    /**
     * 注册
     */
    private void register() {
        // smsCode and mobilePhone come from the watchers and the rest from the Intent extras; the
        // projectid parameter is the same one the other requests here send.
        EasyHttp.post("/api/user/register")
                .json("smsCode", smsCode)
                .json("sourceSchoolName", sourceSchoolName)
                .json("loginName", loginName)
                .json("mobilePhone", mobilePhone)
                .json("password", password)
                .json("realName", realName)
                .json("sex", sex)
                .json("refereeLoginName", refereeLoginName)
                .params("projectid", "45")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // The server's error message is shown to the user as-is, with an ellipsis
                        // appended.
                        ToastUtils.makeText(RegisterSuccessActivity.this, "" + e.getMessage() + "...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        HttpLog.i("###############　onSuccess " + s);
                        // A successful registration immediately logs in with the same loginName
                        // and password.
                        onLogin();
                    }
                });

    }

    /**
     * Logs in with the AES-encrypted password, marked with encrypted true, and sends the phone's
     * screen size as the resolution header, with retryCount set to 1.
     */
    private synchronized void onLogin() {
        String pwd = this.password;
        try {
            pwd = AESECBPKCS7Padding.Encrypt(this.password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/api/jwt/login")
                .json("username", (loginName))
                .json("password", pwd)
                .json("encrypted", true)
                .json("saveCookie", true)
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(this))
                .retryCount(1)
                .execute(new SimpleCallBack<LoginEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastUtils.makeText(RegisterSuccessActivity.this, "" + e.getMessage() + "...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        HttpLog.i("###############　onSuccess " + loginEntity);
                        //存储帐号，密码
                        SharePreUtil.saveData(RegisterSuccessActivity.this, AppConstant.USERNAME, loginName);
                        SharePreUtil.saveData(RegisterSuccessActivity.this, AppConstant.PASSWORD, password);
                        // The token is saved only when non-empty; otherwise any token saved
                        // earlier stays as it was.
                        if (!TextUtils.isEmpty(loginEntity.getData().getToken())) {
                            SharePreUtil.saveData(RegisterSuccessActivity.this, AppConstant.TOKEN, loginEntity.getData().getToken());
                        }
                        // Closes the earlier RegisterActivity by its simple class name, then opens
                        // MainActivity and finishes this screen.
                        ActivityManager.destoryActivity(RegisterActivity.class.getSimpleName());
                        AppTools.startForwardActivity(RegisterSuccessActivity.this, MainActivity.class);
                        RegisterSuccessActivity.this.finish();
                    }
                });
    }

    /**
     * Checks the whole field again after each edit. A valid mobile hides the error hint and sets
     * register_phone; anything else shows the hint and clears the flag. The raw text is stored
     * either way.
     */
    private class PhoneTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String val = et_register_phone.getText().toString();
            boolean mobile = Validator.isMobile(val);
            if (mobile) {
                tv_register_phone.setVisibility(View.INVISIBLE);
                register_phone = true;
            } else {
                tv_register_phone.setVisibility(View.VISIBLE);
                register_phone = false;
            }
            // Stored even when invalid; validate() and register() decide from the flag, not from
            // this value, whether to send.
            mobilePhone = val;
        }
    }

    /**
     * Same pattern for the SMS code, with Validator.isNumeric deciding validity and
     * tv_register_code as the hint.
     */
    private class ValidateTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String val = et_register_validate.getText().toString();
            if (Validator.isNumeric(val)) {
                tv_register_code.setVisibility(View.INVISIBLE);
                register_validate = true;
            } else {
                tv_register_code.setVisibility(View.VISIBLE);
                register_validate = false;
            }
            // Like mobilePhone, the code is kept even when invalid, and register() sends it only
            // once register_validate is true.
            smsCode = val;
        }
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // Cancelling stops later onTick and onFinish calls from touching the views of a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();//停止倒计时
            countDownTimer = null;
        }
        super.onDestroy();
    }
}

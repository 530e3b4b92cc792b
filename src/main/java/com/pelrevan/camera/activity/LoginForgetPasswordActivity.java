/*
 * Runs the first half of password recovery: the user enters a phone number, requests an SMS code
 * and types it, and the code is checked by trying an SMS login. PhoneTextWatcher and
 * ValidateTextWatcher copy the typed text into mobilePhone and smsCode and set the register_phone
 * and register_validate flags. sendforgetPassword and nextstep read those fields. A successful
 * code request hides the send button behind a 60-second CountDownTimer. When the login attempt
 * succeeds, or fails with a particular server message, the number and code are passed as Intent
 * extras to LoginChangePasswardActivity.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.Util.Validator;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

public class LoginForgetPasswordActivity extends BaseEyeActivity {
    /**
     * True while the phone field passes Validator.isMobile.
     */
    private boolean register_phone;
    /**
     * True while the code field passes Validator.isNumeric. It is also cleared when a new code is
     * sent, so the user must edit the code field again before nextstep proceeds.
     */
    private boolean register_validate;
    private String mobilePhone = "";
    private String smsCode = "";
    /**
     * Non-null only while a countdown runs; it is both the running timer and the guard against
     * starting a second one.
     */
    private CountDownTimer countDownTimer;

    /**
     * 头部标题
     */
    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView lefttitle_function;
    EditText et_register_phone;
    TextView tv_register_phone;
    EditText et_register_validate;
    TextView bt_et_register_validate;
    TextView bt_et_register_second;
    TextView tv_register_code;
    TextView tv_register_confirm_passward;
    TextView tv_phone_login;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpassword);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initview();
    }

    private void initview() {
        lefttitle_back = this.findViewById(R.id.lefttitle_back);
        lefttitle_title = this.findViewById(R.id.lefttitle_title);
        lefttitle_function = this.findViewById(R.id.lefttitle_function);
        et_register_phone = this.findViewById(R.id.et_register_phone);
        tv_register_phone = this.findViewById(R.id.tv_register_phone);
        et_register_validate = this.findViewById(R.id.et_register_validate);
        bt_et_register_validate = this.findViewById(R.id.bt_et_register_validate);
        bt_et_register_second = this.findViewById(R.id.bt_et_register_second);
        tv_register_code = this.findViewById(R.id.tv_register_code);
        tv_register_confirm_passward = this.findViewById(R.id.tv_register_confirm_passward);
        tv_phone_login = this.findViewById(R.id.tv_phone_login);


        lefttitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lefttitle_title.setText("忘记密码");
        lefttitle_function.setVisibility(View.GONE);

        et_register_phone.addTextChangedListener(new PhoneTextWatcher());
        et_register_validate.addTextChangedListener(new ValidateTextWatcher());
        // The request uses mobilePhone as last written by PhoneTextWatcher; register_phone is not
        // consulted on this path.
        bt_et_register_validate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendforgetPassword();

            }
        });
        tv_phone_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextstep();
            }
        });
    }

    private void sendforgetPassword() {
        // mobilePhone and forCourseShare go as JSON body fields and projectid as a separate
        // parameter; the call is asynchronous.
        PostRequest postRequest = EasyHttp.post("/api/school/sendforgetPassword")
                .json("mobilePhone", mobilePhone)
                .json("forCourseShare", true)
                .params("projectid", "45");
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                ToastMySystem.makeText(LoginForgetPasswordActivity.this, LoginForgetPasswordActivity.this, "抱歉，验证码发送失败...", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String result) {
                HttpLog.i("###############　onSuccess " + result);
                // Swaps the send button for the countdown label, so another code cannot be
                // requested until the timer ends.
                bt_et_register_second.setVisibility(View.VISIBLE);
                bt_et_register_validate.setVisibility(View.GONE);
                // Forces a fresh edit of the code field: a code typed before this send no longer
                // counts, so nextstep waits until ValidateTextWatcher runs again.
                register_validate = false;
                begnning_countDownTimer();
            }
        });
    }

    private void nextstep() {
        // Both flags must be true; otherwise the tap does nothing and the hint TextViews are the
        // only feedback.
        if (register_phone && register_validate) {
            // Verifies the code by attempting an SMS login, with the number and code as
            // parameters; this screen does not keep what the login returns.
            GetRequest getRequest = EasyHttp.get("/api/user/mobileLogin")
                    .params("mobile", mobilePhone)
                    .params("smsCode", smsCode);
            getRequest.execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            // An error whose message contains this marker still counts as a
                            // verified code and opens the reset screen. The null check is needed
                            // because getMessage may return null, and calling contains on null
                            // would throw.
                            if (e.getMessage() != null && e.getMessage().contains("禁止登")) {
                                Bundle bundle = new Bundle();
                                bundle.putString("mobilePhone", mobilePhone);
                                bundle.putString("smsCode", smsCode);
                                startActivity(new Intent(LoginForgetPasswordActivity.this, LoginChangePasswardActivity.class).putExtras(bundle));
                            }
                            // The toast shows on every error, including the marker case, and this
                            // screen stays open beneath the reset screen.
                            ToastMySystem.makeText(LoginForgetPasswordActivity.this, LoginForgetPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(String result) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mobilePhone", mobilePhone);
                            bundle.putString("smsCode", smsCode);
                            startActivity(new Intent(LoginForgetPasswordActivity.this, LoginChangePasswardActivity.class).putExtras(bundle));
                            // Finishing here removes this screen, so closing the reset screen
                            // returns past it.
                            finish();
                        }
                    });
        }
    }

    //倒计时发送验证码
    private void begnning_countDownTimer() {
        // Skips when a countdown is already running, so repeated successes do not stack timers.
        if (countDownTimer == null) {
            // Runs 60,000 ms in total with a 1,000 ms tick; StringUtils.getSurplussTime formats
            // the remaining time for the label.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks can arrive while the activity is closing; returning early avoids
                    // touching its views.
                    if (isFinishing()) return;
                    // A tick with under a second left does not update the label; onFinish hides it
                    // shortly after.
                    if (millisUntilFinished >= 1000) {
                        String surplussTime = StringUtils.getSurplussTime(millisUntilFinished);
                        bt_et_register_second.setText("已发送(" + surplussTime + ")");
                    }
                }

                @Override
                public void onFinish() {
                    if (isFinishing()) return;
                    bt_et_register_second.setVisibility(View.GONE);
                    bt_et_register_validate.setVisibility(View.VISIBLE);
                    // Clearing the field lets the next successful send start a new timer.
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, and nulling the field keeps it consistent with the guard
        // in begnning_countDownTimer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }


    private class PhoneTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String register_phone_txt = et_register_phone.getText().toString();
            // Validation only toggles the hint and the flag. mobilePhone below is updated even for
            // invalid text, so it always mirrors the field.
            if (Validator.isMobile(register_phone_txt)) {
                tv_register_phone.setVisibility(View.INVISIBLE);
                register_phone = true;
            } else {
                tv_register_phone.setVisibility(View.VISIBLE);
                register_phone = false;
            }
            mobilePhone = register_phone_txt;
        }
    }

    private class ValidateTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String register_validate_txt = et_register_validate.getText().toString();
            // smsCode is set from the field whether or not it passes; nextstep relies on the flag
            // to reject invalid codes.
            if (Validator.isNumeric(register_validate_txt)) {
                tv_register_code.setVisibility(View.GONE);
                register_validate = true;
            } else {
                tv_register_code.setVisibility(View.VISIBLE);
                register_validate = false;
            }
            smsCode = register_validate_txt;
        }
    }


}

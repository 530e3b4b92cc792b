/*
 * Runs the first step of password recovery: the user enters a phone number, requests an SMS code,
 * types the code, and the phone and code pair is checked by the server before the app moves to the
 * screen that sets a new password. Four text watchers check their field after every edit, show or
 * hide the matching hint label, and write shared boolean flags plus the mobilePhone and smsCode
 * strings. The validate and register click handlers read those flags and strings. A successful
 * send swaps the send button for a 60-second countdown label, and the timer's onFinish swaps them
 * back. The title-bar back button and the hardware back key both go to LoginActivity.
 */
package com.pelrevan.camera.employees.ui.activity;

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

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.StringUtils;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.employees.utils.Validator;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class ForgetPasswordActivity extends BaseEyeActivity {

    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.et_register_passward)
    EditText et_register_passward;
    @BindView(R.id.et_register_confirm_passward)
    EditText et_register_confirm_passward;
    @BindView(R.id.tv_register_passward)
    TextView tv_register_passward;
    @BindView(R.id.tv_register_confirm_passward)
    TextView tv_register_confirm_passward;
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
     * Validity flags that the text watchers write after each edit; register needs register_phone
     * and register_validate to be true, and validate needs only register_phone. All start false,
     * so no request goes out before the first valid edit.
     */
    private boolean register_passward;
    private boolean register_confirm_passward;
    private boolean register_phone;
    private boolean register_validate;
    /**
     * Non-null only while a countdown is running; begnning_countDownTimer relies on this to avoid
     * starting a second timer, and onFinish and onDestroy set it back to null.
     */
    private CountDownTimer countDownTimer;

    private String loginName = "";
    /**
     * mobilePhone and smsCode hold the latest raw field text, copied in by PhoneTextWatcher and
     * ValidateTextWatcher on every edit, invalid text included; the request methods send them only
     * while the matching flag is true.
     */
    private String mobilePhone = "";
    private String password = "";
    private String smsCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_vertification_code);
        CrashHandler.getInstance().addActivity(this);
        // Binding must run before the listeners below are attached, because the bound view fields
        // are null until then.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ActivityManager.addDestoryActivity(this, ForgetPasswordActivity.class.getSimpleName());

        // Each watcher runs after every edit, so each flag follows the current text of its field
        // and stays false until that field is first edited.
        et_register_passward.addTextChangedListener(new PasswordTextWatcher());
        et_register_confirm_passward.addTextChangedListener(new ConfirmTextWatcher());
        et_register_phone.addTextChangedListener(new PhoneTextWatcher());
        et_register_validate.addTextChangedListener(new ValidateTextWatcher());

        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        
    }

    @CheckNet
    @SingleClick
    public void validate(View view) {
        // A send is issued only once the phone field has passed the mobile check; otherwise the
        // click is ignored and no message is shown.
        if (register_phone) {
            sendforgetPassword();
        }
    }

    @CheckNet
    @SingleClick
    public void register(View view) {
        // Requires a phone that passed the mobile check and a code that passed the numeric check;
        // if either is missing, the click does nothing.
        if (!register_phone)
            return;
        if (!register_validate)
            return;
        // Checks the phone and code pair with a mobile login request; the response body is not
        // read, and only success or failure decides what happens next.
        EasyHttp.get("/api/user/mobileLogin")
                .params("mobile", mobilePhone)
                .params("smsCode", smsCode)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // An error whose message contains the given phrase is also treated as a
                        // verified code and forwards to the new-password screen with the same
                        // bundle; the toast below is shown for every error, that one included, and
                        // the null check keeps contains from failing on an error with no message.
                        if (e.getMessage() != null && e.getMessage().contains("禁止登")){
                            //跳转设置新密码
                            Bundle bundle = new Bundle();
                            bundle.putString("mobilePhone", mobilePhone);
                            bundle.putString("smsCode", smsCode);
                            AppTools.startForwardActivity(ForgetPasswordActivity.this, ForgetPassword2Activity.class, bundle, false);
                        }
                        ToastUtils.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }


                    @Override
                    public void onSuccess(String response) {
                        //跳转设置新密码
                        Bundle bundle = new Bundle();
                        // The phone and code are passed on so the next screen receives the pair
                        // that the server just accepted.
                        bundle.putString("mobilePhone", mobilePhone);
                        bundle.putString("smsCode", smsCode);
                        AppTools.startForwardActivity(ForgetPasswordActivity.this, ForgetPassword2Activity.class, bundle, false);
                    }
                });
    }

    /**
     * 发送验证码
     */
    private void sendforgetPassword() {
        // Requests the SMS code: the phone and a fixed forCourseShare flag go in the JSON body,
        // and projectid goes as a request parameter.
        EasyHttp.post("/api/school/sendforgetPassword")
                .json("mobilePhone", mobilePhone)
                .json("forCourseShare", true)
                .params("projectid", "45")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        ToastUtils.makeText(ForgetPasswordActivity.this, "抱歉，验证码发送失败...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(String response) {
                        HttpLog.i("###############　onSuccess " + response);
                        // Swaps the send button for the countdown label, so the user cannot
                        // request another code until the timer finishes and swaps them back.
                        bt_et_register_second.setVisibility(View.VISIBLE);
                        bt_et_register_validate.setVisibility(View.GONE);
                        // Clearing the flag makes register ignore clicks until the code field is
                        // edited again and ValidateTextWatcher checks its text anew.
                        register_validate = false;
                        begnning_countDownTimer();
                    }
                });
    }

    /**
     * 定时开启
     */
    private void begnning_countDownTimer() {

        // Only one timer exists at a time; if a send succeeds while a countdown is still running,
        // that countdown keeps its remaining time instead of restarting.
        if (countDownTimer == null) {
            // Counts down 60000 ms in 1000 ms steps, so ticks report about 59000, 58000 and so on
            // down to roughly 1000 ms remaining.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks can still arrive after the activity has started finishing, so they
                    // stop touching views from then on.
                    if (ForgetPasswordActivity.this.isFinishing())
                        return;
                    // A tick under one second is skipped, and the last shown value stays until
                    // onFinish swaps the labels.
                    if (millisUntilFinished < 1000) return;
                    LLog.w("剩余时间  " + millisUntilFinished);

                    String surplussTime = StringUtils.getSurplussTime(millisUntilFinished);
                    bt_et_register_second.setText("已发送("
                            + surplussTime
                            + ")");
                }

                @Override
                public void onFinish() {
                    if (ForgetPasswordActivity.this.isFinishing()) return;
                    bt_et_register_second.setVisibility(View.GONE);
                    bt_et_register_validate.setVisibility(View.VISIBLE);
                    // Clearing the reference lets the next successful send start a fresh 60-second
                    // timer.
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // Cancelling stops further ticks and the finish callback from reaching the views of a
        // destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * 物理按键 返回键
     */
    @Override
    public void onBackPressed() {
        // LoginActivity is started before super.onBackPressed finishes this screen, so the back
        // key leads to the login screen and not to whatever screen was below this one.
        AppTools.startForwardActivity(this, LoginActivity.class, true);
        super.onBackPressed();
    }

    private class PasswordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A valid password hides its hint and then checks the confirmation again, because a
            // password change can make an already typed confirmation match or stop matching; an
            // invalid password leaves the confirmation flag and hint as they were.
            if (Validator.validatePhonePass(et_register_passward.getText().toString())) {
                tv_register_passward.setVisibility(View.INVISIBLE);
                register_passward = true;

                String passwordStr = et_register_passward.getText().toString();
                String confirmPasswordStr = et_register_confirm_passward.getText().toString();
                // The confirmation passes only when the password is non-empty and equal to it; for
                // example "abc1" against "abc" fails and shows the mismatch hint, while "abc1"
                // against "abc1" hides it.
                if (!TextUtils.isEmpty(passwordStr) && !TextUtils.isEmpty(passwordStr) && passwordStr.equals(confirmPasswordStr)) {
                    tv_register_confirm_passward.setVisibility(View.INVISIBLE);
                    register_confirm_passward = true;
                } else {
                    tv_register_confirm_passward.setVisibility(View.VISIBLE);
                    register_confirm_passward = false;
                }
            } else {
                tv_register_passward.setVisibility(View.VISIBLE);
                register_passward = false;
            }
        }
    }

    private class ConfirmTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every confirmation edit, whether or not the password itself has passed
            // validatePhonePass.
            String passwordStr = et_register_passward.getText().toString();
            String confirmPasswordStr = et_register_confirm_passward.getText().toString();
            if (!TextUtils.isEmpty(passwordStr) && !TextUtils.isEmpty(passwordStr) && passwordStr.equals(confirmPasswordStr)) {
                tv_register_confirm_passward.setVisibility(View.INVISIBLE);
                register_confirm_passward = true;
            } else {
                tv_register_confirm_passward.setVisibility(View.VISIBLE);
                register_confirm_passward = false;
            }
        }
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
            // The value is stored into mobilePhone even when it fails the check, so it is the
            // flag, not the string, that decides whether requests are sent.
            String trim = et_register_phone.getText().toString();
            if (Validator.isMobile(trim)) {
                tv_register_phone.setVisibility(View.INVISIBLE);
                register_phone = true;
            } else {
                tv_register_phone.setVisibility(View.VISIBLE);
                register_phone = false;
            }
            mobilePhone = trim;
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
            String trim = et_register_validate.getText().toString();
            // Any text that Validator.isNumeric accepts counts as a code; no length limit is
            // applied here.
            if (Validator.isNumeric(trim)) {
                tv_register_code.setVisibility(View.INVISIBLE);
                register_validate = true;
            } else {
                tv_register_code.setVisibility(View.VISIBLE);
                register_validate = false;
            }
            smsCode = trim;
        }
    }

    private class TitleBarListener implements OnTitleBarListener {
        @Override
        public void onLeftClick(View v) {
            // The left title-bar button opens LoginActivity with the same arguments that
            // onBackPressed uses.
            AppTools.startForwardActivity(ForgetPasswordActivity.this, LoginActivity.class, true);
        }

        @Override
        public void onTitleClick(View v) {

        }

        @Override
        public void onRightClick(View v) {

        }
    }
}

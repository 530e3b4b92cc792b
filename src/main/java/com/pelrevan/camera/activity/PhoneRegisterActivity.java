/*
 * Registers a new account from a phone number in two network stages, driven by the get-code button
 * and the submit button. Tapping the get-code button validates the phone number and asks the
 * server whether it is free. Only if it is free does the button lock into a 60-second countdown
 * while a verification code is requested. Submit checks every field locally, in a fixed order,
 * before posting the registration, then maps the server's result or error code to a toast. The one
 * countdown timer is shared state: getCode, resetCountDownTimer and onDestroy all stop and clear
 * it.
 */
package com.pelrevan.camera.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.Validator;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.entity.BaseEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.exception.ServerException;

/**
 * Keeps references to the form views and at most one live countdown timer, so every callback reads
 * and writes the same UI state.
 */
public class PhoneRegisterActivity extends BaseEyeActivity {

    private static final String TAG = "PhoneRegisterActivity";

    /**
     * The get-code button; its clickability, colours and text show whether a countdown is running.
     */
    private TextView mTextView;
    private EditText mEt_phone;//手机号
    private EditText mEt_code;//验证码
    private EditText mEt_password;//密码
    private EditText mEt_password_affirm;//确认密码
    private EditText mEt_organization;//组织机构
    private EditText mEt_name;//姓名
    private TextView mTv_submit;

    /**
     * Null whenever no countdown is running; resetCountDownTimer and onDestroy set it back to null
     * after cancelling.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_register);
        findView();
        initClick();
    }

    private void initClick() {
        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a number typed with stray spaces at either end is still validated
                // and sent without them.
                String phone = mEt_phone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    boolean mobile = Validator.isMobile(phone);
                    if (!mobile) {
                        Toast.makeText(PhoneRegisterActivity.this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // 先判断手机号是否已经被注册，未注册则发送获取验证码的请求
                    EasyHttp.post("/api/school/addClientSchoolCheck")//
                            .json("mobilePhone", phone)//手机号
                            .json("is1xDirect", "true")
                            .execute(new SimpleCallBack<BaseEntity>() {
                                // No countdown has been started at this point, so only a toast is
                                // needed and the button stays clickable.
                                @Override
                                public void onError(ApiException e) {
                                    Toast.makeText(PhoneRegisterActivity.this, "获取验证码失败", Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onSuccess(BaseEntity baseEntity) {
                                    String data = baseEntity.getData();
                                    // Only the exact string "0" counts as an unregistered number;
                                    // any other value, null included, falls to the
                                    // already-registered toast.
                                    if ("0".equals(data)) {
                                        // The countdown starts before the send request. getCode
                                        // stops it and re-enables the button if that request
                                        // fails.
                                        startCountDownTimer();

                                        getCode(phone);
                                    } else {
                                        Toast.makeText(PhoneRegisterActivity.this, "手机号已经被注册.", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                } else {
                    Toast.makeText(PhoneRegisterActivity.this, "手机号不能为空", Toast.LENGTH_LONG).show();
                }
            }
        });

        mTv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        //返回
        findViewById(R.id.lefttitle_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneRegisterActivity.this.finish();
            }
        });
    }

    /**
     * 发送验证码
     */
    private void getCode(String phone) {
        // Only starts the code request; nothing is returned, and the outcome only matters on
        // failure, where the countdown is undone.
        EasyHttp.post("/api/school/sendRegisterBySchool")//
                .json("mobilePhone", phone)//手机号
                .json("is1xDirect", "true")
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(PhoneRegisterActivity.this, "获取验证码失败", Toast.LENGTH_LONG).show();
                        // Resetting makes the button clickable again at once instead of leaving
                        // the user locked out for the rest of the minute.
                        resetCountDownTimer();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // A response can arrive normally yet report failure, so the server's own
                        // message is shown and the countdown is undone as well.
                        if (!baseEntity.isSuccess()) {
                            Toast.makeText(PhoneRegisterActivity.this, "" + baseEntity.getMessage(), Toast.LENGTH_LONG).show();
                            resetCountDownTimer();
                        }
                    }
                });
    }

    /**
     * Calling onFinish by hand after cancel reuses its code to restore the button, because cancel
     * on its own does not run onFinish.
     */
    private void resetCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer.onFinish();
            mCountDownTimer = null;
        }
    }

    private void startCountDownTimer() {
        mTextView.setTextColor(Color.parseColor("#FF999999"));
        mTextView.setBackgroundResource(R.drawable.bg_chat_text);
        // Blocks repeat taps while the countdown runs, so no second check-and-send round can begin
        // until it ends or is reset.
        mTextView.setClickable(false);
        // 倒计时一分钟
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, e.g. 59000 ms shows "59s" and 58999 ms
                // shows "58s".
                mTextView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Runs when the full minute ends and also when resetCountDownTimer calls it,
                // putting back the clickable state, label, white text and blue background.
                mTextView.setClickable(true);
                mTextView.setText("获取验证码");
                mTextView.setTextColor(Color.parseColor("#ffffff"));
                mTextView.setBackgroundResource(R.drawable.bg_blue_phone_btn);
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Validates in a fixed order and stops at the first failure with one toast, so only one
     * problem is reported per tap and the request is sent only when all checks pass.
     */
    private void submit() {
        // All fields are trimmed, so surrounding spaces never count toward emptiness or password
        // length.
        String phone = mEt_phone.getText().toString().trim();
        String code = mEt_code.getText().toString().trim();
        String password = mEt_password.getText().toString().trim();
        String password_affirm = mEt_password_affirm.getText().toString().trim();
        String organization = mEt_organization.getText().toString().trim();
        String name = mEt_name.getText().toString().trim();

        if (!TextUtils.isEmpty(phone)) {
            boolean mobile = Validator.isMobile(phone);
            if (!mobile) {
                Toast.makeText(PhoneRegisterActivity.this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            Toast.makeText(PhoneRegisterActivity.this, "手机号不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(code)) {
            Toast.makeText(PhoneRegisterActivity.this, "验证码不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(password)) {
            Toast.makeText(PhoneRegisterActivity.this, "密码不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(password_affirm)) {
            Toast.makeText(PhoneRegisterActivity.this, "确认密码不能为空", Toast.LENGTH_LONG).show();
            return;
        } else {
            // Bounds are inclusive: 6 and 24 characters pass, while e.g. "abc12" (5) or a
            // 25-character password is rejected. This check runs only after the confirmation field
            // is known to be non-empty.
            if (password.length() >= 6 && password.length() <= 24) {

            } else {
                Toast.makeText(PhoneRegisterActivity.this, "密码长度必须6-24位", Toast.LENGTH_LONG).show();
                return;
            }

            // Compared after trimming, so "secret1 " and "secret1" match.
            if (!password.equals(password_affirm)) {
                Toast.makeText(PhoneRegisterActivity.this, "密码不一致", Toast.LENGTH_LONG).show();
                return;
            }
        }

        if (TextUtils.isEmpty(organization)) {
            Toast.makeText(PhoneRegisterActivity.this, "组织机构不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        if (TextUtils.isEmpty(name)) {
            Toast.makeText(PhoneRegisterActivity.this, "姓名不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        //通过验证后
        EasyHttp.post("/api/school/addClientSchool")//
                .json("mobilePhone", phone)//注册手机号
                .json("code", code)//验证码
                .json("password", password)//密码--密码长度必须6-24位
                .json("schoolName", organization)//学校名称
                .json("realName", name)//管理员姓名
                .json("secondLevelDomain", phone)//二级域名 直接用手机号作为二级域名
                .json("is1xDirect", "true")
                .json("schoolType", "1")
                .execute(new SimpleCallBack<BaseEntity>() {
                    // The server's reason code is only reachable when the cause is a
                    // ServerException whose data is a BaseEntity; every other shape falls back to
                    // the exception's message.
                    @Override
                    public void onError(ApiException e) {
                        Throwable cause = e.getCause();
                        if (cause != null && cause instanceof ServerException) {
                            ServerException serverException = (ServerException) cause;
                            Object data = serverException.getData();
                            if (data != null) {
                                if (data instanceof BaseEntity) {

                                    String code = ((BaseEntity) data).getData();
                                    // Reason codes "5", "4", "1" and "2" each get a specific
                                    // message; any other value, null included, shows the exception
                                    // message.
                                    if ("5".equals(code)) {
                                        Toast.makeText(PhoneRegisterActivity.this, "验证码校验失败", Toast.LENGTH_LONG).show();
                                    } else if ("4".equals(code)) {
                                        Toast.makeText(PhoneRegisterActivity.this, "验证码过期", Toast.LENGTH_LONG).show();
                                    } else if ("1".equals(code)) {
                                        Toast.makeText(PhoneRegisterActivity.this, "机构名称已被使用", Toast.LENGTH_LONG).show();
                                    } else if ("2".equals(code)) {
                                        Toast.makeText(PhoneRegisterActivity.this, "注册失败，请联系官方客服", Toast.LENGTH_LONG).show();
                                    } else {
                                        Toast.makeText(PhoneRegisterActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    Toast.makeText(PhoneRegisterActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                Toast.makeText(PhoneRegisterActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Concatenating with "" turns a null message into the text "null"
                            // rather than passing null to the toast.
                            Toast.makeText(PhoneRegisterActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // Only a successful result closes the screen; otherwise the form stays
                        // filled so the user can correct it and submit again.
                        if (baseEntity.isSuccess()) {
                            Toast.makeText(PhoneRegisterActivity.this, "注册成功", Toast.LENGTH_LONG).show();
                            PhoneRegisterActivity.this.finish();
                        } else {
                            Toast.makeText(PhoneRegisterActivity.this, "" + baseEntity.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    /**
     * Here the timer is cancelled without calling onFinish, since the button no longer needs
     * restoring once the screen is being destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Binds each field to its layout view; every reference here is used by the listeners and
     * validation, so the layout must contain these ids.
     */
    private void findView() {
        mTextView = findViewById(R.id.tv_get_code);
        mEt_phone = findViewById(R.id.et_phone);
        mEt_code = findViewById(R.id.et_code);
        mEt_password = findViewById(R.id.et_password);
        mEt_password_affirm = findViewById(R.id.et_password_affirm);
        mEt_organization = findViewById(R.id.et_organization);
        mEt_name = findViewById(R.id.et_name);
        mTv_submit = findViewById(R.id.tv_submit);
    }
}

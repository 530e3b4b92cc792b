/*
 * Resets the account password by one of two routes: a WeChat authorization check followed by a new
 * password typed twice, or a phone number with an SMS code and a new password. initview reads the
 * "mobilephone" and "wechat" intent extras to choose which panels to show. TextWatchers copy each
 * field's text into fields that onClick validates when the user submits. The WeChat route is
 * driven by onResume: once the application holds an authorization code, getThirdCheck sends it
 * encrypted and, on success, reveals the password panel. Either successful reset clears the saved
 * login data, closes the main, profile and modify-password screens, logs out of push and
 * messaging, and opens LoginActivity.
 */
package com.pelrevan.camera.employees.ui.activity;

import com.pelrevan.camera.activity.ModifyPasswordActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.PersonInfoActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.ThirdLoginEntity;
import com.pelrevan.camera.employees.utils.AESECBPKCS7Padding;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.StringUtils;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.employees.utils.Validator;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

public class ResetPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    TitleBar tb_title_bar;
    LinearLayout ll_little_title;
    LinearLayout ll_thirdreset;
    TextView tv_thirdreset;
    View underline_thirdreset;
    LinearLayout ll_phonereset;
    TextView tv_phonereset;
    View underline_phonereset;
    LinearLayout ll_wx;
    ImageView iv_login_weixing;
    LinearLayout ll_reset;
    EditText et_register_passward;
    TextView tv_register_phone;
    EditText et_register_confirm_passward;
    TextView tv_phone_login;
    LinearLayout ll_phone;
    EditText et_register_phone;
    EditText et_register_validate;
    TextView bt_et_register_second;
    TextView bt_et_register_validate;
    EditText et_phone_register_passward;
    TextView tv_phone_reset;
    /**
     * Non-null only while the 60-second resend countdown runs. onFinish sets it back to null so
     * another countdown can start, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer; //获取短信验证倒计时
    String Thirdnewpassword_one = "";//新密码一
    String Thirdnewpassword_two = "";//新密码二
    /**
     * Length of the first WeChat-route password as last seen by its watcher. On submit it must be
     * at least 6.
     */
    int Thirdnewpasswordnum;//密码长度
    /**
     * Set by the phone watcher from Validator.isMobile. Both requesting an SMS code and submitting
     * the phone reset depend on it.
     */
    private boolean register_phone;//是否合法手机号
    /**
     * True when the code field passes Validator.isNumeric. A successful SMS send sets it back to
     * false, and only the code watcher sets it true again, so the user must edit the code field
     * after each new code is sent.
     */
    private boolean register_validate;//验证码是否合法

    String Phonenewpassword = "";//新密码

    /**
     * Starts as the "mobilephone" intent extra. The phone watcher then overwrites it with whatever
     * is typed, valid or not, and it is sent both for the SMS request and as "detail" in
     * changepassword.
     */
    private String mobilePhone = "";
    private String wechat = "";
    private String smsCode = "";
    /**
     * WeChat API handle created in initview. onClick uses it for the install check and to send the
     * authorization request.
     */
    IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resetpassword);
        // Registers with CrashHandler here, and onDestroy removes it, so the handler only tracks
        // live instances.
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initview();
    }

    private void initview() {
        tb_title_bar = findViewById(R.id.tb_title_bar);
        ll_little_title = findViewById(R.id.ll_little_title);
        ll_thirdreset = findViewById(R.id.ll_thirdreset);
        tv_thirdreset = findViewById(R.id.tv_thirdreset);
        underline_thirdreset = findViewById(R.id.underline_thirdreset);
        ll_phonereset = findViewById(R.id.ll_phonereset);
        tv_phonereset = findViewById(R.id.tv_phonereset);
        underline_phonereset = findViewById(R.id.underline_phonereset);
        ll_wx = findViewById(R.id.ll_wx);
        iv_login_weixing = findViewById(R.id.iv_login_weixing);
        ll_reset = findViewById(R.id.ll_reset);
        et_register_passward = findViewById(R.id.et_register_passward);
        tv_register_phone = findViewById(R.id.tv_register_phone);
        et_register_confirm_passward = findViewById(R.id.et_register_confirm_passward);
        tv_phone_login = findViewById(R.id.tv_phone_login);
        ll_phone = findViewById(R.id.ll_phone);
        et_register_phone = findViewById(R.id.et_register_phone);
        et_register_validate = findViewById(R.id.et_register_validate);
        bt_et_register_validate = findViewById(R.id.bt_et_register_validate);
        bt_et_register_second = findViewById(R.id.bt_et_register_second);
        et_phone_register_passward = findViewById(R.id.et_phone_register_passward);
        tv_phone_reset = findViewById(R.id.tv_phone_reset);


        // Both extras decide the layout below, and mobilePhone keeps the extra's value until the
        // phone field is edited.
        mobilePhone = getIntent().getStringExtra("mobilephone");
        wechat=getIntent().getStringExtra("wechat");
        api = WXAPIFactory.createWXAPI(MyApplication.getAppContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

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


        // A non-empty wechat extra shows the WeChat panel, and the tab strip with the phone tab
        // appears only if a phone number was passed too. For example, wechat "x" with an empty
        // phone shows only the WeChat panel with the phone tab hidden. An empty wechat shows the
        // phone panel instead.
        if(!wechat.equals("")){
            ll_wx.setVisibility(View.VISIBLE);
            if(!mobilePhone.equals("")){
                ll_little_title.setVisibility(View.VISIBLE);
                ll_phonereset.setVisibility(View.VISIBLE);
            }else{
                ll_phonereset.setVisibility(View.GONE);
            }
        }else{
            ll_phone.setVisibility(View.VISIBLE);
        }

        ll_thirdreset.setOnClickListener(this);
        ll_phonereset.setOnClickListener(this);
        iv_login_weixing.setOnClickListener(this);
        tv_phone_login.setOnClickListener(this);
        bt_et_register_validate.setOnClickListener(this);
        tv_phone_reset.setOnClickListener(this);

        // Each watcher only stores the latest text in a field. All checks run later in onClick, so
        // the stored values always match the fields at submit time.
        et_register_passward.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Thirdnewpasswordnum = s.length();
                Thirdnewpassword_one = s.toString();
            }
        });
        et_register_confirm_passward.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Thirdnewpassword_two = s.toString();
            }
        });
        et_register_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) { //当前的内容
                // Validity is recomputed on every edit. The hint view is shown while the number
                // fails Validator.isMobile and hidden once it passes.
                String text = et_register_phone.getText().toString();
                if (Validator.isMobile(text)) {//合法手机号
                    tv_register_phone.setVisibility(View.INVISIBLE);
                    register_phone = true;
                } else {
                    tv_register_phone.setVisibility(View.VISIBLE);
                    register_phone = false;
                }
                mobilePhone = text;
            }
        });
        et_register_validate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = et_register_validate.getText().toString();//验证码
                // Only checks that the code is numeric. The exact length of 6 is enforced
                // separately when the phone reset is submitted.
                if (Validator.isNumeric(text)) {//验证码
                    register_validate = true;
                } else {
                    register_validate = false;
                }
                smsCode = text;
            }
        });
        et_phone_register_passward.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Phonenewpassword = s.toString();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The two tab cases highlight the chosen tab and swap panels. Both hide ll_reset, so the
        // password panel returns only when getThirdCheck succeeds again.
        switch (v.getId()) {
            case R.id.ll_thirdreset:
                tv_thirdreset.setTextColor(getResources().getColor(R.color.mystyle_blue));
                underline_thirdreset.setBackground(getResources().getDrawable(R.color.mystyle_blue));
                tv_phonereset.setTextColor(getResources().getColor(R.color.textColor666));
                underline_phonereset.setBackground(getResources().getDrawable(R.color.textColor666));
                ll_wx.setVisibility(View.VISIBLE);
                ll_reset.setVisibility(View.GONE);
                ll_phone.setVisibility(View.GONE);
                break;
            case R.id.ll_phonereset:
                tv_thirdreset.setTextColor(getResources().getColor(R.color.textColor666));
                underline_thirdreset.setBackground(getResources().getDrawable(R.color.textColor666));
                tv_phonereset.setTextColor(getResources().getColor(R.color.mystyle_blue));
                underline_phonereset.setBackground(getResources().getDrawable(R.color.mystyle_blue));
                ll_wx.setVisibility(View.GONE);
                ll_reset.setVisibility(View.GONE);
                ll_phone.setVisibility(View.VISIBLE);
                break;
            // If the WeChat app is missing, only a toast is shown. Otherwise a SendAuth request
            // with scope snsapi_userinfo is sent. The authorization code does not come back here:
            // onResume reads it from MyApplication.
            case R.id.iv_login_weixing:
                if (!api.isWXAppInstalled()) {
                    ToastUtils.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                    return;
                }
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo";
                api.sendReq(req);
                break;
            // Length is checked before the match. For example, "abc12" typed twice gives the
            // format toast, while "abcdef" against "abcdeg" gives the mismatch toast.
            case R.id.tv_phone_login:
                closeKeybord(et_register_passward, this);
                closeKeybord(et_register_confirm_passward, this);

                if (Thirdnewpasswordnum < 6) {
                    Toast.makeText(this, "密码格式不正确", Toast.LENGTH_SHORT).show();
                } else if (!Thirdnewpassword_one.equals(Thirdnewpassword_two)) {
                    Toast.makeText(this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                } else {
                    getThirdChangePsw(Thirdnewpassword_one);
                }
                break;
            // Nothing happens, and no message is shown, if the number has not passed
            // Validator.isMobile.
            case R.id.bt_et_register_validate://获取验证码
                if (register_phone) {
                    sendforgetPassword();
                }
                break;
            // Checks run in this order: the phone must be valid and 11 characters, the code
            // numeric and exactly 6 characters, and the password at least 6. For example, code
            // "12345" stops at the code toast even if the password is fine.
            case R.id.tv_phone_reset:
                closeKeybord(et_register_phone, this);
                closeKeybord(et_phone_register_passward, this);
                if (!register_phone || mobilePhone.length() != 11) {
                    Toast.makeText(this, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                } else if (!register_validate || smsCode.length() != 6) {
                    Toast.makeText(this, "验证码格式不正确", Toast.LENGTH_SHORT).show();
                } else if (Phonenewpassword.length() < 6) {
                    Toast.makeText(this, "密码格式不正确", Toast.LENGTH_SHORT).show();
                } else {
                    changepassword();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the activity resumes, including on return from WeChat. A successful
        // check leaves the stored code set, so later resumes repeat the check. Only the error
        // paths and getThirdChangePsw clear it.
        if(!MyApplication.getInstance().getWxcode().equals("")){//已获取微信授权码
            getThirdCheck(3,MyApplication.getInstance().getWxcode());
        }
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // Cancelling here stops onTick and onFinish from touching views after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    //验证安全
    private void getThirdCheck(int logintype, String wxcode) {
        // The login type is 3 when called from onResume. The entity is turned into JSON,
        // encrypted, and sent as the single "key" query parameter.
        ThirdLoginEntity thirdLoginEntity = new ThirdLoginEntity();
        thirdLoginEntity.setLoginType(logintype);
        thirdLoginEntity.setCode(wxcode);
        //转化为Json串后加密
        String newKeySign = new Gson().toJson(thirdLoginEntity, ThirdLoginEntity.class);
        try {
            newKeySign = AESECBPKCS7Padding.Encrypt_(newKeySign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("Dev", "第三方登录encKey: " + newKeySign);
        GetRequest getRequest = EasyHttp.get("/api/user/modify/checkUserChangeSafe")
                .params("key", newKeySign + "");
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.i("Dev", "第三方登录onError: " + e.getMessage());
                ToastUtils.makeText(ResetPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                MyApplication.getInstance().setWxcode("");
                ll_wx.setVisibility(View.VISIBLE);
                ll_reset.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String response) {
                ll_wx.setVisibility(View.GONE);
                ll_reset.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Sends only the new password, as the JSON field "pwd". Unlike changepassword, no phone number
     * or SMS code goes with it.
     */
    private void getThirdChangePsw(String Thirdnewpassword) {
        PostRequest postRequest = EasyHttp.post("/api/user/modify/updatePwd")
                .json("pwd", Thirdnewpassword);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.i("Dev", "第三方登录onError: " + e.getMessage());
                ToastUtils.makeText(ResetPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                // Clearing the code on error means the user must authorize with WeChat again
                // before the next attempt.
                MyApplication.getInstance().setWxcode("");
            }

            @Override
            public void onSuccess(String response) {//密码重置成功
                Toast.makeText(ResetPasswordActivity.this, "密码重置成功", Toast.LENGTH_LONG).show();
                //清空数据
                MyApplication.getInstance().setWxcode("");
                SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.USERNAME, "");
                SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.PASSWORD, "");
                SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.TOKEN, "");
                SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.DOMAIN, "");
                SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.LOGINTYPE, 0);
                // Closes the listed screens by their simple class names, so returning from the
                // login screen cannot land on a signed-in page.
                ActivityManager.destoryActivity(ModifyPasswordActivity.class.getSimpleName());
                ActivityManager.destoryActivity(PersonInfoActivity.class.getSimpleName());
                ActivityManager.destoryActivity(MainActivity.class.getSimpleName());
                // onExitLogin is asynchronous, so the login screen opens and this activity
                // finishes without waiting for the logout reply.
                onExitLogin();
                LLog.w("---exit Login---");
                // 清空角标
                JPushInterface.setBadgeNumber(ResetPasswordActivity.this, 0);
                JMessageClient.logout();
                MyApplication.getInstance().setInfofragmentnum(0);
                startActivity(new Intent(ResetPasswordActivity.this, LoginActivity.class));
                finish();
            }
        });
    }

    /**
     * 申请重置获取验证码
     */
    private void sendforgetPassword() {
        // The phone number and a forCourseShare flag go in the JSON body, while projectid is a
        // query parameter.
        PostRequest postRequest = EasyHttp.post("/api/school/sendforgetPassword").
                json("mobilePhone", mobilePhone).
                json("forCourseShare", true).
                params("projectid", "45");
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                Toast.makeText(ResetPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                HttpLog.i("###############　onSuccess " + response);
                // On success the send button is swapped for the countdown label, and
                // register_validate is reset so a code typed earlier no longer counts.
                bt_et_register_second.setVisibility(View.VISIBLE);
                bt_et_register_validate.setVisibility(View.GONE);
                register_validate = false;
                begnning_countDownTimer();
            }
        });
    }

    /**
     * 修改密码
     */
    private void changepassword() {
        // Sends the SMS code, the phone number as "detail" and the new password. The success path
        // that follows does the same cleanup as the WeChat route, except that it has no WeChat
        // code to clear.
        PutRequest putRequest = EasyHttp.put("/api/user/setPwd")
                .json("code", smsCode)
                .json("detail", mobilePhone)
                .json("password", Phonenewpassword).params("projectid", "45");
        putRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                Toast.makeText(ResetPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {
                HttpLog.i("###############　onSuccess " + response);
                Toast.makeText(ResetPasswordActivity.this, "密码重置成功", Toast.LENGTH_LONG).show();
                //清空数据
                SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.USERNAME, "");
                SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.PASSWORD, "");
                SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.TOKEN, "");
                SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.DOMAIN, "");
                SharePreUtil.saveData(ResetPasswordActivity.this, AppConstant.LOGINTYPE, 0);
                ActivityManager.destoryActivity(ModifyPasswordActivity.class.getSimpleName());
                ActivityManager.destoryActivity(PersonInfoActivity.class.getSimpleName());
                ActivityManager.destoryActivity(MainActivity.class.getSimpleName());
                onExitLogin();
                LLog.w("---exit Login---");
                // 清空角标
                JPushInterface.setBadgeNumber(ResetPasswordActivity.this, 0);
                JMessageClient.logout();
                MyApplication.getInstance().setInfofragmentnum(0);
                startActivity(new Intent(ResetPasswordActivity.this, LoginActivity.class));
                finish();
            }
        });
    }

    /**
     * 倒计时
     */
    private void begnning_countDownTimer() {
        // The null guard allows only one countdown at a time. A second call while it runs leaves
        // the running timer alone.
        if (countDownTimer == null) {
            // Counts down 60 seconds and ticks once per second.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Skips UI updates when the activity is already finishing.
                    if (isFinishing()) {
                        return;
                    }
                    // Ticks with less than a second left are skipped, so the label keeps the last
                    // whole-second value until onFinish hides it. For example, 45000 ms remaining
                    // is formatted by StringUtils.getSurplussTime into the "已发送(...)" label.
                    if (millisUntilFinished >= 1000) {
                        LLog.w("剩余时间  " + millisUntilFinished);
                        String surplusstime = StringUtils.getSurplussTime(millisUntilFinished);
                        bt_et_register_second.setText("已发送" + "(" + surplusstime + ")");
                    }
                }

                @Override
                public void onFinish() {
                    if (isFinishing()) {
                        return;
                    }
                    // Brings the send button back and clears the field so begnning_countDownTimer
                    // can create a fresh timer.
                    bt_et_register_second.setVisibility(View.GONE);
                    bt_et_register_validate.setVisibility(View.VISIBLE);
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * 退出登录
     */
    private void onExitLogin() {
        // Asks the server to end the session. Errors are only logged, and on success the push
        // alias is deleted with sequence number 1.
        EasyHttp.get("/api/jwt/logout")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        HttpLog.i("###############　message " + response);
                        JPushInterface.deleteAlias(ResetPasswordActivity.this, 1);
                    }
                });
    }

    /**
     * 关闭键盘事件
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the soft keyboard through the field's window token, with no extra flags. onClick
        // calls it before validating so that toasts are not covered.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}

/*
 * Collects account details for a school picked on an earlier screen and posts them to the register
 * endpoint. On success it logs the new account in and opens the main screen. onCreate reads the
 * school platform info and school detail from Intent extras. Per-field flags in the platform data
 * hide optional form rows and tell register() which values to require and send. onViewClicked
 * copies form text into fields before calling register() or sendRegisterVerify(). register's
 * success callback points EasyHttp at the school's domain and calls checkLogin, which stores
 * credentials and token in shared preferences. One CountDownTimer swaps the SMS-code button for a
 * countdown label for about a minute and is cancelled in onDestroy.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.ChooseSchoolActivity;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.WelcomeActivity;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.entity.LoginEntity;
import com.pelrevan.camera.employees.entity.SchoolDetailBean;
import com.pelrevan.camera.employees.entity.SchoolPlatformInfo;
import com.pelrevan.camera.employees.utils.AESECBPKCS7Padding;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.StringUtils;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

public class Register2Activity extends BaseEyeActivity {

    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.ll_register_realname)
    LinearLayout ll_register_realname;
    @BindView(R.id.ll_register_school)
    LinearLayout ll_register_school;
    @BindView(R.id.ll_register_grade)
    LinearLayout ll_register_grade;
    @BindView(R.id.ll_register_class)
    LinearLayout ll_register_class;
    @BindView(R.id.ll_register_phone)
    LinearLayout ll_register_phone;
    @BindView(R.id.ll_register_input)
    LinearLayout ll_register_input;
    @BindView(R.id.ll_register_pwd)
    LinearLayout ll_register_pwd;
    @BindView(R.id.ll_register_loginname)
    LinearLayout ll_register_loginname;
    @BindView(R.id.ll_register_input_pwd)
    LinearLayout ll_register_input_pwd;

    @BindView(R.id.et_register_realname)
    EditText et_register_realname;
    @BindView(R.id.et_register_school)
    EditText et_register_school;
    @BindView(R.id.et_register_grade)
    EditText et_register_grade;
    @BindView(R.id.et_register_class)
    EditText et_register_class;
    @BindView(R.id.et_register_phone)
    EditText et_register_phone;
    @BindView(R.id.et_register_pwd)
    EditText et_register_pwd;
    @BindView(R.id.et_register_loginname)
    EditText et_register_loginname;
    @BindView(R.id.et_register_input)
    EditText et_register_input;
    @BindView(R.id.et_register_input_pwd)
    EditText et_register_input_pwd;

    @BindView(R.id.tv_register_validate)
    TextView tv_register_validate;
    @BindView(R.id.tv_register_man)
    TextView tv_register_man;
    @BindView(R.id.tv_register_nv)
    TextView tv_register_nv;
    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tv_privacy_policy;
    @BindView(R.id.tv_phone_register)
    TextView tv_phone_register;
    @BindView(R.id.tv_et_register_second)
    TextView tv_et_register_second;

    /**
     * Null whenever no countdown is running. begnning_countDownTimer only builds a timer while
     * this is null, and onFinish and onDestroy set it back to null, so repeated code requests
     * never stack two timers.
     */
    private CountDownTimer countDownTimer;

    /**
     * 学校信息
     */
    private SchoolPlatformInfo schoolPlatformInfo;
    /**
     * Supplies the server address used after registration: its top-level domain, or its
     * second-level domain when the top-level one is empty.
     */
    private SchoolDetailBean allBySearchEntity;

    /* 注册时是否需要填写对应信息 */
    private boolean IsRegisterRealName = true;
    private boolean IsRegisterSourceSchool = true;
    private boolean IsRegisterSourceGrade = true;
    private boolean IsRegisterSourceClass = true;
    /**
     * When false, both the phone row and the SMS-code row are hidden. register() then neither
     * checks nor sends mobilePhone and smsCode.
     */
    private boolean IsRegisterPhone = true;

    /**
     * 需要提交的信息
     */
    private String realName;
    private String sourceSchoolName;
    private String sourceGradeName;
    private String sourceClassName;
    private String mobilePhone;

    /**
     * Filled only from the form when the register button is clicked. password2 is used only to
     * compare with password and is never sent.
     */
    private String loginName;
    private String smsCode;
    private String password;
    private String password2;
    /**
     * Matches the selected gender button, 1 for tv_register_man (the default) and 0 for
     * tv_register_nv. register() sends it as an int.
     */
    private int sex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register2);
        // CrashHandler 添加该Activity
        CrashHandler.getInstance().addActivity(Register2Activity.this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        // Registers this screen under its simple class name, the same key scheme checkLogin uses
        // with ActivityManager.destoryActivity to close earlier screens.
        ActivityManager.addDestoryActivity(Register2Activity.this, Register2Activity.class.getSimpleName());

        Intent intent = getIntent();
        // If either extra is missing, onCreate returns here. It then hides no rows, leaves every
        // IsRegister flag true and never sets the title bar listener or title.
        if ( intent  != null ){

            schoolPlatformInfo = (SchoolPlatformInfo) intent.getSerializableExtra("schoolPlatformInfo");
            allBySearchEntity = (SchoolDetailBean) intent.getSerializableExtra("ListSchoolAllBySearchEntity");

            if (schoolPlatformInfo == null ||
                    allBySearchEntity == null ){
                return;
            }
        }

        // A platform flag equal to 0 turns a field off: the matching boolean is cleared so
        // register() skips its check, and its row is hidden. Any other value leaves the field
        // required.
        if (schoolPlatformInfo.getData().getIsRegisterRealName() == 0) {
            IsRegisterRealName = false;
            ll_register_realname.setVisibility(View.GONE);
        }
        if (schoolPlatformInfo.getData().getIsRegisterSourceSchool() == 0) {
            IsRegisterSourceSchool = false;
            ll_register_school.setVisibility(View.GONE);
        }
        if (schoolPlatformInfo.getData().getIsRegisterSourceGrade() == 0) {
            IsRegisterSourceGrade = false;
            ll_register_grade.setVisibility(View.GONE);
        }
        if (schoolPlatformInfo.getData().getIsRegisterSourceClass() == 0) {
            IsRegisterSourceClass = false;
            ll_register_class.setVisibility(View.GONE);
        }
        // One phone flag controls two rows, because the SMS code is only meaningful together with
        // a phone number.
        if (schoolPlatformInfo.getData().getIsRegisterPhone() == 0) {
            IsRegisterPhone = false;
            ll_register_phone.setVisibility(View.GONE);
            ll_register_input.setVisibility(View.GONE);
        }

        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        // The title is the school name followed by the registration suffix.
        tb_title_bar.setTitle(schoolPlatformInfo.getData().getSchoolName() + "注册");
    }

    @OnClick({R.id.tv_phone_register, R.id.tv_user_agreement, R.id.tv_register_man,
            R.id.tv_register_nv, R.id.tv_register_validate, R.id.tv_privacy_policy })
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_user_agreement:

                // Both legal links open the same H5UserAggrentCourseActivity. The "type" extra
                // picks the page: 1 for the user agreement and 2 for the privacy policy.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                AppTools.startForwardActivity(Register2Activity.this, H5UserAggrentCourseActivity.class, bundle, false);
                break;
            case R.id.tv_privacy_policy:

                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 2);
                AppTools.startForwardActivity(Register2Activity.this, H5UserAggrentCourseActivity.class, bundle2, false);
                break;
            // The selected gender button gets the blue drawable and white text, and the other
            // reverts to white with grey text. Only the sex field decides what is sent.
            case R.id.tv_register_man:
                sex = 1;
                tv_register_man.setBackground(getResources().getDrawable(R.drawable.cor_register_blue_left));
                tv_register_nv.setBackground(getResources().getDrawable(R.drawable.cor_register_white_right));
                tv_register_man.setTextColor(getResources().getColor(R.color.color_white));
                tv_register_nv.setTextColor(getResources().getColor(R.color.textColor_666));
                break;
            case R.id.tv_register_nv:
                sex = 0;
                tv_register_man.setBackground(getResources().getDrawable(R.drawable.cor_register_while_left));
                tv_register_nv.setBackground(getResources().getDrawable(R.drawable.cor_register_blue_right));
                tv_register_nv.setTextColor(getResources().getColor(R.color.color_white));
                tv_register_man.setTextColor(getResources().getColor(R.color.textColor_666));
                break;
            // The phone is copied into the field here because sendRegisterVerify reads
            // mobilePhone, not the EditText.
            case R.id.tv_register_validate :
                mobilePhone = et_register_phone.getText().toString().trim();
                sendRegisterVerify();
                break;
            // Checks run in a fixed order: account, password, then confirmation. The first failure
            // shows a toast and returns before later fields are read. After trimming, an account
            // of 5 characters is rejected and 6 to 20 is accepted.
            case R.id.tv_phone_register:

                loginName = et_register_loginname.getText().toString().trim();
                if (TextUtils.isEmpty(loginName)) {
                    ToastUtils.makeText(this, "请输入您的账号", Toast.LENGTH_LONG).show();
                    return;
                }
                if (loginName.length() < 6
                        || loginName.length() > 20) {
                    ToastUtils.makeText(this, "账号格式不正确", Toast.LENGTH_LONG).show();
                    return;
                }

                // The password comes from et_register_input_pwd and must be 5 to 22 characters
                // after trimming. The confirmation is read from et_register_pwd.
                password = et_register_input_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.makeText(this, "请输入您的密码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (password.length() < 5
                        || password.length() > 22) {
                    ToastUtils.makeText(this, "密码格式不正确", Toast.LENGTH_LONG).show();
                    return;
                }

                password2 = et_register_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(password2)) {
                    ToastUtils.makeText(this, "请再次确认您的密码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!password.equals(password2)) {
                    ToastUtils.makeText(this, "两次密码不一致", Toast.LENGTH_LONG).show();
                    return;
                }

                // These fields are read whether or not their rows are visible. Whether each one is
                // required is decided later by the flags in register().
                realName = et_register_realname.getText().toString().trim();
                sourceSchoolName = et_register_school.getText().toString().trim();
                sourceGradeName = et_register_grade.getText().toString().trim();
                sourceClassName = et_register_class.getText().toString().trim();
                mobilePhone = et_register_phone.getText().toString().trim();
                smsCode = et_register_input.getText().toString().trim();

                register();
                break;
        }

    }

    /** 点击注册 */
    private void register() {

        // The request is built before the optional-field checks. If a check fails, the method
        // returns without executing it and the request is dropped. The relative path resolves
        // against EasyHttp's current base URL.
        PostRequest request = EasyHttp.post("/api/user/register");


        request.json("loginName", loginName);
        request.json("password", password);

        // Disabled fields are handled three ways. realName is left out, school, grade and class
        // are sent as empty strings, and phone and smsCode are left out entirely.
        if (IsRegisterRealName) {
            if (TextUtils.isEmpty(realName)) {
                ToastUtils.makeText(this, "请输入您的真实姓名", Toast.LENGTH_LONG).show();
                return;
            }
            request.json("realName", realName);
        }

        if (IsRegisterSourceSchool) {
            if (TextUtils.isEmpty(sourceSchoolName)) {
                ToastUtils.makeText(this, "请输入您所属的学校名称", Toast.LENGTH_LONG).show();
                return;
            }
            request.json("sourceSchoolName", sourceSchoolName);
        } else request.json("sourceSchoolName", "");

        if (IsRegisterSourceGrade) {
            if (TextUtils.isEmpty(sourceGradeName)) {
                ToastUtils.makeText(this, "请输入您所在的年级", Toast.LENGTH_LONG).show();
                return;
            }
            request.json("sourceGradeName", sourceGradeName);
        } else request.json("sourceGradeName", "");

        if (IsRegisterSourceClass) {
            if (TextUtils.isEmpty(sourceClassName)) {
                ToastUtils.makeText(this, "请输入您所在的班级", Toast.LENGTH_LONG).show();
                return;
            }
            request.json("sourceClassName", sourceClassName);
        } else request.json("sourceClassName", "");

        if (IsRegisterPhone) {
            if (TextUtils.isEmpty(mobilePhone)) {
                ToastUtils.makeText(this, "请输入您的手机号", Toast.LENGTH_LONG).show();
                return;
            }
            request.json("mobilePhone", mobilePhone);
            if (TextUtils.isEmpty(smsCode)) {
                ToastUtils.makeText(this, "请输入短信验证码", Toast.LENGTH_LONG).show();
                return;
            }
            request.json("smsCode", smsCode);
        }

        // These constant fields are sent on every registration, plus the current epoch time in
        // milliseconds as a string and the device IP from the other AppTools class.
        request.json("channel", "7")
                .json("sourceJson", "{\"desc\":\"登录\"}")
                .json("gmtStart", String.valueOf(System.currentTimeMillis()))
                .json("clueSourceType", "0")
                .json("ip", com.pelrevan.camera.Util.AppTools.getIpAddressString());

        request.json("sex", sex);
        request.json("sourceChannel", "");
        // The call runs asynchronously. The callbacks below run on completion and use this
        // activity's fields, including loginName and password captured at click time.
        request.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());

                // The server or network message is wrapped in the apology text and shown as a long
                // toast. The user stays on the form and can retry.
                ToastUtils.makeText(Register2Activity.this, "抱歉，" + e.getMessage() + "!", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String response) {

                LLog.i("###############　Register " + response);

                // Domain choice: the top-level domain wins, and an empty one falls back to the
                // second-level domain. So a school with no top-level domain is reached through its
                // second-level domain.
                SchoolPlatformInfo.DataBean data = schoolPlatformInfo.getData();
                String domain = allBySearchEntity.getTopLevelDomain();
                if (TextUtils.isEmpty(domain)) {
                    domain = allBySearchEntity.getSecondLevelDomain();
                }

                // Stores the school name, logo and id for later screens. The IM user name and
                // password are then blanked so no earlier account's values carry over.
                SharePreUtil.saveData(getApplicationContext(), AppConstant.schoolName, data.getSchoolName());
                SharePreUtil.saveData(getApplicationContext(), AppConstant.schoolAvatar, data.getLogo());

                SharePreUtil.saveData(getApplicationContext(), AppConstant.schoolId, data.getSchoolId());
                SharePreUtil.saveData(getApplicationContext(), AppConstant.schoolName, data.getSchoolName());
                SharePreUtil.saveData(getApplicationContext(), AppConstant.schoolAvatar, data.getLogo());
                SharePreUtil.saveData(getApplicationContext(), AppConstant.schoolId, data.getSchoolId());
                //清除用户信息
                SharePreUtil.saveData(getApplicationContext(), AppConstant.IMUSERNAME, "");
                SharePreUtil.saveData(getApplicationContext(), AppConstant.IMPASSWORD, "");

                // This sets EasyHttp's global base URL, so the login call below and every later
                // request go to the chosen school's server over HTTPS.
                EasyHttp.getInstance().setBaseUrl("https://" + domain);

                checkLogin(loginName, password, domain);
            }
        });


    }

    /**
     * 登录
     * @param username
     * @param password
     * @param topLevelDomain
     */
    private synchronized void checkLogin(final String username, final String password, final String topLevelDomain) {

        /**加密密码*/
        String encryPwd = password;
        try {
            // If Encrypt throws, the stack trace is printed and encryPwd keeps the plain password
            // passed in.
            encryPwd = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /**请求登录*/
        PostRequest request = EasyHttp.post("/api/jwt/login");
        // The device screen size from PUtil goes in a "resolution" header, and retryCount(1)
        // allows one retry of the login request on failure.
        request.json("username", username)
                .json("password", encryPwd)
                .json("encrypted", true)
                .json("saveCookie", true)
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(Register2Activity.this))
                .retryCount(1)
                .execute(new SimpleCallBack<LoginEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getMessage());
                        // Registration has already succeeded here, so the toast tells the user to
                        // log in from the login page. This screen stays open.
                        ToastUtils.makeText(Register2Activity.this, "注册成功，自动登录失败，请返回登录页面登录（" + e.getMessage() + "）", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(LoginEntity authModel) {

                        LLog.w("###############　authModel " + authModel);
                        // Saves the username, the password as passed in rather than encryPwd,
                        // login type 0, the domain and an HTTPS flag of 1. The base URL is then
                        // rebuilt through AppConstant.getBaseUrl after these values are saved.
                        SharePreUtil.saveData(Register2Activity.this, AppConstant.USERNAME, username);
                        SharePreUtil.saveData(Register2Activity.this, AppConstant.LOGINTYPE, 0);
                        SharePreUtil.saveData(Register2Activity.this, AppConstant.PASSWORD, password);
                        SharePreUtil.saveData(Register2Activity.this, AppConstant.DOMAIN, topLevelDomain);
                        SharePreUtil.saveData(Register2Activity.this, AppConstant.ISHTTPS, 1);
                        /*修改域名----------------------------------------------------------------------------------*/
                        EasyHttp.getInstance().setBaseUrl(AppConstant.getBaseUrl(getApplicationContext()));

                        // The token is saved only when it is non-empty, so an empty token leaves
                        // any earlier stored value in place.
                        String authToken = authModel.getData().getToken();
                        if (!TextUtils.isEmpty(authToken)) {
                            SharePreUtil.saveData(Register2Activity.this, AppConstant.TOKEN, authModel.getData().getToken());
                        }

                        // Closes the welcome, login, school-search and school-choice screens by
                        // the names they registered under. MainActivity is then started with true
                        // passed to startForwardActivity.
                        ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
                        ActivityManager.destoryActivity(LoginActivity.class.getSimpleName());
                        ActivityManager.destoryActivity(SchoolSearch2Activity.class.getSimpleName());
                        ActivityManager.destoryActivity(ChooseSchoolActivity.class.getSimpleName());

                        AppTools.startForwardActivity(Register2Activity.this, MainActivity.class, true);
                    }

                });

    }

    /**
     * 发送验证码
     */
    private void sendRegisterVerify() {

        // The phone number is required only when the phone field is enabled. Otherwise the request
        // is sent with whatever mobilePhone holds.
        if (IsRegisterPhone) {
            if (TextUtils.isEmpty(mobilePhone)) {
                ToastUtils.makeText(this, "请输入您的手机号", Toast.LENGTH_LONG).show();
                return;
            }
        }

        PostRequest request = EasyHttp.post("/api/school/sendRegisterVerify");
        request.json("mobilePhone", mobilePhone)
                .json("projectid", "40")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        LLog.e("###############　ApiException message: " + e.getCode());
                        ToastUtils.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(final String response) {

                        LLog.w("sendRegisterVerify:  " + response);
                        // The send button is hidden and the countdown label shown only after the
                        // server accepts the request. A failed send leaves the button usable.
                        tv_register_validate.setVisibility(View.GONE);
                        tv_et_register_second.setVisibility(View.VISIBLE);

                        begnning_countDownTimer();
                    }
                });
    }

    /**
     * 开始计时
     */
    private void begnning_countDownTimer() {

        // Creates and starts a 60 000 ms timer that ticks every 1 000 ms, or does nothing if one
        // is already running.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // No view is touched after the activity has started finishing.
                    if (isFinishing()) return;

                    // A final tick under one second is skipped so the label never shows a zero.
                    // onFinish then restores the button.
                    if (millisUntilFinished >= 1000) {

                        LLog.w("剩余时间  " + millisUntilFinished);
                        String surplussTime = StringUtils.getSurplussTime(millisUntilFinished);
                        tv_et_register_second.setText("已发送(" + surplussTime + ")");
                    }
                }

                @Override
                public void onFinish() {

                    if (isFinishing()) return;
                    tv_et_register_second.setVisibility(View.GONE);
                    tv_register_validate.setVisibility(View.VISIBLE);
                    // Clearing the reference lets the next successful send start a fresh
                    // countdown.
                    countDownTimer = null;
                }
            };

            countDownTimer.start();
        }

    }

    /**
     * 导航栏事件监听
     */
    private class TitleBarListener implements OnTitleBarListener {
        @Override
        public void onLeftClick(View v) {
            // The left title-bar button just closes this screen. The title and right clicks are
            // ignored.
            finish();
        }

        @Override
        public void onTitleClick(View v) {
        }

        @Override
        public void onRightClick(View v) {
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from CrashHandler and cancels any running countdown so its callbacks cannot
        // reach views after destruction.
        CrashHandler.getInstance().removeActivity(Register2Activity.this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}

/*
 * Runs the registration form for one chosen school. The launching intent must carry a
 * schoolPlatformInfo extra, because initview reads it with no null check. Each platform flag that
 * equals 0 hides its form row and clears the matching IsRegister field. Tapping tv_register_man or
 * tv_register_nv sets sex to 1 or 0 and swaps the highlight between the two. The register tap
 * checks account and password length and that the two passwords match, then stores every field's
 * trimmed text before calling register(). The activity adds itself to MyApplication on create,
 * removes itself on destroy and cancels any running countdown.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.ListSchoolAllBySearchEntity;
import com.pelrevan.camera.entity.SchoolPlatformInfo;
import com.pelrevan.camera.myapplication.MyApplication;

public class RegisterActivity extends BaseEyeActivity implements View.OnClickListener {

    ImageView lefttitle_back, lefttitle_function;
    TextView lefttitle_title, tv_phone_register, tv_register_validate, tv_user_agreement
             , tv_privacy_policy, tv_register_man, tv_register_nv;
    EditText et_register_loginname, et_register_input_pwd
            , et_register_pwd, et_register_realname, et_register_school, et_register_grade
            , et_register_class, et_register_phone, et_register_input;
    LinearLayout ll_register_loginname, ll_register_input_pwd,
            ll_register_realname, ll_register_pwd, ll_register_school,
            ll_register_grade, ll_register_class, ll_register_phone, ll_register_input ;
    /**
     * These flags start true, meaning the row is shown; initview sets a flag to false when the
     * platform reports 0 for that item. IsRegisterRealName is never changed here, so the real-name
     * row always stays visible.
     */
    private boolean IsRegisterRealName = true, IsRegisterSourceSchool = true,
            IsRegisterSourceGrade = true, IsRegisterSourceClass = true, IsRegisterPhone = true;
    /**
     * This and allBySearchEntity come from the intent extras that RegisterSearchSchoolActivity
     * puts, under the same two keys.
     */
    private SchoolPlatformInfo schoolPlatformInfo;
    private ListSchoolAllBySearchEntity.DataBean.ListBean allBySearchEntity;
    private String loginName, password, password2, realName
            , sourceSchoolName, sourceGradeName, sourceClassName, mobilePhone, smsCode;
    /**
     * Starts at 1, the value a tv_register_man tap sets, so the form submits 1 if the user never
     * taps either sex button.
     */
    private int sex = 1;
    /**
     * Kept in a field so onDestroy can cancel it and stop its ticks from reaching views after the
     * activity is gone.
     */
    private CountDownTimer countDownTimer;
    TextView tv_et_register_second;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Must run before initview, which dereferences schoolPlatformInfo to decide which rows to
        // hide and to build the title.
        getintentdata();
        initview();
    }

    private void getintentdata() {
        Intent intent = getIntent();
        if (intent != null) {
            // The extras are cast directly, so an extra stored under one of these keys as a
            // different type throws ClassCastException here.
            schoolPlatformInfo = (SchoolPlatformInfo) intent.getSerializableExtra("schoolPlatformInfo");
            allBySearchEntity = (ListSchoolAllBySearchEntity.DataBean.ListBean) intent.getSerializableExtra("ListSchoolAllBySearchEntity");
            if (schoolPlatformInfo != null) {
                if (allBySearchEntity == null) {
                    return;
                }
            }
        }
    }

    private void initview() {
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        lefttitle_function = findViewById(R.id.lefttitle_function);
        ll_register_loginname = findViewById(R.id.ll_register_loginname);
        et_register_loginname = findViewById(R.id.et_register_loginname);
        ll_register_input_pwd = findViewById(R.id.ll_register_input_pwd);
        et_register_input_pwd = findViewById(R.id.et_register_input_pwd);
        ll_register_pwd = findViewById(R.id.ll_register_pwd);
        et_register_pwd = findViewById(R.id.et_register_pwd);
        ll_register_realname = findViewById(R.id.ll_register_realname);
        et_register_realname = findViewById(R.id.et_register_realname);
        ll_register_school = findViewById(R.id.ll_register_school);
        et_register_school = findViewById(R.id.et_register_school);
        ll_register_grade = findViewById(R.id.ll_register_grade);
        et_register_grade = findViewById(R.id.et_register_grade);
        ll_register_class = findViewById(R.id.ll_register_class);
        et_register_class = findViewById(R.id.et_register_class);
        ll_register_phone = findViewById(R.id.ll_register_phone);
        et_register_phone = findViewById(R.id.et_register_phone);
        ll_register_input = findViewById(R.id.ll_register_input);
        et_register_input = findViewById(R.id.et_register_input);
        tv_register_validate = findViewById(R.id.tv_register_validate);
        tv_et_register_second = findViewById(R.id.tv_et_register_second);
        tv_register_man = findViewById(R.id.tv_register_man);
        tv_register_nv = findViewById(R.id.tv_register_nv);
        tv_phone_register = findViewById(R.id.tv_phone_register);
        tv_user_agreement = findViewById(R.id.tv_user_agreement);
        tv_privacy_policy = findViewById(R.id.tv_privacy_policy);

        lefttitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lefttitle_function.setVisibility(View.GONE);

        //判断网校不需填写的项目
            //学校
        if (schoolPlatformInfo.getData().getIsRegisterSourceSchool() == 0) {
            // A platform flag of 0 hides the row and records that the field is not requested; any
            // other value leaves the row shown and the flag true.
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
        if (schoolPlatformInfo.getData().getIsRegisterPhone() == 0) {
            // Turning off phone registration hides both the phone row and the SMS code row,
            // because the code only makes sense with a phone number.
            IsRegisterPhone = false;
            ll_register_phone.setVisibility(View.GONE);
            ll_register_input.setVisibility(View.GONE);
        }
        // The title is the school name from the platform info followed by a fixed registration
        // suffix.
        lefttitle_title.setText(schoolPlatformInfo.getData().getSchoolName() + "注册");
        tv_phone_register.setOnClickListener(this);
        tv_user_agreement.setOnClickListener(this);
        tv_privacy_policy.setOnClickListener(this);
        tv_register_validate.setOnClickListener(this);
        tv_register_man.setOnClickListener(this);
        tv_register_nv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_man: {
                // The man button gets the blue left background and white text, and the nv button
                // gets the white right background and grey text; the nv case below mirrors this.
                sex = 1;
                tv_register_man.setBackground(getResources().getDrawable(R.drawable.cor_register_blue_left));
                tv_register_nv.setBackground(getResources().getDrawable(R.drawable.cor_register_white_right));
                tv_register_man.setTextColor(getResources().getColor(R.color.Color_fff));
                tv_register_nv.setTextColor(getResources().getColor(R.color.textColor_666));
                break;
            }
            case R.id.tv_register_nv: {
                sex = 0;
                tv_register_man.setBackground(getResources().getDrawable(R.drawable.cor_register_while_left));
                tv_register_nv.setBackground(getResources().getDrawable(R.drawable.cor_register_blue_right));
                tv_register_nv.setTextColor(getResources().getColor(R.color.Color_fff));
                tv_register_man.setTextColor(getResources().getColor(R.color.textColor_666));
                break;
            }
            case R.id.tv_user_agreement: {
                // The two agreement links open the same H5AgreementActivity and differ only in the
                // int "type" extra, 1 here and 2 for the privacy link.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(new Intent(this, H5AgreementActivity.class).putExtras(bundle));
            }
            break;
            case R.id.tv_privacy_policy: {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startActivity(new Intent(this, H5AgreementActivity.class).putExtras(bundle));
            }
            break;
            case R.id.tv_phone_register: {
                // Each field is trimmed before it is checked, so leading and trailing spaces
                // neither count toward length nor make a blank entry pass as non-empty.
                loginName = et_register_loginname.getText().toString().trim();
                if (TextUtils.isEmpty(loginName)) {
                    ToastMySystem.makeText(RegisterActivity.this, RegisterActivity.this, "请输入您的账号", Toast.LENGTH_LONG).show();
                    return;
                }
                // The length bounds are inclusive: a 5-character account such as "abcde" is
                // rejected and a 20-character one passes.
                if ((loginName.length() >= 6) && (loginName.length() <= 20)) {  //6-20
                } else {
                    ToastMySystem.makeText(RegisterActivity.this, RegisterActivity.this, "账号格式不正确", Toast.LENGTH_LONG).show();
                    return;
                }

                password = et_register_input_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastMySystem.makeText(RegisterActivity.this, RegisterActivity.this, "请输入您的密码", Toast.LENGTH_LONG).show();
                    return;
                }
                // Password length must be 5 to 22 inclusive. For example, "1234" fails and "12345"
                // passes.
                if ((password.length() >= 5) && (password.length() <= 22)) {  //5-22
                } else {
                    ToastMySystem.makeText(RegisterActivity.this, RegisterActivity.this, "密码格式不正确", Toast.LENGTH_LONG).show();
                    return;
                }
                password2 = et_register_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(password2)) {
                    ToastMySystem.makeText(RegisterActivity.this, RegisterActivity.this, "请再次确认您的密码", Toast.LENGTH_LONG).show();
                    return;
                }
                // The comparison is case-sensitive and runs on the trimmed values, so "abc12 " and
                // "abc12" count as a match.
                if (!password.equals(password2)) {
                    ToastMySystem.makeText(RegisterActivity.this, RegisterActivity.this, "两次密码不一致", Toast.LENGTH_LONG).show();
                    return;
                }
                // These fields are read with no checks and whether or not their rows are hidden,
                // so a hidden row still gives whatever text its EditText holds.
                realName = et_register_realname.getText().toString().trim();
                sourceSchoolName = et_register_school.getText().toString().trim();
                sourceGradeName = et_register_grade.getText().toString().trim();
                sourceClassName = et_register_class.getText().toString().trim();
                mobilePhone = et_register_phone.getText().toString().trim();
                smsCode = et_register_input.getText().toString().trim();

                //执行注册接口
                register();
            }
            break;

            case R.id.tv_register_validate: {
                // The phone number is re-read at tap time, so the verification request uses the
                // current text even if no register attempt has run.
                mobilePhone = et_register_phone.getText().toString().trim();
                sendRegisterVerify();
            }
            break;

            default:
                break;
        }
    }

    private synchronized void checkLogin(final String username, final String password, final String knr) {

    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        // The field is set to null after cancelling, so a second pass through this check does not
        // cancel the timer twice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();

    }


    //开启验证码短信读秒
    private void begnning_countDownTimer(){

    }

    //注册
    private void register() {

    }

    //获取短信验证码
    private void sendRegisterVerify() {

    }
}

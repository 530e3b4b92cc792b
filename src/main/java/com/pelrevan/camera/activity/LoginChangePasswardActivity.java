/*
 * Lets the user set a new password after the SMS step. It reads the phone number and SMS code
 * handed over in the Intent, checks the two password fields as the user types, and sends a PUT to
 * /api/user/setPwd. Two TextWatchers keep the flags register_passward and
 * register_confirm_passward current and toggle the hint TextViews. The submit button does nothing
 * until both flags are true. On success the screen shows a toast and finishes; on error it shows
 * the server message and stays open.
 */
package com.pelrevan.camera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

public class LoginChangePasswardActivity extends BaseEyeActivity {
    /**
     * Set by PasswordTextWatcher: true while the trimmed password is 6 to 22 characters long.
     */
    private boolean register_passward;
    /**
     * True while both fields hold equal, non-empty text. Both watchers write it, because an edit
     * to either field can make or break the match.
     */
    private boolean register_confirm_passward;
    private String loginName = "";
    private String mobilePhone = "";
    /**
     * Filled only at submit time from the trimmed password field, just before register() reads it.
     */
    private String password = "";
    private String smsCode = "";

    /**
     * 头部标题
     */
    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView lefttitle_function;
    EditText et_register_passward;
    TextView tv_register_passward;
    EditText et_register_confirm_passward;
    TextView tv_register_confirm_passward;
    TextView tv_phone_login;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loginchangepassward);
        // Paired with closeactivity in onDestroy, so the application-level registry holds this
        // screen only while it exists.
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Intent data is read before initview, so mobilePhone and smsCode are set before any
        // submit can happen.
        getintentdata();
        initview();
    }

    private void getintentdata() {
        Intent intent = getIntent();
        if (intent != null) {
            // Each field becomes null if the Intent lacks that extra, because getStringExtra
            // returns null for a missing key; this replaces the empty-string defaults.
            mobilePhone = intent.getStringExtra("mobilePhone");
            smsCode = intent.getStringExtra("smsCode");
        }
    }

    private void initview() {

        lefttitle_back = this.findViewById(R.id.lefttitle_back);
        lefttitle_title = this.findViewById(R.id.lefttitle_title);
        lefttitle_function = this.findViewById(R.id.lefttitle_function);
        et_register_passward = this.findViewById(R.id.et_register_passward);
        tv_register_passward = this.findViewById(R.id.tv_register_passward);
        et_register_confirm_passward = this.findViewById(R.id.et_register_confirm_passward);
        tv_register_confirm_passward = this.findViewById(R.id.tv_register_confirm_passward);
        tv_phone_login = this.findViewById(R.id.tv_phone_login);


        lefttitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lefttitle_title.setText("重置密码");
        lefttitle_function.setVisibility(View.GONE);


        // The watchers run only on edits, so both flags start false and the button does nothing
        // until the user types in both fields.
        et_register_passward.addTextChangedListener(new PasswordTextWatcher());
        et_register_confirm_passward.addTextChangedListener(new ConfirmTextWatcher());
        tv_phone_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changepassword();
            }
        });

    }


    //重置密码
    private void changepassword() {
        // Invalid input is ignored silently here; the hint TextViews are the only feedback.
        if (register_passward && register_confirm_passward) {
            // Leading and trailing spaces are dropped from the password that is sent, while the
            // match check compared the untrimmed strings.
            password = et_register_passward.getText().toString().trim();
            register();
        }
    }

    private void register() {
        // The code, the phone number (as detail) and the password go as JSON fields, and projectid
        // goes as a separate parameter. The request runs asynchronously and its result arrives in
        // the callback.
        PutRequest putRequest = EasyHttp.put("/api/user/setPwd")
                .json("code", smsCode)
                .json("detail", mobilePhone)
                .json("password", password)
                .params("projectid", "45");
        putRequest.execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // Shows the server's message so the user can retry without leaving the
                        // screen.
                        ToastMySystem.makeText(LoginChangePasswardActivity.this, LoginChangePasswardActivity.this, e.getMessage() + "...", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        HttpLog.i("###############　onSuccess " + result);
                        ToastMySystem.makeText(LoginChangePasswardActivity.this, LoginChangePasswardActivity.this, "密码重置成功", Toast.LENGTH_LONG).show();
                        // On its success path the forget-password screen has already finished
                        // itself, so closing here returns past it. On its error path it is still
                        // open beneath.
                        finish();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Deregisters before super.onDestroy, mirroring the registration in onCreate.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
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
            String register_phone_txt = et_register_passward.getText().toString().trim();
            // Accepts trimmed lengths 6 through 22: "abc12" (5) fails, "abc123" (6) passes, and a
            // 23-character string fails.
            if (!TextUtils.isEmpty(register_phone_txt) && register_phone_txt.length() >= 6 && register_phone_txt.length() < 23) {
                tv_register_passward.setVisibility(View.INVISIBLE);
                register_passward = true;
                // The confirm field is rechecked here because changing the first password can
                // break or restore an existing match. With confirm "abc123", editing the password
                // to "abc1234" turns the confirm hint on.
                String register_passward_txt_one = et_register_passward.getText().toString();
                String register_passward_txt_two = et_register_confirm_passward.getText().toString();
                if (!TextUtils.isEmpty(register_passward_txt_one) && !TextUtils.isEmpty(register_passward_txt_one) && register_passward_txt_one.equals(register_passward_txt_two)) {
                    tv_register_confirm_passward.setVisibility(View.INVISIBLE);
                    register_confirm_passward = true;
                } else {
                    tv_register_confirm_passward.setVisibility(View.VISIBLE);
                    register_confirm_passward = false;
                }
            } else {
                // When the password itself is invalid, the confirm flag keeps its old value;
                // changepassword still refuses because register_passward is false.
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
            String register_passward_txt_one = et_register_passward.getText().toString();
            String register_passward_txt_two = et_register_confirm_passward.getText().toString();
            // Compares the exact text, spaces included, so "abc123 " and "abc123" do not match.
            if (!TextUtils.isEmpty(register_passward_txt_one) && !TextUtils.isEmpty(register_passward_txt_one) && register_passward_txt_one.equals(register_passward_txt_two)) {
                tv_register_confirm_passward.setVisibility(View.INVISIBLE);
                register_confirm_passward = true;
            } else {
                tv_register_confirm_passward.setVisibility(View.VISIBLE);
                register_confirm_passward = false;
            }
        }
    }

}

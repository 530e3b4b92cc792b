/*
 * Screen that lets a signed-in user change their password. A click on the submit text checks the
 * three inputs in order, then sends the old and new password in a PUT request. On a normal success
 * the new password is written to the app preferences and the screen closes. When the server
 * answers through the error path with a message containing 成功, the screen instead logs in again
 * with the stored account name and the new password. It then saves the returned token and installs
 * it as a common request header before closing.
 */
package com.pelrevan.camera.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AESECBPKCS7Padding;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.LoginEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;

public class ModifyPasswordActivity extends BaseEyeActivity {

    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView lefttitle_function;
    EditText et_register_phone;
    EditText et_register_passward;
    EditText et_register_confirm_passward;
    TextView tv_phone_login;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modifypassword);
        // Paired with closeactivity in onDestroy, so the application's activity list gets this
        // screen on create and loses it on destroy.
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        initview();
    }

    private void initview() {
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        lefttitle_function = findViewById(R.id.lefttitle_function);
        et_register_phone = findViewById(R.id.et_register_phone);
        et_register_passward = findViewById(R.id.et_register_passward);
        et_register_confirm_passward = findViewById(R.id.et_register_confirm_passward);
        tv_phone_login = findViewById(R.id.tv_phone_login);

        lefttitle_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lefttitle_title.setText("修改密码");
        // Hides the shared title bar's right-hand button; nothing on this screen sets a listener
        // for it.
        lefttitle_function.setVisibility(View.GONE);

        tv_phone_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "phone" field holds the old password on this screen
                String oldpass = et_register_phone.getText().toString().trim();
                // Checks stop at the first failure, each showing its own toast and sending
                // nothing, in this order: old password, new password, new length, confirmation,
                // match.
                if (TextUtils.isEmpty(oldpass)) {
                    ToastMySystem.makeText(ModifyPasswordActivity.this, ModifyPasswordActivity.this, "原密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                String newpass = et_register_passward.getText().toString().trim();
                if (TextUtils.isEmpty(newpass)) {
                    ToastMySystem.makeText(ModifyPasswordActivity.this, ModifyPasswordActivity.this, "新密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // New passwords shorter than six characters after trimming are refused: "abc12"
                // (5) is rejected, "abc123" (6) passes.
                if (newpass.length() <= 5) {
                    ToastMySystem.makeText(ModifyPasswordActivity.this, ModifyPasswordActivity.this, "新密码过于简单", Toast.LENGTH_SHORT).show();
                    return;
                }
                String confirmpass = et_register_confirm_passward.getText().toString().trim();
                if (TextUtils.isEmpty(confirmpass)) {
                    ToastMySystem.makeText(ModifyPasswordActivity.this, ModifyPasswordActivity.this, "确定密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both values were trimmed, so "abc123 " typed in one field and "abc123" in the
                // other count as equal.
                if (!confirmpass.equals(newpass)) {
                    ToastMySystem.makeText(ModifyPasswordActivity.this, ModifyPasswordActivity.this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }

                modifyPassword(oldpass, newpass);

            }
        });

    }

    private void modifyPassword(String oldpass, final String newpass) {
        // Old and new password go into the JSON body as typed; only reLogin encrypts the new one.
        EasyHttp.put("/api/user/modifyPwd")
                .json("password", oldpass)
                .json("newPassword", newpass)
                .params("projectid", "38")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {

                        // Every error message is shown first, including one that carries the
                        // success word checked below.
                        ToastMySystem.makeText(ModifyPasswordActivity.this, ModifyPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        // The server may report a successful change through the error path
                        if (e.getMessage() != null && e.getMessage().contains("成功")) {
                            // Account name comes from preferences; an empty string is passed on if
                            // none was saved.
                            String username = MyApplication.getInstance().getPref().getString(AppConstant.SP_ACCOUNT, "");

                            reLogin(username, newpass);
                        }

                    }

                    @Override
                    public void onSuccess(String res) {

                        // Stores the new password as typed, not the encrypted form used by
                        // reLogin.
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, newpass);
                        MyApplication.getInstance().getEditor().commit();
                        finish();
                    }
                });
    }

    /**
     * Synchronized on this activity, so two calls cannot build and send their login requests at
     * the same time; the callbacks still arrive later.
     */
    private synchronized void reLogin(final String username, final String newpass) {

        Log.i("DevLog", "username2: " + username);
        String correntpass = newpass;
        try {
            // If encryption throws, the trace is printed and the request goes on with the
            // unchanged new password.
            correntpass = AESECBPKCS7Padding.Encrypt(newpass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The resolution header carries the device screen size, and the request is retried once
        // before onError runs.
        EasyHttp.post(Interface.LOGIN)
                .json("username", username)
                .json("password", correntpass)
                .json("encrypted", true)
                .json("saveCookie", true)
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(this))
                .retryCount(1)
                .execute(new SimpleCallBack<LoginEntity>() {
                    @Override
                    public void onError(ApiException e) {

                        // A failed re-login leaves the screen open with the error shown, even
                        // though the server had reported the change.
                        ToastMySystem.makeText(ModifyPasswordActivity.this, ModifyPasswordActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                        Log.i("DevLog", "onError: 进入1" + e.getMessage());

                    }

                    @Override
                    public void onSuccess(LoginEntity loginRes) {
                        Log.i("DevLog", "onError: 进入2");

                        // Saved before the token check, so the new password is kept even when no
                        // token comes back.
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, newpass).commit();
                        if (!TextUtils.isEmpty(loginRes.getData().getToken())) {
                            String jwtToken = loginRes.getData().getToken();
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, jwtToken);
                            MyApplication.getInstance().getEditor().commit();
                        }
                        // The header reads the token back from preferences, so when the response
                        // had no token the previously stored one, or an empty string, is sent.
                        HttpHeaders headers = new HttpHeaders();
                        headers.put("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
                        EasyHttp.getInstance().addCommonHeaders(headers);
                        finish();

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Deregisters before the superclass teardown, matching the addactivity call in onCreate.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}

/*
 * Second step of resetting a password. The phone number and SMS code come in as intent extras, the
 * user types a new password twice, and two TextWatchers keep the register_passward and
 * register_confirm_passward flags and the two error labels in step with the input. register(View)
 * sends the request only when both flags are true. Success closes ForgetPasswordActivity and moves
 * forward to LoginActivity, while the title bar's left click and the back key go to LoginActivity
 * without sending anything.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

public class ForgetPassword2Activity extends BaseEyeActivity {

    @BindView(R.id.et_register_passward)
    EditText et_register_passward;
    @BindView(R.id.et_register_confirm_passward)
    EditText et_register_confirm_passward;
    @BindView(R.id.tv_register_passward)
    TextView tv_register_passward;
    @BindView(R.id.tv_register_confirm_passward)
    TextView tv_register_confirm_passward;
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    /**
     * The "" defaults remain only if getIntent returns null; password is filled in just before the
     * request.
     */
    private String loginName = "";
    private String mobilePhone = "";
    private String password = "";
    private String smsCode = "";
    /**
     * Both start false, so register(View) does nothing until each watcher has passed at least
     * once.
     */
    private boolean register_passward, register_confirm_passward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foget_password2);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Intent intent = getIntent();
        if (intent != null) {
            mobilePhone = intent.getStringExtra("mobilePhone");
            smsCode = intent.getStringExtra("smsCode");
        }

        et_register_passward.addTextChangedListener(new PasswordTextWatcher());
        et_register_confirm_passward.addTextChangedListener(new ConfirmTextWatcher());
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
    }


    /**
     * Runs on every change to the confirm field. It sets register_confirm_passward only when the
     * password is non-empty and equals the confirmation exactly, untrimmed; for example, "abc123"
     * and "abc123 " do not match, so the label stays visible.
     */
    private class ConfirmTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            String passwardState = et_register_passward.getText().toString();
            String confirm_passwardState = et_register_confirm_passward.getText().toString();
            if(!TextUtils.isEmpty(passwardState) && !TextUtils.isEmpty(passwardState) && (passwardState.equals(confirm_passwardState))){
                tv_register_confirm_passward.setVisibility(View.INVISIBLE);
                register_confirm_passward = true;
            }else{
                tv_register_confirm_passward.setVisibility(View.VISIBLE);
                register_confirm_passward = false;
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }
    /**
     * The trimmed length must be from 6 to 22. "abc12" (5 characters) or any 23-character entry
     * shows the label and clears register_passward. A valid length also rechecks the match, since
     * editing the password can make an earlier match stale; an invalid one leaves the confirm flag
     * unchanged, but register(View) still needs register_passward.
     */
    private class PasswordTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            String passwardState = et_register_passward.getText().toString().trim();
            if(!TextUtils.isEmpty(passwardState) && passwardState.length()>=6 && passwardState.length()<23){
                tv_register_passward.setVisibility(View.INVISIBLE);
                register_passward = true;
                // The match test uses the untrimmed text while the length test above uses the
                // trimmed one, so "abcdef " passes the length check but must be typed with its
                // trailing space in both fields.
                String passwardState1 = et_register_passward.getText().toString();
                String confirm_passwardState1 = et_register_confirm_passward.getText().toString();
                if(!TextUtils.isEmpty(passwardState1) && !TextUtils.isEmpty(passwardState1) && (passwardState1.equals(confirm_passwardState1))){
                    tv_register_confirm_passward.setVisibility(View.INVISIBLE);
                    register_confirm_passward = true;
                }else{
                    tv_register_confirm_passward.setVisibility(View.VISIBLE);
                    register_confirm_passward = false;
                }
            }else{
                tv_register_passward.setVisibility(View.VISIBLE);
                register_passward = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Does nothing unless both watcher flags are true. The password is trimmed here, as the
     * password watcher checked it.
     */
    @CheckNet
    @SingleClick
    public void register(View view) {
          if (register_passward && register_confirm_passward) {
            password = et_register_passward.getText().toString().trim();
            register();
        }
    }

    private void register() {
        PutRequest eLogAux = EasyHttp.put("/api/user/setPwd");
        // A PUT with a JSON body holding the SMS code, the phone under "detail" and the trimmed
        // password. projectid goes as a separate request parameter, and no token header is set.
        eLogAux.json("code", smsCode)
                .json("detail", mobilePhone)
                .json("password", password)
                .params("projectid", "45")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // Shows the exception message with "..." appended and stays on this
                        // screen, so the user can submit again.
                        ToastUtils.makeText(ForgetPassword2Activity.this, e.getMessage() + "...", Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onSuccess(String baseResponse) {
                        HttpLog.i("###############　onSuccess " + baseResponse);
                        ToastUtils.makeText(ForgetPassword2Activity.this, "密码成功找回", Toast.LENGTH_LONG).show();
                        // Closes ForgetPasswordActivity by its simple name before moving forward
                        // to LoginActivity.
                        ActivityManager.destoryActivity(ForgetPasswordActivity.class.getSimpleName());
                        AppTools.startForwardActivity(ForgetPassword2Activity.this, LoginActivity.class,true);

                    }
                });
    }

    private class TitleBarListener implements OnTitleBarListener {
        @Override
        public void onLeftClick(View v) {
            AppTools.startForwardActivity(ForgetPassword2Activity.this, LoginActivity.class,true);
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
        // Pairs with addActivity in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Starts LoginActivity first, then lets the default handling close this screen.
        AppTools.startForwardActivity(this, LoginActivity.class,true);
        super.onBackPressed();

    }
}

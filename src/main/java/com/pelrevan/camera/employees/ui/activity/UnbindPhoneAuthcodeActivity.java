/*
 * Lets the user confirm unbinding the account's phone number with an SMS code. onCreate reads the
 * number from the intent extra "mobilephone" before building the views, because initview masks
 * that number into the title text. Tapping Tv_getCode posts a send-code request and starts a
 * 60-second countdown only when the server reports success. Tapping Tv_submit sends the trimmed
 * code in a PUT request. A successful unbind clears the ISPHONE flag, opens
 * UnbindPhoneFinishActivity, closes UnbindPhoneActivity through ActivityManager and finishes this
 * screen.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CancellOne;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.MyCountDownTimer;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class UnbindPhoneAuthcodeActivity extends AppCompatActivity {
    TitleBar tb_title_bar;
    TextView tv_titletext;
    EditText Et_code; // 验证码
    TextView Tv_getCode; // 获取验证码
    TextView Tv_submit;
    MyCountDownTimer myCountDownTimer;
    /**
     * Set once from the intent in getintentdata; initview needs it to be non-null and at least 11
     * characters long.
     */
    String getmobilephone;
    /**
     * Holds the trimmed code from the submit click. unbindPhone reads it when building its
     * request, so it must be assigned first, as the click listener does.
     */
    private String sCode;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbindphoneauthcode);

        // Registers this screen under its simple class name. That is the same key form unbindPhone
        // passes to ActivityManager.destoryActivity for UnbindPhoneActivity, so other screens can
        // close this one by name.
        ActivityManager.addDestoryActivity(this, UnbindPhoneAuthcodeActivity.class.getSimpleName());
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0xFFFFFFFF);

        getintentdata();
        initview();
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // Cancels any running countdown so it stops ticking once the screen is gone. The null
        // check covers a destroy that happens before initview created the timer.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }
    // 获取手机号
    private void getintentdata() {
        Intent intent = getIntent();
        getmobilephone = intent.getStringExtra("mobilephone");
    }

    private void initview() {
        tb_title_bar = findViewById(R.id.tb_title_bar);
        tv_titletext = findViewById(R.id.tv_titletext);
        Et_code = findViewById(R.id.Et_code);
        Tv_getCode = findViewById(R.id.Tv_getCode);
        Tv_submit = findViewById(R.id.Tv_submit);
        // Keeps the first three and the last two characters, with six asterisks between them: for
        // "13812345678" the text shows 138******78. Indices 9 and 10 need at least 11 characters,
        // otherwise substring throws.
        String substring = getmobilephone.substring(0, 3);
        String substring1 = getmobilephone.substring(9, 11);
        tv_titletext.setText("我们已给您的手机号码 " + substring + "******" + substring1 + "发送了一条验证短信。");
        // Counts down 60000 ms in 1000 ms ticks and is given Tv_getCode; it is only started from a
        // successful SendCode response.
        myCountDownTimer = new MyCountDownTimer(60*1000, 1000, Tv_getCode);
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
        Tv_getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendCode();
            }
        });
        Tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the trim, a code made only of spaces counts as empty and is rejected
                // with a toast instead of reaching the server.
                sCode = Et_code.getText().toString().trim();
                if (TextUtils.isEmpty(sCode)){
                    ToastUtils.makeText(UnbindPhoneAuthcodeActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else{
                    unbindPhone(); // 调用解绑手机号接口
                }
            }
        });
    }
    // 获取验证码
    private void SendCode() {
        // Sends type 2 with the saved login token, which defaults to an empty string when none is
        // stored.
        EasyHttp.post("/api/school/sendPhoneBinding")
                .headers("token", ((String) SharePreUtil.getData(UnbindPhoneAuthcodeActivity.this, AppConstant.TOKEN, "")))
                .json("type",2)
                .execute(new SimpleCallBack<CancellOne>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("onError", e.getMessage());
                        ToastUtils.makeText(UnbindPhoneAuthcodeActivity.this,""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(CancellOne date) {
                        Log.e("onSuccess", "date = " + date);
                        // The countdown starts only when the response reports success; a failed
                        // send or an onError leaves it stopped.
                        if (date.isSuccess()){
                            ToastUtils.makeText(UnbindPhoneAuthcodeActivity.this,"验证码发送成功!", Toast.LENGTH_SHORT).show();
                            myCountDownTimer.start();
                        } else {
                            ToastUtils.makeText(UnbindPhoneAuthcodeActivity.this,"验证码发送失败!", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }
    // 解绑手机号码
    private void unbindPhone() {
        // PUT request carrying the entered code and type 1, sent with the same saved token as
        // SendCode.
        EasyHttp.put("/api/user/cancelSecuritySetting")
                .headers("token", ((String) SharePreUtil.getData(UnbindPhoneAuthcodeActivity.this, AppConstant.TOKEN, "")))
                .json("code",sCode)
                .json("type",1)
                .execute(new SimpleCallBack<CancellOne>() {

                    @Override
                    public void onError(ApiException e) {
                        Log.e("onError", e.getMessage());
                        ToastUtils.makeText(UnbindPhoneAuthcodeActivity.this,""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(CancellOne date) {
                        Log.e("onSuccess", "date = " + date);
                        if (date.isSuccess()){
                            // On success, ISPHONE is set to false and the finish screen is
                            // started. The earlier UnbindPhoneActivity is then closed by its
                            // registered name, and this screen finishes last.
                            SharePreUtil.saveBooleanData("ISPHONE",false);
                            ToastUtils.makeText(UnbindPhoneAuthcodeActivity.this,"手机号解绑成功!", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(UnbindPhoneAuthcodeActivity.this, UnbindPhoneFinishActivity.class));
                            ActivityManager.destoryActivity(UnbindPhoneActivity.class.getSimpleName());
                            finish();
                        } else {
                            ToastUtils.makeText(UnbindPhoneAuthcodeActivity.this,"手机号解绑失败!", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }
}

/*
 * Runs the settings screen. It restores and saves an eye-protection switch, shows the cache size,
 * and opens the agreement, clear-cache and account-safety actions. The view fields are filled by
 * initview, which onCreate calls before it reads or changes any of them. Logging out goes through
 * a confirmation dialog that wipes the stored credentials and token, closes the main and login
 * screens, and sends a server logout in the background. It then logs out of the messaging client
 * and opens a new login screen.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.DataCleanManager;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.widget.AlertDialogManager;
import com.pelrevan.camera.employees.widget.ConfirmAlertDialog;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class NewSettingActivity extends BaseEyeActivity {

    /**
     * These are filled by initview with findViewById, not by annotations, so they stay null until
     * initview runs.
     */
    TitleBar tb_title_bar;
    LinearLayout ll_useragreement;
    LinearLayout ll_pravicyagreement;
    LinearLayout ll_cancellation;
    TextView tv_cache_size;
    Switch switch_protected_eye;
    TextView tv_exit_login;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newsetting);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        // initview must run first, because the lines below use tv_cache_size and
        // switch_protected_eye.
        initview();
        // The eye-protection flag is stored as a string: "1" means on and an empty string means
        // off.
        String eyes = (String) SharePreUtil.getData(this, AppConstant.UESR_SET_EYE, "");

        // Only the exact value "1" turns the switch on. An empty, missing or any other stored
        // value leaves it off.
        if (!TextUtils.isEmpty(eyes)) {
            if (eyes.equals("1")) {
                switch_protected_eye.setChecked(true);
            } else {
                switch_protected_eye.setChecked(false);
            }
        } else {
            switch_protected_eye.setChecked(false);
        }

        // Any failure while measuring the cache is only printed, and the label keeps whatever text
        // the layout gave it.
        try {
            tv_cache_size.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener is attached after the switch state is restored. Restoring the saved state
        // therefore neither writes the preference again nor calls openEye or closeEye.
        switch_protected_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Turning the switch on stores "1" and turning it off stores an empty string,
                    // matching the check made in onCreate.
                    SharePreUtil.saveData(NewSettingActivity.this, AppConstant.UESR_SET_EYE, "1");
                    NewSettingActivity.this.openEye();
                } else {
                    SharePreUtil.saveData(NewSettingActivity.this, AppConstant.UESR_SET_EYE, "");
                    closeEye();
                }
            }
        });
    }

    private void initview() {
        tb_title_bar = findViewById(R.id.tb_title_bar);
        ll_useragreement = findViewById(R.id.ll_useragreement);
        ll_pravicyagreement = findViewById(R.id.ll_pravicyagreement);
        ll_cancellation = findViewById(R.id.ll_cancellation);
        tv_cache_size = findViewById(R.id.tv_cache_size);
        switch_protected_eye = findViewById(R.id.switch_protected_eye);
        tv_exit_login = findViewById(R.id.tv_exit_login);
        tb_title_bar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title-bar button just closes this screen.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        ll_useragreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        ll_pravicyagreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the clear-cache confirmation, passing the cache-size label together with
                // this activity.
                AlertDialogManager.showClearCacheIOSDiaglog(tv_cache_size, NewSettingActivity.this);
            }
        });

        ll_cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens AccountSafeActivity without finishing this screen.
                startActivity(new Intent(NewSettingActivity.this, AccountSafeActivity.class));
            }
        });

        tv_exit_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitIOSDiaglog(NewSettingActivity.this);
            }
        });
    }

    /**
     * 退出登录
     */
    public void showExitIOSDiaglog(final Activity activity) {
        // Nothing changes until the positive button is pressed. The negative button only closes
        // the dialog.
        new ConfirmAlertDialog(activity).builder().
                setMsg("确定要退出吗？").setPositiveTextRedColor().
                setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored username, password, token and domain become empty strings,
                        // the login type becomes 0 and the in-memory token is emptied, so no saved
                        // session remains.
                        SharePreUtil.saveData(activity, AppConstant.USERNAME, "");
                        SharePreUtil.saveData(activity, AppConstant.PASSWORD, "");
                        SharePreUtil.saveData(activity, AppConstant.TOKEN, "");
                        SharePreUtil.saveData(activity, AppConstant.DOMAIN, "");
                        SharePreUtil.saveData(activity, AppConstant.LOGINTYPE, 0);
                        MyApplication.getInstance().setToken("");
                        // The existing login and main screens are destroyed by simple class name
                        // before a new login screen is started below.
                        ActivityManager.destoryActivity(LoginActivity.class.getSimpleName());
                        ActivityManager.destoryActivity(MainActivity.class.getSimpleName());
                        // The server logout is asynchronous, and the steps below run without
                        // waiting for its result.
                        onExitLogin();
                        LLog.w("---exit Login---");
                        // Resets the push badge count to 0 and then logs out of the JMessage
                        // client.
                        JPushInterface.setBadgeNumber(NewSettingActivity.this, 0);
                        JMessageClient.logout();//jpush 退出登录
                        MyApplication.getInstance().setInfofragmentnum(0);
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        // Finishes the activity that was passed in, which is this screen when the
                        // call comes from tv_exit_login.
                        activity.finish();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .show();
    }

    private void onExitLogin() {
        // A failed request is only logged. By this point the caller has already cleared the local
        // session.
        EasyHttp.get("/api/jwt/logout")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String message) {
                        HttpLog.i("###############　message " + message);
                        // The push alias is deleted, with sequence number 1, only after the server
                        // reports a successful logout.
                        JPushInterface.deleteAlias(NewSettingActivity.this, 1);
                    }
                });
    }
}

/*
 * Runs the settings screen. It shows the cache size and app version, and sends four tapped rows to
 * profile editing, cache clearing, an upgrade check, or logout. Logout first shows a confirm
 * dialog. Only when the server's logout request succeeds does the screen clear the stored
 * credentials, log out of JMessageClient, and restart the task at LoginActivity. If the request
 * fails, only a log line is written and the user stays on this screen.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.tencent.bugly.beta.Beta;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.PersonInfoActivity;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.DataCleanManager;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.widget.AlertDialogManager;
import com.pelrevan.camera.employees.widget.ConfirmAlertDialog;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class SettingActivity extends BaseEyeActivity {
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        tb_title_bar.setOnTitleBarListener(new SettingActivity.TitleBarListener());
        // Both labels share one try block. If reading the cache size throws, the version label is
        // not set either, and the error is only printed.
        try {
            tv_cache_size.setText(DataCleanManager.getTotalCacheSize(this));
            // Shows the version returned by AppTools, after "v" and two spaces; for example,
            // version 2.1 is shown as "v  2.1".
            tv_version_name.setText("v  " + AppTools.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The ids here must match the ones given listener bindings in SettingActivity_ViewBinding. Any
     * other id falls through the switch and does nothing.
     */
    @CheckNet
    @SingleClick
    @OnClick({R.id.ll_setting_edit, R.id.ll_clear_cache, R.id.ll_version_update, R.id.tv_exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_setting_edit:
                AppTools.startForwardActivity(this, PersonInfoActivity.class);
                break;
            case R.id.ll_clear_cache:
                // The cache label is passed to the dialog helper, so the helper can update the
                // displayed size after clearing.
                AlertDialogManager.showClearCacheIOSDiaglog(tv_cache_size, this);
                break;
            case R.id.ll_version_update:
                // Starts the upgrade check through the Bugly Beta library; the result is handled
                // by that library, not by this class.
                Beta.checkUpgrade();
                break;
            case R.id.tv_exit_login:
                showExitIOSDiaglog(this);
                break;
        }
    }

    /**
     * 退出登录确认对话框
     */
    public void showExitIOSDiaglog(Activity child) {
        // Only the confirm button leads anywhere, to onExitLogin. The cancel listener is empty.
        new ConfirmAlertDialog(child).builder().setMsg("确定要退出吗？").
                setPositiveTextRedColor().
                setPositiveButton("确认",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onExitLogin();
                            }
                        })
                .setNegativeButton("取消",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
    }

    private void onExitLogin() {
        // Sends a GET to the server's logout endpoint. Every local cleanup step waits for
        // onSuccess.
        EasyHttp.get("/api/jwt/logout")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the error is only logged. Credentials and the token stay
                        // stored, and the screen stays open.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());

                    }

                    @Override
                    public void onSuccess(String message) {
                        HttpLog.i("###############　message " + message);
                        // Username, password, token and domain are overwritten with empty strings,
                        // not removed. The code that reads them must treat "" as logged out.
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_USERNAME, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "");
                        // commit() writes the preferences synchronously before the login screen
                        // starts, so that screen reads the cleared values.
                        MyApplication.getInstance().getEditor().commit();
                        LLog.w("---exit Login---");
                        // Resets a counter held in the application object to 0, so it does not
                        // carry over to the next login.
                        MyApplication.getInstance().setInfofragmentnum(0);
                        //退出登录
                        JMessageClient.logout();
                        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                        // NEW_TASK together with CLEAR_TASK empties the existing task, so Back
                        // from LoginActivity cannot return to screens that were opened while
                        // logged in.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only the left button is handled, and it closes the settings screen.
     */
    private class TitleBarListener implements OnTitleBarListener {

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
    }
}

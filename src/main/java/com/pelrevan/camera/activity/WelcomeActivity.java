/*
 * Runs the launch screen: it stores the three push extras from the starting intent in static
 * AppConstant fields, shows a non-cancelable agreement dialog until the user has accepted once,
 * then requests camera, internet and storage permissions. Both the grant and the denial callbacks
 * call init, which posts message 291 to the handler after 2000 ms. The handler takes a token from
 * memory or from preferences and, when it finds one along with a non-empty stored identity, calls
 * getSchool. getSchool's reply decides between HomeCameraActivity and LoginActivity; every other
 * case opens LoginActivity. The activity finishes each time it routes, and onDestroy drops any
 * pending message so that no delayed routing runs after the activity is gone.
 */
package com.pelrevan.camera.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.dialog.WelcomeAgreementDialog;
import com.pelrevan.camera.employees.entity.SchoolPlatformInfo;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class WelcomeActivity extends BaseEyeActivity {
    private TextView version; //版本
    private TextView tv_user_server;//用户服务协议
    private TextView tv_user_not;//不同意按钮
    private TextView tv_user_true;//同意按钮
    private ImageView iv_user_server;//用户服务协议详情
    private ImageView iv_privacy_policy;//隐私政策详情
    private WelcomeAgreementDialog welcomeAgreementDialog;
    private WelcomeAgreementDialog.Builder welcomeAgreementDialogbuilder;
    /**
     * Runs on the main thread and handles only message 291, which init posts. Any other `what`
     * falls through without action.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // With a token in memory, any non-empty identity leads to getSchool, and "STUDENT"
                // is one of these. Only an empty identity goes to LoginActivity.
                case 291:
                    LLog.w("Dev", "欢迎页的token: " + MyApplication.getInstance().getToken() + " " + MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""));
                    if (!TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
                        if ("STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
                            getSchool();
                        } else {
                            if (!TextUtils.isEmpty(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
                                getSchool();
                            } else {
                                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                                finish();
                            }
                        }
                    } else {
                        // No token in memory: the token stored under SP_TOKEN is copied into the
                        // application first, then the same identity rules as above apply.
                        if (!TextUtils.isEmpty(MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))) {
                            MyApplication.getInstance().setToken(MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
                            if ("STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
                                getSchool();
                            } else {
                                if (!TextUtils.isEmpty(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
                                    getSchool();
                                } else {
                                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                                    finish();
                                }
                            }

                        } else {
                            // No token in memory or in preferences, so login is the only route.
                            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                            finish();
                        }
                    }

                    break;
            }

        }
    };


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String isPublic = intent.getStringExtra("isPublic");
        String busType = intent.getStringExtra("busType");
        String actionType = intent.getStringExtra("actionType");
        // busType  业务类型
        // actionType 动作类型
        AppConstant.pushBusType = busType;
        AppConstant.pushIsPublish = isPublic;
        AppConstant.pushActionType = actionType;
        LLog.d("WelcomeActivityIntent " + isPublic + " " + busType + " " + actionType);
        // The extras are stored above before this check, so a duplicate instance still records
        // them before it finishes. It returns here without showing the dialog or registering
        // itself.
        if (!isTaskRoot()) {
            //如果本Activity不是Task的根Activity,则finish本Activity
            finish();
            return;
        }
        // Registered here and removed in onDestroy through closeactivity.
        MyApplication.getInstance().addactivity(this);
        initdialog();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only refreshes the push fields. The routing started in onCreate is not run again for a
        // new intent.
        String isPublic = intent.getStringExtra("isPublic");
        String busType = intent.getStringExtra("busType");
        String actionType = intent.getStringExtra("actionType");
        // busType  业务类型
        // actionType 动作类型
        AppConstant.pushBusType = busType;
        AppConstant.pushIsPublish = isPublic;
        AppConstant.pushActionType = actionType;
        LLog.d("WelcomeActivityIntent " + isPublic + " " + busType + " " + actionType);

    }

    private void initdialog() {
        welcomeAgreementDialogbuilder = new WelcomeAgreementDialog.Builder(this);
        welcomeAgreementDialog = welcomeAgreementDialogbuilder.create();
        // The user must press one of the two buttons, because touching outside the dialog and the
        // back key cannot dismiss it.
        welcomeAgreementDialog.setCanceledOnTouchOutside(false);
        welcomeAgreementDialog.setCancelable(false);
        //参数
        version = welcomeAgreementDialogbuilder.getVersion();
        tv_user_server = welcomeAgreementDialogbuilder.getTv_user_server();
        tv_user_not = welcomeAgreementDialogbuilder.getTv_user_not();
        tv_user_true = welcomeAgreementDialogbuilder.getTv_user_true();
        iv_user_server = welcomeAgreementDialogbuilder.getIv_user_server();
        iv_privacy_policy = welcomeAgreementDialogbuilder.getIv_privacy_policy();
        tv_user_server.setText(Html.fromHtml("　　您可阅读<font color='#f8b645'>《服务条款》</font>和<font color='#f8b645'>《隐私政策》</font>了解详细信息。如您同意，请点击“确定”开始接受我们的服务。"));
        //详情点击事件
        iv_user_server.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转H5页面
                startActivity(new Intent(WelcomeActivity.this, H5AgreementActivity.class).putExtra("type", 1));
            }
        });
        //详情点击事件
        iv_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转H5页面
                startActivity(new Intent(WelcomeActivity.this, H5AgreementActivity.class).putExtra("type", 2));
            }
        });
        //不同意按钮
        tv_user_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is written to preferences on refusal, so the dialog appears again on the
                // next launch.
                welcomeAgreementDialog.dismiss();
                finish();
            }
        });
        //同意按钮
        tv_user_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                welcomeAgreementDialog.dismiss();
                //使用SharePreferences记录状态，记录之后下次不会弹出
                MyApplication.getInstance().getEditor().putBoolean(AppConstant.USERSERVER, true);
                // commit() writes the flag synchronously before the permission request starts, so
                // a later launch reads true at the check below and skips straight to
                // initpermission.
                MyApplication.getInstance().getEditor().commit();
                initpermission();
            }
        });
        // The flag defaults to false, so a first launch always shows the dialog.
        if (!MyApplication.getInstance().getPref().getBoolean(AppConstant.USERSERVER, false)) {
            welcomeAgreementDialog.show();
        } else {
            initpermission();
        }
    }

    private void initpermission() {
        // Request code 200 must match the @PermissionSuccess and @PermissionFail annotations.
        // PermissionGen calls those methods through onRequestPermissionsResult.
        PermissionGen.with(WelcomeActivity.this)
                .addRequestCode(200)
                .permissions(Manifest.permission.CAMERA,
                        Manifest.permission.INTERNET,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request();
    }

    private void init() {
        // Holds the launch screen for 2000 ms before the handler routes. The message is removed
        // again if the activity is destroyed first.
        handler.sendEmptyMessageDelayed(291, 2000);
    }

    /**
     * On success the home screen opens when the response carries data, else LoginActivity, and this
     * activity finishes. On error the code is logged and the user is sent to LoginActivity.
     */
    private void getSchool() {
        // The only query parameter sent is projectid with the fixed value "40".
        EasyHttp.get("/api/school/getSchoolorPlatformInfoByHostName")
                .params("projectid", "40")
                .execute(new SimpleCallBack<SchoolPlatformInfo>() {
                    @Override
                    public void onError(ApiException e) {
                        // Only the error code is logged. Every failure, whatever its code, ends on
                        // LoginActivity.
                        LLog.e("###############　ApiException message: " + e.getCode());
                        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                        finish();
                    }

                    @Override
                    public void onSuccess(SchoolPlatformInfo schoolInfo) {
                        if (schoolInfo != null && schoolInfo.getData() != null) {
                            // The school type is kept in a static field and the logo in
                            // preferences, both before HomeCameraActivity starts.
                            AppConstant.SchoolType = schoolInfo.getData().getSchoolType();
                            MyApplication.getInstance().getEditor().putString(AppConstant
                                    .SP_SchoolLogo, schoolInfo.getData().getLogo());
                            MyApplication.getInstance().getEditor().commit();
                            startActivity(new Intent(WelcomeActivity.this, HomeCameraActivity.class));
                        } else {
                            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                        }
                        // Both outcomes finish this activity, so back from the next screen does
                        // not return here.
                        finish();
                    }
                });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the result to PermissionGen, which calls the method annotated with the matching
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @PermissionSuccess(requestCode = 200)
    public void doSomething() {
        init();
    }


    @PermissionFail(requestCode = 200)
    public void doFailSomething() {
        // A denial still continues to routing, exactly as a grant does.
        init();
    }


    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);//退出后界面移除
        // Clears the 2000 ms message if the user leaves early, so the handler cannot start another
        // activity after this one is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}

/*
 * Lets the user bind a captured face image to their account after confirming an SMS code. The
 * phone number and the Base64 image arrive as intent extras, and onCreate checks both before
 * showing the phone in the prompt and requesting a code through getCode, which starts the
 * countdown on a successful send. Submit copies the trimmed input into sCode and calls
 * BaiduFaceRegister, which posts the image and code with the stored token. dialog_waiting and
 * myCountDownTimer are shared by both requests, so onCreate must create them before the first
 * request.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.com.statusbarutil.StatusBarUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.BaseEntity;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.MyCountDownTimer;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

public class FillCodeActivity extends BaseEyeActivity {
    @BindView(R.id.tb_title_bar)
    TitleBar mTbTitleBar;
    @BindView(R.id.Tv_phone)
    TextView mTvPhone;
    @BindView(R.id.Et_code)
    EditText mEtCode;
    @BindView(R.id.Tv_getCode)
    TextView mTvGetCode;
    @BindView(R.id.Tv_submit)
    TextView mTvSubmit;
    private String mPhone;
    private String mImgBase64;

    /**
     * Builds the intent with the "phone" and "imgBase64" extras that onCreate reads back; a null
     * for either one makes onCreate finish at once.
     */
    public static void startToActivity(Context packageContext, String phone, String imgBase64) {
        Intent intent = new Intent(packageContext, FillCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("imgBase64", imgBase64);
        packageContext.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling never runs. If
        // MainActivity is still live the screen just closes; otherwise it moves forward to
        // LoginActivity, the same branch as the title bar's left click.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ActivityManager.activityIsLive(MainActivity.class.getSimpleName())) {
                finish();
            } else {
                AppTools.startForwardActivity(FillCodeActivity.this, LoginActivity.class, true);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    MyCountDownTimer myCountDownTimer;

    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;

    /**
     * Built once in onCreate, and both requests show and dismiss this same dialog. Touches outside
     * it do not close it, so it stays up until a callback dismisses it.
     */
    private void dialoginit() {
        dialog_waitingbuilder =
                new Dialog_waiting.Builder(FillCodeActivity.this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_code);
        // Views must be bound before the title bar listener is set or mTvPhone is written below.
        ButterKnife.bind(this);
        CrashHandler.getInstance().addActivity(this);

        StatusBarUtil.setImmersiveStatusBar(this, true);
        dialoginit();

        mPhone = getIntent().getStringExtra("phone");
        mImgBase64 = getIntent().getStringExtra("imgBase64");


        mTbTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                if (ActivityManager.activityIsLive(MainActivity.class.getSimpleName())) {
                    finish();
                } else {
                    AppTools.startForwardActivity(FillCodeActivity.this, LoginActivity.class, true);
                }
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });

        // The phone is checked first, then the image. If either is missing, a toast is shown and
        // the activity finishes with an early return, so no SMS is requested and myCountDownTimer
        // stays null.
        if (mPhone != null) {
            mTvPhone.setText(String.format("我们已给您的手机号码 %s 发送了一条验证短信", mPhone));
            if (mImgBase64 == null) {
                ToastUtils.makeText(this, "人脸识别图像为空", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            // Must exist before getCode runs, because its success callback calls start() on it; it
            // is given 60000, 1000 and mTvGetCode.
            myCountDownTimer = new MyCountDownTimer(60000, 1000, mTvGetCode);
            //发送验证码
            getCode();
        } else {
            ToastUtils.makeText(this, "手机号码为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
    }

    /**
     * 百度人脸注册  绑定
     */
    public void BaiduFaceRegister() {
        dialog_waiting.show();

        PostRequest faceRegisterBD = EasyHttp.post("/api/user/faceRegisterBD");
        // The token comes from shared preferences with "" as the default and is cast to String.
        // The JSON body carries the image, sCode as smsCode and imageType "BASE64"; sCode is set
        // in onViewClicked just before this method is called.
        faceRegisterBD.headers("token", (String) SharePreUtil.getData(FillCodeActivity.this, AppConstant.TOKEN, ""))
                .json("image", mImgBase64)
                .json("smsCode", sCode)
                .json("imageType", "BASE64")
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dialog_waiting.dismiss();
                        ToastUtils.makeText(FillCodeActivity.this, "人脸绑定失败", Toast.LENGTH_SHORT).show();
                        finish();
                        Log.d("BaiduFaceRegisterError", e.getMessage() + " ");
                    }

                    @Override
                    public void onSuccess(BaseEntity result) {
                        Log.d("BaiduFaceRegisterSucces", result.toString() + " ");
                        dialog_waiting.dismiss();
                        // A success with true data sets BaiduFaceActivity.mIsRegisted, opens
                        // BaiduResultActivity with two false flags and closes. A success with
                        // false data shows the failure toast and closes. A non-success result
                        // shows the toast but leaves the screen open, so a code can be submitted
                        // again.
                        if (result.isSuccess()) {
                            if (result.isData()) {
                                BaiduFaceActivity.mIsRegisted = true;
                                BaiduResultActivity.startToActivity(FillCodeActivity.this, false, false);
                                finish();

                            } else {
                                ToastUtils.makeText(FillCodeActivity.this, "人脸绑定失败", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        } else {
                            ToastUtils.makeText(FillCodeActivity.this, "人脸绑定失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * 获取验证码
     */
    public void getCode() {
        dialog_waiting.show();

        PostRequest faceVerify = EasyHttp.post("/api/user/sendSmsCodeForBindFace");
        // Only the token header is sent; the phone shown on screen is not part of this request.
        faceVerify.headers("token", (String) SharePreUtil.getData(FillCodeActivity.this, AppConstant.TOKEN, ""))
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dialog_waiting.dismiss();
                        Log.d("发送验证码onError", e.getMessage() + " ");
                        ToastUtils.makeText(FillCodeActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity result) {
                        dialog_waiting.dismiss();
                        // The timer starts only on a success result. A non-success result just
                        // closes the dialog with no message, while onError shows the exception
                        // text.
                        if (result.isSuccess()) {
                            myCountDownTimer.start();
                            ToastUtils.makeText(FillCodeActivity.this, "验证码发送成功", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 验证码
     */
    private String sCode;

    @Override
    protected void onDestroy() {
        // Pairs with addActivity in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        // The timer is null when onCreate returned early before creating it, hence the check.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.Tv_getCode, R.id.Tv_submit})
    public void onViewClicked(View view) {
        // Tv_getCode can resend at any time through getCode, and a successful send calls start()
        // again on the same timer. Tv_submit rejects an empty trimmed code with a toast and sends
        // nothing.
        switch (view.getId()) {
            case R.id.Tv_getCode:
                getCode();
                break;
            case R.id.Tv_submit:
                sCode = mEtCode.getText().toString().trim();
                if (TextUtils.isEmpty(sCode)) {
                    ToastUtils.makeText(this, "请输入收到的验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                BaiduFaceRegister();
                break;
        }
    }
}

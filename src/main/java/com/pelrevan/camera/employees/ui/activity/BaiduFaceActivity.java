/*
 * Takes a face photo and checks it with a face detection web service. Tapping start asks for
 * camera and storage permissions, then opens the photo library's camera. The photo's path comes
 * back in onActivityResult, and detectFace sends the photo to the service as Base64. A non-zero
 * error code opens the result screen; otherwise the photo is shown in a dialog whose confirm
 * button moves on to the code screen with the saved phone number and the encoded image. Each
 * onResume sets the verify or first-capture texts from the static mIsRegisted flag and refreshes
 * the user's linked-account flags and phone number in shared preferences.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.JsonObject;
import com.hjq.bar.OnTitleBarListener;
import com.huantansheng.easyphotos.EasyPhotos;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.entity.UserInfoEntity;
import com.pelrevan.camera.employees.ui.dialog.BaiduFaceImgDialog;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.LiveHelper;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

public class BaiduFaceActivity extends BaseEyeActivity {
    /**
     * Endpoint of the face detection service, read from a system property when that property is
     * set and otherwise the built-in default.
     */
    String baiduUrl = System.getProperty("camera.baidu_face_url", "https://aip.baidubce.com/rest/2.0/face/v3/detect");
    /**
     * Request code that ties the camera result in onActivityResult back to the launch in
     * requestPhonePermisstion.
     */
    private static final int REQUEST_FACE_PHOTO = 101;
    /**
     * Appended as the access_token query parameter of each detect request.
     */
    String token = "";
    @BindView(R.id.Tv_tips)
    TextView mTvTips;
    @BindView(R.id.tb_title_bar)
    TitleBar mTbTitleBar;
    @BindView(R.id.Tv_start)
    TextView mTvStart;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;
    BaiduFaceImgDialog mFaceImgDialog;
    private LiveHelper liveHelper;
    /**
     * Path of the last photo returned by the camera. It is read both to build the Base64 image and
     * to decode the preview bitmap.
     */
    private String mPath;

    /**
     * The isRegisted extra is copied into the static mIsRegisted in onCreate and chooses between
     * the verify and capture texts.
     */
    public static void startToActivity(Context context, boolean isRegisted){
        Intent intent = new Intent(context, BaiduFaceActivity.class);
        intent.putExtra("isRegisted", isRegisted);
        context.startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_face);
        // Binding must happen before the title bar below and the text views in onResume are used.
        ButterKnife.bind(this);

        liveHelper = new LiveHelper(this);
        ActivityManager.addDestoryActivity(this, BaiduFaceActivity.class.getSimpleName());
        // Because the flag is static, the value from the latest launch holds until onDestroy sets
        // it back to false.
        mIsRegisted = getIntent().getBooleanExtra("isRegisted", false);
        dialoginit();

        //标题栏
        mTbTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // The title bar's back button opens the login screen instead of returning to the
                // previous one, the same as the back key in onKeyDown.
                AppTools.startForwardActivity(BaiduFaceActivity.this, LoginActivity.class, true);
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not run and only the
        // login screen opens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppTools.startForwardActivity(this, LoginActivity.class, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {

        Log.i("Alex", "onSuccess我的接口: ");
        EasyHttp.get("/api/user/getUserInfo")
                .headers("token", (String) SharePreUtil.getData(BaiduFaceActivity.this, AppConstant.TOKEN, ""))
                .execute(new SimpleCallBack<UserInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        LLog.w("###############　userInfoEntity " + userInfoEntity);
                        // Each linked account and the phone number are saved as booleans that are
                        // true only when the field is non-empty, so null and empty both give
                        // false.
                        SharePreUtil.saveBooleanData("ISQQ", !TextUtils.isEmpty(userInfoEntity.getData().getQq()));
                        SharePreUtil.saveBooleanData("ISWX", !TextUtils.isEmpty(userInfoEntity.getData().getWechat()));
                        SharePreUtil.saveBooleanData("ISWB", !TextUtils.isEmpty(userInfoEntity.getData().getWeibo()));
                        SharePreUtil.saveBooleanData("ISPHONE", !TextUtils.isEmpty(userInfoEntity.getData().getMobilePhone()));
                        // The raw phone number is saved as well; the confirm button in detectFace
                        // reads it back from USERPHONE.
                        SharePreUtil.saveStringData("USERPHONE", userInfoEntity.getData().getMobilePhone());

                    }
                });

    }
    /**
     * Static, so it is shared by every instance; onDestroy clears it.
     */
    public static boolean mIsRegisted;

    @Override
    protected void onDestroy() {
        mIsRegisted = false;
        super.onDestroy();
    }
    /**
     * 开始认证
     */
    @OnClick(R.id.Tv_start)
    public void onViewClicked() {
        requestPhonePermisstion();
    }
    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }
    /**
     * 动态获取相机及读写权限
     */
    @SuppressLint("CheckResult")
    public void requestPhonePermisstion() {
        // The callback gets one combined result, true only when all three permissions are granted;
        // any refusal shows the failure toast.
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean granted) throws Exception {
                if (granted) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    // Opens the camera for a single photo with the puzzle menu turned off; the
                    // result arrives in onActivityResult under REQUEST_FACE_PHOTO.
                    EasyPhotos.createCamera(BaiduFaceActivity.this)
                            .setFileProviderAuthority("com.pelrevan.camera.UploadFileProvider")
                            .setCount(1)
                            .setPuzzleMenu(false)
                            .start(REQUEST_FACE_PHOTO);
                } else { // 未获权限
                ToastUtils.makeText(BaiduFaceActivity.this, "权限申请失败",
                        Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying data is handled, so a cancelled camera leaves mPath
        // unchanged and sends nothing. The first path is used because the camera was asked for one
        // photo.
        if (requestCode == REQUEST_FACE_PHOTO && resultCode == RESULT_OK && data != null) {
            mPath = data.getStringArrayListExtra(EasyPhotos.RESULT_PATHS).get(0);
            detectFace();
        }
    }

    /**
     * Sends the photo to the face service; a photo with a face is shown for confirming, and the
     * confirmed photo goes on to the SMS step that binds it. Without a face the check has failed.
     */
    private void detectFace() {
        // The whole file is read into memory and encoded as one Base64 string with no line breaks
        // (NO_WRAP). The result is kept final so the confirm button below can reuse the same
        // string.
        final String image = Base64.encodeToString(FileIOUtils.readFile2BytesByStream(mPath), Base64.NO_WRAP);
        // The waiting dialog is dismissed on both the error path and the success path.
        dialog_waiting.show();
        EasyHttp.post(baiduUrl + "?access_token=" + token)
                .json("image", image)
                .json("image_type", "BASE64")
                .execute(new SimpleCallBack<JsonObject>() {
                    @Override
                    public void onError(ApiException e) {
                        dialog_waiting.dismiss();
                        ToastUtils.makeText(BaiduFaceActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        dialog_waiting.dismiss();
                        // Any non-zero error_code counts as a failed check. It opens the result
                        // screen with the flags true and false, and this screen stays underneath.
                        if (result.get("error_code").getAsInt() != 0) {
                            BaiduResultActivity.startToActivity(BaiduFaceActivity.this, true, false);
                            return;
                        }
                        mFaceImgDialog = new BaiduFaceImgDialog(BaiduFaceActivity.this);
                        mFaceImgDialog.setBitmap(BitmapFactory.decodeFile(mPath));
                        mFaceImgDialog.setDone("", 0, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the phone number saved by getUserInfo, or null if none
                                // was saved, together with the same Base64 image that passed
                                // detection.
                                FillCodeActivity.startToActivity(BaiduFaceActivity.this,
                                        (String) SharePreUtil.getData(BaiduFaceActivity.this, "USERPHONE", null), image);
                            }
                        });
                        mFaceImgDialog.show();
                    }
                });
    }

    @Override
    protected void onResume() {

        //身份验证
        if (mIsRegisted) {
            // When mIsRegisted is set, the texts are for verifying an enrolled face; otherwise
            // they are for capturing a face the first time.
            mTbTitleBar.setTitle("人脸验证");
            mTvStart.setText("开 始 验 证");
            mTvTips.setText("人脸验证通过后才能进入网校");
        } else {
            //人脸采集
            mTbTitleBar.setTitle("人脸采集");
            mTvStart.setText("开 始 采 集");
            mTvTips.setText("第一次进入网校需录入人脸信息");
        }
        // Fetched on every resume, which fills USERPHONE before the confirm step reads it.
        getUserInfo();
        super.onResume();
    }
}

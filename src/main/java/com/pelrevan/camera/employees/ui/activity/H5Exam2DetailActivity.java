/*
 * Shows an online exam web page inside a WebView shared through the application object, and lets
 * the page pick or photograph files for upload. onCreate creates that WebView if it is empty,
 * moves it into this screen's container, registers page and file-chooser callbacks, then loads the
 * "urlStr" extra with headers. When a page finishes loading, the screen closes with RESULT_OK once
 * the submitted-papers URL loads, or it clears the token and goes to login when a login redirect
 * appears. File requests from the page wait in mUploadMsg or mUploadMsgs until a chosen file, a
 * camera photo or the dialog's dismissal answers them. onDestroy loads a 404 page into the shared
 * WebView and detaches it.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.statusbarutil.StatusBarUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.MainActivity;
import com.pelrevan.camera.employees.WelcomeActivity;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.LiveHelper;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.employees.web.X5Utils;
import com.pelrevan.camera.employees.web.ZpImageUtils;
import com.pelrevan.camera.employees.web.ZpWebChromeClient;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.File;

/**
 * 在线考试
 */
public class H5Exam2DetailActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Read from the "urlStr" intent extra; stays null when the intent or the extra is missing.
     */
    private String urlStr;

    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;

    @BindView(R.id.fl_webContainer)
    FrameLayout fl_webContainer;

    /**
     * Pending callback from the array-based chooser path (tag 1); after it receives a value it is
     * set to null so a new request can take its place.
     */
    private ValueCallback<Uri[]> mUploadMsgs;
    /**
     * Pending single-Uri callback from the older chooser path (tag 0); set to null after it
     * receives a value.
     */
    private ValueCallback<Uri> mUploadMsg;
    private BottomSheetDialog selectPicDialog;

    /**
     * Target file for the camera intent; takePictureFromCamera reads it after the camera returns.
     */
    private File mFileFromCamera;
    private LiveHelper liveHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_exams_detail);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        liveHelper = new LiveHelper(this);
        Intent intent = getIntent();
        if (intent != null) {
            urlStr = intent.getStringExtra("urlStr");
        }
        LLog.w("urlStr:  " + urlStr);
        iv_back.setOnClickListener(this);

        // The application-wide WebView is created only when empty; later screens reuse the same
        // instance.
        if (MyApplication.getInstance().webViewIsEmpty()) {
            MyApplication.getInstance().InitGloableWebview();
        }

        // The shared WebView may still sit in another container, and a view can have only one
        // parent, so it is detached before being attached here.
        MyApplication.getInstance().detachSuperContainer();
        MyApplication.getInstance().attachContainer(fl_webContainer);
        // Registers this screen with the application object together with WebViewCallback.
        MyApplication.getInstance().setCurrentActivity(this, new WebViewCallback(), H5Exam2DetailActivity.class.getSimpleName());

        // A new chrome client is installed here so that file-chooser requests from the page call
        // this activity's OpenFileChooserCallBack.
        ZpWebChromeClient mWebChromeClient = new ZpWebChromeClient();
        mWebChromeClient.setOpenFileChooserCallBack(new OpenFileChooserCallBack());
        MyApplication.getInstance().setWebChromeClient(mWebChromeClient);
        MyApplication.getInstance().loadUrl(urlStr, X5Utils.setHeaders(this));
        // The loading overlay stays visible until onPageFinished hides it.
        fl_lodding.setVisibility(View.VISIBLE);
    }

    /**
     * Only the back icon registers this listener, so every click closes the screen.
     */
    @Override
    public void onClick(View v) {
        this.finish();
    }

    /**
     * Returns true from onPageFinished only when it has finished this screen because of the URL,
     * and false otherwise.
     */
    private class WebViewCallback implements MyApplication.WebViewCallback{

        @Override
        public boolean onPageFinished(String url) {
            // Hidden for every finished page before the URL checks, so the overlay is gone even
            // when no branch matches.
            fl_lodding.setVisibility(View.GONE);
            // A URL containing the papers-list path means the exam was submitted, so RESULT_OK is
            // reported to the activity that started this one.
            if (url.contains("myroom/#/mypapers/papers")) { //提交考卷
                H5Exam2DetailActivity.this.setResult(RESULT_OK);
                H5Exam2DetailActivity.this.finish();
                return true;
            }
            // For a URL containing "redirectUrl=/myroom", the token is blanked, logout is sent
            // without waiting, and the login, welcome and main screens are destroyed before a new
            // LoginActivity starts.
            if (url.contains("redirectUrl=/myroom")) { //登录过期, 跳转到登录页
                SharePreUtil.saveData(H5Exam2DetailActivity.this, AppConstant.TOKEN, "");
                onExitLogin();
                ActivityManager.destoryActivity(LoginActivity.class.getSimpleName());
                ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
                ActivityManager.destoryActivity(MainActivity.class.getSimpleName());
                ToastUtils.makeText(H5Exam2DetailActivity.this, "账号信息验证失败", Toast.LENGTH_SHORT).show();
                AppTools.startForwardActivity(H5Exam2DetailActivity.this, LoginActivity.class, true);
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(String url) {
            return false;
        }
    }

    // 点击退出/失效时
    private void onExitLogin() {
        // Both outcomes are only logged, so the login redirect goes ahead whether or not the
        // server call succeeds.
        EasyHttp.get("/api/jwt/logout")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String message) {
                        HttpLog.i("###############　message " + message);
                    }
                });
    }

    private class OpenFileChooserCallBack implements ZpWebChromeClient.OpenFileChooserCallBack{

        @Override
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
            // This path passes no chooser params, so the dialog is opened with tag 0 and uses a
            // generic content intent.
            mUploadMsg = uploadMsg;
            showSelectPictrueDialog(0, null);
        }

        @Override
        public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // A previous array callback that is still pending is answered with null before being
            // replaced, so it is not left waiting.
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(null);
            }

            mUploadMsgs = filePathCallback;
            showSelectPictrueDialog(1, fileChooserParams);
        }
    }

    private static final int REQUEST_FILE_CHOOSER_CODE = 101;
    private static final int REQUEST_FILE_CAMERA_CODE = 102;
    public static final int REQUEST_SELECT_FILE_CODE = 100;

    private void showSelectPictrueDialog(int tag, final WebChromeClient.FileChooserParams fileChooserParams) {
        // A new dialog is built on each call; the field keeps only the latest one, which
        // onActivityResult dismisses.
        selectPicDialog = new BottomSheetDialog(this, R.style.Dialog_NoTitle);
        selectPicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Cancelling or dismissing the sheet answers a still-pending callback with
                // null. onActivityResult clears the field before dismissing, so a delivered result
                // is not followed by a null.
                if (mUploadMsg != null) {
                    mUploadMsg.onReceiveValue(null);
                    mUploadMsg = null;
                }
                if (mUploadMsgs != null) {
                    mUploadMsgs.onReceiveValue(null);
                    mUploadMsgs = null;
                }
            }
        });

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_select_pictrue, null);

        TextView tv_select_pictrue_album = view.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_select_pictrue_camera = view.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_select_pictrue_cancel = view.findViewById(R.id.tv_select_pictrue_cancel);

        tv_select_pictrue_album.setOnClickListener(new View.OnClickListener() {

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onClick(View view) {
                // Tag 0 opens an openable content picker of any type; tag 1 uses the intent the
                // WebView built from its chooser params.
                if (tag == 0) {
                    // 跳转到本地文件选择
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_FILE_CHOOSER_CODE);
                } else {
                    Intent intent = null;
                    try {
                        intent = fileChooserParams.createIntent();
                        startActivityForResult(intent, REQUEST_SELECT_FILE_CODE);
                    } catch (ActivityNotFoundException e) {
                        // When no app can handle the intent, the pending callback gets null at
                        // once so the page does not wait forever.
                        if (mUploadMsgs != null) {
                            mUploadMsgs.onReceiveValue(null);
                        }
                        mUploadMsgs = null;
                    }
                }
            }
        });

        tv_select_pictrue_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到照相
                requestCamera();
            }
        });

        tv_select_pictrue_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing runs the OnDismissListener, which answers any pending callback with
                // null.
                selectPicDialog.dismiss();
            }
        });

        selectPicDialog.setContentView(view);
        selectPicDialog.show();
    }

    @SuppressLint("CheckResult")
    public void requestCamera() {
        // The Boolean is true only when all three permissions are granted; otherwise a toast is
        // shown and no callback is answered until the dialog closes.
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            takeCameraPhoto();
                        } else {
                            ToastUtils.makeText(H5Exam2DetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void takeCameraPhoto() {
        //首先检查设备是否有相机
        try {
            PackageManager manager = getPackageManager();
            // Without a camera the method returns before any intent; pending callbacks stay open
            // until the dialog is dismissed.
            if (!manager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                ToastUtils.makeText(this, "设备无摄像头", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            // A failure of the feature check is only logged, and the capture still goes ahead.
            e.printStackTrace();
        }

        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        // The nanoTime-based name, e.g. "123456789.jpg", gives each capture its own file in DCIM.
        mFileFromCamera = new File(path, System.nanoTime() + ".jpg");
        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri;
        // Apps targeting above 23 hand the camera a FileProvider content URI, because passing a
        // file URI to another app fails on those targets.
        if (getApplicationInfo().targetSdkVersion > 23) {
            imageUri = FileProvider.getUriForFile(this, "com.business.opportunities.UploadFileProvider", mFileFromCamera);
        } else {
            imageUri = Uri.fromFile(mFileFromCamera);
        }
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // The result comes back to onActivityResult as REQUEST_FILE_CAMERA_CODE.
        startActivityForResult(photoIntent, REQUEST_FILE_CAMERA_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case REQUEST_FILE_CHOOSER_CODE:
                // With nothing pending it returns before dismissing the dialog.
                if (mUploadMsg == null) return;
                // A cancelled or empty result gives null, e.g. RESULT_CANCELED with data present
                // still yields null.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                mUploadMsg.onReceiveValue(result);
                mUploadMsg = null;
                if (selectPicDialog != null)
                    selectPicDialog.dismiss();
                break;
            case REQUEST_SELECT_FILE_CODE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (mUploadMsgs == null) return;
                    // parseResult turns the result code and data into a Uri array, or null for a
                    // cancelled pick.
                    mUploadMsgs.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    mUploadMsgs = null;
                }

                if (selectPicDialog != null)
                    selectPicDialog.dismiss();
                break;
            case REQUEST_FILE_CAMERA_CODE:
                // Runs for any result code, including cancel; takePictureFromCamera checks whether
                // the photo file exists.
                takePictureFromCamera();
                if (selectPicDialog != null)
                    selectPicDialog.dismiss();
                break;
        }
    }

    /**
     * Passed to ZpImageUtils.compressImage as its two dimension arguments and its size argument.
     */
    public static final int COMPRESS_MIN_WIDTH = 675;
    public static final int COMPRESS_MIN_HEIGHT = 900;
    public static final int IMAGE_COMPRESS_SIZE_DEFAULT = 400;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void takePictureFromCamera() {
        // If no photo was written, nothing is delivered here; the dialog dismissal that follows
        // answers pending callbacks with null.
        if (mFileFromCamera == null || !mFileFromCamera.exists()) {
        } else {
            String fileName = mFileFromCamera.getAbsolutePath();
            //直接压缩上传
            File newFile = ZpImageUtils.compressImage(this, fileName,
                    COMPRESS_MIN_WIDTH, COMPRESS_MIN_HEIGHT, IMAGE_COMPRESS_SIZE_DEFAULT);
            Uri uri = Uri.fromFile(newFile);
            // The media-scanner broadcast adds the compressed file to the media store so gallery
            // apps can list it.
            sendBroadcast(new Intent
                    (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            Uri newResult = Uri.fromFile(newFile);
            // Whichever callback is pending gets the compressed file: a single Uri for the older
            // path, a one-element array for the newer one.
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(newResult);
                mUploadMsg = null;
            }
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(new Uri[]{newResult});
                mUploadMsgs = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // 设置加载404
        MyApplication.getInstance().load404();
        // The 404 page replaces the exam content in the shared WebView, which is then detached
        // from this screen's container.
        MyApplication.getInstance().detachSuperContainer();
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}

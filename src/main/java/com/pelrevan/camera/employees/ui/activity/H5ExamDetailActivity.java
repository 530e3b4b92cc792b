/*
 * Shows a web page from the "urlStr" intent extra inside one web view shared by the whole app. It
 * answers the page's file-upload requests with a picked file or a compressed camera photo. In
 * onCreate the shared view is created if needed, moved into fl_webContainer, and given this
 * screen's page and file-chooser callbacks before the URL loads. Each finished page is checked
 * against two URL patterns: one closes the screen with RESULT_OK, the other clears the login and
 * sends the user to LoginActivity. Pending upload callbacks are held in mUploadMsg or mUploadMsgs
 * until onActivityResult, takePictureFromCamera or the bottom sheet's dismiss listener answers
 * them. onDestroy calls load404 on the shared view and detaches it so the next screen can attach
 * it.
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
import com.pelrevan.camera.activity.ChooseSchoolActivity;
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
 * Hosts no web view of its own; it borrows the application-wide instance for as long as it lives.
 */
public class H5ExamDetailActivity extends BaseEyeActivity implements View.OnClickListener {

    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.fl_webContainer)
    FrameLayout fl_webContainer; //webview容器

    // 压缩尺寸，默认宽675px，高900px
    public static final int COMPRESS_MIN_WIDTH = 675;
    public static final int COMPRESS_MIN_HEIGHT = 900;
    // 压缩size, 默认400kb
    public static final int IMAGE_COMPRESS_SIZE_DEFAULT = 400;

    /**
     * Request codes that let onActivityResult tell apart the Lollipop chooser intent (100), the
     * legacy GET_CONTENT picker (101) and the camera capture (102).
     */
    public static final int REQUEST_SELECT_FILE_CODE = 100;
    private static final int REQUEST_FILE_CHOOSER_CODE = 101;
    private static final int REQUEST_FILE_CAMERA_CODE = 102;
    private String urlStr;
    private LiveHelper liveHelper;
    private BottomSheetDialog selectPicDialog;
    /**
     * The page's single-Uri upload callback from the older chooser path; it is set back to null
     * once answered, so a later dismiss does not answer it again.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * The page's multi-Uri upload callback from showFileChooser; like mUploadMsg, it is cleared to
     * null as soon as it is answered.
     */
    private ValueCallback<Uri[]> mUploadMsgs; //5.0版本以上
    /**
     * Camera output file created in takeCameraPhoto; takePictureFromCamera reads it only if it
     * exists after capture.
     */
    private File mFileFromCamera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_exams_detail);
        // Registered with the crash handler here and removed again in onDestroy.
        CrashHandler.getInstance().addActivity(this);
        // Must run before any bound view such as iv_back or fl_lodding is touched, or those fields
        // are still null.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        liveHelper = new LiveHelper(this);

        Intent intent = getIntent();
        if (intent != null) {
            // urlStr stays null when there is no intent, and is passed to loadUrl as it is.
            urlStr = intent.getStringExtra("urlStr");
        }
        LLog.w("urlStr:  " + urlStr);

        iv_back.setOnClickListener(this);
        // The back button is hidden, but its listener stays set, so finish() runs if it is ever
        // shown.
        iv_back.setVisibility(View.GONE);

        // The shared web view is created lazily by the first screen that needs it.
        if (MyApplication.getInstance().webViewIsEmpty()) {
            //获取真正的 X5 WebView
            MyApplication.getInstance().InitGloableWebview();
        }

        // 如果存在，强制detach
        MyApplication.getInstance().detachSuperContainer();
        //把单例中的webview attach到自己的容器中
        MyApplication.getInstance()
                .attachContainer(fl_webContainer);
        //注册Activity 和 回调
        MyApplication.getInstance()
                .setCurrentActivity(this,
                        new WebViewCallback(),
                        H5ExamDetailActivity.class.getSimpleName());

        // The chrome client is installed before loadUrl, so upload requests from the first page
        // already reach this activity.
        ZpWebChromeClient client = new ZpWebChromeClient();
        client.setOpenFileChooserCallBack(new OpenFileChooserCallBack());
        MyApplication.getInstance().setWebChromeClient(client);

        // The request carries the extra headers built by X5Utils.setHeaders.
        MyApplication
                .getInstance()
                .loadUrl(urlStr, X5Utils.setHeaders(this));//必须是要加载的url

        // The loading overlay stays visible until the first onPageFinished hides it.
        fl_lodding.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only iv_back is registered, so any click here closes the screen.
        finish();
    }

    private void onExitLogin() {
        // Fire-and-forget logout call; success and failure are only logged, and the caller goes on
        // without waiting.
        EasyHttp.get("/api/jwt/logout")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        HttpLog.i("###############　message " + response);
                    }
                });
    }

    /**
     * Adapter through which the application forwards the shared web view's navigation events to
     * this screen.
     */
    private class WebViewCallback implements MyApplication.WebViewCallback {

        @Override
        public boolean shouldOverrideUrlLoading(String url) {
            // Returning false leaves every navigation to the web view.
            return false;
        }

        @Override
        public boolean onPageFinished(String url) {
            // The overlay is hidden on every finished page, before the URL checks.
            fl_lodding.setVisibility(View.GONE);
            // A finished URL containing "myroom/#/mypapers/papers" ends this screen with RESULT_OK
            // for the caller.
            if (url.contains("myroom/#/mypapers/papers")) {
                H5ExamDetailActivity.this.setResult(RESULT_OK);
                H5ExamDetailActivity.this.finish();
                return true;
            } else if (url.contains("redirectUrl=/myroom")) {
                SharePreUtil.saveData(H5ExamDetailActivity.this, AppConstant.TOKEN, "");
                onExitLogin();
                ActivityManager.destoryActivity(ChooseSchoolActivity.class.getSimpleName());
                ActivityManager.destoryActivity(LoginActivity.class.getSimpleName());
                ActivityManager.destoryActivity(WelcomeActivity.class.getSimpleName());
                ActivityManager.destoryActivity(MainActivity.class.getSimpleName());

                ToastUtils.makeText(H5ExamDetailActivity.this, "账号信息验证失败", Toast.LENGTH_SHORT).show();
                AppTools.startForwardActivity(H5ExamDetailActivity.this, LoginActivity.class, true);
                return true;
            }
            // Any other page stays open.
            return false;
        }

    }

    //监听WebChromeClient (用来读取文件)
    private class OpenFileChooserCallBack implements ZpWebChromeClient.OpenFileChooserCallBack {

        @Override
        public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMsg = uploadMsg;
            showSelectPictrueDialog(0, null);
        }

        @Override
        public void showFileChooserCallBack(ValueCallback<Uri[]> uploadMsgs, final WebChromeClient.FileChooserParams fileChooserParams) {
            // An earlier multi-file request that is still pending is answered with null first, so
            // it is not left waiting when the new one replaces it.
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(null);
            }
            mUploadMsgs = uploadMsgs;
            showSelectPictrueDialog(1, fileChooserParams);
        }

    }

    /**
     * Mode 0 answers mUploadMsg and gets no params; mode 1 answers mUploadMsgs and builds its
     * picker intent from fileChooserParams.
     */
    private void showSelectPictrueDialog(int i, final WebChromeClient.FileChooserParams fileChooserParams) {
        final int tag = i;
        selectPicDialog = new BottomSheetDialog(this, R.style.Dialog_NoTitle);
        // Dismissing answers a still-pending request with null. onActivityResult dismisses
        // only after it has delivered and cleared the callback, so a real result is never
        // overwritten.
        selectPicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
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
        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tv_select_pictrue_album = sheetView.findViewById(R.id.tv_select_pictrue_album);
        TextView tv_select_pictrue_camera = sheetView.findViewById(R.id.tv_select_pictrue_camera);
        TextView tv_select_pictrue_cancel = sheetView.findViewById(R.id.tv_select_pictrue_cancel);
        tv_select_pictrue_album.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                if (tag == 0) { //监听openFileChooseCallBack
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");
                    startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_FILE_CHOOSER_CODE);
                } else {//监听openFileChooseCallBack5
                    try {
                        // createIntent builds the picker from the page's own request. If no app
                        // can handle it, the pending callback is answered with null at once.
                        Intent intent = fileChooserParams.createIntent();
                        startActivityForResult(intent, REQUEST_SELECT_FILE_CODE);
                    } catch (ActivityNotFoundException e) {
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
                // The camera path is the same for both modes; takePictureFromCamera answers
                // whichever callback is pending.
                requestCamera();
            }
        });
        tv_select_pictrue_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; the dismiss listener is what answers the pending request
                // with null.
                selectPicDialog.dismiss();
            }
        });
        selectPicDialog.setContentView(sheetView);
        selectPicDialog.show();
    }

    @SuppressLint("CheckResult")
    public void requestCamera() {
        // The Boolean is true only when all three permissions are granted; only then does the
        // capture start.
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            takeCameraPhoto();
                        } else {
                            ToastUtils.makeText(H5ExamDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public void takeCameraPhoto() {
        try {
            // A device without a camera gets a toast and no capture; the pending request is
            // answered only when the sheet is dismissed.
            if (!getPackageManager().hasSystemFeature(
                    PackageManager.FEATURE_CAMERA_ANY)) {
                ToastUtils.makeText(H5ExamDetailActivity.this, "设备无摄像头", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM).getAbsolutePath();
        // The file name is System.nanoTime() plus ".jpg", for example 123456789.jpg, in the public
        // DCIM folder.
        mFileFromCamera = new File(path, System.nanoTime() + ".jpg");
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (getApplicationInfo().targetSdkVersion > 23) {
            //**app的主项目：applicationId或者package 标签中的包名 + 配置文件中的 FileProvider + Authority
            uri = FileProvider.getUriForFile(this, "com.business.opportunities.UploadFileProvider", mFileFromCamera);
        } else {
            uri = Uri.fromFile(mFileFromCamera);
        }
        i.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The camera writes to EXTRA_OUTPUT, so the result intent is not read for this request.
        startActivityForResult(i, REQUEST_FILE_CAMERA_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_SELECT_FILE_CODE:     //监听openFileChooseCallBack5
                // Below Lollipop this code only dismisses the sheet.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (null == mUploadMsgs)
                        return;
                    // parseResult gives null on cancel, otherwise the chosen Uris.
                    mUploadMsgs.onReceiveValue(
                            WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                    mUploadMsgs = null;
                }
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
            case REQUEST_FILE_CHOOSER_CODE:       //监听openFileChooseCallBack
                if (mUploadMsg == null) {
                    return;
                }
                Uri uri = null;
                // Cancel or missing data delivers null, which the page receives as no file.
                if (data != null && resultCode == RESULT_OK) {
                    uri = data.getData();
                }
                mUploadMsg.onReceiveValue(uri);
                mUploadMsg = null;
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
            case REQUEST_FILE_CAMERA_CODE:
                // The result code is not checked; whether the output file exists decides what is
                // delivered.
                takePictureFromCamera();
                if (selectPicDialog != null) {
                    selectPicDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    // 调用相机回调
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void takePictureFromCamera() {
        // If nothing was written, no callback is answered here. The dismiss that follows answers a
        // pending request with null.
        if (mFileFromCamera != null && mFileFromCamera.exists()) {
            String path = mFileFromCamera.getAbsolutePath();
            // 压缩图片
            File out = ZpImageUtils.compressImage(H5ExamDetailActivity.this, path, COMPRESS_MIN_WIDTH, COMPRESS_MIN_HEIGHT, IMAGE_COMPRESS_SIZE_DEFAULT);
            Uri uri = Uri.fromFile(out);
            // 通知图库更新
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            // The scan broadcast makes the compressed file visible to the gallery.
            sendBroadcast(scannerIntent);

            Uri newUri = Uri.fromFile(out); // 获取压缩图片地址

            // Whichever callback is pending gets the file: the legacy one a single Uri, the
            // Lollipop one an array of one.
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(newUri);
                mUploadMsg = null;
            }
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(new Uri[]{newUri});
                mUploadMsgs = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // load404 runs before the detach. The web view outlives this activity, because
        // MyApplication owns it and the next screen attaches it again.
        MyApplication.getInstance().load404();
        //如果存在，需要强制detach
        MyApplication.getInstance().detachSuperContainer();
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

}

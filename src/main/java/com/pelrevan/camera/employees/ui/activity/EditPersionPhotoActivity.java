/*
 * Lets the user replace their profile photo and upload it. onCreate shows the current avatar named
 * by the "headPortrait" extra: SVG paths are rendered with Sharp, either from an app-level string
 * cache or after a background download, and other paths are loaded through Glide. Tapping the
 * container asks for storage permission and opens a one-image picker. The chosen image goes
 * through a 1:1 cropper and then Luban compression, and the result is shown at once. It is then
 * posted to the upload endpoint, and the returned source path is saved as the user's headPortrait.
 * The cropped and compressed files are remembered in fields and deleted in onDestroy.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pixplicity.sharp.Sharp;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.CrashHandler;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.pelrevan.camera.employees.utils.GifSizeFilter;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EditPersionPhotoActivity extends BaseEyeActivity {

    @BindView(R.id.iv_photo_update_portrait)
    ImageView iv_photo_update_portrait;

    /**
     * Picker request code; onActivityResult uses it to tell the picker's result from the
     * cropper's.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private ArrayList<String> listExtra;
    /**
     * The cropper's output file, set by handleCropResult.
     */
    private File photo_file;
    /**
     * The Luban output, set by showResult; like photo_file it is deleted when the activity is
     * destroyed.
     */
    private File compressFile;

    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_persion_photo);
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);
        rxPermissions = new RxPermissions(this);

        // Pins the portrait view's height to the display width in pixels, so on a 1080-pixel-wide
        // screen the view is 1080 pixels tall, which matches the 1:1 crop.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        iv_photo_update_portrait.setMaxHeight(width);
        iv_photo_update_portrait.setMinimumHeight(width);

        Intent intent = getIntent();
        if (intent != null) {
            String headPortrait = intent.getStringExtra("headPortrait");
            Log.i("孙", "头像: " + AppConstant.getBaseUrl(this) + headPortrait);

            // The SVG branch is chosen by a plain substring test, so "/img/a.svg" and any path
            // containing "svg" anywhere take it; a null or empty value goes to the Glide branch.
            if (headPortrait != null && !headPortrait.equals("") && headPortrait.contains("svg")) {
                // Looks up a string stored earlier by putData under the same full URL in
                // getdownloadsvgstr, so a second visit renders without a download.
                if (MyApplication.getInstance().getDate(false,AppConstant.BASE_URL + headPortrait) != null) {
                    Sharp.loadString((String) MyApplication.getInstance().getDate(false,AppConstant.BASE_URL + headPortrait)).into(iv_photo_update_portrait);
                } else {
                    getdownloadsvgstr(AppConstant.BASE_URL + headPortrait ,iv_photo_update_portrait);
                }
            } else {
                //加载非svg图片
                GlideUtils.load(this, AppConstant.BASE_URL + headPortrait)
                        .asBitmap()
                        .placeholder(R.drawable.default_portrait_icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_photo_update_portrait);
            }
        }
    }

    //运行线程获取在线svg
    private void getdownloadsvgstr(final String svgpath, final ImageView mImageView) {
        // The download runs on a new thread because Android forbids network access on the main
        // thread; any failure is only printed, which leaves the image view empty.
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                try {
                    final String inputStr = getFromUrl(svgpath);
                    // The SVG text is cached before it is rendered, so later openings take the
                    // cached branch in onCreate.
                    MyApplication.getInstance().putData(svgpath,inputStr);
                    // Sharp touches the view, so rendering is posted back to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Sharp.loadString(inputStr).into(mImageView);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        Thread thread = new Thread(runnable);
        thread.start();

    }

    //下载svg
    public String getFromUrl(String svgpath) throws Exception {
        URL url = new URL(svgpath);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        try {
            InputStream inStream = urlConnection.getInputStream();
            BufferedReader ind = new BufferedReader(new InputStreamReader(inStream));
            try {
                String line = "";
                StringBuilder str = new StringBuilder();
                while ((line = ind.readLine()) != null) {
                    str.append(line);
                    str.append("\n");
                }
                return str.toString();
            } finally {
                ind.close();
            }
        } finally {
            urlConnection.disconnect();
        }
    }

    private void chooseAlbums() {

        // Opens the picker for images only, with one selectable item; the result returns to
        // onActivityResult under REQUEST_CODE_CHOOSE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .addFilter(new GifSizeFilter(320, 320, 5242880))
                .maxSelectable(1)
                .originalEnable(true)
                .maxOriginalSize(10)
                .imageEngine(new PicassoEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two ifs are independent steps of one flow: a picker result starts the cropper, and
        // the cropper's own result arrives later under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            // Only the first URI is used, which matches maxSelectable(1); an empty selection does
            // nothing.
            if (mSelected != null && mSelected.size() != 0) {
                beginCrop(mSelected.get(0));
            }
        }
        // The request code the cropper uses when started with start(this).
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // Any result code other than OK or the error code, such as a cancel, is ignored
            // without a message.
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                LLog.w("resultUri:  " + resultUri.getPath());
                handleCropResult(resultUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                LLog.w("crop error: " + (error != null ? error.getMessage() : null));
                ToastUtils.makeText(this, "图片裁剪失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void beginCrop(Uri source) {
        LLog.w("source:  " + source);
        LLog.w("source:  " + source.getPath());

        // Forces a square crop with rotation and flipping disabled; start(this) returns the result
        // to this activity's onActivityResult.
        CropImage.activity(source)
                .setAspectRatio(1, 1)
                .setAllowCounterRotation(false)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .setBorderCornerLength(0)
                .start(this);

    }

    /**
     * Bound to the portrait container. RxPermissions emits true only when both storage permissions
     * are granted, and only then does the picker open; otherwise a toast reports the denial.
     */
    @OnClick(R.id.ll_photo_update_portrait)
    @SuppressLint("CheckResult")
    public void onViewClicked() {

        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            chooseAlbums();
                        } else {
                            ToastUtils.makeText(EditPersionPhotoActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * A null URI is ignored. The single path is wrapped in a list because the compressor loads a
     * list of paths, and the list is also kept in listExtra.
     */
    private void handleCropResult(Uri resultUri) {

        if (resultUri != null) {
            try {
                File resultFile = new File(resultUri.getPath());
                // The cropper's output file; onDestroy deletes it.
                photo_file = resultFile;

                listExtra = new ArrayList<>();
                listExtra.add(resultFile.getAbsolutePath());

                compressWithLs(listExtra);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    private void compressWithLs(final List<String> photos) {

        // Files below the ignoreBy size of 50 (Luban measures it in KB) are not compressed. Output
        // goes to the directory from getPath(). Each callback posts to the UI thread before it
        // touches views or shows toasts.
        Luban.with(this)
                .load(photos)
                .ignoreBy(50)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final File file) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // photos is passed along but showResult uses only the
                                    // compressed file.
                                    showResult(photos, file);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        LLog.w("compress error: " + e.getMessage());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.makeText(EditPersionPhotoActivity.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).launch();

    }

    /**
     * Builds a directory under the external storage root and creates it if needed; the mkdirs
     * result is ignored, so an existing directory is returned the same way as a new one.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/photo/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    /**
     * The compressed file is shown locally before the upload finishes, so the preview does not
     * wait for the server; an upload failure leaves this preview in place.
     */
    private void showResult(final List<String> photos, File file) {

        GlideUtils.load(this, file.getAbsolutePath())
                .dontAnimate()
                .placeholder(R.drawable.default_portrait_icon)
                .into(iv_photo_update_portrait);

        LLog.w("---头像的路径: " + file.getAbsolutePath());
        LLog.w("---大小: " + file.length());
        LLog.w("---name: " + file.getName());
        postImageFile(file);

        compressFile = file;
    }

    private void postImageFile(final File file) {
        // Multipart upload of the compressed file with busType "avatar". A successful response
        // chains into setHeadPortrait; errors go to the dialog callback's default handling and are
        // logged, and nothing is retried.
        PostRequest request = EasyHttp.post("/api/common/upload");
        request.params("busType", "avatar");
        request.params("file", file, file.getName(), null);
        request.timeStamp(true);
        request.execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LLog.w("onError: " + e.getMessage());
            }

            @Override
            public void onSuccess(UploadEntity response) {
                LLog.w("response: " + response);
                setHeadPortrait(response);
            }
        });
    }

    /**
     * Second request of the update: a PUT whose JSON body sets headPortrait to the server path
     * returned by the upload, sent with a fixed projectid parameter; the outcome is only logged.
     */
    private void setHeadPortrait(UploadEntity entity) {
        EasyHttp.put("/api/user/setUserInfo")
                .json("headPortrait",entity.getData().getSourcePath())
                .params("projectid", "38")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }
                    @Override
                    public void onSuccess(String response) {
                        LLog.w("setUserInfo  response: " + response);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
        // Removes the temporary crop and compression outputs; each is checked first because the
        // user may leave before cropping or compressing.
        if (photo_file != null && photo_file.exists()) {
            photo_file.delete();
        }
        if (compressFile != null && compressFile.exists()) {
            compressFile.delete();
        }
    }

}

/*
 * Lets the user capture a card image with the rear camera or pick one from the gallery, uploads it
 * for OCR and turns the recognized fields into a customer record that is handed to
 * AddCustomerActivity. Both paths end in postImageFile: the camera callback first writes the
 * bitmap to a JPEG on external storage, while the gallery result uses the cropped or real path of
 * the first selected item. The camera is opened in onResume once the CAMERA permission is granted
 * and closed in onStop, so permission is requested again on every return to the screen. One lazily
 * created progress HUD, driven by showTip and dismissTip, covers the file write and the upload.
 */
package com.pelrevan.camera.activity.marketing;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.bertsir.cameralibary.CameraHelper;
import cn.bertsir.cameralibary.CameraView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ChooseUtils;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.customview.ToastOnlyOneUtil;
import com.pelrevan.camera.entity.ShareClueDetailEntity;
import com.pelrevan.camera.entity.UploadOrcEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PreviewCardActivity extends AppCompatActivity {

    /**
     * Camera preview; it is opened in getpermission and closed in onStop, so it is only live while
     * the activity is resumed and the permission is granted.
     */
    CameraView myperviewview;
    TextView tv_cancel;
    RelativeLayout rl_phone;
    ImageView iv_image;
    /**
     * Created in initview during onCreate, so it is set before onResume uses its rxPermissions in
     * getpermission.
     */
    private  LiveHelper liveHelper;
    /**
     * Replaced by each picker result; only its first entry is ever uploaded.
     */
    List<LocalMedia> mLocalMedia=new ArrayList<>();
    /**
     * Created on first use by showTip or dismissTip rather than here.
     */
    SVProgressHUD mSvp;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previewcard);
        StatusBarUtil.setImmersiveStatusBar(this, true);// 是否使用黑色的状态栏图标
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);// 设置状态栏颜色
        initview();
    }
    /**
     * Only finds views and wires the click handlers; the camera itself is opened later, from
     * onResume.
     */
    private void initview() {
                        /*相机部分*/
        myperviewview = findViewById(R.id.myperviewview);
        tv_cancel = findViewById(R.id.tv_cancel);
        rl_phone = findViewById(R.id.rl_phone);
        iv_image = findViewById(R.id.iv_image);
        liveHelper = new LiveHelper(this);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null bitmap does nothing at all, and because showTip runs only after the null
                // check, no HUD is left showing in that case.
                myperviewview.takePhoto(new CameraHelper.takeSuccess() {
                    @Override
                    public void success(Bitmap map) {

                        Log.i("Alex","拍照onCupture: ");
                        if(map!=null){

                            // The HUD is shown before the disk write so it also covers the time
                            // spent compressing the JPEG.
                            showTip();
                            // The millisecond timestamp gives each capture its own file name; a
                            // null result means the write failed, so the HUD is hidden and nothing
                            // is uploaded.
                            File file = bitmapToFile(map,Environment.getExternalStorageDirectory() + "/" + System.currentTimeMillis() + ".jpg");
                            if (file != null) {
                                postImageFile(file);
                            } else {
                                dismissTip();
                            }
                        }

                    }
                });
            }
        });

        iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage();
            }
        });


    }

    /**
     * Runs on every onResume; on grant it opens the camera and switches away from the front camera
     * if that is the one that opened, so capture uses the rear camera; on denial it only shows a
     * toast and the preview stays closed.
     */
    private void getpermission() {
        liveHelper.rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {

                        if (aBoolean) {
                            myperviewview.open(PreviewCardActivity.this);
                            if(myperviewview.currentCameraIsFront()){
                                myperviewview.ChangeCamera();
                            }
                        } else {
                            ToastOnlyOneUtil.showText(PreviewCardActivity.this, "权限申请失败");
                        }

                    }
                });


    }

    private void chooseImage() {
        // The selection comes back through onActivityResult with PictureConfig.CHOOSE_REQUEST.
        ChooseUtils.ChooseActivityCutRatio(PreviewCardActivity.this, PictureMimeType.ofImage(), 1, false, false, new ArrayList<>(), 3,16,9);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            mLocalMedia = PictureSelector.obtainMultipleResult(data);
            if (mLocalMedia != null && mLocalMedia.size() > 0) {

                showTip();
                // When the picker cropped the image, the crop is uploaded instead of the original.
                if (mLocalMedia.get(0).isCut()) {
                    postImageFile(new File(mLocalMedia.get(0).getCutPath()));
                } else {
                    postImageFile(new File(mLocalMedia.get(0).getRealPath()));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getpermission();


    }

    /**
     * Pairs with the open in getpermission; since onResume reopens it, leaving and returning to
     * the screen restarts the preview.
     */
    @Override
    protected void onStop() {
        super.onStop();
        myperviewview.close(this);
    }

    /**
     * Sends the file as a multipart POST with busType "ocr" and a timestamp, then handles the
     * reply on the callbacks below; the HUD is expected to be showing already.
     */
    private void postImageFile(File file) {
        EasyHttp.post("/api/vcard/upload")
            .params("busType", "ocr")
            .params("file", file, file.getName(), null)
            .timeStamp(true)
            .execute(new ProgressDialogCallBack<UploadOrcEntity>(null, false, false) {
                @Override
                public void onError(ApiException e) {
                    // The error message is shown and the HUD hidden before the error is passed on
                    // to the base callback.
                    ToastMySystem.makeText(PreviewCardActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    dismissTip();
                    super.onError(e);
                }

                @Override
                public void onSuccess(UploadOrcEntity mUploadOrcEntity) {
                    // Contacts of type position, enterprise and name fill the matching customer
                    // fields, and a later entry of the same type overwrites an earlier one; every
                    // other type is copied into the new contact list in server order.
                    if (mUploadOrcEntity.isSuccess()) {
                        UploadOrcEntity.DataBean ocrResult = mUploadOrcEntity.getData();
                        ShareClueDetailEntity.DataBean.CustInfoBean custinfo = new ShareClueDetailEntity.DataBean.CustInfoBean();
                        List<ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean> contactlist = new ArrayList<>();
                        for (UploadOrcEntity.DataBean.OcrResultBean.ContactListBean contactListBean : ocrResult.getOcrResult().getContactList()) {
                            if ("position".equals(contactListBean.getContactType())) {
                                custinfo.setCluePosition(contactListBean.getContactVal());
                            } else if ("enterprise".equals(contactListBean.getContactType())) {
                                custinfo.setClueEnterprise(contactListBean.getContactVal());
                            } else if ("name".equals(contactListBean.getContactType())) {
                                custinfo.setClueName(contactListBean.getContactVal());
                            }else {
                                ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean contactListbean= new ShareClueDetailEntity.DataBean.CustInfoBean.ContactListBean();
                                contactListbean.setContactType(contactListBean.getContactType());
                                // Mobile numbers lose every "-", "+86" and space, e.g. "+86 12-34"
                                // becomes "1234"; the cleaned value is written back into the OCR
                                // entry first and then copied from it.
                                if ("mobile".equals(contactListBean.getContactType()) && !TextUtils.isEmpty(contactListBean.getContactVal())) {
                                    contactListBean.setContactVal(contactListBean.getContactVal().replace("-", "").replace("+86", "").replace(" ", ""));
                                }
                                contactListbean.setContactVal(contactListBean.getContactVal());
                                contactlist.add(contactListbean);
                            }
                        }
                        custinfo.setContactList(contactlist);
                        dismissTip();

                        // The HUD is hidden before the next screen opens, and finish keeps Back
                        // from returning to this camera screen.
                        AddCustomerActivity.start(PreviewCardActivity.this, custinfo, "2", "1");
                        finish();

                    } else {
                        // A reply whose success flag is false only hides the HUD, with no message
                        // to the user.
                        dismissTip();
                    }
                }
            });
    }




    /**
     * Writes the bitmap as a JPEG at quality 100 to the given path and returns that file, or null
     * if opening or writing the stream throws; the try-with-resources block closes the stream on
     * both paths.
     */
    public File bitmapToFile(Bitmap bitmap, String path) {//将bitmap转化为file
        File file = new File(path);//将要保存图片的路径
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        return file;
    }

    /**
     * 实例化一个BitmapOption对象
     */
    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }
    /**
     * The isShowing check keeps repeated calls, from the camera and from the picker, from stacking
     * a second HUD.
     */
    public void showTip(){
        if(mSvp==null){
            mSvp= new SVProgressHUD(PreviewCardActivity.this);
        }
        if(!mSvp.isShowing()){
            mSvp.showWithStatus("正在识别...");
        }
    }
    /**
     * Creating the HUD when it is null keeps this call harmless even if showTip never ran.
     */
    public  void dismissTip(){
        if(mSvp==null){
            mSvp= new SVProgressHUD(PreviewCardActivity.this);
        }
        if(mSvp.isShowing()){
            mSvp.dismiss();
        }
    }

}

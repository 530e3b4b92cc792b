/*
 * Shows one image full screen in a zoomable PhotoView. A tap closes the screen, and a long press
 * offers to save a copy. The image is loaded by Glide from the "imageUrl" extra. Saving asks for
 * storage permission and copies the file at that same string, as a local path, to a time-named
 * file under IM_PICPath. It then asks the media scanner to index the new file. Entry plays a
 * grow-in animation, and every close path goes through finish(), which plays the shrink-out
 * animation.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bm.library.PhotoView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.LiveHelper;
import com.pelrevan.camera.Util.enlarge.SavePictureUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.employees.widget.ConfirmAlertDialog;
import com.pelrevan.camera.employees.widget.enlarge.EnlargeImageView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class EnlargeIMImageDetailActivity extends AppCompatActivity
       implements View.OnClickListener,EnlargeImageView.TransformListener{

    private PhotoView imageView = null;
    private LiveHelper liveHelper;
    private String imageUri;
    private String imageUrl;
    /**
     * Holds the single save-option label added in onCreate.
     */
    List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT>4) {
            // Plays the grow-in animation for this screen while the previous screen stays in
            // place; it pairs with the shrink animation in finish().
            overridePendingTransition(R.anim.anim_enteractivity_tobig, R.anim.anim_enteractivity_stay);
        }
        setContentView(R.layout.activity_save_imbigpic);
        liveHelper=new LiveHelper(this);
        list.add("保存图片");
        //显示大图片
        imageView = this.findViewById(R.id.imageView);
        // enable() turns on PhotoView's pinch and double-tap zoom, which is off by default.
        imageView.enable();
        Intent intent = getIntent();
        imageUri=intent.getStringExtra("imageUri");
        imageUrl=intent.getStringExtra("imageUrl");
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        initData(imageUrl);
        imageView.setOnClickListener(this);

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Each long press builds a new dialog with one positive button that saves the
                // image; returning true consumes the long press so the tap handler does not also
                // close the screen.
                ConfirmAlertDialog dialog = new ConfirmAlertDialog(EnlargeIMImageDetailActivity.this).builder().setPositiveButton("保存图片", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SavePic();
                    }
                });
                dialog.isShowTop=false;
                dialog.show();
                return true;
            }
        });
    }
    /**
     * Returns false without copying if the source is missing, not a regular file or unreadable,
     * logging which check failed. Otherwise it copies in 1024-byte chunks, overwriting any file at
     * newPath. Try-with-resources closes both streams. Any exception, such as a missing target
     * directory, is logged and yields false.
     */
    public boolean copyFile(String oldPath, String newPath) {
        try {
            File oldFile = new File(oldPath);
            if (!oldFile.exists()) {
                Log.i("孙", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) {
                Log.i("孙", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) {
                Log.i("孙", "copyFile:  oldFile cannot read.");
                return false;
            }
            try (FileInputStream fileInputStream = new FileInputStream(oldPath);    //读入原文件
                 FileOutputStream fileOutputStream = new FileOutputStream(newPath)) {
                byte[] buffer = new byte[1024];
                int byteRead;
                while ((byteRead = fileInputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, byteRead);
                }
                fileOutputStream.flush();
            }
            return true;
        } catch (Exception e) {
            Log.i("孙", "保存图片: "+ e.getMessage());
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Returns whether anything exists at the path, whether file or directory.
     */
    public static boolean fileExists(String strFile) {
        File f = new File(strFile);
        if (f.exists())
            return true;
        else
            return false;
    }
    //保存图片到相册
    @SuppressLint("CheckResult")
    public void  SavePic(){
        // Runs only after both storage permissions are granted; RxPermissions emits true only if
        // every requested permission is granted.
        liveHelper.rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The destination name comes from the current time, so repeated saves
                            // normally create separate files instead of overwriting one.
                            String path= AppConstant.IM_PICPath+ SavePictureUtil.getInstance().getFileNameByTime();
                            if(copyFile(imageUrl,path)){
                                // The scan broadcast tells the media store about the new file so
                                // it shows up in the gallery without a rescan.
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri uri = Uri.fromFile(new File(path));
                                intent.setData(uri);
                                sendBroadcast(intent);
                                ToastUtils.makeText(EnlargeIMImageDetailActivity.this, "图片已保存到相册", Toast.LENGTH_SHORT).show();
                            }else{
                                ToastUtils.makeText(EnlargeIMImageDetailActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            ToastUtils.makeText(EnlargeIMImageDetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    private void initData(String url) {
        GlideUtils.load(this,url)
                .asBitmap()
                .into(imageView);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
    @Override
    public void onTransformComplete(int mode) {
        // Only mode 2 closes the screen; other modes reported by the listener are ignored.
        if(mode==2)
            finish();
    }
    @Override
    public void finish() {
        super.finish();
        // Set after super.finish() so the shrink-out exit animation replaces the default one on
        // every close path, including taps and onTransformComplete.
        overridePendingTransition(0, R.anim.anim_enteractivity_tosmall);
    }
}

/*
 * Shows and edits the signed-in user's profile. On create it fetches the user info and fills in
 * the name, account, avatar, sex and signature. Tapping the avatar row asks for storage permission
 * and opens a one-image picker. The picked image then goes through the cropper, a compressor and
 * an upload, and the upload's returned path replaces `myavatar`. The sex popup and the upload only
 * change the fields `mysex` and `myavatar`; these reach the server only when the save button sends
 * them together with the signature. SVG avatars are drawn from cached or newly downloaded markup,
 * and all other avatars load through Glide.
 */
package com.pelrevan.camera.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.shehuan.niv.NiceImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.GlideImageEngine;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.pelrevan.camera.entity.UserInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopUpWindowTopFunction;
import com.pelrevan.camera.setting.AppConstant;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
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

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PersonalInfoActivity extends BaseEyeActivity implements View.OnClickListener {
    ImageView lefttitle_back;
    TextView lefttitle_title;
    ImageView lefttitle_function;
    LinearLayout ll_avatar;
    NiceImageView riv_avatar;
    TextView tv_name;
    TextView tv_account;
    LinearLayout ll_sex;
    TextView tv_sex;
    LinearLayout ll_changepassword;
    EditText et_signature;
    TextView btn_launch;

    private RxPermissions rxPermissions;
    PopUpWindowTopFunction popUpWindowclasstype;
    private TextView btn_classtype_one;
    private TextView btn_classtype_two;
    private TextView btn_classtype_three;
    private TextView btn_classtype_cancel;
    private File compressFile;
    /**
     * Request code passed to Matisse and checked in `onActivityResult`, which tells the picker's
     * result apart from the cropper's result.
     */
    public static final int REQUEST_CODE_CHOOSE = 20;
    /**
     * Holds the single cropped file path handed to Luban; `handleCropResult` replaces it with a
     * fresh list for each crop.
     */
    private ArrayList<String> listExtra = new ArrayList<>();
    private UploadEntity.DataBean uploadEntity = null;
    /**
     * Sex code sent on save. It starts with the server's value, and the popup then sets "1" (male)
     * or "0" (female); `setUserInfo` shows "1" as male and any other value as female.
     */
    private String mysex;
    /**
     * Server-relative avatar path sent on save. It starts with the server's value and is replaced
     * by the upload's `sourcePath`, so a save made before the upload callback arrives sends the
     * previous path.
     */
    private String myavatar;
    private File photo_file;
    private static final String TAG="PersonalInfoActivity";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalinfo);
        // Registers this screen in the application's activity list; `onDestroy` removes it again
        // with `closeactivity`.
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,Color.TRANSPARENT);
        // Views must be bound first, because the popup listeners and the user-info callback both
        // write into `tv_sex` and the other fields found here.
        initview();
        initpop();
        getUserInfo();
    }

    private void initview() {
        lefttitle_back=findViewById(R.id.lefttitle_back);
        lefttitle_title=findViewById(R.id.lefttitle_title);
        lefttitle_function=findViewById(R.id.lefttitle_function);
        ll_avatar=findViewById(R.id.ll_avatar);
        riv_avatar=findViewById(R.id.riv_avatar);
        tv_name=findViewById(R.id.tv_name);
        tv_account=findViewById(R.id.tv_account);
        ll_sex=findViewById(R.id.ll_sex);
        tv_sex=findViewById(R.id.tv_sex);
        ll_changepassword=findViewById(R.id.ll_changepassword);
        et_signature=findViewById(R.id.et_signature);
        btn_launch=findViewById(R.id.btn_launch);
        lefttitle_back.setOnClickListener(this);
        ll_avatar.setOnClickListener(this);
        ll_sex.setOnClickListener(this);
        ll_changepassword.setOnClickListener(this);
        btn_launch.setOnClickListener(this);

        // Sets the header to the "personal info" title and hides the header's function icon, since
        // this screen has no extra action.
        lefttitle_title.setText("个人信息");
        lefttitle_function.setVisibility(View.GONE);
        rxPermissions = new RxPermissions(this);
    }

    private void initpop() {
        // Reuses the generic popup as a sex chooser: the first two buttons are relabelled male and
        // female, and the third is hidden.
        popUpWindowclasstype = new PopUpWindowTopFunction(this, 4);
        btn_classtype_one = popUpWindowclasstype.getBtn_one();
        btn_classtype_two = popUpWindowclasstype.getBtn_two();
        btn_classtype_three = popUpWindowclasstype.getBtn_three();
        btn_classtype_cancel = popUpWindowclasstype.getBtn_cancel();
        btn_classtype_one.setText("男");
        btn_classtype_two.setText("女");
        btn_classtype_three.setVisibility(View.GONE);
        btn_classtype_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sex.setText("男");
                mysex="1";
                popUpWindowclasstype.getPopupWindow().dismiss();
            }
        });
        btn_classtype_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sex.setText("女");
                mysex="0";
                popUpWindowclasstype.getPopupWindow().dismiss();
            }
        });
        btn_classtype_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpWindowclasstype.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Loads the profile with a GET request. Errors are only logged, so the fields stay empty and
     * `mysex`/`myavatar` keep their initial null values until the user sets them.
     */
    private void getUserInfo() {
        EasyHttp.get("/api/user/getUserInfo")
                .execute(new ExSimpleCallBack<UserInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        LLog.d(new Gson().toJson(userInfoEntity));
                        setUserInfo(userInfoEntity);
                    }
                });
    }

    private void putUserSignature(String sign) {
        // The signature is wrapped in a JSON object, whose string form is sent as the "detail"
        // field.
        JSONObject pram = new JSONObject();
        try {
            pram.put("sign", sign);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // One PUT carries the whole profile: the avatar and sex chosen on this screen, the
        // nickname taken from `tv_name` (which `setUserInfo` filled from the real name), and a
        // fixed `projectid` query parameter.
        EasyHttp.put("/api/user/setUserInfo")
                .json("detail", pram.toString())
                .json("headPortrait",myavatar)
                .json("sex",mysex)
                .json("nickname",tv_name.getText().toString())
                .params("projectid","38")
                .execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {

                        // On success it shows a "saved" toast and closes the screen; on error the
                        // screen stays open so the user can retry.
                        ToastMySystem.makeText(PersonalInfoActivity.this,PersonalInfoActivity.this,"保存成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    private void setUserInfo(UserInfoEntity userInfoEntity) {
        // Fills the text fields directly from the response's data object.
        tv_name.setText(userInfoEntity.getData().getRealName());
        tv_account.setText(userInfoEntity.getData().getLoginName());
        String avatarurl=userInfoEntity.getData().getHeadPortrait();
        // The full URL is the stored domain prefix followed by the relative path, e.g. prefix P
        // and path `/img/a.svg` give `P/img/a.svg`. A path containing "svg" anywhere is drawn with
        // Sharp, using markup cached under that full URL when present. Otherwise the markup is
        // downloaded, and every other path goes to Glide.
        if (avatarurl != null && !avatarurl.equals("")&&avatarurl.contains("svg")) {
            if (MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatarurl) != null) {
                Sharp.loadString((String) MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatarurl)).into(riv_avatar);
            } else {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatarurl, riv_avatar);
            }
        } else {
            GlideUtils.load(this, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + avatarurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(riv_avatar);
        }
        // Remembers the server's avatar and sex, so that a save without changes sends them back
        // unchanged.
        myavatar=userInfoEntity.getData().getHeadPortrait();
        mysex=userInfoEntity.getData().getSex();
        tv_sex.setText(userInfoEntity.getData().getSex().equals("1")?"男":"女");

        et_signature.setText(userInfoEntity.getData().getUserDetail().getSign());
    }

    private void chooseAlbums() {
        // Opens an image-only picker limited to one selection, with the original-size option
        // enabled. The choice comes back through `onActivityResult` under `REQUEST_CODE_CHOOSE`.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .maxSelectable(1)
                .originalEnable(true)
                .maxOriginalSize(10)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }


    private void beginCrop(Uri source) {
        photo_file = new File(getCacheDir(), "persion_photo" + System.currentTimeMillis());
        // Starts the cropper with a fixed 5:3 frame and with rotation and flipping turned off. Its
        // result arrives in `onActivityResult` under the cropper's own request code.
        CropImage.activity(source)
                .setAspectRatio(5, 3)
                .setAllowCounterRotation(false)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .setBorderCornerLength(0)
                .start(this);
    }

    private void handleCropResult(Uri result) {
        try {
            if (result != null) {
                // Treats the returned URI's path as a local file path; any exception here is only
                // printed, which ends the flow without a message.
                File file = new File(result.getPath());
                listExtra = new ArrayList<>();
                listExtra.add(file.getAbsolutePath());
                compressWithLs(listExtra);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void compressWithLs(final List<String> photos) {

        // Luban leaves images below the 50 KB threshold uncompressed and writes its output into
        // the `getPath()` directory. `launch()` runs in the background, so both callbacks hop to
        // the UI thread before touching views or showing toasts.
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
                        PersonalInfoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // With one input path, this runs once with the compressed
                                    // file; an exception while showing or uploading is only
                                    // printed.
                                    showResult(photos, file);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        PersonalInfoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Compression failure shows an "image compression failed" toast,
                                // and the avatar stays as it was.
                                ToastMySystem.makeText(PersonalInfoActivity.this,PersonalInfoActivity.this,"图片压缩失败",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).launch();
    }

    private String getPath() {
        // Builds a fixed folder under the external storage root. The `mkdirs` result is not
        // checked, so the same path is returned whether the folder was just created or already
        // existed.
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/photo/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    private void showResult(List<String> photos, File file) {
        Log.i(TAG, "showResult: " + file.getAbsolutePath());
        // Shows the compressed local file at once, so the new avatar appears before the upload has
        // finished.
        GlideUtils.load(PersonalInfoActivity.this, file)
                .placeholder(R.drawable.ic_content_no_data)
                .dontAnimate()
                .into(riv_avatar);
        postImageFile(file);
        compressFile = file;
    }

    private void postImageFile(File file) {
        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        // Multipart POST of the compressed file tagged with a `busType`. Only `onSuccess` changes
        // state, by storing the returned data and the new `sourcePath` for the next save.
        PostRequest postRequest = EasyHttp.post("/api/common/upload").params("busType", "ware_image");
        postRequest.params("file",file,file.getName(),null).timeStamp(true).
                execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                    @Override
                    public void onSuccess(UploadEntity response) {
                        uploadEntity = response.getData();
                        myavatar=response.getData().getSourcePath();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first URI is used, which matches the picker's single-selection limit. A
        // cancelled pick gives a result code other than `RESULT_OK` and does nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<Uri> mSelected = Matisse.obtainResult(data);
            beginCrop(mSelected.get(0));
        }
        // The cropper reports with its own request code. Only RESULT_OK continues to compression;
        // an error ends the flow here with a toast.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                handleCropResult(resultUri);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Exception error = result.getError();
                Log.w(TAG, "crop error: " + (error != null ? error.getMessage() : null));
                ToastMySystem.makeText(PersonalInfoActivity.this,PersonalInfoActivity.this,"图片裁剪失败",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
       // Dispatches the header and row clicks registered in `initview`.
       switch (v.getId()){
           case R.id.lefttitle_back:
               finish();
               break;
           case R.id.ll_avatar:
               // The picker opens only if both storage permissions are granted; otherwise a
               // "permission request failed" toast is shown and the app's system settings page
               // opens so the user can grant them.
               rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                   @Override
                   public void accept(@NonNull Boolean aBoolean) throws Exception {
                       if (aBoolean) {
                           chooseAlbums();
                       } else {
                           ToastMySystem.makeText(PersonalInfoActivity.this,PersonalInfoActivity.this,"权限申请失败", Toast.LENGTH_SHORT).show();
                           AppTools.getAppDetailSettingIntent(PersonalInfoActivity.this);
                       }
                   }
               });
               break;
           case R.id.ll_sex:
               // Shows the male/female chooser built in `initpop`, anchored to the window's root
               // view.
               popUpWindowclasstype.PopupUpWindowTopFunction(getWindow().getDecorView());
               break;
           case R.id.ll_changepassword:
               startActivity(new Intent(this,ModifyPasswordActivity.class));
               break;
           case R.id.btn_launch:
               // Saving sends the typed signature together with the current `mysex` and `myavatar`
               // values.
               putUserSignature(et_signature.getText().toString());
               break;
           default:
               break;
       }
    }

    /**
     * Downloads the SVG on a new thread, because Android does not allow network access on the main
     * thread. The markup is cached under the full URL before rendering, so the next `setUserInfo`
     * call takes the cached branch; failures are only printed and leave the avatar blank.
     */
    private void getdownloadsvgstr(String svgpath,NiceImageView mImageView) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // 在这里执行长时间操作，调用耗时、耗资源等操作的方法
                try {
                    String svgstrings = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath, svgstrings);
                    PersonalInfoActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Sharp.loadString(svgstrings).into(mImageView);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(run).start();
    }

    /**
     * Reads the response body line by line using the platform's default charset, adding "\n" after
     * each line, so the result always ends with a newline. A failed request or read throws to the
     * caller, and the finally blocks still close the reader and then disconnect.
     */
    public String getFromUrl(String url) throws Exception {
        //绑定URL读取对象
        URL u = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) u.openConnection();
        try {
            InputStream in = conn.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(in));
            try {
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                    sb.append("\n");
                }
                return sb.toString();
            } finally {
                br.close();
            }
        } finally {
            conn.disconnect();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this screen from the application's activity list before the normal teardown.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}

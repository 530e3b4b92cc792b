/*
 * Screen where a student writes a question with a title, body text and at most one picture, and
 * posts it to the server. onCreate reads course, courseware, user and teacher ids from the
 * launching Intent. Tapping the image area opens the album (request code 23); the picked file is
 * compressed with Luban, previewed, and uploaded at once, and the upload's reply is kept in
 * uploadEntity. Tapping submit checks title and content, ignores repeat taps, then builds a JSON
 * request that embeds the image in the HTML detail only if its upload has already finished. On
 * success the screen returns RESULT_OK and closes.
 */
package com.pelrevan.camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.huantansheng.easyphotos.EasyPhotos;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.HtmlUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.GlideEngine;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AnswerPutQuestionActivity extends BaseEyeActivity implements View.OnClickListener {

    EditText
            et_answer_title,
            et_answer_content;
    ImageView iv_back_cancle,iv_answer_img;
    FrameLayout fl_img_plus;
    LinearLayout ll_answer_course,ll_teacher,ll_answer_chose_teachers;
    TextView tv_answer_scoreaccount,tv_answer_put,tv_chose_realname;
    /**
     * Set only by a successful upload. It stays null if no image was picked, the upload failed, or
     * the upload is still running when the user submits; in those cases the question is sent
     * without an image.
     */
    private UploadEntity.DataBean uploadEntity;
    private File compressFile;

    /**
     * 权限申请
     */
    private RxPermissions rxPermissions;
    /**
     * Nothing in this class assigns score, so the default 0 is what gets sent as "score".
     */
    private int teacherId,courseId,courseWareId,userId,score;
    private String teacherName,teacherImg;
    private String realname;
    private File
            photo_file;
    private int teachersPosition = -1;
    /**
     * Time in milliseconds of the last accepted submit tap, read and written only by isFastClick.
     * Because it starts at 0, the first tap always passes.
     */
    private long
            lastClickTime;
    private ArrayList<String> listExtra;
    TitleBar tb_title_bar;
    NiceSpinner nice_spinner_teacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_put_question);
        MyApplication.getInstance().addactivity(this);
        et_answer_title = findViewById(R.id.et_answer_title);
        et_answer_content = findViewById(R.id.et_answer_content);
        iv_back_cancle = findViewById(R.id.iv_back_cancle);
        iv_answer_img = findViewById(R.id.iv_answer_img);
        fl_img_plus = findViewById(R.id.fl_img_plus);
        ll_answer_course = findViewById(R.id.ll_answer_course);
        tv_answer_scoreaccount = findViewById(R.id.tv_answer_scoreaccount);
        tv_chose_realname = findViewById(R.id.tv_chose_realname);
        ll_teacher = findViewById(R.id.ll_teacher);
        ll_answer_chose_teachers = findViewById(R.id.ll_answer_chose_teachers);
        nice_spinner_teacher = findViewById(R.id.nice_spinner_teacher);
        tb_title_bar = findViewById(R.id.tb_title_bar);
        tv_answer_put = findViewById(R.id.tv_answer_put);
        tv_answer_put.setOnClickListener(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        LLog.w("AnswerPutQuestionActivity......");
        Intent intent = getIntent();
        if (intent != null) {
            // The defaults act as "absent" markers that saveCommonCommentStudent checks later: 0
            // means no course, courseware or teacher, and -1 means no chosen answerer.
            courseId = intent.getIntExtra("courseid", 0);
            courseWareId = intent.getIntExtra("coursewareid", 0);
            userId = intent.getIntExtra("userId", -1);
            realname = intent.getStringExtra("realname");
            teacherId = intent.getIntExtra("teacherId", 0);
            teacherName = intent.getStringExtra("teacherName");
        }
        tb_title_bar.setOnTitleBarListener(new TitleBarListener());
        tv_answer_scoreaccount.setText("");
        rxPermissions = new RxPermissions(this);
        iv_back_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shows the teacher row when both course ids are present, but the teacherId check below
        // runs afterwards and sets the final visibility.
        if (courseId!=0&&courseWareId!=0){
            ll_teacher.setVisibility(View.VISIBLE);
        }

        fl_img_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加照片
                openPhoto();
            }
        });
        if(teacherId==0){
            ll_teacher.setVisibility(View.GONE);
        }else{
            ll_teacher.setVisibility(View.VISIBLE);
            tv_chose_realname.setText("问答老师: "+teacherName);
        }

    }

    private void getTeacherByRelation() {
    }

    /**
     * 打开相册
     */
    private void openPhoto() {
        requestAlbums(this);
    }


    /**
     * setCount(1) limits the pick to one photo. Request code 23 must match the check in
     * onActivityResult.
     */
    protected void requestAlbums(Activity activity) {
        EasyPhotos.createAlbum(activity, true, GlideEngine.getInstance())
                .setFileProviderAuthority("com.pelrevan.camera.UploadFileProvider")
                .setCount(1)
                .setPuzzleMenu(false)
                .start(23);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled. A cancelled pick leaves the previous preview and
        // uploadEntity as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 23) {
                // Assumes data is non-null whenever the result is OK. An empty path list skips
                // compression.
                ArrayList<String> paths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                if(paths.size()!=0){
                    compressWithLs(paths);
                }
            }
            // 275 carries the answering teacher. A returned userId of -1 resets the label to its
            // default text and also clears the answerer that gets sent.
            if (requestCode == 275) {//选择老师
                userId = data.getIntExtra("userId", -1);
                if (userId != -1) {
                    String RealName = data.getStringExtra("RealName");
                    tv_chose_realname.setText(RealName);
                } else {
                    tv_chose_realname.setText("指定老师");
                }
            }
        }
    }

    /**
     * Luban writes compressed copies into getPath(). Files under 50 KB are passed through
     * uncompressed. The success callback hops to the UI thread because showResult touches views.
     */
    private void compressWithLs(final List<String> photos) {
        Luban.with(this)
                .load(photos)
                .ignoreBy(50)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showResult(photos, file);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Shows the compressed file in iv_answer_img, then starts its upload. compressFile is recorded
     * only after postImageFile returns, not after the upload completes.
     */
    private void showResult(List<String> photos, File file) {
        GlideUtils.load(this, file.getAbsolutePath())
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.ic_content_no_data)
                .into(iv_answer_img);

        LLog.w("---头像的路径: " + file.getAbsolutePath());
        LLog.w("---大小: " + file.length());
        LLog.w("---name: " + file.getName());

        postImageFile(file);
        compressFile = file;


    }

    /**
     * mkdirs returns false when the directory already exists, so the result is ignored and the
     * path is returned either way.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/photo/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }


    //上传文件
    private void postImageFile(File  file) {

        //上传文件
        EasyHttp.post("/api/common/upload")
                .params("busType", "ask_image")
                .params("file",file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<UploadEntity>(null,false,false) {
                    // The request is a multipart upload tagged busType "ask_image". On failure
                    // only a toast is shown, and uploadEntity keeps whatever an earlier upload
                    // stored, or null.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("onError: "+e.getMessage());
                        ToastMySystem.makeText(AnswerPutQuestionActivity.this, AnswerPutQuestionActivity.this, "图片上传失败", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(UploadEntity response) {
                        LLog.w("UploadEntity response: "+response);
                        // Keeps the source path and commonSourceId that saveCommonCommentStudent
                        // puts into the question.
                        uploadEntity = response.getData();
                    }
                });
    }



    /**
     * A tap counts as fast when it comes less than 1500 ms after the last accepted tap; only
     * accepted taps move lastClickTime. For example, an accepted tap at t=10000 makes a tap at
     * 11000 return true (a gap of 1000), while a tap at 11600 returns false (1600) and becomes the
     * new reference.
     */
    public synchronized boolean isFastClick() {
        final int INTERVAL_IN_MILLISECONDS = 1500;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < INTERVAL_IN_MILLISECONDS)
            return true;
        else
            lastClickTime = curClickTime;
        return false;
    }


    private void saveCommonCommentStudent() {

        String detail = et_answer_content.getText().toString();
        if (uploadEntity!=null){
            // With an uploaded image, the text is run through HtmlUtils.StripHT, wrapped in a
            // paragraph, and followed by an image block pointing at the uploaded source path.
            // Without an image, the raw text is sent as detailOld.
            detail = "<p>"+HtmlUtils.StripHT(detail)+"</p>"+"<div class=\"media-wrap image-wrap\"><img src=\""+uploadEntity.getSourcePath()+"\"/></div>";
            LLog.w("detail:   "+detail);
        }

        PostRequest  postRequest=EasyHttp.post("/api/common/saveCommonCommentStudent")
              .json("title",et_answer_title.getText().toString())
              .json("detailOld",detail)
              .json("score",score)
                ;

        LLog.w("saveCommonCommentStudent courseId  "+courseId);
        LLog.w("saveCommonCommentStudent courseWareId  "+courseWareId);
        LLog.w("saveCommonCommentStudent userId  "+userId);
        LLog.w("saveCommonCommentStudent teacherId  "+teacherId);
        // The ids nest: courseWareId is sent only together with courseId, and onlyAnswerUserId
        // from userId only when both course ids are present and userId is not -1.
        if (courseId!=0){
            postRequest.json("courseId",courseId);
            if(courseWareId!=0){
                postRequest.json("courseWareId",courseWareId);
                if(userId!=-1){
                    postRequest.json("onlyAnswerUserId",userId);
                }
            }
        }
        // Links the uploaded file to the question by its id, separately from the img tag already
        // in detailOld.
        if(uploadEntity!=null){
            postRequest.json("commonSourceId",uploadEntity.getCommonSourceId());
        }
        // A non-zero teacherId writes onlyAnswerUserId after the userId branch above, using the
        // same key.
        if(teacherId==0){
            ll_teacher.setVisibility(View.GONE);
        }else{
            ll_teacher.setVisibility(View.VISIBLE);
            postRequest.json("onlyAnswerUserId",teacherId);
        }
        postRequest.execute(new ExSimpleCallBack<String>(this){
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                    }
                    @Override
                    public void onSuccess(String response) {
                        HttpLog.i("###############　neTokenEntity "+response);
                        ToastMySystem.makeText(AnswerPutQuestionActivity.this,AnswerPutQuestionActivity.this,"提问成功",Toast.LENGTH_SHORT).show();
                        // RESULT_OK tells the caller that a question was posted.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_answer_put:
                // The title and content checks come before the throttle, so empty or
                // whitespace-only input is rejected without using up the 1500 ms interval.
                if(TextUtils.isEmpty(et_answer_title.getText().toString().trim())){
                    ToastMySystem.makeText(this, this, "请输入标题", Toast.LENGTH_LONG).show();
                    return;
                }
                if(TextUtils.isEmpty(et_answer_content.getText().toString().trim())){
                    ToastMySystem.makeText(this,this,"请输入内容", Toast.LENGTH_LONG).show();
                    return;
                }
                if(isFastClick()){
                    return;
                }

                saveCommonCommentStudent();
                break;
            default:
                break;
        }
    }



    @Override
    protected void onDestroy() {
        // Removes this screen from the application-wide activity list it joined in onCreate.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

    //标题栏监听
    private class TitleBarListener implements OnTitleBarListener {
        /**
         * The title bar's back arrow closes the screen in the same way as iv_back_cancle, with no
         * result set.
         */
        @Override
        public void onLeftClick(View view) {
            finish();
        }

        @Override
        public void onTitleClick(View view) {

        }

        @Override
        public void onRightClick(View view) {
        }
    }



}

package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.suke.widget.SwitchButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ChooseUtils;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.FileSizeUtil;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.MD5Util;
import com.pelrevan.camera.Util.fileUtils.FileHttpUtils;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.AddShareCreateCourseEntity;
import com.pelrevan.camera.entity.CheckFileEntity;
import com.pelrevan.camera.entity.ClassDetailToEditEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 创建/编辑云视频或课件
 */
public class ShareCreateCouresVideoActivity extends BaseEyeActivity implements View.OnClickListener {

    private EditText mShare_create_video_name;
    private TextView mShare_create_video_title;
    private ImageView mShare_create_video_image;
    private EditText mShare_create_video_description;
    private View share_create_video_start_class_time;
    private View mShare_create_video_upload;
    private TextView mShare_create_video_upload_tv;
    private TextView share_create_video_start_tv_class_time;
    private TextView mSubmitBtn;
    private SVProgressHUD mSVProgressHUD;
    private SwitchButton mSwitchButton;
    private CourseWareInfoEntity.DataBean mCourseWareInfo;
    private TextView mTvFileName;
    private LinearLayout mLLWzb;

    public static void startToActivity(Context context, CourseWareInfoEntity.DataBean courseInfo, String wareType) {
        Intent intent = new Intent(context, ShareCreateCouresVideoActivity.class);
        intent.putExtra("courseInfo", courseInfo);
        intent.putExtra("wareType", wareType);
        context.startActivity(intent);
    }

    public static void startToActivity(Context context, String wareType) {
        Intent intent = new Intent(context, ShareCreateCouresVideoActivity.class);
        intent.putExtra("wareType", wareType);
        context.startActivity(intent);
    }


    private int REQUEST_CODE_VIDEO_CHOOSE = 1001;
    private int REQUEST_CODE_IMG_CHOOSE = 1002;
    private File photo_file;//图片文件
    private UploadEntity.DataBean uploadEntity = null;//上传成功后返回的实体类
    private ArrayList<String> listExtra = new ArrayList<>();
    private File compressFile;//压缩后得到的文件
    private File mFileVideo;//视频文件

    private RxPermissions mRxPermissions;

    private List<LocalMedia> mLocalMediaPic = new ArrayList<>();//这里是专门处理选择的图片的Uri和文件路径
    private List<LocalMedia> mLocalMediaVideo = new ArrayList<>();//这里是专门处理选择的视频的Uri和文件路径
    private String mSelectType = "";//img,video
    private String mShareImgPath = "";//分享封面地址
    private String mShareImgId = "";//分享封面资源id
    private String mShareVideoPath = "";//分享视频路径
    private String mShareVideoSize = "";//分享视频大小
    private String mShareVideoName = "";//分享视频名字
    private String mShareVideoId = "";//分享视频id
    private String mWareType = "0";//创建类型

    private static final String TAG = "ShareCreateCouresVideoA";
    private Disposable mCutFileUpload;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_create_course_video);
        setClickHide(true);
        initView();
    }

    /**
     * 获得课件详情
     */
    private void getCourseWareById() {

        EasyHttp.get("/api/course/getCourseWareById")
                .params("courseWareId", "" + mCourseWareInfo.getCourseWareId())
                .params("projectid", "14")
                .execute(new SimpleCallBack<ClassDetailToEditEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());
                    }

                    @Override
                    public void onSuccess(ClassDetailToEditEntity data) {
                        //处理加载图片回来的数据
                        GlideUtils.load(ShareCreateCouresVideoActivity.this, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseWareInfo.getCover())
                                .dontAnimate()
                                .placeholder(R.drawable.ic_no_school)
                                .error(R.drawable.ic_no_school)
                                .into(mShare_create_video_image);
                        mShareImgId = String.valueOf(data.getData().getCoverId());
                        mShareImgPath = data.getData().getCover();

                        //视频属性
                        mShareVideoName = data.getData().getFileName();
                        mShareVideoSize = String.valueOf(data.getData().getFileSize());
                        mShareVideoId = String.valueOf(data.getData().getCommonSourceId());

                        //视频上传文件名
                        mShare_create_video_upload_tv.setText(mShareVideoName);
                    }
                });
    }

    private void initView() {
        mShare_create_video_name = findViewById(R.id.share_create_video_name);
        mShare_create_video_title = findViewById(R.id.Tv_title);
        mShare_create_video_image = findViewById(R.id.share_create_video_image);
        mShare_create_video_description = findViewById(R.id.share_create_video_description);
        share_create_video_start_class_time = findViewById(R.id.share_create_video_start_class_time);
        mShare_create_video_upload = findViewById(R.id.share_create_video_upload);
        mShare_create_video_upload_tv = findViewById(R.id.share_create_video_upload_tv);
        share_create_video_start_tv_class_time = findViewById(R.id.share_create_video_start_tv_class_time);
        mSwitchButton = findViewById(R.id.share_create_live_lock_back_switch);
        mTvFileName = findViewById(R.id.Tv_file_name);
        mLLWzb = findViewById(R.id.LL_wzb);


        findViewById(R.id.back_ll).setOnClickListener(this);
        mShare_create_video_image.setOnClickListener(this);
        mShare_create_video_upload.setOnClickListener(this);
        share_create_video_start_class_time.setOnClickListener(this);
        mSVProgressHUD = new SVProgressHUD(this);
        mSubmitBtn = findViewById(R.id.share_create_video_submit);
        mSubmitBtn.setOnClickListener(this);

        mCourseWareInfo = (CourseWareInfoEntity.DataBean) getIntent().getSerializableExtra("courseInfo");
        mWareType = getIntent().getStringExtra("wareType");
        //0:云视频 5:微州宝


        switch (mWareType) {
            //云视频
            case "0":
                mShare_create_video_title.setText("云视频");
                mShare_create_video_name.setHint("请输入视频名称");
                mSubmitBtn.setText("提  交");
                mTvFileName.setText("上传视频");
                mLLWzb.setVisibility(View.GONE);
                break;
            //微州宝
            case "5":
                mLLWzb.setVisibility(View.VISIBLE);
                break;
        }

        // The presence of courseInfo alone decides edit mode. submit() checks the same field to
        // choose PUT edit over POST add.
        if (mCourseWareInfo != null) {//编辑进来的
            switch (mWareType) {
                case "0":
                    mShare_create_video_title.setText("编辑云视频");
                    break;
                case "5":
                    mShare_create_video_title.setText("编辑课件");
                    break;
            }

            // This request runs asynchronously. The name and description below are filled from the
            // intent at once, while the cover id, video name, size and source id arrive only when
            // the response returns.
            getCourseWareById();

            mShare_create_video_name.setText(mCourseWareInfo.getCourseWareName());
            mShare_create_video_description.setText(mCourseWareInfo.getIntroduce());
            if ("5".equals(mWareType)) {
                // A start time of 0 means none is set. The label then stays empty, and
                // checkContent() refuses to submit type "5" until one is picked.
                if (mCourseWareInfo.getGmtCourseStart() != 0) {
                    share_create_video_start_tv_class_time.setText(DateTimeUtils.format(mCourseWareInfo.getGmtCourseStart(), "yyyy-MM-dd HH:mm"));
                }
                mSwitchButton.setChecked(mCourseWareInfo.isIsAllowBackView());
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_ll:
                //返回
                finish();
                break;
            case R.id.share_create_video_image:
                //上传图片
                chooseImage();
                break;
            case R.id.share_create_video_upload:
                //上传视频
                chooseVideo();
                break;
            case R.id.share_create_video_start_class_time:
                //开课时间
                selectTime("开课时间", share_create_video_start_tv_class_time);
                break;
            case R.id.share_create_video_submit:
                //提交
                checkContent();
                break;
        }
    }

    /**
     * 检测内容是否填写完整
     */
    private void checkContent() {
        // Names are checked after trimming, so a name of only spaces counts as empty. Type "5"
        // also needs a start time before submit() runs.
        if (TextUtils.isEmpty(mShare_create_video_name.getText().toString().trim())) {

            switch (mWareType) {
                case "0":
                    toast("云视频名称不能为空");
                    break;
                case "5":
                    toast("课件名称不能为空");
                    break;
            }

        } else if (("5").equals(mWareType) &&
                TextUtils.isEmpty(share_create_video_start_tv_class_time.getText().toString().trim())) {

            toast("请输入开课时间");
        } else if (mCourseWareInfo != null && ("".equals(mShareImgId) || "".equals(mShareVideoId))) {
            // In edit mode the cover and video ids stay empty until getCourseWareById() or a new
            // upload fills them; submitting then would overwrite the stored ones with empty values.
            toast("详情未加载完成,暂不能提交");
        } else {
            submit();
        }
    }

    /**
     * 提交数据
     */
    private void submit() {
        //获取分享的视频后缀
        String videoSuffix = "";
        if (!"".equals(mShareVideoName)) {
            // The suffix is everything after the last dot, so "clip.mp4" gives "mp4". With no dot,
            // lastIndexOf returns -1 and the whole name becomes the suffix. An empty name leaves
            // the suffix empty.
            videoSuffix = mShareVideoName.substring(mShareVideoName.lastIndexOf(".")
                    + 1, mShareVideoName.length());
        }
        // The loading HUD opens before either request, and every callback path below dismisses it.
        showDialog("加载中...");
        //新增
        if (mCourseWareInfo == null) {

            PostRequest request = EasyHttp.post("/api/course/addNewCourseWare")
                    .json("courseWareName", mShare_create_video_name.getText().toString().trim())
                    .json("cover", mShareImgPath)
                    .json("coverId", mShareImgId)
                    .json("introduce", mShare_create_video_description.getText().toString().trim())
                    .json("gmtCourseStart", "0".equals(mWareType) ? "" : share_create_video_start_tv_class_time.getText().toString().trim())
                    .json("courseWareType", mWareType)
                    .json("commonSourceId", mShareVideoId)//文件资源id
                    .json("fileSize", mShareVideoSize)
                    .json("sourceSuffix", videoSuffix)//文件后缀
                    .json("gmtCourseEnd", "")
                    .json("groupChatRight", "11");//课件权限
            if ("5".equals(mWareType)) {
                // allowBackView is sent only for type "5", whose form shows the switch. A checked
                // switch sends the literal string shown, an unchecked one an empty string.
                request.json("allowBackView", mSwitchButton.isChecked() ? "[\"\",\"\"]" : "");
            }
            request.execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
                @Override
                public void onError(ApiException e) {
                    dismissDialog();
                    switch (mWareType) {
                        case "0":
                            toast("提交失败," + e.getMessage());
                            break;
                        case "5":
                            toast("发布失败," + e.getMessage());
                            break;
                    }
                }

                @Override
                public void onSuccess(AddShareCreateCourseEntity addShareCreateCourseEntity) {
                    dismissDialog();
                    // Success needs both code "200" and isSuccess(). Any other response stays on
                    // the screen and shows the server message.
                    if ("200".equals(addShareCreateCourseEntity.getCode()) && addShareCreateCourseEntity.isSuccess()) {
                        finish();
                        switch (mWareType) {
                            case "0":
                                toast("提交成功");
                                break;
                            case "5":
                                toast("发布成功");
                                break;
                        }
                    } else {
                        switch (mWareType) {
                            case "0":
                                toast("提交失败," + addShareCreateCourseEntity.getMessage());
                                break;
                            case "5":
                                toast("发布失败," + addShareCreateCourseEntity.getMessage());
                                break;
                        }
                    }
                }
            });
        } else {
            PutRequest request = EasyHttp.put("/api/course/editNewCourseWare");
            request.json("courseWareId", mCourseWareInfo.getCourseWareId())
                    .json("courseWareName", mShare_create_video_name.getText().toString().trim())
                    .json("cover", mShareImgPath)
                    .json("coverId", mShareImgId)
                    .json("introduce", mShare_create_video_description.getText().toString().trim())
                    .json("gmtCourseStart", "0".equals(mWareType) ? "" : share_create_video_start_tv_class_time.getText().toString().trim())
                    .json("courseWareType", mWareType)
                    .json("commonSourceId", mShareVideoId)//文件资源id
                    .json("fileSize", mShareVideoSize)
                    .json("sourceSuffix", videoSuffix)//文件后缀
                    .json("gmtCourseEnd", "")
                    .json("groupChatRight", "11");//课件权限
            if ("5".equals(mWareType)) {
                request.json("allowBackView", mSwitchButton.isChecked() ? "[\"\",\"\"]" : "");
            }
            request.execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
                @Override
                public void onError(ApiException e) {
                    dismissDialog();
                    toast("编辑失败," + e.getMessage());
                }

                @Override
                public void onSuccess(AddShareCreateCourseEntity addShareCreateCourseEntity) {
                    dismissDialog();
                    if ("200".equals(addShareCreateCourseEntity.getCode()) && addShareCreateCourseEntity.isSuccess()) {
                        finish();
                        toast("编辑成功");
                    } else {
                        toast("编辑失败," + addShareCreateCourseEntity.getMessage());
                    }
                }
            });
        }
    }

    /**
     * 选择视频
     */
    private void chooseVideo() {
        // mSelectType must be set before the picker opens, because onActivityResult routes the
        // result by it.
        mSelectType = "video";
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofVideo()
                , 1, true, new ArrayList<LocalMedia>(), 4);
    }

    /**
     * 选择图片
     */
    private void chooseImage() {
        mSelectType = "img";
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage()
                , 1, true, new ArrayList<LocalMedia>(), 4);
    }

    private void toast(String message) {
        ToastMySystem.makeText(this, this, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * 选择时间的弹出窗
     *
     * @param title    标题
     * @param textView 要设置时间的控件
     */
    private void selectTime(String title, final TextView textView) {
        TimePickerView pvTime = new TimePickerView.Builder(this,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(java.util.Date date, View v) {//选中事件回调
                        // The Date is kept as a tag, but submit() reads only the displayed text.
                        textView.setTag(date);//设置编辑时间
                        textView.setText(getTime(date));//设置显示时间
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .setLabel("年", "月", "日", "时", "分", "")
                .setTitleText(title)//设置标题
                .isCenterLabel(false)
                .setRangDate(Calendar.getInstance(), null)//起始终止年月日设定
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setBackgroundId(0xFFFFFF)
                .setDecorView(null)
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * @param date 日期
     * @return 格式为 yyyy-MM-dd HH:mm 的时间
     */
    private String getTime(Date date) {
        // This pattern must match the one in initView(). The text is sent to the server unchanged
        // as gmtCourseStart.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * 显示弹出窗并展示百分比
     */
    public void showWithProgress(int percentage) {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.getProgressBar().setProgress(0);
            // The first call only opens the HUD at 0%, whatever percentage was passed. Later calls
            // update the value.
            mSVProgressHUD.showWithProgress("进度 " + 0 + "%", SVProgressHUD.SVProgressHUDMaskType.Black);
        } else {
            // Once the bar reaches its max, the next call dismisses the HUD instead of updating
            // it.
            if (mSVProgressHUD.getProgressBar().getMax() != mSVProgressHUD.getProgressBar().getProgress()) {
                mSVProgressHUD.getProgressBar().setProgress(percentage);
                mSVProgressHUD.setText("进度 " + percentage + "%");
            } else {
                mSVProgressHUD.dismiss();
            }
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Disposing here stops the chunked upload from calling back into a finished activity.
        if (mCutFileUpload != null) {
            mCutFileUpload.dispose();
            mCutFileUpload = null;
        }
    }

    public void showDialog(String text) {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            // If a HUD is already showing, such as the upload progress HUD, this call does
            // nothing, and its text is not replaced.
            mSVProgressHUD.showWithStatus(text);
        }
    }

    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //当从相册选择完图片或视频后
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Any mSelectType other than "video", including the initial empty string, is handled
            // as an image.
            if ("video".equals(mSelectType)) {
                // 视频选择结果回调
                mLocalMediaVideo = PictureSelector.obtainMultipleResult(data);

                // Only the first selected item is used.
                mFileVideo = new File(mLocalMediaVideo.get(0).getRealPath());

                //校验后分片上传视频
                checkfile(mFileVideo.getPath(), mFileVideo.getName());
            } else {
                // 图片选择结果回调
                mLocalMediaPic = PictureSelector.obtainMultipleResult(data);

                //上传文件
                postImageFile(new File(mLocalMediaPic.get(0).getRealPath()));
            }
        }
    }


    /**
     * 课件文件校验 获得上传服务器相关参数
     */
    private void checkfile(String mFileVideo, String path) {
        showWithProgress(0);

        // The MD5 checksum lets the server report whether it already holds this file before any
        // bytes are sent.
        String encmpath = MD5Util.getFileMD5(mFileVideo);//文件MD5
        Log.i("Kite", "tv_filename.getText().toString(): " + URLEncoder.encode(path));
        Log.i("Kite", "encmpath: " + encmpath);
        EasyHttp.get("/api/common/upload/checkFile")
                .params("busType", "doc")
                .params("checksum", encmpath)
                .params("fileName", URLEncoder.encode(path))
                .params("size", "" + (int) FileSizeUtil.getFileOrFilesSize(mFileVideo, 1))
                .execute(new SimpleCallBack<CheckFileEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        Log.i("Kite", "校验返回错误: " + e.getMessage().toString());

                        ToastMySystem.makeText(ShareCreateCouresVideoActivity.this, ShareCreateCouresVideoActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(CheckFileEntity checkFileEntity) {
                        Log.i("Kite", "校验返回: " + checkFileEntity.getData().isFileExists());
                        //设置视频名称
                        mShare_create_video_upload_tv.setText(URLEncoder.encode(path));
                        //获得视频信息
                        mShareVideoSize = "" + (int) FileSizeUtil.getFileOrFilesSize(mFileVideo, 1);
                        // The stored name is URL-encoded, so "my clip.mp4" becomes "my+clip.mp4".
                        // The dot is not encoded, so the suffix taken in submit() is unchanged.
                        mShareVideoName = URLEncoder.encode(path);

                        // When the server already holds a file with this checksum, no upload runs
                        // and the check's sourceId is the video's id.
                        if (checkFileEntity.getData().isFileExists()) {//文件存在
                            dismissDialog();
                            mShareVideoId = String.valueOf(checkFileEntity.getData().getSourceId());
                        } else {
                            FileHttpUtils fileHttpUtils = new FileHttpUtils();
                            // The handle is kept so that finish() can dispose of a chunked upload
                            // still running when the screen closes.
                            mCutFileUpload = fileHttpUtils.cutFileUpload(mFileVideo);
                            fileHttpUtils.setOnUpLoadListener(new FileHttpUtils.OnUpLoadListener() {
                                @Override
                                public void onUpdate(int index, int max) {
                                    // index is shown directly as the percent value. max is not
                                    // used here.
                                    showWithProgress(index);
                                }

                                @Override
                                public void onComplete(int commonSourceId) {
                                    dismissDialog();
                                    mShareVideoId = String.valueOf(commonSourceId);
                                    // The uploader reports a failed chunk as id 0.
                                    if (commonSourceId == 0) {
                                        toast("上传失败");
                                    }
                                }
                            });
                        }
                    }
                });
    }


    /**
     * 上传图片文件
     */
    private void postImageFile(final File fileImage) {
        showDialog("文件上传中...");
        PostRequest request = EasyHttp.post("/api/common/upload")
                .params("busType", "video".equals(mSelectType) ? "doc" : "ware_image")
                .params("file", fileImage, fileImage.getName(), null)
                .timeStamp(true);

        // No dialog is passed to the callback. This screen's own HUD shows the progress state
        // instead.
        request.execute(new ProgressDialogCallBack<UploadEntity>(null, true, false) {
            @Override
            public void onError(ApiException e) {
                dismissDialog();
                toast("上传失败");
                super.onError(e);
            }

            @Override
            public void onSuccess(UploadEntity uploadEntity) {
                dismissDialog();
                if (uploadEntity != null) {
                    if (uploadEntity.isSuccess()) {//上传成功，取值
                        ShareCreateCouresVideoActivity.this.uploadEntity = uploadEntity.getData();
                        //视频，图片 区分
                        if ("img".equals(mSelectType)) {
                            //加载中显示的默认图
                            GlideUtils.load(ShareCreateCouresVideoActivity.this, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + ShareCreateCouresVideoActivity.this.uploadEntity.getSourcePath())
                                    .asBitmap()
                                    .placeholder(R.drawable.ic_choosepic1)
                                    .into(mShare_create_video_image);
                            //分享封面地址
                            mShareImgPath = ShareCreateCouresVideoActivity.this.uploadEntity.getSourcePath();
                            mShareImgId = String.valueOf(ShareCreateCouresVideoActivity.this.uploadEntity.getCommonSourceId());
                        } else {

                            mShare_create_video_upload_tv.setText(ShareCreateCouresVideoActivity.this.uploadEntity.getSourceName());
                            //获得视频信息
                            mShareVideoSize = ShareCreateCouresVideoActivity.this.uploadEntity.getSourceLength();
                            mShareVideoName = ShareCreateCouresVideoActivity.this.uploadEntity.getSourceName();
                            mShareVideoId = String.valueOf(ShareCreateCouresVideoActivity.this.uploadEntity.getCommonSourceId());
                        }
                    } else {
                        toast("上传失败");
                    }
                } else {
                    toast("上传失败");
                }
            }
        });
    }
}

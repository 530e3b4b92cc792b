/*
 * Lets a user write a homework post with a title, content, class range, an optional scheduled time
 * and attachments (images, files, recorded audio), and either creates it or edits an existing one.
 * Each attachment is uploaded as soon as it is added. A successful upload puts a
 * SubmitJobFileEntity holding the server's commonSourceId into submitJobFileEntities. The grid
 * adapter draws that list, and launchhomework joins its ids into comma-separated strings. An
 * examId extra switches to edit mode: getExamDetail fills the form and publishing posts to
 * editExam. Without it, class ids come from group descriptions or the class chooser, and
 * publishing posts to createExam. The counters getpicnum, picCount and fileCount, and the
 * application-wide homework class id list, are shared across these paths; that list is cleared
 * after a successful publish and on destroy.
 */
package com.pelrevan.camera.im.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.bigkoo.pickerview.TimePickerView;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.huantansheng.easyphotos.EasyPhotos;
import com.study.fileselectlibrary.AllFileActivity;
import com.study.fileselectlibrary.bean.FileItem;
import com.suke.widget.SwitchButton;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.IMCacheActivityListUtil;
import com.pelrevan.camera.Util.KeyBoardUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.customview.GlideEngine;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.WrapGridView;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.dialog.HomeworkBackDialog;
import com.pelrevan.camera.entity.ClassListByCourseIdEntity;
import com.pelrevan.camera.entity.ExamDetailEntity;
import com.pelrevan.camera.entity.IMGroupDescEntity;
import com.pelrevan.camera.employees.entity.SubmitResultEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发布作业
 * 编辑时携带 examId，发布新作业携带 groupId 和 groupName
 */
public class IM_HomeworkActivity extends AppCompatActivity implements View.OnClickListener {


    ImageView iv_back;
    SwitchButton btn_needagree;
    EditText et_title,et_content;

    /**
     * Number of non-image attachments accepted by postVoiceFile. It is capped at 3 on upload
     * success and goes down when a non-image item is removed from the grid.
     */
    private  int fileCount=0;
    /**
     * Single list for both attachment kinds, in the order they were added: type 1 for images, type
     * 0 for files and audio. The adapter reads it by position, and launchhomework splits it by
     * type into imageIds and fileIds.
     */
    private List<SubmitJobFileEntity> submitJobFileEntities = new ArrayList<>();
    /**
     * Group ids read from MyApplication in onResume. They are used only to look up group names and
     * descriptions, never sent directly.
     */
    List<Long> homeworkclassidlist=new ArrayList<>();
    /**
     * Class ids joined into classIds when a new homework is created. Filled either by onResume
     * from group descriptions, in the order the asynchronous callbacks return, or by the class
     * chooser result in onActivityResult.
     */
    List<Integer> myclasshomeworkclassidlist=new ArrayList<>();
    TextView tv_textnum,tv_classrange,tv_classtime,tv_launch;
    LinearLayout ll_choosetime;
    LinearLayout ll_classrange;
    /**
     * Stays 0 when no groupId extra was passed. 0 means the user may pick classes; any other value
     * locks the range to that group.
     */
    long getgroupId;
    String getgroupname;
    /**
     * Class chooser result. Once non-null, onResume no longer rebuilds the range from group ids,
     * so the chooser's selection survives the screen resuming.
     */
    ClassListByCourseIdEntity getdata;

    ImageView iv_classrange;


    WrapGridView gv_notive_imgs;
    private MyAdapter myAdapter;
    /**
     * Counted only when an image upload succeeds, and capped at 9 in postImageFile. Items loaded
     * in edit mode are not counted.
     */
    public int picCount = 0;//已上传图片张数

    //图片视频添加控件
    LinearLayout iv_notice_submit_img,iv_notice_submit_photo,iv_notice_submit_audio,iv_notice_submit_file;
    /**
     * Request code for the file picker. onActivityResult also compares the result code against
     * this value of 200 to recognise the picker's answer.
     */
    public final static int REQUEST_CODE_FILE = 200;
    /**
     * Request code for the camera screen, handled in the RESULT_OK branch of onActivityResult.
     */
    public final static int REQUEST_CODE_IMG = 25;

    private FrameLayout fl_record_container;
    private ImageView iv_record_flash;
    private LinearLayout ll_audio_begging, ll_audio_reconning;
    private ImageView iv_audio_stop;
    private ImageView iv_audio_save;
    private TextView tv_record_durance;
    private ImageView iv_audio_delete;
    /**
     * Shared between the UI thread and the counting thread started in AudioRecordPopWindow.
     * Setting it to null is what makes the counting loop exit.
     */
    private volatile AudioRecordBean mRecorder;
    /**
     * Seconds recorded, read from the bean when recording stops. The counting thread adds to it in
     * 0.1 steps.
     */
    private double audioDuration;//语音时长
    /**
     * Path of the current mp3. postVoiceFile compares an uploaded path with it to decide whether
     * the local file should be deleted.
     */
    private String audioPath;//本地音频文件
    /**
     * Number of images picked or being processed. chooseAlbums uses it to limit the album picker
     * to 9 minus this value. It rises before compression, falls on a compression error or a grid
     * removal, and is set to 0 before each audio or non-image file upload.
     */
    int getpicnum;

    private LiveHelper liveHelper;
    private TimePickerView pvTime1;
    private HomeworkBackDialog homeworkBackDialog;
    private HomeworkBackDialog.Builder homeworkBackDialogbuilder;
    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private String mExamId;
    private TextView dialog_cancel;
    private TextView dialog_leave;


    /**
     * Opens this screen in edit mode. Only examId is passed, so getgroupId stays 0 and onCreate
     * hides the class range.
     */
    public static void startToActivity(Context context,String examid) {
        Intent intent = new Intent(context, IM_HomeworkActivity.class);
        intent.putExtra("examId", examid);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //软键盘弹出时布局上移
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_im_homework);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        if(!IMCacheActivityListUtil.activityList.contains(this)){
            IMCacheActivityListUtil.addActivity(this);
        }
        // Intent data must be read first because initview branches on getgroupId. The dialogs and
        // time picker are built before onCreate returns, so the back button and time row always
        // find them ready.
        getintentdata();
        initview();
        dialoginit();
        waitdialoginit();
        inittimer();
        // A null examId means a new homework, which needs a class range; in edit mode the existing
        // classes are kept and never sent.
        if (mExamId != null) {
            //编辑   请求网络数据显示在界面
            getExamDetail(mExamId);
            //班级列表隐藏
            ll_classrange.setVisibility(View.GONE);
        }else {
            ll_classrange.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Missing extras leave getgroupId at 0 and both strings null.
     */
    private void getintentdata() {
        getgroupId = getIntent().getLongExtra("groupId", 0L);
        getgroupname = getIntent().getStringExtra("groupName");
        mExamId = getIntent().getStringExtra("examId");//作业ID
    }

    /**
     * Binds views, creates the permission helper and the grid adapter, fixes or unlocks the class
     * range, and wires every clickable view to onClick.
     */
    private void initview() {
        //获取布局控件id
        iv_back = findViewById(R.id.iv_back);
        et_title =  findViewById(R.id.et_title);
        ll_classrange=findViewById(R.id.ll_classrange);
        tv_classrange=findViewById(R.id.tv_classrange);
        iv_classrange=findViewById(R.id.iv_classrange);
        et_content =  findViewById(R.id.et_content);
        gv_notive_imgs =  findViewById(R.id.gv_notive_imgs);
        tv_textnum =  findViewById(R.id.tv_textnum);
        iv_notice_submit_img =  findViewById(R.id.iv_notice_submit_img);
        iv_notice_submit_photo =  findViewById(R.id.iv_notice_submit_photo);
        iv_notice_submit_audio =  findViewById(R.id.iv_notice_submit_audio);
        iv_notice_submit_file =  findViewById(R.id.iv_notice_submit_file);
        btn_needagree = findViewById(R.id.btn_needagree);
        ll_choosetime =  findViewById(R.id.ll_choosetime);
        tv_classtime =  findViewById(R.id.tv_classtime);
        tv_launch = findViewById(R.id.tv_launch);

        iv_audio_stop = findViewById(R.id.iv_audio_stop);
        iv_record_flash = findViewById(R.id.iv_record_flash);
        ll_audio_begging = findViewById(R.id.ll_audio_begging);
        ll_audio_reconning = findViewById(R.id.ll_audio_reconning);
        iv_audio_save = findViewById(R.id.iv_audio_save);
        tv_record_durance = findViewById(R.id.tv_record_durance);
        fl_record_container = findViewById(R.id.fl_record_container);
        //删除音频
        iv_audio_delete = findViewById(R.id.iv_audio_delete);
        // 权限管理
        liveHelper = new LiveHelper(this);
        //显示照片
        myAdapter = new MyAdapter(this);
        gv_notive_imgs.setAdapter(myAdapter);

        //传入了群ID时，班级范围固定为该群
        if(  getgroupId==0){
            iv_classrange.setVisibility(View.VISIBLE);
            ll_classrange.setEnabled(true);
        }else {
            iv_classrange.setVisibility(View.GONE);
            ll_classrange.setEnabled(false);
            // The passed group id is stored application-wide so that onResume reads it back and
            // shows that group's name as the range.
            List<Long> stringList = new ArrayList<>();
            stringList.add(getgroupId);
            MyApplication.getInstance().setHomeworkclassidlist(stringList);
        }

        //点击事件
        iv_back.setOnClickListener(this);
        ll_choosetime.setOnClickListener(this);//选择发布时间
        ll_classrange.setOnClickListener(this);//选择班级范围
        iv_notice_submit_img.setOnClickListener(this);
        iv_notice_submit_photo.setOnClickListener(this);
        iv_notice_submit_audio.setOnClickListener(this);
        iv_notice_submit_file.setOnClickListener(this);

        iv_audio_save.setOnClickListener(this);
        iv_audio_stop.setOnClickListener(this);
        iv_audio_delete.setOnClickListener(this);
        tv_launch.setOnClickListener(this);

        // Only the counter text changes here; 300 is a displayed figure and input length is not
        // limited by this watcher. For example, typing "hello" shows "5/300".
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // toString never returns null, so the else branch is reached only for empty text.
                if (s.toString()!=null&&s.toString().length()>0) {
                    tv_textnum.setText(s.toString().length()+"/"+300);
                }else {
                    tv_textnum.setText("0/300");
                }
            }
        });

        // Switching off only hides the time row; the chosen time text stays, but launchhomework
        // sends a time only while the switch is checked.
        btn_needagree.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked){
                    ll_choosetime.setVisibility(View.VISIBLE);
                }else {
                    ll_choosetime.setVisibility(View.GONE);
                }
            }
        });


    }


    /**
     * Builds the leave-confirmation dialog. Its first button only dismisses it; the second
     * dismisses it and finishes the activity, discarding anything not yet published.
     */
    private void dialoginit() {

        //作业返回按钮弹框
        homeworkBackDialogbuilder = new HomeworkBackDialog.Builder(this);
        homeworkBackDialog = homeworkBackDialogbuilder.create();
        homeworkBackDialog.setCanceledOnTouchOutside(false);//设置点外层不可以关闭弹框
        dialog_cancel =  homeworkBackDialogbuilder.getBtn_one();
        dialog_leave =  homeworkBackDialogbuilder.getBtn_two();
        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeworkBackDialog.dismiss();
            }
        });

        dialog_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeworkBackDialog.dismiss();
                finish();
            }
        });

    }

    /**
     * The waiting dialog is shown by launchhomework and dismissed in both the success and error
     * callbacks of the publish request.
     */
    private void waitdialoginit() {
        //加载等待框
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);//设置点外层不可以关闭弹框
    }

    /**
     * The picker lets the user set year, month, day, hour and minute but no seconds. A selection
     * is shown through getTime as "yyyy-MM-dd HH:mm", and launchhomework appends ":00" before
     * sending.
     */
    private void inittimer() {
        //初始化时间选择器
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_classtime.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setTitleText("发布时间")
                .isCenterLabel(false)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .build();

        // The picker opens on the current time.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        pvTime1.setDate(selectedDate);

    }


    //未从班级选择页返回数据时，按保存的群ID显示班级范围
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume until the class chooser has returned. The text and the id list are
        // cleared first so repeated resumes do not duplicate names or ids.
        if( getdata==null){
            tv_classrange.setText("");
            myclasshomeworkclassidlist.clear();

            //如果ID 不为空，优先加入home中的班级框显示
            homeworkclassidlist =  MyApplication.getInstance().getHomeworkclassidlist();
            if(homeworkclassidlist!=null&&homeworkclassidlist.size()>0){
                tv_classrange.setTextColor(getResources().getColor(R.color.textColor_333));
                tv_classrange.setText("");
                for (int i=0;i<homeworkclassidlist.size();i++){
                    // Each lookup is asynchronous. Names are appended with a trailing space in the
                    // order the callbacks arrive, not in list order.
                    JMessageClient.getGroupInfo(  homeworkclassidlist.get(i), new GetGroupInfoCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage, GroupInfo groupInfo) {
                            // A non-zero response code skips that group entirely: no name and no
                            // id.
                            if(responseCode ==0){
                                tv_classrange.setText(tv_classrange.getText()+groupInfo.getGroupName()+" ");
                                // The group description is read as JSON for IMGroupDescEntity. Its
                                // cId is the class id later sent as classIds. A group without a
                                // JSON description adds a name but no id.
                                if(groupInfo.getGroupDescription()!=null&& !groupInfo.getGroupDescription().equals("")){
                                    Gson gson = new Gson();
                                    IMGroupDescEntity signEntity;
                                    try {
                                        signEntity = gson.fromJson(groupInfo.getGroupDescription(), IMGroupDescEntity.class);
                                    } catch (JsonParseException e) {
                                        // Parse failure drops only the id; the group name has
                                        // already been appended to the range text.
                                        return;
                                    }
                                    myclasshomeworkclassidlist.add(signEntity.getcId());
                                }
                            }
                        }
                    });
                }
            }else {
                // An empty list shows the grey prompt text in place of class names.
                tv_classrange.setTextColor(getResources().getColor(R.color.textColor_999));
                tv_classrange.setText("请选择班级");
            }
        }
    }


    //编辑   请求网络数据显示在界面
    public void getExamDetail(String examId) {
        myclasshomeworkclassidlist=new ArrayList<>();
        EasyHttp.get("/api/homework/getExamDetail")
                .params("examId",examId)
                .execute(new SimpleCallBack<ExamDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(ExamDetailEntity dataBean) {
                        // The response code is compared as the string "200".
                        if( "200".equals(dataBean.getCode())){
                            et_title.setText(dataBean.getData().getTitle());
                            et_content.setText(dataBean.getData().getDetail());
                            // A gmtStart of 0 means no scheduled time. Any other value is taken as
                            // epoch milliseconds and formatted in the same pattern the picker
                            // produces.
                            if(0 != dataBean.getData().getGmtStart() ){
                                btn_needagree.setChecked(true);//定时发布打开
                                SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                tv_classtime.setText(simple.format(dataBean.getData().getGmtStart()));
                            }
                            // Loaded images are wrapped in a result entity that carries only their
                            // id, so launchhomework can send the same id again. Their path is the
                            // server URL, which the adapter prefixes with the stored domain.
                            for(ExamDetailEntity.DataBean.ImageListBean imageBean :dataBean.getData().getImageList() ){
                                SubmitResultEntity.DataBean dataBean1=new SubmitResultEntity.DataBean();
                                dataBean1.setCommonSourceId(imageBean.getImageId());
                                SubmitResultEntity submitResultEntity=new SubmitResultEntity();
                                submitResultEntity.setData(dataBean1);
                                // 1--图片
                                SubmitJobFileEntity submitJobFileEntity=new SubmitJobFileEntity(1,imageBean.getImageUrl(),submitResultEntity);
                                submitJobFileEntities.add(submitJobFileEntity);
                            }

                            // Loaded files are wrapped the same way with type 0. Neither loop
                            // changes picCount or fileCount, so the upload caps count only
                            // attachments added in this session.
                            for(ExamDetailEntity.DataBean.FileListBean fileBean :dataBean.getData().getFileList() ){
                                SubmitResultEntity.DataBean dataBean1=new SubmitResultEntity.DataBean();
                                dataBean1.setCommonSourceId(fileBean.getFileId());
                                SubmitResultEntity submitResultEntity=new SubmitResultEntity();
                                submitResultEntity.setData(dataBean1);
                                // 0--文件
                                SubmitJobFileEntity submitJobFileEntity=new SubmitJobFileEntity(0,fileBean.getFileUrl(),submitResultEntity);
                                submitJobFileEntities.add(submitJobFileEntity);
                            }

                            myAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }



    //点击返回键    弹框
    @Override
    public void onBackPressed() {
        // Back always asks for confirmation instead of finishing directly.
        homeworkBackDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_notice_submit_img:
//                    选取照片
                //申请文件权限 申请成功之后才能进行以后的操作
                liveHelper.rxPermissions.request( Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(@NonNull Boolean aBoolean) throws Exception {
                                if (aBoolean) {// 在android 6.0之前会默认返回true
                                    // 已经获取权限
                                    chooseAlbums();
                                } else {
                                    Toast.makeText(IM_HomeworkActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();

                                }
                            }
                        });

                break;
            case R.id.iv_notice_submit_photo:
//                    拍照
                //申请 相机 录音 文件存取  权限  申请成功之后才能进行以后的操作
                liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(@NonNull Boolean aBoolean) throws Exception {
                                if (aBoolean) {// 在android 6.0之前会默认返回true
                                    // 已经获取权限
                                    String cameraFile = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/camera_" + System.currentTimeMillis() + ".jpg";
                                    CameraActivity.startForResult(IM_HomeworkActivity.this, cameraFile, REQUEST_CODE_IMG);
                                } else {
                                    Toast.makeText(IM_HomeworkActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();

                                }
                            }
                        });
                break;
            // This only opens the recording panel in its idle state; recording starts when
            // iv_audio_save is tapped.
            case R.id.iv_notice_submit_audio:
//                    录制语音
                fl_record_container.setVisibility(View.VISIBLE);
                tv_record_durance.setText("00:00");
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                break;
            case R.id.iv_notice_submit_file:
//                    添加文件
                //申请文件权限 申请成功之后才能进行以后的操作
                liveHelper.rxPermissions.request( Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(@NonNull Boolean aBoolean) throws Exception {
                                if (aBoolean) {// 在android 6.0之前会默认返回true
                                    // 已经获取权限
                                    Intent i = new Intent(IM_HomeworkActivity.this, AllFileActivity.class);
                                    startActivityForResult(i, REQUEST_CODE_FILE);
                                } else {
                                    Toast.makeText(IM_HomeworkActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();

                                }
                            }
                        });

                break;
            case R.id.iv_back:
//                    返回  弹框
                homeworkBackDialog.show();


                break;
            case R.id.ll_choosetime:
                // Both keyboards are closed first so the time picker is not covered.
                KeyBoardUtils.closeKeybord(et_title,IM_HomeworkActivity.this);
                KeyBoardUtils.closeKeybord(et_content,IM_HomeworkActivity.this);
                pvTime1.show();
                break;
            case R.id.ll_classrange:
//                    选择班级，单选 多选
                Intent intent = new Intent(IM_HomeworkActivity.this,IM_HomeworkChooseClassActivity.class);
                startActivityForResult(intent,999);
                break;
            case R.id.tv_launch:
//                    确认   发布
                launchhomework();
                break;

            case R.id.iv_audio_save:
                // The panel switches to its recording layout before permission is requested;
                // requestOpenAudio then starts the recorder.
                ll_audio_begging.setVisibility(View.GONE);
                ll_audio_reconning.setVisibility(View.VISIBLE);
                requestOpenAudio();//点击录音
                break;
            case R.id.iv_audio_stop:
                ll_audio_begging.setVisibility(View.VISIBLE);
                ll_audio_reconning.setVisibility(View.GONE);
                fl_record_container.setVisibility(View.GONE);
//                停止录音
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String endTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
                    mRecorder.setEndTime(endTime);
                    audioDuration = mRecorder.getRecordSeconds();

                    if (mRecorder.getmRecorder().isRecording()) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) iv_record_flash.getDrawable();
                        animationDrawable.stop();
                        iv_record_flash.setImageResource(R.drawable.ic_record_volume1);
                    }
                    mRecorder = null;
                }
                //判断是否超过了最小发送时间
                if (audioDuration <= 1) {
                    Toast.makeText(IM_HomeworkActivity.this, "录制时长过短", Toast.LENGTH_LONG).show();
                } else {
                    //发送语音文件
                    getpicnum=0;
                    postVoiceFile(audioPath);
                }

                iv_record_flash.setVisibility(View.GONE);
                break;
            case R.id.iv_audio_delete:
                //                停止录音
                if (mRecorder != null) {
                    mRecorder.getmRecorder().stopRecording();
                    String endTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
                    mRecorder.setEndTime(endTime);

                    if (mRecorder.getmRecorder().isRecording()) {
                        AnimationDrawable animationDrawable = (AnimationDrawable) iv_record_flash.getDrawable();
                        animationDrawable.stop();
                        iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                    }
                    mRecorder = null;
                }
                //删除并隐藏录音
                try {
                    if (!TextUtils.isEmpty(audioPath)) {
                        FileUtils.deleteFile(audioPath);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                iv_record_flash.setVisibility(View.GONE);
                fl_record_container.setVisibility(View.GONE);

                break;
            default:
                break;
        }

    }

    /**
     * Builds the id strings, validates the form, then posts either a create or an edit request.
     * For example, entities [image 11, file 7, image 12] give imageIds "11,12" and fileIds "7".
     * Removed items are already gone from the list, so their ids are never sent.
     */
    private void launchhomework() {



        String  submitimgids="";
        String  submitfileids="";
        for(int i=0;i<submitJobFileEntities.size();i++){
//              	imageIds	字符串	图片id数组，英文逗号拼接
//              	fileIds	字符串	文件id数组，英文逗号拼接
            if (submitJobFileEntities.get(i).type==1){
                // The comma is added only between ids, so a single id has no separator and an
                // empty type sends "".
                if(TextUtils.isEmpty(submitimgids)){
                    submitimgids=submitimgids+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }else {
                    submitimgids=submitimgids+","+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }
            }

            if (submitJobFileEntities.get(i).type==0){
                if(TextUtils.isEmpty( submitfileids)){
                    submitfileids=submitfileids+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }else {
                    submitfileids=submitfileids+","+submitJobFileEntities.get(i).entity.getData().getCommonSourceId();
                }
            }
        }

        //      标题不能为空  & 班级范围不能为空                        &  作业内容  不能少于5个字
//作业时间不能为空


        if(mExamId==null){
            // A new homework needs a title, non-blank class range text, and either non-blank
            // content or at least one attachment.
            if ((TextUtils.isEmpty(et_content.getText().toString().trim())&&myAdapter.getCount()==0)
                    ||TextUtils.isEmpty(tv_classrange.getText().toString().trim())
                    ||TextUtils.isEmpty(et_title.getText().toString().trim())) {
                Toast.makeText(IM_HomeworkActivity.this, "标题,班级,内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
        }else {
            // Edit mode makes the same check without the class range, which is hidden there.
            if( (TextUtils.isEmpty(et_content.getText().toString().trim())&&myAdapter.getCount()==0)||
                    TextUtils.isEmpty(et_title.getText().toString().trim())) {
                Toast.makeText(IM_HomeworkActivity.this, "标题,内容不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
        }


        // The minimum applies only when there are no attachments. "abc" alone is rejected, but
        // "abc" with one image passes. Emptiness is judged on trimmed text while the length counts
        // untrimmed characters.
        if(!TextUtils.isEmpty(et_content.getText().toString().trim())&&et_content.getText().toString().length()<5&&myAdapter.getCount()==0){
            Toast.makeText(IM_HomeworkActivity.this, "内容不得少于5个字", Toast.LENGTH_SHORT).show();
            return;
        }

        // With scheduling on, a time must have been picked; the text is empty until the picker's
        // first selection or an edit-mode load.
        if( btn_needagree.isChecked()&&TextUtils.isEmpty(tv_classtime.getText().toString().trim())) {
            //开启定时发布
            Toast.makeText(IM_HomeworkActivity.this, "开启定时发布，需要选择时间", Toast.LENGTH_SHORT).show();
            return;
        }


        String  submitgmtStart="";
        // A scheduled publish sends "yyyy-MM-dd HH:mm:00"; otherwise gmtStart is an empty string.
        if(btn_needagree.isChecked()&&tv_classtime.getText()!=null){
            submitgmtStart=tv_classtime.getText().toString()+":00";
        }

        String s="";
        // classIds is built only for new homework; the edit request does not carry it.
        if(mExamId==null){
            for(int i=0;i<myclasshomeworkclassidlist.size();i++){
                if(TextUtils.isEmpty(s)){
                    s=s+String.valueOf(myclasshomeworkclassidlist.get(i));
                }else {
                    s=s+","+String.valueOf(myclasshomeworkclassidlist.get(i));
                }
            }
        }

        // Shown before either request and dismissed in every callback, so the screen is blocked
        // until the server answers.
        dialog_waiting.show();
        if(mExamId==null){
            //新发布
            EasyHttp.post("/api/homework/createExam")
                    .json("sendType",1)
                    .json("title",et_title.getText().toString() )
                    .json("detail",et_content.getText().toString() )
                    .json("classIds",s)
                    .json("imageIds",submitimgids )
                    .json("fileIds",submitfileids )
                    .json("gmtStart",submitgmtStart )
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            dialog_waiting.dismiss();
                            HttpLog.e("###############　ApiException" + " message: " + e.getMessage());
                            Log.i("王","发布作业e: "+e.getMessage());
                            Toast.makeText(IM_HomeworkActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String response) {
                            dialog_waiting.dismiss();
                            //请求成功
                            LLog.w("ZuoYeDetailEntity  response: " + response);
                            //重置保存的班级ID列表
                            List<Long> stringList = new ArrayList<>();
                            MyApplication.getInstance().setHomeworkclassidlist(stringList);
                            Toast.makeText(IM_HomeworkActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });

        }else {
            //编辑
            EasyHttp.post("/api/homework/editExam")
                    .json("detail",et_content.getText().toString() )
                    .json("title",et_title.getText().toString() )
                    .json("imageIds",submitimgids )
                    .json("fileIds",submitfileids )
//                    修改
                    .json("examId",mExamId )
//                    定时发布的时间点
                    .json("gmtStart",submitgmtStart )
                    .json("sendType",1)
                    .execute(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            dialog_waiting.dismiss();
                            HttpLog.e("###############　ApiException" + " message: " + e.getMessage());
                            Log.i("王","发布作业e: "+e.getMessage());
                            Toast.makeText(IM_HomeworkActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String response) {
                            dialog_waiting.dismiss();
                            //请求成功
                            LLog.w("ZuoYeDetailEntity  response: " + response);
                            //重置保存的班级ID列表
                            List<Long> stringList = new ArrayList<>();
                            MyApplication.getInstance().setHomeworkclassidlist(stringList);
                            Toast.makeText(IM_HomeworkActivity.this, "编辑成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });

        }



    }



//////////////////////////////////////////////////     功能             ///////////////////////////////////////////////////////////////////////


    private void chooseAlbums() {
        // 需要申请STORAGE权限
        EasyPhotos.createAlbum(this, false, GlideEngine.getInstance())
                //FileProvider的Authority，设置后支持拍照
                .setFileProviderAuthority("com.business.opportunities.employee.UploadFileProvider")
                .setCount(9- getpicnum)
                .setPuzzleMenu(false)//不显示拼图按钮
                .start(23);
    }



    @SuppressLint("CheckResult")
    public void requestOpenAudio() {
        //申请录音权限和文件权限  申请成功之后才能进行以后的操作
        liveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {// 在android 6.0之前会默认返回true
                            // 已经获取权限
                            LLog.w("++++++++++++++++++++++++++++++++");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    requestAudio();
                                }
                            });

                        } else {
                            Toast.makeText(IM_HomeworkActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * Builds a new mp3 path named with the current milliseconds inside an AudioRecord folder on
     * external storage, creating the folder first. The "//" joins the two parts with a doubled
     * slash.
     */
    public void requestAudio() {
        String savePath = Environment.getExternalStorageDirectory().getPath() + "//" + "AudioRecord";
        FileUtils.createFolder(savePath);
        String path = savePath + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        AudioRecordPopWindow(this, path);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three independent blocks follow; one call can match more than one of them, and each
        // checks its own codes.
        super.onActivityResult(requestCode, resultCode, data);
        // The file picker is recognised by a result code of 200 plus non-null data. Each file
        // whose path contains an image extension is compressed and uploaded as an image; for
        // example, "/x/a.png" goes that way, while "/x/a.pdf" is uploaded as a file.
        if (resultCode == REQUEST_CODE_FILE&&data!=null) {
            //获取界面传过来的数据
            ArrayList<FileItem> resultFileList = data.getParcelableArrayListExtra("file");
            LLog.w("resultFileList:  " + resultFileList.toString());

            for (int i=0;i <resultFileList.size();i++) {
                if (resultFileList.get(i).getPath().contains(".jpg") ||resultFileList.get(i).getPath().contains(".jpeg") ||
                        resultFileList.get(i).getPath().contains(".png") || resultFileList.get(i).getPath().contains(".gif")) {
                    List<String> path = new ArrayList<>();
                    path.add(resultFileList.get(i).getPath());

                    // The count rises before compression; compressWithLs's error callback takes it
                    // back down.
                    getpicnum=getpicnum+1;
                    //图片压缩
                    compressWithLs(path);
                } else {
                    getpicnum=0;
                    postVoiceFile(resultFileList.get(i).getPath());
                }
            }
        }



        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 23:
                    //触发多图片选择返回的结果
                    ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                    if (resultPaths.size()!=0){
                        //图片压缩   并加入到showlist中
                        getpicnum=getpicnum+resultPaths.size();
                        compressWithLs(resultPaths);
                    }
                    break;
                case REQUEST_CODE_IMG:
                    //触发拍照返回的结果
                    if ((data.getIntExtra("intent_camera", 0) != 1)) {
                        //intent_camera 为1时不处理
                        //图片压缩   并加入到showlist中
                        String filePath = data.getDataString();
                        List<String>patrs = new ArrayList<>();
                        patrs.add(filePath);

                        getpicnum=getpicnum+1;
                        compressWithLs(patrs);
                        LLog.w("REQUEST_CODE_IMG path: " + filePath);
                    }
                    break;
            }
        }


        // The chooser stores its selection in MyApplication and returns 999 as the result code.
        // Backing out of it returns no 999, so the current range is kept.
        if(resultCode == 999&&requestCode == 999){
//            点击返回，则不更新界面
            getdata=MyApplication.getInstance().getLittleclassdata();
            myclasshomeworkclassidlist.clear();
            if (getdata.getData()!=null&&getdata.getData().size()>0){
                tv_classrange.setTextColor(getResources().getColor(R.color.textColor_333));
                tv_classrange.setText("");
                for (int i=0;i<getdata.getData().size();i++){
                    // Names are joined with a trailing comma that the next step strips, so "A,"
                    // and "B," end as "A,B". Each class id is collected alongside for classIds.
                    tv_classrange.setText(tv_classrange.getText()+getdata.getData().get(i).getClassName()+",");
                    myclasshomeworkclassidlist.add(getdata.getData().get(i).getClassId());
                }
                // Runs only when at least one class was added, so there is always a trailing comma
                // to remove.
                tv_classrange.setText(tv_classrange.getText().toString().substring(0,tv_classrange.getText().toString().length()-1));
            }else {
                tv_classrange.setTextColor(getResources().getColor(R.color.textColor_999));
                tv_classrange.setText("请选择班级");
            }
        }

    }


    /**
     * 使用Luban第三方库来 异步压缩图片
     * 单张或多张压缩
     */
    public void compressWithLs(List<String> path) {
        // Each path is compressed and uploaded separately, and files under 50 KB skip compression.
        // A compression error is reported, and that image never appears in the list.
        Luban.with(this)
                .load(path)
                .ignoreBy(50)//小于50kb不压缩
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        LLog.w("---头像的路径: " + file.getAbsolutePath());
                        LLog.w("---大小: " + file.length());
                        LLog.w("---name: " + file.getName());
                        //上传压缩后的文件
                        postImageFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        getpicnum=getpicnum-1;
                        Toast.makeText(IM_HomeworkActivity.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();
    }


    /**
     * Uploads one compressed image with busType exam_image. The 9-image cap is checked only after
     * the upload succeeds. An image over the cap is not listed, so its id is never sent, and its
     * local file is kept.
     */
    private void postImageFile(File file) {
        EasyHttp.post("/api/common/upload")
                .params("busType", "exam_image")
                .params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("onError: " + e.getMessage());
                        Toast.makeText(IM_HomeworkActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        // On failure the compressed local copy is deleted, and nothing is added to
                        // the list.
                        com.pelrevan.camera.Util.FileUtils.deleteDirWihtFile(file);
                    }

                    @Override
                    public void onSuccess(SubmitResultEntity dataBean) {
                        LLog.w("response: " + dataBean);
                        if (picCount >= 9) {
                            Toast.makeText(IM_HomeworkActivity.this, "图片总计不超过9个", Toast.LENGTH_LONG).show();
                        } else {
                            picCount++;
                            // 1--图片
                            submitJobFileEntities.add(new SubmitJobFileEntity(1,dataBean.getData().getSourcePath(),dataBean));
                            myAdapter.setDatas();
                            com.pelrevan.camera.Util.FileUtils.deleteDirWihtFile(file);
                        }

                    }
                });
    }


    //视频、音频、文档上传
    private void postVoiceFile(String s) {
        File file=new File(s);
        EasyHttp.post("/api/common/upload")
                .params("busType", "exam_other")
                .params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<SubmitResultEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("commonUpload onError: " + e.getMessage());
                        if (s.equals(audioPath)) {
                            com.pelrevan.camera.Util.FileUtils.deleteDirWihtFile( new File(s));
                        }
                    }

                    @Override
                    public void onSuccess(SubmitResultEntity dataBean) {
                        LLog.w("commonUpload response: " + dataBean);
                        // A fourth successful upload shows the limit toast and is not added, so
                        // its id is never sent.
                        if (fileCount <3) {
                            fileCount++;
                            // 0--文件
                            submitJobFileEntities.add(new SubmitJobFileEntity(0,s,dataBean));
                            myAdapter.setDatas();
                            if (s.equals(audioPath)) {
                                com.pelrevan.camera.Util.FileUtils.deleteDirWihtFile( new File(s));
                            }

                        } else {
                            Toast.makeText(IM_HomeworkActivity.this, "视频、音频、文档总计不超过3个", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    // 开始录音
    public void AudioRecordPopWindow(final Context context, String path) {

        // Any file already at this path is deleted first so the recorder writes a fresh mp3.
        this.audioPath = path;
        try {
            if (!TextUtils.isEmpty(this.audioPath)) {
                FileUtils.deleteFile(this.audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        final String beginTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
        // If the recorder fails to start, the panel goes back to its idle state and no counter
        // thread starts.
        try {
            // The bean starts at 0 seconds; the counting thread adds to it after startRecording
            // succeeds.
            mRecorder = new AudioRecordBean();
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(beginTime);
            mRecorder.getmRecorder().startRecording();

        } catch (IllegalStateException e) {
            e.printStackTrace();
            recordStartFailed();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            recordStartFailed();
            return;
        }

        // The counting thread runs until mRecorder is null. The stop button shows an animated
        // drawable while recording.
        new Thread(mCountTime).start();
        iv_audio_stop.setImageResource(R.drawable.volume_recoding_list);
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_audio_stop.getDrawable();
        animationDrawable.start();
    }

    /**
     * Clears the recorder and puts the panel back in its idle layout, so the user can try again.
     */
    private void recordStartFailed() {
        mRecorder = null;
        ll_audio_begging.setVisibility(View.VISIBLE);
        ll_audio_reconning.setVisibility(View.GONE);
    }


    //录音计时，满60秒自动停止并上传
    private Runnable mCountTime = new Runnable() {
        public void run() {
            while (mRecorder != null) {
                try {
                    Thread.sleep(100);
                    // The field is copied once so a null set by the UI thread between the check
                    // and the update cannot be read halfway.
                    AudioRecordBean recorder = mRecorder;
                    if (recorder != null && recorder.getmRecorder().isRecording()) {
                        recorder.setRecordSeconds(recorder.getRecordSeconds() + 0.1);
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                if (mRecorder != null) {
                                    // The seconds are truncated, so 59.9 shows as 59. Because the
                                    // value is a sum of 0.1 steps, it can land just below a whole
                                    // number, and the 60-second stop may come one tick later.
                                    int recordSeconds = Double.valueOf(mRecorder.getRecordSeconds()).intValue();
                                    tv_record_durance.setText(TimeUtils.formatSeconds(recordSeconds));
                                    if (recordSeconds >= 60) {
                                        ll_audio_begging.setVisibility(View.VISIBLE);
                                        ll_audio_reconning.setVisibility(View.GONE);
                                        fl_record_container.setVisibility(View.GONE);

                                        if (mRecorder != null) {
                                            mRecorder.getmRecorder().stopRecording();
                                            String endTime = TimeUtils.getCurrentTimeInString("yyyy-MM-dd HH:mm:ss");
                                            mRecorder.setEndTime(endTime);
                                            audioDuration = mRecorder.getRecordSeconds();

                                            if (mRecorder.getmRecorder().isRecording()) {
                                                AnimationDrawable animationDrawable = (AnimationDrawable) iv_record_flash.getDrawable();
                                                animationDrawable.stop();
                                                iv_record_flash.setImageResource(R.mipmap.img_flash_01);
                                            }

                                            mRecorder = null;
                                        }

                                        // The image counter is reset before the upload, as on the
                                        // other audio and file upload paths.
                                        getpicnum=0;

                                        postVoiceFile(audioPath);

                                        iv_record_flash.setVisibility(View.GONE);

                                    } else if (!mRecorder.getmRecorder().isRecording()) {
                                        Toast.makeText(IM_HomeworkActivity.this, "录制失败", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            }
                        });
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };



    /**
     * Shows submitJobFileEntities in the grid. getItem returns null, so item data is always read
     * from the list by position. getView inflates a new view on every call and does not reuse
     * convertView.
     */
    public class MyAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private final Context context;

        public MyAdapter(Context context) {
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
        }

        /**
         * Called after an upload adds an item, to redraw the grid from the shared list.
         */
        public void setDatas() {
            // 通知所有观察者，要求其重新绘制一次
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return submitJobFileEntities == null ? 0 : submitJobFileEntities.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = layoutInflater.inflate(R.layout.item_zuoye_img_container, null);
            ImageView iv = convertView.findViewById(R.id.iv_gridView_item);
            ImageView filetype = convertView.findViewById(R.id.iv_gridView_onther);
            FrameLayout fl = convertView.findViewById(R.id.fl_gridView_onther);
            fl.setVisibility(View.GONE);
            ImageView  iv_submit_photo_close= convertView.findViewById(R.id.iv_submit_photo_close);
            iv_submit_photo_close.setVisibility(View.VISIBLE);
            // Removing an item frees its place under the picture or file cap. The ids sent on
            // publish are rebuilt from this list in launchhomework.
            iv_submit_photo_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getpicnum goes down for every removal, whatever the item type; only the
                    // matching cap counter, picCount or fileCount, is lowered and never below 0.
                    getpicnum=getpicnum-1;
                    if (submitJobFileEntities.get(position).type == 1) {
                        if (picCount > 0) picCount--;
                    } else if (fileCount > 0) {
                        fileCount--;
                    }
                    // The item is removed by object, found through the position captured when this
                    // view was built.
                    submitJobFileEntities.remove(submitJobFileEntities.get(position));
                    notifyDataSetChanged();
                }
            });

            // Images load from the stored domain prefix plus the item path. Other items show a
            // type icon chosen by the first extension substring found in the path; ".docx" already
            // matches ".doc", and an unknown extension keeps the layout's default icon.
            if (submitJobFileEntities.get(position).type == 1) {
                fl.setVisibility(View.GONE);
                GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + submitJobFileEntities.get(position).path).dontAnimate().centerCrop().into(iv);
            } else {
                fl.setVisibility(View.VISIBLE);
                if (submitJobFileEntities.get(position).path.contains(".doc") || submitJobFileEntities.get(position).path.contains(".docx")) {
                    filetype.setImageResource(R.drawable.ic_zuoye_doc);
                } else if (submitJobFileEntities.get(position).path.contains(".xls") || submitJobFileEntities.get(position).path.contains(".xlsx")) {
                    filetype.setImageResource(R.drawable.ic_zuoye_excel);
                } else if (submitJobFileEntities.get(position).path.contains(".ppt") || submitJobFileEntities.get(position).path.contains(".pptx") || submitJobFileEntities.get(position).path.contains(".pps")) {
                    filetype.setImageResource(R.drawable.ic_zuoye_ppt);
                } else if (submitJobFileEntities.get(position).path.contains(".pdf")) {
                    filetype.setImageResource(R.drawable.ic_zuoye_pdf);
                } else if (submitJobFileEntities.get(position).path.contains(".flv") || submitJobFileEntities.get(position).path.contains(".mp4") || submitJobFileEntities.get(position).path.contains(".swf") || submitJobFileEntities.get(position).path.contains(".mov") || submitJobFileEntities.get(position).path.contains(".wmv")
                        || submitJobFileEntities.get(position).path.contains(".mpg") || submitJobFileEntities.get(position).path.contains(".avi") || submitJobFileEntities.get(position).path.contains(".rmvb")) {
                    filetype.setImageResource(R.drawable.ic_zuoye_video);
                } else if (submitJobFileEntities.get(position).path.contains(".mp3")) {
                    filetype.setImageResource(R.drawable.ic_zuoye_mp3);
                }
            }
            return convertView;
        }
    }

    /**
     * 发送作业文件的实体(包含上传图片成功后回调的对象)
     */
    public class SubmitJobFileEntity {
        public int type;//0-文件 1-图片
        public String path;//文件路径
        private final SubmitResultEntity entity;

        public SubmitJobFileEntity(int type, String path, SubmitResultEntity result) {
            this.type = type;
            this.path = path;
            entity = result;
        }
    }


    @Override
    protected void onDestroy() {
        // Stopping and clearing the recorder here also ends the counting thread's loop.
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        super.onDestroy();
        //重置保存的班级ID列表
        List<Long> stringList = new ArrayList<>();
        MyApplication.getInstance().setHomeworkclassidlist(stringList);
    }

    /**
     * Formats a picker selection as "yyyy-MM-dd HH:mm", the same pattern getExamDetail uses, so
     * launchhomework can append ":00" in both modes.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

}

package com.pelrevan.camera.activity.share;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.suke.widget.SwitchButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.wj.uikit.WJDeviceSelectActivity;
import com.wj.uikit.db.DeviceInfo;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ChooseUtils;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.FileSizeUtil;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.LiveCourseAttachFileUtil;
import com.pelrevan.camera.Util.enlarge.EnlargeImageDetailActivity;
import com.pelrevan.camera.activity.ZuoYeAttachmentActivity;
import com.pelrevan.camera.adapter.AttachmentAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.GlideImageEngine;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ScrollRecyclerView;
import com.pelrevan.camera.customview.SwipeMenuLayout;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.customview.ToastOnlyOneUtil;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.StringUtils;
import com.pelrevan.camera.entity.AddShareCreateCourseEntity;
import com.pelrevan.camera.entity.AttachmentBean;
import com.pelrevan.camera.entity.CameraDeviceEntity;
import com.pelrevan.camera.entity.ClassDetailToEditEntity;
import com.pelrevan.camera.entity.CourseWareAttachListEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupAttach;
import com.pelrevan.camera.popupwindows.PopupLiveType;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.widget.ScreenUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import droidninja.filepicker.FilePickerBuilder;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Form for creating or editing a course ware, a live session or a meeting. mWareType holds the
 * type code as a string: "2" meeting, "3" phone live, "4" camera live; any other value takes the
 * default course ware layout. When the "courseInfo" extra is present the screen edits that record
 * instead of creating one.
 */
public class ShareCreateCouresLiveActivity extends BaseEyeActivity implements View.OnClickListener {
    private EditText mShare_create_live_description;
    private EditText mShare_create_live_name;
    private TextView mShare_create_live_start_time_tv;
    private TextView mShare_create_live_end_time_tv;
    private ImageView mShare_create_live_img;
    private SuperTextView mShare_create_live_submit;
    private TextView mShare_create_live_title;
    private SVProgressHUD mSVProgressHUD;

    private SwitchButton mShare_create_live_lock_back_switch;

    /**
     * Request code that Matisse cover picking returns with; onActivityResult matches on it.
     */
    private final int REQUEST_CODE_CHOOSE = 20;
    private static final int FILE_REQUEST_CODE = 50;
    private LiveHelper liveHelper;
    private RxPermissions mRxPermissions;
    private RxPermissions rxPermissions;
    private String mSelectType;
    /**
     * Holds one path at a time, because handleCropResult clears it before adding the cropped file.
     */
    private ArrayList<String> listExtra = new ArrayList<>();//裁剪图片保存路径
    private File photo_file;
    private File compressFile;

    /**
     * Cover sent by commit. It is filled from the server in edit mode and replaced after each
     * successful cover upload, so an unchanged cover is resent as it is.
     */
    private UploadEntity.DataBean uploadEntity = new UploadEntity.DataBean();
    /** Set once getCourseWareById() has filled the cover in edit mode. */
    private boolean mDetailLoaded = false;

    private String mWareType = "";
    /**
     * Id that setattachsource binds attachments to. It is set from the record in edit mode and
     * from the create response for a new record.
     */
    int attachcoursewareId;

    private OptionsPickerView pvOptions;
    private ArrayList<String> options1Items = new ArrayList<>();

    PopupLiveType popupLiveType;
    PopupAttach popupAttach;//附件添加弹窗

    TextView tv_wuji, tv_phone, tv_cancel;   //选择的直播方式弹窗

    TextView tv_album, tv_file, tv_attachcancel;   //选择的附件方式弹窗

    private ImageView iv_choosetype;
    private TextView tv_choosetype;
    private TextView tv_copy;

    private FrameLayout share_create_livetype, share_create_chooseequipment;

    private View view_typeline;
    private TextView tv_chooseequipment;
    private LinearLayout ll_addattachment;
    LinearLayoutManager linearLayoutManager;
    private ScrollRecyclerView recyc_attachment;
    AttachmentAdapter attachmentAdapter;
    private TextView tv_pashaddress;
    LinearLayout share_create_address;

    private TextView mStartTime;
    private TextView mTimeLenth;

    /**
     * Course length in seconds; 2400 s is the 40 minute default. commit recomputes it from the
     * duration label.
     */
    private int courseLength = 2400;

    /**
     * Filled once from the server in edit mode. attachmentlist is a separate list object filled
     * with the same entries, unless the attachment request fails.
     */
    List<AttachmentBean> originalattachmentlist = new ArrayList<AttachmentBean>();//最初并且还没有删除的附件列表
    /**
     * Attachments on screen: server ones with a nonzero sourceId and picked local files with
     * sourceId 0. Its size drives haveattachmentnum and the limit of 10.
     */
    List<AttachmentBean> attachmentlist = new ArrayList<AttachmentBean>();//弹窗显示用的附件列表

    /**
     * Local attachments waiting for upload, in upload order. commit rebuilds it.
     */
    List<AttachmentBean> attachlocalbeans = new ArrayList<AttachmentBean>();

    /**
     * Ids of attachments already on the server. They are submitted before the ids of newly
     * uploaded files.
     */
    List<String> internetsourceId = new ArrayList<String>();//正在网上的附件列表
    List<String> localsourceId = new ArrayList<String>();
    /**
     * Checked against the limit of 10 before the attachment popup opens, and used to size the
     * pickers: with 7 attached, a picker returns at most 3.
     */
    private int haveattachmentnum = 0;

    /**
     * Last bean passed to delete. Message 1 removes the bean it carries.
     */
    AttachmentBean deleteattachmentBean;
    List<String> selectDevicestrlist = new ArrayList<>();
    List<DeviceInfo> getdeviceInfo = new ArrayList<DeviceInfo>();

    /**
     * Only addDevice sets this. commit sends cameraDevice only when it is true.
     */
    boolean havechangedevice = false;

    /**
     * Built on the main looper, so list and adapter changes happen on the main thread whichever
     * thread posts the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // Removes the row after the swipe menu has closed and lowers the count, which
                    // frees a slot under the limit of 10.
                    attachmentlist.remove((AttachmentBean) msg.obj);
                    attachmentAdapter.notifyDataSetChanged();
                    haveattachmentnum = haveattachmentnum-1;
                    break;
                case 291:
                    // 单个本地附件上传完成，全部完成后提交附件列表，否则继续上传下一个
                    localsourceId.add(String.valueOf(msg.obj));
                    // arg1 is the number of local files finished and arg2 the total. With 3 local
                    // files, completions arrive with arg1 1, 2 and 3. The first two start the
                    // upload at that index, so uploads run strictly one after another. The third
                    // equals arg2, and then server ids are submitted followed by the new ids, in
                    // that order.
                    if(msg.arg1==msg.arg2){
                        List<String> finallist = new ArrayList<String>();
                        finallist.addAll(internetsourceId);
                        finallist.addAll(localsourceId);
                        setattachsource(finallist);
                    }else{
                        cutfile(attachlocalbeans.get(msg.arg1),msg.arg1,msg.arg2);
                    }
                    break;
            }

        }
    };

    /**
     * Builds the HUD lazily. A second call while it is showing does nothing.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * When nothing is showing this only creates the HUD.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(this);
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    /**
     * Opens the form for a new record. wareType must not be null, because initView switches on it.
     */
    public static void startToActivity(Context context, String wareType) {
        Intent intent = new Intent(context, ShareCreateCouresLiveActivity.class);
        intent.putExtra("wareType", wareType);
        context.startActivity(intent);
    }

    private CourseWareInfoEntity.DataBean mCourseWareInfo;

    private View mShare_create_live_start_time;
    private View mShare_create_live_end_time;

    /**
     * Opens the form to edit courseWareInfo, which is passed as a Serializable extra.
     */
    public static void startToActivity(Context context, String wareType, CourseWareInfoEntity.DataBean courseWareInfo) {
        Intent intent = new Intent(context, ShareCreateCouresLiveActivity.class);
        intent.putExtra("courseInfo", courseWareInfo);
        intent.putExtra("wareType", wareType);
        context.startActivity(intent);
    }

    /**
     * Duration choices. commit parses these labels back as the leading integer times 60 for 分钟 or
     * times 3600 for 小时, e.g. "45分钟" gives 2700 and "3小时" gives 10800. New labels must keep that
     * shape or parseInt throws.
     */
    private void initoptionpicker() {
        options1Items.add("10分钟");
        options1Items.add("20分钟");
        options1Items.add("30分钟");
        options1Items.add("40分钟");
        options1Items.add("45分钟");
        options1Items.add("50分钟");
        options1Items.add("60分钟");
        options1Items.add("80分钟");
        options1Items.add("90分钟");
        options1Items.add("100分钟");
        options1Items.add("120分钟");
        options1Items.add("150分钟");
        options1Items.add("3小时");
        options1Items.add("4小时");
        options1Items.add("5小时");
        options1Items.add("6小时");
        options1Items.add("8小时");
        options1Items.add("10小时");
        options1Items.add("12小时");
        // The title is read from mTimeLenth now, so this must run after initView has set the
        // per-type label.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String content = options1Items.get(options1);
                mShare_create_live_end_time_tv.setText(content);
            }
        }).setTitleText(mTimeLenth.getText().toString().trim()).build();
        pvOptions.setPicker(options1Items);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window so the focused field stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_share_create_course_live);
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setClickHide(true);
        // initView must come before initoptionpicker, which reads mTimeLenth, and before
        // popupinit.
        initView();
        initoptionpicker();//每次跳转进来选项都一样
        popupinit();
    }

    private void initView() {
        mShare_create_live_name = findViewById(R.id.share_create_live_name);
        mShare_create_live_img = findViewById(R.id.share_create_live_img);
        mShare_create_live_description = findViewById(R.id.share_create_live_description);

        share_create_livetype = findViewById(R.id.share_create_livetype);
        iv_choosetype = findViewById(R.id.iv_choosetype);
        tv_choosetype = findViewById(R.id.tv_choosetype);

        view_typeline = findViewById(R.id.view_typeline);

        share_create_chooseequipment = findViewById(R.id.share_create_chooseequipment);
        tv_chooseequipment = findViewById(R.id.tv_chooseequipment);

        mShare_create_live_start_time = findViewById(R.id.share_create_live_start_time);
        mShare_create_live_end_time = findViewById(R.id.share_create_live_end_time);
        recyc_attachment = findViewById(R.id.recyc_attachment);
        ll_addattachment = findViewById(R.id.ll_addattachment);
        mShare_create_live_start_time_tv = findViewById(R.id.share_create_live_start_time_tv);
        mShare_create_live_end_time_tv = findViewById(R.id.share_create_live_end_time_tv);

        mShare_create_live_submit = findViewById(R.id.share_create_live_submit);
        mShare_create_live_lock_back_switch = findViewById(R.id.share_create_live_lock_back_switch);
        //是否可以进行回放锁按钮

        mShare_create_live_title = findViewById(R.id.Tv_title);

        share_create_address = findViewById(R.id.share_create_address);
        tv_pashaddress = findViewById(R.id.tv_pashaddress);
        tv_copy = findViewById(R.id.tv_copy);

        mStartTime = findViewById(R.id.Tv_startTime);
        mTimeLenth = findViewById(R.id.Tv_timeLength);

        liveHelper = new LiveHelper(this);
        rxPermissions = new RxPermissions(this);
        //设置点击封面
        mShare_create_live_img.setOnClickListener(this);
        //设置开始时间的点击事件
        mShare_create_live_start_time.setOnClickListener(this);
        //设置持续时间的点击事件
        mShare_create_live_end_time.setOnClickListener(this);

        share_create_livetype.setOnClickListener(this);

        share_create_chooseequipment.setOnClickListener(this);

        tv_copy.setOnClickListener(this);

        ll_addattachment.setOnClickListener(this);

        findViewById(R.id.back_iv).setOnClickListener(this);

        findViewById(R.id.share_create_live_submit).setOnClickListener(this);

        // Switching on a null String throws, so every caller must supply wareType.
        mWareType = getIntent().getStringExtra("wareType");
        // Maps the type code to a layout case: "4" to 0, camera live with a device picker; "3" to
        // 1, phone live; "2" to 2, meeting; anything else to the default.
        int wareType = -1;
        switch (mWareType) {
            case "2":
                wareType = 2;
                break;
            case "3":
                wareType = 1;
                break;
            case "4":
                wareType = 0;
                break;
        }
        switch (wareType) {
            case 0:
                mShare_create_live_title.setText("发布课件");
                tv_choosetype.setText("无极摄像机直播");
                view_typeline.setVisibility(View.VISIBLE);
                share_create_chooseequipment.setVisibility(View.VISIBLE);
                break;
            case 1:
                mShare_create_live_title.setText("创建直播");
                mStartTime.setText("直播时间");
                mTimeLenth.setText("直播时长");
                mShare_create_live_submit.setText("发  布");
                mShare_create_live_name.setHint("请输入直播名称");
                share_create_address.setVisibility(View.GONE);
                tv_choosetype.setText("手机直播");
                break;
            case 2:
                mShare_create_live_title.setText("云会议");
                mStartTime.setText("会议时间");
                mTimeLenth.setText("会议时长");
                mShare_create_live_submit.setText("发  布");
                mShare_create_live_name.setHint("请输入会议名称");
                share_create_address.setVisibility(View.GONE);
                tv_choosetype.setText("类教学直播");
                break;
            default:
                mShare_create_live_title.setText("发布课件");
                share_create_address.setVisibility(View.GONE);
                tv_choosetype.setText("教学直播");
                break;
        }

        attachmentAdapter = new AttachmentAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_attachment.setAdapter(attachmentAdapter);
        recyc_attachment.setLayoutManager(linearLayoutManager);
        attachmentAdapter.setMyonitemclicklistener(new AttachmentAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(AttachmentBean dataBean, int pos) {

                // The image check is a case-sensitive substring match on the name, so "a.PNG"
                // opens in the file viewer, not the enlarger.
                if (dataBean.getSourceName() != null && (dataBean.getSourceName().contains(".bmp") || dataBean.getSourceName().contains(".gif") || dataBean.getSourceName().contains(".png") || dataBean.getSourceName().contains(".jpeg")
                        ||dataBean.getSourceName().contains(".jpg"))) {

                    Intent intent = new Intent(ShareCreateCouresLiveActivity.this, EnlargeImageDetailActivity.class);
                    intent.putExtra("imageUrl", dataBean.getDownloadUrl());

                    // sourceId 0 marks a file picked on this device, so the url is a local path.
                    if(attachmentAdapter.getDatas().get(pos).getSourceId()==0) {
                        intent.putExtra("localpic", true);
                    }

                    // The viewer starts its enlarge animation from the screen centre.
                    int imageLocationX = ScreenUtils.getScreenW(ShareCreateCouresLiveActivity.this) / 2;
                    int imageLocationY = ScreenUtils.getScreenH(ShareCreateCouresLiveActivity.this) / 2;
                    intent.putExtra("locationX", imageLocationX);
                    intent.putExtra("locationY", imageLocationY);
                    startActivity(intent);
                } else {
                    Bundle bundle = new Bundle();
                    String fileUrl = attachmentAdapter.getDatas().get(pos).getDownloadUrl();
                    String sourceName = attachmentAdapter.getDatas().get(pos).getSourceName();
                    bundle.putString("fileUrl", fileUrl);   //文件url
                    bundle.putString("sourceName", sourceName);   //附件名称
                    Log.i("Ming","fileUrl: "+fileUrl);
                    Log.i("Ming","attachmentAdapter.getDatas().get(position).getCourseWareId(): "+attachmentAdapter.getDatas().get(pos).getCourseWareId());
                    if(attachmentAdapter.getDatas().get(pos).getSourceId()==0) {
                        //说明是本地文件，非下载好的，直接传privateurl
                        bundle.putBoolean("havedownload", true);
                    }
                    AppTools.startForwardActivity(ShareCreateCouresLiveActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
                }

            }

            @Override
            public void itemdeleteListener(SwipeMenuLayout smblayout,AttachmentBean detelattachmentbean,int pos) {
                // The actual removal runs in message 1 after 350 ms, so smoothClose can finish
                // before the row disappears.
                deleteattachmentBean = detelattachmentbean;
                smblayout.smoothClose();
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1, detelattachmentbean), 350);
            }
        });

//        如果有值传递进来，就说明是重新编辑
        mCourseWareInfo = (CourseWareInfoEntity.DataBean) getIntent().getSerializableExtra("courseInfo");
        // Edit mode uses a second mapping: "2" to 3, "3" to 2, "4" to 0. A code outside these
        // keeps -1 from the first switch and gets the default title.
        if (mCourseWareInfo != null) {
            switch (mWareType) {
                case "2":
                    wareType = 3;
                    break;
                case "3":
                    wareType = 2;
                    break;
                case "4":
                    wareType = 0;
                    break;
            }

            switch (wareType) {
                case 0:
                    // For the camera type, liveType "1" shows the device picker. Any other
                    // liveType shows the push address instead.
                    if ("1".equals(mCourseWareInfo.getLiveType())) {
                        tv_choosetype.setText("无极摄像机直播");
                        view_typeline.setVisibility(View.VISIBLE);
                        share_create_chooseequipment.setVisibility(View.VISIBLE);
                    } else {
                        share_create_address.setVisibility(View.VISIBLE);
                        tv_choosetype.setText("设备直播");
                        view_typeline.setVisibility(View.GONE);
                        share_create_chooseequipment.setVisibility(View.GONE);
                    }
                    mShare_create_live_title.setText("编辑课件");
                    break;
                case 2:
                    mShare_create_live_title.setText("编辑直播");
                    break;
                case 3:
                    mShare_create_live_title.setText("编辑会议");
                    break;
                default:
                    mShare_create_live_title.setText("编辑课件");
                    break;
            }

            attachcoursewareId = mCourseWareInfo.getCourseWareId();
            getCourseWareById();

            mShare_create_live_name.setText(mCourseWareInfo.getCourseWareName());
            mShare_create_live_description.setText(mCourseWareInfo.getIntroduce());
            // Same pattern that getTime writes after a pick.
            mShare_create_live_start_time_tv.setText(DateTimeUtils.format(mCourseWareInfo.getGmtCourseStart(), "yyyy-MM-dd HH:mm"));
            mShare_create_live_lock_back_switch.setChecked(mCourseWareInfo.isIsAllowBackView());
            courseLength = mCourseWareInfo.getLiveLength();
            // Turns seconds back into a label commit can parse: 2400 gives "40分钟" and 10800 gives
            // "3小时". Hours use integer division.
            if(courseLength<=9000){
                mShare_create_live_end_time_tv.setText(courseLength / 60 + "分钟");
            }else{
                mShare_create_live_end_time_tv.setText(courseLength / 3600 + "小时");
            }
            // The type cannot be changed while editing, so mWareType stays as passed in.
            share_create_livetype.setEnabled(false);
            iv_choosetype.setVisibility(View.GONE);
        } else {
            share_create_livetype.setEnabled(true);
            iv_choosetype.setVisibility(View.VISIBLE);
        }//mCourseWareInfo是课件的信息，可能新创建的时候为空，编辑和草稿不为空
    }

    /**
     * Choices in the type popup rewrite mWareType, which later decides liveType, cameraDevice and
     * the toast wording in commit.
     */
    private void popupinit() {
        popupLiveType = new PopupLiveType(this);
        tv_wuji= popupLiveType.getTv_wuji();
        tv_phone= popupLiveType.getTv_phone();
        tv_cancel= popupLiveType.getTv_cancel();

        tv_wuji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWareType = "4";
                tv_choosetype.setText("无极摄像机直播");
                view_typeline.setVisibility(View.VISIBLE);
                share_create_chooseequipment.setVisibility(View.VISIBLE);
                popupLiveType.getPopupWindow().dismiss();
            }
        });

        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mWareType = "3";
                tv_choosetype.setText("手机直播");
                view_typeline.setVisibility(View.GONE);
                share_create_chooseequipment.setVisibility(View.GONE);
                popupLiveType.getPopupWindow().dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupLiveType.getPopupWindow().dismiss();
            }
        });

        popupAttach = new PopupAttach(this);
        tv_album= popupAttach.getTv_album();
        tv_file= popupAttach.getTv_file();
        tv_attachcancel= popupAttach.getTv_cancel();

        tv_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseliveAlbums();
                popupAttach.getPopupWindow().dismiss();
            }
        });

        tv_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosefilePermissions();
                popupAttach.getPopupWindow().dismiss();
            }
        });

        tv_attachcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupAttach.getPopupWindow().dismiss();
            }
        });
    }

    /**
     * Loads the record's details. Only here does edit mode get the cover id, the push address and
     * the bound devices.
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
                    public void onSuccess(ClassDetailToEditEntity responseBody) {
                        GlideUtils.load(ShareCreateCouresLiveActivity.this, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseWareInfo.getCover()).dontAnimate().placeholder(R.drawable.ic_no_school).error(R.drawable.ic_no_school).into(mShare_create_live_img);
//加载图片的同时，同样把cover以及cover_id放进上传代表图片的实体类里面，
                        uploadEntity.setSourcePath(responseBody.getData().getCover());
                        uploadEntity.setCommonSourceId(responseBody.getData().getCoverId());
                        mDetailLoaded = true;
                        tv_pashaddress.setText(responseBody.getData().getPushUrl());

                        // Attachments are requested only when the record reports some; otherwise
                        // the attachment lists stay empty.
                        if(responseBody.getData().getAttachmentCount()>0){
                            getattachmentList();
                        }

                        if(responseBody.getData().getCameraDeviceList()!=null&&responseBody.getData().getCameraDeviceList().size()>0){
                            for(int i=0;i<responseBody.getData().getCameraDeviceList().size();i++){
                                // These serials are what the device selector receives as the
                                // current selection.
                                selectDevicestrlist.add(responseBody.getData().getCameraDeviceList().get(i).serial);
                            }
                            tv_chooseequipment.setText("已选择"+selectDevicestrlist.size()+"台设备");
                        }
                    }
                });
    }


    private void getattachmentList() {
        EasyHttp.get("/api/common/getWareAttachList")
                .params("courseWareId", "" + mCourseWareInfo.getCourseWareId())
                .params("sourceType", "attachment")
                .params("projectid", "14")
                .execute(new SimpleCallBack<CourseWareAttachListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // Keeps commit from rebinding attachments when the existing ones are unknown.
                        originalattachmentlist = attachmentlist;
                        ll_addattachment.setEnabled(false);
                        ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "附件列表加载失败");
                    }

                    @Override
                    public void onSuccess(CourseWareAttachListEntity responseBody) {
                        // Both lists receive the same entries but remain separate list objects.
                        originalattachmentlist.addAll(responseBody.getData());
                        attachmentlist.addAll(responseBody.getData());
                        // The count starts at the server's number of attachments, so the limit of
                        // 10 includes them.
                        haveattachmentnum = attachmentlist.size();
                        attachmentAdapter.setDatas(attachmentlist);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                finish();
                break;

            case R.id.share_create_livetype:
                popupLiveType.show(getWindow().getDecorView());
                break;

            case R.id.share_create_chooseequipment://跳转无极设备选择界面
                Intent intent = new Intent(this, WJDeviceSelectActivity.class);
                // Only an existing selection is passed, so the selector opens with those serials
                // marked. The cast holds because the field is created as an ArrayList.
                if(selectDevicestrlist!=null&&selectDevicestrlist.size()>0){
                    intent.putStringArrayListExtra("selectDevice", (ArrayList<String>) selectDevicestrlist);
                }
                startActivity(intent);

                break;

            case R.id.share_create_live_start_time://直播开始时间
                selectTime(mStartTime.getText().toString().trim(), mShare_create_live_start_time_tv);
                break;
            case R.id.share_create_live_end_time://直播持续时长
                pvOptions.show();
                break;

            case R.id.share_create_live_img://直播封面选择从相册选择
                if (mRxPermissions == null) {
                    mRxPermissions = new RxPermissions(this);
                }
                mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {//是否获取到权限
                            chooseAlbums();
                        } else {
                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "权限申请失败");
                        }
                    }
                });
                break;

            case R.id.share_create_live_submit://提交
                checkContent();
                break;

            case R.id.tv_copy://复制推流地址的事件
                try {
                    // 得到剪贴板管理器
                    ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("Label",tv_pashaddress.getText().toString()));
                }catch (Exception e){
                    Log.i("Ming","错误事项: "+e.getMessage());
                }
                ToastOnlyOneUtil.showText(this, "复制成功");
                break;

            case R.id.ll_addattachment://添加附件
                // The limit of 10 counts server attachments and local ones together.
                if(haveattachmentnum<10){
                    popupAttach.show(getWindow().getDecorView());
                }else{
                    ToastOnlyOneUtil.showText(this, "附件不能多于10个");
                }
                break;
        }
    }


    /**
     * Checks name, start time and duration in that order and stops at the first empty one. The
     * wording depends on the type: "3" live, "2" meeting, anything else course ware. Only when all
     * three are filled, and an edit's details have loaded, does commit run.
     */
    private void checkContent() {
        if (TextUtils.isEmpty(mShare_create_live_name.getText().toString().trim())) {
            switch (mWareType) {
                case "3":
//                    直播
                    ToastOnlyOneUtil.showText(this, "直播名称不能为空");
                    return;
                case "2":
//                    会议
                    ToastOnlyOneUtil.showText(this, "会议名称不能为空");
                    return;
                default:
//                    课件
                    ToastOnlyOneUtil.showText(this, "课件名称不能为空");
                    return;
            }
        }
        if (TextUtils.isEmpty(mShare_create_live_start_time_tv.getText().toString().trim())) {
            switch (mWareType) {
                case "3":
//                    直播
                    ToastOnlyOneUtil.showText(this, "请选择直播时间");
                    return;
                case "2":
//                    会议
                    ToastOnlyOneUtil.showText(this, "请选择会议时间");
                    return;
                default:
//                    课件
                    ToastOnlyOneUtil.showText(this, "请选择开始时间");
                    return;
            }

        }
        if (TextUtils.isEmpty(mShare_create_live_end_time_tv.getText().toString().trim())) {
            switch (mWareType) {
                case "3":
//                    直播
                    ToastOnlyOneUtil.showText(this, "请输入直播时长");
                    return;
                case "2":
//                    会议
                    ToastOnlyOneUtil.showText(this, "请输入会议时长");
                    return;
                default:
//                    课件
                    ToastOnlyOneUtil.showText(this, "请选择持续时间");
                    return;
            }
        }
        if (mCourseWareInfo != null && !mDetailLoaded) {
            // An edit sent before the details arrive would overwrite the stored cover with an empty one.
            ToastOnlyOneUtil.showText(this, "详情未加载完成,暂不能提交");
            return;
        }
        commit();
    }


    private void chooseliveAlbums() {
        // Album picker for attachments. mSelectType marks result 188 as attachments, and the count
        // is capped at 10 minus the current count.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {//是否获取到权限
                            mSelectType = "type_all";
                            ChooseUtils.ChooseCreateLive(ShareCreateCouresLiveActivity.this,10-haveattachmentnum,3);
                        } else {
                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "权限申请失败");
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void choosefilePermissions() {
        // Uses the RxPermissions instance from liveHelper. File picker results come back under
        // request code 234.
        liveHelper.rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {//是否获取到权限
                            FilePickerBuilder.getInstance().setMaxCount(10-haveattachmentnum)
                                    .setActivityTheme(R.style.LibAppTheme)
                                    .pickFile(ShareCreateCouresLiveActivity.this);
                        } else {
                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "权限申请失败");
                        }
                    }
                });

    }

    /**
     * Sends a create (POST) or an edit (PUT), then on success binds attachments through
     * setattachsource, uploading local files first. The progress HUD stays up until the last step
     * ends.
     */
    private void commit() {
        // Turns the duration label into seconds, e.g. "90分钟" gives 5400 and "4小时" gives 14400.
        if(mShare_create_live_end_time_tv.getText().toString().contains("小时")) {
            courseLength = (Integer.parseInt(mShare_create_live_end_time_tv.getText().toString().substring(0, (mShare_create_live_end_time_tv.getText().toString().indexOf("小"))))) * 60 * 60;
        }else{
            courseLength = (Integer.parseInt(mShare_create_live_end_time_tv.getText().toString().substring(0, (mShare_create_live_end_time_tv.getText().toString().indexOf("分"))))) * 60;
        }
        showDialog();
        if (mCourseWareInfo == null) {
//            新创建一个课件
            PostRequest request = EasyHttp.post("/api/course/addNewCourseWare");
            // liveType 1 is sent for types "2" and "4" only.
            if("2".equals(mWareType)) {
                request.json("liveType", 1);
            }
            if("4".equals(mWareType)) {
                request.json("liveType", 1);
                // cameraDevice is sent only after the selector has posted a list. An empty list
                // then sends "".
                if(havechangedevice) {
                    if(getdeviceInfo!=null&&getdeviceInfo.size()>0) {
                        List<String> jsonlist = new ArrayList<String>();
                        for (int i = 0; i < getdeviceInfo.size(); i++) {
                            CameraDeviceEntity cameraDeviceEntity = new CameraDeviceEntity();
                            cameraDeviceEntity.setCode(getdeviceInfo.get(i).getDevice_code());
                            cameraDeviceEntity.setSerial(getdeviceInfo.get(i).getDevice_serial());
                            // Each device becomes one JSON object. List.toString joins them with
                            // ", " inside brackets, which yields a JSON array as a string, e.g.
                            // [{...}, {...}].
                            jsonlist.add(new Gson().toJson(cameraDeviceEntity, CameraDeviceEntity.class));
                        }
                        Log.i("Ming", "jsonlist.toString(): " + jsonlist.toString());
                        request.json("cameraDevice", jsonlist.toString());
                    }else{
                        request.json("cameraDevice", "");
                    }
                }
            }
            request.json("courseWareName", mShare_create_live_name.getText().toString().trim())
                    .json("cover", uploadEntity.getSourcePath())
                    .json("coverId", String.valueOf(uploadEntity.getCommonSourceId()))
                    .json("introduce", mShare_create_live_description.getText().toString().trim())
                    .json("gmtCourseStart", mShare_create_live_start_time_tv.getText().toString().trim())
                    .json("courseWareType", mWareType)
                    .json("liveLength", courseLength)
                    .json("gmtCourseEnd", mShare_create_live_end_time_tv.getText().toString().trim())
                    .json("groupChatRight", "11")
                    .json("allowBackView", mShare_create_live_lock_back_switch.isChecked() ? "[\"\",\"\"]" : "")
                    .execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            dismissDialog();
                            // Wording rule: types "1" and "2" get the 创建 text, and every other
                            // type gets the 发布 text.
                            int wareTypeInt = -1;
                            switch (mWareType) {
                                case "1":
                                    wareTypeInt = 0;
                                    break;
                                case "2":
                                    wareTypeInt = 1;
                                    break;
                            }
                            switch (wareTypeInt) {
                                case 0:
//                                    直播
                                case 1:
//                                    会议
                                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "创建失败");
                                    break;
                                default:
                                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "发布失败");
                                    break;
                            }
                        }

                        @Override
                        public void onSuccess(AddShareCreateCourseEntity responseBody) {
                            // Read once the code is checked, because setattachsource binds
                            // attachments to this new record's id.
                            if ("200".equals(responseBody.getCode()) && responseBody.isSuccess()) {
                                attachcoursewareId = responseBody.getData().getCourseWareId();
                                if(originalattachmentlist==attachmentlist) {
                                    dismissDialog();
                                    finish();
                                    int wareTypeInt = -1;
                                    switch (mWareType) {
                                        case "1":
                                            wareTypeInt = 0;
                                            break;
                                        case "2":
                                            wareTypeInt = 1;
                                            break;
                                    }
                                    switch (wareTypeInt) {
                                        case 0:
//                                    直播
                                        case 1:
//                                    会议
                                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "创建成功");
                                            break;
                                        default:
                                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "发布成功");
                                            break;
                                    }
                                }else{
//                                  如果有附件再传递到附件服务网上获得附件的sourceid，制作成网上的附件sourceid列表
                                    if(attachmentlist!=null&&attachmentlist.size()>0) {
                                        if (internetsourceId != null) {
                                            internetsourceId.clear();
                                        }
                                        if (attachlocalbeans != null) {
                                            attachlocalbeans.clear();
                                        }
                                        for (int i = 0; i < attachmentlist.size(); i++) {
//                                              创会所添加的本地的sourceid = 0
                                            if (attachmentlist.get(i).getSourceId() != 0) {
                                                internetsourceId.add(attachmentlist.get(i).getSourceId()+"");
                                            } else {
                                                attachlocalbeans.add(attachmentlist.get(i));
                                            }
                                        }

                                        // Cleared before uploading, so the message 291 handler
                                        // only collects ids from this run.
                                        if(localsourceId!=null)
                                            localsourceId.clear();

                                        if(attachlocalbeans!=null&&attachlocalbeans.size()>0){
                                            uploadfiles();
                                        }else{
                                            setattachsource(internetsourceId);
                                        }
                                    }else{
                                        // No attachments left, so an empty files value is sent for
                                        // the record.
                                        setattachsource(null);
                                    }
                                }
                            } else {
                                dismissDialog();
                                int wareTypeInt = -1;
                                switch (mWareType) {
                                    case "1":
                                        wareTypeInt = 0;
                                        break;
                                    case "2":
                                        wareTypeInt = 1;
                                        break;
                                }
                                switch (wareTypeInt) {
                                    case 0:
//                                    直播
                                    case 1:
//                                    会议
                                        ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "创建失败");
                                        break;
                                    default:
                                        ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "发布失败");
                                        break;
                                }
                            }
                        }
                    });
        } else {
            PutRequest request = EasyHttp.put("/api/course/editNewCourseWare");
            if("2".equals(mWareType)) {
                request.json("liveType", 1);
            }
            if("4".equals(mWareType)) {
                request.json("liveType", 1);
                if(havechangedevice) {
                    if(getdeviceInfo!=null&&getdeviceInfo.size()>0) {
                        List<String> jsonlist = new ArrayList<String>();
                        for (int i = 0; i < getdeviceInfo.size(); i++) {
                            CameraDeviceEntity cameraDeviceEntity = new CameraDeviceEntity();
                            cameraDeviceEntity.setCode(getdeviceInfo.get(i).getDevice_code());
                            cameraDeviceEntity.setSerial(getdeviceInfo.get(i).getDevice_serial());
                            jsonlist.add(new Gson().toJson(cameraDeviceEntity, CameraDeviceEntity.class));
                        }
                        Log.i("Ming", "jsonlist.toString(): " + jsonlist.toString());
                        request.json("cameraDevice", jsonlist.toString());
                    }else{
                        request.json("cameraDevice", "");
                    }
                }
            }
            // Edit identifies the record by the id of the passed record.
            request.json("courseWareId", mCourseWareInfo.getCourseWareId())
                    .json("courseWareName", mShare_create_live_name.getText().toString().trim())
                    .json("cover", uploadEntity.getSourcePath())
                    .json("coverId", uploadEntity.getCommonSourceId())
                    .json("introduce", mShare_create_live_description.getText().toString().trim())
                    .json("gmtCourseStart", mShare_create_live_start_time_tv.getText().toString().trim())
                    .json("courseWareType", mWareType)
                    .json("liveLength", courseLength)
                    .json("gmtCourseEnd", mShare_create_live_end_time_tv.getText().toString().trim())
                    .json("groupChatRight", "11")
                    .json("allowBackView", mShare_create_live_lock_back_switch.isChecked() ? "[\"\",\"\"]" : "")
                    .execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
                        @Override
                        public void onError(ApiException e) {
                            dismissDialog();
                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "编辑失败");
                        }
                        @Override
                        public void onSuccess(AddShareCreateCourseEntity responseBody) {
                            if ("200".equals(responseBody.getCode()) && responseBody.isSuccess()) {
                                if(originalattachmentlist==attachmentlist) {
                                    dismissDialog();
                                    finish();
                                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "编辑成功");
                                }else {
                                    if(attachmentlist!=null&&attachmentlist.size()>0) {
                                        if (internetsourceId != null) {
                                            internetsourceId.clear();
                                        }
                                        if (attachlocalbeans != null) {
                                            attachlocalbeans.clear();
                                        }
                                        for (int i = 0; i < attachmentlist.size(); i++) {
//                                              创会所添加的本地的sourceid = 0
                                            if (attachmentlist.get(i).getSourceId() != 0) {
                                                internetsourceId.add(attachmentlist.get(i).getSourceId()+"");
                                            } else {
                                                attachlocalbeans.add(attachmentlist.get(i));
                                            }
                                        }

                                        if(localsourceId!=null)
                                            localsourceId.clear();

                                        if(attachlocalbeans!=null&&attachlocalbeans.size()>0){
                                            uploadfiles();
                                        }else{
                                            setattachsource(internetsourceId);
                                        }
                                    }else{
                                        setattachsource(null);
                                    }
                                }
                            } else {
                                dismissDialog();
                                ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "编辑失败");
                            }
                        }
                    });
        }
    }


    /**
     * Binds attachment ids to attachcoursewareId and shows the final result; the screen closes on
     * success only. The argument must be an ArrayList or null because of the cast below.
     */
    private void setattachsource(List<String> internetsourceId) {

        String sourceIds = "";
        if(internetsourceId!=null&&internetsourceId.size()>0){
            // For example ["12","40"] becomes "12,40". Null or an empty list sends "".
            sourceIds = StringUtils.join((ArrayList<String>)internetsourceId,",");
        }
        PutRequest request = EasyHttp.put("/api/course/setCommonSource");
        request.json("courseWareId", attachcoursewareId)
                .json("files", sourceIds);
        request.execute(new SimpleCallBack<AddShareCreateCourseEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissDialog();
                if (mCourseWareInfo == null) {
                    int wareTypeInt = -1;
                    switch (mWareType) {
                        case "1":
                            wareTypeInt = 0;
                            break;
                        case "2":
                            wareTypeInt = 1;
                            break;
                    }
                    switch (wareTypeInt) {
                        case 0:
//                                    直播
                        case 1:
//                                    会议
                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "创建失败");
                            break;
                        default:
                            ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "发布失败");
                            break;
                    }
                } else {
                    ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "编辑失败");
                }
            }

            @Override
            public void onSuccess(AddShareCreateCourseEntity responseBody) {
                dismissDialog();
                if ("200".equals(responseBody.getCode()) && responseBody.isSuccess()) {
                    if (mCourseWareInfo == null) {
                        int wareTypeInt = -1;
                        switch (mWareType) {
                            case "1":
                                wareTypeInt = 0;
                                break;
                            case "2":
                                wareTypeInt = 1;
                                break;
                        }
                        switch (wareTypeInt) {
                            case 0:
//                                    直播
                            case 1:
//                                    会议
                                ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "创建成功");
                                break;
                            default:
                                ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "发布成功");
                                break;
                        }
                    } else {
                        ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "编辑成功");
                    }
                    finish();
                } else {
                    if (mCourseWareInfo == null) {
                        int wareTypeInt = -1;
                        switch (mWareType) {
                            case "1":
                                wareTypeInt = 0;
                                break;
                            case "2":
                                wareTypeInt = 1;
                                break;
                        }
                        switch (wareTypeInt) {
                            case 0:
//                                    直播
                            case 1:
//                                    会议
                                ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "创建失败");
                                break;
                            default:
                                ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "发布失败");
                                break;
                        }
                    } else {
                        ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "编辑失败");
                    }
                }
            }
        });
    }

    /**
     * Starts the upload chain at index 0. Callers only reach this when attachlocalbeans is
     * non-empty, since get(0) would throw otherwise.
     */
    private void uploadfiles() {
        cutfile(attachlocalbeans.get(0), 0, attachlocalbeans.size());
    }

    /**
     * Uploads one local file, whose downloadUrl holds its local path. Its completion posts message
     * 291 carrying the next index, and the handler starts the next upload from there.
     */
    private void cutfile(AttachmentBean uploadattachbean, int cutnum, int allfilenum) {
        LiveCourseAttachFileUtil liveCourseAttachFileUtil = new LiveCourseAttachFileUtil();
        liveCourseAttachFileUtil.cutFileUpload(uploadattachbean.getDownloadUrl());
        liveCourseAttachFileUtil.setOnUpLoadListener(new LiveCourseAttachFileUtil.OnUpLoadListener() {
            @Override
            public void onUpdate(int finish, int total) {

            }

            @Override
            public void onComplete(int sourceId) {
                Message message = Message.obtain();
                message.what = 291;
                message.obj = sourceId;
                // Index of the next file, which also equals the number of files done so far.
                message.arg1 = cutnum + 1;
                message.arg2 = allfilenum;
                mHandler.sendMessage(message);
            }
        });
    }

//弹出手机键盘并把键盘的editview覆盖的方法，用dispatchTouchEvent实现

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN. The event still passes on, so the tap also reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Strict comparisons, so a touch exactly on the edge counts as outside and hides the
            // keyboard.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditView上，和用户用轨迹球选择其他的焦点
        return false;
    }

    // 获取InputMethodManager，隐藏软键盘
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    private void toast(String msg) {
        ToastMySystem.makeText(this, this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 选择系统时间
     *
     * @param title              显示的标题
     * @param share_crate_parent 显示所选时间的控件
     */
    private void selectTime(String title, TextView share_crate_parent) {
        // Picks year to minute only. The range starts now with no upper bound, so past times
        // cannot be chosen. The Date is stored as the view's tag as well as shown as text.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                share_crate_parent.setTag(date);
                share_crate_parent.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setTitleText(title)
                .isCenterLabel(false)
                .setRangDate(Calendar.getInstance(), null)
                .setDividerColor(0xFF444444)
                .setContentSize(21)
                .setBackgroundId(0x00FFFFFF)
                .setDecorView(null)
                .build();
        pvTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可能影响开始日期及结果日期

        pvTime.show();
    }

    /**
     * 此方法是选择完毕后自动回调的
     *
     * @param date Date
     * @return String
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Same "yyyy-MM-dd HH:mm" pattern initView uses for an edited record, so the start time
        // text has one shape in both modes. commit sends this text as gmtCourseStart.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    private void chooseAlbums() {
        // One image only; onActivityResult reads the first result.
        Matisse.from(this).choose(MimeType.ofImage())   //只显示图片
                .theme(R.style.Matisse_Dracula) //黑色主题
                .countable(false)//true:选中后显示数字;false:选中后显示对号，默认为true
                .maxSelectable(1)//最大可选择图片数量
                .originalEnable(true)//是否选择原图
                .maxOriginalSize(10)//照片最大
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //REQUEST_CODE_CHOOSE直播封面图选择
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            //使用intent接收传过来的图片进行裁剪
            List<Uri> result = Matisse.obtainResult(data);
            // maxSelectable(1) in chooseAlbums, so the first Uri is the only one.
            beginCrop(result.get(0));
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // A cancelled crop leaves the current cover unchanged.
                handleCropResult(activityResult.getUri());//并且展示图片
            }
            //上个步骤就是裁剪请求码 CROP_IMAGE_ACTIVITY_REQUEST_CODE 203接收
        } else if (requestCode == 234) {
            // 文件选择器返回的文档
            if (resultCode == RESULT_OK && null != data) {
                // Documents from the file picker. Each accepted path becomes a local bean appended
                // to the shown list.
                List<String> mpathlist = new ArrayList<String>();
                mpathlist.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                if (mpathlist.size() > 0) {
                    for(int i=0;i<mpathlist.size();i++) {
                        String filepath = mpathlist.get(i);
                        Log.i("Ming", "FileSizeUtil.getFileOrFilesSize(mpath, FileSizeUtil.SIZETYPE_kb): " + FileSizeUtil.getFileOrFilesSize(filepath, 2));
                        // Files whose size reads as 0 are rejected with a toast and not added.
                        if (FileSizeUtil.getFileOrFilesSize(filepath, 2) > 0) {
                            if (FileSizeUtil.getFileOrFilesSize(filepath, 3) < 200) {
                                String filename = "未知文件";
                                if (TextUtils.isEmpty(filepath) || !filepath.contains("/")) {
                                    filename = "未知文件";
                                } else {
                                    // The last path segment becomes the name:
                                    // "/storage/docs/plan.pdf" gives "plan.pdf". A path with no
                                    // slash gives "未知文件".
                                    filename = filepath.substring(filepath.lastIndexOf("/") + 1, filepath.length());
                                }
                                // No sourceId is set here, and commit uploads beans whose sourceId
                                // is 0 as local files.
                                AttachmentBean attachmentBean = new AttachmentBean();
                                attachmentBean.setDownloadUrl(filepath);
                                attachmentBean.setSourceName(filename);
                                attachmentBean.setSourceSize((int)FileSizeUtil.getFileOrFilesSize(filepath, 2));//KB 处理
                                attachmentlist.add(attachmentBean);
                            } else {
                                ToastOnlyOneUtil.showText(this, "附件不支持超过500M的文件");
                            }
                        } else {
                            /*都弹出一样的吐司了，无需显示文件名*/
                            ToastOnlyOneUtil.showText(this, "无效文件不能作为附件上传");
                        }
                    }
                    // The count is recomputed from the whole list, so the limit covers server
                    // attachments and earlier picks.
                    haveattachmentnum = attachmentlist.size();
                    attachmentAdapter.setDatas(attachmentlist);
                }
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && "type_all".equals(mSelectType)) {
            // 相册选择返回的附件
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Album attachments use the real path when there is one and fall back to the path
            // otherwise.
            List<String> mpathlist = new ArrayList<String>();
            for (int i = 0; i < selectList.size(); i++) {
                if (!TextUtils.isEmpty(selectList.get(i).getRealPath())) {
                    mpathlist.add(selectList.get(i).getRealPath());
                } else {
                    mpathlist.add(selectList.get(i).getPath());
                }
            }
            if (mpathlist.size() > 0) {
                for(int i=0;i<mpathlist.size();i++) {
                    String filepath = mpathlist.get(i);
                    if (FileSizeUtil.getFileOrFilesSize(filepath, 3) < 200) {
                        String filename = "未知文件";
                        if (TextUtils.isEmpty(filepath) || !filepath.contains("/")) {
                            filename = "未知文件";
                        } else {
                            filename = filepath.substring(filepath.lastIndexOf("/") + 1, filepath.length());
                        }
                        AttachmentBean attachmentBean = new AttachmentBean();
                        attachmentBean.setDownloadUrl(filepath);
                        attachmentBean.setSourceName(filename);
                        attachmentBean.setSourceSize((int)FileSizeUtil.getFileOrFilesSize(filepath, 2));//KB 处理
                        attachmentlist.add(attachmentBean);
                    } else {
                        ToastOnlyOneUtil.showText(this, "附件不支持超过500M的文件");
                    }
                }
                haveattachmentnum = attachmentlist.size();
                attachmentAdapter.setDatas(attachmentlist);
            }
        }
    }

    private void beginCrop(Uri source) {
        photo_file = new File(this.getCacheDir(), "persion_photo" + System.currentTimeMillis());
        // Cover crop at a fixed 5:3 ratio, with no rotation or flipping.
        CropImage.activity(source)
                .setAspectRatio(5, 3)
                .setAllowCounterRotation(false)
                .setAllowRotation(false)
                .setAllowFlipping(false)
                .setBorderCornerLength(0)
                .start(this);
    }

    private void handleCropResult(Uri resultUri) {
        if (resultUri != null) {
            try {
                File file = new File(resultUri.getPath());
                // Only the latest cropped file is kept for compression.
                listExtra.clear();
                listExtra.add(file.getAbsolutePath());

                /**
                 * 压缩处理
                 */
                compressWithLs(listExtra);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * 初始化Luban压缩图片地址
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/photo/";
        File file = new File(path);
        if (file.mkdirs()) {

        }
        return path;
    }

    /**
     * 使用 Luban 压缩
     *
     * @param photos 压缩的图片文件列表
     */
    private void compressWithLs(final List<String> photos) {
        // Luban leaves images under 50 KB uncompressed. Compressed output goes to the directory
        // from getPath.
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
                        // 压缩成功后回到主线程上传压缩后的图片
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
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "图片上传失败");
                            }
                        });
                    }
                }).launch();//启动压缩
    }

    /**
     * 上传压缩后的图片
     *
     * @param photos 未压缩文件列表
     * @param file   压缩后的文件
     */
    private void showResult(List<String> photos, File file) {
        // Every successful compression triggers an upload. compressFile keeps the last compressed
        // file.
        postImageFile(file);
        compressFile = file;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDevice(List<DeviceInfo> device) {
        // Any selection event, even an empty list, sets this flag, so commit then sends
        // cameraDevice ("" when empty).
        havechangedevice = true;
        getdeviceInfo = device;
        if (getdeviceInfo.size() == 0) {
            tv_chooseequipment.setText("请选择设备");
        } else {
            tv_chooseequipment.setText(String.format("已添加%s台设备", getdeviceInfo.size()));
        }
    }

    /**
     * 上传封面图片
     *
     * @param file 压缩文件
     */
    private void postImageFile(File file) {
        EasyHttp.post("/api/common/upload")
                .params("busType", "ware_image")
                .params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        ToastOnlyOneUtil.showText(ShareCreateCouresLiveActivity.this, "图片上传失败");
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(UploadEntity responseBody) {
                        // Replacing uploadEntity makes commit send the new cover path and id.
                        uploadEntity = responseBody.getData();
                        if (responseBody != null) {
                            GlideUtils.load(ShareCreateCouresLiveActivity.this, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + responseBody.getData().getSourcePath()).dontAnimate().placeholder(R.drawable.ic_choosepic1).into(mShare_create_live_img);
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
//        注意这里取消注册，否则可能会导致内存泄漏。
        super.onDestroy();
    }
}

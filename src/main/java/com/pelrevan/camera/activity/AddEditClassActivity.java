/*
 * Lets a teacher create a new courseware entry in a course, or edit an existing one. A nonzero
 * coursewareId extra selects edit mode: the saved record is loaded into the form and submitted
 * with a PUT. Otherwise the form starts empty and is submitted with a POST. The chosen class type
 * (0 to 5) decides which form rows are visible and which extra JSON fields launchclass and
 * editclass attach. Pickers, popups, activity results and one EventBus handler fill shared fields
 * such as classtype, chapterId, mpath, fileId, uploadEntity and mDeviceInfoList, which the publish
 * button reads after checkMsg passes. A picked media file goes first through checkfile, which
 * reuses a server copy with the same MD5 or uploads the file in pieces, and only then is submitted
 * with the resulting source id.
 */
package com.pelrevan.camera.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.suke.widget.SwitchButton;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.wj.uikit.WJDeviceSelectActivity;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.db.DeviceInfo;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.FileSizeUtil;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.KeyBoardUtils;
import com.pelrevan.camera.Util.MD5Util;
import com.pelrevan.camera.Util.MediaFile;
import com.pelrevan.camera.Util.MyClickUtil;
import com.pelrevan.camera.Util.PathUtils;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.fileUtils.FileHttpUtils;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.GlideImageEngine;
import com.pelrevan.camera.customview.GradientRoundProgress;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.entity.AssistantTeacherEntity;
import com.pelrevan.camera.entity.CameraDeviceEntity;
import com.pelrevan.camera.entity.ChapterLsitEntity;
import com.pelrevan.camera.entity.CheckFileEntity;
import com.pelrevan.camera.entity.ClassDetailToEditEntity;
import com.pelrevan.camera.entity.CourseCreatePermissionEntity;
import com.pelrevan.camera.entity.EquipmentPashEntity;
import com.pelrevan.camera.employees.entity.UploadEntity;
import com.pelrevan.camera.eventbus.CoursewareListReflashEvent;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopUpWindowClassType;
import com.pelrevan.camera.popupwindows.PopUpWindowTopFunction;
import com.pelrevan.camera.popupwindows.PopupSelectDevice;
import com.pelrevan.camera.popupwindows.XiaoBanWindowFunction;
import com.pelrevan.camera.setting.AppConstant;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.URLEncoder;
import java.text.ParseException;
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
 * Implements View.OnClickListener so that a single switch in onClick handles the row, label and
 * button taps registered in initview. The buttons inside the popups use their own anonymous
 * listeners instead, set up in initpop and initteachpop.
 */
public class AddEditClassActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Request code handed to Matisse in chooseAlbums. onActivityResult matches it together with
     * RESULT_OK and passes the first picked image Uri to beginCrop.
     */
    public static final int REQUEST_CODE_CHOOSE = 20;
    //获取课件id
    int getcoursewareId;
    /**
     * 选择文件的请求码
     */

    private static final int FILE_REQUEST_CODE = 50;

    /**
     * Header title. initview sets it to the edit heading or the publish heading depending on
     * whether getcoursewareId is nonzero.
     */
    TextView lefttitle_title;
    //顶部返回
    ImageView lefttitle_back;
    //顶部功能按键
    ImageView lefttitle_function;
    //课件名字
    EditText et_classname;
    //选择章节
    LinearLayout ll_choosechapter;
    /**
     * Shows the chosen chapter name. The chapter picker writes it, and in edit mode so does the
     * match of the saved courseDirectoryId against the loaded chapter list.
     */
    TextView tv_chapter;
    //课件简介
    EditText et_content;
    //课件类型
    TextView tv_type;
    /**
     * Row that opens the class-type popup. initview disables it in edit mode, so an existing
     * courseware cannot change its type.
     */
    LinearLayout ll_choosetype;
    //上传文件选项
    LinearLayout ll_updatefile;
    //选择直播类型
    LinearLayout ll_livetype;
    /**
     * Live sub-type label. It is always written together with the code it represents:
     * liveteachtype for type 1, or liveType for small-class type 2.
     */
    TextView tv_livetype;

    /**
     * Icon for the picked or saved media file. It gets the video or the audio drawable, depending
     * on MediaFile's extension checks on the file name or path.
     */
    ImageView iv_file_type;
    /**
     * File name shown to the user. checkfile also URL-encodes this text and sends it as the
     * fileName parameter, so the label must hold the real name whenever an upload starts.
     */
    TextView tv_filename;
    //开课时间
    LinearLayout ll_choosetime;
    /**
     * Device-kind row, shown only for class type 4. Tapping it opens the PopupSelectDevice list,
     * whose choice sets devicType and rearranges the form.
     */
    private LinearLayout mLl_devicetype;
    private TextView mTv_devicetype;
    /**
     * Device-count row, shown for the first device kind (devicType 1). Tapping it starts
     * WJDeviceSelectActivity with the serials that are currently selected.
     */
    private LinearLayout mLl_devicetype_number;
    private TextView mTv_devicetype_number;
    /**
     * Start time text in the yyyy-MM-dd HH:mm pattern. Both submits send it as gmtCourseStart, and
     * checkMsg parses it with the same pattern, so the picker's format and the parser's pattern
     * must stay identical.
     */
    TextView tv_classtime;
    //视频课程的下课时间
    LinearLayout ll_classendtime;
    /**
     * Deadline for type 0 courseware. Here it only feeds checkMsg's comparison with the start
     * time. The submit requests send tv_endtime as gmtCourseEnd, not this label.
     */
    TextView tv_classendtime;

    //持续时间
    LinearLayout ll_classtimelength;
    /**
     * Duration label filled from the option picker, for example 40分钟 or 3小时. launchclass and
     * editclass parse the leading number back into seconds, so every picker entry must end in 分钟
     * or 小时.
     */
    TextView tv_classtimelength;
    //课程图片
    ImageView iv_classpic;
    //推流地址
    LinearLayout ll_pashaddress;
    /**
     * Push URL, taken either from the buildLiveUrl response or from the saved record. The tv_copy
     * handler copies exactly this text to the clipboard.
     */
    TextView tv_pashaddress;
    //复制按键
    TextView tv_copy;
    //允许回看
    LinearLayout ll_backsee;
    /**
     * Replay switch. Its checked state shows or hides the replay start and end rows, and it
     * decides whether getbackseejson returns a JSON pair or an empty string.
     */
    SwitchButton btn_backsee;
    //回看开始时间
    LinearLayout ll_starttime;
    /**
     * Replay start text. checkMsg requires it to be no earlier than the class start time and no
     * later than the replay end.
     */
    TextView tv_starttime;
    //回看结束时间
    LinearLayout ll_endtime;
    /**
     * Replay end text. Both submit requests also send this value as gmtCourseEnd, in addition to
     * using it inside the allowBackView pair.
     */
    TextView tv_endtime;
    //发布按键
    TextView btn_launch;
    //文件返回地址
    String mpath;
    //返回文件类型，1代表视频，2代表音频
    int mfiletype;
    //传给后台的课程类型
    String liveteachtype;
    //上传后获得文件id
    int fileId;
    //直播的章节ID
    int chapterId;
    //课程Id
    int getcourseId;
    //直播课的竖向类型liveType
    String liveType;
    //商用直播后返回的直播id
    String getliveId;

    /**
     * Upload progress ring inside mFlProgress. checkfile resets it to 0, and sets it to 100 when
     * the server already has the file.
     */
    GradientRoundProgress mprogress_bar;

    /**
     * The only view injected by ButterKnife; all the others are looked up in initview. The overlay
     * is shown while checkfile runs and hidden again when the check or a submit fails.
     */
    @BindView(R.id.Fl_progress)
    FrameLayout mFlProgress;


    /**
     * Popup with the three teaching-live sub-types. It is built in initteachpop and opened from
     * the live-type row whenever the type label is not the small-class label.
     */
    PopUpWindowTopFunction popUpWindowTeachType;
    //选择课件类型
    PopUpWindowClassType popUpWindowclasstype;
    /**
     * Buttons taken from popUpWindowTeachType. Three choices plus cancel are relabelled and wired
     * here.
     */
    private TextView btn_Teachtype_one, btn_Teachtype_two, btn_Teachtype_three, btn_Teachtype_cancel;
    /**
     * The six class-type buttons plus cancel. Button n sets classtype to n-1, and
     * getcoursecreatepermission hides the buttons for types the school is not allowed to create.
     */
    private TextView btn_classtype_one, btn_classtype_two, btn_classtype_three, btn_classtype_four, btn_classtype_five, btn_classtype_six, btn_classtype_cancel;

    /**
     * Created in initview. It is used only when the cover image is tapped, to request external
     * storage read and write access before the gallery opens.
     */
    private RxPermissions rxPermissions;
    //课堂类型
    int classtype;
    /**
     * Popup with the small-class live sub-types. Its callback stores both the display name and the
     * type code, the code going into liveType.
     */
    XiaoBanWindowFunction xiaobanTeachType;
    //获取开课时间
    private TimePickerView pvTime1;
    //获取视频课的下课时间
    private TimePickerView pvClassEndTime1;
    //获取回看开始时间
    private TimePickerView pvStartTime;
    //获取回看结束时间
    private TimePickerView pvEndTime;

    //持续时间
    private OptionsPickerView pvOptions;
    //裁剪照片文件
    private File photo_file;
    //编辑之前获得课程详情数据
    private ClassDetailToEditEntity.DataBean classdetailBean;

    //章节列表
    private OptionsPickerView ChapterpvOptions;
    /**
     * Last chapter list response. The picker callback indexes its data by the picked position, so
     * its order must match Chapteroptions1Items exactly.
     */
    private ChapterLsitEntity chapterlistentity;
    /**
     * Display names for the chapter picker. initchapterdata appends to it without clearing, so it
     * grows if the chapter list is loaded more than once.
     */
    private ArrayList<String> Chapteroptions1Items = new ArrayList<>();
    /**
     * Live duration in seconds. It is recomputed from tv_classtimelength right before each submit,
     * and read from getLiveLength when an existing record is loaded.
     */
    private int courseLength = -1;


    //持续时间
    private ArrayList<String> options1Items = new ArrayList<>();

    //压缩后的图片文件
    private File compressFile;

    /**
     * One-element list holding the cropped image path. It is replaced on every crop and handed to
     * Luban for compression.
     */
    private ArrayList<String> listExtra = new ArrayList<>();

    /**
     * Cover image as a source path plus commonSourceId. null means there is no cover, and both
     * submits then send empty strings. postImageFile sets it when an upload succeeds, and edit
     * mode rebuilds it from the saved record.
     */
    private UploadEntity.DataBean uploadEntity = null;

    private List<ChapterLsitEntity.DataBean> chapterListBean = new ArrayList<>();
    /**
     * 助教老师
     */
    private String mAssistantTeacher = "";

    /**
     * The order of the calls matters. Intent extras must be read before initview branches on
     * getcoursewareId. initpop must build popUpWindowclasstype before getcoursecreatepermission's
     * response toggles its buttons and before onPause dismisses it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // ADJUST_PAN keeps the layout size fixed and pans the window, so the focused EditText
        // stays above the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Registers this activity so addDevice receives device-list events from the default bus.
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_addeditclass);
        // Binds mFlProgress. It must follow setContentView, otherwise the view does not exist yet.
        ButterKnife.bind(this);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        // Fully transparent status bar color, combined with the immersive flag set on the line
        // above.
        StatusBarUtil.setStatusBarColor(this,0x00000000);

        getintentdata();
        initpop();
        initteachpop();
        initview();
        inittimer();
        initoptionpicker();
        getcoursecreatepermission();

    }

    //获取开课时间
    private void inittimer() {
        // All four time pickers share the same setup: year-to-minute columns, and a range starting
        // at the current moment so that past times cannot be chosen. Each writes its result
        // through getTime, whose pattern matches the one checkMsg parses.
        pvTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Writes the formatted start time. checkMsg rejects an empty start label before it
                // compares any times.
                tv_classtime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setTitleText("开课时间")//标题文字
                .isCenterLabel(false)
                .setRangDate(Calendar.getInstance(), null)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setBackgroundId(0xFFFFFF)//设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvTime1.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。


        //视频课下课时间
        pvClassEndTime1 = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The deadline picked here affects only checkMsg's ordering check for type 0. It
                // is not part of either submit body.
                tv_classendtime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setTitleText("视频截止时间")//标题文字
                .isCenterLabel(false)
                .setRangDate(Calendar.getInstance(), null)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setBackgroundId(0xFFFFFF)//设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvClassEndTime1.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。

        //回看开始时间
        pvStartTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Replay start. checkMsg requires this value to be no earlier than the class start
                // time.
                tv_starttime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setTitleText("回看开始时间")//标题文字
                .isCenterLabel(false)
                .setRangDate(Calendar.getInstance(), null)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setBackgroundId(0xFFFFFF)//设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvStartTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。


        //回看结束时间
        pvEndTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Replay end. Besides the allowBackView pair, both submit requests send this text
                // as gmtCourseEnd.
                tv_endtime.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setTitleText("回看结束时间")//标题文字
                .isCenterLabel(false)
                .setRangDate(Calendar.getInstance(), null)
                .setDividerColor(Color.DKGRAY)
                .setContentSize(21)
                .setBackgroundId(0xFFFFFF)//设置外部遮罩颜色
                .setDecorView(null)
                .build();
        pvEndTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。

    }


    /**
     * Builds the chapter picker from the names extracted by getChapterList. ChapterpvOptions
     * exists only after that response has arrived, and the chapter row's click calls show on it.
     */
    private void initchapterdata(List<String> list) {


        //选项1
        Chapteroptions1Items.addAll(list);

        ChapterpvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = Chapteroptions1Items.get(options1);
                // The picked position maps into chapterlistentity's data in the same order the
                // names were added. This gives the CourseDirectoryId that both submits send as
                // courseDirectoryId.
                chapterId = chapterlistentity.getData().get(options1).getCourseDirectoryId();

                tv_chapter.setText(tx);
            }
        })
                .setTitleText("请选择章节")
                .build();

        // Single-level picker: only options1 is meaningful in the callback.
        ChapterpvOptions.setPicker(Chapteroptions1Items);

    }

    /**
     * Nineteen fixed durations: twelve minute values from 10分钟 to 150分钟, then seven hour values
     * from 3小时 to 12小时. The label text itself is the stored value. launchclass converts it at
     * submit time: 45分钟 becomes 45*60 = 2700 seconds, and 3小时 becomes 3*3600 = 10800.
     */
    private void initoptionpicker() {
        //选项1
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
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);

                // Only the label changes here. courseLength is derived from this text later, when
                // a submit starts.
                tv_classtimelength.setText(tx);
            }
        })
                .setTitleText("持续时间")
                .build();
        pvOptions.setPicker(options1Items);

    }

    /**
     * Closes the class-type popup so it does not stay attached to the window while the activity is
     * in the background. The other popups are left alone here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        popUpWindowclasstype.getPopupWindow().dismiss();
    }

    /**
     * Both sub-type popups are created once here. The live-type row's click opens xiaobanTeachType
     * when tv_type reads the small-class label, and popUpWindowTeachType otherwise.
     */
    private void initteachpop() {

        //选择直播类型
        popUpWindowTeachType = new PopUpWindowTopFunction(this, 4);

        //选择小班课直播类型
        xiaobanTeachType = new XiaoBanWindowFunction(this, 4);

        // The small-class choice stores its code in liveType. checkMsg requires that code for type
        // 2, and launchclass sends it as liveType.
        xiaobanTeachType.setOnXiaoBanWindowClickListener(new XiaoBanWindowFunction.OnXiaoBanWindowClickListener() {
            @Override
            public void onItemClick(String name, String type) {

                tv_livetype.setText(name);
                liveType = type;
            }
        });

        btn_Teachtype_one = popUpWindowTeachType.getBtn_one();
        btn_Teachtype_two = popUpWindowTeachType.getBtn_two();
        btn_Teachtype_three = popUpWindowTeachType.getBtn_three();
        btn_Teachtype_cancel = popUpWindowTeachType.getBtn_cancel();

        btn_Teachtype_one.setText("教学直播");
        btn_Teachtype_two.setText("屏幕直播");
        btn_Teachtype_three.setText("摄像头主播");


        btn_Teachtype_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_livetype.setText("教学直播");

                // Codes for type 1 are 0, 1 and 3 for the three buttons; there is no 2.
                // getCourseWareById maps the same three codes back to labels when editing.
                liveteachtype = "0";
                popUpWindowTeachType.getPopupWindow().dismiss();

            }
        });
        //屏幕直播1
        btn_Teachtype_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_livetype.setText("屏幕直播");
                liveteachtype = "1";
                popUpWindowTeachType.getPopupWindow().dismiss();
            }
        });
        //摄像头3
        btn_Teachtype_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_livetype.setText("摄像头主播");
                liveteachtype = "3";
                popUpWindowTeachType.getPopupWindow().dismiss();
            }
        });
        btn_Teachtype_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpWindowTeachType.getPopupWindow().dismiss();

            }
        });

    }

    /**
     * Opens the system picker for any openable content. Filtering happens later in
     * onActivityResult, through a size limit and video/audio extension checks.
     */
    public void openFileChoose(View view) {
        Intent in = new Intent(Intent.ACTION_GET_CONTENT);
        in.addCategory(Intent.CATEGORY_OPENABLE);
        in.setType("*/*");

        startActivityForResult(in, FILE_REQUEST_CODE);
    }

    //选择直播按键
    private void initpop() {
        //选择课程类型
        popUpWindowclasstype = new PopUpWindowClassType(this, 4);

        // Buttons one to six set classtype 0 to 5. Each handler resets the visible rows for its
        // type and sets mfiletype to 0, so in create mode publishing skips checkfile until a new
        // file is picked under the new type.
        btn_classtype_one = popUpWindowclasstype.getBtn_one();
        btn_classtype_two = popUpWindowclasstype.getBtn_two();
        btn_classtype_three = popUpWindowclasstype.getBtn_three();
        btn_classtype_four = popUpWindowclasstype.getBtn_four();
        btn_classtype_five = popUpWindowclasstype.getBtn_five();
        btn_classtype_six = popUpWindowclasstype.getBtn_six();
        btn_classtype_cancel = popUpWindowclasstype.getBtn_cancel();
        //设置图视频课程
        btn_classtype_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Video/audio type. The start time defaults to now; the file and deadline rows are
                // shown, while the replay, live sub-type and duration rows are hidden.
                classtype = 0;
                tv_type.setText("视频音频");
                ll_livetype.setVisibility(View.GONE);
                ll_pashaddress.setVisibility(View.GONE);
                ll_choosetime.setVisibility(View.VISIBLE);
                tv_classtime.setText(DateTimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                ll_updatefile.setVisibility(View.VISIBLE);
                ll_classendtime.setVisibility(View.VISIBLE);
                ll_backsee.setVisibility(View.GONE);
                ll_classtimelength.setVisibility(View.GONE);
                mfiletype = 0;
                iv_file_type.setVisibility(View.GONE);
                tv_filename.setVisibility(View.GONE);
                mLl_devicetype.setVisibility(View.GONE);
                mLl_devicetype_number.setVisibility(View.GONE);
                popUpWindowclasstype.getPopupWindow().dismiss();
                mTv_devicetype.setText("");
            }
        });
        //直播课程
        btn_classtype_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Teaching live. The sub-type and the time must be chosen again, so both labels
                // and both sub-type codes are cleared; the duration and replay rows appear.
                classtype = 1;
                tv_type.setText("教学直播");
                ll_livetype.setVisibility(View.VISIBLE);
                ll_pashaddress.setVisibility(View.GONE);
                ll_choosetime.setVisibility(View.VISIBLE);
                tv_classtime.setText("");
                tv_livetype.setText("");
                liveteachtype = "";
                liveType = "";
                ll_updatefile.setVisibility(View.GONE);
                ll_classendtime.setVisibility(View.GONE);
                ll_backsee.setVisibility(View.VISIBLE);
                ll_classtimelength.setVisibility(View.VISIBLE);
                mfiletype = 0;
                iv_file_type.setVisibility(View.GONE);
                tv_filename.setVisibility(View.GONE);
                mLl_devicetype.setVisibility(View.GONE);
                mLl_devicetype_number.setVisibility(View.GONE);
                popUpWindowclasstype.getPopupWindow().dismiss();

                mTv_devicetype.setText("");

            }
        });

        //小班课直播
        btn_classtype_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Small-class live. It gets the same reset as teaching live, and the live-type row
                // now opens the small-class popup because tv_type carries the small-class label.
                classtype = 2;
                tv_type.setText("小班课直播");
                ll_livetype.setVisibility(View.VISIBLE);
                ll_pashaddress.setVisibility(View.GONE);
                ll_choosetime.setVisibility(View.VISIBLE);
                tv_classtime.setText("");
                tv_livetype.setText("");
                liveteachtype = "";
                liveType = "";
                ll_updatefile.setVisibility(View.GONE);
                ll_classendtime.setVisibility(View.GONE);
                ll_backsee.setVisibility(View.VISIBLE);
                ll_classtimelength.setVisibility(View.VISIBLE);
                mfiletype = 0;
                iv_file_type.setVisibility(View.GONE);
                tv_filename.setVisibility(View.GONE);
                mLl_devicetype.setVisibility(View.GONE);
                mLl_devicetype_number.setVisibility(View.GONE);
                popUpWindowclasstype.getPopupWindow().dismiss();

                mTv_devicetype.setText("");
            }
        });
        //手机直播
        btn_classtype_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone live. It needs only a time, a duration and an optional replay range; it
                // has no sub-type, file or device rows.
                classtype = 3;
                tv_type.setText("手机直播");
                ll_livetype.setVisibility(View.GONE);
                ll_pashaddress.setVisibility(View.GONE);
                ll_choosetime.setVisibility(View.VISIBLE);
                tv_classtime.setText("");
                ll_updatefile.setVisibility(View.GONE);
                ll_classendtime.setVisibility(View.GONE);
                ll_backsee.setVisibility(View.VISIBLE);
                ll_classtimelength.setVisibility(View.VISIBLE);
                mfiletype = 0;
                iv_file_type.setVisibility(View.GONE);
                tv_filename.setVisibility(View.GONE);
                mLl_devicetype.setVisibility(View.GONE);
                popUpWindowclasstype.getPopupWindow().dismiss();
                mLl_devicetype_number.setVisibility(View.GONE);

                mTv_devicetype.setText("");

            }
        });
        //设备直播
        btn_classtype_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Device live. devicType goes back to -1, so launchclass omits liveType and
                // devices until a device kind is picked. The time, replay and duration rows stay
                // hidden until the device popup's choice reveals them.
                classtype = 4;
                devicType = -1;
                tv_type.setText("设备直播");
                ll_livetype.setVisibility(View.GONE);
                ll_pashaddress.setVisibility(View.GONE);
                ll_choosetime.setVisibility(View.GONE);
                tv_classtime.setText("");
                ll_updatefile.setVisibility(View.GONE);
                ll_classendtime.setVisibility(View.GONE);
                ll_backsee.setVisibility(View.GONE);
                ll_classtimelength.setVisibility(View.GONE);
                mfiletype = 0;
                iv_file_type.setVisibility(View.GONE);
                tv_filename.setVisibility(View.GONE);
                mLl_devicetype.setVisibility(View.VISIBLE);
                mLl_devicetype_number.setVisibility(View.GONE);
                mTv_devicetype.setText(""); //默认为空，提示用户去选择设备
                popUpWindowclasstype.getPopupWindow().dismiss();
            }
        });

        //类教学
        btn_classtype_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 5. The start time defaults to now, and the file and replay rows are shown,
                // but the deadline and duration rows are not. launchclass's type 5 branch sends
                // the file fields and the replay pair.
                classtype = 5;
                tv_type.setText("类教学直播");
                ll_livetype.setVisibility(View.GONE);
                ll_pashaddress.setVisibility(View.GONE);
                ll_choosetime.setVisibility(View.VISIBLE);
                tv_classtime.setText(DateTimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                ll_updatefile.setVisibility(View.VISIBLE);
                ll_classendtime.setVisibility(View.GONE);
                ll_backsee.setVisibility(View.VISIBLE);
                ll_classtimelength.setVisibility(View.GONE);
                mfiletype = 0;
                iv_file_type.setVisibility(View.GONE);
                tv_filename.setVisibility(View.GONE);
                mLl_devicetype.setVisibility(View.GONE);
                mLl_devicetype_number.setVisibility(View.GONE);
                mTv_devicetype.setText("");
                popUpWindowclasstype.getPopupWindow().dismiss();
            }
        });


        //取消按键
        btn_classtype_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpWindowclasstype.getPopupWindow().dismiss();
            }
        });


    }

    /**
     * Finds the views, wires the shared click listener and the replay switch, then branches on
     * getcoursewareId. Edit mode loads the saved record and locks the type and device rows. Create
     * mode loads the assistant teacher and requests a push address up front.
     */
    private void initview() {
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        lefttitle_function = findViewById(R.id.lefttitle_function);
        et_classname = findViewById(R.id.et_classname);
        ll_choosechapter = findViewById(R.id.ll_choosechapter);
        tv_chapter = findViewById(R.id.tv_chapter);
        et_content = findViewById(R.id.et_content);
        tv_type = findViewById(R.id.tv_type);
        ll_choosetype = findViewById(R.id.ll_choosetype);
        ll_updatefile = findViewById(R.id.ll_updatefile);
        ll_livetype = findViewById(R.id.ll_livetype);
        tv_livetype = findViewById(R.id.tv_livetype);
        iv_file_type = findViewById(R.id.iv_file_type);
        tv_filename = findViewById(R.id.tv_filename);
        ll_choosetime = findViewById(R.id.ll_choosetime);
        tv_classtime = findViewById(R.id.tv_classtime);
        ll_classendtime = findViewById(R.id.ll_classendtime);
        tv_classendtime = findViewById(R.id.tv_classendtime);
        ll_classtimelength = findViewById(R.id.ll_classtimelength);
        tv_classtimelength = findViewById(R.id.tv_classtimelength);
        iv_classpic = findViewById(R.id.iv_classpic);
        ll_pashaddress = findViewById(R.id.ll_pashaddress);
        tv_pashaddress = findViewById(R.id.tv_pashaddress);
        tv_copy = findViewById(R.id.tv_copy);
        ll_backsee = findViewById(R.id.ll_backsee);
        btn_backsee = findViewById(R.id.btn_backsee);
        ll_starttime = findViewById(R.id.ll_starttime);
        tv_starttime = findViewById(R.id.tv_starttime);
        ll_endtime = findViewById(R.id.ll_endtime);
        tv_endtime = findViewById(R.id.tv_endtime);
        btn_launch = findViewById(R.id.btn_launch);
        mprogress_bar = findViewById(R.id.mprogress_bar);
        mLl_devicetype = findViewById(R.id.ll_devicetype);
        mTv_devicetype = findViewById(R.id.tv_devicetype);
        mLl_devicetype_number = findViewById(R.id.ll_devicetype_number);
        mTv_devicetype_number = findViewById(R.id.tv_devicetype_number);

        lefttitle_back.setOnClickListener(this);
        ll_choosechapter.setOnClickListener(this);
        ll_choosetype.setOnClickListener(this);
        ll_livetype.setOnClickListener(this);
        ll_choosetime.setOnClickListener(this);
        ll_classendtime.setOnClickListener(this);

        // The duration label itself is the click target here, not the row around it.
        tv_classtimelength.setOnClickListener(this);
        tv_copy.setOnClickListener(this);
        iv_classpic.setOnClickListener(this);
        ll_starttime.setOnClickListener(this);
        ll_endtime.setOnClickListener(this);
        btn_launch.setOnClickListener(this);
        ll_updatefile.setOnClickListener(this);
        mLl_devicetype.setOnClickListener(this);
        mLl_devicetype_number.setOnClickListener(this);



        rxPermissions = new RxPermissions(this);

        //回看switch按键
        btn_backsee.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The replay rows follow the switch. getbackseejson reads the same checked state,
                // so hidden rows always mean no replay range is sent.
                if (isChecked) {

                    ll_starttime.setVisibility(View.VISIBLE);
                    ll_endtime.setVisibility(View.VISIBLE);
                } else {
                    ll_starttime.setVisibility(View.GONE);
                    ll_endtime.setVisibility(View.GONE);
                }

            }
        });

        lefttitle_function.setVisibility(View.GONE);
        ll_classtimelength.setVisibility(View.GONE);
        // Types that hide the duration row (0, 5, and 4 before a device choice) still go through
        // the length parse in launchclass and editclass. That parse relies on this default label.
        tv_classtimelength.setText("40分钟");

        // Requested before getCourseWareById so the saved chapter can usually be matched by name.
        // Both calls are asynchronous, so the order of their replies is not guaranteed.
        getChapterList();
        if (getcoursewareId != 0) {
            btn_launch.setText("修 改");
            lefttitle_title.setText("编辑课件");
            getCourseWareById();
            // In edit mode the device kind and the class type cannot be changed.
            mLl_devicetype.setEnabled(false);
            ll_choosetype.setEnabled(false);
        } else {
            getCourseAssistantTeacher();
            btn_launch.setText("发 布");
            lefttitle_title.setText("发布课件");
            ll_choosetime.setVisibility(View.GONE);
            ll_updatefile.setVisibility(View.GONE);
            // Create mode asks for a push URL and a live id right away, with courseWareId still 0.
            // getliveId is sent later if type 4 is submitted.
            getEquipmentPushAddress();
            ll_choosetype.setEnabled(true);

        }


    }

    /**
     * Missing int extras default to 0. A coursewareId of 0 selects create mode everywhere in the
     * activity.
     */
    private void getintentdata() {
        getcourseId = getIntent().getIntExtra("courseId", 0);
        getcoursewareId = getIntent().getIntExtra("coursewareId", 0);
        getprice = getIntent().getStringExtra("price");
    }

    String getprice;

    /**
     * Fetches the course's assistant teacher for new courseware. mAssistantTeacher keeps its empty
     * default if the request fails or returns no data, and is sent as assistantTeacher.
     */
    private void getCourseAssistantTeacher() {
        EasyHttp.get("/api/course/getCourseAssistantTeacher")
                .params("courseId", getcourseId+"")
                .execute(new SimpleCallBack<AssistantTeacherEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("获取助教信息", "onError: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(AssistantTeacherEntity response) {
                        if (response.getData()!=null)
                        { mAssistantTeacher = response.getData().getAssistantTeacher();}
                        Log.d("获取助教信息", "onSuccess: "+response.toString());
                    }
                });
    }

    /**
     * Requests the course's chapters. On success it turns each entry into its directory name and
     * builds the picker. An empty or null list still builds a picker, just with no items.
     */
    private void getChapterList() {
        EasyHttp.get("/api/course/getDirectoryList")
                .params("courseId", getcourseId + "")
                .params("projectid", "14")
                .execute(new SimpleCallBack<ChapterLsitEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());


                    }

                    @Override
                    public void onSuccess(ChapterLsitEntity response) {
                        chapterlistentity = response;
                        ArrayList<String> liststring = new ArrayList<>();
                        // Guards against a missing data list, so the loop runs only when there is
                        // at least one chapter.
                        if (chapterlistentity.getData() != null && chapterlistentity.getData().size() > 0) {
                            for (int i = 0; i < chapterlistentity.getData().size(); i++) {
                                liststring.add(chapterlistentity.getData().get(i).getDirectoryName());
                            }
                        }

                        initchapterdata(liststring);

                    }

                });
    }

    /**
     * Reads the school id from preferences (0 if it is unset) and asks which courseware types that
     * school may create.
     */
    private void getcoursecreatepermission() {
        EasyHttp.get("/api/school/findAvailableWareTypes")
                .params("schoolId", MyApplication.getInstance().getPref().getInt(AppConstant.schoolId, 0) + "")
                .params("projectid", "14")
                .execute(new SimpleCallBack<CourseCreatePermissionEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());


                    }

                    @Override
                    public void onSuccess(CourseCreatePermissionEntity response) {

                        // availableWareTypes is searched as plain text: each digit from 0 to 5
                        // found in it shows the matching button. A value containing 0, 1 and 4
                        // leaves the first, second and fifth buttons visible and hides the other
                        // three. An empty value leaves the buttons as they were.
                        if (!TextUtils.isEmpty(response.getData().getAvailableWareTypes())) {
                            if (response.getData().getAvailableWareTypes().contains("0")) {
                                popUpWindowclasstype.getBtn_one().setVisibility(View.VISIBLE);
                            } else {
                                popUpWindowclasstype.getBtn_one().setVisibility(View.GONE);
                            }
                            if (response.getData().getAvailableWareTypes().contains("1")) {
                                popUpWindowclasstype.getBtn_two().setVisibility(View.VISIBLE);
                            } else {
                                popUpWindowclasstype.getBtn_two().setVisibility(View.GONE);
                            }
                            if (response.getData().getAvailableWareTypes().contains("2")) {
                                popUpWindowclasstype.getBtn_three().setVisibility(View.VISIBLE);
                            } else {
                                popUpWindowclasstype.getBtn_three().setVisibility(View.GONE);
                            }
                            if (response.getData().getAvailableWareTypes().contains("3")) {
                                popUpWindowclasstype.getBtn_four().setVisibility(View.VISIBLE);
                            } else {
                                popUpWindowclasstype.getBtn_four().setVisibility(View.GONE);
                            }
                            if (response.getData().getAvailableWareTypes().contains("4")) {
                                popUpWindowclasstype.getBtn_five().setVisibility(View.VISIBLE);
                            } else {
                                popUpWindowclasstype.getBtn_five().setVisibility(View.GONE);
                            }
                            if (response.getData().getAvailableWareTypes().contains("5")) {
                                popUpWindowclasstype.getBtn_six().setVisibility(View.VISIBLE);
                            } else {
                                popUpWindowclasstype.getBtn_six().setVisibility(View.GONE);
                            }
                        }
                    }

                });
    }

    /**
     * Loads the saved courseware and rebuilds the form to match it: devices, type-specific rows,
     * sub-type labels, duration, replay range, name, introduction, cover, chapter and start time.
     */
    private void getCourseWareById() {
        EasyHttp.get("/api/course/getCourseWareById")
                .params("courseWareId", getcoursewareId + "")
                .params("projectid", "14")
                .execute(new SimpleCallBack<ClassDetailToEditEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getCode());


                    }

                    @Override
                    public void onSuccess(ClassDetailToEditEntity response) {
                        Log.i("林", "onSuccess:编辑获取数据 " + response.toString());
                        classdetailBean = response.getData();
                        mAssistantTeacher = classdetailBean.getAssistantTeacher();

                        // Server devices are converted into DeviceInfo objects. This way the
                        // device-select screen and editclass work on the same list as devices
                        // added later through addDevice.
                        if (classdetailBean != null && response.getData() != null &&
                                response.getData().getCameraDeviceList() != null &&
                                response.getData().getCameraDeviceList().size() >= 1) {
                            mDeviceInfoList = new ArrayList<>();
                            for (CameraDeviceEntity cameraDeviceEntity : response.getData().getCameraDeviceList()) {
                                DeviceInfo deviceInfo = new DeviceInfo();
                                deviceInfo.device_serial = cameraDeviceEntity.serial;
                                deviceInfo.device_code = cameraDeviceEntity.code;
                                mDeviceInfoList.add(deviceInfo);
                            }
                            if (mDeviceInfoList.size() >= 1) {
                                mTv_devicetype_number.setText(String.format("已添加%s台设备", mDeviceInfoList.size()));
                            }
                        }

                        try {
                            // A non-numeric type leaves classtype at its current value, which is 0
                            // unless a popup button changed it.
                            classtype = Integer.parseInt(classdetailBean.getCourseWareType());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        //获取得到开课时间与下课时间的时间戳之差
                        long starttime = classdetailBean.getGmtCourseStartTimeStamp();
                        long endtime = classdetailBean.getGmtCourseEndTimeStamp();
                        // Difference between the end and start stamps in minutes. It later decides
                        // between hours and minutes for the duration label and, when negative,
                        // whether the creation time is shown as the start.
                        long intervaltime = (endtime - starttime) / 1000 / 60;

                        // Type 0 restores the stored file: commonSourceId goes into fileId, so
                        // editing without picking a new file resubmits the same source.
                        if (classtype == 0) {
                            ll_backsee.setVisibility(View.GONE);
                            tv_type.setText("视频音频");
                            ll_updatefile.setVisibility(View.VISIBLE);
                            ll_classendtime.setVisibility(View.VISIBLE);

                            fileId = classdetailBean.getCommonSourceId();
                            tv_filename.setText(classdetailBean.getFileName());
                            iv_file_type.setVisibility(View.VISIBLE);
                            if (MediaFile.isVideoFileType(classdetailBean.getFileName())) {
                                iv_file_type.setImageResource(R.drawable.ic_file_video);

                            } else if (MediaFile.isAudioFileType(classdetailBean.getFileName())) {

                                iv_file_type.setImageResource(R.drawable.ic_file_music);

                            }

                            if (classtype == 0) {
                                ll_classendtime.setVisibility(View.VISIBLE);
                                //如果截止时间存在，截止时间不等于0则显示截止时间
                                if (classdetailBean.getGmtCourseEndTimeStamp() != 0) {
                                    Log.i("林", "我的截止时间: " + classdetailBean.getGmtCourseEndTimeStamp());
                                    // One specific stored end stamp is displayed as an empty
                                    // deadline rather than being formatted as a date.
                                    if (classdetailBean.getGmtCourseEndTimeStamp() == 4697884800000L) {
                                        tv_classendtime.setText("");

                                    } else {

                                        tv_classendtime.setText(DateTimeUtils.format(classdetailBean.getGmtCourseEndTimeStamp(), "yyyy-MM-dd HH:mm"));
                                    }
                                }
                            } else {
                                ll_classendtime.setVisibility(View.GONE);


                            }


                        } else if (classtype == 5) {
                            // Type 5 restores the file in the same way as type 0. With classtype
                            // 5, the nested type 0 test takes its else branch, so the deadline row
                            // ends up hidden and the replay state is then restored.
                            ll_backsee.setVisibility(View.GONE);
                            tv_type.setText("类教学直播");
                            ll_updatefile.setVisibility(View.VISIBLE);
                            ll_classendtime.setVisibility(View.VISIBLE);

                            fileId = classdetailBean.getCommonSourceId();
                            tv_filename.setText(classdetailBean.getFileName());
                            iv_file_type.setVisibility(View.VISIBLE);
                            if (MediaFile.isVideoFileType(classdetailBean.getFileName())) {
                                iv_file_type.setImageResource(R.drawable.ic_file_video);

                            } else if (MediaFile.isAudioFileType(classdetailBean.getFileName())) {

                                iv_file_type.setImageResource(R.drawable.ic_file_music);

                            }

                            if (classtype == 0) {
                                ll_classendtime.setVisibility(View.VISIBLE);
                                //如果截止时间存在，截止时间不等于0则显示截止时间
                                if (classdetailBean.getGmtCourseEndTimeStamp() != 0) {
                                    Log.i("林", "我的截止时间: " + classdetailBean.getGmtCourseEndTimeStamp());
                                    if (classdetailBean.getGmtCourseEndTimeStamp() == 4697884800000L) {
                                        tv_classendtime.setText("");

                                    } else {

                                        tv_classendtime.setText(DateTimeUtils.format(classdetailBean.getGmtCourseEndTimeStamp(), "yyyy-MM-dd HH:mm"));
                                    }
                                }
                            } else {
                                ll_classendtime.setVisibility(View.GONE);


                            }

                            //判断回看存在，存在则显示true，回看开始与结束时间，否则显示
                            String backseetime = classdetailBean.getAllowBackView();
                            // allowBackView is stored in the same JSON-pair text that
                            // getbackseejson writes. Example: ["A","B"] splits on the comma into
                            // ["A" and "B"], and stripping brackets, quotes and spaces leaves A
                            // and B for the two labels.
                            if (!TextUtils.isEmpty(backseetime) && backseetime.contains(",")) {
                                ll_backsee.setVisibility(View.VISIBLE);
                                btn_backsee.setChecked(true);
                                ll_starttime.setVisibility(View.VISIBLE);
                                ll_endtime.setVisibility(View.VISIBLE);
                                String[] backseeList = backseetime.split(",");
                                if (backseeList.length != 0) {
                                    if (backseeList[0] != null) {
                                        backseeList[0] = backseeList[0].replace("[", "").replace("]", "").replace("\"", "").trim();

                                        if (!TextUtils.isEmpty(backseeList[0])) {
                                            tv_starttime.setText(backseeList[0]);
                                        }
                                    }
                                    if (backseeList[1] != null) {
                                        backseeList[1] = backseeList[1].replace("[", "").replace("]", "").replace("\"", "").trim();

                                        if (!TextUtils.isEmpty(backseeList[1])) {
                                            tv_endtime.setText(backseeList[1]);
                                        }
                                    }
                                }

                            } else {
                                // A non-empty value without a comma turns the switch on but leaves
                                // both replay times empty.
                                if (!TextUtils.isEmpty(backseetime)) {

                                    ll_backsee.setVisibility(View.VISIBLE);
                                    btn_backsee.setChecked(true);
                                    ll_starttime.setVisibility(View.VISIBLE);
                                    ll_endtime.setVisibility(View.VISIBLE);
                                    tv_starttime.setText("");
                                    tv_endtime.setText("");

                                } else {

                                    ll_starttime.setVisibility(View.GONE);
                                    ll_endtime.setVisibility(View.GONE);

                                    btn_backsee.setChecked(false);
                                }
                            }

                        } else {

                            // The live types (1 to 4) show duration and replay rows by default.
                            // The replay parsing below hides the time rows again if no range was
                            // saved.
                            ll_backsee.setVisibility(View.VISIBLE);
                            ll_starttime.setVisibility(View.VISIBLE);
                            ll_endtime.setVisibility(View.VISIBLE);
                            ll_classtimelength.setVisibility(View.VISIBLE);
                            //显示教学直播类型
                            if (classtype == 1) {
                                tv_type.setText("教学直播");
                                ll_livetype.setVisibility(View.VISIBLE);
                                // The stored code maps back to the label set by the teaching-live
                                // popup. Codes other than 0, 1 and 3 leave the label empty,
                                // although liveteachtype still holds the code.
                                liveteachtype = classdetailBean.getLiveType();

                                if (liveteachtype.equals("0")) {
                                    tv_livetype.setText("教学直播");
                                } else if (liveteachtype.equals("1")) {
                                    tv_livetype.setText("屏幕直播");
                                } else if (liveteachtype.equals("3")) {
                                    tv_livetype.setText("摄像头直播");
                                }

                            } else if (classtype == 2) {
                                tv_type.setText("小班课直播");
                                ll_livetype.setVisibility(View.VISIBLE);
                                // Small-class codes: 0 and 1 have labels. The code is kept in
                                // liveType so checkMsg's type 2 rule passes on resubmit.
                                liveType = classdetailBean.getLiveType();

                                if (liveType.equals("0")) {
                                    tv_livetype.setText("PC直播(含白板)");
                                } else if (liveType.equals("1")) {
                                    tv_livetype.setText("手机直播");
                                }

                            } else if (classtype == 3) {
                                tv_type.setText("手机直播");
                            } else if (classtype == 4) {
                                tv_type.setText("设备直播");
                                mTv_devicetype.setText("其他设备");
                                ll_pashaddress.setVisibility(View.VISIBLE);

                                tv_pashaddress.setText(classdetailBean.getPushUrl());
                                getliveId = classdetailBean.getLiveId();
                                if ("1".equals(classdetailBean.getLiveType())) {
                                    tv_type.setText("设备直播");
                                    ll_livetype.setVisibility(View.GONE);
                                    ll_pashaddress.setVisibility(View.GONE);
                                    ll_choosetime.setVisibility(View.VISIBLE);
                                    ll_updatefile.setVisibility(View.GONE);
                                    ll_classendtime.setVisibility(View.GONE);
                                    ll_backsee.setVisibility(View.VISIBLE);
                                    iv_file_type.setVisibility(View.GONE);
                                    tv_filename.setVisibility(View.GONE);
                                    mLl_devicetype_number.setVisibility(View.VISIBLE);
                                    if (classdetailBean.getCameraDeviceList() != null &&
                                            classdetailBean.getCameraDeviceList().size() > 0) {
                                        mTv_devicetype_number.setText(String.format("已经添加%s台设备", classdetailBean.getCameraDeviceList().size()));

                                    }
                                    mTv_devicetype.setText("云岫摄像机");
                                    mLl_devicetype.setVisibility(View.VISIBLE);
                                } else {
                                    mLl_devicetype.setVisibility(View.VISIBLE);
                                    mTv_devicetype.setText("其他设备");
                                }

                            }
                            // Example: a courseLength of 7200 seconds with a 120-minute interval
                            // becomes 7200/3600 = 2 and shows 2小时. A courseLength of 2400 with a
                            // 40-minute interval becomes 2400/60 = 40 and shows 40分钟.
                            courseLength = classdetailBean.getLiveLength();
                            if (intervaltime > 60) {
                                tv_classtimelength.setText((courseLength / 3600) + "小时");
                            } else {

                                tv_classtimelength.setText((courseLength / 60) + "分钟");

                            }


                            //判断回看存在，存在则显示true，回看开始与结束时间，否则显示
                            String backseetime = classdetailBean.getAllowBackView();
                            if (!TextUtils.isEmpty(backseetime) && backseetime.contains(",")) {
                                ll_backsee.setVisibility(View.VISIBLE);
                                btn_backsee.setChecked(true);
                                ll_starttime.setVisibility(View.VISIBLE);
                                ll_endtime.setVisibility(View.VISIBLE);
                                String[] backseeList = backseetime.split(",");
                                if (backseeList.length != 0) {
                                    if (backseeList[0] != null) {
                                        backseeList[0] = backseeList[0].replace("[", "").replace("]", "").replace("\"", "").trim();

                                        if (!TextUtils.isEmpty(backseeList[0])) {
                                            tv_starttime.setText(backseeList[0]);
                                        }
                                    }
                                    if (backseeList[1] != null) {
                                        backseeList[1] = backseeList[1].replace("[", "").replace("]", "").replace("\"", "").trim();

                                        if (!TextUtils.isEmpty(backseeList[1])) {
                                            tv_endtime.setText(backseeList[1]);
                                        }
                                    }
                                }

                            } else {
                                if (!TextUtils.isEmpty(backseetime)) {

                                    ll_backsee.setVisibility(View.VISIBLE);
                                    btn_backsee.setChecked(true);
                                    ll_starttime.setVisibility(View.VISIBLE);
                                    ll_endtime.setVisibility(View.VISIBLE);
                                    tv_starttime.setText("");
                                    tv_endtime.setText("");

                                } else {

                                    ll_starttime.setVisibility(View.GONE);
                                    ll_endtime.setVisibility(View.GONE);

                                    btn_backsee.setChecked(false);
                                }
                            }

                        }


                        // Name and introduction are restored for every type, after the
                        // type-specific rows have been set up.
                        et_classname.setText(classdetailBean.getCourseWareName());
                        et_content.setText(classdetailBean.getIntroduce());
                        // Rebuilds a cover entity from the saved path and id, so editclass
                        // resubmits an unchanged cover without a new upload.
                        if (!classdetailBean.getCover().equals("")) {
                            UploadEntity.DataBean uploadEntity1 = new UploadEntity.DataBean();
                            Log.i("林", "onSuccess:获取的图片classdetailBean.getCoverId() " + classdetailBean.getCoverId());
                            Log.i("林", "onSuccess:获取的图片classdetailBean.getCover() " + classdetailBean.getCover());
                            uploadEntity1.setCommonSourceId(classdetailBean.getCoverId());
                            uploadEntity1.setSourcePath(classdetailBean.getCover());
                            uploadEntity = uploadEntity1;
                        }

                        // chapterId is set even when the label cannot be matched yet, so the
                        // submit still carries the saved chapter.
                        chapterId = classdetailBean.getCourseDirectoryId();

                        // The label is matched only if getChapterList has already answered.
                        // Otherwise it stays empty while chapterId is still correct.
                        if (chapterlistentity != null) {
                            for (int i = 0; i < chapterlistentity.getData().size(); i++) {
                                if (chapterlistentity.getData().get(i).getCourseDirectoryId() == chapterId) {
                                    tv_chapter.setText(chapterlistentity.getData().get(i).getDirectoryName());
                                    break;
                                }

                            }
                        }

                        if (!TextUtils.isEmpty(classdetailBean.getCover())) {
                            // The saved cover path is relative. The domain prefix from preferences
                            // is prepended before Glide loads it.
                            GlideUtils.load(AddEditClassActivity.this, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + classdetailBean.getCover()).dontAnimate().placeholder(R.drawable.ic_content_no_data).into(iv_classpic);

                        }

                        String starttime1 = DateTimeUtils.format(classdetailBean.getGmtCourseStartTimeStamp(), "yyyy-MM-dd HH:mm");
                        // A negative interval (end stamp before start stamp) shows the creation
                        // time as the start instead of the stored start.
                        if (intervaltime < 0) {
                            long endtime1 = classdetailBean.getGmtCourseEndTimeStamp();
                            long createtime1 = classdetailBean.getGmtCreateTimeStamp();
                            long intervaltime1 = (endtime1 - createtime1) / 1000 / 60;


                            starttime1 = DateTimeUtils.format(classdetailBean.getGmtCreateTimeStamp(), "yyyy-MM-dd HH:mm");

                        }

                        tv_classtime.setText(starttime1);


                    }

                });
    }

    /**
     * Produces the single date pattern used throughout, yyyy-MM-dd HH:mm, which is also the
     * pattern checkMsg passes to DateTimeUtils.parseMillis.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    //选择直播推流地址获取
    private void getEquipmentPushAddress() {
        // Asks the server for a push URL and a live id. ExSimpleCallBack receives the activity,
        // and the error override still calls super before logging.
        EasyHttp.get("/api/course/buildLiveUrl")
                .params("courseWareId", getcoursewareId + "")
                .execute(new ExSimpleCallBack<EquipmentPashEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(EquipmentPashEntity equipmentPashEntity) {

                        // The push URL is shown so tv_copy can copy it. getliveId is sent as
                        // liveId for type 4.
                        tv_pashaddress.setText(equipmentPashEntity.getData().getPushUrl());
                        getliveId = equipmentPashEntity.getData().getLiveId();

                    }
                });

    }

    /**
     * Builds the POST body for a new courseware: a common block for every type, then fields chosen
     * by classtype. fileid is the source id from checkfile, or 0 when no file was picked.
     */
    private void launchclass(int fileid) {

        // Parses the leading number of the duration label. 12小时 cuts the text before 小 to get 12,
        // then 12*3600 = 43200 seconds. 20分钟 cuts before 分 to get 20, then 20*60 = 1200.
        if (tv_classtimelength.getText().toString().contains("小时")) {
            courseLength = Integer.parseInt(tv_classtimelength.getText().toString().substring(0, tv_classtimelength.getText().toString().indexOf("小"))) * 60 * 60;
        } else {
            courseLength = Integer.parseInt(tv_classtimelength.getText().toString().substring(0, tv_classtimelength.getText().toString().indexOf("分"))) * 60;
        }
        Log.i("林", "tv_endtime: "+tv_endtime.getText().toString().trim());
        // Common fields for every type. cover and coverId fall back to empty strings when
        // uploadEntity is null.
        PostRequest request = EasyHttp.post("/api/course/addCourseWare")
                .json("answerTeacherId", "")
                .json("assistantTeacher",mAssistantTeacher)
                .json("commonSourceId", "")
                .json("courseDirectoryId", chapterId + "")
                .json("courseId", getcourseId + "")
                .json("courseSource", "")
                .json("courseWareName", et_classname.getText().toString() + "")
                .json("courseWareType", classtype + "")
                .json("cover", uploadEntity == null ? "" : uploadEntity.getSourcePath())
                .json("coverId", uploadEntity == null ? "" : uploadEntity.getCommonSourceId())
                .json("introduce", et_content.getText().toString())
                .json("gmtCourseStart", tv_classtime.getText().toString().trim())
                .json("gmtCourseEnd", tv_endtime.getText().toString().trim())
                .json("groupChatRight", "11")
                .json("detail", "")
                .json("viewRight", "");
        // Types 0 and 5 attach the byte size, the extension after the last dot and the source id
        // only when a file path exists. A path ending in lesson.mp4 sends mp4 as sourceSuffix.
        if (classtype == 0) {
            if (!isEmpty(mpath)) {
                request
                        .json("fileSize", FileSizeUtil.getFileOrFilesSize(mpath, FileSizeUtil.SIZETYPE_B))
                        .json("sourceSuffix", mpath.substring(mpath.lastIndexOf(".") + 1, mpath.length()))
                        .json("commonSourceId", fileid);
                Log.i("林", "mpath.substring(mpath.lastIndexOf(\".\"),mpath.length())音频格式: " + mpath.substring(mpath.lastIndexOf(".") + 1, mpath.length()));
                Log.i("林", "FileSizeUtil.getFileOrFilesSize(mpath,FileSizeUtil.SIZETYPE_B): " + FileSizeUtil.getFileOrFilesSize(mpath, FileSizeUtil.SIZETYPE_B));
                Log.i("林", "mpath.fileId: " + fileid);
            }
        } else if (classtype == 5) {
            if (!isEmpty(mpath)) {
                request
                        .json("fileSize", FileSizeUtil.getFileOrFilesSize(mpath, FileSizeUtil.SIZETYPE_B))
                        .json("sourceSuffix", mpath.substring(mpath.lastIndexOf(".") + 1, mpath.length()))
                        .json("commonSourceId", fileid);
            }

            request.json("allowBackView", getbackseejson());
        } else if (classtype == 1) {

            // Teaching live sends the sub-type code, the replay pair and the duration in seconds.
            request
                    .json("liveType", liveteachtype)
                    .json("allowBackView", getbackseejson())
                    .json("liveLength", courseLength);
        } else if (classtype == 2) {


            // Small-class live sends its own sub-type code from the small-class popup in the same
            // liveType key.
            request
                    .json("liveType", liveType)
                    .json("allowBackView", getbackseejson())
                    .json("liveLength", courseLength);
        } else if (classtype == 4) {

            // devicType -1 means no device kind was picked, and then neither liveType nor devices
            // are sent. Otherwise liveType carries 1 for the first kind or 0 for other devices,
            // and selected devices go as a JSON array string of serial/code pairs.
            request
                    .json("liveId", getliveId)
                    .json("allowBackView", getbackseejson())
                    .json("liveLength", courseLength);

            if (devicType != -1) {
                request.json("liveType", devicType);
                if (mDeviceInfoList != null) {
                    List<CameraDeviceEntity> list = new ArrayList<>();
                    for (DeviceInfo deviceInfo : mDeviceInfoList) {
                        CameraDeviceEntity cameraDeviceEntity = new CameraDeviceEntity();
                        cameraDeviceEntity.serial = deviceInfo.device_serial;
                        cameraDeviceEntity.code = deviceInfo.device_code;
                        list.add(cameraDeviceEntity);
                    }
                    request.json("cameraDevice", new Gson().toJson(list));
                }
            }


        } else {
            //3和其他
            request
                   .json("allowBackView", getbackseejson())
                    .json("liveLength", courseLength);

        }

        // Failure hides the progress overlay, in case the submit came after an upload, and shows
        // the server's message.
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getCode());
                mFlProgress.setVisibility(View.GONE);
                ToastMySystem.makeText(AddEditClassActivity.this, AddEditClassActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

            }

            // On success the courseware-list refresh event is posted first; then the toast appears
            // and the screen closes.
            @Override
            public void onSuccess(String response) {

                //通知课件列表刷新
                de.greenrobot.event.EventBus.getDefault().post(new CoursewareListReflashEvent(""));
                ToastMySystem.makeText(AddEditClassActivity.this, AddEditClassActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();


            }
        });
    }

    /**
     * Avoids uploading a file the server already has, by MD5. checkFile is asked whether a file
     * with this checksum, name and byte size exists. If so, its sourceId is used directly; if not,
     * FileHttpUtils uploads the file in pieces and reports the new id. Either way the id goes to
     * editclass in edit mode or launchclass in create mode.
     */
    private void checkfile() {
        mprogress_bar.setProgress(0);

        mFlProgress.setVisibility(View.VISIBLE);
        ToastMySystem.makeText(AddEditClassActivity.this, AddEditClassActivity.this, "开始上传，请耐心等待", Toast.LENGTH_SHORT).show();

        // The checksum of the whole file is computed before the request is built, on the thread
        // that handled the publish tap.
        String encmpath = MD5Util.getFileMD5(mpath);
        Log.i("林", "tv_filename.getText().toString(): " + URLEncoder.encode(tv_filename.getText().toString()));
        Log.i("林", "encmpath: " + encmpath);
        EasyHttp.get("/api/common/upload/checkFile")
                .params("busType", "doc")
                .params("checksum", encmpath)
                .params("fileName", URLEncoder.encode(tv_filename.getText().toString()))
                .params("size", (int) FileSizeUtil.getFileOrFilesSize(mpath, FileSizeUtil.SIZETYPE_B) + "")
                .execute(new SimpleCallBack<CheckFileEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        Log.i("林", "校验返回错误: " + e.getMessage().toString());
                        mFlProgress.setVisibility(View.GONE);
                        ToastMySystem.makeText(AddEditClassActivity.this, AddEditClassActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(CheckFileEntity response) {
                        Log.i("林", "校验返回: " + response.getData().isFileExists());

                        // An existing server copy needs no transfer, so the ring jumps straight to
                        // 100 and the submit starts at once.
                        if (response.getData().isFileExists()) {
                            mprogress_bar.setProgress(100);

                            if (getcoursewareId != 0) {
                                editclass(response.getData().getSourceId());
                            } else {
                                launchclass(response.getData().getSourceId());
                            }

                        } else {
                            FileHttpUtils mFileHttpUtils = new FileHttpUtils();
                            // The upload starts before the listener is attached. Progress updates
                            // set the ring to the callback's first argument.
                            mFileHttpUtils.cutFileUpload(mpath);

                            mFileHttpUtils.setOnUpLoadListener(new FileHttpUtils.OnUpLoadListener() {
                                @Override
                                public void onUpdate(int total, int current) {
                                    mprogress_bar.setProgress(total);
                                }

                                @Override
                                public void onComplete(int fileid) {
                                    fileId = fileid;
                                    // An id of 0 counts as a failed upload, and only a retry toast
                                    // is shown. A nonzero id is also kept in fileId.
                                    if (fileId != 0) {

                                        if (getcoursewareId != 0) {
                                            editclass(fileId);
                                        } else {
                                            launchclass(fileId);
                                        }

                                    } else {
                                        ToastMySystem.makeText(AddEditClassActivity.this, AddEditClassActivity.this, "上传失败，请重新上传", Toast.LENGTH_SHORT).show();

                                    }


                                }
                            });
                        }
                    }
                });

    }

    //编辑课件
    private void editclass(int fileid) {

        // Uses the same duration parse as launchclass. The PUT body mirrors launchclass with
        // courseWareId added, and coverId is empty when no cover is known or its id is 0.
        if (tv_classtimelength.getText().toString().contains("小时")) {
            courseLength = Integer.parseInt(tv_classtimelength.getText().toString().substring(0, tv_classtimelength.getText().toString().indexOf("小"))) * 60 * 60;
        } else {
            courseLength = Integer.parseInt(tv_classtimelength.getText().toString().substring(0, tv_classtimelength.getText().toString().indexOf("分"))) * 60;
        }
        Log.i("林", "onSuccess:获取courseLength " + courseLength);
        //使用json可以空传参，但是text会不能传参
        PutRequest request = EasyHttp.put("/api/course/editCourseWare")
                .json("answerTeacherId", "")
                .json("assistantTeacher", mAssistantTeacher)
                .json("commonSourceId", "")
                .json("courseDirectoryId", chapterId + "")
                .json("courseId", getcourseId + "")
                .json("courseWareId", getcoursewareId + "")
                .json("courseSource", "")
                .json("courseWareName", et_classname.getText().toString() + "")
                .json("courseWareType", classtype + "")
                .json("cover", uploadEntity == null ? "" : uploadEntity.getSourcePath())
                .json("coverId", uploadEntity == null||uploadEntity.getCommonSourceId()==0 ? "" : uploadEntity.getCommonSourceId()+"")
                .json("introduce", et_content.getText().toString())
                .json("gmtCourseStart", tv_classtime.getText().toString().trim())
                .json("gmtCourseEnd", tv_endtime.getText().toString().trim())
                .json("groupChatRight", "11")
                .json("detail", "")
                .json("viewRight", "");

        // Types 0 and 5 always send fileid as commonSourceId. Without a newly picked file, size
        // and suffix come from the loaded record, so these branches need getCourseWareById to have
        // succeeded first.
        if (classtype == 0) {

            request.json("commonSourceId", fileid);
            if (!isEmpty(mpath)) {
                request
                        .json("fileSize", FileSizeUtil.getFileOrFilesSize(mpath, FileSizeUtil.SIZETYPE_B))
                        .json("sourceSuffix", mpath.substring(mpath.lastIndexOf(".") + 1, mpath.length()));
            } else {
                request

                        .json("fileSize", classdetailBean.getFileSize())
                        .json("sourceSuffix", classdetailBean.getSourceSuffix());
                Log.i("林", "mpath.fileSize: " + classdetailBean.getFileSize());
                Log.i("林", "mpath.classdetailBean.getSourceSuffix(): " + classdetailBean.getSourceSuffix());
            }
            Log.i("林", "mpath.fileId: " + fileid);
        } else if (classtype == 5) {
            request.json("commonSourceId", fileid);

            if (!isEmpty(mpath)) {
                request
                        .json("fileSize", FileSizeUtil.getFileOrFilesSize(mpath, FileSizeUtil.SIZETYPE_B))
                        .json("sourceSuffix", mpath.substring(mpath.lastIndexOf(".") + 1, mpath.length()));
            } else {
                request
                        .json("fileSize", classdetailBean.getFileSize())
                        .json("sourceSuffix", classdetailBean.getSourceSuffix());
                Log.i("林", "mpath.fileSize: " + classdetailBean.getFileSize());
                Log.i("林", "mpath.classdetailBean.getSourceSuffix(): " + classdetailBean.getSourceSuffix());
            }
            request.json("allowBackView", getbackseejson());
        } else if (classtype == 1) {

            // Type 2 has no branch of its own here. Small-class edits fall through to the final
            // else, which sends the replay pair and the duration but no liveType.
            request.json("liveType", liveteachtype)
                    .json("allowBackView", getbackseejson())
                    .json("liveLength", courseLength);
        } else if (classtype == 4) {

            request
                    .json("liveId", getliveId)
                    .json("allowBackView", getbackseejson())
                    .json("liveLength", courseLength);

            // Device live keeps the stored liveType. Devices come from mDeviceInfoList when it is
            // set (from the record or from addDevice), otherwise from the record's own list.
            request.json("liveType", classdetailBean.getLiveType());
            if (mDeviceInfoList != null) {
                List<CameraDeviceEntity> list = new ArrayList<>();
                for (DeviceInfo deviceInfo : mDeviceInfoList) {
                    CameraDeviceEntity entity = new CameraDeviceEntity();
                    entity.code = deviceInfo.device_code;
                    entity.serial = deviceInfo.device_serial;
                    list.add(entity);
                }
                request.json("cameraDevice", new Gson().toJson(list));
            } else {
                request.json("cameraDevice", new Gson().toJson(classdetailBean.getCameraDeviceList()));
            }

        } else {
            //3和其他


            request
                    .json("allowBackView", getbackseejson()).
                    json("liveLength", courseLength);

        }

        // Same handling as the create submit: failure hides the overlay and shows the message;
        // success posts the refresh event and closes.
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getCode());
                mFlProgress.setVisibility(View.GONE);
                ToastMySystem.makeText(AddEditClassActivity.this, AddEditClassActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {

                //修改成功，通知课程更新界面
                de.greenrobot.event.EventBus.getDefault().post(new CoursewareListReflashEvent(""));

                ToastMySystem.makeText(AddEditClassActivity.this, AddEditClassActivity.this, "提交成功", Toast.LENGTH_SHORT).show();


                finish();

            }
        });

    }

    /**
     * With the switch on, a start S and an end E, the result is ["S","E"]; either value may be
     * empty inside its quotes. With the switch off the result is an empty string.
     * getCourseWareById parses this same shape back into the two labels.
     */
    private String getbackseejson() {
        return btn_backsee.isChecked()? "[\"" + tv_starttime.getText().toString().trim() + "\",\"" + tv_endtime.getText().toString().trim() + "\"]" : "";
    }

    /**
     * Returns true when a problem was found and toasted, and false when the form may be submitted.
     * Checks run in order and stop at the first failure: title present and 2 to 50 characters
     * after trimming, chapter, type label, sub-type for types 1 and 2, start time, duration for
     * non-zero types, then time ordering.
     */
    private boolean checkMsg() {
        if (TextUtils.isEmpty(et_classname.getText().toString().trim())) {
            ToastMySystem.makeText(this, this, "请输入标题", Toast.LENGTH_SHORT).show();

            return true;
        } else if (!(et_classname.getText().toString().trim().length() >= 2 && et_classname.getText().toString().trim().length() <= 50)) {
            ToastMySystem.makeText(this, this, "请输入2-50字的标题", Toast.LENGTH_SHORT).show();
            return true;

        } else if (chapterId == -1) {
            ToastMySystem.makeText(this, this, "请选择章节", Toast.LENGTH_SHORT).show();
            return true;

        } else if (TextUtils.isEmpty(tv_type.getText().toString())) {
            ToastMySystem.makeText(this, this, "请输入类型", Toast.LENGTH_SHORT).show();
            return true;
        } else if (classtype == 1 && (liveteachtype == null || liveteachtype.equals(""))) {
            ToastMySystem.makeText(this, this, "请输入直播类型", Toast.LENGTH_SHORT).show();
            return true;
        } else if (classtype == 2 && isEmpty(liveType)) {
            ToastMySystem.makeText(this, this, "请输入直播类型", Toast.LENGTH_SHORT).show();
            return true;
        }
        else if (TextUtils.isEmpty(tv_classtime.getText().toString())) {
            ToastMySystem.makeText(this, this, "请输入时间", Toast.LENGTH_SHORT).show();
            return true;
        } else if (classtype != 0 && TextUtils.isEmpty(tv_classtimelength.getText().toString())) {
            ToastMySystem.makeText(this, this, "请输入时长", Toast.LENGTH_SHORT).show();
            return true;
        } else if (classtype == 0) {
            //视频截止时间不能早于开课时间
            if (!TextUtils.isEmpty(tv_classendtime.getText().toString())) {

                // Dates that cannot be parsed are logged, and the check counts as passed.
                try {
                    if (DateTimeUtils.parseMillis(tv_classendtime.getText().toString(), "yyyy-MM-dd HH:mm") < DateTimeUtils.parseMillis(tv_classtime.getText().toString(), "yyyy-MM-dd HH:mm")) {

                        ToastMySystem.makeText(this, this, "截止时间不能早于开课时间", Toast.LENGTH_SHORT).show();

                        return true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            // Type 0 returns here, so the replay-ordering checks below never run for it.
            return false;
        } else if (btn_backsee.isChecked()) {
            //如果回看存在，判断开始时间与结束时间大小，结束时间不能早于开始时间
            if (!TextUtils.isEmpty(tv_starttime.getText().toString()) && !tv_starttime.getText().toString().equals("")) {
                Log.i("林", "tv_starttime.getText().toString(): " + tv_starttime.getText().toString());
                //开始时间不为空，开始时间不能早于开课时间
                try {
                    // Times are compared as milliseconds after parsing with the picker's pattern.
                    // Only a strictly earlier time fails, so equal times pass.
                    if (DateTimeUtils.parseMillis(tv_starttime.getText().toString(), "yyyy-MM-dd HH:mm") < DateTimeUtils.parseMillis(tv_classtime.getText().toString(), "yyyy-MM-dd HH:mm")) {

                        ToastMySystem.makeText(this, this, "回看开始时间不能早于开课时间", Toast.LENGTH_SHORT).show();

                        return true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(tv_endtime.getText().toString()) && !tv_endtime.getText().toString().equals("")) {
                //结束时间不为空，结束时间不能早于开课时间
                try {
                    Log.i("林", "checkMsg:tv_endtime " + DateTimeUtils.parseMillis(tv_endtime.getText().toString(), "yyyy-MM-dd HH:mm"));
                    Log.i("林", "checkMsg:tv_classtime " + DateTimeUtils.parseMillis(tv_classtime.getText().toString(), "yyyy-MM-dd HH:mm"));

                    if (DateTimeUtils.parseMillis(tv_endtime.getText().toString(), "yyyy-MM-dd HH:mm") < DateTimeUtils.parseMillis(tv_classtime.getText().toString(), "yyyy-MM-dd HH:mm")) {

                        ToastMySystem.makeText(this, this, "回看结束时间不能早于开课时间", Toast.LENGTH_SHORT).show();

                        return true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }

            // Start and end are compared with each other only when both are set. A single filled
            // value was already checked against the class start above.
            if (!TextUtils.isEmpty(tv_starttime.getText().toString()) && !TextUtils.isEmpty(tv_endtime.getText().toString())) {
                if (tv_starttime.getText().toString().equals("") || tv_endtime.getText().toString().equals("")) {
                    return false;
                }
                //如果开始时间不为空，结束时间不为空，判断开始与结束时间

                try {


                    if (DateTimeUtils.parseMillis(tv_endtime.getText().toString(), "yyyy-MM-dd HH:mm") < DateTimeUtils.parseMillis(tv_starttime.getText().toString(), "yyyy-MM-dd HH:mm")) {
                        ToastMySystem.makeText(this, this, "回看结束时间不能早于开始时间", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            }

            return false;
        } else {
            return false;
        }

    }

    //选择图片、裁剪图片与选择文件的返回
    @Override


    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles three independent results by request code: a gallery pick goes to cropping, a
        // finished crop goes to compression and upload, and a file pick is validated and recorded
        // in mpath.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {//从相册里选择照片之后裁剪照片
            List<Uri> mSelected = Matisse.obtainResult(data);
            // maxSelectable is 1, so only the first returned Uri is used.
            beginCrop(mSelected.get(0));
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                handleCropResult(result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }


        }
        if (requestCode == FILE_REQUEST_CODE) {
            // A cancelled file pick arrives with null data and changes nothing.
            if(null == data)
                return;
            Uri fileUri = data.getData();

            // Path resolution tries getFilePathByUri first and falls back to getFilePathForN when
            // that returns null. An empty result is rejected with a toast.
            if (PathUtils.getFilePathByUri(this,fileUri)!=null) {
                mpath = PathUtils.getFilePathByUri(this, fileUri);
            }else {
                mpath = PathUtils.getFilePathForN(this, fileUri);
            }
            if (mpath == null || mpath.equals("")) {
                ToastMySystem.makeText(this, this, "请选择正确的音视频文件", Toast.LENGTH_SHORT).show();
                return;
            }

            // The size returned for unit code 3 must be below 100, and the rejection toast states
            // the limit as 100M. An accepted file resets fileId to 0 until checkfile assigns the
            // new id.
            if (FileSizeUtil.getFileOrFilesSize(mpath, 3)  < 100 ) {
                fileId = 0;

            } else {

                ToastMySystem.makeText(this, this, "手机只能传输100M以下的文件", Toast.LENGTH_SHORT).show();
                return;
            }


            //校验是不是音频或视频格式
            if (!MediaFile.isVideoFileType(mpath) && !MediaFile.isAudioFileType(mpath)) {
                ToastMySystem.makeText(this, this, "请选择正确的音视频文件", Toast.LENGTH_SHORT).show();

                return;
            }

            // Type 0 accepts video (mfiletype 1) or audio (mfiletype 2). The other type with a
            // visible upload row, 5, accepts video only. A nonzero mfiletype later routes
            // create-mode publishing through checkfile.
            if (classtype == 0) {
                if (MediaFile.isVideoFileType(mpath)) {
                    mfiletype = 1;
                    iv_file_type.setImageResource(R.drawable.ic_file_video);

                }
                if (MediaFile.isAudioFileType(mpath)) {
                    mfiletype = 2;
                    iv_file_type.setImageResource(R.drawable.ic_file_music);
                }

                // Keeps the text after the last slash: /a/b/lesson.mp4 becomes /lesson.mp4, and
                // then lesson.mp4 once the slash is removed.
                tv_filename.setText(mpath.substring(mpath.lastIndexOf("/")).replace("/",""));
                iv_file_type.setVisibility(View.VISIBLE);
                tv_filename.setVisibility(View.VISIBLE);

            } else {
                if (MediaFile.isAudioFileType(mpath)) {
                    ToastMySystem.makeText(this, this, "请上传视频文件", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (MediaFile.isVideoFileType(mpath)) {
                    mfiletype = 1;
                    iv_file_type.setImageResource(R.drawable.ic_file_video);
                }

                tv_filename.setText(mpath.substring(mpath.lastIndexOf("/")).replace("/",""));
                iv_file_type.setVisibility(View.VISIBLE);
                tv_filename.setVisibility(View.VISIBLE);

            }


        }


    }
    /**
     * Fixes the crop frame at a 5:3 aspect ratio and disables rotation and flipping. The result
     * comes back to onActivityResult under CropImage's own request code.
     */
    private void beginCrop(Uri source) {

        photo_file = new File(getCacheDir(), "persion_photo" + System.currentTimeMillis());// 文件位置是手机内部的缓存空间，不需要申请sd卡权限

        CropImage.activity(source).setAspectRatio(5, 3).setAllowCounterRotation(false).setAllowRotation(false)
                .setAllowFlipping(false)
                .setBorderCornerLength(0)  //设置选择框
                .start(this);
    }
    /**
     * Wraps the cropped file path in a fresh one-element list for compressWithLs. A null Uri does
     * nothing, and exceptions are only printed.
     */
    private void handleCropResult(Uri resultUri) {

        if (resultUri != null) {
            try {

                File file = new File(resultUri.getPath());
                listExtra = new ArrayList<>();
                listExtra.add(file.getAbsolutePath());//显示图片照片地址
                compressWithLs(listExtra);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Luban leaves images under 50 KB uncompressed and writes its output into getPath's folder.
     * Success hops to the UI thread to display and upload the file; errors are dropped.
     */
    private void compressWithLs(List<String> list) {

        Luban.with(this)
                .load(list)
                .ignoreBy(50)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后在主线程显示并上传压缩后的图片
                        AddEditClassActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    showResult(list, file);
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
     * Shows the compressed image immediately, then starts its upload. compressFile keeps a
     * reference to the file that was sent.
     */
    private void showResult(List<String> list, File file) {
        GlideUtils.load(AddEditClassActivity.this,file.getAbsolutePath())
                .dontAnimate()
                .placeholder(R.drawable.ic_content_no_data)
                .into(iv_classpic);
        postImageFile(file);
        compressFile=file;

    }
    /**
     * Uploads the cover under busType ware_image with a timestamp. uploadEntity changes only on
     * success, so a submit sent before the upload finishes carries the previous cover or none.
     */
    private void postImageFile(File file) {
        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");


        ProgressDialogCallBack<UploadEntity> dialogCallBack=new ProgressDialogCallBack<UploadEntity>(null,false,false) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);

            }

            @Override
            public void onSuccess(UploadEntity userEntity) {
                uploadEntity=userEntity.getData();

            }
        };

        PostRequest request = EasyHttp.post("/api/common/upload")
                .params("busType", "ware_image")
                .params("file", file, file.getName(), null)
                        .timeStamp(true);

        request.execute(dialogCallBack);
    }

    /**
     * Makes sure the output folder under external storage exists. mkdirs returns false when the
     * folder is already there, and the path is returned either way.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Ulimt/photo/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * 选择相册
     */
    private void chooseAlbums() {
        //选择图片
        Matisse.from(AddEditClassActivity.this)
                .choose(MimeType.ofImage())//只显示图片
                .theme(R.style.Matisse_Dracula)
                .countable(false)
                .maxSelectable(1)//最大选择数量为1
                .originalEnable(true)
                .maxOriginalSize(10)
                .imageEngine(new GlideImageEngine())
                .forResult(REQUEST_CODE_CHOOSE);
    }


    /**
     * Central click handler for the rows, labels and buttons registered in initview; the popups'
     * buttons are handled elsewhere.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.ll_choosechapter:

                // Both text fields lose the keyboard before a picker or popup opens, so the
                // keyboard does not cover it.
                KeyBoardUtils.closeKeybord(et_classname, this);
                KeyBoardUtils.closeKeybord(et_content, this);
                // ChapterpvOptions exists only once getChapterList has responded.
                ChapterpvOptions.show();
                break;
            case R.id.ll_choosetype:
                KeyBoardUtils.closeKeybord(et_classname, this);
                KeyBoardUtils.closeKeybord(et_content, this);
                popUpWindowclasstype.PopupUpWindowTopFunction(getWindow().getDecorView());
                break;
            case R.id.ll_livetype:
                KeyBoardUtils.closeKeybord(et_classname, this);
                KeyBoardUtils.closeKeybord(et_content, this);
                //小班课直播选择类型
                if ("小班课直播".equals(tv_type.getText().toString().trim())) {
                    // The choice between the two sub-type popups is made from the type label's
                    // text, not from classtype.
                    xiaobanTeachType.PopupUpWindowTopFunction(getWindow().getDecorView());
                } else {
                    //选择直播类型
                    popUpWindowTeachType.PopupUpWindowTopFunction(getWindow().getDecorView());
                }

                break;
            case R.id.ll_choosetime:
                // Small-class courseware in edit mode cannot change its start time. The same guard
                // sits on the duration label.
                if (classtype == 2 && ( getcoursewareId != 0)){
                    Toast.makeText(this,"小班课不允许修改时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                KeyBoardUtils.closeKeybord(et_classname, this);
                KeyBoardUtils.closeKeybord(et_content, this);
                pvTime1.show();
                break;
            case R.id.ll_classendtime:
                KeyBoardUtils.closeKeybord(et_classname, this);
                KeyBoardUtils.closeKeybord(et_content, this);
                pvClassEndTime1.show();
                break;
            case R.id.ll_updatefile:
                KeyBoardUtils.closeKeybord(et_classname, this);
                KeyBoardUtils.closeKeybord(et_content, this);
                openFileChoose(v);
                break;
            case R.id.tv_classtimelength:
                if (classtype == 2 && ( getcoursewareId != 0)){
                    Toast.makeText(this,"小班课不允许修改时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                KeyBoardUtils.closeKeybord(et_classname, this);
                KeyBoardUtils.closeKeybord(et_content, this);
                pvOptions.show(v);
                break;
            case R.id.iv_classpic:
                KeyBoardUtils.closeKeybord(et_classname, this);
                KeyBoardUtils.closeKeybord(et_content, this);

                //rxpermission的用法

                rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(@NonNull Boolean granted) throws Exception {
                                // The gallery opens only when both storage permissions are
                                // granted; otherwise a failure toast is shown.
                                if (granted) {
                                    chooseAlbums();
                                } else {
                                    ToastMySystem.makeText(AddEditClassActivity.this, AddEditClassActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                break;

            case R.id.tv_copy:

                ClipboardManager cmb = null;

                try {

                    // Copies the push URL shown on screen as plain text.
                    ClipData mClipData = ClipData.newPlainText("Label", tv_pashaddress.getText().toString());

                    cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                    cmb.setPrimaryClip(mClipData);

                } catch (Exception e) {

                    Log.i("林", "错误事项: " + e.getMessage());
                }
                ToastMySystem.makeText(AddEditClassActivity.this, AddEditClassActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ll_starttime:
                pvStartTime.show();
                break;
            case R.id.ll_endtime:
                pvEndTime.show();
                break;
            case R.id.btn_launch:
                //点击发布
                if (MyClickUtil.isFastClick()) {
                    // Publishing proceeds only when MyClickUtil.isFastClick returns true and
                    // checkMsg finds no problem. Edit mode without a new file submits directly
                    // with the saved fileId. Any picked file goes through checkfile first. Create
                    // mode without a file submits with source id 0.
                    if (!checkMsg()) {
                        //编辑状态
                        if (getcoursewareId != 0) {

                            if (isEmpty(mpath)) {
                                editclass(fileId);
                                return;

                            } else {
                                checkfile();
                            }
                        } else {
                            //未选择文件，直接发布
                            if (mfiletype == 0) {
                                launchclass(0);

                            } else {
                                //先获取文件id,在创建课程；


                                checkfile();


                            }
                        }
                    }
                }
                break;

            case R.id.ll_devicetype:

                // The popup is built lazily on the first tap and reused afterwards.
                if (mSelectDevicePopup == null) {
                    final PopupSelectDevice popupSelectDevice = new PopupSelectDevice(this);
                    mSelectDevicePopup = new XPopup.Builder(this).asCustom(popupSelectDevice);
                    popupSelectDevice.setOnItemClickListener(new OnItemClickListener<String>() {
                        @Override
                        public void onClick(String string, int pos) {
                            mTv_devicetype.setText(string);
                            switch (pos) {
                                // The first item sets devicType 1 and shows the device-count row,
                                // with the push-address row hidden. The start time is cleared so
                                // it must be picked again.
                                case 0:
                                    //自有品牌摄像机
                                    devicType = 1;
                                    tv_type.setText("设备直播");
                                    ll_livetype.setVisibility(View.GONE);
                                    ll_pashaddress.setVisibility(View.GONE);
                                    ll_choosetime.setVisibility(View.VISIBLE);
                                    tv_classtime.setText("");
                                    ll_updatefile.setVisibility(View.GONE);
                                    ll_classendtime.setVisibility(View.GONE);
                                    ll_backsee.setVisibility(View.VISIBLE);
                                    ll_classtimelength.setVisibility(View.VISIBLE);
                                    mfiletype = 0;
                                    iv_file_type.setVisibility(View.GONE);
                                    tv_filename.setVisibility(View.GONE);
                                    mLl_devicetype_number.setVisibility(View.VISIBLE);
                                    mLl_devicetype.setVisibility(View.VISIBLE);
                                    break;
                                // The second item sets devicType 0 and shows the push address
                                // fetched in create mode. The device-count row is hidden because
                                // no camera list is needed.
                                case 1:
                                    //其他设备
                                    devicType = 0;
                                    tv_type.setText("设备直播");
                                    ll_livetype.setVisibility(View.GONE);
                                    ll_pashaddress.setVisibility(View.VISIBLE);
                                    ll_choosetime.setVisibility(View.VISIBLE);
                                    tv_classtime.setText("");
                                    ll_updatefile.setVisibility(View.GONE);
                                    ll_classendtime.setVisibility(View.GONE);
                                    ll_backsee.setVisibility(View.VISIBLE);
                                    ll_classtimelength.setVisibility(View.VISIBLE);
                                    mfiletype = 0;
                                    iv_file_type.setVisibility(View.GONE);
                                    tv_filename.setVisibility(View.GONE);
                                    mLl_devicetype.setVisibility(View.VISIBLE);
                                    mLl_devicetype_number.setVisibility(View.GONE);

                                    break;
                            }
                        }
                    });
                }
                mSelectDevicePopup.show();
                break;
            case R.id.ll_devicetype_number:
                // Passes the currently selected serials so the selection screen can start from
                // them.
                List<String> serialList = new ArrayList<>();
                if (mDeviceInfoList != null) {
                    for (DeviceInfo deviceInfo : mDeviceInfoList) {
                        serialList.add(deviceInfo.device_serial);
                    }
                }
                startActivity(new Intent(this, WJDeviceSelectActivity.class)
                        .putStringArrayListExtra("selectDevice", (ArrayList<String>) serialList));
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Removes the activity from the application's list and stops receiving device events.
        MyApplication.getInstance().closeactivity(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Treats null and the empty string as empty; whitespace counts as content.
     */
    public boolean isEmpty(String string) {
        return string == null || string.equals("");
    }

    /**
     * Receives device lists on the main thread from the default EventBus. An empty list clears the
     * count label and the record's device list, so editclass sends an empty array instead of the
     * old devices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addDevice(List<DeviceInfo> data) {
        mDeviceInfoList = data;
        if (mDeviceInfoList.size() == 0) {
            mTv_devicetype_number.setText("");
            //删除上次从服务器获取到设备信息
            if (classdetailBean != null) {
                classdetailBean.setCameraDeviceList(new ArrayList<>());
            }
        } else mTv_devicetype_number.setText(String.format("已添加%s台设备", mDeviceInfoList.size()));
    }

    /**
     * null until the saved record or an addDevice event supplies devices. The create submit sends
     * cameraDevice only when this is non-null; the edit submit falls back to the record's list.
     */
    private List<DeviceInfo> mDeviceInfoList;
    /**
     * Device-kind popup built on the first tap of the device row.
     */
    private BasePopupView mSelectDevicePopup;
    /**
     * -1 means no kind chosen, 1 is the popup's first item and 0 its second. In create mode, type
     * 4 sends this value as liveType.
     */
    int devicType = -1;


}

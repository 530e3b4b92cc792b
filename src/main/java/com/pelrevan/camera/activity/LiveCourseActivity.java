/*
 * Shows a live-course screen that captures the camera and microphone and pushes them with an
 * AlivcLivePusher to the URL carried in the course data from the launching intent. onCreate reads
 * that data, derives an offset to the server clock, and decides whether the course is over, still
 * counting down, or inside its push window. Outside the ended case it requests permissions, and on
 * success builds the pusher, its preview SurfaceView and its listeners. The start button begins an
 * elapsed-time counter, can route audio through a connected Bluetooth headset, and starts the
 * push. One main-looper Handler then drives the countdown, centre focus, the switch to touch focus
 * and zoom, and the preview and push restart after onResume; onPause stops the push and onDestroy
 * tears everything down.
 */
package com.pelrevan.camera.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcAudioChannelEnum;
import com.alivc.live.pusher.AlivcAudioSampleRateEnum;
import com.alivc.live.pusher.AlivcBeautyLevelEnum;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcImageFormat;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcSoundFormat;
import com.alivc.live.pusher.AlivcVideoEncodeGopEnum;
import com.alivc.live.pusher.SurfaceStatus;
import com.hb.dialog.myDialog.ActionSheetDialog;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastLiveBottom;
import com.pelrevan.camera.customview.ToastlandScreen;
import com.pelrevan.camera.dialog.Dialog_live_exit;
import com.pelrevan.camera.dialog.Dialog_live_focus;
import com.pelrevan.camera.dialog.Dialog_onebutton_notitle;
import com.pelrevan.camera.dialog.Dialog_twobutton_notitle;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class LiveCourseActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Container that addSurfaceView adds the preview SurfaceView to, and that destroyPusher
     * empties with removeAllViews.
     */
    RelativeLayout rl_backview;

    ImageView ic_close;
    TextView tv_time;
    TextView tv_land_time;
    ImageView iv_change_or;
    ImageView ic_change_camera;
    ImageView ic_setting;
    ImageView ic_meiyan;
    TextView tv_livehint;

    TextView btn_startlive;

    /**
     * Rotation animations loaded in initview; both keep their end state because initview sets
     * fillAfter on them.
     */
    Animation rotate_v_Animation;
    Animation rotate_l_Animation;

    /**
     * Screen-bright wake lock acquired in onResume and released in onPause, so the screen stays on
     * only while the activity is in the foreground.
     */
    PowerManager.WakeLock mWakeLock;


    //横屏专用退出Dialog
    private Dialog_live_exit.Builder dialog_live_exitbuilder;
    /**
     * Landscape exit confirmation; the second button dismisses it and finishes the activity, the
     * first only dismisses.
     */
    private Dialog_live_exit dialog_live_exit;
    private TextView dialog_live_exit_btn_one;
    private TextView dialog_live_exit_btn_two;

    //横屏专用普通Dialog
    private Dialog_live_focus.Builder dialog_live_focusbuilder;
    /**
     * Landscape focus tip, shown by MSG_CANCLE_AUTO_FOCUS and closed by MSG_DISMISS_TIPS or its
     * button.
     */
    private Dialog_live_focus dialog_live_focus;
    private TextView dialog_live_focus_btn_one;

    //竖屏专用Dialog
    private Dialog_onebutton_notitle.Builder dialog_onebutton_notitlebuilder;
    /**
     * Portrait focus tip; the portrait twin of dialog_live_focus.
     */
    private Dialog_onebutton_notitle dialog_onebutton_notitle;
    private TextView dialog_title;
    private TextView btn_one;

    //退出Dialog
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    /**
     * Portrait exit confirmation, wired the same way as dialog_live_exit.
     */
    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private TextView exit_dialog_title;
    private TextView exit_btn_one;
    private TextView exit_btn_two;

    /**
     * Created first in onCreate because requestBluetooth, reached from initLiveStatus, takes its
     * rxPermissions instance.
     */
    private LiveHelper liveHelper;
    /**
     * Touch surface that initGesture attaches the zoom and tap-to-focus detectors to.
     */
    private RelativeLayout rl_touch_container;

    /**
     * Chooses which dialog and toast variant is used and, in configPaams, which preview
     * orientation is set; in this class only the iv_change_or click assigns it, setting it to
     * false.
     */
    private boolean isvertical = true;//true：竖屏；false：横屏
    private static final int LIVE_STATE_FIRST_ACCESS = -1;//首次进入直播间
    private static final int LIVE_STATE_NOT_BEGINNING = 0;//直播未开始
    private static final int LIVE_STATE_LIVE_ING = 1;//直播进行中
    private static final int LIVE_STATE_NOT_RECODING = 2;//课程未开始录播
    private static final int LIVE_STATE_RECODING_ING = 3;//课程录播中
    private static final int LIVE_STATE_NO_LIMIT_RECODING = 4;//课程无限制录播
    private static final int LIVE_STATE_LIVE_FINISH = 5;//直播已经结束
    /**
     * Starts at LIVE_STATE_FIRST_ACCESS; initLiveStatus and the countdown message move it to
     * LIVE_STATE_NOT_BEGINNING or LIVE_STATE_LIVE_ING, and onResume restarts the countdown only
     * while it is LIVE_STATE_NOT_BEGINNING.
     */
    private int live_state_current = LIVE_STATE_FIRST_ACCESS;//记录课程实情状态
    /**
     * Handler what-code for the once-a-second countdown tick before the push window opens.
     */
    private static final int MSG_NOT_BEGGIING_TO_LIVEING = 290;

    private CourseWareInfoEntity mCourseDetailEntity;
    /**
     * Start of the push window in server milliseconds: course start minus 30 minutes.
     */
    private long startTimeStamp;
    /**
     * End of the push window in server milliseconds: course end plus 30 minutes.
     */
    private long endTimeStamp;
    /**
     * Server time minus local time, taken once in initLiveStatus; getServicetTimeStamp adds it to
     * the local clock.
     */
    private long d_ValueTimeStamp;
    /**
     * Milliseconds counted by Handler message 1 since the start button was pressed; shown in whole
     * seconds.
     */
    private int starttime;
    private int cwid;

    private static final int QUALITY_NORMAL = 0;
    private static final int QUALITY_HIGH = 1;
    private static final int QUALITY_SUPER_HIGHER = 2;

    private int current_quality = QUALITY_HIGH;

    /**
     * Handler what-codes; the values are distinct so each removeMessages call cancels only its own
     * kind of pending step.
     */
    private static final int MSG_RESUME_PUSH_STREAM = 389;
    private static final int MSG_RESUME_SURFACE_VIEW = 388;
    private static final int MSG_AUTO_FOCUS = 387;
    private static final int MSG_DISMISS_TIPS = 385;
    private static final int MSG_CANCLE_AUTO_FOCUS = 377;
    private static final int MSG_OPEN_CAMERA_WATTING = 787;
    private static final int MSG_POINT_CENTER_FOCUS = 887;
    private static final int MSG_RESOLUTION_RATIO = 788;
    /**
     * Set true in onPushStarted and never reset in this class; onResume uses it to decide whether
     * to restart preview and push, and onPushStoped to decide whether to stop the preview.
     */
    private boolean isPublished = false;
    private AudioManager manager = null;

    private int cameraIndex = 0;

    private boolean isVisible = false;

    public String url;

    /**
     * True selects the asynchronous preview and push calls of the pusher everywhere they are made.
     */
    private boolean mAsync = true;

    /**
     * True between onPause and onResume; onPushStoped reads it to stop the preview only when the
     * push stopped because of a pause.
     */
    private boolean isPause = false;
    /**
     * Tracks the preview surface lifecycle so the preview is started only on the first surface
     * creation.
     */
    private SurfaceStatus mSurfaceStatus = SurfaceStatus.UNINITED;

    /**
     * Loop flag of the file-reading thread in startYUV; onDestroy clears it to end that loop.
     */
    private boolean videoThreadOn = false;

    private boolean isPushing = false;

    /**
     * Camera id that onSwitch toggles between the front and back ids alongside the pusher's own
     * switchCamera.
     */
    private int mCameraId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: the layout must be set before views are looked up, the intent data must
        // be read before initLiveStatus uses it, and liveHelper must exist before initLiveStatus
        // reaches requestBluetooth.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livecourse_vertical);
        MyApplication.getInstance().addactivity(this);
        // Hides the status bar so the preview can span the whole screen size that addSurfaceView
        // gives it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        liveHelper = new LiveHelper(this);
        findviewbyId();
        getintentdata();
        initview();
        initdialog();
        initLiveStatus();
        initclick();
    }


    /**
     * Looks up every view this class touches; rl_container is declared further down but filled
     * here, and the orientation button starts hidden.
     */
    private void findviewbyId() {

        rl_backview = findViewById(R.id.rl_backview);

        ic_close = findViewById(R.id.ic_close);
        tv_time = findViewById(R.id.tv_time);
        tv_land_time = findViewById(R.id.tv_land_time);
        iv_change_or = findViewById(R.id.iv_change_or);
        ic_change_camera = findViewById(R.id.ic_change_camera);
        ic_meiyan = findViewById(R.id.ic_meiyan);
        ic_setting = findViewById(R.id.ic_setting);
        btn_startlive = findViewById(R.id.btn_startlive);
        tv_livehint = findViewById(R.id.tv_livehint);
        rl_container = findViewById(R.id.rl_container);
        rl_touch_container = findViewById(R.id.rl_touch_container);
        iv_change_or.setVisibility(View.GONE);
    }

    private void getintentdata() {
        // The activity requires a serializable "detaildata" extra: the next line and
        // initLiveStatus dereference it directly.
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("detaildata");
        // Push URL used by Start and by the resume message; an empty value makes both show a
        // connection-failure toast instead of pushing.
        url = mCourseDetailEntity.getData().getDocpub();
    }

    private void initclick() {
        // Click handling for these views goes through this class's onClick, which dispatches on
        // the view id.
        ic_close.setOnClickListener(this);
        iv_change_or.setOnClickListener(this);
        ic_change_camera.setOnClickListener(this);

        btn_startlive.setOnClickListener(this);
    }

    @SuppressLint("InvalidWakeLockTag")
    private void initview() {

        // The landscape timer text is rotated a quarter turn and kept hidden; message 1 still
        // updates it on every tick.
        tv_land_time.setRotation(90);
        tv_land_time.setVisibility(View.GONE);

        rotate_l_Animation = AnimationUtils.loadAnimation(this, R.anim.screen_rotate_l_anim);
        rotate_v_Animation = AnimationUtils.loadAnimation(this, R.anim.screen_rotate_v_anim);

        rotate_l_Animation.setFillAfter(true);
        rotate_v_Animation.setFillAfter(true);

        // The wake lock is only created if the power service is available, so onResume and onPause
        // check it for null.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "WakeLock");
        }
    }

    /**
     * Builds the four dialogs once so the handler and click paths can show and dismiss the same
     * instances; the two exit dialogs finish the activity from their confirm button.
     */
    private void initdialog() {

        //竖屏专用Dialog：一个按钮的Dialog
        dialog_onebutton_notitlebuilder = new Dialog_onebutton_notitle.Builder(this);
        dialog_onebutton_notitle = dialog_onebutton_notitlebuilder.create();
        dialog_title = dialog_onebutton_notitlebuilder.getDialog_title();
        btn_one = dialog_onebutton_notitlebuilder.getBtn_one();
        dialog_title.setText("自动聚焦已关闭，请手触调用聚焦和缩放功能");
        btn_one.setText("确定");
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_onebutton_notitle.dismiss();
            }
        });
        //竖屏专用退出Dialog：两个按钮的Dialog
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(this);
        dialog_twobutton_notitle = dialog_twobutton_notitlebuilder.create();
        exit_dialog_title = dialog_twobutton_notitlebuilder.getDialog_title();
        exit_btn_one = dialog_twobutton_notitlebuilder.getBtn_one();
        exit_btn_two = dialog_twobutton_notitlebuilder.getBtn_two();
        exit_dialog_title.setText("确定要退出吗？");
        exit_btn_one.setText("取消");
        exit_btn_two.setText("确认");
        exit_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_twobutton_notitle.dismiss();

            }
        });
        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_twobutton_notitle.dismiss();
                finish();
            }
        });
        //横屏专用Dialog：一个按钮不带标题的Dialog
        dialog_live_focusbuilder = new Dialog_live_focus.Builder(this);
        dialog_live_focus = dialog_live_focusbuilder.create();
        dialog_live_focus_btn_one = dialog_live_focusbuilder.getBtn_one();
        dialog_live_focus_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_live_focus.dismiss();
            }
        });

        //横屏专用退出Dialog：两个按钮的Dialog
        dialog_live_exitbuilder = new Dialog_live_exit.Builder(this);
        dialog_live_exit = dialog_live_exitbuilder.create();
        dialog_live_exit_btn_one = dialog_live_exitbuilder.getBtn_one();
        dialog_live_exit_btn_two = dialog_live_exitbuilder.getBtn_two();
        dialog_live_exit_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_live_exit.dismiss();
            }
        });
        dialog_live_exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_live_exit.dismiss();
                finish();
            }
        });
    }

    /**
     * 切换前后置摄像头
     */
    public void onSwitch() {
        // Does nothing before configPaams has built the pusher or after destroyPusher has cleared
        // it; otherwise it flips the tracked camera id and asks the pusher to switch cameras.
        if (mAlivcLivePusher == null) return;
        if (mCameraId == AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId()) {
            mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId();
        } else {
            mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
        }
        mAlivcLivePusher.switchCamera();
    }


    /**
     * 课程进行状态控制（如直播未开始，如在直播过程中，如未开始录播，录播中，录播结束）
     */
    private void initLiveStatus() {
        // initLiveStatus runs only from onCreate, where the state is still
        // LIVE_STATE_FIRST_ACCESS, so this block runs exactly once per activity.
        if (live_state_current == LIVE_STATE_FIRST_ACCESS) {//若首次进入直播间
            // Worked example in minutes: a course from minute 60 to minute 120 gives a push window
            // from minute 30 to minute 150.
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp() - 1800 * 1000;//直播开始前30分钟
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp() + 1800 * 1000;//直播结束后30分钟
            // Pairs the server timestamp from the course data with the local clock of the moment
            // it is read here, so later reads stay on server time however the device clock is set.
            d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
            // Past the window the screen only shows the end time and returns, so no permissions
            // are requested and no pusher is built.
            if (getServicetTimeStamp() > endTimeStamp) {
                String endTimeString = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                tv_livehint.setText("本课程已于" + endTimeString + "结束");
                tv_livehint.setVisibility(View.VISIBLE);
                btn_startlive.setVisibility(View.GONE);
                rl_container.setVisibility(View.GONE);
                iv_change_or.setVisibility(View.GONE);
                return;
            } else {
                // Both the in-window and the not-yet-open cases go on to requestBluetooth, so the
                // pusher and preview are prepared even while the countdown runs.
                tv_livehint.setVisibility(View.GONE);
                rl_container.setVisibility(View.VISIBLE);
                iv_change_or.setVisibility(View.GONE);
                // Inside the window the state becomes LIVE_STATE_LIVE_ING and the preview
                // container stays visible for the start button to be used.
                if (getServicetTimeStamp() >= startTimeStamp && getServicetTimeStamp() <= endTimeStamp) {
                    live_state_current = LIVE_STATE_LIVE_ING;
                }
                // Before the window the text counts down to the course start itself, not to the
                // window start: 45 minutes before start it reads 45 minutes, and the handler takes
                // over at 30 minutes.
                if (getServicetTimeStamp() < startTimeStamp) {
                    live_state_current = LIVE_STATE_NOT_BEGINNING;
                    long timeLeft = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp() - getServicetTimeStamp();
                    String vString = StringUtils.getSurplussTime(timeLeft);
                    tv_livehint.setText("距离开课还有:" + vString);
                    tv_livehint.setVisibility(View.VISIBLE);
                    btn_startlive.setVisibility(View.GONE);
                    rl_container.setVisibility(View.GONE);
                    iv_change_or.setVisibility(View.GONE);
                    // First countdown tick; each tick reschedules itself until less than 30
                    // minutes remain.
                    mHandler.sendEmptyMessageDelayed(MSG_NOT_BEGGIING_TO_LIVEING, 1000);
                }
            }
            /*先进行蓝牙权限的请求*/
            requestBluetooth();
        }
    }

    /**
     * 进行实时服务器时间的获取
     */
    private long getServicetTimeStamp() {
        // Example: if the server said 1,000,000 when the local clock read 999,000, the offset is
        // 1,000, and a later local 1,005,000 yields server time 1,006,000.
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    /**
     * Preview area shown in the live window and hidden while the course has ended or is still
     * counting down.
     */
    RelativeLayout rl_container;


    /**
     * Audio-source action sheet, rebuilt by every checkBluetooth call and shown by onClick only
     * when a headset is connected.
     */
    private ActionSheetDialog directoryDialog = null;
    /**
     * One listener instance shared by both sheet entries; it tells them apart by the index it
     * receives.
     */
    private OnSheetItemClickListener onSheetItemClickListener = new OnSheetItemClickListener();

    protected void checkBluetooth() {
        // Resets the headset flags on every call so a headset that disconnected since the last tap
        // is not reported as connected.
        isConnected = false;
        deviceName = "蓝牙(无连接)";
        directoryDialog = new ActionSheetDialog(this).builder();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            // Reads the adapter's connection state through reflection; if the device has no
            // adapter or any reflective call fails, the exception is printed and the flags keep
            // the values reached so far.
            Method method = BluetoothAdapter.class.getDeclaredMethod("getConnectionState", (Class[]) null);
            method.setAccessible(true);
            int state = (int) method.invoke(adapter, (Object[]) null);
            if (state == BluetoothAdapter.STATE_CONNECTED) {
                // Walks the bonded devices and stops at the first one that reports itself
                // connected, using its name in the first sheet entry.
                Set<BluetoothDevice> devices = adapter.getBondedDevices();
                for (BluetoothDevice device : devices) {
                    Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class[]) null);
                    method.setAccessible(true);
                    isConnected = (boolean) isConnectedMethod.invoke(device, (Object[]) null);
                    if (isConnected) {
                        deviceName = "蓝牙: " + device.getName();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first entry names the headset or says there is none, the second is the phone
        // microphone; both use the same listener.
        directoryDialog.addSheetItem(deviceName, null, onSheetItemClickListener);
        directoryDialog.addSheetItem("话筒", null, onSheetItemClickListener);
    }

    /**
     * Handles the audio-source choice: index 1 with a connected headset turns on Bluetooth SCO
     * routing, and every choice then starts the push.
     */
    private class OnSheetItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {
        @Override
        public void onClick(int which) {
            if (which == 1 && isConnected) {
                // The AudioManager is stored in a field so onDestroy can switch SCO routing off
                // again.
                manager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                if (manager != null) {
                    // When SCO can be used outside a call, any current SCO connection is stopped
                    // before routing is turned on and SCO is started again.
                    if (manager.isBluetoothScoAvailableOffCall()) {
                        manager.stopBluetoothSco();
                    }
                    manager.setBluetoothScoOn(true);
                    manager.startBluetoothSco();
                }
            }
            // Message 3 starts the push 300 ms later, giving the audio route a moment to change;
            // the microphone entry reaches this line too.
            mHandler.sendEmptyMessageDelayed(3, 300);
        }
    }
    /**
     * Both detectors stay null until initGesture runs, and the touch listener checks for null
     * before using them.
     */
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mDetector;

    /**
     * Thresholds read only by onFling: 50 pixels of horizontal travel and any non-zero horizontal
     * speed.
     */
    private static final int FLING_MIN_DISTANCE = 50;
    private static final int FLING_MIN_VELOCITY = 0;

    /**
     * Bound to the main looper so every case can touch views directly; onDestroy clears all of its
     * pending messages.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                // Elapsed-time tick: adds 1000 ms, so after 65 ticks starttime is 65000 and both
                // labels show secToTime(65).
                case 1:
                    starttime = starttime + 1000;
                    tv_time.setText(StringUtils.secToTime(starttime / 1000));
                    tv_land_time.setText(StringUtils.secToTime(starttime / 1000));
                    // Reschedules itself every second; only the removeCallbacksAndMessages call in
                    // onDestroy stops it.
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                    break;
                case 3://选择音频设备后开始推流
                    // Returns early when a push is already running, so a repeated sheet choice
                    // does not start a second push.
                    if (mAlivcLivePusher != null && mAlivcLivePusher.isPushing()) {
                        return;
                    }
                    Start();
                    btn_startlive.setVisibility(View.GONE);
                    break;
                case MSG_NOT_BEGGIING_TO_LIVEING://开课前实时更新距离开课时间
                    // Drops any queued tick first so that onResume's immediate tick and an already
                    // pending one never form two parallel chains.
                    mHandler.removeMessages(MSG_NOT_BEGGIING_TO_LIVEING);
                    long serTimeCurrent = getServicetTimeStamp();
                    long startCourseTime = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
                    long timeending = startCourseTime - serTimeCurrent;
                    String vString = StringUtils.getSurplussTime(timeending);
                    // Same 30-minute margin as startTimeStamp: 1,800,000 ms left keeps counting,
                    // 1,799,999 ms left opens the window.
                    if (timeending >= 30 * 60 * 1000) {
                        mHandler.sendEmptyMessageDelayed(MSG_NOT_BEGGIING_TO_LIVEING, 1000);
                        live_state_current = LIVE_STATE_NOT_BEGINNING;
                        tv_livehint.setText("距离开课还有:" + vString);

                    } else {//进入直播课时候
                        // Entering the window ends the chain, because this branch does not
                        // reschedule, and reveals the start button and preview container.
                        live_state_current = LIVE_STATE_LIVE_ING;
                        tv_livehint.setVisibility(View.GONE);
                        btn_startlive.setVisibility(View.VISIBLE);
                        rl_container.setVisibility(View.VISIBLE);
                    }
                    break;
                case MSG_RESUME_SURFACE_VIEW:
                    // Restarts the preview 800 ms after onResume; skipped when the pusher was
                    // destroyed or is already pushing.
                    if (mPreviewView != null && mAlivcLivePusher != null && !mAlivcLivePusher.isPushing()) {
                        try {
                            if (mAsync) {
                                mAlivcLivePusher.startPreviewAysnc(mPreviewView);
                            } else {
                                mAlivcLivePusher.startPreview(mPreviewView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case MSG_RESUME_PUSH_STREAM:
                    // Restarts the push 400 ms after the preview message, with the same guards and
                    // the same empty-URL toast as Start.
                    if (mPreviewView != null && mAlivcLivePusher != null && !mAlivcLivePusher.isPushing()) {
                        try {
                            if (TextUtils.isEmpty(url)) {
                                if (!isvertical) {
                                    ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                                } else {
                                    ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                if (mAsync) {
                                    mAlivcLivePusher.startPushAysnc(url);
                                } else {
                                    mAlivcLivePusher.startPush(url);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case MSG_CANCLE_AUTO_FOCUS://提示自动聚焦已关闭并开启手势聚焦
                    // Fires 10 seconds after Start; shows the focus tip matching the orientation,
                    // schedules its dismissal 5 seconds later, and enables touch focus and pinch
                    // zoom.
                    if (mAlivcLivePusher != null) {
                        if (!isvertical) {
                            // The isShowing checks keep a dialog that is already up from being
                            // shown again.
                            if (!dialog_live_focus.isShowing()) {
                                dialog_live_focus.show();
                            }
                        } else {
                            if (!dialog_onebutton_notitle.isShowing()) {
                                dialog_onebutton_notitle.show();
                            }
                        }

                        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_TIPS, 5000);
                        // Builds fresh detectors and a fresh touch listener each time this message
                        // fires.
                        initGesture();
                    }
                    break;
                case MSG_DISMISS_TIPS:
                    // Dismisses whichever tip matches the current orientation.
                    if (!isvertical) {
                        if (dialog_live_focus != null) dialog_live_focus.dismiss();
                    } else {
                        if (dialog_onebutton_notitle != null) dialog_onebutton_notitle.dismiss();
                    }
                    break;
                case MSG_AUTO_FOCUS://聚焦视频中心
                    // Fires 3 seconds after Start; it needs an active push and a preview with a
                    // laid-out size, otherwise it does nothing.
                    if (mPreviewView != null && mPreviewView.getWidth() > 0 && mPreviewView.getHeight() > 0 && mAlivcLivePusher != null && mAlivcLivePusher.isPushing()) {
                        try {
                            if (mAlivcLivePusher.isCameraSupportAutoFocus()) {
                                // Focuses at the centre of the frame in 0..1 coordinates and turns
                                // continuous autofocus off so the camera holds that point.
                                mAlivcLivePusher.focusCameraAtAdjustedPoint(0.5f, 0.5f, true);
                                mAlivcLivePusher.setAutoFocus(false);
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case MSG_SHOW_SURFACEVIEW: //显示图显示控件
                    mPreviewView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    /**
     * Zoom level tracked across pinch gestures; never below 1 and never above the pusher's maximum
     * zoom.
     */
    private float scaleFactor = 1.0f;
    private ScaleGestureDetector.OnScaleGestureListener mScaleGestureDetector = new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            Log.w("TAG","ScaleGestureDetector。。。。");
            // Each spread step adds 0.5 and each pinch step subtracts 2: from 1.0, two spreads
            // give 2.0 and setZoom(2); one pinch from 2.0 gives 0, clamped back to 1.
            if (detector.getScaleFactor() > 1.0f) {
                LiveCourseActivity.this.scaleFactor += 0.5;
            } else {
                LiveCourseActivity.this.scaleFactor -= 2f;
            }
            // Clamped before the null check, so the value stays at least 1 even when no pusher
            // exists.
            if (LiveCourseActivity.this.scaleFactor <= 1) {
                LiveCourseActivity.this.scaleFactor = 1;
            }
            if (mAlivcLivePusher == null) {
                return false;
            }
            try {
                if (LiveCourseActivity.this.scaleFactor >= mAlivcLivePusher.getMaxZoom()) {
                    LiveCourseActivity.this.scaleFactor = mAlivcLivePusher.getMaxZoom();
                }
                // The cast truncates, so 1.5 still zooms at level 1 and only whole steps change
                // the camera.
                mAlivcLivePusher.setZoom((int)LiveCourseActivity.this.scaleFactor);

            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // Returning false tells the detector the step was not handled, so it keeps
            // accumulating movement from the last handled event instead of resetting its scale
            // factor.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Must return true, or the detector would not deliver onScale events for this gesture.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    };

    /**
     * Single-finger handler; only onDown acts, turning a touch into a focus point.
     */
    private GestureDetector.OnGestureListener mGestureDetector = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Without a pusher, autofocus support or a preview view, the touch is consumed and
            // ignored.
            if (mAlivcLivePusher == null || !mAlivcLivePusher.isCameraSupportAutoFocus()) {
                return true;
            }
            if (mPreviewView == null) {
                return true;
            }
            // Converts the touch to 0..1 coordinates of the preview: a touch at (540, 960) on a
            // 1080 by 1920 preview gives (0.5, 0.5).
            if (mAlivcLivePusher != null && mAlivcLivePusher.isPushing() && mPreviewView.getWidth() > 0 && mPreviewView.getHeight() > 0) {
                float surfaceWidth = mPreviewView.getWidth();
                float surfaceHeight = mPreviewView.getHeight();
                float clickPositionX = e.getX();
                float clickPositionY = e.getY();
                float x = clickPositionX / surfaceWidth;
                float y = clickPositionY / surfaceHeight;
                try {
                    mAlivcLivePusher.focusCameraAtAdjustedPoint(x, y, true);
                    // Turns continuous autofocus off so the camera stays on the touched point.
                    mAlivcLivePusher.setAutoFocus(false);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                Log.w("TAG","onSingleTapUp。。。。x：  "+x);
                Log.w("TAG","onSingleTapUp。。。。y：  "+y);
            }
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Right to left
            if (e1 == null || e2 == null) {
                return false;
            }
            if (e1.getX() - e2.getX() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
            } else if (e2.getX() - e1.getX() > FLING_MIN_DISTANCE && Math.abs(velocityX) > FLING_MIN_VELOCITY) {
            }
            return false;
        }
    };

    private static final int MSG_SHOW_SURFACEVIEW = 153;//显示surfaceview

    /**
     * Created in addSurfaceView and set to null by destroyPusher; the handler, the gesture code
     * and the exit paths treat null as meaning that the pusher was torn down.
     */
    private SurfaceView mPreviewView;



    private AlivcLivePushConfig mAlivcLivePushConfig;
    /**
     * Null until configPaams runs and again after destroyPusher; every use in this class checks it
     * first.
     */
    private AlivcLivePusher mAlivcLivePusher = null;

    private int videoBitrate = 1300;
    private int minVideoBitrate = 600;
    private int maxVideoBitrate = 1500;


    /**
     * Resolution passed to the config in requestBluetooth; the other two fields hold the frame
     * rate and keyframe interval, and configPaams uses the keyframe one.
     */
    private AlivcResolutionEnum alivcResolutionEnum = AlivcResolutionEnum.RESOLUTION_720P;
    private AlivcFpsEnum alivcFpsEnum = AlivcFpsEnum.FPS_20;
    private AlivcVideoEncodeGopEnum alivcVideoEncodeGopEnum = AlivcVideoEncodeGopEnum.GOP_TWO;

    //蓝牙耳机连接状态
    private boolean isConnected = false;
    /**
     * Label of the first audio-source entry; checkBluetooth replaces it with the connected
     * headset's name.
     */
    private String deviceName = "蓝牙(无连接)";

    /**
     * Reacts to push lifecycle events; the callbacks that touch views or toasts post that work to
     * the UI thread with runOnUiThread.
     */
    AlivcLivePushInfoListener mPushInfoListener = new AlivcLivePushInfoListener() {
        @Override
        public void onPreviewStarted(AlivcLivePusher alivcLivePusher) {

        }

        @Override
        public void onPreviewStoped(AlivcLivePusher alivcLivePusher) {

        }

        @Override
        public void onPushStarted(AlivcLivePusher alivcLivePusher) {
            // Marks that a push has started at least once, which enables the restart path in
            // onResume.
            isPublished = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onPushPauesed(AlivcLivePusher alivcLivePusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isvertical) {//若当前为竖屏
                        ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "暂停推流", Toast.LENGTH_LONG).show();
                    } else {
                        ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "暂停推流", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void onPushResumed(AlivcLivePusher alivcLivePusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isvertical) {//若当前为竖屏
                        ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "恢复推流", Toast.LENGTH_LONG).show();
                    } else {
                        ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "恢复推流", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void onPushRestarted(AlivcLivePusher alivcLivePusher) {

        }

        @Override
        public void onFirstFramePreviewed(AlivcLivePusher alivcLivePusher) {

        }

        @Override
        public void onDropFrame(AlivcLivePusher alivcLivePusher, int countBef, int countAft) {

        }

        @Override
        public void onAdjustBitRate(AlivcLivePusher alivcLivePusher, int currentBr, int targetBr) {

        }

        @Override
        public void onAdjustFps(AlivcLivePusher alivcLivePusher, int currentFps, int targetFps) {

        }

        @Override
        public void onPushStoped(AlivcLivePusher alivcLivePusher) {
            // Sets a static flag on ClassDetailActivity when any push stops.
            ClassDetailActivity.isStopFinish = true;
            try {
                if (mAlivcLivePusher != null) {
                    // Stops the preview only when the stop came from onPause after a push had
                    // started; onResume then restarts the preview before the push.
                    if (isPause) {
                        if (isPublished) {
                            mAlivcLivePusher.stopPreview();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cancels pending focus steps on the UI thread, so they do not run against a
                    // stopped push.
                    mHandler.removeMessages(MSG_AUTO_FOCUS);
                    mHandler.removeMessages(MSG_CANCLE_AUTO_FOCUS);
                }
            });
        }

        @Override
        public void onFirstAVFramePushed(AlivcLivePusher alivcLivePusher) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // isVisible is set here and cleared in onPause.
        isVisible = true;
        //课程直播状态刷新任务开启
        if (live_state_current == LIVE_STATE_NOT_BEGINNING) {
            // Resumes the countdown that onPause left behind; the tick first removes any duplicate
            // still queued.
            mHandler.sendEmptyMessage(MSG_NOT_BEGGIING_TO_LIVEING);
        }
        isPause = false;
        // Restarts only a push that had started before: the preview at 800 ms and the push at 1200
        // ms, so the preview is running before the push begins.
        if (mAlivcLivePusher != null && isPublished) {
            mHandler.sendEmptyMessageDelayed(MSG_RESUME_SURFACE_VIEW, 800);
            mHandler.sendEmptyMessageDelayed(MSG_RESUME_PUSH_STREAM, 1200);
        }
        // Acquired on every resume and released on every pause, keeping the two calls balanced.
        if (mWakeLock != null) {   //保持屏幕常亮
            mWakeLock.acquire();
        }
    }

    /**
     * Either kind of error tears the pusher down on the UI thread and shows a toast; afterwards
     * the null pusher turns the resume, focus and camera-switch paths into no-ops.
     */
    AlivcLivePushErrorListener mPushErrorListener = new AlivcLivePushErrorListener() {
        @Override
        public void onSystemError(AlivcLivePusher alivcLivePusher, AlivcLivePushError alivcLivePushError) {
            if (alivcLivePushError != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            destroyPusher();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (isvertical) {//若当前为竖屏
                            ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "系统错误", Toast.LENGTH_LONG).show();
                        } else {
                            ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "系统错误", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }

        @Override
        public void onSDKError(AlivcLivePusher alivcLivePusher, AlivcLivePushError alivcLivePushError) {
            if (alivcLivePushError != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            destroyPusher();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (isvertical) {//若当前为竖屏
                            ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "系统错误", Toast.LENGTH_LONG).show();
                        } else {
                            ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "系统错误", Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        }
    };


    /**
     * Each network event only shows a toast matching the current orientation, posted to the UI
     * thread; no event changes state in this class.
     */
    AlivcLivePushNetworkListener mPushNetworkListener = new AlivcLivePushNetworkListener() {
        @Override
        public void onNetworkPoor(AlivcLivePusher alivcLivePusher) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isvertical) {//若当前为竖屏
                        ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "网络差，请退出或者重连", Toast.LENGTH_LONG).show();
                    } else {
                        ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "网络差，请退出或者重连", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void onNetworkRecovery(AlivcLivePusher alivcLivePusher) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isvertical) {//若当前为竖屏
                        ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "网络恢复", Toast.LENGTH_LONG).show();
                    } else {
                        ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "网络恢复", Toast.LENGTH_LONG).show();
                    }


                }
            });
        }

        @Override
        public void onReconnectStart(AlivcLivePusher alivcLivePusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isvertical) {//若当前为竖屏
                        ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "重连开始", Toast.LENGTH_LONG).show();
                    } else {
                        ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "重连开始", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void onReconnectFail(AlivcLivePusher alivcLivePusher) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isvertical) {//若当前为竖屏
                        ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "重连失败", Toast.LENGTH_LONG).show();
                    } else {
                        ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "重连失败", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void onReconnectSucceed(AlivcLivePusher alivcLivePusher) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isvertical) {//若当前为竖屏
                        ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "重连成功", Toast.LENGTH_LONG).show();
                    } else {
                        ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "重连成功", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void onSendDataTimeout(AlivcLivePusher alivcLivePusher) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isvertical) {//若当前为竖屏
                        ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "发送数据超时", Toast.LENGTH_LONG).show();
                    } else {
                        ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "发送数据超时", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public String onPushURLAuthenticationOverdue(AlivcLivePusher alivcLivePusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isvertical) {//若当前为竖屏
                        ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "课程即将结束", Toast.LENGTH_LONG).show();
                    } else {
                        ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "课程即将结束", Toast.LENGTH_LONG).show();
                    }
                }
            });
            return "";

        }

        @Override
        public void onSendMessage(AlivcLivePusher alivcLivePusher) {

        }

        @Override
        public void onConnectFail(AlivcLivePusher alivcLivePusher) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isvertical) {//若当前为竖屏
                        ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "连接失败", Toast.LENGTH_LONG).show();
                    } else {
                        ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "连接失败", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void onConnectionLost(AlivcLivePusher alivcLivePusher) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isvertical) {//若当前为竖屏
                        ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "推流已断开", Toast.LENGTH_LONG).show();
                    } else {
                        ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "推流已断开", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void onPacketsLost(AlivcLivePusher alivcLivePusher) {

        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // The flags are set before the push is stopped so that onPushStoped, firing later, sees
        // isPause as true and also stops the preview.
        isVisible = false;
        isPause = true;
        // Cancels resume steps still queued, so a quick resume then pause does not restart the
        // stream in the background.
        mHandler.removeMessages(MSG_RESUME_SURFACE_VIEW);
        mHandler.removeMessages(MSG_RESUME_PUSH_STREAM);
        // Stops only a push that is actually running and that had started at least once.
        if (mAlivcLivePusher != null && isPublished && mAlivcLivePusher.isPushing()) {
            try {
                mAlivcLivePusher.stopPush();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mWakeLock != null) {
            // Released only if it was created; pairs with the acquire in onResume.
            mWakeLock.release();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the application's activity list before teardown.
        MyApplication.getInstance().closeactivity(this);
        // Ends the file-reading loop in startYUV before the pusher it feeds is destroyed.
        videoThreadOn = false;
        destroyPusher();
        // Clears every queued message, including the elapsed-time tick and the countdown, so no
        // callback touches views of a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        // The manager is only set after a headset was chosen in the action sheet, so SCO routing
        // is undone only in that case.
        if (manager != null) {
            manager.setBluetoothScoOn(false);
            manager.stopBluetoothSco();
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_change_or://横竖屏切换按钮
                // One-way switch: it sets isvertical to false and locks landscape, and this class
                // has no branch back to portrait.
                if (isvertical) {
                    isvertical = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
                }
                break;
            case R.id.ic_change_camera://切换摄像头
                 onSwitch();
                break;
            case R.id.btn_startlive://开始上课
                // The elapsed-time counter starts one second after the tap, independent of whether
                // the push later succeeds.
                mHandler.sendEmptyMessageDelayed(1, 1000);
                btn_startlive.setVisibility(View.GONE);
                iv_change_or.clearAnimation();
                iv_change_or.invalidate();
                iv_change_or.setVisibility(View.GONE);
                if (mCourseDetailEntity != null && mCourseDetailEntity.getData() != null) {
                    // Each tap rebuilds the audio sheet; it is shown only when a headset is
                    // connected, otherwise the push starts at once with the microphone.
                    checkBluetooth();
                    if (directoryDialog != null && isConnected) {
                        directoryDialog.show();
                    } else {
                        Start();
                    }
                } else {
                    if (!isvertical) {//若当前为横屏
                        ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "网络环境较差，推流失败", Toast.LENGTH_LONG).show();
                    } else {
                        ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "网络环境较差，推流失败", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.ic_close://关闭按钮

                // A visible start button means no push was started, so the screen closes without
                // asking.
                if (btn_startlive.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    if (!isvertical) {//若当前为横屏
                        // Confirmation is asked only while a pusher and preview exist; after an
                        // error teardown the screen closes directly.
                        if(mAlivcLivePusher != null && mPreviewView != null){
                            dialog_live_exit.show();
                        }else{
                            finish();
                        }

                    } else {
                        if(mAlivcLivePusher != null && mPreviewView != null){
                            dialog_twobutton_notitle.show();
                        }else{
                            finish();
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A shown dialog returns early so the back press does nothing more; the finish paths
        // continue to super.onBackPressed, which also closes the screen.
        if (btn_startlive.getVisibility() == View.VISIBLE) {
            finish();
        } else {
            if (!isvertical) {
                if(mAlivcLivePusher != null && mPreviewView != null){
                    dialog_live_exit.show();
                    return;
                }else{
                    finish();
                }
            } else {
                if(mAlivcLivePusher != null && mPreviewView != null){
                    dialog_twobutton_notitle.show();
                    return;
                }else{
                    finish();
                }
            }
        }
        super.onBackPressed();
    }

    private void addSurfaceView(){

            // A new preview view is created each call and sized to the full screen in pixels
            // through ScreenUtils.
            mPreviewView = new SurfaceView(this);
            rl_backview.addView(mPreviewView);
            mPreviewView.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(this),ScreenUtils.getScreenHeight(this)));
            mPreviewView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {

                    // Starts the preview only on the very first surface creation; later creations
                    // just mark the surface as recreated, and onResume's delayed message restarts
                    // the preview instead.
                    if (mSurfaceStatus == SurfaceStatus.UNINITED) {
                        mSurfaceStatus = SurfaceStatus.CREATED;
                        // The pusher is built in configPaams before addSurfaceView, so this return
                        // applies only when it was already destroyed.
                        if (mAlivcLivePusher == null) {
                            return;
                        }
                        try {
                            if (mAsync) {
                                mAlivcLivePusher.startPreviewAysnc(mPreviewView);
                            } else {
                                mAlivcLivePusher.startPreview(mPreviewView);
                            }
                            // configPaams turns the external main stream off, so the file-reading
                            // thread runs only if that setting changes.
                            if (mAlivcLivePushConfig.isExternMainStream()) {
                                startYUV(getApplicationContext());
                            }
                        } catch (IllegalArgumentException e) {
                            e.toString();
                        } catch (IllegalStateException e) {
                            e.toString();
                        }
                    } else if (mSurfaceStatus == SurfaceStatus.DESTROYED) {
                        mSurfaceStatus = SurfaceStatus.RECREATED;
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    // Any size change leaves the state at CHANGED, so the state never returns to
                    // UNINITED after the first creation.
                    mSurfaceStatus = SurfaceStatus.CHANGED;
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                    mSurfaceStatus = SurfaceStatus.DESTROYED;
                }
            });


    }

    public void startYUV(Context context) {
        // Single-thread executor whose threads are named with a rising counter; each call creates
        // a new executor.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            private AtomicInteger atoInteger = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r);
                thread.setName("LivePushActivity-readYUV-Thread" + atoInteger.getAndIncrement());
                return thread;
            }
        });

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits one second before reading so the preview started just before has time
                    // to come up.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                videoThreadOn = true;
                try {
                    // Reads raw frames from a fixed file on external storage; an IOException, for
                    // example a missing file, is printed and ends the thread.
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "alivc_resource/capture0.yuv");
                    InputStream in = new FileInputStream(file);
                    int width = 720;
                    int height = 1280;
                    // NV12 frame size: 720 * 1280 * 3 / 2 = 1,382,400 bytes per frame, with the
                    // luma stride equal to the width.
                    int size = width * height * 3 / 2;
                    byte[] data = new byte[size];
                    int len = in.read(data);
                    while (true) {
                        // Stops when the file yields no data even after a reopen, or when
                        // onDestroy has cleared videoThreadOn.
                        if (len <= 0 || !videoThreadOn) {
                            break;
                        }
                        // Timestamps are in microseconds from the monotonic clock; the buffer is
                        // sent whole even if the last read filled it only in part.
                        mAlivcLivePusher.inputStreamVideoData(data, width, height, width, size, System.nanoTime() / 1000, 0);
                        try {
                            // A 40 ms pause gives about 25 frames per second.
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        len = in.read(data);
                        // At the end of the file the stream is reopened so the same frames loop.
                        if (len <= 0) {
                            in.close();
                            in = new FileInputStream(file);
                            len = in.read(data);
                        }
                    }
                    in.close();
                    videoThreadOn = false;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    //1.配置推流参数
    private void configPaams() {
        // Creates a new pusher and config each call; it must run before addSurfaceView and
        // initPushParams, which both use these objects.
        mAlivcLivePusher = new AlivcLivePusher();
        mAlivcLivePushConfig = new AlivcLivePushConfig();
        // Hardware video encoding, software audio encoding, back camera, no autofocus, beauty or
        // flash, and no automatic resolution changes.
        mAlivcLivePushConfig.setFps(AlivcFpsEnum.FPS_20);
        mAlivcLivePushConfig.setVideoEncodeMode(AlivcEncodeModeEnum.Encode_MODE_HARD);
        mAlivcLivePushConfig.setAudioEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);
        mAlivcLivePushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK);
        mAlivcLivePushConfig.setAudioOnly(false);
        mAlivcLivePushConfig.setVideoOnly(false);
        mAlivcLivePushConfig.setAutoFocus(false);
        mAlivcLivePushConfig.setBeautyOn(false);
        mAlivcLivePushConfig.setFlash(false);

        mAlivcLivePushConfig.setEnableAutoResolution(false);
        // External input is switched off, so the camera and microphone feed the pusher and
        // startYUV is not reached.
        mAlivcLivePushConfig.setExternMainStream(false, AlivcImageFormat.IMAGE_FORMAT_YUVNV12, AlivcSoundFormat.SOUND_FORMAT_S16);

        mAlivcLivePushConfig.setBeautyLevel(AlivcBeautyLevelEnum.BEAUTY_Normal);
        // Preview orientation follows isvertical as read at the time this method runs.
        if (!isvertical) {//若当前为横屏
            mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        } else {
            mAlivcLivePushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_LANDSCAPE_HOME_RIGHT);
        }
        //Home键在右边

        mAlivcLivePushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);
        // Audio is AAC-LC at 32000 bits per second, 44.1 kHz, two channels.
        mAlivcLivePushConfig.setAudioBitRate(32000);
        mAlivcLivePushConfig.setAudioSamepleRate(AlivcAudioSampleRateEnum.AUDIO_SAMPLE_RATE_44100);
        mAlivcLivePushConfig.setAudioChannels(AlivcAudioChannelEnum.AUDIO_CHANNEL_TWO);
        // With 25 retries 5000 ms apart, reconnect attempts cover up to 125 seconds.
        mAlivcLivePushConfig.setConnectRetryCount(25);
        mAlivcLivePushConfig.setVideoEncodeGop(alivcVideoEncodeGopEnum);
        mAlivcLivePushConfig.setConnectRetryInterval(5000);
        // Fits the whole frame inside the preview and prefers a fluent stream over quality.
        mAlivcLivePushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FIT);
        mAlivcLivePushConfig.setQualityMode(AlivcQualityModeEnum.QM_FLUENCY_FIRST);
    }

    //2.视频推流参数配置
    private void initPushParams() {
        try {
            // Initialises with the application context; a failure here is printed and the
            // listeners below are still attached.
            mAlivcLivePusher.init(MyApplication.getInstance(), mAlivcLivePushConfig);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // 设置一些回调监听
        if (mAlivcLivePusher != null) {
            mAlivcLivePusher.setLivePushInfoListener(mPushInfoListener);
            mAlivcLivePusher.setLivePushErrorListener(mPushErrorListener);
            mAlivcLivePusher.setLivePushNetworkListener(mPushNetworkListener);
            // Records whether the pusher reports pushing right after init.
            isPushing = mAlivcLivePusher.isPushing();
        }

    }

    //3.【推流的关键】
    public void Start() {
        // An empty URL shows a connection-failure toast in the current orientation and returns
        // before anything is scheduled.
        if (TextUtils.isEmpty(url)) {
            if (!isvertical) {//若当前为横屏
                ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
            } else {
                ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
            }
            return;
        }

        try {
            if (TextUtils.isEmpty(url)) {
                if (!isvertical) {//若当前为横屏
                    ToastlandScreen.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                } else {
                    ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                }
                return;
            }
            if (mAsync) {
                // Any exception from starting the push is printed and the focus steps below are
                // still scheduled.
                mAlivcLivePusher.startPushAysnc(url);
            } else {
                mAlivcLivePusher.startPush(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Centre focus runs 3 seconds and the touch-focus switch 10 seconds after this call;
        // onPushStoped cancels both.
        mHandler.sendEmptyMessageDelayed(MSG_AUTO_FOCUS, 3000);
        mHandler.sendEmptyMessageDelayed(MSG_CANCLE_AUTO_FOCUS, 10 * 1000);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initGesture() {
        // Called from the MSG_CANCLE_AUTO_FOCUS case, so touch focus and zoom become available
        // only after the automatic focus phase.
        mScaleDetector = new ScaleGestureDetector(this, mScaleGestureDetector);
        mDetector = new GestureDetector(this, mGestureDetector);
        rl_touch_container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Two or more fingers go to the zoom detector and exactly one finger to the tap
                // detector; the listener returns false, leaving the event unconsumed.
                if (event.getPointerCount() >= 2 && mScaleDetector != null) {
                    mScaleDetector.onTouchEvent(event);
                } else if (event.getPointerCount() == 1 && mDetector != null) {
                    mDetector.onTouchEvent(event);
                }
                return false;
            }
        });
    }


    @SuppressLint("CheckResult")
    public void requestBluetooth() {
        // Asks for Bluetooth, audio, camera, storage and phone-state permissions in one request
        // and receives one Boolean result.
        liveHelper.rxPermissions.request(Manifest.permission.BLUETOOTH, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        // On success the pusher and config are built first, then the preview view,
                        // then resolution and initial bitrate are set before initPushParams passes
                        // the config to init.
                        if (aBoolean) {
                            configPaams();
                            addSurfaceView();

                            mAlivcLivePushConfig.setResolution(alivcResolutionEnum);
                            mAlivcLivePushConfig.setInitialVideoBitrate(1200);
                            initPushParams();
                        } else {
                            // On refusal the activity shows a toast and closes, since no pusher
                            // can be built.
                            ToastLiveBottom.makeText(LiveCourseActivity.this, LiveCourseActivity.this, "权限获取失败,退出房间", Toast.LENGTH_SHORT).show();
                            LiveCourseActivity.this.finish();
                            return;
                        }
                    }
                });
    }


    public void destroyPusher() {
        // Shared teardown used by onDestroy and both error callbacks; each step checks for null,
        // so calling it again is harmless.
        if (mAlivcLivePusher != null) {
            try {
                mAlivcLivePusher.destroy();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if (mPreviewView != null) {
            // Hides the preview, removes it from the container and drops the reference, so later
            // checks see no preview.
            mPreviewView.setVisibility(View.GONE);
            rl_backview.removeAllViews();
            mPreviewView = null;
        }
        // Clearing both references turns the handler steps, gestures and camera switch into no-ops
        // until a new pusher is built.
        mAlivcLivePushConfig = null;
        mAlivcLivePusher = null;
    }


}

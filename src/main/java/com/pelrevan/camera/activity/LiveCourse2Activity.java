/*
 * Runs a live-course camera push screen. It reads a course entity from the intent and uses a
 * server-adjusted clock to decide whether the course has ended, has not opened yet, or can go
 * live. Only in the last two cases does it request permissions, and only after they are granted
 * does it build a TXLivePusher with a camera preview. A main-looper Handler drives the shared
 * state: a countdown that switches to live once under 30 minutes remain, a one-second elapsed-time
 * ticker once pushing starts, and a delayed resume of preview and stream when the screen returns
 * to the foreground. Lifecycle methods pause and resume the push, hold a screen wake lock while
 * visible, and on destroy stop the pusher, clear the Handler and reset the beauty settings.
 */
package com.pelrevan.camera.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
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

import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.hb.dialog.myDialog.ActionSheetDialog;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastLiveBottom;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.customview.ToastlandScreen;
import com.pelrevan.camera.dialog.Dialog_live_exit;
import com.pelrevan.camera.dialog.Dialog_live_focus;
import com.pelrevan.camera.dialog.Dialog_onebutton_notitle;
import com.pelrevan.camera.dialog.Dialog_twobutton_notitle;
import com.pelrevan.camera.dialog.LiveResolutionSelectDialog;
import com.pelrevan.camera.dialog.TxBeautyDialog;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;

import io.agora.rtc.video.VideoEncoderConfiguration;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;
import java.util.Set;

public class LiveCourse2Activity extends BaseEyeActivity implements View.OnClickListener {
    private static final String TAG = "LiveCourse2Activity";
    View bottomLayout;
    TextView btn_startlive;
    ImageView ic_close;
    ImageView iv_change_or;
    ImageView ic_change_camera;
    ImageView ic_meiyan;
    ImageView ic_setting;
    TextView tv_time;
    TextView tv_land_time;
    private DisplayMetrics displayMetrics;
    TextView tv_livehint;
    RelativeLayout rl_backview;
    /**
     * Start of the broadcast window, set in initLiveStatus to 1800000 ms (30 minutes) before the
     * course start; endTimeStamp is likewise 30 minutes after the course end.
     */
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * Offset of the server clock from the device clock in ms. getServicetTimeStamp adds it to the
     * current device time to estimate server time.
     */
    private long d_ValueTimeStamp;
    private boolean mIsBeauty = false;
    private boolean isvertical = true;
    /**
     * Starts at LIVE_STATE_FIRST_ACCESS, because initLiveStatus acts only on that value.
     * Afterwards the countdown logic moves it to LIVE_STATE_NOT_BEGINNING or LIVE_STATE_LIVE_ING,
     * and onResume restarts the countdown while it is NOT_BEGINNING.
     */
    private int live_state_current = -1;
    private static final int LIVE_STATE_LIVE_ING = 1;//直播中
    private static final int LIVE_STATE_NOT_BEGINNING = 0;//未开始直播
    private static final int LIVE_STATE_LIVE_FINISH = 5;//直播结束
    private static final int LIVE_STATE_RECODING_ING = 3;//回放课录制中
    private static final int LIVE_STATE_NOT_RECODING = 2;//回放课未录制
    private static final int LIVE_STATE_NO_LIMIT_RECODING = 4;//回放课不录制
    private static final int LIVE_STATE_FIRST_ACCESS = -1;
    private CourseWareInfoEntity mCourseDetailEntity;
    // 分辨率
    private static final int QUALITY_HIGH = 1; //推流分辨率高
    private static final int QUALITY_NORMAL = 0; // 普清环境，推流分辨率低
    private static final int QUALITY_SUPER_HIGHER = 2;  //超清
    private LiveResolutionSelectDialog resolutionPopup;
    /**
     * Screen diagonal in pixels, computed in initTxLive from the default display size; for example
     * a 1080x1920 display gives sqrt(1166400 + 3686400), about 2203.
     */
    private double mWindowSqrt;
    private int mWindowWitdh;
    private int mWindowHeight;
    private int current_quality = QUALITY_HIGH;
    /**
     * Set true only when startPusher returns 0 in Start. It gates the delayed resume in onResume
     * and hides the start button after message 3.
     */
    private boolean isPublished = false;
    /**
     * Push address taken from the course data in getintentdata. Every push path checks it for
     * emptiness and shows the "网络连接失败" toast instead of pushing.
     */
    private int cwid;
    public String url;

    private AudioManager manager = null;
    private int cameraIndex = 0;//当前摄像头
    private int mScreenWidth;
    private int mScreenHeight;
    private TXLivePushConfig mTXLivePushConfig;
    private TXLivePusher mTXLivePusher;
    TxBeautyDialog mTxBeautyDialog;
    private boolean isVisible = false;
    private boolean videoThreadOn = false; // 是否视频回调线程运行中
    private boolean isPushing = false;
    /**
     * Toggled by onSwitch between the front and back ids of AlivcLivePushCameraTypeEnum alongside
     * each switchCamera call; the pusher itself does the actual camera change.
     */
    private int mCameraId = 0;
    TXCloudVideoView mTxvideoView;
    private LiveHelper liveHelper;
    /**
     * Elapsed push time in ms, advanced by 1000 on each message 1 and shown in seconds; for
     * example after 65 ticks it is 65000 and secToTime(65) is displayed in both time views.
     */
    private int starttime;
    Animation rotate_l_Animation;
    Animation rotate_v_Animation;


    /**
     * 支持弹窗
     **/
    private Dialog_onebutton_notitle dialog_onebutton_notitle;
    private Dialog_onebutton_notitle.Builder dialog_onebutton_notitlebuilder;
    private TextView dialog_title;
    private TextView btn_one;

    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private TextView exit_dialog_title;
    private TextView exit_btn_one;
    private TextView exit_btn_two;

    private Dialog_live_focus dialog_live_focus;
    private Dialog_live_focus.Builder dialog_live_focusbuilder;
    private TextView dialog_live_focus_btn_one;

    private Dialog_live_exit dialog_live_exit;
    private Dialog_live_exit.Builder dialog_live_exitbuilder;
    private TextView dialog_live_exit_btn_one;
    private TextView dialog_live_exit_btn_two;
    /**
     * what codes for mHandler. They only need to differ from each other and from the bare codes 1
     * (elapsed-time tick) and 3 (delayed start) used below.
     */
    private static final int MSG_RESUME_PUSH_STREAM = 389;
    private static final int MSG_RESUME_SURFACE_VIEW = 388;
    private static final int MSG_AUTO_FOCUS = 387;
    private static final int MSG_DISMISS_TIPS = 385;
    private static final int MSG_NOT_BEGGIING_TO_LIVEING = 290;
    private static final int MSG_CANCLE_AUTO_FOCUS = 377;
    private static final int MSG_RESOLUTION_RATIO = 788;
    private static final int MSG_POINT_CENTER_FOCUS = 887;
    private static final int MSG_OPEN_CAMERA_WATTING = 787;
    /**
     * Bound to the main looper so every case can touch views directly. onDestroy clears all
     * pending messages, which ends the self-reposting countdown and tick chains.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Landscape shows its tip in dialog_live_focus and portrait in
                // dialog_onebutton_notitle, so the dismissal picks by the current isvertical.
                case MSG_DISMISS_TIPS:
                    if (!isvertical) {
                        if (dialog_live_focus != null) dialog_live_focus.dismiss();
                    } else {
                        if (dialog_onebutton_notitle != null) dialog_onebutton_notitle.dismiss();
                    }

                    break;
                // Posted 800 ms after onResume. It reopens the preview only when the pusher is not
                // pushing; the early returns skip the break and leave handleMessage directly.
                case MSG_RESUME_SURFACE_VIEW:
                    if (mTXLivePusher == null) return;
                    if (mTXLivePusher != null && mTXLivePusher.isPushing()) {
                        return;
                    }
                    try {
                        mTXLivePusher.startCameraPreview(mTxvideoView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Posted 1200 ms after onResume, after the preview has had its 800 ms step, to
                // restart pushing to the same url. An empty url gives an orientation-specific
                // toast instead of a push.
                case MSG_RESUME_PUSH_STREAM:
                    if (mTXLivePusher == null) return;
                    try {
                        if (TextUtils.isEmpty(url)) {
                            if (!isvertical) {
                                ToastlandScreen.makeText(LiveCourse2Activity.this, LiveCourse2Activity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                            } else {
                                ToastLiveBottom.makeText(LiveCourse2Activity.this, LiveCourse2Activity.this, "网络连接失败", Toast.LENGTH_LONG).show();
                            }
                            break;
                        }
                        mTXLivePusher.startPusher(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                    break;
                // Shows the auto-focus-off tip in the dialog for the current orientation and
                // schedules MSG_DISMISS_TIPS 5 s later. It relies on initdialog having already
                // built both dialogs.
                case MSG_CANCLE_AUTO_FOCUS:
                    if (mTXLivePusher != null) {
                        if (!isvertical) {
                            if (!dialog_live_focus.isShowing())
                                dialog_live_focus.show();
                        } else {
                            if (!dialog_onebutton_notitle.isShowing())
                                dialog_onebutton_notitle.show();
                        }
                        mHandler.sendEmptyMessageDelayed(MSG_DISMISS_TIPS, 5000);
                    }
                    break;
                case MSG_NOT_BEGGIING_TO_LIVEING:
                    // Clears queued copies first, so only one countdown chain runs even when
                    // onResume posts another message while one is pending.
                    mHandler.removeMessages(MSG_NOT_BEGGIING_TO_LIVEING);
                    // Time left until the real course start, in server time. For a 10:00 start: at
                    // 9:00 chazhi is 3600000, which is at least 1800000, so it ticks again. At
                    // exactly 9:30:00 it still ticks. At 9:30:01 chazhi is 1799000, so the screen
                    // switches to live and shows the start button.
                    long chazhi = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp() - getServicetTimeStamp();
                    String surplussTime = StringUtils.getSurplussTime(chazhi);
                    if (chazhi >= 30 * 60 * 1000) {
                        mHandler.sendEmptyMessageDelayed(MSG_NOT_BEGGIING_TO_LIVEING
                                , 1000);
                        live_state_current = LIVE_STATE_NOT_BEGINNING;
                        tv_livehint.setText("距离开课还有:" + surplussTime);
                    } else {
                        live_state_current = LIVE_STATE_LIVE_ING;
                        tv_livehint.setVisibility(View.GONE);
                        btn_startlive.setVisibility(View.VISIBLE);
                    }
                    break;
                // Elapsed-time tick started by a successful Start. It reposts itself every second
                // and keeps running while paused, because onPause removes only the two resume
                // messages.
                case 1:
                    starttime += 1000;
                    tv_time.setText(StringUtils.secToTime(starttime / 1000));
                    tv_land_time.setText(StringUtils.secToTime(starttime / 1000));
                    mHandler.sendEmptyMessageDelayed(1, 1000);
                    break;
                // Posted 300 ms after a choice in the audio sheet. It starts pushing unless the
                // pusher already reports it is pushing.
                case 3:
                    if (mTXLivePusher != null && mTXLivePusher.isPushing()) {
                        return;
                    }
                    Start();
                    if (isPublished) btn_startlive.setVisibility(View.GONE);
                    break;
                case MSG_RESOLUTION_RATIO:
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The call order matters: liveHelper must exist before initLiveStatus reaches
     * requestBluetooth, findviewbyId must run before initview and initLiveStatus use the views,
     * getintentdata must fill mCourseDetailEntity before initLiveStatus reads it, and initdialog
     * must build the dialogs before any Handler message shows them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livecourse_vertical2);
        MyApplication.getInstance().addactivity(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        liveHelper = new LiveHelper(this);
        findviewbyId();
        getintentdata();
        initview();
        initdialog();
        initLiveStatus();
        initclick();

    }

    /**
     * Updates isvertical and the cached screen size after a rotation. If width exceeds height, for
     * example 1920x1080, the push config gets home orientation 0; otherwise it gets 1. The render
     * rotation is reset to 0 in both cases and the config is reapplied to the pusher.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isvertical = false;
        } else {
            isvertical = true;
        }
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;

        new VideoEncoderConfiguration();
        if (mTXLivePusher != null) {
            if (mScreenHeight < mScreenWidth) {
                mTXLivePushConfig.setHomeOrientation(0);
                mTXLivePusher.setRenderRotation(0);
                mTXLivePusher.setConfig(mTXLivePushConfig);
            } else {
                mTXLivePushConfig.setHomeOrientation(1);
                mTXLivePusher.setRenderRotation(0);
                mTXLivePusher.setConfig(mTXLivePushConfig);
            }
        }

        Log.d("--->,", "onConfigurationChanged");
        Log.d("--->,", "mScreenWidth：" + mScreenWidth + ",mScreenHeight:" + mScreenHeight);
    }

    /**
     * Rotates the rendered preview by -90 when the display is wider than tall and back to 0
     * otherwise, based on freshly read display metrics.
     */
    public void changeRotation() {
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;
        Log.d("--->,", "mScreenWidth：" + mScreenWidth + ",mScreenHeight:" + mScreenHeight);
        if (mTXLivePusher != null) {
            if (mScreenHeight < mScreenWidth) {
                mTXLivePusher.setRenderRotation(-90);
            } else {
                mTXLivePusher.setRenderRotation(0);
            }
        }
    }

    /**
     * Reached only from the granted-permissions callback. It sets up touch focus, a 1800 bitrate,
     * 30 fps, high-resolution capture and home orientation 1, then applies quality 3, requests
     * landscape, applies the config, starts the preview in mTxvideoView, attaches a logging
     * listener and switches the camera once.
     */
    private void initTxLive() {
        mTXLivePushConfig = new TXLivePushConfig();
        //设置画面
        mTXLivePushConfig.setTouchFocus(true);
        mTXLivePushConfig.setVideoBitrate(1800); // 设置初始视频码率
        mTXLivePushConfig.setVideoFPS(30); // 设置视频帧率
        mTXLivePusher = new TXLivePusher(this);

        mTXLivePushConfig.enableHighResolutionCaptureMode(true);
        mTXLivePushConfig.setHomeOrientation(1);
        mTXLivePusher = new TXLivePusher(this);
        mTXLivePusher.setVideoQuality(3, false, false);
        // Requests landscape and sets the encoder orientation on rtcEngine before setConfig, so
        // the config is applied while the orientation change is pending.
        changeLandscape();
        mTXLivePusher.setConfig(mTXLivePushConfig);
        mTXLivePusher.startCameraPreview(mTxvideoView);
        mTXLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int i, Bundle bundle) {
                Log.d("推流生命周期onPushEvent", i + " " + bundle.toString());
                // For push event 1008 the listener also logs the pusher's maximum zoom; no other
                // event changes any state.
                if (i == 1008) {
                    Log.d("最大焦距", mTXLivePusher.getMaxZoom() + " ");
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
                Log.d("推流生命周期onNetStatus", bundle.toString() + " ");
            }
        });
        mTXLivePusher.switchCamera();
        mWindowWitdh = getWindowManager().getDefaultDisplay().getWidth();
        mWindowHeight = getWindowManager().getDefaultDisplay().getHeight();
        mWindowSqrt = Math.sqrt(mWindowWitdh * mWindowWitdh + mWindowHeight * mWindowHeight);
        Log.d("屏幕比例", mWindowWitdh + " " + mWindowHeight + " " + mWindowSqrt);

    }

    /**
     * Finger distance seen at the last pinch event; zoom is the current zoom level, starting at 1
     * and changed by exactly one step per qualifying event.
     */
    double nLenStart = 0;
    int zoom = 1;

    /**
     * Pinch-to-zoom. The first branch records the starting distance when a second finger goes
     * down. Because && binds tighter than ||, the second branch runs on any ACTION_POINTER_UP or
     * on an ACTION_MOVE with exactly two pointers. During ACTION_POINTER_UP the lifting finger is
     * still counted, so indexes 0 and 1 are both present on a two-finger lift.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int pointCount = event.getPointerCount();

        // 双指按下时记录两指间距
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN
                && 2 == pointCount) {
            for (int i = 0; i < 2; ++i) {
                float pressure = event.getX(i);
                float pressure2 = event.getY(i);
                Point point = new Point((int) pressure, (int) pressure2);
            }
            int x1 = (int) event.getX(0);
            int x2 = (int) event.getX(1);
            int y1 = (int) event.getY(0);
            int y2 = (int) event.getY(1);
            int xuc = Math.abs(x1 - x2);
            int yuc = Math.abs(y1 - y2);
            // Straight-line distance between the two fingers, for example 300 px across and 400 px
            // down gives 500.
            nLenStart = Math.sqrt((xuc) * (xuc) + (yuc) * (yuc));
            Log.d("手势运动==1", xuc + " " + yuc + " " + nLenStart);
        }
        else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP
                ||(event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE
                &&  2 == pointCount
        ){
            for (int i = 0; i < pointCount; ++i) {
                float pressure = event.getX(i);
                float pressure2 = event.getY(i);
                Point point = new Point((int) pressure, (int) pressure2);

            }
            int x1 = (int) event.getX(0);
            int x2 = (int) event.getX(1);
            int y1 = (int) event.getY(0);
            int y2 = (int) event.getY(1);
            int xuc = Math.abs(x1 - x2);
            int yuc = Math.abs(y1 - y2);
            double nLenEnd = Math.sqrt((xuc) * (xuc) + (yuc) * (yuc));
            Log.d("手势运动==2", xuc + " " + yuc + " " + nLenEnd);
            // Growing distance raises zoom by one up to getMaxZoom. Equal or shrinking distance
            // lowers it by one until it reaches 1. For example 500 then 510 gives one step in, and
            // 510 then 510 gives one step out.
            if (mTXLivePusher != null) {
                // 两指张开放大，合拢缩小
                if (nLenEnd > nLenStart) {
                    if (zoom<mTXLivePusher.getMaxZoom()){
                        mTXLivePusher.setZoom(++zoom);
                    }
                } else {
                    if (zoom!=1){
                        mTXLivePusher.setZoom(--zoom);
                    }
                }
            }
            // Each qualifying event is compared with the previous one, not with the first touch,
            // so a long pinch can change zoom by several steps.
            nLenStart = nLenEnd;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Binds the views and creates the resolution dialog only once. The quality it reports goes
     * straight to changeResolution.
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
        mTxvideoView = findViewById(R.id.pusher_tx_cloud_view);
        bottomLayout = findViewById(R.id.bottom_layout);

        if (resolutionPopup == null) {
            resolutionPopup = new LiveResolutionSelectDialog(this);
            resolutionPopup.setOnResolutionListener(new LiveResolutionSelectDialog.OnResolutionListener() {
                @Override
                public void onResolution(int qualityType) {
                    changeResolution(qualityType);
                }
            });
            // Restores bottomLayout, which ic_setting hid before showing the dialog, however the
            // dialog closes.
            resolutionPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    bottomLayout.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * The intent must carry a CourseWareInfoEntity with non-null data under "detaildata"; if the
     * extra is absent, getData is called on null and throws here.
     */
    private void getintentdata() {
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("detaildata");
        url = mCourseDetailEntity.getData().getDocpub();
    }

    private void initclick() {
        ic_close.setOnClickListener(this);
        iv_change_or.setOnClickListener(this);
        ic_change_camera.setOnClickListener(this);
        btn_startlive.setOnClickListener(this);
        ic_setting.setOnClickListener(this);
        ic_meiyan.setOnClickListener(this);
    }

    /**
     * Created in initview. Each onResume acquires it and each onPause releases it, so the
     * bright-screen lock is held only while the screen is in the foreground.
     */
    PowerManager.WakeLock mWakeLock;

    /**
     * Caches the display size that onConfigurationChanged and changeRotation refresh later, and
     * keeps tv_land_time rotated 90 degrees but hidden.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void initview() {
        displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;
        tv_land_time.setRotation(90);
        tv_land_time.setVisibility(View.GONE);

        rotate_l_Animation = AnimationUtils.loadAnimation(this, R.anim.screen_rotate_l_anim);
        rotate_v_Animation = AnimationUtils.loadAnimation(this, R.anim.screen_rotate_v_anim);
        rotate_l_Animation.setFillAfter(true);
        rotate_v_Animation.setFillAfter(true);
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            mWakeLock = powerManager
                    .newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "WakeLock");
        }
    }

    /**
     * Builds the tip and exit dialogs up front and wires their buttons. The confirm button on
     * either exit dialog dismisses it and then calls finish(), which leads to onDestroy stopping
     * the pusher.
     */
    private void initdialog() {
        //关闭自动聚焦提示dialog====single_tips
        dialog_onebutton_notitlebuilder = new Dialog_onebutton_notitle.Builder(LiveCourse2Activity.this);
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
        //===========退出提示dialog=========
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(LiveCourse2Activity.this);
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

        // The landscape focus tip has a single button that only dismisses it; its text comes from
        // its builder.
        dialog_live_focusbuilder = new Dialog_live_focus.Builder(LiveCourse2Activity.this);
        dialog_live_focus = dialog_live_focusbuilder.create();
        dialog_live_focus_btn_one = dialog_live_focusbuilder.getBtn_one();
        dialog_live_focus_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_live_focus.dismiss();
            }
        });

        dialog_live_exitbuilder = new Dialog_live_exit.Builder(LiveCourse2Activity.this);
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

        //关闭自动聚焦提示dialog====single_tips
        dialog_onebutton_notitlebuilder = new Dialog_onebutton_notitle.Builder(LiveCourse2Activity.this);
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
        //===========退出提示dialog=========
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(LiveCourse2Activity.this);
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
    }


    /**
     * Does nothing before initTxLive has created the pusher. Otherwise it flips mCameraId between
     * front and back and asks the pusher to switch cameras.
     */
    public void onSwitch() {
        if (mTXLivePusher == null) return;
        int i = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
        if (mCameraId == i) {
            mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_BACK.getCameraId();
        } else {
            mCameraId = AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT.getCameraId();
        }
        mTXLivePusher.switchCamera();
    }

    /**
     * Runs its checks only on first access. With a course from 10:00 to 11:00, server time after
     * 11:30 shows the ended text and hides the start and orientation buttons. Between 9:30 and
     * 11:30 it goes live. Before 9:30 it shows a countdown to 10:00 and starts the once-per-second
     * countdown. Both non-ended cases go on to request permissions.
     */
    private void initLiveStatus() {
        if (live_state_current == LIVE_STATE_FIRST_ACCESS) {
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp() - 1800000L;
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp() + 1800000L;

            // Offset from the server timestamp delivered with the course data; for example a
            // server 5000 ms ahead of the device yields 5000, which every later
            // getServicetTimeStamp call adds.
            d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
            //服务器获取
            if (getServicetTimeStamp() > endTimeStamp) {
                String endtime = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                tv_livehint.setText("本课程已于" + endtime + "结束");
                tv_livehint.setVisibility(View.VISIBLE);
                btn_startlive.setVisibility(View.GONE);
                iv_change_or.setVisibility(View.GONE);
            } else {
                tv_livehint.setVisibility(View.GONE);
                if (getServicetTimeStamp() >= startTimeStamp && getServicetTimeStamp() <= endTimeStamp) {
                    live_state_current = LIVE_STATE_LIVE_ING;
                }
                if (getServicetTimeStamp() < startTimeStamp) {
                    live_state_current = LIVE_STATE_NOT_BEGINNING;
                    long chazhi = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp() - getServicetTimeStamp();
                    String surplussTime = StringUtils.getSurplussTime(chazhi);
                    tv_livehint.setText("距离开课还有:" + surplussTime);
                    tv_livehint.setVisibility(View.VISIBLE);
                    btn_startlive.setVisibility(View.GONE);
                    iv_change_or.setVisibility(View.GONE);
                    mHandler.sendEmptyMessageDelayed(MSG_NOT_BEGGIING_TO_LIVEING, 1000);
                }
                requestBluetooth();
            }
        }
    }

    /**
     * Estimated current server time: the device clock shifted by the offset recorded in
     * initLiveStatus.
     */
    private long getServicetTimeStamp() {
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    private boolean isConnected = false;
    private String deviceName = "蓝牙(无连接)";

    /**
     * Builds a new sheet on every start press. The Bluetooth state is read through reflection on
     * hidden methods, and any failure, including a missing adapter, is caught, so the sheet still
     * gets both items. isConnected and deviceName are reset here, so they reflect only this call.
     */
    protected void checkBluetooth() {
        isConnected = false;
        deviceName = "蓝牙(无连接)";
        directoryDialog = new ActionSheetDialog(LiveCourse2Activity.this).builder();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            Method method = BluetoothAdapter.class.getDeclaredMethod("getConnectionState", (Class<?>[]) null);

            method.setAccessible(true);
            int state = (int) method.invoke(adapter, (Object[]) null);

            if (state == BluetoothAdapter.STATE_CONNECTED) {
                Set<BluetoothDevice> devices = adapter.getBondedDevices();
                for (BluetoothDevice device :
                        devices) {
                    Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class<?>[]) null);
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
        directoryDialog.addSheetItem(deviceName, null, onSheetItemClickListener);
        directoryDialog.addSheetItem("话筒", null, onSheetItemClickListener);
    }

    /**
     * Replaced by a fresh sheet on every checkBluetooth call, so items never pile up across
     * presses.
     */
    private ActionSheetDialog directoryDialog = null;
    private OnSheetItemClickListener onSheetItemClickListener = new OnSheetItemClickListener();

    /**
     * Handles a choice in the audio sheet. For index 1 with a connected device, it stops any
     * existing SCO link when off-call SCO is supported, then turns SCO on and starts it. manager
     * is kept so onDestroy can turn SCO off. Every click, whatever the index, posts message 3 to
     * start pushing 300 ms later.
     */
    private class OnSheetItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {

        @Override
        public void onClick(int which) {
            if (which == 1 && isConnected) {
                manager = (AudioManager)
                        getSystemService(Context.AUDIO_SERVICE);
                if (manager != null) {
                    if (manager.isBluetoothScoAvailableOffCall()) {
                        manager.stopBluetoothSco();
                    }
                    manager.setBluetoothScoOn(true);// 打开SCO
                    manager.startBluetoothSco();// 开始蓝牙连接
                }
            }
            mHandler.sendEmptyMessageDelayed(3, 300);
        }
    }

    /**
     * Pushes to url and treats a return value of 0 as success. On success it starts the one-second
     * tick, marks isPublished, hides the start button and clears and hides the orientation button;
     * otherwise it shows a failure toast. Exceptions, including those raised before initTxLive has
     * created the pusher, are caught and only logged.
     */
    public void Start() {
        if (TextUtils.isEmpty(url)) {
            if (!isvertical) {
                ToastlandScreen.makeText(this, this, "网络连接失败", Toast.LENGTH_LONG).show();
            } else {
                ToastLiveBottom.makeText(this, this, "网络连接失败", Toast.LENGTH_LONG).show();
            }
            return;
        }
        try {
            if (TextUtils.isEmpty(url)) {
                if (!isvertical) {
                    ToastlandScreen.makeText(this, this, "网络连接失败", Toast.LENGTH_LONG).show();
                } else {
                    ToastLiveBottom.makeText(this, this, "网络连接失败", Toast.LENGTH_LONG).show();
                }
                return;
            }
            int pushBool = mTXLivePusher.startPusher(url);
            Log.i(TAG, "Start");
            if (pushBool == 0) {
                ToastMySystem.makeText(this, this, "推流成功", Toast.LENGTH_SHORT).show();
                mHandler.sendEmptyMessageDelayed(1, 1000);
                isPublished = true;
                btn_startlive.setVisibility(View.GONE);
                iv_change_or.clearAnimation();
                iv_change_or.invalidate();
                iv_change_or.setVisibility(View.GONE);
            } else {
                ToastMySystem.makeText(this, this, "推流失败", Toast.LENGTH_SHORT).show();
            }
            Log.i(TAG, "Start: " + pushBool);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the six permissions together. RxPermissions emits true only when all of them are
     * granted, and only then is the pusher built; any denial shows a toast and closes the screen.
     */
    @SuppressLint("CheckResult")
    public void requestBluetooth() {
        liveHelper.rxPermissions.request(Manifest.permission.BLUETOOTH, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            initTxLive();
                        } else {
                            ToastLiveBottom.makeText(LiveCourse2Activity.this, LiveCourse2Activity.this, "权限获取失败,退出房间", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * Stops the push and the camera preview. It is safe to call before initTxLive, when the pusher
     * is still null.
     */
    public void destroyPusher() {
        if (mTXLivePusher != null) {
            mTXLivePusher.stopPusher();
            mTXLivePusher.stopCameraPreview(true);
        }
    }

    /**
     * Restarts the countdown if the course has not begun; MSG_NOT_BEGGIING_TO_LIVEING removes
     * duplicates itself. If a push was published, it resumes it, then reopens the preview at 800
     * ms and restarts the stream at 1200 ms.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        if (live_state_current == LiveCourse2Activity.LIVE_STATE_NOT_BEGINNING){
            mHandler.sendEmptyMessage(MSG_NOT_BEGGIING_TO_LIVEING);
        }
        if (mTXLivePusher != null && isPublished) {
            mTXLivePusher.resumePusher();
            mHandler.sendEmptyMessageDelayed(MSG_RESUME_SURFACE_VIEW, 800);
            mHandler.sendEmptyMessageDelayed(MSG_RESUME_PUSH_STREAM, 1200);
        }

        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
    }

    /**
     * Cancels the pending resume steps so they cannot fire while in the background, then pauses an
     * active push.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
        mHandler.removeMessages(MSG_RESUME_SURFACE_VIEW);
        mHandler.removeMessages(MSG_RESUME_PUSH_STREAM);
        if (mTXLivePusher != null && mTXLivePusher.isPushing()) {
            try {
                mTXLivePusher.pausePusher();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mWakeLock != null) {
            mWakeLock.release();
        }
    }

    /**
     * Resets the static TxBeautyDialog settings to their defaults so the next session does not
     * inherit this one's beauty choices, then stops the pusher, drops pending messages and turns
     * Bluetooth SCO off if it was used.
     */
    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        videoThreadOn = false;
        TxBeautyDialog.BeautyTypeIndex = 0;
        TxBeautyDialog.GradeMP = 5;
        TxBeautyDialog.GradeMB = 5;
        TxBeautyDialog.GradeHR = 5;
        TxBeautyDialog.FilterIndex = 0;
        destroyPusher();
        mHandler.removeCallbacksAndMessages(null);
        if (manager != null) {
            //关闭SCO
            manager.setBluetoothScoOn(false);
            //停止蓝牙SCO连接
            manager.stopBluetoothSco();
        }
        super.onDestroy();
    }

    /**
     * Replaces the default back action with the exit confirmation; ic_close also routes here, so
     * both paths ask before finishing.
     */
    @Override
    public void onBackPressed() {
        if (dialog_twobutton_notitle != null) dialog_twobutton_notitle.show();
    }

    /**
     * Sets a fixed-portrait encoder orientation on rtcEngine and requests portrait for the
     * activity; isvertical is not changed here.
     */
    private void changePortrait() {
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration();
        configuration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        rtcEngine().setVideoEncoderConfiguration(configuration);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Mirror of changePortrait for landscape; initTxLive also calls it, so the screen starts in
     * landscape.
     */
    private void changeLandscape() {
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration();
        configuration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;
        rtcEngine().setVideoEncoderConfiguration(configuration);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_change_or://切换横竖屏
                if (isvertical) {
                    changeLandscape();
                } else {
                    changePortrait();
                }
                break;
            case R.id.ic_change_camera://切换摄像头
                onSwitch();
                break;
            case R.id.btn_startlive://开始直播
                // Stops here without data, because the push url and course timing both come from
                // mCourseDetailEntity.
                if (mCourseDetailEntity == null || mCourseDetailEntity.getData() == null) {
                    if (!isvertical)
                        ToastlandScreen.makeText(this, this, "网络环境较差，推流失败", Toast.LENGTH_LONG).show();
                    else
                        ToastLiveBottom.makeText(this, this, "网络环境较差，推流失败", Toast.LENGTH_LONG).show();
                    return;
                }
                // The sheet is shown only when checkBluetooth found a connected device; otherwise
                // pushing starts immediately with the default audio route.
                checkBluetooth();
                if (directoryDialog != null && isConnected) {
                    directoryDialog.show();
                    return;
                }
                Start();
                break;
            case R.id.ic_setting://设置
                // Hides the bottom bar while the resolution dialog is open; the dialog's dismiss
                // listener shows it again.
                bottomLayout.setVisibility(View.GONE);
                resolutionPopup.show();
                break;
            case R.id.ic_meiyan:
                // Created once and reused, bound to the pusher that exists at the first open.
                if (mTxBeautyDialog == null)
                    mTxBeautyDialog = new TxBeautyDialog(this, mTXLivePusher);
                mTxBeautyDialog.show(getSupportFragmentManager(), "tag");
                break;
            case R.id.ic_close:
                onBackPressed();
                break;
        }
    }

    /**
     * Applies the chosen quality and then a matching bitrate: 7 gives 3000, 3 gives 1800 and 2
     * gives 1200. Any other code leaves the previous bitrate in the config. It locks on the pusher
     * so quality and config are set together.
     */
    private void changeResolution(int quality) {
        if (mTXLivePusher == null) return;
        synchronized (mTXLivePusher) {
            mTXLivePusher.setVideoQuality(quality, false, false);
            if (mTXLivePushConfig == null) return;
            switch (quality) {
                case 7:
                    mTXLivePushConfig.setVideoBitrate(3000);
                    break;
                case 3:
                    mTXLivePushConfig.setVideoBitrate(1800);
                    break;
                case 2:
                    mTXLivePushConfig.setVideoBitrate(1200);
                    break;
            }
            mTXLivePusher.setConfig(mTXLivePushConfig);
        }
    }
}

/*
 * Runs a full-screen camera screen that joins a real-time video channel as a broadcaster, through
 * the Agora RTC engine returned by rtcEngine(). onCreate forces landscape, binds the views, builds
 * the resolution popup and two dialogs, then calls requestBluetooth and getAgoraToken in that
 * order. A granted permission result fetches stream addresses, and a successful token reply joins
 * the channel and calls initUI, which sets up touch focus, rear-camera capture and the local video
 * tile. Remote-user callbacks post their tile changes through runOnUiThread, while the stats
 * callbacks only write into StatsData entries kept by statsManager(). Rotation buttons,
 * configuration changes and the resolution popup all end in encoder orientation or
 * changeResolution calls, with mProfile carrying the chosen profile across rotations.
 */
package com.pelrevan.camera.activity.tool;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.hb.dialog.myDialog.ActionSheetDialog;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.activity.tool.rtcTool.Constants;
import com.pelrevan.camera.activity.tool.rtcTool.VideoGridContainer;
import com.pelrevan.camera.activity.tool.rtcTool.stats.LocalStatsData;
import com.pelrevan.camera.activity.tool.rtcTool.stats.RemoteStatsData;
import com.pelrevan.camera.activity.tool.rtcTool.stats.StatsData;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.CommonPopupWindow;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastLiveBottom;
import com.pelrevan.camera.dialog.Dialog_onebutton_notitle;
import com.pelrevan.camera.dialog.Dialog_twobutton_notitle;
import com.pelrevan.camera.entity.AgraTokenEntity;
import com.pelrevan.camera.entity.GaoPaiYiEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.MainBo;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.video.CameraCapturerConfiguration;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.reactivex.functions.Consumer;

/**
 * 高拍仪
 */

public class GaoPaiYi2Activity extends BaseEyeActivity implements View.OnClickListener {
    private static final int MSG_POINT_CENTER_FOCUS = 887;
    private static final int MSG_DISMISS_TIPS = 0x181;
    private static final int MSG_RESOLUTION_RATIO = 0x314;
    /**
     * Live states run from -1 upward, and live_state_current starts at the first-access value -1.
     */
    private static final int LIVE_STATE_FIRST_ACCESS = -1;
    private static final int LIVE_STATE_NOT_BEGINNING = 0;
    private static final int LIVE_STATE_LIVE_ING = 1;
    private static final int LIVE_STATE_NOT_RECODING = 2;
    private static final int LIVE_STATE_RECODING_ING = 3;
    private static final int LIVE_STATE_NO_LIMIT_RECODING = 4;
    private static final int LIVE_STATE_LIVE_FINISH = 5;


    private static final int MSG_NOT_BEGGIING_TO_LIVEING = 0x122;

    /**
     * Quality indices 0 to 2, which qualityIndex uses to decide which entry of the resolution
     * popup is highlighted.
     */
    private static final int QUALITY_NORMAL = 0;
    private static final int QUALITY_HIGH = 1;
    private static final int QUALITY_SUPER_HIGHER = 2;


    private static final int MSG_OPEN_CAMERA_WATTING = 0x313;
    private static final int MSG_CANCLE_AUTO_FOCUS = 0x179;
    private static final int MSG_AUTO_FOCUS = 0x183;
    private static final int MSG_RESUME_SURFACE_VIEW = 0x184;
    private static final int MSG_RESUME_PUSH_STREAM = 0x185;

    private LiveHelper liveHelper;
    private Activity activity = this;
    private Dialog_onebutton_notitle dialog_onebutton_notitle;
    private TextView dialog_title;
    private TextView btn_one;
    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private TextView exit_dialog_title;
    private TextView exit_btn_one, exit_btn_two;
    private Dialog_onebutton_notitle.Builder dialog_onebutton_notitlebuilder;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private DisplayMetrics displayMetrics;
    PowerManager.WakeLock mWakeLock;
    private int mScreenWidth, mScreenHeight;
    private int cwid;

    private int live_state_current = LIVE_STATE_FIRST_ACCESS;
    private int current_quality = QUALITY_HIGH;
    /**
     * Starts at 2, QUALITY_SUPER_HIGHER, so the 1280 entry is highlighted at first. This matches
     * profile 50, which initUI and mProfile start from and which the 1280 button selects.
     */
    int qualityIndex=2;
    private boolean isPause = false;
    private boolean videoThreadOn = false;
    private CommonPopupWindow resolutionPopup;
    private int mCameraId = 0;
    /**
     * Holds the last profile index passed to changeResolution, and onConfigurationChanged
     * reapplies it with the swap flag for the new orientation. It starts at 50, the same value
     * initUI passes to setVideoProfile.
     */
    private int mProfile = 50;

    /**
     * Views with and without the 1 suffix are bound to separate layout ids. The close, setting,
     * change-camera and screen pairs go through the same onClick cases.
     */
    View top_layout, top_layout1, bottomLayout, bottomLayout2;
    ImageView ic_close, ic_close1, ic_setting, ic_setting1;
    View ic_change_camera, ic_change_camera1;

    View screenIv, screenIv1;
    TextView tv_time, btn_startlive;
    Animation rotate_l_Animation, rotate_v_Animation;
    /**
     * True when the configuration is portrait. onClick reads it to choose which way the screen
     * button rotates, and onConfigurationChanged refreshes it.
     */
    private boolean isvertical;
    /**
     * Order matters here: findviewbyId and initview must bind every view before initclick attaches
     * listeners, and initdialog must build resolutionPopup before a setting tap can show it.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gao_pai_yi2);
        MyApplication.getInstance().addactivity(this);
        //全屏设置
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //方向判断
        int orientation = getResources().getConfiguration().orientation;
        // Records the starting orientation. For an undefined or square configuration neither
        // branch runs, and isvertical keeps its default of false.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isvertical = false;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            isvertical = true;
        }
        liveHelper = new LiveHelper(this);
        //设置横屏
        changeLandscape();
        findviewbyId();
        initview();
        initdialog();
        initclick();
        // Starts the permission request. A grant fetches the stream addresses, and a denial shows
        // a toast and closes the activity.
        requestBluetooth();
        // The token request is sent without waiting for the permission outcome.
        getAgoraToken();
    }
    /**
     * 获取声网token
     */
    protected void getAgoraToken() {
        // Posts a JSON body with busType 1. The reply supplies both the token and the channel name
        // that joinChannel needs.
        EasyHttp.post("/api/webchat/getAgoraToken")
                .json("busType","1")
        .execute(new SimpleCallBack<AgraTokenEntity>() {
            @Override
            public void onError(ApiException e) {
                // On failure the user is told and the activity closes: the channel is not joined
                // and initUI never runs, so no preview or video grid is set up.
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                ToastLiveBottom.makeText(activity, activity, "获取token失败,退出房间", Toast.LENGTH_SHORT);
                finish();
            }

            @Override
            public void onSuccess(AgraTokenEntity result) {
                LLog.w("getAgoraToken:   " + result);
                // Joins with an empty info string and the app's user id. The return code i is only
                // logged, so initUI runs whatever code comes back. initUI is reached only from
                // here, so mVideoGridContainer and mVideoDimension stay unset until this callback
                // succeeds.
                int i = rtcEngine().joinChannel(result.getData().getToken(),
                        result.getData().getChannel(), "", MyApplication.getInstance().getMyUserId());
                Log.d("加入直播间返回的",i+" "+MyApplication.getInstance().getMyUserId());
                initUI();
            }
        });
    }

    private VideoGridContainer mVideoGridContainer;
    private VideoEncoderConfiguration.VideoDimensions mVideoDimension;
    /**
     *  初始化视频容器与本地预览
     */
    private void initUI() {
        mVideoGridContainer = findViewById(R.id.live_video_grid_layout);
        mVideoGridContainer.setStatsManager(statsManager());
        // When the camera supports it, a touch moves the focus point to the touch position in view
        // pixels. Returning false leaves the event unconsumed, so the view's own touch handling
        // still receives it.
        mVideoGridContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean ifSupport = rtcEngine().isCameraFocusSupported();
                Log.d("对焦开始", ifSupport+" ");
                if (ifSupport) {
                    float touchX = event.getX();
                    float touchY = event.getY();
                    Log.d("对焦位置",touchX+" "+touchY);
                    rtcEngine().setCameraFocusPositionInPreview(touchX, touchY);
                }
                return false;
            }
        });

        // Audio is disabled, so only video goes to the channel. Capture is then set to zoom 3.0,
        // face auto focus off, the rear camera with automatic output preference, and profile 50
        // with the swap flag false, the same flag changeResolution uses when width exceeds height.
        rtcEngine().disableAudio();
        rtcEngine().setCameraZoomFactor(3.0f);
        rtcEngine().setCameraAutoFocusFaceModeEnabled(false);
        CameraCapturerConfiguration configuration = new CameraCapturerConfiguration(CameraCapturerConfiguration.CAPTURER_OUTPUT_PREFERENCE.CAPTURER_OUTPUT_PREFERENCE_AUTO, CameraCapturerConfiguration.CAMERA_DIRECTION.CAMERA_REAR);
        rtcEngine().setCameraCapturerConfiguration(configuration);
        rtcEngine().setVideoProfile(50,false);
        // Must run after mVideoGridContainer is assigned at the top of this method, because
        // startBroadcast adds the local surface to it.
        startBroadcast();
        // Read by onLocalVideoStats for the reported width and height. Index 5 is fixed here and
        // does not follow later changeResolution calls.
        mVideoDimension =Constants.VIDEO_DIMENSIONS[5];
    }

    /**
     * Switches to the broadcaster role and adds the local surface under uid 0, the same key the
     * local stats callbacks read.
     */
    private void startBroadcast(){
        rtcEngine().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER);
        SurfaceView surface = prepareRtcVideo(0, true);
        mVideoGridContainer.addUserVideoSurface(0, surface, true);
    }
    /**
     * Reverses startBroadcast by switching to the audience role and removing the uid 0 surface,
     * both from the engine and from the grid.
     */
    private void stopBroadcast(){
        rtcEngine().setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE);
        removeRtcVideo(0, true);
        mVideoGridContainer.removeUserVideo(0, true);
    }

    private boolean isConnected = false;
    @Override
    public void onUserJoined(final int uid, int elapsed) {
    }

    /**
     * Tile removal is posted to the UI thread because removeRemoteUser changes the view grid.
     */
    @Override
    public void onUserOffline(final int uid, int reason) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                removeRemoteUser(uid);
            }
        });
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    /**
     * Adds a tile for a remote uid once its first frame is decoded. The width, height and elapsed
     * arguments are not used.
     */
    @Override
    public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                renderRemoteUser(uid);
            }
        });
    }
    /**
     * The false flag marks the surface as remote. removeRemoteUser undoes this with the same uid
     * and flag.
     */
    private void renderRemoteUser(int uid) {
        SurfaceView surface = prepareRtcVideo(uid, false);
        mVideoGridContainer.addUserVideoSurface(uid, surface, false);
    }

    private void removeRemoteUser(int uid) {
        removeRtcVideo(uid, false);
        mVideoGridContainer.removeUserVideo(uid, false);
    }

    /**
     * Local stats are stored under key 0. Width and height come from mVideoDimension rather than
     * from the engine stats, and only the sent frame rate is taken from stats.
     */
    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {
          if (!statsManager().isEnabled()) return;
            LocalStatsData data = (LocalStatsData) statsManager().getStatsData(0);

        if (data == null) return;

        data.setWidth(mVideoDimension.width);
        data.setHeight(mVideoDimension.height);
        data.setFramerate(stats.sentFrameRate);
    }
    /**
     * Copies the channel-wide last-mile delay, send and receive bitrates in Kbps, CPU use and
     * packet loss into the local entry. It returns early when stats are disabled or entry 0 is
     * missing.
     */
    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
         if (!statsManager().isEnabled()) return;

        LocalStatsData data = (LocalStatsData) statsManager().getStatsData(0);
        if (data == null) return;

        data.setLastMileDelay(stats.lastmileDelay);
        data.setVideoSendBitrate(stats.txVideoKBitRate);
        data.setVideoRecvBitrate(stats.rxVideoKBitRate);
        data.setAudioSendBitrate(stats.txAudioKBitRate);
        data.setAudioRecvBitrate(stats.rxAudioKBitRate);
        data.setCpuApp(stats.cpuAppUsage);
        data.setCpuTotal(stats.cpuTotalUsage);
        data.setSendLoss(stats.txPacketLossRate);
        data.setRecvLoss(stats.rxPacketLossRate);

    }
    /**
     * Looks up the entry by the reported uid, so it updates whichever local or remote entry has
     * that key. Quality codes are turned into text by qualityToString.
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
             if (!statsManager().isEnabled()) return;


        StatsData data = statsManager().getStatsData(uid);
        if (data == null) return;

        data.setSendQuality(statsManager().qualityToString(txQuality));
        data.setRecvQuality(statsManager().qualityToString(rxQuality));

    }
    /**
     * The cast assumes the entry stored for a remote uid is RemoteStatsData. Size, rendered frame
     * rate and delay are copied from the engine stats.
     */
    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {
              if (!statsManager().isEnabled()) return;

            RemoteStatsData data = (RemoteStatsData) statsManager().getStatsData(stats.uid);
             if (data == null) return;

             data.setWidth(stats.width);
             data.setHeight(stats.height);
            data.setFramerate(stats.rendererOutputFrameRate);
            data.setVideoDelay(stats.delay);
    }
    /**
     * Fills the network delay, jitter buffer delay, loss rate and quality text for the remote
     * uid's entry.
     */
    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {
               if (!statsManager().isEnabled()) return;

             RemoteStatsData data = (RemoteStatsData) statsManager().getStatsData(stats.uid);
             if (data == null) return;

             data.setAudioNetDelay(stats.networkTransportDelay);
             data.setAudioNetJitter(stats.jitterBufferDelay);
             data.setAudioLoss(stats.audioLossRate);
             data.setAudioQuality(statsManager().qualityToString(stats.quality));

    }
    /**
     * Stats are cleared after super.finish(), so each exit through finish drops them. That covers
     * the exit dialog, a permission denial and a token failure.
     */
    @Override
    public void finish() {
        super.finish();
        statsManager().clearAllData();
    }

    /**
     * Binds only the close buttons, timer and start button. The remaining views are bound in
     * initview, and both must run before initclick.
     */
    private void findviewbyId() {
        ic_close = findViewById(R.id.ic_close);
        ic_close1 = findViewById(R.id.ic_close1);
        tv_time = findViewById(R.id.tv_time);
        btn_startlive = findViewById(R.id.btn_startlive);
    }


    private void initclick() {
        ic_close.setOnClickListener(this);
        ic_close1.setOnClickListener(this);
        btn_startlive.setOnClickListener(this);
        ic_change_camera.setOnClickListener(this);
        ic_change_camera1.setOnClickListener(this);
        ic_setting.setOnClickListener(this);
        ic_setting1.setOnClickListener(this);

        screenIv.setOnClickListener(this);
        screenIv1.setOnClickListener(this);
    }

    /**
     * Stores the screen size that changeResolution compares to pick its swap flag. The wake lock
     * is created only when the power service is available, so mWakeLock can stay null.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void initview() {
        displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;

        ic_change_camera = findViewById(R.id.ic_change_camera);
        ic_change_camera1 = findViewById(R.id.ic_change_camera1);
        top_layout = findViewById(R.id.top_layout);
        top_layout1 = findViewById(R.id.top_layout1);

        ic_setting = findViewById(R.id.ic_setting);
        ic_setting1 = findViewById(R.id.ic_setting1);
        bottomLayout = findViewById(R.id.bottom_layout);
        bottomLayout2 = findViewById(R.id.bottom_layout1);

        screenIv = findViewById(R.id.screen);
        screenIv1 = findViewById(R.id.screen1);

        // The wake lock is only created here, and nothing in this class acquires it.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            mWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "WakeLock");
        }

    }

    /**
     * Builds the resolution popup and the two dialogs once, so that the click handlers can later
     * show or dismiss the same instances.
     */
    private void initdialog() {
        resolutionPopup = new CommonPopupWindow(activity, R.layout.layout_resolution_select_gaopaiyi,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            protected void initView() {
                View contentView = getContentView();
                TextView btn640 = contentView.findViewById(R.id.tv_ratio_640);
                TextView btn960 = contentView.findViewById(R.id.tv_ratio_960);
                TextView btn1280 = contentView.findViewById(R.id.tv_ratio_1280);

                // Highlights the entry that matches qualityIndex. A value outside 0 to 2 leaves
                // all three entries white.
                switch (qualityIndex) {
                    case QUALITY_NORMAL:
                        btn640.setTextColor(Color.parseColor("#e3911c"));
                        break;

                    case QUALITY_HIGH:
                        btn960.setTextColor(Color.parseColor("#e3911c"));
                        break;

                    case QUALITY_SUPER_HIGHER:
                        btn1280.setTextColor(Color.parseColor("#e3911c"));
                        break;
                    default:
                        break;
                }

                btn640.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qualityIndex = QUALITY_NORMAL;
                        // Each entry passes its own profile to changeResolution: 39 for 640, 48
                        // for 960 and 50 for 1280. changeResolution stores the value in mProfile,
                        // so a later rotation keeps the choice.
                        changeResolution(39);
                        btn640.setTextColor(Color.parseColor("#e3911c"));
                        btn960.setTextColor(getResources().getColor(R.color.color_white));
                        btn1280.setTextColor(getResources().getColor(R.color.color_white));
                        // Dismissing triggers the listener registered below, which brings the
                        // bottom bar back.
                        resolutionPopup.dismiss();
                    }
                });

                btn960.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qualityIndex = QUALITY_HIGH;
                        changeResolution(48);
                        btn640.setTextColor(getResources().getColor(R.color.color_white));
                        btn960.setTextColor(Color.parseColor("#e3911c"));
                        btn1280.setTextColor(getResources().getColor(R.color.color_white));
                        resolutionPopup.dismiss();
                    }
                });

                btn1280.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        qualityIndex = QUALITY_SUPER_HIGHER;
                        changeResolution(50);
                        btn640.setTextColor(getResources().getColor(R.color.color_white));
                        btn960.setTextColor(getResources().getColor(R.color.color_white));
                        btn1280.setTextColor(Color.parseColor("#e3911c"));
                        resolutionPopup.dismiss();
                    }
                });
            }

            @Override
            protected void initEvent() {

            }

        };
        // Restores the bottom bar that the setting click hides before showing the popup, however
        // the popup is closed.
        resolutionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bottomLayout.setVisibility(View.VISIBLE);
            }
        });

        //自动聚焦提示对话框
        dialog_onebutton_notitlebuilder = new Dialog_onebutton_notitle.Builder(activity);
        // The builder exposes the dialog's title and button views, so text and the dismiss handler
        // are set on them after create().
        dialog_onebutton_notitle = dialog_onebutton_notitlebuilder.create();
        dialog_title = dialog_onebutton_notitlebuilder.getDialog_title();
        btn_one = dialog_onebutton_notitlebuilder.getBtn_one();

        dialog_title.setText("自动聚焦已关闭，请手触调用聚焦和缩放功能");
        btn_one.setText("确定");
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_onebutton_notitle.dismiss();
            }
        });

        //点击返回时弹出的退出确认对话框
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(activity);
        // In the exit dialog, the first button only dismisses. The second dismisses and then calls
        // finish, which also clears the stats.
        dialog_twobutton_notitle = dialog_twobutton_notitlebuilder.create();
        exit_dialog_title = dialog_twobutton_notitlebuilder.getDialog_title();
        exit_btn_one = dialog_twobutton_notitlebuilder.getBtn_one();
        exit_btn_two = dialog_twobutton_notitlebuilder.getBtn_two();

        exit_dialog_title.setText("确定要退出吗？");
        exit_btn_one.setText("取消");
        exit_btn_two.setText("确认");

        exit_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_twobutton_notitle.dismiss();
            }
        });

        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_twobutton_notitle.dismiss();
                finish();
            }
        });
    }

    /**
     * Both change-camera buttons route here to flip between the front and rear cameras.
     */
    public void onSwitch() {
        rtcEngine().switchCamera();
    }


    /**
     * Recomputes the screen size and picks fixed landscape or portrait by comparing width with
     * height, then reapplies mProfile with the matching swap flag. For example, 1920x1080 gives
     * landscape and setVideoProfile(mProfile, false), while 1080x1920 gives portrait and true.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        //横竖屏切换
        super.onConfigurationChanged(newConfig);
        isvertical = newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE;
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mScreenWidth = displayMetrics.widthPixels;
        mScreenHeight = displayMetrics.heightPixels;

        VideoEncoderConfiguration encoderConfiguration = new VideoEncoderConfiguration();
        // Equal width and height fall into the portrait branch, even though isvertical above is
        // decided by the orientation value instead.
        if(mScreenWidth>mScreenHeight){
            encoderConfiguration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;
            rtcEngine().setVideoEncoderConfiguration(encoderConfiguration);
        }else{
            encoderConfiguration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
            rtcEngine().setVideoEncoderConfiguration(encoderConfiguration);
        }
        changeResolution(mProfile);
        Log.d("--->,", "onConfigurationChanged");
        Log.d("--->,", "mScreenWidth：" + mScreenWidth + ",mScreenHeight:" + mScreenHeight);
    }


    /**
     * Asks for camera, storage, audio and phone-state permissions together. The Consumer receives
     * one Boolean for the whole set.
     */
    @SuppressLint("CheckResult")
    public void requestBluetooth() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
        liveHelper.rxPermissions
                .request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        // Only a grant of the whole set fetches the stream addresses. Otherwise a
                        // toast is shown and the activity finishes.
                        if (granted) {
                            getPushDataUrl();
                        } else {
                            ToastLiveBottom.makeText(activity, activity, "权限获取失败,退出房间", Toast.LENGTH_SHORT);
                            finish();
                        }
                    }
                });
    }

    /**
     * Returns early if rtcEngine() gives null. Otherwise local capture is re-enabled on every
     * resume, including the first one after onCreate.
     */
    protected void onResume() {
        super.onResume();
        if (rtcEngine() == null) {
            return;}
        rtcEngine().enableLocalVideo(true);
    }

    /**
     * Only sets isPause, and local video keeps running while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * Leaves the channel last, after the activity is removed from the application's list and
     * super.onDestroy() has run.
     */
    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        videoThreadOn = false;
        super.onDestroy();
        leaveChannel();
    }

    /**
     * Stores the profile in mProfile, then sets it with swap true when the screen is taller than
     * wide, so the profile's width and height are exchanged to fit portrait. The sizes come from
     * initview or the latest onConfigurationChanged.
     */
    private void changeResolution(int index) {
        mProfile = index;
        if(mScreenWidth>mScreenHeight){
            rtcEngine().setVideoProfile(mProfile, false);
        }else{
            rtcEngine().setVideoProfile(mProfile, true);
        }
    }

    public void onBackPressed() {
        if (dialog_twobutton_notitle != null) {
            dialog_twobutton_notitle.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.screen:
            case R.id.screen1:
                if (isvertical) {
                    changeLandscape();
                } else {
                    changePortrait();
                }
                break;
                // The start button hides itself and the first screen toggle. It shows
                // directoryDialog only when that dialog exists and isConnected is true, and
                // otherwise calls Start().
                case R.id.btn_startlive:
                btn_startlive.setVisibility(View.GONE);
                screenIv.setVisibility(View.GONE);
                if (directoryDialog != null&&isConnected){
                    directoryDialog.show();

                }else {
                    Start();
                }
                break;
            case R.id.ic_close:
            case R.id.ic_close1:
                onBackPressed();
                break;
            case R.id.ic_change_camera:
                onSwitch();
                break;
            case R.id.ic_setting:
            case R.id.ic_setting1:
                // The bottom bar is hidden while the popup is anchored at the bottom, and the
                // popup's dismiss listener shows it again.
                bottomLayout.setVisibility(View.GONE);
                resolutionPopup.showAtLocation(bottomLayout, Gravity.BOTTOM, 0, 0);
                break;

            case R.id.ic_change_camera1:
                onSwitch();
                break;
            default:
                break;
        }
    }
    private ActionSheetDialog directoryDialog = null;

    /**
     * Starts the local preview but mutes the local video stream, so the camera shows on screen
     * while no video is published.
     */
    private void Start() {
        rtcEngine().startPreview();
        rtcEngine().muteLocalVideoStream(true);
    }

    /**
     * Sets the encoder orientation before requesting portrait. If the activity handles the
     * rotation itself, onConfigurationChanged then resets the encoder from the newly measured
     * size.
     */
    private void changePortrait() {
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration();
        configuration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        rtcEngine().setVideoEncoderConfiguration(configuration);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Mirror of changePortrait: sets fixed landscape on the encoder, then requests landscape.
     */
    private void changeLandscape() {
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration();
        configuration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;
        rtcEngine().setVideoEncoderConfiguration(configuration);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Filled only by the success callback of the type 1 request, and stays null until then or
     * after an error.
     */
    public String url;

    //获取推流地址
    private void getPushDataUrl() {
        // Sends two independent requests. The type 1 result is kept in url, the type 2 result is
        // only logged, and errors from either are only logged, so the screen stays open either
        // way.
        MainBo.getPushDataUrl("1", new SimpleCallBack<GaoPaiYiEntity>() {
            @Override
            public void onError(ApiException e) {
                Log.d("--->", "获取推流地址onError" + e);
            }

            @Override
            public void onSuccess(GaoPaiYiEntity pushUrlEntity) {

                Log.d("--->", "获取推流地址onSuccess" + pushUrlEntity.getData());
                url=pushUrlEntity.getData();
            }
        });
        MainBo.getPushDataUrl("2", new SimpleCallBack<GaoPaiYiEntity>() {
            @Override
            public void onError(ApiException e) {
                Log.d("--->", "获取拉流地址onError" + e);
            }
            @Override
            public void onSuccess(GaoPaiYiEntity pullUrlEntity) {
                Log.d("--->", "获取拉流地址onSuccess" + pullUrlEntity.getData());
            }
        });
    }
    /**
     * rtc channel
     */
    private void leaveChannel() {
        // Called from onDestroy, so the channel joined in getAgoraToken is left when the activity
        // is destroyed.
        rtcEngine().leaveChannel();
    }
}

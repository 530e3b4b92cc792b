/*
 * Runs the teacher's screen for one course. It reads the course from the launching intent and
 * compares a server-corrected clock with the course start and end stamps. From that it either
 * plays the recorded courseware and camera streams or shows that the course is transcoding or has
 * ended. Alongside this, it can push the local camera over RTMP, and it keeps a WebSocket chat
 * room whose typed JSON messages update three tab fragments and the participant list. It also runs
 * Agora voice or video calls whose remote users are combined into one CDN layout. onCreate fixes
 * the order of setup, and state such as client_list, talk_RendererMap, inTalking and isPublished
 * is shared by the socket callbacks, the click handlers and the Agora callbacks.
 */
package com.pelrevan.camera.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.dhh.rxlifecycle.RxLifecycle;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hb.dialog.myDialog.ActionSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.agora.AGEventHandler;
import com.pelrevan.camera.agora.ConstantApp;
import com.pelrevan.camera.agora.MyEngineEventHandler;
import com.pelrevan.camera.agora.WorkerThread;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.CommonPopupWindow;
import com.pelrevan.camera.customview.ConfirmAlertDialog;
import com.pelrevan.camera.customview.FrameMoveLayout;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.PopowinVideoSpeedManager;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.customview.draglayout.DragView;
import com.pelrevan.camera.cyber.RecordingCameraController;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.employees.utils.SimpleUtils;
import com.pelrevan.camera.employees.utils.ZXingUtils;
import com.pelrevan.camera.employees.widget.RoundImageView;
import com.pelrevan.camera.entity.AgraTokenEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.entity.HasmisEntity;
import com.pelrevan.camera.entity.LiveInfoEntity;
import com.pelrevan.camera.entity.LiveShopEntity;
import com.pelrevan.camera.websocket.TalkCloseCameraEntity;
import com.pelrevan.camera.websocket.TalkHistoryMsgEntity;
import com.pelrevan.camera.entity.TalkInitEntity;
import com.pelrevan.camera.entity.TalkLeaveEntity;
import com.pelrevan.camera.entity.TalkLoginEntity;
import com.pelrevan.camera.entity.TalkLoginsEntity;
import com.pelrevan.camera.entity.TalkMsgEntity;
import com.pelrevan.camera.entity.TalkOpenCameraEntity;
import com.pelrevan.camera.websocket.TalkRaiseEntity;
import com.pelrevan.camera.entity.TalkSendMsgEntity;
import com.pelrevan.camera.fragment.Live_ChatFragment;
import com.pelrevan.camera.fragment.Live_InteractFragment;
import com.pelrevan.camera.fragment.Live_UserFragment;
import com.pelrevan.camera.ijkplayer.control.RecordingController;
import com.pelrevan.camera.ijkplayer.control.ThVideoController;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.websocket.FriendGagEntity;
import com.pelrevan.camera.websocket.TalkAllowraiseEntity;
import com.pelrevan.camera.websocket.TalkGagEntity;
import com.pelrevan.camera.websocket.TalkLockEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.models.UserInfo;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.lake.librestreaming.core.listener.RESConnectionListener;
import me.lake.librestreaming.ws.StreamAVOption;
import me.lake.librestreaming.ws.StreamLiveCameraView;

import okhttp3.WebSocket;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The activity is its own click listener; onClick dispatches on the view id for the camera, exit,
 * quality, layout-swap and watch buttons wired in initView.
 */
public class LiveCourseShamActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Playback states stored in live_state_current. The value starts at LIVE_STATE_FIRST_ACCESS,
     * which is the only value that lets initLiveStatus run its checks. handle_playBack_Time then
     * picks one of the replay or finished states, and initLiveStatus picks LIVE_STATE_LIVE_ING
     * while the course end has not passed.
     */
    private static final int LIVE_STATE_FIRST_ACCESS = -1; //第一次进入
    private static final int LIVE_STATE_NOT_BEGINNING = 0; //未开始
    private static final int LIVE_STATE_LIVE_ING = 1; //正在直播
    private static final int LIVE_STATE_NOT_RECODING = 2; // 有录播 没有生成录播
    private static final int LIVE_STATE_RECODING_ING = 3; //正在录播  需要设置时间段
    private static final int LIVE_STATE_NO_LIMIT_RECODING = 4; //正在录播 得不到回放时间段
    private static final int LIVE_STATE_LIVE_FINISH = 5; //直播结束

    /**
     * Message ids handled by mHandler. The ping id is first sent when the chat room's init message
     * arrives, and its handler posts it again every 30 seconds; the finish id goes through the
     * same publish-or-call check as the exit button.
     */
    public static final int MSG_PING_HEART_PACKET = 0x202; // 发送ping 心跳包
    public static final int MSG_FINIFH = 0x292; // 退出


    private static final int MSG_SWITCH_CAMERA = 0x332;// 切换摄像头  防止频繁操作

    public LiveInfoEntity.DataBean liveInfoEntity;
    /**
     * Set by the quality picker just before it stops the push. onCloseConnectionResult reads it to
     * decide whether a closed connection should be restarted, and message 2 clears it once
     * streaming has started again.
     */
    private boolean inSwitch = false;// 是否正在切换摄像头

    //录播图层
    private RecordingCameraController recordingCameraController;
    private RecordingController recordingController;

    private ThVideoController videoController;

    /**
     * True from the moment a camera push is started until stopPushAndDestory or a quality change
     * clears it; the exit checks, the camera flip and the quality picker all read it.
     */
    private boolean isPublished = false;
    /**
     * Holds one of the LIVE_STATE_* values; while it is still -1, initLiveStatus treats the next
     * call as the first visit and runs its time checks.
     */
    private int live_state_current = -1;
    /**
     * 直播画质
     */
    private static final int QUALITY_NORMAL = 0;
    private static final int QUALITY_HIGH = 1;
    private static final int QUALITY_SUPER_HIGHER = 2;

    /**
     * Selected push quality; initLiveConfig turns it into bitrate, frame rate and frame sizes each
     * time it builds a new camera view.
     */
    private int current_quality = QUALITY_NORMAL;

    FrameLayout main_framelayout;
    FrameLayout fl_course_state;
    FrameLayout fl_videoContainer;
    FrameLayout videoContainer;
    FrameLayout cameraController;
    FrameLayout fl_live_default_container;
    FrameLayout videoContainer_container;
    FrameLayout cameraContainer_container;
    TextView tv_course_state;
    FrameLayout video_VerticalCameraContainer;
    FrameLayout video_VerticalContainer;

    ImageView iv_finish_live;
    ImageView iv_finish_live2;
    ImageView iv_live_setting; //设置
    ImageView iv_changeCamera;
    ImageView iv_live_switch;
    TextView tv_720p;
    TextView tv_live_look;
    TextView tv_live_camera;
    TextView tv_live_count;
    ListView lv_live_camlist;

    /**
     * Course detail from the intent extra "detaildata". The chat URL, both push addresses, the
     * replay URLs, the Agora channel name and the poster text all come from its data block.
     */
    private CourseWareInfoEntity mCourseDetailEntity;

    /**
     * Rebuilt by initLiveConfig together with a new camera view, so a changed quality or camera
     * index only takes effect after that method runs again.
     */
    private StreamAVOption streamAVOption;
    private StreamLiveCameraView mLiveCameraView;

    private CommonPopupWindow popupWindow;
    private CommonPopupWindow.LayoutGravity layoutGravity2;
    private PopowinVideoSpeedManager speedManager;

    ViewPager viewpager;
    TabLayout tab_layout;

    private boolean isVisible;
    private Live_InteractFragment vpThAttachFragment;
    private Live_ChatFragment vpThGroupFragment;
    private Live_UserFragment vpThHUdongFragment;

    /**
     * Inflated wrapper that contains mLiveCameraView; it is the child added to cameraController
     * and removed again by stopCamera or the next initLiveConfig.
     */
    private View textfure_container;
    DragView mDragView;
    private LinearLayout live_talk_camera_container;  //全局的容器
    LinearLayout video_HorizontalWebrtcContainer;
    private TalkInitEntity talkInitEntity;

    /**
     * One entry per participant in a call. The value is the tile view in
     * video_HorizontalWebrtcContainer, or null while the participant is known from the chat room
     * but has not yet joined the Agora channel.
     */
    private Map<TalkInitEntity.CameraListBean, View> talk_RendererMap = new HashMap<>();

    private Subscription subscription;
    private WebSocket mWebSocket;
    private LiveHelper liveHelper;

    private int cameraIndex = 0;// 摄像头  0  前置   1  后置
    private long startTimeStamp;//开播
    private long endTimeStamp;//  结束
    /**
     * Set once in initLiveStatus as the server stamp minus the device clock; getServicetTimeStamp
     * adds it back to the current device time.
     */
    private long d_ValueTimeStamp; //和服务器时间
    private long startBackTimeStamp;
    private long endBackTimeStamp;
    /**
     * Set by handle_playBack_Time when the replay value has no comma, or only commas;
     * initLiveStatus then starts replay even after the course end.
     */
    private boolean unLimitAllowBack; //回放时长不限制
    /**
     * Set by every branch of handle_playBack_Time that parses a start and end pair.
     */
    private boolean limitAllowBack; //回放时长  有限制

    //声网
    private AgraTokenEntity agraTokenEntity = null;
    /**
     * True after onJoinChannelSuccess and false again after close_Camera or the back key leaves
     * the channel. It decides whether an interaction request first joins the channel or is just
     * sent over the socket, and it forces the exit confirmation.
     */
    private boolean inTalking;

    /**
     * Chat, user and interaction fragments in tab order; strings holds the matching tab titles at
     * the same indexes, and MyAdapter reads both.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] strings = new String[]{"交流", "用户", "交互"};

    //海报调整
    private Handler mPosterHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 4659 is posted by the timer in createPoster. It turns every collected poster
            // layout into an image page and shows the pager. viewList is rebuilt here, and
            // viewGroups is reset at the start of each createPoster call.
            if (msg.what == 4659) { // 海报生成完毕
                // Clearing first keeps pages from an earlier poster run out of the new pager;
                // every collected layout yields exactly one page.
                viewList.clear();
                for (int i = 0; i < viewGroups.size(); i++) {
                    RelativeLayout layout = viewGroups.get(i);
                    // Each poster is sized to 300 x 500 dp by SimpleUtils.layoutView before its
                    // bitmap is taken. The bitmap is taken at this moment, so an avatar or cover
                    // that the image loaders deliver later does not appear in it.
                    SimpleUtils.layoutView(layout, PUtil.dip2px(LiveCourseShamActivity.this, 300), PUtil.dip2px(LiveCourseShamActivity.this, 500));
                    Bitmap bitmap = SimpleUtils.getCacheBitmapFromView(layout);
                    ImageView iv = new ImageView(LiveCourseShamActivity.this);
                    iv.setImageBitmap(bitmap);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap on any page hides the whole poster pager; the pages stay in
                            // viewList until the next poster run.
                            rl_viewpager.setVisibility(View.GONE);
                        }
                    });
                    iv.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // A long press saves that page's bitmap to the gallery, asking for the
                            // storage permissions first.
                            saveImageToGallery(LiveCourseShamActivity.this, bitmap);
                            return true;
                        }
                    });
                    viewList.add(iv);
                }
                // 40 dp between pages; setting the adapter again after the rebuild makes the pager
                // read the new viewList from the start.
                mviewPager.setPageMargin(PUtil.dip2px(LiveCourseShamActivity.this, 40));
                mviewPager.setAdapter(pagerAdapter);
                rl_viewpager.setVisibility(View.VISIBLE);
            }
        }
    };
    List<ImageView> viewList = new ArrayList<>();
    List<RelativeLayout> viewGroups = new ArrayList<>();
    /**
     * Pages are the ImageViews in viewList and each view is its own page key, which is why
     * isViewFromObject compares by identity and destroyItem removes the view by position.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    /**
     * UI 布局
     */

    RelativeLayout rl_viewpager;
    ViewPager mviewPager;
    TextView tv_save;


    /**
     * Runs on the main looper and carries the delayed push restarts, the chat heartbeat and the
     * exit check, so all of them touch views on the main thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 2 restarts the push after a quality change and is posted from
                // onCloseConnectionResult. While the activity is not resumed it posts itself again
                // every 2 seconds, so the camera view is only rebuilt once the activity is
                // visible.
                case 2:
                    // Dropping any other pending copy first keeps a single restart chain, even if
                    // several connection closes arrive.
                    mHandler.removeMessages(2);
                    if (!isVisible) {
                        mHandler.sendEmptyMessageDelayed(2, 2 * 1000);
                        return;
                    }

                    if (mCourseDetailEntity == null) {
                        return;
                    }
                    // A fresh camera view built with the current quality replaces the stopped one,
                    // then streaming starts to the course's push address unless the new view is
                    // already streaming; the front camera, index 0, is mirrored.
                    initLiveConfig();
                    isPublished = true;
                    if (!mLiveCameraView.isStreaming()) {
                        if (cameraIndex == 0) {
                            mLiveCameraView.setMirror(true, false, false);
                        }
                        mLiveCameraView.startStreaming(mCourseDetailEntity.getData().getCampub());
                    }
                    // Clearing the flag here stops a later connection close from triggering yet
                    // another restart.
                    inSwitch = false;
                    break;
                case MSG_PING_HEART_PACKET:
                    // Removing pending pings before posting the next one keeps a single 30-second
                    // chain even if the init message arrives more than once. While no socket is
                    // open the ping is skipped but the chain keeps running.
                    mHandler.removeMessages(MSG_PING_HEART_PACKET);
                    JSONObject jsonObj_ping = new JSONObject();
                    try {
                        jsonObj_ping.put("type", "ping");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (mWebSocket != null)
                        mWebSocket.send(jsonObj_ping.toString());
                    mHandler.sendEmptyMessageDelayed(MSG_PING_HEART_PACKET, 30 * 1000);

                    break;
                case MSG_FINIFH:
                    LLog.w("-------------finish--------------------");
                    // Finishing is deferred to a confirmation dialog while a camera push is
                    // published or an Agora call is active; otherwise the activity finishes at
                    // once.
                    if ((mLiveCameraView != null && isPublished) || inTalking) {
                        showExitIOSDiaglog(LiveCourseShamActivity.this);
                        return;
                    }
                    finish();
                    break;
                // Posted 520 ms after a camera flip. It builds a view with the new cameraIndex and
                // restarts streaming; unlike message 2 it does not wait for the activity to be
                // visible.
                case MSG_SWITCH_CAMERA:
                    initLiveConfig();
                    isPublished = true;
                    if (!mLiveCameraView.isStreaming()) {
                        if (cameraIndex == 0) {
                            mLiveCameraView.setMirror(true, false, false);
                        }
                        mLiveCameraView.startStreaming(mCourseDetailEntity.getData().getCampub());
                    }
                    break;
            }
        }
    };

    /**
     * Registered on each new camera view by initLiveConfig; only the close result has behaviour
     * tied to the rest of the activity.
     */
    private RESConnectionListener resConnectionListener = new RESConnectionListener() {
        @Override
        public void onWriteError(int errno) {
            // Write error 9 with a view present is only logged; no restart or cleanup follows from
            // it.
            if (errno == 9 && mLiveCameraView != null) {
                try {
                    LLog.w(" -- onWriteError --");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCloseConnectionResult(int result) {
            LLog.w(" -- onCloseConnectionResult " + result);
            // 切换画质时，连接关闭后重新推流
            if (inSwitch) {
                mHandler.sendEmptyMessageDelayed(2, 500);
            }
        }

        @Override
        public void onOpenConnectionResult(int result) {
        }
    };

    /**
     * Flipped by the layout-swap button. While true, the next tap moves the camera preview into
     * the video slot and the video into the camera slot; while false, the next tap puts them back.
     */
    private boolean isNormal = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_course_interact);
        MyApplication.getInstance().addactivity(this);
        liveHelper = new LiveHelper(this);
        layoutGravity2 = new CommonPopupWindow.LayoutGravity(CommonPopupWindow.LayoutGravity.TO_LEFT | CommonPopupWindow.LayoutGravity.TO_BOTTOM);

        // initView must run before getintentdata, because getintentdata hands the course to
        // fragments that initView creates. contectLink, initLiveStatus and getAgoraToken then read
        // the course detail, so the intent has to carry it.
        initView();

        getintentdata();

        // The chat socket is opened before the status check, so it is connected whatever playback
        // state the course is in.
        contectLink();

        initLiveStatus();

        // The reply to this request, not the call itself, starts the Agora worker; until it
        // arrives worker() returns null.
        getAgoraToken();
    }

    /**
     * Reads the allowed replay window from getAllowBackView and sets live_state_current plus one
     * replay flag. An empty value means no replay, so the state becomes LIVE_STATE_LIVE_FINISH
     * with neither flag set. A value without a comma means replay without limits. With a comma,
     * the text is split into a start and an end, the brackets and quotes are stripped, and the
     * server-corrected clock chooses between not yet, over, and in progress.
     */
    private void handle_playBack_Time() {
        String allowBackTimes = mCourseDetailEntity.getData().getAllowBackView();
        if (TextUtils.isEmpty(allowBackTimes)) {
            live_state_current = LIVE_STATE_LIVE_FINISH;
            return;
        }
        LLog.w("--allowBackTimes  " + allowBackTimes);
        if (!TextUtils.isEmpty(allowBackTimes)) {
            if (allowBackTimes.contains(",")) {
                String[] backTimeStamps = allowBackTimes.split(",");
                LLog.w("--backTimeStamps  " + backTimeStamps.length);
                // split drops trailing empty strings, so a value made only of commas, such as ",",
                // yields length 0 and counts as replay without limits.
                if (backTimeStamps.length == 0) {
                    unLimitAllowBack = true;
                    live_state_current = LIVE_STATE_NO_LIMIT_RECODING;
                    return;
                }
                if (backTimeStamps[0] != null) {
                    // For a value shaped like ["<start>","<end>"], element 0 loses the "[" and its
                    // quotes and element 1 loses the "]" and its quotes, leaving two date strings
                    // for StringUtils.dateToStamp. An empty start falls back to the course start
                    // stamp.
                    backTimeStamps[0] = backTimeStamps[0].replace("[", "").replace("\"", "").trim();
                    if (TextUtils.isEmpty(backTimeStamps[0])) {
                        startBackTimeStamp = startTimeStamp;
                    } else {
                        startBackTimeStamp = StringUtils.dateToStamp(backTimeStamps[0]);
                    }
                }
                if (backTimeStamps[1] != null) {
                    backTimeStamps[1] = backTimeStamps[1].replace("]", "").replace("\"", "").trim();
                    if (TextUtils.isEmpty(backTimeStamps[1])) {
                        // An empty end falls back to 1.2 times the course start stamp, computed in
                        // double and cast back to long.
                        endBackTimeStamp = (long) (startTimeStamp * 1.2);
                    } else {
                        endBackTimeStamp = StringUtils.dateToStamp(backTimeStamps[1]);
                    }
                }

                LLog.w("getServicetTimeStamp(): " + getServicetTimeStamp());
                // Every branch sets limitAllowBack; initLiveStatus reads that flag in the finished
                // case and then still starts replay.
                if (getServicetTimeStamp() < startBackTimeStamp) {
                    live_state_current = LIVE_STATE_NOT_RECODING;
                    limitAllowBack = true;
                } else if (getServicetTimeStamp() > endBackTimeStamp) {
                    limitAllowBack = true;
                    live_state_current = LIVE_STATE_LIVE_FINISH;
                } else {
                    limitAllowBack = true;
                    live_state_current = LIVE_STATE_RECODING_ING;
                }
            } else {
                unLimitAllowBack = true;
                live_state_current = LIVE_STATE_NO_LIMIT_RECODING;
            }
        }
    }

    /**
     * Does its work only while live_state_current is still -1; later calls just notify the
     * interaction fragment. It derives the server clock offset, asks for the media permissions,
     * and then either starts playback or shows a state message in fl_course_state with the video,
     * drag and camera areas hidden.
     */
    private void initLiveStatus() {
        if (vpThAttachFragment != null) {
            vpThAttachFragment.setIsLiveFinish();
        }
        if (live_state_current == -1) {//第一次进入 校验 时间戳
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
            // Example: if the server stamp is 1,000,000 while the device reads 999,000, the offset
            // is 1,000, and getServicetTimeStamp later returns device time plus 1,000.
            d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();

            LLog.w(" System.currentTimeMillis():  " + System.currentTimeMillis());
            LLog.w(" d_ValueTimeStamp:  " + d_ValueTimeStamp);
            LLog.w(" getServicetTimeStamp:  " + getServicetTimeStamp());

            requestCamera();
            // Past the course end, the replay window decides what happens. Before the end the
            // course counts as live even if it has not started yet, because no branch compares
            // against startTimeStamp.
            if (getServicetTimeStamp() > endTimeStamp) { // 播放结束状态
                LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                handle_playBack_Time(); //处理回放时间点
                //回放
                if (live_state_current == LIVE_STATE_NOT_RECODING) {
                    // 有录播 没有生成录播
                    if (mCourseDetailEntity.getData().getIsTranscoding() == 0) {
                        // Before the window opens, a course still transcoding says so; otherwise
                        // the text gives the formatted window start. Both variants hide the video,
                        // drag and camera areas.
                        tv_course_state.setText("正在转码");
                        fl_course_state.setVisibility(View.VISIBLE);
                        fl_videoContainer.setVisibility(View.GONE);
                        mDragView.setVisibility(View.GONE);
                        cameraContainer_container.setVisibility(View.GONE);
                    } else {
                        String backStartTimeStamp = StringUtils.formateTime(startBackTimeStamp);
                        tv_course_state.setText("回放将于" + backStartTimeStamp + "开始");
                        fl_course_state.setVisibility(View.VISIBLE);
                        fl_videoContainer.setVisibility(View.GONE);
                        mDragView.setVisibility(View.GONE);
                        cameraContainer_container.setVisibility(View.GONE);
                    }
                } else if (live_state_current == LIVE_STATE_RECODING_ING || live_state_current == LIVE_STATE_NO_LIMIT_RECODING) {
                    //有录播 且 在回放 时间段
                    startReconddingPaly();
                } else if (live_state_current == LIVE_STATE_LIVE_FINISH) {
                    LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                    //直播结束
                    if (unLimitAllowBack || limitAllowBack) {// 有回放 时间
                        startReconddingPaly();
                    } else {//无回放 时间
                        String liveEndTimeStamp = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                        tv_course_state.setText("本课程已于" + liveEndTimeStamp + "结束");
                        fl_course_state.setVisibility(View.VISIBLE);
                        fl_videoContainer.setVisibility(View.GONE);
                        mDragView.setVisibility(View.GONE);
                        cameraContainer_container.setVisibility(View.GONE);
                    }
                }
            } else { //播放状态
                // During live time the recorded players are started as well, and
                // startReconddingPaly skips its transcoding check in this state.
                live_state_current = LIVE_STATE_LIVE_ING;
                startReconddingPaly();
            }
        }
    }

    /**
     * 启动 回放
     */
    private void startReconddingPaly() {
        // Builds the two replay players once: the courseware player in video_VerticalContainer and
        // a draggable camera player inside mDragView. Once recordingController exists, a later
        // call changes nothing beyond the transcoding check.
        if (mCourseDetailEntity == null) {
            return;
        }
        boolean needRecoding = true;
        // The domain saved under SP_ALLDOMAIN is prefixed to each course path. Courseware type "5"
        // plays its source file instead of the picture source and turns off camera recording.
        String picUrl = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getPicSourceUrl();
        if (mCourseDetailEntity.getData().getCourseWareType().equals("5")) {
            picUrl = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getSourceUrl();
            needRecoding = false;
        }
        // isTranscoding 0 blocks replay only outside live time. The return leaves
        // recordingController null, so a later call builds the players.
        if (mCourseDetailEntity.getData().getIsTranscoding() == 0 && live_state_current != LIVE_STATE_LIVE_ING) { //正在转码  且不在直播时间段
            tv_course_state.setText("正在转码");
            fl_course_state.setVisibility(View.VISIBLE);
            fl_videoContainer.setVisibility(View.GONE);
            return;
        }
        if (recordingController == null) {
            video_VerticalContainer.setVisibility(View.VISIBLE);

            // The camera replay window is 174 x 114 dp and is added to the drag view with offsets
            // 30 and 30 dp and the stored screenWidth and screenHeight.
            video_VerticalCameraContainer = new FrameMoveLayout(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(com.pelrevan.camera.Util.PUtil.dip2px(this, 174), com.pelrevan.camera.Util.PUtil.dip2px(this, 114));
            video_VerticalCameraContainer.setLayoutParams(params);
            mDragView.addDragView(video_VerticalCameraContainer, 30, com.pelrevan.camera.Util.PUtil.dip2px(this, 30), screenWidth, screenHeight, true, false);

            LLog.w(" -- create recordingController ----");
            recordingCameraController = new RecordingCameraController(video_VerticalCameraContainer, this);
            recordingCameraController.init();

            // The orientation at creation time is passed to the controller, and in landscape
            // configurationChanged is also called once right after init.
            boolean isPortLand = false;
            if (getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                isPortLand = true;
            }

            recordingController = new RecordingController(video_VerticalContainer, recordingCameraController, isPortLand, this, null);
            recordingController.init();

            LLog.w("设置拖动监听");
            if (isPortLand) {
                LLog.w("横屏");
                recordingController.configurationChanged();
            }

            // Without a camera source URL, needRecoding becomes false for both controllers,
            // whatever the courseware type.
            if (TextUtils.isEmpty(mCourseDetailEntity.getData().getCameraSourceUrl())) {
                needRecoding = false;
            }

            recordingCameraController.setNeedRecoding(needRecoding);
            recordingController.setNeedRecoding(needRecoding);

            recordingCameraController.setDataSource(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getCameraSourceUrl());
            recordingController.setDataSource(picUrl, mCourseDetailEntity.getData().getCourseWareName());

            if (recordingController != null) {
                recordingController.play();
                fl_videoContainer.setVisibility(View.GONE);
                fl_course_state.setVisibility(View.GONE);
                mDragView.setVisibility(View.VISIBLE);
                cameraContainer_container.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * 请求摄像头权限
     */
    @SuppressLint("CheckResult")
    public void requestCamera() {
        // Asks for the network, audio, camera, storage and phone-state permissions together. Any
        // result other than true finishes the activity and shows a failure toast.
        liveHelper.rxPermissions
                .request(Manifest.permission.CHANGE_NETWORK_STATE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
            @Override
            @RequiresApi(api = 21)
            public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                if (aBoolean != true) {
                    LiveCourseShamActivity.this.finish();
                    ToastMySystem.makeText(LiveCourseShamActivity.this, LiveCourseShamActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                } else {
                    LLog.w("++++++++++++++++++++++++++++++++");
                }
            }
        });
    }

    /**
     * Binds the views and click listeners, builds the three tab fragments in the order that
     * strings names them, and subscribes to poster requests.
     */
    private void initView() {

        fl_videoContainer = findViewById(R.id.fl_videoContainer);
        videoContainer = findViewById(R.id.videoContainer);
        videoContainer_container = findViewById(R.id.videoContainer_container);
        cameraContainer_container = findViewById(R.id.cameraContainer_container);
        fl_course_state = findViewById(R.id.fl_course_state);
        cameraController = findViewById(R.id.cameraContainer);
        tv_course_state = findViewById(R.id.tv_course_state);

        iv_finish_live = findViewById(R.id.iv_finish_live);
        iv_finish_live2 = findViewById(R.id.iv_finish_live2);
        iv_changeCamera = findViewById(R.id.iv_changeCamera);
        tv_720p = findViewById(R.id.tv_720p);
        tv_live_look = findViewById(R.id.tv_live_look);
        tv_live_camera = findViewById(R.id.tv_live_camera);
        tv_live_count = findViewById(R.id.tv_live_count);

        main_framelayout = findViewById(R.id.main_framelayout);
        fl_live_default_container = findViewById(R.id.fl_live_default_container);
        lv_live_camlist = findViewById(R.id.lv_live_camlist);
        tab_layout = findViewById(R.id.tab_layout);
        viewpager = findViewById(R.id.viewpager);

        mDragView = findViewById(R.id.dragview);

        iv_live_setting = findViewById(R.id.iv_live_setting);
        iv_live_switch = findViewById(R.id.iv_live_switch);

        video_VerticalContainer = findViewById(R.id.video_VerticalContainer);

        rl_viewpager = findViewById(R.id.rl_viewpager);
        mviewPager = findViewById(R.id.mviewPager);
        tv_save = findViewById(R.id.tv_save);

        iv_changeCamera.setOnClickListener(this);
        tv_live_look.setOnClickListener(this);
        tv_live_camera.setOnClickListener(this);
        iv_finish_live.setOnClickListener(this);
        iv_finish_live2.setOnClickListener(this);
        tv_720p.setOnClickListener(this);
        iv_live_setting.setOnClickListener(this);
        iv_live_switch.setOnClickListener(this);

        fragmentList.clear();
        vpThGroupFragment = new Live_ChatFragment(this);
        vpThHUdongFragment = new Live_UserFragment(this);
        vpThAttachFragment = new Live_InteractFragment(this);
        fragmentList.add(vpThGroupFragment);
        fragmentList.add(vpThHUdongFragment);
        fragmentList.add(vpThAttachFragment);
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        viewpager.setAdapter(myAdapter);
        // A limit of 3 with three pages keeps every fragment's view alive when its tab is off
        // screen.
        viewpager.setOffscreenPageLimit(3);
        tab_layout.setupWithViewPager(viewpager);
        // The listener removes itself on the first layout pass, the earliest point where the pager
        // height is known, and passes that height to the interaction fragment.
        viewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                vpThAttachFragment.setDialogHeight(viewpager.getHeight());
            }
        });

        // Each string posted to the "coursePoster" bus rebuilds the posters with that string
        // encoded in their QR codes; the observer is bound to this activity's lifecycle.
        LiveEventBus.get("coursePoster", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                createPoster(url);
            }
        });
    }

    /**
     * Fills six poster layouts with the same user and course data. 500 ms later a one-shot Timer
     * posts message 4659 to mPosterHandler, which turns them into pager pages. Only the message is
     * posted from the Timer thread, since views may only be touched on their own thread.
     */
    public void createPoster(String url) {
        // Reset so only this run's six posters get rendered.
        viewGroups.clear();
        View ll_c1 = getLayoutInflater().inflate(R.layout.layout_poster_one, null);
        View ll_c2 = getLayoutInflater().inflate(R.layout.layout_poster_two, null);
        View ll_c3 = getLayoutInflater().inflate(R.layout.layout_poster_three, null);
        View ll_c4 = getLayoutInflater().inflate(R.layout.layout_poster_four, null);
        View ll_c5 = getLayoutInflater().inflate(R.layout.layout_poster_five, null);
        View ll_c6 = getLayoutInflater().inflate(R.layout.layout_poster_six, null);
        createPosterPage(ll_c1, url);
        createPosterPage(ll_c2, url);
        createPosterPage(ll_c3, url);
        createPosterPage(ll_c4, url);
        createPosterPage(ll_c5, url);
        createPosterPage(ll_c6, url);
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPosterHandler.sendEmptyMessage(4659);
                // Cancelling inside run ends the Timer thread after its single task.
                timer.cancel();
            }
        }, 500);
    }

    /**
     * Fills one inflated poster with the current user's avatar and name, the course title,
     * introduction and cover, and a QR code for url, then adds the poster root to viewGroups for
     * rendering.
     */
    public void createPosterPage(View view, String url) {
        String myHeaderUrl = AppConstant.userInfoEntity.getData().getHeadPortrait();
        String myName;
        // Name order: real name, else nickname, else an empty string.
        if (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName())) {
            myName = TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname()) ? "" : AppConstant.userInfoEntity.getData().getNickname();
        } else {
            myName = AppConstant.userInfoEntity.getData().getRealName();
        }
        RelativeLayout rl_poster = view.findViewById(R.id.rl_poster);
        RoundImageView riv_myavatar = view.findViewById(R.id.riv_myavatar);
        TextView tv_myname = view.findViewById(R.id.tv_myname);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView tv_coursebackground = view.findViewById(R.id.tv_coursebackground);
        TextView tv_intro = view.findViewById(R.id.tv_intro);
        ImageView iv_course_qrcode = view.findViewById(R.id.iv_course_qrcode);
        // Avatar paths containing "svg" go through SvgUtils; any other path, including null or
        // empty, goes to Glide after the base URL.
        if (myHeaderUrl != null && !myHeaderUrl.equals("") && myHeaderUrl.contains("svg")) {
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + myHeaderUrl, riv_myavatar);
        } else {
            GlideUtils.load(this, EasyHttp.getBaseUrl() + myHeaderUrl).dontAnimate().centerCrop().into(riv_myavatar);
        }
        tv_myname.setText(myName);
        tv_title.setText(mCourseDetailEntity.getData().getCourseWareName());
        tv_intro.setText(mCourseDetailEntity.getData().getIntroduce());
        GlideUtils.load(this, EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCover()).dontAnimate().centerCrop().into(tv_coursebackground);
        // The poster root is collected before the QR code is set; it is rendered only after the
        // 500 ms delay, so this order does not change the picture.
        viewGroups.add(rl_poster);
        // The QR code is 80 x 80 dp, encodes url, and receives the launcher icon bitmap as its
        // last argument.
        iv_course_qrcode.setImageBitmap(ZXingUtils.createQRImage(url, PUtil.dip2px(this, 80), PUtil.dip2px(this, 80),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon)));
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a "wxsj" folder on external storage. It then
     * copies it into the system gallery and deletes the temporary file. A write error shows a
     * failure toast instead of the success toast.
     */
    @SuppressLint("CheckResult")
    public void saveImageToGallery(Context context, Bitmap bmp) {
        liveHelper.rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // 首先保存图片
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            if (!appDir.exists()) {
                                appDir.mkdir();
                            }
                            // The millisecond stamp in the name keeps two saves from sharing a
                            // file unless they happen in the same millisecond.
                            String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                            File file = new File(appDir, fileName);
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(file);
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();
                            } catch (Exception e) {
                                Log.e("111", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            } finally {
                                if (fos != null) {
                                    try {
                                        fos.close();
                                    } catch (Exception ignored) {
                                    }
                                }
                            }

                            // 其次把文件插入到系统图库
                            String absolutePath = file.getAbsolutePath();
                            try {
                                // insertImage copies the file into the system gallery, and only
                                // then is the temporary copy deleted. A FileNotFoundException
                                // skips the delete and reports failure.
                                MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                        absolutePath, fileName, null);

                                FileUtils.delete(file);
                            } catch (FileNotFoundException e) {
                                Log.e("333", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Device time shifted by the offset taken in initLiveStatus; before that offset is set it
     * returns plain device time.
     */
    private long getServicetTimeStamp() {
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    /**
     * Asks for confirmation before leaving; only the positive button finishes the given activity,
     * and the negative listener does nothing itself.
     */
    public void showExitIOSDiaglog(final Activity activity) {
        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(activity).builder();
        confirmAlertDialog.setMsg("确定要退出吗？").setPositiveTextRedColor().setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isVisible gates the delayed push restart in message 2 of mHandler.
        isVisible = true;
        LLog.w("onResume  ---");
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    /**
     * Replaces any current camera view with a new one that is configured from cameraIndex and
     * current_quality and listened to by resConnectionListener. It does not start streaming; each
     * caller calls startStreaming right after it.
     */
    public void initLiveConfig() {
        iv_changeCamera.setVisibility(View.VISIBLE);
        // An existing view is destroyed and cameraController emptied before the new one is
        // inflated, so only the new preview stays in the container.
        if (mLiveCameraView != null) {
            cameraController.removeAllViews();
            mLiveCameraView.destroy();
            mLiveCameraView = null;
        }
        textfure_container = LayoutInflater.from(this).inflate(R.layout.layout_live_rtmp_view, null);

        mLiveCameraView = textfure_container.findViewById(R.id.stream_previewView);
        cameraController.addView(textfure_container);
        /**
         * 推流参数初始化
         */
        streamAVOption = new StreamAVOption();
        streamAVOption.streamUrl = mCourseDetailEntity.getData().getCampub();

        //from UI
        streamAVOption.cameraIndex = cameraIndex;
        // The RTMP push carries no audio.
        streamAVOption.noAudio = true;
        // Quality table: normal is 480 x 720 video at 1,000,000 bps and 20 fps with a 720 x 1280
        // preview; high is 720 x 1280 at 1,500,000 bps and 15 fps; super is 1080 x 1920 at
        // 2,000,000 bps and 12 fps. Any unknown value falls to normal.
        switch (current_quality) {
            case QUALITY_SUPER_HIGHER:
                streamAVOption.videoBitrate = 2000000;
                streamAVOption.videoFramerate = 12;
                streamAVOption.videoHeight = 1920;
                streamAVOption.videoWidth = 1080;
                streamAVOption.previewWidth = 1080;
                streamAVOption.previewHeight = 1920;
                break;
            case QUALITY_HIGH:
                streamAVOption.videoBitrate = 1500000;
                streamAVOption.videoFramerate = 15;
                streamAVOption.videoHeight = 1280;
                streamAVOption.videoWidth = 720;
                streamAVOption.previewWidth = 720;
                streamAVOption.previewHeight = 1280;
                break;
            case QUALITY_NORMAL:
            default:
                streamAVOption.videoBitrate = 1000000;
                streamAVOption.videoFramerate = 20;
                streamAVOption.videoHeight = 720;
                streamAVOption.videoWidth = 480;
                streamAVOption.previewWidth = 720;
                streamAVOption.previewHeight = 1280;
                break;
        }

        // init must come before the listener is added and before any startStreaming call.
        mLiveCameraView.init(this, streamAVOption);
        //添加连接监听
        mLiveCameraView.addStreamStateListener(resConnectionListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_changeCamera: //切换摄像头
                if (mCourseDetailEntity == null || mLiveCameraView == null)
                    return;

                // Flips between 0 and 1: (0 + 1) % 2 = 1 and (1 + 1) % 2 = 0. The view is torn
                // down now; it is rebuilt 520 ms later by MSG_SWITCH_CAMERA only when a push was
                // published, otherwise the new index waits for the next camera open.
                cameraIndex = (cameraIndex + 1) % 2;
                stopCamera();

                if (isPublished)
                    mHandler.sendEmptyMessageDelayed(MSG_SWITCH_CAMERA, 520);
                break;
            case R.id.iv_finish_live:

                // && binds tighter than ||, so this matches the MSG_FINIFH check: confirm while
                // publishing with a live view or while in a call. Otherwise the Agora channel is
                // left before finishing.
                if (mLiveCameraView != null && isPublished || inTalking) {
                    showExitIOSDiaglog(this);
                    return;
                }
                doLeaveChannel();
                finish();
                break;
            case R.id.iv_finish_live2:

                // The second exit button finishes directly; onDestroy then releases the players,
                // the camera and any active call.
                finish();
                break;

            case R.id.iv_live_setting:

                // A new popup is built on each tap. Inside it, new OnClickListener(n) is the
                // activity's inner quality class, since View.OnClickListener is an interface and
                // takes no constructor arguments.
                popupWindow = new CommonPopupWindow(this, R.layout.layout_popup_ratio, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                    @Override
                    protected void initEvent() {

                    }

                    @Override
                    protected void initView() {
                        View view = getContentView();

                        view.findViewById(R.id.tv_ratio_480).setOnClickListener(new OnClickListener(1));
                        view.findViewById(R.id.tv_ratio_720).setOnClickListener(new OnClickListener(2));
                        view.findViewById(R.id.tv_ratio_1080).setOnClickListener(new OnClickListener(3));
                    }
                };

                // Shown at iv_live_setting with layoutGravity2 from onCreate and a 4 dp offset.
                popupWindow.showBashOfAnchor(iv_live_setting, layoutGravity2, com.pelrevan.camera.Util.PUtil.dip2px(this, 4), 0);
                break;

            case R.id.iv_live_switch:
                LLog.w("iv_live_switch----");
                // Moves both views between the two slots; attachContainer detaches each view
                // first, so the swap works whatever slot it currently sits in.
                if (isNormal) {
                    attachContainer(videoContainer_container, cameraController);
                    attachContainer(cameraContainer_container, videoContainer);
                } else {
                    attachContainer(cameraContainer_container, cameraController);
                    attachContainer(videoContainer_container, videoContainer);
                }
                isNormal = !isNormal;
                break;

            case R.id.tv_live_camera: // 打开摄像头
                // Opening the camera is refused once the course has finished or the
                // server-corrected clock is past its end.
                if (live_state_current == LIVE_STATE_LIVE_FINISH) {
                    return;
                }
                if (getServicetTimeStamp() > endTimeStamp) {
                    return;
                }
                if (!isPublished) {
                    // Publishing shows the camera slot, builds a view, mirrors index 0, starts
                    // streaming and switches the button to its close label. Pressing again stops
                    // the push, destroys the view and hides the slot.
                    cameraContainer_container.setVisibility(View.VISIBLE);
                    if (mCourseDetailEntity != null) {
                        initLiveConfig();
                    }
                    isPublished = true;
                    if (!mLiveCameraView.isStreaming()) {
                        if (cameraIndex == 0) {
                            mLiveCameraView.setMirror(true, false, false);
                        }
                        if (mCourseDetailEntity != null)
                            mLiveCameraView.startStreaming(mCourseDetailEntity.getData().getCampub());
                    }

                    tv_live_camera.setText("关闭摄像头");
                    tv_live_camera.setTextColor(getResources().getColor(R.color.textColot_student));
                } else {
                    stopPushAndDestory();
                    stopCamera();
                    cameraContainer_container.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_live_look: //查看直播
                if (live_state_current == LIVE_STATE_LIVE_FINISH) {
                    return;
                }
                if (mCourseDetailEntity == null) {
                    return;
                }
                // The button's own text holds the watch state: the stop label means the player is
                // running, so this branch pauses it and shows the default container.
                if (tv_live_look.getText().toString().equals("停止观看")) {
                    videoContainer.setVisibility(View.GONE);
                    tv_live_look.setText("观看直播");
                    tv_live_look.setTextColor(getResources().getColor(R.color.color_white));
                    fl_live_default_container.setVisibility(View.VISIBLE);
                    videoController.pause();
                } else {
                    fl_live_default_container.setVisibility(View.GONE);
                    videoContainer.setVisibility(View.VISIBLE);
                    tv_live_look.setText("停止观看");
                    tv_live_look.setTextColor(getResources().getColor(R.color.textColot_student));

                    // The player is created once and reused; every start sets the course's
                    // getDocPlay source again before playing.
                    if (videoController == null) {
                        videoController = new ThVideoController(videoContainer, this);
                        videoController.init();
                    }
                    videoController.setDataSource(mCourseDetailEntity.getData().getDocPlay(), mCourseDetailEntity.getData().getCourseWareName());
                    videoController.play();
                }
                break;
        }
    }

    /**
     * A view can have only one parent, so item is removed from its current parent before it is
     * added to container at full size; a null container only detaches it.
     */
    public void attachContainer(ViewGroup container, ViewGroup item) {
        detachSuperContainer(item);
        if (null != container) {
            container.addView(item, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void detachSuperContainer(ViewGroup item) {
        ViewParent itemParent = item.getParent();
        if (null != itemParent && itemParent instanceof ViewGroup) {
            ViewGroup itemSuperContainer = (ViewGroup) itemParent;
            itemSuperContainer.removeView(item);
        }
    }

    /**
     * Stops the preview, empties cameraController and destroys the view. It leaves isPublished
     * unchanged, so the camera flip can restart the push afterwards.
     */
    private void stopCamera() {
        if (mLiveCameraView != null) {
            mLiveCameraView.stopPreView();
            cameraController.removeAllViews();
            mLiveCameraView.destroy();
            mLiveCameraView = null;
        }
    }

    /**
     * 停止推流 并销毁 View
     */
    private void stopPushAndDestory() {
        // Stops streaming and clears isPublished when a view exists, then resets the camera button
        // to its open label and hides the flip and quality buttons; the view itself is left for
        // stopCamera.
        LLog.w(" -- stopPushAndDestory ---");
        if (mLiveCameraView != null) {
            stopPush();
            isPublished = false;
        }
        tv_live_camera.setText("打开摄像头");
        tv_live_camera.setTextColor(getResources().getColor(R.color.color_white));
        iv_changeCamera.setVisibility(View.GONE);
        tv_720p.setVisibility(View.GONE);
    }

    /**
     * Needs a non-null mLiveCameraView; stopStreaming is called only while a stream is running.
     */
    private void stopPush() {
        if (mLiveCameraView.isStreaming()) {
            mLiveCameraView.stopStreaming();
        }
    }

    private void getintentdata() {
        // Reads the serialized course from the "detaildata" extra and gives it to the interaction
        // and chat fragments. A missing extra leaves mCourseDetailEntity null and the fragments
        // untouched.
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("detaildata");
        if (vpThAttachFragment != null) {
            if (mCourseDetailEntity != null)
                vpThAttachFragment.setCourseDetailEntity(mCourseDetailEntity);
        }
        if (vpThGroupFragment != null) {
            if (mCourseDetailEntity != null)
                vpThGroupFragment.setCourseDetailEntity(mCourseDetailEntity);
        }
    }

    /**
     * webSocket 聊天
     */
    protected void contectLink() {
        // Opens the chat room socket for this course and dispatches each incoming JSON message by
        // its "type" field to the fragments, the participant list and the Agora code.
        if (mCourseDetailEntity == null) {
            return;
        }
        // The URL is the socket host plus "teacher/" and the courseware id. bindOnDestroy ends the
        // subscription with the activity, and onDestroy also unsubscribes and cancels the socket.
        subscription = RxWebSocketUtil.getInstance().getWebSocketInfo(
                AppConstant.websocketHost + "teacher/" + mCourseDetailEntity.getData().getCourseWareId(),
                getApplicationContext()).compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onOpen(@io.reactivex.annotations.NonNull WebSocket webSocket) {
                        // The socket is kept so handlers and fragments can send over it; a login
                        // message with the saved token is the first thing sent.
                        mWebSocket = webSocket;
                        LLog.w("*** onOpen: ");

                        //login…
                        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
                        TalkLoginEntity loginEntity = new TalkLoginEntity(token, "login", "Android TH app");

                        String jsonEntity = loginEntity.toJSONObj().toString();
                        Log.i("TalkDebug", "jsonEntity: login request sent");
                        mWebSocket.send(jsonEntity);
                    }

                    @Override
                    public void onMessage(@io.reactivex.annotations.NonNull String strServer) {
                        //处理返回的消息内容
                        Gson gson = new Gson();
                        // Text that is not valid JSON, or has no "type" field, is dropped without
                        // any action.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(strServer);
                            LLog.w("jsonStr = " + strServer);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject != null) {
                            String msg_type = "";
                            if (jsonObject.has("type")) {
                                try {
                                    msg_type = jsonObject.getString("type");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                switch (msg_type) {
                                    case "init":
                                        // The init reply starts the 30-second ping chain before
                                        // anything else is parsed.
                                        mHandler.sendEmptyMessage(MSG_PING_HEART_PACKET);

                                        Type typeInit = new TypeToken<TalkInitEntity>() {
                                        }.getType();
                                        talkInitEntity = gson.fromJson(strServer, typeInit);
                                        if (vpThGroupFragment != null) {
                                            vpThGroupFragment.talkmodelManager.initTalk(talkInitEntity);
                                            vpThGroupFragment.setWebSocket(mWebSocket);
                                            //设置点击监听
                                            if (talkInitEntity.getUserinfo().getGroupid().equals("4")) {
                                                vpThGroupFragment.talkmodelManager.setOnItemClickListener();
                                            }
                                        }
                                        // 加载 互动视图
                                        client_list.clear();
                                        if (talkInitEntity.getClient_list() != null && talkInitEntity.getClient_list().size() != 0) {
                                            for (int i = 0; i < talkInitEntity.getClient_list().size(); i++) {
                                                if (talkInitEntity.getClient_list().get(i).getGroupid().equals("6")) {
                                                    Log.i("TalkDebug", "互动的人类型id: " + talkInitEntity.getClient_list().get(i).getUid());
                                                    Log.i("TalkDebug", "互动的人名字: " + MyApplication.getInstance().getMyUserId());
                                                    client_list.add(talkInitEntity.getClient_list().get(i));

                                                    if (talkInitEntity.getClient_list().get(i).getUid() == MyApplication.getInstance().getMyUserId()) {
                                                        MyApplication.getInstance().setIsotherteacher(true);
                                                    }
                                                }
                                            }
                                        }
                                        if (vpThHUdongFragment != null) {
                                            vpThHUdongFragment.initTalkList(client_list, new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    if (!MyApplication.getInstance().isIsotherteacher())
                                                        setHudong(position);
                                                }
                                            });
                                        }
                                        if (vpThAttachFragment != null) {
                                            vpThAttachFragment.initTalk(talkInitEntity);
                                            vpThAttachFragment.setCwid(mCourseDetailEntity.getData().getCourseWareId());
                                            vpThAttachFragment.setWebSocket(mWebSocket);
                                        }

                                        //刷新在线人数显示
                                        tv_live_count.setText(String.format("%d", talkInitEntity.getOnline_count()));
                                        break;
                                    case "groupMsg":
                                        TalkMsgEntity talkMsgEntity = gson.fromJson(strServer, new TypeToken<TalkMsgEntity>() {
                                        }.getType());

                                        if (vpThGroupFragment != null) {
                                            vpThGroupFragment.talkmodelManager.refreshMessages(talkMsgEntity);
                                        }
                                        break;
                                    case "login":
                                        /**
                                         * 刷新在线人数显示
                                         */
                                        TalkLoginsEntity talkLoginsEntity = gson.fromJson(strServer, new TypeToken<TalkLoginsEntity>() {
                                        }.getType());
                                        // A login adds the client only when no equal bean is
                                        // listed yet and its group id is "6"; the user fragment is
                                        // refreshed whenever the bean was new.
                                        TalkInitEntity.ClientListBean clientListBean = talkLoginsEntity.toClientEntity();
                                        if (!client_list.contains(clientListBean)) {
                                            if (clientListBean.getGroupid().equals("6"))
                                                client_list.add(clientListBean);
                                            if (vpThHUdongFragment != null)
                                                vpThHUdongFragment.setTalkList(client_list);
                                        }
                                        //刷新在线人数显示
                                        try {
                                            // The count is written inside try/catch, so a failure
                                            // here only prints a stack trace.
                                            tv_live_count.setText(String.format("%d", talkLoginsEntity.getOnline_count()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case "leave":
                                        /**
                                         * 刷新在线人数显示
                                         */
                                        TalkLeaveEntity talkLeaveEntity = gson.fromJson(strServer, new TypeToken<TalkLeaveEntity>() {
                                        }.getType());

                                        // Removes the first client with the leaving uid and stops,
                                        // so at most one entry goes per message.
                                        for (int i = 0; i < client_list.size(); i++) {
                                            if (client_list.get(i).getUid() == talkLeaveEntity.getUid()) {
                                                client_list.remove(client_list.get(i));
                                                if (vpThHUdongFragment != null)
                                                    vpThHUdongFragment.setTalkList(client_list);
                                                break;
                                            }
                                        }
                                        //刷新在线人数显示
                                        try {
                                            tv_live_count.setText(String.format("%d", talkLeaveEntity.getOnline_count()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;

                                    case "repeat_login":
                                        // A login elsewhere ends this session: the subscription
                                        // and socket are closed before the dialog, whose only
                                        // button finishes the activity.
                                        if (subscription != null && !subscription.isUnsubscribed()) {
                                            subscription.unsubscribe();
                                        }
                                        if (mWebSocket != null) {
                                            mWebSocket.cancel();  // 断开
                                        }
                                        repeatLoginDialog(LiveCourseShamActivity.this, "确定", "您的账号已在其他设备登录");
                                        break;

                                    case "gag":
                                        TalkGagEntity talkGagEntity = gson.fromJson(strServer, new TypeToken<TalkGagEntity>() {
                                        }.getType());

                                        // The gag, friendGag, allow_raise and lock messages only
                                        // mirror a server setting into the interaction fragment's
                                        // labels and icons. Gag and allow_raise also post a notice
                                        // into the chat through addChatInfo, with codes 1 and 2.
                                        if (talkGagEntity.isGag()) {
                                            //开启禁言
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_gag.setText("禁止群聊");
                                                vpThAttachFragment.iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks_ed);
                                                ToastMySystem.makeText(LiveCourseShamActivity.this, LiveCourseShamActivity.this, "禁止群聊", Toast.LENGTH_SHORT).show();
                                                vpThGroupFragment.addChatInfo(1, true);
                                            }
                                        } else {
                                            //取消禁言
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_gag.setText("允许群聊");
                                                ToastMySystem.makeText(LiveCourseShamActivity.this, LiveCourseShamActivity.this, "允许群聊", Toast.LENGTH_SHORT).show();
                                                vpThAttachFragment.iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks);
                                                vpThGroupFragment.addChatInfo(1, false);
                                            }
                                        }
                                        break;
                                    case "friendGag":
                                        FriendGagEntity friendGagEntity = gson.fromJson(strServer, new TypeToken<FriendGagEntity>() {
                                        }.getType());
                                        if (friendGagEntity.isFriendGag()) {
                                            //开启禁言
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_private_chat.setText("禁止私聊");
                                                vpThAttachFragment.iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat_ed);
                                                ToastMySystem.makeText(LiveCourseShamActivity.this, LiveCourseShamActivity.this, "禁止私聊", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            //取消禁言
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_private_chat.setText("允许私聊");
                                                vpThAttachFragment.iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat);
                                                ToastMySystem.makeText(LiveCourseShamActivity.this, LiveCourseShamActivity.this, "允许私聊", Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                        break;
                                    case "allow_raise":
                                        TalkAllowraiseEntity talkAllowraiseEntity = gson.fromJson(strServer, new TypeToken<TalkAllowraiseEntity>() {
                                        }.getType());
                                        // addChatInfo receives the inverse of allow_raise: allowed
                                        // passes false, forbidden passes true.
                                        if (talkAllowraiseEntity.isAllow_raise()) {
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_ban_raise.setText("允许举手");
                                                vpThAttachFragment.iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise);
                                                vpThGroupFragment.addChatInfo(2, false);
                                            }
                                        } else {
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_ban_raise.setText("禁止举手");
                                                vpThAttachFragment.iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise_ed);
                                                vpThGroupFragment.addChatInfo(2, true);
                                            }
                                        }
                                        break;
                                    case "lock":
                                        TalkLockEntity talkLockEntity = gson.fromJson(strServer, new TypeToken<TalkLockEntity>() {
                                        }.getType());
                                        if (talkLockEntity.isLock()) {
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_ban_sock.setText("解锁");
                                                vpThAttachFragment.iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock);
                                                ToastMySystem.makeText(LiveCourseShamActivity.this, LiveCourseShamActivity.this, "解锁", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_ban_sock.setText("锁屏");
                                                vpThAttachFragment.iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock_ed);
                                                ToastMySystem.makeText(LiveCourseShamActivity.this, LiveCourseShamActivity.this, "锁屏", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        break;

                                    // These message types are accepted and left without any
                                    // action.
                                    case "checkin":
                                        break;
                                    case "startcheckin":

                                        break;
                                    case "recheckin":

                                        break;

                                    // Only the isLiveShop value from the message reaches the
                                    // interaction fragment.
                                    case "setLiveShop":
                                        LiveShopEntity liveShopEntity = gson.fromJson(strServer, new TypeToken<LiveShopEntity>() {
                                        }.getType());
                                        if (vpThAttachFragment != null) {
                                            vpThAttachFragment.setIsLiveShop(liveShopEntity.getIsLiveShop());
                                        }
                                        break;
                                    case "set_notice":
                                        break;
                                    case "take_off":

                                        break;
                                    case "add_black_list":

                                        break;
                                    case "del_black_list":

                                        break;
                                    case "classover":

                                        break;
                                    case "answersheetinfo":

                                        break;
                                    case "pushattachment":

                                        break;
                                    case "unpushattachment":

                                        break;
                                    case "chatlist":
                                        TalkHistoryMsgEntity talkHistoryMsgEntity = gson.fromJson(strServer, new TypeToken<TalkHistoryMsgEntity>() {
                                        }.getType());

                                        // History goes in front of the current messages with a
                                        // marker between them. For current [m1] and history [h1,
                                        // h2], add(0, marker) gives [marker, m1], and addAll(0,
                                        // list) gives [h1, h2, marker, m1].
                                        List<TalkMsgEntity> list = talkHistoryMsgEntity.getChatlist();
                                        if (list == null || list.size() == 0) {
                                            if (vpThGroupFragment != null) {
                                                if (vpThGroupFragment.talkmodelManager != null) {
                                                    vpThGroupFragment.talkmodelManager.tv_talk_no_history_msg.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        } else {
                                            if (vpThGroupFragment != null) {
                                                if (vpThGroupFragment.talkmodelManager != null) {
                                                    TalkMsgEntity bean = new TalkMsgEntity();
                                                    bean.setType("history_message");
                                                    bean.setContent("   以上为最近消息   ");
                                                    vpThGroupFragment.talkmodelManager.msgEntities.add(0, bean);
                                                    vpThGroupFragment.talkmodelManager.msgEntities.addAll(0, list);
                                                    vpThGroupFragment.talkmodelManager.refreshTalksListView();
                                                }
                                            }
                                        }
                                        break;
                                    case "open_camera":
                                        // The drag area is shown, the client's raise flag is
                                        // cleared by client_id, and open_Camera_agora records or
                                        // rebuilds the tile.
                                        mDragView.setVisibility(View.VISIBLE);
                                        TalkOpenCameraEntity cameraOpenEntity = gson.fromJson(strServer, new TypeToken<TalkOpenCameraEntity>() {
                                        }.getType());
                                        for (int i = 0; i < client_list.size(); i++) {
                                            if (client_list.get(i).getClient_id() == cameraOpenEntity.getClient_id()) {
                                                client_list.get(i).setRaise(false);
                                                break;
                                            }
                                        }
                                        if (vpThHUdongFragment != null)
                                            vpThHUdongFragment.setTalkList(client_list);

                                        open_Camera_agora(cameraOpenEntity);

                                        break;// 打开摄像头

                                    // Clears the raise flag for the matching client_id, refreshes
                                    // the user list and removes the tile through close_Camera.
                                    case "close_camera":
                                        TalkCloseCameraEntity talkCloseCameraEntity = gson.fromJson(strServer, new TypeToken<TalkCloseCameraEntity>() {
                                        }.getType());
                                        for (int i = 0; i < client_list.size(); i++) {
                                            if (client_list.get(i).getClient_id() == talkCloseCameraEntity.getClient_id()) {
                                                client_list.get(i).setRaise(false);
                                                break;
                                            }
                                        }
                                        if (vpThHUdongFragment != null)
                                            vpThHUdongFragment.setTalkList(client_list);

                                        close_Camera(talkCloseCameraEntity);

                                        break;// 关闭摄像头
                                    // Only hides the drag area; talk_RendererMap and the Agora
                                    // channel stay as they are.
                                    case "close_camera_all":

                                        // 关闭全部摄像头
                                        mDragView.setVisibility(View.GONE);
                                        break;
                                    // Copies the raise flag from the message's userinfo onto the
                                    // client with the same client_id, then refreshes the user
                                    // list.
                                    case "raise":
                                        //需要举手交互
                                        TalkRaiseEntity talkRaiseEntity = gson.fromJson(strServer, new TypeToken<TalkRaiseEntity>() {
                                        }.getType());
                                        for (int i = 0; i < client_list.size(); i++) {
                                            if (client_list.get(i).getClient_id() == talkRaiseEntity.getClient_id()) {
                                                client_list.get(i).setRaise(talkRaiseEntity.getUserinfo().isRaise());
                                                break;
                                            }
                                        }
                                        if (vpThHUdongFragment != null)
                                            vpThHUdongFragment.setTalkList(client_list);
                                        break;
                                    // A client without a microphone gets no request, only a toast.
                                    // Otherwise an audio open_camera request with skip_check is
                                    // built; outside a call joinChannel_agora joins first and then
                                    // sends it, inside a call it is sent at once.
                                    case "hasmic":
                                        //开启声网视频交互
                                        HasmisEntity hasmisEntity = gson.fromJson(strServer, new TypeToken<HasmisEntity>() {
                                        }.getType());
                                        if (!hasmisEntity.isIshasmic()) {
                                            ToastMySystem.makeText(LiveCourseShamActivity.this, LiveCourseShamActivity.this, "对方没有麦克风，无法进行互动", Toast.LENGTH_LONG).show();
                                        } else {
                                            JSONObject jsonObj = new JSONObject();
                                            try {
                                                jsonObj.put("type", "open_camera");
                                                jsonObj.put("uid", hasmisEntity.getUid());
                                                jsonObj.put("isaudio", true);
                                                jsonObj.put("skip_check", true);
                                                if (!inTalking) {
                                                    joinChannel_agora(jsonObj);
                                                } else {
                                                    if (mWebSocket != null)
                                                        mWebSocket.send(jsonObj.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onMessage(@io.reactivex.annotations.NonNull ByteString bytes) {

                    }
                });
    }

    /**
     * Shows content with a single button that finishes this activity; the dialog is marked not
     * cancelable, and the activity parameter is used only to build it.
     */
    public void repeatLoginDialog(Activity activity, String btn_string, String content) {
        ConfirmAlertDialog confirmAlertDialog = new ConfirmAlertDialog(activity).builder();
        confirmAlertDialog.setMsg(content).setCancelable(false).setPositiveTextColor().setPositiveButton(btn_string, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).show();
    }

    /**
     * Removes the participant's tile from talk_RendererMap and ends the whole call once no
     * participant is left.
     */
    private void close_Camera(TalkCloseCameraEntity cameraEntity) {
        TalkInitEntity.CameraListBean cameraEntityBean = cameraEntity.toCameraEntity();
        // Keys match through the bean's equals and hashCode, so the bean converted here must equal
        // the one stored at open time.
        if (talk_RendererMap.containsKey(cameraEntityBean)) {
            View convertView = talk_RendererMap.get(cameraEntityBean);
            if (convertView != null) {
                convertView.setVisibility(View.GONE);
                LLog.w("containsKey:  " + cameraEntityBean.getUid());
            }
            talk_RendererMap.remove(cameraEntityBean);
        }

        // When the last entry goes, the call is left, the tiles are removed and boolAddPublish is
        // reset so the next call adds the CDN push URL again; the drag area hides even if no call
        // was active.
        if (talk_RendererMap.isEmpty()) {
            if (inTalking) {
                doLeaveChannel();
                inTalking = false;
                video_HorizontalWebrtcContainer.removeAllViews();
                boolAddPublish = false;
            }
            mDragView.setVisibility(View.GONE);
        }
    }

    /**
     * Back leaves an active call and clears its tiles before the default key handling runs.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                if (inTalking) {
                    doLeaveChannel();
                    video_HorizontalWebrtcContainer.removeAllViews();
                    inTalking = false;
                    boolAddPublish = false;
                }

                break;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onStop() {
        // Both replay players are only paused here; onDestroy releases them.
        super.onStop();
        LLog.w("MSG_WAIT_30_SECONDS  onStop");
        if (recordingController != null) {
            if (recordingController.mAssist != null)
                recordingController.mAssist.pause();
        }
        if (recordingCameraController != null) {
            if (recordingCameraController.mAssist != null)
                recordingCameraController.mAssist.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: replay players, then the camera push, then the Agora call, its handler
        // and worker thread, and the socket last, after super.onDestroy().
        MyApplication.getInstance().setIsotherteacher(false);
        // Undoes addactivity from onCreate; the line above resets the application-wide flag that
        // the init message may have set.
        MyApplication.getInstance().closeactivity(this);
        //录播摄像头
        if (recordingCameraController != null) {
            recordingCameraController.destroy();
            recordingCameraController = null;
        }
        //录播
        if (recordingController != null) {
            recordingController.destroy();
            recordingController = null;
        }

        //直播摄像头
        if (mLiveCameraView != null) {
            stopCamera();
            isPublished = false;
        }
        //视频聊天
        if (inTalking) {
            doLeaveChannel();
        }
        if (mLiveCameraView != null) {
            mLiveCameraView.destroy();
            mLiveCameraView = null;
        }

        try {
            //直播回放
            if (videoController != null) {
                videoController.destroy();
                videoController = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The handler is removed before the worker exits, because event() reaches the handler list
        // through the worker.
        if (agroaAGEventHandler != null) {
            event().removeEventHandler(agroaAGEventHandler);
        }
        if (mWorkerThread != null) {
            mWorkerThread.exit();
            mWorkerThread = null;
        }

        super.onDestroy();

        //websocket
        if ((subscription != null) && (!subscription.isUnsubscribed())) {
            subscription.unsubscribe();
        }
        if (mWebSocket != null) {
            mWebSocket.cancel();  // 断开
        }
        // Drops pending heartbeats, push restarts and exit checks so none of them run after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 点击开始视频交互
     */
    private void setHudong(final int position) {
        //开启声网视频交互
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();

        // Builds the interaction menu for the client at position in client_list. It holds a video
        // item if the client has raised a hand, one more video item for each tile entry with the
        // same uid, then voice and cancel items. The video and voice items join the Agora channel
        // first when no call is active and otherwise just send open_camera; cancel only sends
        // close_camera.
        if (client_list.get(position).isRaise())
            actionSheetDialog.addSheetItem("视频互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("type", "open_camera");
                        jsonObj.put("uid", client_list.get(position).getUid());
                        jsonObj.put("isaudio", false);  // 视频互动
                        if (!inTalking) {
                            joinChannel_agora(jsonObj);
                        } else {
                            if (mWebSocket != null)
                                mWebSocket.send(jsonObj.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        for (TalkInitEntity.CameraListBean entity : talk_RendererMap.keySet()) {
            if (client_list.get(position).getUid() == entity.getUid())
                actionSheetDialog.addSheetItem("视频互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        JSONObject jsonObj = new JSONObject();
                        try {
                            jsonObj.put("type", "open_camera");
                            jsonObj.put("uid", client_list.get(position).getUid());
                            jsonObj.put("isaudio", false);  // 视频互动
                            if (!inTalking) {
                                joinChannel_agora(jsonObj);
                            } else {
                                if (mWebSocket != null)
                                    mWebSocket.send(jsonObj.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        }

        actionSheetDialog.addSheetItem("语音互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("type", "open_camera");
                    jsonObj.put("uid", client_list.get(position).getUid());
                    jsonObj.put("isaudio", true);  // 语音互动
                    if (!inTalking) {
                        joinChannel_agora(jsonObj);
                    } else {
                        if (mWebSocket != null)
                            mWebSocket.send(jsonObj.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        actionSheetDialog.addSheetItem("取消互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.put("type", "close_camera");
                    jsonObj.put("uid", client_list.get(position).getUid());
                    if (mWebSocket != null)
                        mWebSocket.send(jsonObj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        actionSheetDialog.show();
    }

    /**
     * 声网 实现多人 视频互动
     */

    private LiveTranscoding mLiveTranscoding;
    /**
     * This app's own Agora uid, set when the join succeeds; cdnLayout places it in the top-left
     * cell.
     */
    private int mBigUserId = 0;
    /**
     * Holds the remote users keyed by uid, added in doRenderRemoteUi and removed in onUserOffline;
     * setTranscoding builds the CDN layout from it.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, UserInfo> mUserInfo = new HashMap<>();// 转码后的  data

    /**
     * Created once by initWorker after the token arrives and ended in onDestroy; worker() returns
     * it as is, null included.
     */
    private WorkerThread mWorkerThread = null;
    private AgroaAGEventHandler agroaAGEventHandler = null;

    /**
     * Agora callbacks. Offline and joined events move to the UI thread before they touch the maps
     * and views, and join success records this app's uid and marks the call active.
     */
    private class AgroaAGEventHandler implements AGEventHandler {
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            Log.w("TAG", "onFirstRemoteVideoDecoded.    uid " + uid + "   width " + width + "   height " + height + "  elapsed " + elapsed);
        }

        @Override
        public void onJoinChannelSuccess(String channel, final int uid, int elapsed) {
            mBigUserId = uid;
            Log.w("TAG", "onJoinChannelSuccess.    channel " + channel + "   uid " + uid + "   elapsed " + elapsed);
            inTalking = true;
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            LLog.w("onUserOffline.   uid " + uid + "   reason " + reason);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mUserInfo.remove(uid);
                    setTranscoding();
                }
            });
        }

        @Override
        public void onUserJoined(final int uid, int elapsed) {
            LLog.w("onUserJoined.   uid " + uid + "   elapsed " + elapsed);
            doRenderRemoteUi(uid);
        }

        @Override
        public void onLastmileQuality(int quality) {
            Log.w("TAG", "onLastmileQuality.   quality " + quality);
        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {

        }

        @Override
        public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {

        }
    }

    /**
     * Marks the client's microphone or camera as open, depending on isaudio, and records the
     * participant in talk_RendererMap. A participant already in the map gets a new tile at once,
     * and a new one gets a null placeholder.
     */
    private void open_Camera_agora(TalkOpenCameraEntity cameraEntity) {
        // 设置互动状态
        for (int i = 0; i < client_list.size(); i++) {
            if (client_list.get(i).getUid() == cameraEntity.getUid()) {
                if (cameraEntity.isIsaudio()) {
                    client_list.get(i).setOpen_mic(true);
                } else {
                    client_list.get(i).setOpen_cam(true);
                }
                break;
            }
        }
        LLog.w("-------4 ");

        TalkInitEntity.CameraListBean cameraOpenEntity = cameraEntity.toCameraEntity();

        // A known participant gets a fresh tile: the old view is hidden and the entry removed,
        // then the new bean is put. Removing first makes the new bean the stored key, since
        // HashMap.put on an equal key keeps the old key object.
        if (talk_RendererMap.containsKey(cameraOpenEntity)) {

            View itemView_container = talk_RendererMap.get(cameraOpenEntity);

            if (itemView_container != null) {
                itemView_container.setVisibility(View.GONE);
            }
            LLog.w("-------6 ");
            talk_RendererMap.remove(cameraOpenEntity);

            View item = LayoutInflater.from(LiveCourseShamActivity.this).inflate(R.layout.th_live_talk_container, null);
            TextView tv_live_talk_name = item.findViewById(R.id.tv_live_talk_name);
            tv_live_talk_name.setText(cameraOpenEntity.getName()); // 显示互动名字

            talk_RendererMap.put(cameraOpenEntity, item);
            video_HorizontalWebrtcContainer.addView(item);
            LLog.w("cameraOpenEntity.isOpen_cam():  " + cameraOpenEntity.isOpen_cam());
            FrameLayout container = item.findViewById(R.id.fl_remote_video_render); // 视频显示
            container.removeAllViews();

            TextView tv_name = item.findViewById(R.id.tv_live_talk_name);
            tv_name.setText(cameraOpenEntity.getName());

            // A remote SurfaceView is bound to the uid only for camera interaction; an audio-only
            // tile keeps its space but hides the render area.
            if (cameraOpenEntity.isOpen_cam()) {
                SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
                rtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, cameraOpenEntity.getUid()));
                container.addView(surface);
                container.setVisibility(View.VISIBLE);
            } else {
                container.setVisibility(View.INVISIBLE);
            }
            LLog.e("-------------  S ");
            return;
        }
        // 先占位，用户加入频道后在 doRenderRemoteUi 中渲染画面
        if (!talk_RendererMap.containsKey(cameraOpenEntity)) {
            // doRenderRemoteUi builds a tile only for entries whose value is still null.
            talk_RendererMap.put(cameraOpenEntity, null);
            LLog.w("-------8 ");
        }
    }

    /**
     * 获取声网token
     */
    protected void getAgoraToken() {
        // Posts the courseware id and project id to the token endpoint. On success the token is
        // stored and the worker started; an error is only logged, so no worker thread is created.
        EasyHttp.post("/api/webchat/getAgoraToken")
                .json("cwId", "" + mCourseDetailEntity.getData().getCourseWareId())//json 提交
                .params("projectid", "12")
                .execute(new SimpleCallBack<AgraTokenEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(AgraTokenEntity response) {
                        LLog.w("getAgoraToken:   " + response);
                        agraTokenEntity = response;

                        initAgora();
                    }
                });
    }

    /**
     * initWorker must come first, because event() reaches the handler list through the worker.
     */
    private void initAgora() {
        initWorker();
        agroaAGEventHandler = new AgroaAGEventHandler();
        event().addEventHandler(agroaAGEventHandler);
    }

    private int screenHeight;
    private int screenWidth;

    /**
     * Group "6" clients from the chat room in the order the server sent them; the socket handlers
     * update it, the user fragment shows it, and setHudong indexes it by list position.
     */
    private ArrayList<TalkInitEntity.ClientListBean> client_list = new ArrayList<>();

    /**
     * 摄像头布局
     */
    private void layoutDragLayout() {
        // Stores the screen size and adds the call tile container to the drag view at fixed
        // fractions of it. On a 1080 x 1920 screen the four values are 594, 192, 1058 and 1152,
        // the last three truncated from 192.0, 1058.4 and 1152.0.
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        live_talk_camera_container = (LinearLayout) getLayoutInflater().inflate(R.layout.live_talk_camera_container, null);
        video_HorizontalWebrtcContainer = live_talk_camera_container.findViewById(R.id.video_HorizontalWebrtcContainer);

        live_talk_camera_container.findViewById(R.id.tv_control_camlst).setOnClickListener(new CamContainerOnClickListener());
        mDragView.addDragView(live_talk_camera_container, (int) (0.55 * screenWidth), (int) (0.1 * screenHeight), (int) (0.98 * screenWidth), (int) (0.6 * screenHeight), true, false);
    }

    /**
     * True once the CDN push URL has been added in the current call; close_Camera and the back key
     * reset it when the call ends.
     */
    private boolean boolAddPublish = false;

    /**
     * 渲染 声网 画面
     */
    private void doRenderRemoteUi(final int uid) {
        // Runs on the UI thread because Agora calls it from its callback. It builds tiles for
        // placeholder entries that match uid, updates the strip's visibility, adds uid to the CDN
        // layout and adds the push URL once per call.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                LLog.e("-------------onuserjoined  S " + uid);
                for (final TalkInitEntity.CameraListBean talk_entity : talk_RendererMap.keySet()) {
                    if (uid == talk_entity.getUid()) {
                        // put on an existing key replaces only the value, which is not a
                        // structural change, so the keySet loop continues without a
                        // ConcurrentModificationException.
                        if (talk_RendererMap.get(talk_entity) == null) {
                            final View item = LayoutInflater.from(LiveCourseShamActivity.this).inflate(R.layout.th_live_talk_container, null);
                            TextView tv_name = item.findViewById(R.id.tv_live_talk_name);
                            tv_name.setText(talk_entity.getName());
                            final ImageView iv_voice_ban = item.findViewById(R.id.iv_voice_ban);
                            ImageView iv_voice_close = item.findViewById(R.id.iv_voice_close);
                            talk_RendererMap.put(talk_entity, item);
                            video_HorizontalWebrtcContainer.addView(item);
                            LLog.w("talk_entity.isOpen_cam():  " + talk_entity.isOpen_cam());
                            FrameLayout container = item.findViewById(R.id.fl_remote_video_render); // 视频显示
                            container.removeAllViews();
                            TextView tv_live_talk_name = item.findViewById(R.id.tv_live_talk_name);
                            tv_live_talk_name.setText(talk_entity.getName());
                            if (talk_entity.isOpen_cam()) {
                                SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
                                rtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                                container.addView(surface);
                                container.setVisibility(View.VISIBLE);
                            } else {
                                container.setVisibility(View.INVISIBLE);
                            }
                            iv_voice_ban.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each press flips the entry's mute flag, swaps the icon and
                                    // sends closeSingleMic with the new mute value; the icon and
                                    // flag change even when no socket is open.
                                    if (!talk_entity.isMute()) {
                                        iv_voice_ban.setBackground(getResources().getDrawable(R.drawable.ic_voice_not_ban));
                                        talk_entity.setMute(true);// 禁止发言
                                        JSONObject jsonObj = new JSONObject();
                                        try {
                                            jsonObj.put("type", "closeSingleMic");
                                            jsonObj.put("uid", talk_entity.getUid());
                                            jsonObj.put("mute", true);
                                            if (mWebSocket != null) {
                                                mWebSocket.send(jsonObj.toString());
                                                LLog.w("tv_live_talk_name  1");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    } else {
                                        iv_voice_ban.setBackground(getResources().getDrawable(R.drawable.ic_voice_ban));
                                        talk_entity.setMute(false);
                                        JSONObject jsonObj = new JSONObject();
                                        try {
                                            jsonObj.put("type", "closeSingleMic");
                                            jsonObj.put("uid", talk_entity.getUid());
                                            jsonObj.put("mute", false);
                                            if (mWebSocket != null) {
                                                mWebSocket.send(jsonObj.toString());
                                                LLog.w("tv_live_talk_name  2");
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            });
                            LLog.e("-------------  S ");

                            iv_voice_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Asks the server to end this participant's interaction; the
                                    // tile goes away when the close_camera reply reaches
                                    // close_Camera.
                                    JSONObject jsonObj = new JSONObject();
                                    try {
                                        jsonObj.put("type", "close_camera");
                                        jsonObj.put("uid", talk_entity.getUid());
                                        if (mWebSocket != null)
                                            mWebSocket.send(jsonObj.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
                // The tile strip is visible only while at least one entry has a built view.
                boolean anyViewInTalk = false;
                for (TalkInitEntity.CameraListBean siz_entity : talk_RendererMap.keySet()) {
                    View itemView = talk_RendererMap.get(siz_entity);
                    if (itemView != null) {
                        anyViewInTalk = true;
                    }
                }

                if (anyViewInTalk) {
                    live_talk_camera_container.setVisibility(View.VISIBLE);
                } else {
                    live_talk_camera_container.setVisibility(View.GONE);
                }
                // Every joined uid enters the CDN layout, including users without a tile entry.
                UserInfo stuInfo = new UserInfo();
                stuInfo.uid = uid;
                mUserInfo.put(uid, stuInfo);

                setTranscoding();

                // The second argument enables transcoding for the push, so the CDN receives the
                // layout from setTranscoding rather than a single stream.
                if (!boolAddPublish) {
                    LLog.w("addPublishStreamUrl:  " + worker().getRtcEngine().addPublishStreamUrl(mCourseDetailEntity.getData().getRtcPub(), true));
                    boolAddPublish = true;
                }
            }

        });
    }

    /**
     * Toggles the tile strip inside the drag container between visible and gone.
     */
    private class CamContainerOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (video_HorizontalWebrtcContainer.getVisibility() == View.VISIBLE) {
                video_HorizontalWebrtcContainer.setVisibility(View.GONE);
            } else {
                video_HorizontalWebrtcContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 画质选择
     */
    private class OnClickListener implements View.OnClickListener {
        /**
         * 1, 2 and 3 are the 480P, 720P and 1080P choices of the quality popup, matching the
         * labels set below.
         */
        private final int type;

        private OnClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case 1:
                    current_quality = QUALITY_NORMAL;
                    tv_720p.setText("480P");
                    break;
                case 2:
                    current_quality = QUALITY_HIGH;
                    tv_720p.setText("720P");
                    break;
                case 3:
                    current_quality = QUALITY_SUPER_HIGHER;
                    tv_720p.setText("1080P");
                    break;
            }
            // A new quality takes effect through a restart: inSwitch is set and the stream
            // stopped, and onCloseConnectionResult then posts message 2, which rebuilds the view
            // with current_quality. When nothing is published, only the label and field change.
            inSwitch = true;
            if (isPublished) {
                stopPush();
                isPublished = false;
            }
            popupWindow.dismiss();
        }
    }

    /**
     * 设置合流
     */
    private void setTranscoding() {
        // Needs mLiveTranscoding from initTranscoding. It recomputes the whole layout from
        // mUserInfo each time a user joins or leaves and hands it to the engine.
        ArrayList<UserInfo> allUsers = getAllVideoUser(mUserInfo);
        ArrayList<LiveTranscoding.TranscodingUser> users = cdnLayout(mBigUserId, allUsers, mLiveTranscoding.width, mLiveTranscoding.height);
        mLiveTranscoding.setUsers(users);
        worker().getRtcEngine().setLiveTranscoding(mLiveTranscoding);
    }

    public static ArrayList<UserInfo> getAllVideoUser(Map<Integer, UserInfo> mUserInfo) {
        ArrayList<UserInfo> allVideoUser = new ArrayList<>();
        // HashMap iteration order is unspecified, so the tile order in the layout follows it
        // rather than join order.
        Iterator<Map.Entry<Integer, UserInfo>> it = mUserInfo.entrySet().iterator();
        Map.Entry<Integer, UserInfo> entry;
        while (it.hasNext()) {
            entry = it.next();
            allVideoUser.add(entry.getValue());
        }
        return allVideoUser;
    }

    private void initTranscoding(int width, int height, int bitrate) {
        // Only the first call sets the canvas. With the values from joinChannel_agora it is 640 x
        // 480 at bitrate 1800 and 15 fps, and later calls change nothing.
        if (mLiveTranscoding == null) {
            mLiveTranscoding = new LiveTranscoding();
            mLiveTranscoding.width = width;
            mLiveTranscoding.height = height;
            mLiveTranscoding.videoBitrate = bitrate;
            mLiveTranscoding.videoFramerate = 15;
        }
    }

    public static ArrayList<LiveTranscoding.TranscodingUser> cdnLayout(int bigUid, ArrayList<UserInfo> users, int width, int height) {
        ArrayList<LiveTranscoding.TranscodingUser> list = new ArrayList<>(users.size());
        int temp_width = width;
        int temp_height = height;
        // count is 1 for the big user plus one for every other user, even when the big user is
        // missing from the list.
        int count = 1;
        for (UserInfo stu : users) {
            if (stu.uid != bigUid) {
                count++;
            }
        }
        // With any other user the canvas splits into two columns, 320 wide on a 640 canvas.
        if (count > 1) {
            temp_width = width / 2;
        }
        if (count > 2) {
            // Row count is (n - 1) / 2 + 1 in integer arithmetic, n counting the big user. For 3
            // users that is 2 rows, so 480 / 2 = 240. For 5 users it is 3 rows, so 480 / 3 = 160.
            temp_height = height / ((count - 1) / 2 + 1);
        }
        LiveTranscoding.TranscodingUser big = new LiveTranscoding.TranscodingUser();
        big.uid = bigUid;
        big.alpha = 1;
        big.zOrder = 0;
        big.audioChannel = 0;
        big.x = 0;
        big.y = 0;
        big.width = temp_width;
        big.height = temp_height;
        list.add(big);
        int index = 1;
        for (UserInfo stu : users) {
            if (stu.uid == bigUid) {
                continue;
            }
            // index / 2 is integer division before the float conversion, so index 1 gives row 0,
            // column 1, and index 2 gives row 1, column 0. With three users on 640 x 480 the cells
            // are 320 x 240: the big user at (0, 0) and the others at (320, 0) and (0, 240).
            float index_h = index / 2;
            float index_w = index % 2;
            LiveTranscoding.TranscodingUser user = new LiveTranscoding.TranscodingUser();
            user.uid = stu.uid;
            user.x = (int) (index_w * temp_width);
            user.y = (int) (index_h * temp_height);
            user.width = temp_width;
            user.height = temp_height;
            index = index + 1;
            // zOrder is set after the increment, so the first other user gets 2 and the next 3,
            // all above the big user's 0.
            user.zOrder = index;
            user.audioChannel = 0;
            user.alpha = 1;
            list.add(user);
        }
        return list;
    }

    /**
     * 加入 channel
     */
    private void joinChannel_agora(JSONObject jsonObj) {
        // Opens the camera, configures and joins the Agora channel without sending local video,
        // sets up the CDN layout, and finally sends the interaction request over the socket.
        if (mCourseDetailEntity == null) {
            return;
        }
        worker().openCamera();
        worker().getRtcEngine().enableWebSdkInteroperability(true);

        VideoEncoderConfiguration.VideoDimensions dimens = ConstantApp.VIDEO_DIMENSIONS[2];
        worker().configEngine(1, dimens);

        // The channel name is the courseware id and the uid comes from the chat init message, so
        // this needs both the init reply and the token reply.
        worker().joinChannel("" + mCourseDetailEntity.getData().getCourseWareId(), talkInitEntity.getUserinfo().getUid(), agraTokenEntity.getData().getToken());
        worker().preview(false, null, 0);
        // Local video is switched off and muted after joining; the local camera is not sent into
        // the call.
        worker().getRtcEngine().enableLocalVideo(false);
        worker().getRtcEngine().muteLocalVideoStream(true);

        initTranscoding(640, 480, 1800);
        setTranscoding();

        // The request reaches the server only after the join has been started.
        if (mWebSocket != null)
            mWebSocket.send(jsonObj.toString());
    }


    /**
     * 离开 channle
     */
    private void doLeaveChannel() {
        // Leaves the channel named after the courseware id and removes the CDN push URL; without a
        // course or a worker it returns without doing anything.
        LLog.w("doLeaveChannel");
        if (mCourseDetailEntity == null) {
            return;
        }
        if (TextUtils.isEmpty("" + mCourseDetailEntity.getData().getCourseWareId())) {
            return;
        }

        if (worker() == null)
            return;
        worker().leaveChannel("" + mCourseDetailEntity.getData().getCourseWareId());
        worker().getRtcEngine().removePublishStreamUrl(mCourseDetailEntity.getData().getRtcPub());
    }

    protected final WorkerThread worker() {
        return mWorkerThread;
    }

    /**
     * Goes through worker(), so the worker has to exist before this is called.
     */
    protected final MyEngineEventHandler event() {
        return worker().eventHandler();
    }

    /**
     * Null until initWorker has created the worker thread.
     */
    @Override
    protected RtcEngine rtcEngine() {
        if (mWorkerThread != null)
            return worker().getRtcEngine();
        else
            return null;
    }

    /**
     * synchronized and null-checked, so at most one worker thread is started; start is followed by
     * waitForReady before the method returns.
     */
    public synchronized void initWorker() {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();
            mWorkerThread.waitForReady();
        }
    }


    /**
     * Pages come from fragmentList and titles from strings; NUM_ITEMS is 3, matching both.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }

        @Override
        public int getCount() {
            return NUM_ITEMS;
        }
    }

    static final int NUM_ITEMS = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 23 is handled; a non-empty path list from the
        // "keyOfEasyPhotosResultPaths" extra is compressed and then uploaded.
        if (resultCode == RESULT_OK && requestCode == 23) {
            ArrayList<String> resultPhotos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (resultPhotos.size() != 0) {
                compressWithLs(resultPhotos);
            }
        }
    }

    public void compressWithLs(List<String> imgs) {
        // Luban leaves files under 50 KB as they are (ignoreBy) and writes its output to the
        // helper's photo folder. Each compressed file is uploaded; compression errors are ignored.
        Luban.with(this)
                .load(imgs)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        postImageFile(file);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();
    }

    /**
     * 发送图片到聊天室
     */
    private void postImageFile(final File file) {
        // Uploads the file as a chat image and deletes the local copy on both success and error.
        // On success the returned sourcePath goes to the chat room as an image message.
        EasyHttp.post("/api/common/upload")
                .params("busType", "chat_image")
                .params("file", file, file.getName(), null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<String>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("onError: " + e.getMessage());
                        com.pelrevan.camera.Util.FileUtils.deleteDirWihtFile(file);
                    }

                    @Override
                    public void onSuccess(String response) {
                        LLog.w("response: " + response);
                        com.pelrevan.camera.Util.FileUtils.deleteDirWihtFile(file);
                        try {
                            JSONObject obj = new JSONObject(response);
                            // The path is wrapped as an image tag: a sourcePath of /a/b.jpg
                            // becomes img[/a/b.jpg].
                            String showur = "img[" + obj.getString("sourcePath") + "]";
                            LLog.w("    --showur: " + showur);
                            sendChartMsg(showur);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends only after the chat init message has arrived and a socket is open; text that is blank
     * after trimming is refused with a toast.
     */
    public void sendChartMsg(String text) {
        if (talkInitEntity != null && mWebSocket != null) {

            if (TextUtils.isEmpty(text.trim())) {
                ToastMySystem.makeText(this, this, "对不起，待发消息不能为空", Toast.LENGTH_LONG).show();
                return;
            }
            TalkSendMsgEntity sendMsgEntity = new TalkSendMsgEntity(text);
            mWebSocket.send(sendMsgEntity.toJSONObj().toString());
        } else {
            ToastMySystem.makeText(this, this, "聊天室初始化失败", Toast.LENGTH_LONG).show();
        }
    }

}

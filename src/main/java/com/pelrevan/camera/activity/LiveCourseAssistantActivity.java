/*
 * Runs one course session screen: it reads the course from the intent and compares a
 * server-corrected clock with the course times to decide whether to play the two live streams or
 * to build the replay players. A WebSocket to the course's teacher endpoint logs in, starts a
 * 30-second ping after the "init" message, rewrites array-style chat frames into JSON, and
 * dispatches every typed message to the chat, user and interact fragments, sharing client_list and
 * talk_RendererMap with them. Mic-link (连麦) work runs on an Agora worker thread. The own camera
 * joins the channel only after both the token reply and the "init" message have arrived; each
 * remote join adds a tile and updates a CDN transcoding layout. Posters are drawn from six layouts
 * into bitmaps that can be saved to the gallery, and picked images are compressed, uploaded and
 * sent as chat messages.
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
import android.os.Build;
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
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hb.dialog.myDialog.ActionSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.GsonTypeAdapter;
import com.pelrevan.camera.Util.KeyBoardUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.agora.AGEventHandler;
import com.pelrevan.camera.agora.ConstantApp;
import com.pelrevan.camera.agora.MyEngineEventHandler;
import com.pelrevan.camera.agora.WorkerThread;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.ConfirmAlertDialog;
import com.pelrevan.camera.customview.FrameMoveLayout;
import com.pelrevan.camera.customview.LiveHelper;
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
import com.pelrevan.camera.entity.ShareCreateListEntity;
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
import com.pelrevan.camera.websocket.TalkAddBlackListEntity;
import com.pelrevan.camera.websocket.TalkAllowraiseEntity;
import com.pelrevan.camera.websocket.TalkDelBlackListEntity;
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
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.WebSocket;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//交互 聊天 观看


public class LiveCourseAssistantActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * WebSocket subscription created in contectLink; it is also bound to onDestroy through
     * RxLifecycle, and is unsubscribed by hand on "repeat_login" and after super.onDestroy.
     */
    private Subscription subscription;

    /**
     * Only effect in mHandler is setting isPublished to true; no view or stream changes are tied
     * to it.
     */
    private static final int MSG_SWITCH_CAMERA = 0x332;
    /**
     * The LIVE_STATE_* codes are the values of live_state_current; initLiveStatus runs its logic
     * only while the value is still LIVE_STATE_FIRST_ACCESS (-1), then moves it to one of these
     * codes.
     */
    private static final int LIVE_STATE_NOT_BEGINNING = 0;//还没开始直播

    private static final int LIVE_STATE_LIVE_ING = 1;//直播中

    private static final int LIVE_STATE_NOT_RECODING = 2;//回放还未开始


    private static final int LIVE_STATE_RECODING_ING = 3;//可回放  》加载回放


    private static final int LIVE_STATE_NO_LIMIT_RECODING = 4;//不限制回放

    private static final int LIVE_STATE_LIVE_FINISH = 5;//直播已结束


    /**
     * Stays null until the subscriber's onOpen stores it; most send paths check for null first,
     * and repeat_login and onDestroy cancel it.
     */
    private WebSocket mWebSocket;
    private LiveHelper liveHelper;
    //默认是首次进入状态
    private int live_state_current = -1;
    /**
     * Offset of server time over device time, taken once when the course loads;
     * getServicetTimeStamp adds it to the device clock, so a server stamp of 1000 read at local
     * 900 gives 100, and local 950 later reads as 1050.
     */
    private long d_ValueTimeStamp;
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * Replay window bounds parsed from allowBackView in handle_playBack_Time; they are compared
     * against the server-corrected clock to choose between NOT_RECODING, RECODING_ING and
     * LIVE_FINISH.
     */
    private long endBackTimeStamp;
    private long startBackTimeStamp;

    /**
     * Raise-hand list copied from the "init" message; later "raise" messages update the
     * client_list entries instead.
     */
    private List<TalkInitEntity.RaiseListBean> raise_list;
    /**
     * Set to true only by mHandler's MSG_SWITCH_CAMERA and code 2 cases.
     */
    private boolean isPublished = false;//true正在发布，false停止发布
    private ThVideoController videoController;
    private ThVideoController cameraController;
    /**
     * Maps each mic-link participant to its tile view; a key may briefly hold null as a
     * placeholder. Lookups depend on CameraListBean's equals and hashCode, so the entity built
     * from a close message must match the one stored at open.
     */
    private Map<TalkInitEntity.CameraListBean, View> talk_RendererMap;
    private TalkInitEntity talkInitEntity;
    private LinearLayout live_talk_camera_container;
    /**
     * Online users, rebuilt on "init" and patched by login, leave, raise, camera and blacklist
     * messages; after each change the same list is handed again to the user fragment.
     */
    private ArrayList<TalkInitEntity.ClientListBean> client_list = new ArrayList<>();

    private Live_InteractFragment vpThAttachFragment;
    private Live_UserFragment vpThHUdongFragment;
    private Live_ChatFragment vpThGroupFragment;
    private CourseWareInfoEntity mCourseDetailEntity;
    ShareCreateListEntity.DataBean.ListBean.CourseWaresBean mShareBean;
    LiveHelper mLiveHelper;
    /**
     * The order of fragmentList must match the tab titles in strings: chat at index 0, users at 1,
     * interact at 2.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] strings = {"交流", "用户", "交互"};

    /**
     * Lets OnCameraErrorEvent collapse the camera view on the first player error only.
     */
    boolean isFirstJoin = true;
    static final int NUM_ITEMS = 3;
    /**
     * Created once by initTranscoding and reused; setTranscoding only replaces its user layout
     * before handing it to the engine.
     */
    private LiveTranscoding mLiveTranscoding;
    /**
     * Guards addPublishStreamUrl so the CDN push URL is added once per channel session; it is
     * cleared again when the channel is left in close_Camera or on the back key.
     */
    private boolean boolAddPublish = false;
    /**
     * Uid the Agora join callback reports for this device; cdnLayout places it as the top-left
     * tile.
     */
    private int mBigUserId = 0;
    /**
     * Remote uids currently in the channel, added in doRenderRemoteUi and removed in
     * onUserOffline; getAllVideoUser turns it into the list that cdnLayout lays out.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, UserInfo> mUserInfo = new HashMap<>();
    private int screenWidth;
    private int screenHeight;
    private ImageView mImgDragArrow;
    private TextView mTvDragCount;

    FrameLayout video_VerticalCameraContainer;
    FrameLayout video_VerticalContainer;
    /**
     * True while the document view sits in videoContainer_container and the camera view in
     * cameraContainer_container; iv_live_switch swaps them and flips this flag.
     */
    private boolean isNormal = true;
    /**
     * Set only by the Agora join-success callback and cleared when the channel is left;
     * close_Camera, the back key, hasmic handling and onDestroy all branch on it.
     */
    private boolean inTalking;
    /**
     * Mirrors onResume/onPause so mHandler's code 2 can wait until the screen is in the
     * foreground.
     */
    private boolean isVisible;
    private static final int LIVE_STATE_FIRST_ACCESS = -1;//默认状态

    ImageView iv_finish_live2;

    ImageView iv_finish_live;
    ImageView iv_live_setting;
    ImageView iv_live_switch;

    /**
     * initView must run before getintentdata, because getintentdata passes the course entity to
     * fragments that initView creates; contectLink and initLiveStatus then read that entity to
     * build the socket URL and the timing state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_course_assistant);
        MyApplication.getInstance().addactivity(this);
        liveHelper = new LiveHelper(this);
        talk_RendererMap = new HashMap<>();
        initView();
        getintentdata();
        contectLink();

        initLiveStatus();


    }

    /**
     * Chooses between replay and live once. Past the course end it derives a replay state and
     * shows a status panel or starts replay players. Otherwise it prepares the mic-link tile area,
     * asks for an Agora token and starts the document and camera stream players.
     */
    private void initLiveStatus() {
        if (live_state_current != LIVE_STATE_FIRST_ACCESS) {
            return;
        }

        startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
        endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();

        // Measures the server-to-device clock offset before any comparison below, because every
        // getServicetTimeStamp call depends on it.
        d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
        LLog.w(" System.currentTimeMillis():  "+ System.currentTimeMillis());
        LLog.w(" d_ValueTimeStamp:  "+ d_ValueTimeStamp );
        LLog.w(" getServicetTimeStamp:  "+ getServicetTimeStamp());

        // Permissions are requested in both branches; if the user refuses, requestCamera's
        // callback closes the screen.
        requestCamera();
        // Course end has passed by server time, so only replay or an ended notice can follow, and
        // this branch returns without touching Agora.
        if (getServicetTimeStamp() > endTimeStamp) {

            //直播已结束，处理回放
            if (vpThAttachFragment != null) {
                vpThAttachFragment.setIsLiveFinish();
            }

            // Sets live_state_current to LIVE_FINISH, NO_LIMIT_RECODING, NOT_RECODING or
            // RECODING_ING, and may set one of the two allow-back flags that the switch below
            // reads.
            handle_playBack_Time();
            switch (live_state_current) {
                case LIVE_STATE_LIVE_ING:
                    break;
                case LIVE_STATE_NOT_RECODING:

                    // A transcoding flag of 0 shows the "正在转码" panel in place of any players; any
                    // other value shows when the replay window opens, formatted from
                    // startBackTimeStamp.
                    if (mCourseDetailEntity.getData().getIsTranscoding() == 0) {//正在转码
                        tv_course_state.setText("正在转码");
                        fl_course_state.setVisibility(View.VISIBLE);

                        fl_videoContainer.setVisibility(View.GONE);
                        mDragView.setVisibility(View.GONE);
                        cameraContainer_container.setVisibility(View.GONE);

                    } else {
                        String reconddingMsg = StringUtils.formateTime(startBackTimeStamp);
                        tv_course_state.setText("回放将于" + reconddingMsg + "开始");
                        fl_course_state.setVisibility(View.VISIBLE);

                        fl_videoContainer.setVisibility(View.GONE);
                        mDragView.setVisibility(View.GONE);

                    }
                    break;

                case LIVE_STATE_NO_LIMIT_RECODING:

                    startReconddingPaly();


                    break;
                case LIVE_STATE_RECODING_ING:
                    startReconddingPaly();

                    break;
                case LIVE_STATE_NOT_BEGINNING:
                    break;
                case LIVE_STATE_FIRST_ACCESS:
                    break;
                case LIVE_STATE_LIVE_FINISH:
                    // The ended notice appears only when neither allow-back flag was set, which
                    // happens when allowBackView is empty; with either flag set, replay is started
                    // even in this state.
                    if (!unLimitAllowBack&& !limitAllowBack){

                        String reconddingMsg = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                        tv_course_state.setText("直播已结束");
                        fl_course_state.setVisibility(View.VISIBLE);
                        fl_videoContainer.setVisibility(View.GONE);
                        mDragView.setVisibility(View.GONE);
                        cameraContainer_container.setVisibility(View.GONE);
                    }else {
                        startReconddingPaly();
                    }
                    break;


            }

            return;
        }

        //直播未结束，请求Agora
        fl_course_state.setVisibility(View.GONE);

        // Builds the drag panel and video_HorizontalWebrtcContainer, which the mic-link code adds
        // tiles to; it runs only on the live path.
        layoutDragLayout();

        live_state_current = LIVE_STATE_LIVE_ING;
        // Asynchronous request; its success callback creates the Agora worker, so worker() stays
        // null until the reply arrives.
        getAgoraToken();

        // Two players: the document stream goes into videoContainer and the camera stream into
        // cameraContainer; the camera one is built with the extra argument 2.
        videoController = new ThVideoController(videoContainer, this);
        videoController.init();

        cameraController = new ThVideoController(cameraContainer, this, 2);
        cameraController.init();
        if (mCourseDetailEntity == null) {
            return;
        }
        videoContainer.setVisibility(View.VISIBLE);
        tv_live_look.setText("关闭画面1");


        tv_live_look.setTextColor(getResources().getColor(R.color.textColot_student));
        videoController.setDataSource(mCourseDetailEntity.getData().getDocPlay(), mCourseDetailEntity.getData().getCourseWareName());


        videoController.play();
        // Error listeners schedule delayed replays through videoHandler and cameraHandler when the
        // player reports -88011.
        if (videoController != null && videoController.mAssist != null) {
            videoController.mAssist.setOnErrorEventListener(new OnVideoErrorEvent());
        }


        cameraController.setDataSource(mCourseDetailEntity.getData().getCamPlay(), mCourseDetailEntity.getData().getCourseWareName());
        cameraController.play();
        if (cameraController != null && cameraController.mAssist != null) {
            cameraController.mAssist.setOnErrorEventListener(new OnCameraErrorEvent());
        }

    }

    /**
     * Delayed-retry target for OnVideoErrorEvent: when the message arrives it restarts the
     * document player only if that player is not already playing, so repeated errors do not stack
     * playback calls. finish() clears it and sets it to null.
     */
    public Handler videoHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == VideoHander_Code && !videoController.isPlaying()) {
                videoController.play();
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Message codes checked by the two retry handlers, so each handler acts only on its own code.
     */
    public final int CameraHander_Code = 0x11;
    public final int VideoHander_Code = 0x22;

    public Handler cameraHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == CameraHander_Code && !cameraController.isPlaying()) {
                cameraController.play();
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Set by handle_playBack_Time: unLimitAllowBack for replay without a time window,
     * limitAllowBack when a start/end window was parsed. The LIVE_FINISH case reads them.
     */
    private boolean unLimitAllowBack;
    private boolean limitAllowBack;


    //开始播放回放
    private void startReconddingPaly() {
        // Builds the replay players once, with recordingController as the guard: a main player in
        // video_VerticalContainer and a draggable camera player. Nothing is built while the course
        // is marked as transcoding.
        if (mCourseDetailEntity==null){
            return;
        }
        boolean isCameraOpen = true;

        //拼接好图文回放地址
        String paly_Url = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getPicSourceUrl();

        // Course-ware type "5" uses sourceUrl for replay and turns off the camera replay; other
        // types use picSourceUrl. Both are prefixed with the stored domain.
        if (mCourseDetailEntity.getData().getCourseWareType().equals("5")) {//视频回放
            //拼接好视频回放地址
            paly_Url = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getSourceUrl();
            isCameraOpen = false;
        }

        //判断是否在转码
        if (mCourseDetailEntity.getData().getIsTranscoding() == 0) {//正在转码
            // Same transcoding gate as in initLiveStatus: with the flag at 0, only the status text
            // is shown and both live containers are hidden.
            tv_course_state.setText("正在转码");
            fl_course_state.setVisibility(View.VISIBLE);

            fl_videoContainer.setVisibility(View.GONE);
            cameraContainer_container.setVisibility(View.GONE);

        } else {

            // A second call does nothing once recordingController exists, so the players and the
            // draggable frame are never added twice.
            if (recordingController == null) {

                video_VerticalContainer.setVisibility(View.VISIBLE);
                //初始化创建
                video_VerticalCameraContainer = new FrameMoveLayout(this);
                // The camera frame is 174 by 114 dp before being handed to mDragView with further
                // dp-based bounds.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(com.pelrevan.camera.Util.PUtil.dip2px(this, 174), com.pelrevan.camera.Util.PUtil.dip2px(this, 114));
                video_VerticalCameraContainer.setLayoutParams(layoutParams);
                //查看框init
                mDragView.addDragView(video_VerticalCameraContainer, 30, com.pelrevan.camera.Util.PUtil.dip2px(this, 30), com.pelrevan.camera.Util.PUtil.dip2px(this, 160), com.pelrevan.camera.Util.PUtil.dip2px(this, 90), true, false);

                LLog.w(" -- create recordingController ----");


                // The camera player must exist first because RecordingController receives it as a
                // constructor argument.
                recordingCameraController = new RecordingCameraController(video_VerticalCameraContainer, this);
                recordingCameraController.init();

                boolean isLandscape=false;

                // Orientation is read once here; in landscape, configurationChanged is called
                // right after init so the controller starts in its landscape layout.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    isLandscape = true;
                }

                recordingController = new RecordingController(video_VerticalContainer, recordingCameraController,isLandscape, this,null);
                recordingController.init();
                LLog.w("设置拖动监听");
                if(isLandscape){
                    LLog.w("横屏");
                    recordingController.configurationChanged();
                }

                //是否显示摄像头回放
                boolean isnoeshow=true;
                // Camera replay is shown only when a camera source URL exists and the course is
                // not type "5"; the same flag is passed to both controllers so they agree.
                if (TextUtils.isEmpty(mCourseDetailEntity.getData().getCameraSourceUrl())){
                    isnoeshow=false;
                }
                if (!isCameraOpen){
                    isnoeshow=isCameraOpen;
                }

                recordingCameraController.setNeedRecoding(isnoeshow);
                recordingController.setNeedRecoding(isnoeshow);

                // Camera URL is the stored domain plus cameraSourceUrl; the main player gets
                // paly_Url chosen above.
                recordingCameraController.setDataSource(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getCameraSourceUrl());
                recordingController.setDataSource(paly_Url, mCourseDetailEntity.getData().getCourseWareName());


                // After play starts, the live containers and status panel are hidden and the drag
                // view shown, so only the replay players are visible.
                if (recordingController != null) {
                    recordingController.play();

                    fl_videoContainer.setVisibility(View.GONE);
                    fl_course_state.setVisibility(View.GONE);
                    mDragView.setVisibility(View.VISIBLE);
                    cameraContainer_container.setVisibility(View.GONE);

                }
            }
        }


    }

    /**
     * 处理可回放时间
     * 1、没有可回放时间：直播已结束
     * 2、分割格式不对    ：不限制时间
     * 3、否则按起止时间判断回放状态
     */
    private void handle_playBack_Time() {
        // Reads allowBackView. Empty means LIVE_FINISH with no flag. Text without a comma means
        // unlimited replay. Otherwise the two comma parts, with brackets and quotes stripped, are
        // the window start and end, compared against server time.
        String allowBackView = mCourseDetailEntity.getData().getAllowBackView();

        if (TextUtils.isEmpty(allowBackView)) {
            live_state_current = LIVE_STATE_LIVE_FINISH;
        } else {

            LLog.w("--allowBackTimes  " + allowBackView);
            if (!TextUtils.isEmpty(allowBackView) && allowBackView.contains(",")) {
                // For the input "," split gives an empty array, because trailing empty strings are
                // dropped; that is the length-0 case below, treated as unlimited replay.
                String[] backTimeStamps = allowBackView.split(",");
                LLog.w("--backTimeStamps  " + backTimeStamps.length);


                if (backTimeStamps.length == 0) {
                    live_state_current = LIVE_STATE_NO_LIMIT_RECODING;
                    unLimitAllowBack = true;
                } else {

                    // Strips the leading bracket and quotes, so a part such as ["2024-… keeps only
                    // the date text; an empty result falls back to the course start time.
                    if (backTimeStamps[0] != null) {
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
                            // An empty end part yields startTimeStamp multiplied by 1.2, cast to
                            // long.
                            endBackTimeStamp = (long) (startTimeStamp * 1.2);
                        } else {
                            endBackTimeStamp = StringUtils.dateToStamp(backTimeStamps[1]);
                        }
                    }

                    LLog.w("getServicetTimeStamp(): " + getServicetTimeStamp());
                    // Server time before the window gives NOT_RECODING, after the end gives
                    // LIVE_FINISH, inside gives RECODING_ING; every outcome sets limitAllowBack.
                    if (getServicetTimeStamp() < startBackTimeStamp) {
                        live_state_current = LIVE_STATE_NOT_RECODING;
                        limitAllowBack=true;

                    } else {
                        if (getServicetTimeStamp() > endBackTimeStamp) {//结束回放时间
                            //直播已结束
                            limitAllowBack=true;
                            live_state_current = LIVE_STATE_LIVE_FINISH;
                        } else {
                            live_state_current = LIVE_STATE_RECODING_ING;
                            limitAllowBack=true;
                        }
                    }
                }
            } else {
                // Non-empty text with no comma cannot be split into a window, so replay is
                // unlimited.
                live_state_current = LIVE_STATE_NO_LIMIT_RECODING;
                unLimitAllowBack = true;
            }
        }
    }


    /**
     * Requests network, audio, camera, storage and phone-state permissions together; the callback
     * receives one Boolean. On denial the activity finishes and a toast is shown.
     */
    @SuppressLint("CheckResult")
    public void requestCamera() {
        liveHelper.rxPermissions.request(Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(new Consumer<Boolean>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");

                        } else {
                            finish();
                            ToastMySystem.makeText(LiveCourseAssistantActivity.this, LiveCourseAssistantActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                });
    }

    /**
     * Binds every view field, wires click handling to this activity, builds the three fragments
     * and the tab pager, and subscribes to poster events. Views bound here are used by all later
     * code.
     */
    private void initView() {

        fl_videoContainer = findViewById(R.id.fl_videoContainer);
        videoContainer = findViewById(R.id.videoContainer);
        videoContainer_container = findViewById(R.id.videoContainer_container);
        cameraContainer_container = findViewById(R.id.cameraContainer_container);
        cameraContainer = findViewById(R.id.cameraContainer);
        tv_course_state = findViewById(R.id.tv_course_state);
        fl_course_state = findViewById(R.id.fl_course_state);

        iv_finish_live = findViewById(R.id.iv_finish_live);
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

        //回放画面容器
        video_VerticalContainer = findViewById(R.id.video_VerticalContainer);

        iv_finish_live = findViewById(R.id.iv_finish_live);
        iv_finish_live2 = findViewById(R.id.iv_finish_live2);
        //海报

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

        // Fragments are created here, before getintentdata runs, so the course entity can be
        // passed to them.
        fragmentList.clear();

        vpThGroupFragment = new Live_ChatFragment(this);
        vpThHUdongFragment = new Live_UserFragment(this);
        vpThAttachFragment = new Live_InteractFragment(this);

        fragmentList.add(vpThGroupFragment);
        fragmentList.add(vpThHUdongFragment);
        fragmentList.add(vpThAttachFragment);

        // An offscreen limit of 3 with three pages keeps every fragment alive, so socket handlers
        // can reach the fields of the user and interact fragments even when they are not shown.
        viewpager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        viewpager.setOffscreenPageLimit(3);

        tab_layout.setupWithViewPager(viewpager);

        // One-shot listener: it removes itself on first layout and passes the measured pager
        // height to the interact fragment; before layout that height would be 0.
        viewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                vpThAttachFragment.setDialogHeight(viewpager.getHeight());
            }
        });



        // Switching tabs hides the keyboard and emoji panel, so input opened on the chat tab does
        // not cover other tabs.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                KeyBoardUtils.hideKeyboardAndEmoji(LiveCourseAssistantActivity.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        mLiveHelper = new LiveHelper(this);

        // A "coursePoster" event carries the text encoded into the poster QR codes; the observer
        // is tied to this activity's lifecycle.
        LiveEventBus.get("coursePoster", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                createPoster(s);
            }
        });

    }

    /**
     * Bound to the looper of the thread that creates the activity, the main thread, so the Timer
     * thread in createPoster can hand work back for view rendering. Code 0x1233 turns each poster
     * layout into a bitmap page.
     */
    private Handler mPosterHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x1233) {
                viewList.clear();
                for (RelativeLayout layout : viewGroups) {
                    // Detached layouts must be measured and laid out at a fixed 300 by 500 dp
                    // before a bitmap can be drawn from them.
                    SimpleUtils.layoutView(layout, PUtil.dip2px(LiveCourseAssistantActivity.this, 300), PUtil.dip2px(LiveCourseAssistantActivity.this, 500));
                    Bitmap bitmap = SimpleUtils.getCacheBitmapFromView(layout);
                    ImageView imageView = new ImageView(LiveCourseAssistantActivity.this);
                    imageView.setImageBitmap(bitmap);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rl_viewpager.setVisibility(View.GONE);
                        }
                    });
                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            saveImageToGallery(LiveCourseAssistantActivity.this, bitmap);
                            return true;
                        }
                    });
                    viewList.add(imageView);
                }
                mviewPager.setPageMargin(PUtil.dip2px(LiveCourseAssistantActivity.this, 40));
                mviewPager.setAdapter(pagerAdapter);
                rl_viewpager.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Poster preview overlay: viewGroups holds the inflated layouts and viewList the bitmap
     * ImageViews shown by pagerAdapter.
     */
    RelativeLayout rl_viewpager;
    ViewPager mviewPager;
    TextView tv_save;
    List<ImageView> viewList = new ArrayList<>();
    List<RelativeLayout> viewGroups = new ArrayList<>();

    /**
     * Serves viewList directly as pages; each page object is the ImageView itself, which is why
     * isViewFromObject compares by identity.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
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

    };

    /**
     * Clears the previous posters, fills six poster layouts with the same QR text, then waits 500
     * ms before rendering so the image loads started in createPosterPage have time to arrive.
     */
    public void createPoster(String stringbmp) {
        viewGroups.clear();
        View c_view_one = getLayoutInflater().inflate(R.layout.layout_poster_one, null);
        createPosterPage(c_view_one, stringbmp);
        View c_view_two = getLayoutInflater().inflate(R.layout.layout_poster_two, null);
        createPosterPage(c_view_two, stringbmp);
        View c_view_three = getLayoutInflater().inflate(R.layout.layout_poster_three, null);
        createPosterPage(c_view_three, stringbmp);
        View c_view_four = getLayoutInflater().inflate(R.layout.layout_poster_four, null);
        createPosterPage(c_view_four, stringbmp);
        View c_view_five = getLayoutInflater().inflate(R.layout.layout_poster_five, null);
        createPosterPage(c_view_five, stringbmp);
        View c_view_six = getLayoutInflater().inflate(R.layout.layout_poster_six, null);
        createPosterPage(c_view_six, stringbmp);

        // One-shot timer: after 500 ms it posts the render message and cancels itself, ending its
        // background thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPosterHandler.sendEmptyMessage(0x1233);
                timer.cancel();
            }
        }, 500);
    }

    /**
     * Fills one poster layout with the user's avatar and name, the course title, introduction and
     * cover, plus an 80 dp QR code of stringbmp, then adds its rl_poster root to viewGroups.
     */
    public void createPosterPage(View c_view_one, String stringbmp) {
        String headimg = AppConstant.userInfoEntity.getData().getHeadPortrait();
        // Name falls back from real name to nickname to an empty string.
        String myname = TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName()) ? TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname()) ? "" : AppConstant.userInfoEntity.getData().getNickname() : AppConstant.userInfoEntity.getData().getRealName();

        RelativeLayout rl_poster = c_view_one.findViewById(R.id.rl_poster);
        RoundImageView iv_head_portrait_one = c_view_one.findViewById(R.id.riv_myavatar);
        TextView myname_one = c_view_one.findViewById(R.id.tv_myname);
        TextView tv_coursetitle_one = c_view_one.findViewById(R.id.tv_title);
        ImageView tv_coursebackground_one = c_view_one.findViewById(R.id.tv_coursebackground);
        TextView tv_courseintroduction_one = c_view_one.findViewById(R.id.tv_intro);
        ImageView iv_course_qrcode_one = c_view_one.findViewById(R.id.iv_course_qrcode);

        // Avatar URLs containing "svg" go through SvgUtils; all others are loaded with Glide, both
        // prefixed with the HTTP base URL.
        if (headimg != null && !headimg.equals("") && headimg.contains("svg")) {
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + headimg, iv_head_portrait_one);
        } else {
            GlideUtils.load(this, EasyHttp.getBaseUrl() + headimg).dontAnimate().centerCrop().into(iv_head_portrait_one);
        }

        myname_one.setText(myname);
        tv_coursetitle_one.setText(mCourseDetailEntity.getData().getCourseWareName());
        tv_courseintroduction_one.setText(mCourseDetailEntity.getData().getIntroduce());
        GlideUtils.load(this, EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCover()).dontAnimate().centerCrop().into(tv_coursebackground_one);
        viewGroups.add(rl_poster);


        // QR code at 80 by 80 dp with the launcher icon passed as the overlay image.
        iv_course_qrcode_one.setImageBitmap(ZXingUtils.createQRImage(
                stringbmp
                , PUtil.dip2px(this, 80),
                PUtil.dip2px(this, 80), BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_icon)
        ));
    }

    /**
     * After storage permission is granted, writes the bitmap as a JPEG at quality 100 into a
     * "wxsj" folder, inserts it into the system image store and deletes the temporary file; each
     * failure shows a toast and stops.
     */
    @SuppressLint("CheckResult")
    public void saveImageToGallery(final Context context, Bitmap bmp) {
        mLiveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // 首先保存图片
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            if (!appDir.exists()) {
                                appDir.mkdir();
                            }
                            // The millisecond timestamp in the name keeps repeated saves from
                            // overwriting each other.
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
                            String filePath = file.getAbsolutePath();
                            // 其次把文件插入到系统图库
                            try {
                                // insertImage stores its own copy in the media store, so the file
                                // written above is deleted afterwards.
                                MediaStore.Images.Media.insertImage(context.getContentResolver(), filePath, fileName, null);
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
     * Clears pending retry messages and nulls both handlers before finishing; the error listeners
     * check for null, so no replay is scheduled after the screen closes.
     */
    @Override
    public void finish() {
        if (videoHandler != null) {
            videoHandler.removeCallbacksAndMessages(null);
            videoHandler = null;
        }
        if (cameraHandler != null) {
            cameraHandler.removeCallbacksAndMessages(null);
            cameraHandler = null;
        }
        super.finish();
    }

    /**
     * Heartbeat code: mHandler sends a {"type":"ping"} frame and reschedules itself every 30 000
     * ms.
     */
    public static final int MSG_PING_HEART_PACKET = 0x202;

    /**
     * 结束
     */
    public static final int MSG_FINIFH = 0x292;

    /**
     * Main-thread handler for heartbeat, finish and publish-flag messages; onDestroy removes all
     * of its messages, which stops the ping loop.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SWITCH_CAMERA:
                    isPublished = true;

                    break;

                // While the screen is in the background this case re-posts itself every 2000 ms;
                // once visible and with a course loaded, it sets isPublished.
                case 2: {

                    mHandler.removeMessages(2);
                    if (!isVisible) {
                        mHandler.sendEmptyMessageDelayed(2, 2000);
                        return;
                    }

                    if (mCourseDetailEntity == null) {
                        return;
                    }
                    isPublished = true;


                    break;
                }

                // Removes any queued ping first, so the "init" start and the self-reschedule never
                // run two ping loops at once.
                case MSG_PING_HEART_PACKET: {

                    mHandler.removeMessages(MSG_PING_HEART_PACKET);


                    JSONObject jsonEntity = new JSONObject();
                    try {
                        jsonEntity.put("type", "ping");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (mWebSocket != null) {

                        mWebSocket.send(jsonEntity.toString());

                    }
                    //发心跳包
                    mHandler.sendEmptyMessageDelayed(MSG_PING_HEART_PACKET, 1000 * 30);


                    break;
                }
                // Lets other code close the screen by message; this is the last case, so no break
                // is needed.
                case MSG_FINIFH: {
                    LLog.w("-------------finish--------------------");
                    finish();
                }

            }
        }
    };

    public LiveInfoEntity.DataBean liveInfoEntity;

    /**
     * Device time plus the offset from initLiveStatus; used for every start, end and replay-window
     * comparison.
     */
    private long getServicetTimeStamp() {
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    /**
     * 显示退出
     */
    public void showExitIOSDiaglog(final Activity ctx) {
        // Confirmation dialog; confirming finishes the given activity and cancelling only closes
        // the dialog.
        new ConfirmAlertDialog(ctx)
                .builder()
                .setMsg("确定要退出吗？")
                .setPositiveTextRedColor()
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ctx.finish();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * isVisible feeds mHandler's code 2 wait loop.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        LLog.w("onResume  ---");

    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    /**
     * Handles exit buttons, the view swap and the two watch toggles. The toggles read their own
     * label text to tell whether the stream is shown, so labels set elsewhere must use the same
     * strings.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.iv_finish_live:
                doLeaveChannel();
                finish();
                break;
            case R.id.iv_finish_live2:
                finish();
                break;
            case R.id.iv_live_switch:
                LLog.w("iv_live_switch----");

                // Each attachContainer detaches the view from its current parent first, so
                // swapping the two views never adds a view that still has a parent.
                if (isNormal) {
                    //分屏
                    attachContainer(videoContainer_container, cameraContainer);
                    attachContainer(cameraContainer_container, videoContainer);
                } else {
                    attachContainer(cameraContainer_container, cameraContainer);
                    attachContainer(videoContainer_container, videoContainer);
                }

                isNormal = !isNormal;
                break;
            // Ignored once the session has ended; otherwise it toggles the camera stream between
            // shown with playback and hidden with the player paused.
            case R.id.tv_live_camera://观看画面2
                if (live_state_current == LIVE_STATE_LIVE_FINISH) {
                    break;
                }
                    if (mCourseDetailEntity==null){
                        return;
                    }

                // "关闭画面2" means the camera stream is visible; OnCameraErrorEvent resets the label
                // to "观看画面2", which sends the next tap into the play branch.
                if (tv_live_camera.getText().toString().equals("关闭画面2")) {
                    tv_live_camera.setText("观看画面2");
                    tv_live_camera.setTextColor(getResources().getColor(R.color.color_white));
                    cameraContainer_container.setVisibility(View.GONE);

                    cameraController.pause();
                } else {
                    if (cameraController != null && !cameraController.isPlaying()) {
                        cameraController.play();
                    }

                    cameraContainer_container.setVisibility(View.VISIBLE);
                    tv_live_camera.setText("关闭画面2");
                    tv_live_camera.setTextColor(getResources().getColor(R.color.textColot_student));

                }

                break;

            case R.id.tv_live_look://观看画面1

                if (live_state_current == LIVE_STATE_LIVE_FINISH) {
                    break;
                }
                if (mCourseDetailEntity==null){
                    return;
                }
                // Same label-as-state scheme for the document stream; reopening sets the data
                // source again before play, and hiding shows the default placeholder container.
                if (tv_live_look.getText().toString().equals("关闭画面1")) {
                    videoContainer.setVisibility(View.GONE);
                    tv_live_look.setText("观看画面1");
                    tv_live_look.setTextColor(getResources().getColor(R.color.color_white));
                    fl_live_default_container.setVisibility(View.VISIBLE);
                    videoController.pause();
                } else {
                    fl_live_default_container.setVisibility(View.GONE);

                    videoContainer.setVisibility(View.VISIBLE);
                    tv_live_look.setText("关闭画面1");

                    tv_live_look.setTextColor(getResources().getColor(R.color.textColot_student));

                    videoController.setDataSource(mCourseDetailEntity.getData().getDocPlay(), mCourseDetailEntity.getData().getCourseWareName());
                    videoController.play();
                }
                break;
        }
    }

    /**
     * Moves a view into childContainer at full size; with a null container the view is only
     * detached.
     */
    public void attachContainer(ViewGroup childContainer, ViewGroup view) {
        detachSuperContainer(view);
        if (childContainer != null) {
            childContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 从父容器里面移除自己
     */

    private void detachSuperContainer(ViewGroup superContainer) {
        // A view may be added to only one parent, so it is removed from its old parent first.
        ViewParent parent = superContainer.getParent();
        if (parent != null) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(superContainer);//已有父容器则先移除
            }
        }
    }

    /**
     * Resets the camera label to "打开摄像头" and hides the camera switch and 720p buttons; that label
     * differs from "关闭画面2", so the next tap on tv_live_camera plays.
     */
    private void stopPushAndDestory() {

        LLog.w(" -- stopPushAndDestory ---");
        tv_live_camera.setText("打开摄像头");
        tv_live_camera.setTextColor(getResources().getColor(R.color.color_white));

        iv_changeCamera.setVisibility(View.GONE);
        tv_720p.setVisibility(View.GONE);
    }

    /**
     * Reads the serialized course and share data from the intent extras "detaildata" and
     * "shareData" and passes each non-null one to the fragments.
     */
    private void getintentdata() {
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("detaildata");
        mShareBean = (ShareCreateListEntity.DataBean.ListBean.CourseWaresBean) getIntent().getSerializableExtra("shareData");
        if (vpThAttachFragment != null && mCourseDetailEntity != null) {
            vpThAttachFragment.setCourseDetailEntity(mCourseDetailEntity);
        }
        if (vpThAttachFragment != null && mShareBean != null) {
            vpThAttachFragment.setShareBean(mShareBean);
        }
        if (vpThGroupFragment != null && mCourseDetailEntity != null) {
            vpThGroupFragment.setCourseDetailEntity(mCourseDetailEntity);
        }

    }
 // 取出最外层 ["...."] 中括号内的内容
 public static List<String> extractMessage(String message) {
     // Collects the text inside each outermost bracket pair that opens as [" and closes with "].
     // For ["x"] the open is at 0 and the close at 4, so substring(1, 4) returns "x" with its
     // quotes.
     List<String> messages = new ArrayList<>();
     int openStart = 0;
     int openCount = 0;
     int closeCount = 0;
     for (int i = 0; i < message.length(); i++) {
         if (message.charAt(i) == '[' && i + 1 < message.length() && message.charAt(i + 1) == '\"') {
             openCount++;
             if (openCount == closeCount + 1) {
                 openStart = i;
             }
         } else if (message.charAt(i) == ']') {
             // A closing bracket counts only when a quote comes just before it and the close count
             // reaches the open count, so inner pairs do not end the outer one.
             if (i - 1 > 0 && message.charAt(i - 1) == '\"' && ++closeCount == openCount) {
                 messages.add(message.substring(openStart + 1, i));
             }
         }
     }
     return messages;
 }

    /**
     * 互动参数连接
     */

    protected void contectLink() {

        // Gson with GsonTypeAdapter for Map<String, Object>; it is used only for the list-shaped
        // history frames below, while typed messages use a plain Gson.
        Gson mGson = new GsonBuilder().registerTypeAdapter(
                new TypeToken<Map<String, Object>>() {
                }.getType(), new GsonTypeAdapter()).create();

        if (mCourseDetailEntity == null) {
            return;
        }
        // Connects to the course's "teacher/" socket path; nothing is opened without a course
        // entity. Frames arrive in the subscriber below until destroy or repeat_login
        // unsubscribes.
        subscription = RxWebSocketUtil.getInstance()
                .getWebSocketInfo(AppConstant.websocketHost + "teacher/" + mCourseDetailEntity.getData().getCourseWareId(), getApplicationContext())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onOpen(@io.reactivex.annotations.NonNull WebSocket webSocket) {
                        // The socket is stored before the login frame is sent, so later handlers
                        // can reply on it; login carries the saved token and a client label.
                        mWebSocket = webSocket;
                        LLog.w("*** onOpen: ");
                        String ticket = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");

                        TalkLoginEntity talkLoginEntity = new TalkLoginEntity(ticket, "login", "Android TH app");

                        String jsonEntity = talkLoginEntity.toJSONObj().toString();
                        LLog.w("*** jsonEntity: login");
                        mWebSocket.send(jsonEntity);
                    }

                    @Override
                    public void onMessage(@io.reactivex.annotations.NonNull String jsonStr) {

                        LLog.w("jsonStr = " + jsonStr);
                        String s = jsonStr;


                        // Frames starting with "[" are arrays; the three prefixes below rewrite
                        // them into JSON objects with a "type" field so the common switch can
                        // handle them. Any other array is left as is and then fails the JSON
                        // object parse.
                        if (jsonStr != null && (jsonStr.substring(0, 1).equals("["))) {
                            //查看历史

                            if (jsonStr.startsWith("[\"b")) {
                                // Frames of four characters or fewer have no fields and are
                                // dropped.
                                if (jsonStr.length() <= 4) {
                                    return;
                                }
                                // Untyped list parsing gives String and Double elements, which is
                                // why each field below is checked with instanceof before casting.
                                List listArraylist = mGson.fromJson(jsonStr, List.class);
                                TalkHistoryMsgEntity talkHistoryMsgEntity = new TalkHistoryMsgEntity();
                                List<TalkMsgEntity> chatlist = new ArrayList<>();

                                for (int i = 0; i < listArraylist.size(); i++) {
                                    Log.d("fromJsonList", "onMessage:  " + listArraylist.size() + " " + i + " " + listArraylist.get(i));
                                    if (listArraylist.get(i) instanceof List) {
                                        TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                        talkMsgEntity.setType("groupMsg");

                                        List listobject = (List) listArraylist.get(i);

                                        // Audio entries look like audio[...],length: content keeps
                                        // the text before the first comma and audioLength the text
                                        // after it.
                                        if ((((String) listobject.get(1)).startsWith("audio["))) {
                                            talkMsgEntity.setContent((((String) listobject.get(1)).substring(0, ((String) listobject.get(1)).indexOf(","))));
                                            talkMsgEntity.setAudioLength((((String) listobject.get(1)).split(",")[1]));

                                            // A Double timestamp prints in scientific notation,
                                            // for example 1.7E12; BigDecimal.toPlainString turns
                                            // that into 1700000000000 so Long.parseLong can read
                                            // it.
                                            talkMsgEntity.setTimestamp(Long.parseLong(new BigDecimal(listobject.get(2) + "").toPlainString()));
                                            TalkMsgEntity.UserOnlineBean talkmsgUserOnlineEntity = new TalkMsgEntity.UserOnlineBean();
                                            // Fields by position: 3 uid, 4 group id, 5 name, 6
                                            // avatar; a missing or mistyped value becomes 0, "0"
                                            // or "".
                                            talkmsgUserOnlineEntity.setUid((listobject.get(3) instanceof Double) ? ((Double) listobject.get(3)).intValue() : 0);
                                            talkmsgUserOnlineEntity.setGroupid((listobject.get(4) instanceof Double) ? (((Double) listobject.get(4)).intValue() + "") : "0");
                                            talkmsgUserOnlineEntity.setName((listobject.get(5) instanceof String) ? ((String) listobject.get(5)) : "");
                                            talkmsgUserOnlineEntity.setAvatar((listobject.get(6) instanceof String) ? ((String) listobject.get(6)) : "");
                                            talkMsgEntity.setUserOnline(talkmsgUserOnlineEntity);


                                        } else {
                                            talkMsgEntity.setContent((listobject.get(1) instanceof String) ? ((String) listobject.get(1)) : "");
                                            talkMsgEntity.setTimestamp(Long.parseLong(new BigDecimal(listobject.get(2) + "").toPlainString()));
                                            TalkMsgEntity.UserOnlineBean talkmsgUserOnlineEntity = new TalkMsgEntity.UserOnlineBean();
                                            talkmsgUserOnlineEntity.setUid((listobject.get(3) instanceof Double) ? ((Double) listobject.get(3)).intValue() : 0);
                                            talkmsgUserOnlineEntity.setGroupid((listobject.get(4) instanceof Double) ? (((Double) listobject.get(4)).intValue() + "") : "0");
                                            talkmsgUserOnlineEntity.setName((listobject.get(5) instanceof String) ? ((String) listobject.get(5)) : "");
                                            talkmsgUserOnlineEntity.setAvatar((listobject.get(6) instanceof String) ? ((String) listobject.get(6)) : "");
                                            talkMsgEntity.setUserOnline(talkmsgUserOnlineEntity);
                                        }
                                        chatlist.add(talkMsgEntity);
                                    }
                                }
                                // History is repackaged as a "chatlist" object so the switch below
                                // shows it like a server chat list.
                                talkHistoryMsgEntity.setType("chatlist");
                                talkHistoryMsgEntity.setChatlist(chatlist);
                                s = new Gson().toJson(talkHistoryMsgEntity);
                                LLog.w("groupMsg- " + talkHistoryMsgEntity.toString());
                                LLog.w("groupMsg- " + s);

                            } else if (jsonStr.startsWith("[\"a")) {
                                if (jsonStr.length() <= 4) {
                                    return;
                                }
                                // Single live message: the outer brackets are stripped and the
                                // rest split on commas, so the positions below are fixed field
                                // slots.
                                String substring = jsonStr.substring(1, jsonStr.length() - 1);
                                String[] split = substring.split(",");

                                TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                talkMsgEntity.setType("groupMsg");
                                // Audio layout: [1] "audio[...] with its opening quote dropped,
                                // [2] length with its closing quote dropped, [3] timestamp, [4]
                                // uid, [5] group id, [6] name, [7] avatar. Example:
                                // ["a","audio[u],12",1700,5,3,"n","av"] gives content audio[u],
                                // length 12, uid 5.
                                if (split[1].startsWith("\"audio")) {//音频
                                    talkMsgEntity.setContent(((split[1]).substring(1, split[1].length())));
                                    talkMsgEntity.setAudioLength((split[2]).substring(0, split[2].length() - 1));

                                    talkMsgEntity.setTimestamp(Long.parseLong(split[3]));
                                    TalkMsgEntity.UserOnlineBean talkmsgUserOnlineEntity = new TalkMsgEntity.UserOnlineBean();
                                    talkmsgUserOnlineEntity.setUid(Integer.parseInt(split[4]));
                                    talkmsgUserOnlineEntity.setGroupid((split[5]));
                                    talkmsgUserOnlineEntity.setName(split[6].substring(1, split[6].length() - 1));
                                    talkmsgUserOnlineEntity.setAvatar(split[7].substring(1, split[7].length() - 1));
                                    talkMsgEntity.setUserOnline(talkmsgUserOnlineEntity);
                                    s = new Gson().toJson(talkMsgEntity);
                                } else {//文字

                                    // Text layout: [1] quoted content, [2] timestamp, [3] uid, [4]
                                    // group id, [5] name, [6] avatar; the quotes on content, name
                                    // and avatar are sliced off.
                                    talkMsgEntity.setContent(((split[1]).substring(1, split[1].length() - 1)));
                                    talkMsgEntity.setTimestamp(Long.parseLong(split[2]));
                                    TalkMsgEntity.UserOnlineBean talkmsgUserOnlineEntity = new TalkMsgEntity.UserOnlineBean();
                                    talkmsgUserOnlineEntity.setUid(Integer.parseInt(split[3]));
                                    talkmsgUserOnlineEntity.setGroupid((split[4]));
                                    talkmsgUserOnlineEntity.setName((split[5]).substring(1, split[5].length() - 1));
                                    talkmsgUserOnlineEntity.setAvatar((split[6]).substring(1, split[6].length() - 1));
                                    talkMsgEntity.setUserOnline(talkmsgUserOnlineEntity);
                                    s = new Gson().toJson(talkMsgEntity);
                                }
                                LLog.w("groupMsg- " + talkMsgEntity.toString());
                            } else if (jsonStr.startsWith("[\"f")) {
                                if (jsonStr.length() <= 4) {
                                    return;
                                }
                                // Third frame kind: [1] content, [3] colour, [4] uid, [5] name,
                                // [6] avatar, [7] group id, with quotes removed; slot [2] is not
                                // read.
                                String substring = jsonStr.substring(1, jsonStr.length() - 1);
                                String[] split = substring.split(",");
                                TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                // This kind carries no timestamp in the slots read here, so the
                                // device time is used.
                                talkMsgEntity.setTimestamp(System.currentTimeMillis());
                                talkMsgEntity.setContent((split[1]).replace("\"", ""));
                                talkMsgEntity.setColor((split[3]).replace("\"", ""));
                                talkMsgEntity.setType("groupMsg");

                                TalkMsgEntity.UserOnlineBean talkmsgUserOnlineEntity = new TalkMsgEntity.UserOnlineBean();
                                talkmsgUserOnlineEntity.setUid(Integer.parseInt(split[4]));
                                talkmsgUserOnlineEntity.setName((split[5]).replace("\"", ""));
                                talkmsgUserOnlineEntity.setAvatar((split[6]).replace("\"", ""));
                                talkmsgUserOnlineEntity.setGroupid((split[7]).replace("\"", ""));
                                talkMsgEntity.setUserOnline(talkmsgUserOnlineEntity);
                                s = new Gson().toJson(talkMsgEntity);
                                LLog.w("groupMsg- " + talkMsgEntity.toString());
                            }
                        }


                        //解析头
                        Gson gson = new Gson();


                        // Object frames are parsed as they arrive, and array frames after their
                        // rewrite; anything that is not a JSON object or lacks "type" is ignored.
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(s);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObject == null) {
                            return;
                        }
                        if (!jsonObject.has("type")) {
                            return;
                        }

                        String type = "";
                        try {
                            type = jsonObject.getString("type");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        // Dispatches on "type". Most cases decode a typed entity, patch
                        // client_list or the renderer map, and refresh the matching fragment. Each
                        // handler runs wherever the socket subscriber delivers its callbacks.
                        switch (type) {
                            case "allow_raise":
                                // Updates the interact fragment's raise-hand label and icon, shows
                                // a toast and posts a chat notice with code 2, where the flag is
                                // the opposite of allow_raise.
                                TalkAllowraiseEntity talkAllowraiseEntity = gson.fromJson(s, new TypeToken<TalkAllowraiseEntity>() {
                                }.getType());
                                if (talkAllowraiseEntity.isAllow_raise()) {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_ban_raise.setText("允许举手");

                                        ToastMySystem.makeText(LiveCourseAssistantActivity.this, LiveCourseAssistantActivity.this, "允许举手", Toast.LENGTH_SHORT).show();
                                        vpThAttachFragment.iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise);

                                        vpThGroupFragment.addChatInfo(2, false);
                                    }

                                } else {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_ban_raise.setText("禁止举手");
                                        vpThAttachFragment.iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise_ed);
                                        ToastMySystem.makeText(LiveCourseAssistantActivity.this, LiveCourseAssistantActivity.this, "禁止举手", Toast.LENGTH_SHORT).show();
                                        vpThGroupFragment.addChatInfo(2, true);
                                    }

                                }
                                break;
                            case "answersheetinfo":

                                break;
                            case "chatlist":
                                // An empty list shows the "no history" view; otherwise history is
                                // put in front of the current messages.
                                TalkHistoryMsgEntity listmsgEntity = gson.fromJson(s, new TypeToken<TalkHistoryMsgEntity>() {
                                }.getType());
                                List<TalkMsgEntity> chatlist = listmsgEntity.getChatlist();
                                if (chatlist == null || chatlist.size() == 0) {
                                    if (vpThGroupFragment != null && vpThGroupFragment.talkmodelManager != null) {
                                        vpThGroupFragment.talkmodelManager.tv_talk_no_history_msg.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (vpThGroupFragment != null && vpThGroupFragment.talkmodelManager != null) {
                                        TalkMsgEntity talkMsgEntity = new TalkMsgEntity();
                                        talkMsgEntity.setType("history_message");
                                        talkMsgEntity.setContent("   以上为最近消息   ");
                                        // The separator goes in at index 0 first; addAll at index
                                        // 0 then pushes it behind the history, so "以上为最近消息" sits
                                        // between old and new messages.
                                        vpThGroupFragment.talkmodelManager.msgEntities.add(0, talkMsgEntity);
                                        vpThGroupFragment.talkmodelManager.msgEntities.addAll(0, chatlist);
                                        vpThGroupFragment.talkmodelManager.refreshTalksListView();
                                    }
                                }

                                break;
                            case "add_black_list":
                                // Flags the first client with the uid, pushes the list to the user
                                // fragment and marks the chat list, so the same user is shown as
                                // muted in both.
                                TalkAddBlackListEntity talkAddBlackListEntity = gson.fromJson(s, new TypeToken<TalkAddBlackListEntity>() {
                                }.getType());

                                for (TalkInitEntity.ClientListBean bean : client_list) {
                                    if (talkAddBlackListEntity.getUid() == bean.getUid()) {
                                        bean.setIs_black_list(true);
                                        break;
                                    }
                                }
                                if (vpThHUdongFragment != null) {
                                    vpThHUdongFragment.setTalkList(client_list);
                                }
                                if (vpThGroupFragment != null && vpThGroupFragment.talkmodelManager != null) {
                                    vpThGroupFragment.talkmodelManager.refreshBlackTalksListView(talkAddBlackListEntity.getUid(), true);
                                }
                                break;
                            case "classover":

                                break;
                            case "login":
                                // Adds the new client only when the list has no equal entry, which
                                // depends on ClientListBean.equals; the online count is updated
                                // either way.
                                TalkLoginsEntity loginsEntity = gson.fromJson(s, new TypeToken<TalkLoginsEntity>() {
                                }.getType());
                                TalkInitEntity.ClientListBean clientEntity = loginsEntity.toClientEntity();
                                if (!client_list.contains(clientEntity)) {
                                    client_list.add(clientEntity);
                                    if (vpThHUdongFragment != null) {
                                        vpThHUdongFragment.setTalkList(client_list);
                                    }
                                }
                                try {
                                    // Failures while formatting or setting the count are caught
                                    // and printed, so a bad count does not stop message handling.
                                    tv_live_count.setText(String.format("%d", loginsEntity.getOnline_count()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                //去更改在线人数
                                break;
                            case "del_black_list":
                                // Reverse of add_black_list: clears the flag on the first matching
                                // uid and refreshes both lists.
                                TalkDelBlackListEntity talkDelBlackListEntity = gson.fromJson(s, new TypeToken<TalkDelBlackListEntity>() {
                                }.getType());
                                for (TalkInitEntity.ClientListBean bean : client_list) {
                                    if (talkDelBlackListEntity.getUid() == bean.getUid()) {
                                        bean.setIs_black_list(false);
                                        break;
                                    }
                                }
                                if (vpThHUdongFragment != null) {
                                    vpThHUdongFragment.setTalkList(client_list);
                                }
                                if (vpThGroupFragment != null && vpThGroupFragment.talkmodelManager != null) {
                                    vpThGroupFragment.talkmodelManager.refreshBlackTalksListView(talkDelBlackListEntity.getUid(), false);
                                }
                                break;

                            case "friendGag":
                                // Updates the private-chat label and icon on the interact fragment
                                // and shows a toast; no chat notice is added here.
                                FriendGagEntity friendGagEntity = gson.fromJson(s, new TypeToken<FriendGagEntity>() {
                                }.getType());

                                if (friendGagEntity.isFriendGag()) {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_private_chat.setText("禁止私聊");

                                        vpThAttachFragment.iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat_ed);
                                        ToastMySystem.makeText(LiveCourseAssistantActivity.this, LiveCourseAssistantActivity.this, "禁止私聊", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_private_chat.setText("允许私聊");

                                        vpThAttachFragment.iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat);
                                        ToastMySystem.makeText(LiveCourseAssistantActivity.this, LiveCourseAssistantActivity.this, "允许私聊", Toast.LENGTH_SHORT).show();
                                    }


                                }
                                break;
                            case "gag":
                                // Same pattern for group chat, with chat notice code 1 carrying
                                // the gag flag.
                                TalkGagEntity talkGagEntity = gson.fromJson(s, new TypeToken<TalkGagEntity>() {
                                }.getType());

                                if (talkGagEntity.isGag()) {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_gag.setText("禁止群聊");
                                        vpThAttachFragment.iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks_ed);
                                        ToastMySystem.makeText(LiveCourseAssistantActivity.this, LiveCourseAssistantActivity.this, "禁止群聊", Toast.LENGTH_SHORT).show();
                                        vpThGroupFragment.addChatInfo(1, true);
                                    }

                                } else {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_gag.setText("允许群聊");
                                        ToastMySystem.makeText(LiveCourseAssistantActivity.this, LiveCourseAssistantActivity.this, "允许群聊", Toast.LENGTH_SHORT).show();
                                        vpThAttachFragment.iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks);
                                        vpThGroupFragment.addChatInfo(1, false);
                                    }


                                }
                                break;
                            case "groupMsg":
                                 // Decodes a single message, rewritten or native, and hands it to
                                 // the chat fragment's manager.
                                 TalkMsgEntity talkMsgEntity_Group = gson.fromJson(s, new TypeToken<TalkMsgEntity>() {
                                }.getType());
                                if (vpThGroupFragment != null) {
                                    vpThGroupFragment.talkmodelManager.refreshMessages(talkMsgEntity_Group);
                                }
                                break;
                            case "init":


                                // The heartbeat starts only after the server's "init" reply, not
                                // at socket open.
                                mHandler.sendEmptyMessage(MSG_PING_HEART_PACKET);

                                Type type1 = new TypeToken<TalkInitEntity>() {
                                }.getType();

                                // Kept in talkInitEntity because later code reads the own uid from
                                // it, including both channel-join paths and sendChartMsg.
                                talkInitEntity = gson.fromJson(s, type1);
                                if (vpThGroupFragment != null) {
                                    vpThGroupFragment.talkmodelManager.initTalk(talkInitEntity);
                                    vpThGroupFragment.setWebSocket(mWebSocket);
                                    //互动基础数据
                                    if (talkInitEntity.getUserinfo().getGroupid().equals("4")) {
                                        vpThGroupFragment.talkmodelManager.setOnItemClickListener();
                                    }
                                }
                                // client_list is rebuilt from scratch, so a repeated "init"
                                // replaces the old list instead of appending. A client with group
                                // id "6" whose uid is the own uid sets the isotherteacher flag,
                                // which onDestroy clears.
                                client_list.clear();
                                if (talkInitEntity.getClient_list() != null && talkInitEntity.getClient_list().size() != 0) {
                                    for (int i = 0; i < talkInitEntity.getClient_list().size(); i++) {
                                        client_list.add(talkInitEntity.getClient_list().get(i));
                                        if ((talkInitEntity.getClient_list().get(i)).getGroupid().equals("6") && talkInitEntity.getClient_list().get(i).getUid() == MyApplication.getInstance().getMyUserId()) {
                                            //当前用户是其他老师
                                            MyApplication.getInstance().setIsotherteacher(true);
                                        }
                                    }
                                }

                                if (vpThHUdongFragment != null) {

                                    // Tapping a group "6" user other than oneself opens the action
                                    // sheet with the kick and mute actions.
                                    vpThHUdongFragment.initTalkList(client_list, new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                                            if ("6".equals((client_list.get(position)).getGroupid()) && (client_list.get(position)).getUid() != MyApplication.getInstance().getMyUserId()) {
                                                setHudong((client_list.get(position)).isIs_black_list(), (client_list.get(position)).isRaise(), (client_list.get(position)).getUid());
                                            }
                                        }
                                    });

                                }


                                // Passes the init data, course id and socket to the interact
                                // fragment so it can send its own control messages.
                                if (vpThAttachFragment != null) {
                                    vpThAttachFragment.initTalk(talkInitEntity);
                                    vpThAttachFragment.setCwid(mCourseDetailEntity.getData().getCourseWareId());
                                    vpThAttachFragment.setWebSocket(mWebSocket);
                                }
                                //设置在线人数
                                tv_live_count.setText(String.format("%d", talkInitEntity.getOnline_count()));
                                raise_list = talkInitEntity.getRaise_list();
                                // Joins the channel with the own camera only if the Agora worker
                                // exists; when the token reply comes later, getAgoraToken's
                                // callback does this step, so whichever arrives second triggers
                                // the join.
                                if (getServicetTimeStamp() <= endTimeStamp && worker() != null) {

                                    open_Camera_agoraSelf();
                                }

                                break;


                            case "lock":
                                // When lock is true the label is set to "解锁" and the icon to
                                // ic_teach_ban_sock; otherwise "锁屏" with the _ed icon.
                                TalkLockEntity talkLockEntity = gson.fromJson(s, new TypeToken<TalkLockEntity>() {
                                }.getType());

                                if (talkLockEntity.isLock()) {

                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_ban_sock.setText("解锁");
                                        ToastMySystem.makeText(getApplicationContext(), LiveCourseAssistantActivity.this, "解锁", Toast.LENGTH_LONG).show();
                                        vpThAttachFragment.iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock);
                                    }
                                } else {
                                    if (vpThAttachFragment != null) {
                                        vpThAttachFragment.tv_teach_ban_sock.setText("锁屏");
                                        ToastMySystem.makeText(getApplicationContext(), LiveCourseAssistantActivity.this, "锁屏", Toast.LENGTH_LONG).show();

                                        vpThAttachFragment.iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock_ed);
                                    }
                                }


                                break;
                            case "recheckin":

                                break;
                            case "open_camera":

                                // The client is matched by client_id and marked as not raising,
                                // mic on, and camera on unless the request is audio only;
                                // open_Camera_agora then builds its tile.
                                mDragView.setVisibility(View.VISIBLE);
                                TalkOpenCameraEntity talkOpenCameraEntity = gson.fromJson(s, new TypeToken<TalkOpenCameraEntity>() {
                                }.getType());

                                for (int i = 0; i < client_list.size(); i++) {
                                    if (client_list.get(i).getClient_id() == talkOpenCameraEntity.getClient_id()) {
                                        client_list.get(i).setRaise(false);
                                        client_list.get(i).setOpen_mic(true);
                                        client_list.get(i).setOpen_cam(!talkOpenCameraEntity.isIsaudio());
                                        break;
                                    }
                                }
                                if (vpThHUdongFragment != null) {
                                    vpThHUdongFragment.setTalkList(client_list);
                                }
                                open_Camera_agora(talkOpenCameraEntity);


                                break;
                            case "close_camera_all":
                                // Only hides the drag panel; tiles, the renderer map and the
                                // channel are left as they are.
                                mDragView.setVisibility(View.GONE);
                                break;
                            case "close_camera":
                                // Clears raise, mic and camera for the matching client_id, then
                                // close_Camera removes the tile and may leave the channel.
                                TalkCloseCameraEntity talkCloseCameraEntity = gson.fromJson(s, new TypeToken<TalkCloseCameraEntity>() {
                                }.getType());
                                for (int i = 0; i < client_list.size(); i++) {
                                    if (client_list.get(i).getClient_id() == talkCloseCameraEntity.getClient_id()) {
                                        client_list.get(i).setRaise(false);
                                        client_list.get(i).setOpen_mic(false);
                                        client_list.get(i).setOpen_cam(false);
                                        break;
                                    }
                                }
                                if (vpThHUdongFragment != null) {
                                    vpThHUdongFragment.setTalkList(client_list);
                                }
                                close_Camera(talkCloseCameraEntity);

                                break;
                            case "hasmic":
                                // A reply saying the user has no microphone ends handling with a
                                // toast; otherwise an audio-only open_camera request is built with
                                // skip_check set.
                                HasmisEntity hasmisEntity = gson.fromJson(s, new TypeToken<HasmisEntity>() {
                                }.getType());

                                if (!hasmisEntity.isIshasmic()) {
                                    ToastMySystem.makeText(LiveCourseAssistantActivity.this, LiveCourseAssistantActivity.this, "对方没有麦克风，无法进行互动", Toast.LENGTH_LONG).show();

                                    return;
                                }
                                JSONObject jsonEntity1 = new JSONObject();
                                try {
                                    jsonEntity1.put("type", "open_camera");
                                    jsonEntity1.put("uid", hasmisEntity.getUid());
                                    jsonEntity1.put("isaudio", true);
                                    jsonEntity1.put("skip_check", true);
                                    // Outside the channel the request is sent by joinChannel_agora
                                    // after joining; inside it, it goes straight to the socket.
                                    if (!inTalking) {
                                        joinChannel_agora(jsonEntity1);
                                    } else {
                                        if (mWebSocket != null) {
                                            mWebSocket.send(jsonEntity1.toString());
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                break;

                            case "leave":
                                // If the leaver is the own user, every tile is dropped and all
                                // clients' raise, mic and camera flags are reset; in every case
                                // the first client with that uid is removed and the count updated.
                                TalkLeaveEntity talkLeaveEntity = gson.fromJson(s, new TypeToken<TalkLeaveEntity>() {
                                }.getType());
                                if (mCourseDetailEntity != null && mCourseDetailEntity.getData().getMyUserId() == talkLeaveEntity.getUid()) {
                                    talk_RendererMap.clear();
                                    if (talk_RendererMap.isEmpty()) {
                                        video_HorizontalWebrtcContainer.removeAllViews();
                                        mDragView.setVisibility(View.GONE);
                                    }
                                    for (TalkInitEntity.ClientListBean bean : client_list) {
                                        bean.setRaise(false);
                                        bean.setOpen_mic(false);
                                        bean.setOpen_cam(false);
                                    }
                                }
                                // Removing inside the index loop is followed by break, so no
                                // element is skipped.
                                for (int i = 0; i < client_list.size(); i++) {
                                    if (client_list.get(i).getUid() == talkLeaveEntity.getUid()) {

                                        client_list.remove(client_list.get(i));
                                        if (vpThHUdongFragment != null) {
                                            vpThHUdongFragment.setTalkList(client_list);
                                        }

                                        break;
                                    }
                                }
                                try {
                                    tv_live_count.setText(String.format("%d", talkLeaveEntity.getOnline_count()));
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }

                                break;
                            case "pushattachment":

                                break;


                            case "raise":
                                // Copies the raise flag from the message's userinfo onto the
                                // client with the same client_id.
                                TalkRaiseEntity talkRaiseEntity = gson.fromJson(s, new TypeToken<TalkRaiseEntity>() {
                                }.getType());

                                for (int i = 0; i < client_list.size(); i++) {
                                    if (client_list.get(i).getClient_id() == talkRaiseEntity.getClient_id()) {

                                        client_list.get(i).setRaise(talkRaiseEntity.getUserinfo().isRaise());
                                        break;
                                    }
                                }
                                if (vpThHUdongFragment != null) {
                                    vpThHUdongFragment.setTalkList(client_list);
                                }
                                break;

                            case "set_notice":

                                break;
                            case "setLiveShop":
                                // Passes the live-shop flag to the interact fragment.
                                LiveShopEntity shopEntity = gson.fromJson(s, new TypeToken<LiveShopEntity>() {
                                }.getType());
                                if (vpThAttachFragment != null) {
                                    vpThAttachFragment.setIsLiveShop(shopEntity.getIsLiveShop());
                                }
                                break;
                            case "unpushattachment":

                                break;
                            case "startcheckin":

                                break;
                            case "take_off":

                                break;
                            // The position of default among the cases does not affect matching;
                            // "repeat_login" below is still chosen by its own label.
                            default:
                                break;

                            case "repeat_login":
                                // The socket is closed first so no more frames arrive, then a
                                // non-cancelable dialog offers only finishing the screen.
                                if (subscription != null && !subscription.isUnsubscribed()) {
                                    subscription.unsubscribe();
                                }
                                if (mWebSocket != null) {
                                    mWebSocket.cancel();
                                }

                                repeatLoginDialog(LiveCourseAssistantActivity.this, "确定", "您的账号已在其他设备登录");

                                break;
                        }
                    }


                    @Override
                    public void onMessage(@io.reactivex.annotations.NonNull ByteString bytes) {

                    }
                });
    }

    /**
     * Message dialog with one button that finishes this activity; setCancelable(false) keeps the
     * user from dismissing it any other way.
     */
    public void repeatLoginDialog(final Activity ctx, String btn_tv, String title) {
        new ConfirmAlertDialog(ctx)
                .builder()
                .setMsg(title)
                .setCancelable(false)
                .setPositiveTextColor()
                .setPositiveButton(btn_tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();

    }

    /**
     * 结束推流
     */
    private void close_Camera(TalkCloseCameraEntity talkCloseCameraEntity) {
        // Removes the tile of the participant in the message. When no tile is left and the channel
        // was joined, it leaves the channel, clears the tiles and resets the publish flag. The
        // count label is refreshed from the container's children.
        TalkInitEntity.CameraListBean cameraListBean = talkCloseCameraEntity.toCameraEntity();
        if (talk_RendererMap.containsKey(cameraListBean)) {
            View render = talk_RendererMap.get(cameraListBean);
            if (render != null) {
                render.setVisibility(View.GONE);
                LLog.w("containsKey:  " + cameraListBean.getUid());
            }
            video_HorizontalWebrtcContainer.removeView(render);
            talk_RendererMap.remove(cameraListBean);
        }

        // The map being empty, not the container, decides leaving, so tiles removed earlier while
        // the camera was off still count until their keys are removed.
        if (talk_RendererMap.isEmpty()) {
            if (inTalking) {
                doLeaveChannel();
                inTalking = false;
                mTvDragCount.setText(String.format("连麦(%d)", 0));
                video_HorizontalWebrtcContainer.removeAllViews();
                boolAddPublish = false;
            }
            mDragView.setVisibility(View.GONE);
        }
        // Count shown in the drag panel equals the number of tile views now in the container.
        mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
        mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
    }

    /**
     * Back key leaves the channel and clears the tiles before the default handling runs.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        //返回键时退出连麦
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (inTalking) {

                    doLeaveChannel();
                    mTvDragCount.setText(String.format("连麦(%d)", 0));
                    video_HorizontalWebrtcContainer.removeAllViews();
                    inTalking = false;
                    boolAddPublish = false;
                }
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Pauses the replay players when the screen is no longer visible; live players are not touched
     * here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LLog.w("MSG_WAIT_30_SECONDS  onStop");
        if (recordingController != null && recordingController.mAssist != null) {
            recordingController.mAssist.pause();
        }

        if (recordingCameraController != null && recordingCameraController.mAssist != null) {
            recordingCameraController.mAssist.pause();
        }

    }

    /**
     * Replay players, created together in startReconddingPaly and destroyed in onDestroy;
     * recordingController being non-null marks that replay is already built.
     */
    private RecordingCameraController recordingCameraController;
    private RecordingController recordingController;


    @Override
    protected void onDestroy() {
        // The players are released and the channel left before super. The engine handler is
        // detached only if it was added, which implies the worker exists; the worker then exits.
        MyApplication.getInstance().setIsotherteacher(false);
        // Together with the isotherteacher reset before it, this undoes the global registration
        // made in onCreate and in the init handling.
        MyApplication.getInstance().closeactivity(this);
        if (recordingCameraController != null) {
            recordingCameraController.destroy();
            recordingCameraController = null;
        }
        if (recordingController != null) {
            recordingController.destroy();
            recordingController = null;
        }

        if (inTalking) {
            doLeaveChannel();
        }


        try {
            if (videoController != null) {
                videoController.destroy();
                videoController = null;
            }
            if (cameraController != null) {
                cameraController.destroy();
                cameraController = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (agroaAGEventHandler != null) {
            event().removeEventHandler(agroaAGEventHandler);
        }
        if (mWorkerThread != null) {
            mWorkerThread.exit();
            mWorkerThread = null;
        }
        super.onDestroy();

        // Unsubscribing and cancelling after super stops further frames; clearing mHandler ends
        // the 30-second ping loop.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }


        if (mWebSocket != null) {
            mWebSocket.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Action sheet for one user: "请出房间" sends take_off with the uid, and the second item sends
     * add_black_list or del_black_list depending on the current flag.
     */
    private void setHudong(final boolean is_black_list, boolean isRaise, final int uid) {
        ActionSheetDialog dialog = new ActionSheetDialog(LiveCourseAssistantActivity.this).builder();

        // The success toast is shown before the frame is sent, so it appears whatever the send
        // result.
        dialog.addSheetItem("请出房间",
                null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        //请出房间
                        JSONObject jsonEntity = new JSONObject();
                        try {
                            try {
                                jsonEntity.put("type", "take_off");
                                jsonEntity.put("uid", uid);
                                ToastMySystem.makeText(LiveCourseAssistantActivity.this, LiveCourseAssistantActivity.this, "请出成功", Toast.LENGTH_LONG).show();

                                if (mWebSocket != null) {
                                    Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                                }
                                mWebSocket.send(jsonEntity.toString());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("mWebSocket发送", e.getMessage() + " ");
                        }
                    }
                });
        // The label and the message type come from the flag captured when the sheet was opened.
        dialog.addSheetItem(is_black_list ? "取消禁言" : "禁言", null, new ActionSheetDialog.OnSheetItemClickListener() {

            @Override
            public void onClick(int which) {
                //禁言
                JSONObject jsonEntity = new JSONObject();
                try {
                    jsonEntity.put("type", is_black_list ? "del_black_list" : "add_black_list");
                    jsonEntity.put("uid", uid);
                    if (mWebSocket != null) {
                        Log.d("mWebSocket发送", "mWebSocket: " + jsonEntity.toString());
                    }

                    mWebSocket.send(jsonEntity.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("mWebSocket发送", e.getMessage() + " ");
                }
            }

        });
        dialog.show();
    }


    /**
     * Marks mic or camera on the client with the uid, then replaces any tile for the participant
     * with a fresh one. The own uid gets the local preview from open_Camera_agoraSelf; others get
     * a remote renderer bound to their uid.
     */
    private void open_Camera_agora(TalkOpenCameraEntity talkOpenCameraEntity) {
        for (int i = 0; i < client_list.size(); i++) {
            if (client_list.get(i).getUid() == talkOpenCameraEntity.getUid()) {
                if (talkOpenCameraEntity.isIsaudio()) {
                    client_list.get(i).setOpen_mic(true);
                } else {
                    client_list.get(i).setOpen_cam(true);
                }
                break;
            }
        }

        LLog.w("-------4 ");

        // A null placeholder makes sure the key exists, so the branch below that builds the tile
        // always runs.
        TalkInitEntity.CameraListBean cameraOpenEntity = talkOpenCameraEntity.toCameraEntity();
        if (!talk_RendererMap.containsKey(cameraOpenEntity)) {
            talk_RendererMap.put(cameraOpenEntity, null);
            LLog.w("-------8 ");
        }

        boolean isSelf = false;
        SurfaceView surfaceView = null;
        // For the own uid, joining the channel and the local preview happen here, and the returned
        // surface fills the tile.
        if (talkOpenCameraEntity.getUid() == MyApplication.getInstance().getMyUserId()) {
            surfaceView = open_Camera_agoraSelf();
            isSelf = true;
        }

        // Any earlier tile is detached before its entry is replaced, so one participant never has
        // two tiles.
        if (talk_RendererMap.containsKey(cameraOpenEntity)) {

            View oldview = talk_RendererMap.get(cameraOpenEntity);
            if (oldview != null) {
                oldview.setVisibility(View.GONE);
                video_HorizontalWebrtcContainer.removeView(oldview);
            }

            LLog.w("-------6 ");

            talk_RendererMap.remove(cameraOpenEntity);
            View inflate = LayoutInflater.from(this).inflate(R.layout.th_live_talk_container, null);
            FrameLayout LL_content = inflate.findViewById(R.id.LL_content);
            ((TextView) inflate.findViewById(R.id.tv_live_talk_name)).setText(cameraOpenEntity.getName());


            inflate.findViewById(R.id.iv_voice_ban);

            final ImageView iv_voice_close = inflate.findViewById(R.id.iv_voice_close);
            LLog.e("-------------  S ");

            // The close button sends close_camera only on the own tile; on other tiles from this
            // path it does nothing.
            iv_voice_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (talkOpenCameraEntity.getUid() == MyApplication.getInstance().getMyUserId()) {

                        JSONObject jsonEntity = new JSONObject();
                        try {
                            jsonEntity.put("type", "close_camera");
                            jsonEntity.put("uid", talkOpenCameraEntity.getUid());
                            if (mWebSocket != null) {
                                mWebSocket.send(jsonEntity.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });


            talk_RendererMap.put(cameraOpenEntity, inflate);
            video_HorizontalWebrtcContainer.addView(inflate);
            // Content height is measured once: with none yet stored, the first tile's height is
            // read after layout; later tiles update the counts at once.
            if (mDragView.getContentHeight() == 0) {
                LL_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        LL_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mDragView.setContentHeight(LL_content.getLayoutParams().height);
                        mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                        mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
                    }
                });
            } else {

                mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
            }

            LLog.w("cameraOpenEntity.isOpen_cam():  " + cameraOpenEntity.isOpen_cam());
            FrameLayout fl_remote_video_render = inflate.findViewById(R.id.fl_remote_video_render);
            fl_remote_video_render.removeAllViews();
            ((TextView) inflate.findViewById(R.id.tv_live_talk_name)).setText(cameraOpenEntity.getName());
            // With the camera off the render area is INVISIBLE, not GONE, so the tile keeps its
            // size and shows only name and controls.
            if (cameraOpenEntity.isOpen_cam()) {
                if (isSelf && surfaceView != null) {
                    fl_remote_video_render.addView(surfaceView);
                } else {
                    SurfaceView svRemoteView = RtcEngine.CreateRendererView(getApplicationContext());
                    rtcEngine().setupRemoteVideo(new VideoCanvas(svRemoteView, VideoCanvas.RENDER_MODE_HIDDEN, cameraOpenEntity.getUid()));
                    fl_remote_video_render.addView(svRemoteView);
                }
                fl_remote_video_render.setVisibility(View.VISIBLE);
            } else {
                fl_remote_video_render.setVisibility(View.INVISIBLE);
            }
            LLog.e("-------------  S ");


        }
    }

    /**
     * Starts local video and joins the course channel as the own uid: it sets up transcoding,
     * camera and encoder, creates a local preview surface and unmutes local video before
     * joinChannel. Returns that surface for the caller's tile.
     */
    private SurfaceView open_Camera_agoraSelf() {
        // initTranscoding acts only the first time, so these 640x480 and 1800 values apply only if
        // no earlier call set them.
        initTranscoding(640, 480, 1800);
        LLog.w("-------2 ");
        worker().getRtcEngine().enableVideo();
        worker().openCamera();

        //配置视频参数：本地SDK的参数
        LLog.w("agraToken :  " + (agraTokenEntity != null ? "received" : ""));
        // Encoder size is the third entry of ConstantApp.VIDEO_DIMENSIONS; joinChannel_agora uses
        // the same entry.
        VideoEncoderConfiguration.VideoDimensions dimension = ConstantApp.VIDEO_DIMENSIONS[2];
        worker().configEngine(1, dimension);

        //设置本地视频预览
        SurfaceView surfaceV = RtcEngine.CreateRendererView(getApplicationContext());
        // Local canvas uses uid 0, the engine's id for the local user, in hidden render mode.
        rtcEngine().setupLocalVideo(new VideoCanvas(surfaceV, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        worker().getRtcEngine().setLocalVideoMirrorMode(2);
        worker().preview(true, surfaceV, 0);
        worker().getRtcEngine().enableVideo();
        worker().getRtcEngine().enableAudio();
        worker().getRtcEngine().enableLocalVideo(true);
        // The channel name is the course-ware id and the uid the own uid from init; without a
        // token an empty string is sent.
        worker().getRtcEngine().muteLocalVideoStream(false);
        //使用Token加入频道
        worker().joinChannel("" + mCourseDetailEntity.getData().getCourseWareId(), talkInitEntity.getUserinfo().getUid(), agraTokenEntity != null ? agraTokenEntity.getData().getToken() : "");
        return surfaceV;
    }

    /**
     * Serves fragmentList pages and titles; getCount returns NUM_ITEMS, so both arrays must hold
     * at least three entries.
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

    /**
     * 获取Agora Token
     */
    protected void getAgoraToken() {
        //课程参数
        EasyHttp.post("/api/webchat/getAgoraToken").json("cwId", "" + mCourseDetailEntity.getData().getCourseWareId()).params("projectid", "12").execute(new SimpleCallBack<AgraTokenEntity>() {
            // Failure is only logged; initAgora is never called, so worker() stays null and the
            // mic-link join paths do not run.
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());

            }

            @Override
            public void onSuccess(AgraTokenEntity agraTokenEntity) {

                LLog.w("getAgoraToken:   " + agraTokenEntity);
                // Token is stored before initAgora so both join paths can read it; once "init" has
                // arrived and the session has not ended, the own camera joins at once.
                LiveCourseAssistantActivity.this.agraTokenEntity = agraTokenEntity;
                initAgora();
                if (talkInitEntity != null && getServicetTimeStamp() <= endTimeStamp) {
                    open_Camera_agoraSelf();
                }
            }
        });
    }

    /**
     * Token reply; null until getAgoraToken succeeds, which is why open_Camera_agoraSelf falls
     * back to an empty token.
     */
    private AgraTokenEntity agraTokenEntity = null;

    /**
     * 初始化工作线程
     */
    private void initAgora() {
        // 初始化worker()
        initWorker();
        //开启扬声器音量回调通知
        LLog.w("enableAudioVolumeIndication:  " + rtcEngine().enableAudioVolumeIndication(200, 3, true));
        // 为WorkerThread设置Agora事件处理
        agroaAGEventHandler = new AgroaAGEventHandler();
        // initAgora: creates and waits for the worker, asks the engine for speaker volume reports
        // at 200 and 3, and registers the event handler; onDestroy removes the handler when this
        // field is set.
        event().addEventHandler(agroaAGEventHandler);
    }

    /**
     * Agora事件处理程序
     */
    private class AgroaAGEventHandler implements AGEventHandler {

        /**
         * @param uid     加入频道的用户ID
         * @param width   远程视频流的宽度(像素)
         * @param height  远程视频流的高度(像素)
         * @param elapsed 从本地用户调用join方法到此回调被触发所延迟的时间(毫秒)。
         *                如果startPreview在joinChannel方法之前被调用，
         *                则回显为joinChannel方法调用的延迟。
         */
        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            Log.w("TAG", "onFirstRemoteVideoDecoded.    uid " + uid + "   width " + width + "   height " + height + "  elapsed " + elapsed);
        }

        /**
         * @param channel 频道名。
         * @param uid     用户ID。
         *                如果在调用joinChannel方法时指定了uid，则使用您指定的uid。
         *                如果在调用joinChannel方法时未指定uid，SDK会自动分配 一个uid并在此值中返回。
         * @param elapsed 从用户调用joinChannel方法到此回调被触发所延迟的时间（毫秒）。 如果重新加入频道，则该值表示重新加入频道所用的时间。
         */
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // Records the uid used as the big tile in cdnLayout; inTalking turns on here, not when
            // the join is requested.
            mBigUserId = uid;
            Log.w("TAG", "onJoinChannelSuccess.    channel " + channel + "   uid " + uid + "   elapsed " + elapsed);
            inTalking = true;
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {

        }

        /**
         * 其他用户离开频道回调此接口
         *
         * @param uid    用户ID
         * @param reason 原因
         */
        @Override
        public void onUserOffline(final int uid, int reason) {
            // View and map work is posted to the UI thread; the uid leaves the transcoding set and
            // the layout is rebuilt.
            LLog.w("onUserOffline.   uid " + uid + "   reason " + reason);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mUserInfo.remove(uid);
                    setTranscoding();
                }
            });
        }

        /**
         * 该回调描述当前正在说话的用户的音量信息
         *
         * @param speakers    说话者的ID，uid=0表示自己
         * @param totalVolume 混音后的总音量
         */

        @Override
        public void onAudioVolumeIndication(final IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            // Volume reports drive each tile's mic bar height; empty reports are ignored.
            if (speakers == null || speakers.length == 0) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (IRtcEngineEventHandler.AudioVolumeInfo volumeInfo : speakers) {

                        for (TalkInitEntity.CameraListBean cameraListBean : talk_RendererMap.keySet()) {
                            View view = talk_RendererMap.get(cameraListBean);
                            if (view != null && cameraListBean.getUid() == volumeInfo.uid) {
                                // Volume 0 to 255 maps to a bar of 0 to 12 dp: 128 gives 128/255 ≈
                                // 0.502, times 12 ≈ 6.02, cast to 6 dp.
                                float scale = volumeInfo.volume / 255f;

                                ImageView inflate = view.findViewById(R.id.iv_volume_mic);

                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                                        inflate.getLayoutParams();
                                layoutParams.width = -1;
                                layoutParams.height = com.pelrevan.camera.Util.PUtil.dip2px(getApplicationContext(), (int) ((scale) * 12));
                                inflate.setLayoutParams(layoutParams);
                            } else if (volumeInfo.uid == 0) {
                                //本地用户音量回调
                                float scale = volumeInfo.volume / 255f;
                                ImageView inflate = view.findViewById(R.id.iv_volume_mic);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inflate.getLayoutParams();
                                layoutParams.width = -1;
                                layoutParams.height = com.pelrevan.camera.Util.PUtil.dip2px(getApplicationContext(), (int) ((scale) * 12));
                                inflate.setLayoutParams(layoutParams);

                            }

                        }

                    }

                }
            });

        }

        /**
         * 已经引用过或订阅过的用户在线时回调此接口
         * 包括在加入频道前已在频道中的用户
         */
        @Override
        public void onUserJoined(int uid, int elapsed) {
            // Builds the tile for this uid if its participant is already in the renderer map and
            // adds it to the CDN layout.
            LLog.w("onUserJoined.   uid " + uid + "   elapsed " + elapsed);
            doRenderRemoteUi(uid);
        }

        @Override
        public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {
        }

        @Override
        public void onLastmileQuality(int quality) {
            Log.w("TAG", "onLastmileQuality.   quality " + quality);
        }

    }


    /**
     * 工作线程
     */
    private WorkerThread mWorkerThread = null;

    /**
     * Agora事件处理程序
     */
    private AgroaAGEventHandler agroaAGEventHandler = null;

    /**
     * On player error -88011 a document replay is scheduled 2000 ms later; the handler null check
     * avoids scheduling after finish().
     */
    private class OnVideoErrorEvent implements OnErrorEventListener {

        @Override
        public void onErrorEvent(int code, Bundle event) {
            if (code == -88011 && videoHandler != null) {
                videoHandler.sendEmptyMessageDelayed(VideoHander_Code, 2000);
            }
            Log.d("onErrorEventVideo", "onErrorEvent: " + code);

        }
    }

    /**
     * Same retry rule for the camera stream, plus the one-time collapse below.
     */
    private class OnCameraErrorEvent implements OnErrorEventListener {

        @Override
        public void onErrorEvent(int code, Bundle event) {
            if (code == -88011 && cameraHandler != null) {
                cameraHandler.sendEmptyMessageDelayed(CameraHander_Code, 2000);
            }
            Log.d("onErrorEventCamera", "onErrorEvent: " + code);
            // The first camera error of any code hides the camera view and resets its label, so
            // the toggle shows "watch" while nothing is playing.
            if (cameraController != null && cameraController.mAssist != null && isFirstJoin) {
                cameraContainer_container.setVisibility(View.GONE);
                tv_live_camera.setText("观看画面2");
                tv_live_camera.setTextColor(getResources().getColor(R.color.color_white));
                isFirstJoin = false;
            }
        }
    }

    /**
     * Leaves the course channel and removes the CDN push URL; with no course or no worker it does
     * nothing.
     */
    private void doLeaveChannel() {
        LLog.w("doLeaveChannel");

        if (mCourseDetailEntity == null) {
            return;
        }

        if (TextUtils.isEmpty("" + mCourseDetailEntity.getData().getCourseWareId())) {
            return;
        }

        if (worker() == null) {
            return;
        }


        worker().leaveChannel("" + mCourseDetailEntity.getData().getCourseWareId());
        worker().getRtcEngine().removePublishStreamUrl(mCourseDetailEntity.getData().getRtcPub());
    }


    /**
     * On the UI thread, builds tiles for map entries of this uid that have no view yet, wires mute
     * and close buttons, shows or hides the tile panel, then adds the uid to the transcoding
     * layout and starts the CDN push once.
     */
    private void doRenderRemoteUi(final int uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                LLog.e("-------------onuserjoined  S " + uid);


                // Putting a new value under an existing HashMap key is not a structural change, so
                // writing views during this keySet loop does not throw.
                for (TalkInitEntity.CameraListBean talk_entity : talk_RendererMap.keySet()) {
                    if (uid == talk_entity.getUid() && talk_RendererMap.get(talk_entity) == null) {

                        View inflate = LayoutInflater.from(LiveCourseAssistantActivity.this).inflate(R.layout.th_live_talk_container, null);
                        ((TextView) inflate.findViewById(R.id.tv_live_talk_name)).setText(talk_entity.getName());
                        final ImageView iv_voice_ban = inflate.findViewById(R.id.iv_voice_ban);
                        final ImageView iv_voice_close = inflate.findViewById(R.id.iv_voice_close);

                        talk_RendererMap.put(talk_entity, inflate);
                        video_HorizontalWebrtcContainer.addView(inflate);
                        LLog.w("talk_entity.isOpen_cam():  " + talk_entity.isOpen_cam());
                        FrameLayout fl_remote_video_render = inflate.findViewById(R.id.fl_remote_video_render);
                        FrameLayout LL_content = inflate.findViewById(R.id.LL_content);
                        // Content height is measured once after the first tile's layout; later
                        // tiles update the counts at once.
                        if (mDragView.getContentHeight() == 0) {
                            LL_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    LL_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    mDragView.setContentHeight(LL_content.getLayoutParams().height);
                                    mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                                    mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
                                }
                            });
                        } else {

                            mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                            mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
                        }

                        fl_remote_video_render.removeAllViews();
                        ((TextView) inflate.findViewById(R.id.tv_live_talk_name)).setText(talk_entity.getName());
                        // With the camera off the new tile is removed from the container again but
                        // stays in the map, and the count is updated to exclude it.
                        if (talk_entity.isOpen_cam()) {
                            SurfaceView svRemoteView = RtcEngine.CreateRendererView(getApplicationContext());
                            rtcEngine().setupRemoteVideo(new VideoCanvas(svRemoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
                            fl_remote_video_render.addView(svRemoteView);
                            fl_remote_video_render.setVisibility(View.VISIBLE);
                        } else {
                            fl_remote_video_render.setVisibility(View.INVISIBLE);
                            video_HorizontalWebrtcContainer.removeView(inflate);
                            mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));

                        }

                        // Toggles the participant's mute flag and icon, then sends closeSingleMic
                        // with the new mute value.
                        iv_voice_ban.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //切换该用户的静音状态：true 静音，false 取消静音
                                if (talk_entity.isMute()) {
                                    iv_voice_ban.setBackground(getResources().getDrawable(R.drawable.ic_voice_ban));
                                    talk_entity.setMute(false);


                                    JSONObject jsonEntity = new JSONObject();
                                    try {
                                        jsonEntity.put("type", "closeSingleMic");
                                        jsonEntity.put("uid", talk_entity.getUid());
                                        jsonEntity.put("mute", false);
                                        if (mWebSocket != null) {
                                            mWebSocket.send(jsonEntity.toString());
                                            LLog.w("tv_live_talk_name  2");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    iv_voice_ban.setBackground(getResources().getDrawable(R.drawable.ic_voice_not_ban));
                                    talk_entity.setMute(true);
                                    JSONObject jsonEntity = new JSONObject();
                                    try {
                                        jsonEntity.put("type", "closeSingleMic");
                                        jsonEntity.put("uid", talk_entity.getUid());
                                        jsonEntity.put("mute", true);
                                        if (mWebSocket != null) {
                                            mWebSocket.send(jsonEntity.toString());
                                            LLog.w("tv_live_talk_name  1");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });

                        LLog.e("-------------  S ");


                        // Asks the server to end this participant's mic link; the tile is removed
                        // when the close_camera reply arrives.
                        iv_voice_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //关闭该用户的连麦
                                JSONObject jsonEntity1 = new JSONObject();
                                try {
                                    jsonEntity1.put("type", "close_camera");
                                    jsonEntity1.put("uid", talk_entity.getUid());
                                    if (mWebSocket != null) {
                                        mWebSocket.send(jsonEntity1.toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });


                    }
                }
                // Panel shown when at least one map entry has a view.
                int a = 0;
                for (TalkInitEntity.CameraListBean bean : talk_RendererMap.keySet()) {
                    View view = talk_RendererMap.get(bean);
                    if (view != null) {
                        a = 1;
                    }
                }

                if (a != 0) {
                    live_talk_camera_container.setVisibility(View.VISIBLE);
                } else {
                    live_talk_camera_container.setVisibility(View.GONE);
                }

                // Every joined uid is added to the CDN layout, even without a tile.
                UserInfo userInfo = new UserInfo();
                userInfo.uid = uid;
                mUserInfo.put(uid, userInfo);
                setTranscoding();
                // The push URL is added once per channel session; the flag is cleared where the
                // channel is left.
                if (!boolAddPublish) {
                    LLog.w("addPublishStreamUrl:  " + worker().getRtcEngine().addPublishStreamUrl(mCourseDetailEntity.getData().getRtcPub(), true));
                    boolAddPublish = true;
                }
            }
        });
    }


    /**
     * Null until initWorker runs from the token callback.
     */
    protected final WorkerThread worker() {
        return mWorkerThread;
    }

    /**
     * Returns null before the worker exists, so callers that chain calls on it need the token
     * reply first.
     */
    @Override
    protected RtcEngine rtcEngine() {
        if (mWorkerThread != null) {
            return worker().getRtcEngine();

        } else {
            return null;
        }
    }

    /**
     * 初始化工作线程
     */
    public synchronized void initWorker() {
        // Synchronized and created only once; waitForReady blocks the calling thread until the
        // worker can take engine calls.
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();

            mWorkerThread.waitForReady();
        }
    }

    /**
     * 获取Agora事件处理程序
     */
    protected final MyEngineEventHandler event() {
        // Requires the worker; calling it before initWorker throws.
        return worker().eventHandler();
    }

    /***
     * 加入连麦
     */
    private void joinChannel_agora(JSONObject jsonEntity1) {
        // Joins the channel without local video, so this device only listens and mixes, then sets
        // up the CDN layout and sends the queued open_camera request.
        if (mCourseDetailEntity == null) {
            return;
        }
        // Same encoder settings as open_Camera_agoraSelf, with Web SDK interoperability on.
        worker().openCamera();
        worker().getRtcEngine().enableWebSdkInteroperability(true);
        //配置视频参数：本地SDK的参数
        VideoEncoderConfiguration.VideoDimensions dimension = ConstantApp.VIDEO_DIMENSIONS[2];
        worker().configEngine(1, dimension);

        //使用Token加入频道
        worker().joinChannel(mCourseDetailEntity.getData().getCourseWareId() + "", talkInitEntity.getUserinfo().getUid(), agraTokenEntity.getData().getToken());
        //不需要显示本人视频
        worker().preview(false, null, 0);
        // Local video is turned off and muted after joining, so nothing is published from this
        // camera.
        worker().getRtcEngine().enableLocalVideo(false);
        worker().getRtcEngine().muteLocalVideoStream(true);

        //旁路推流
        initTranscoding(640, 480, 1800);
        // Layout is pushed right away, before any remote user joins; mUserInfo may still be empty,
        // giving only the big tile.
        setTranscoding();
        // Sent after joining, so the server's reply finds this device already in the channel.
        if (mWebSocket != null) {
            mWebSocket.send(jsonEntity1.toString());
        }
    }

    /**
     * View references filled in initView; video_HorizontalWebrtcContainer is set only by
     * layoutDragLayout on the live path.
     */
    FrameLayout fl_videoContainer;
    FrameLayout videoContainer;
    FrameLayout videoContainer_container;
    FrameLayout cameraContainer_container;
    FrameLayout cameraContainer;
    TextView tv_course_state;
    FrameLayout fl_course_state;
    ImageView iv_changeCamera;
    TextView tv_720p;
    TextView tv_live_look;
    TextView tv_live_camera;
    TextView tv_live_count;
    FrameLayout main_framelayout;
    FrameLayout fl_live_default_container;
    ListView lv_live_camlist;
    TabLayout tab_layout;
    ViewPager viewpager;
    DragView mDragView;
    /**
     * Holds the mic-link tiles; its child count is what the count label and drag panel show.
     */
    LinearLayout video_HorizontalWebrtcContainer;


    /**
     * Puts the big uid top-left and the others in a two-column grid. With big uid 5, others 7 and
     * 9 on 640x480: count 3, tiles 320x240, 7 at (320,0) with zOrder 2, 9 at (0,240) with zOrder
     * 3.
     */
    public static ArrayList<LiveTranscoding.TranscodingUser> cdnLayout(int mBigUserId, ArrayList<UserInfo> users, int canvasWidth, int canvasHeight) {
        ArrayList<LiveTranscoding.TranscodingUser> rect = new ArrayList<>(users.size());
        int cur = 1;

        int count = 1;
        for (UserInfo user : users) {
            if (user.uid != mBigUserId) {
                count++;
            }
        }
        // Width halves when anyone joins besides the big user; height is divided by 1+(count-1)/2
        // rows, so count 3 gives 480/2 = 240.
        int w = count > 1 ? canvasWidth / 2 : canvasWidth;
        int h = count > 2 ? canvasHeight / (1 + (count - 1) / 2) : canvasHeight;

        LiveTranscoding.TranscodingUser bigUser = new LiveTranscoding.TranscodingUser();
        bigUser.uid = mBigUserId;
        bigUser.alpha = 1f;
        bigUser.zOrder = 0;
        bigUser.audioChannel = 0;
        bigUser.x = 0;
        bigUser.y = 0;
        bigUser.width = w;
        bigUser.height = h;
        rect.add(bigUser);

        for (UserInfo user : users) {
            if (user.uid == mBigUserId) {
                continue;
            }
            // cur starts at 1 for the slot right of the big tile; x = cur % 2 picks the column and
            // y = cur / 2 the row, then cur increases.
            float x = cur % 2;
            float y = cur / 2;

            LiveTranscoding.TranscodingUser tempUser = new LiveTranscoding.TranscodingUser();
            tempUser.uid = user.uid;
            tempUser.x = (int) (x * w);
            tempUser.y = (int) (h * y);
            tempUser.width = w;
            tempUser.height = h;
            tempUser.zOrder = ++cur;
            tempUser.audioChannel = 0;
            tempUser.alpha = 1f;
            rect.add(tempUser);
        }
        return rect;
    }

    /**
     * Copies the map's values in HashMap order, so the grid order of non-big users follows that
     * order.
     */
    public static ArrayList<UserInfo> getAllVideoUser(Map<Integer, UserInfo> mUserInfo) {
        ArrayList<UserInfo> result = new ArrayList<>();

        Set<Map.Entry<Integer, UserInfo>> set = mUserInfo.entrySet();
        for (Map.Entry<Integer, UserInfo> entry : set) {
            result.add(entry.getValue());
        }
        return result;
    }

    /**
     * Needs mLiveTranscoding from initTranscoding and a live worker; it recomputes the whole
     * layout from mUserInfo on every call.
     */
    private void setTranscoding() {
        ArrayList<UserInfo> users = getAllVideoUser(mUserInfo);
        ArrayList<LiveTranscoding.TranscodingUser> transcodingUsers = cdnLayout(mBigUserId, users, mLiveTranscoding.width, mLiveTranscoding.height);
        mLiveTranscoding.setUsers(transcodingUsers);
        worker().getRtcEngine().setLiveTranscoding(mLiveTranscoding);
    }

    /**
     * Later calls with other sizes are ignored once the object exists; the frame rate is fixed at
     * 15.
     */
    private void initTranscoding(int width, int height, int bitRate) {

        if (mLiveTranscoding == null) {
            mLiveTranscoding = new LiveTranscoding();
            mLiveTranscoding.width = width;
            mLiveTranscoding.height = height;
            mLiveTranscoding.videoBitrate = bitRate;
            mLiveTranscoding.videoFramerate = 15;
        }
    }

    /**
     * Inflates the mic-link panel, measures its top bar once, wires the collapse arrow and hands
     * the panel to mDragView with bounds scaled from the screen size.
     */
    private void layoutDragLayout() {
        //获取屏幕尺寸
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        live_talk_camera_container = (LinearLayout) getLayoutInflater().inflate(R.layout.live_talk_camera_container, null);
        video_HorizontalWebrtcContainer = live_talk_camera_container.findViewById(R.id.video_HorizontalWebrtcContainer);
        RelativeLayout LL_camera_top = live_talk_camera_container.findViewById(R.id.LL_camera_top);
        mImgDragArrow = live_talk_camera_container.findViewById(R.id.Img_drag_arrow);
        mTvDragCount = live_talk_camera_container.findViewById(R.id.tv_control_camlst);

        //求出顶部的高度
        if (mDragView.getTopbarHeight() == 0) {
            // One-shot listener: the top bar height is known only after layout, then passed to the
            // drag view.
            LL_camera_top.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LL_camera_top.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mDragView.setTopbarHeight(LL_camera_top.getLayoutParams().height);
                }
            });
        }
        LinearLayout LL_drag_arrow = live_talk_camera_container.findViewById(R.id.LL_drag_arrow);
        LL_drag_arrow.setOnClickListener(new CamContainerOnClickListener());
        // Bounds are screen fractions: on 1080x1920 pixels the arguments are 594, 192, 1058 and
        // 1152.
        mDragView.addDragView(live_talk_camera_container, (int) (screenWidth * 0.55), (int) (screenHeight * 0.1), (int) (screenWidth * 0.98), (int) (screenHeight * 0.6), true, false);


    }

    /**
     * Collapses or expands the tile strip together with the drag view, turning the arrow 180
     * degrees when collapsed.
     */
    private class CamContainerOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (video_HorizontalWebrtcContainer.getVisibility() == View.VISIBLE) {
                video_HorizontalWebrtcContainer.setVisibility(View.GONE);
                mDragView.closeHudong();
                mImgDragArrow.setRotation(180f);
            } else {
                video_HorizontalWebrtcContainer.setVisibility(View.VISIBLE);
                mDragView.openHudong();
                mImgDragArrow.setRotation(0f);
            }
        }
    }

    /**
     * For request code 23 with RESULT_OK, the picked paths from "keyOfEasyPhotosResultPaths" are
     * compressed and uploaded; an empty list does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 23) {

            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");

            if (stringArrayListExtra.size() != 0) {
                compressWithLs(stringArrayListExtra);
            }

        }
    }

    /**
     * Compresses each picked image into the helper's photo folder with an ignoreBy threshold of
     * 50, and uploads each result as it finishes; errors are dropped.
     */
    public void compressWithLs(List<String> filePathOriginals) {
        Luban.with(this)
                .load(filePathOriginals)
                .ignoreBy(50).setTargetDir(liveHelper.getPhotoPath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // 压缩成功后上传压缩后的图片文件
                postImageFile(file);
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    /**
     * Uploads with busType "chat_image" and deletes the compressed file on success and on error
     * alike; a good reply becomes a chat message.
     */
    private void postImageFile(File file) {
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
                    public void onSuccess(String s) {
                        LLog.w("response: " + s);
                        com.pelrevan.camera.Util.FileUtils.deleteDirWihtFile(file);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String sourcePath = jsonObject.getString("sourcePath");
                            // The image is sent as text of the form img[path], so "/a.png" becomes
                            // img[/a.png].
                            String showurl = "img" + '[' + sourcePath + ']';
                            LLog.w("    --showur: " + showurl);
                            sendChartMsg(showurl);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * Sends only after "init" and socket open; blank text after trimming is refused with a toast,
     * and before init a "chat room failed" toast is shown.
     */
    public void sendChartMsg(String msgStr) {
        if (talkInitEntity != null && mWebSocket != null) {
            if (TextUtils.isEmpty(msgStr.trim())) {
                ToastMySystem.makeText(this, LiveCourseAssistantActivity.this, "对不起，待发消息不能为空", Toast.LENGTH_LONG).show();
                return;
            }
            TalkSendMsgEntity talkSendMsgEntity_Group = new TalkSendMsgEntity(msgStr);
            mWebSocket.send(talkSendMsgEntity_Group.toJSONObj().toString());

        } else {
            ToastMySystem.makeText(this, LiveCourseAssistantActivity.this, "聊天室初始化失败", Toast.LENGTH_LONG).show();
        }
    }
}

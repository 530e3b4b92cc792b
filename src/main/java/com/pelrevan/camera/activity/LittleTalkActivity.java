/*
 * Runs a small-group video talk screen: it opens a web socket for the course ware passed in the
 * starting intent, logs in with the stored token, and reacts to the server's JSON messages. An
 * "init" message stores the room roster in talkInitEntity, starts a 30-second ping loop and, one
 * second later, requests an Agora token. The token reply starts the worker thread and engine, then
 * the audio and camera permission requests run in that order, and the camera step opens the local
 * preview and joins the channel named by the course ware id once the course data, roster and token
 * are all present. Later "login", "leave" and "singlefunction" messages edit the shared roster
 * list and the uid-to-view map talk_RendererMap, while engine callbacks add or remove remote video
 * containers. onDestroy clears the views, leaves the channel, stops the worker and drops pending
 * handler messages.
 */
package com.pelrevan.camera.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dhh.rxlifecycle.RxLifecycle;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.agora.AGEventHandler;
import com.pelrevan.camera.agora.ConstantApp;
import com.pelrevan.camera.agora.MyEngineEventHandler;
import com.pelrevan.camera.agora.WorkerThread;
import com.pelrevan.camera.customview.FlowLayout2;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.entity.AgraTokenEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.entity.StateEntity;
import com.pelrevan.camera.entity.TalkInitEntity;
import com.pelrevan.camera.entity.TalkLeaveEntity;
import com.pelrevan.camera.entity.TalkLoginEntity;
import com.pelrevan.camera.entity.TalkLoginsEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.WebSocket;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * State lives in fields shared by the socket callbacks, the handler, the permission callbacks and
 * the engine event handler; many of them stay null until the matching startup step has run.
 */
public class LittleTalkActivity extends AppCompatActivity {


    /**
     * Holds the local user's own preview surface despite its name; open_Camera_agora adds to it,
     * and stepping off stage or teardown empties it.
     */
    FrameLayout fl_remote_video_render;
    /**
     * Parent of one inflated container per remote participant; containers come from
     * showDefaultSurface or doRenderRemoteUi.
     */
    FlowLayout2 ll_talk_video_container;
    /**
     * Created lazily by initWorker and cleared in onDestroy; worker() and event() read through it,
     * so they need initWorker to have run first.
     */
    private WorkerThread mWorkerThread;
    private ImageView lefttitle_back;
    private TextView lefttitle_title;
    private ImageView lefttitle_function;
    /**
     * Course ware data from the "detaildata" intent extra; its course ware id is both the web
     * socket URL suffix and the Agora channel name.
     */
    private CourseWareInfoEntity mCourseDetailEntity;
    /**
     * Roster from the first "init" message; later socket messages read and change its client list,
     * so they assume this is already set.
     */
    private TalkInitEntity talkInitEntity;

    /**
     * Set in onOpen; the ping loop skips sending while it is still null.
     */
    private WebSocket mWebSocket;
    private Subscription subscription;
    /**
     * Token reply; stays null if the request fails, which keeps requestOpenCamera from joining the
     * channel.
     */
    private AgraTokenEntity mAgraTokenEntity;

    /**
     * Maps a remote uid to its container view; doRemoveRemoteUi keeps the key but sets the value
     * to null, so a null lookup means either never shown or already removed.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, View> talk_RendererMap = new HashMap<>();
    /**
     * Room-wide mute flag read from the init room config; when true it overrides both the initial
     * audio setup and any later openMic change for the local user.
     */
    private boolean is_all_mute;


    /**
     * Views must be bound before contectLink, because socket messages touch the containers; the
     * course ware extra must also be present, since contectLink reads its id at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_little_talk);
        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("detaildata");

        }
        initView();
        contectLink();

    }

    private void initView() {
        lefttitle_back = findViewById(R.id.lefttitle_back);
        lefttitle_title = findViewById(R.id.lefttitle_title);
        lefttitle_function = findViewById(R.id.lefttitle_function);
        ll_talk_video_container = findViewById(R.id.ll_talk_video_container);
        fl_remote_video_render = findViewById(R.id.fl_remote_video_render);

    }


    /**
     * Message codes for mHandler: the first drives the ping loop, the second triggers the token
     * request.
     */
    public static final int MSG_PING_HEART_PACKET = 514;
    public static final int MSG_ONE_SECONDS_PACKET = 517;
    /**
     * Runs on the main looper, so pings and the token request start from the main thread;
     * onDestroy removes every pending message, which ends the loop.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PING_HEART_PACKET:
                    // Dropping any queued ping first keeps a single ping chain alive; without it
                    // each extra "init" would start another chain and multiply the pings.
                    mHandler.removeMessages(MSG_PING_HEART_PACKET);
                    JSONObject ping = new JSONObject();

                    try {
                        ping.put("type", "ping");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Before onOpen has stored the socket the ping is skipped, but the loop is
                    // still rescheduled.
                    if (mWebSocket != null)
                        mWebSocket.send(ping.toString());
                    // Reschedules itself after 30000 ms, so one ping goes out about every 30
                    // seconds until the messages are removed.
                    mHandler.sendEmptyMessageDelayed(MSG_PING_HEART_PACKET, 30000);
                    break;
                case MSG_ONE_SECONDS_PACKET:
                    // Sent one second after each "init", so a repeated init requests a new token
                    // and reruns initAgora.
                    getAgoraToken();

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Posts the course ware id as JSON plus a fixed project id parameter; both outcomes continue
     * into initAgora, but only success stores the token the channel join needs.
     */
    protected void getAgoraToken() {
        EasyHttp.post("/api/webchat/getAgoraToken")
                .json("cwId", "" + mCourseDetailEntity.getData().getCourseWareId())
                .params("projectid", "12")
                .execute(new SimpleCallBack<AgraTokenEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // The engine and permission requests still start on failure; with no token
                        // stored, the join check in requestOpenCamera fails and no channel is
                        // joined.
                        initAgora();
                    }

                    @Override
                    public void onSuccess(AgraTokenEntity agraTokenEntity) {
                        LLog.w("getAgoraToken:   " + agraTokenEntity);
                        mAgraTokenEntity = agraTokenEntity;

                        initAgora();

                    }

                });

    }

    /**
     * Both accessors assume initWorker has run; event() dereferences the worker and throws before
     * that.
     */
    protected final MyEngineEventHandler event() {
        return worker().eventHandler();
    }

    protected final WorkerThread worker() {
        return mWorkerThread;
    }

    /**
     * Kept so initAgora can unregister the previous handler before adding a new one, so callbacks
     * are not delivered twice after a repeated init.
     */
    private AgroaAGEventHandler agroaAGEventHandler;

    /**
     * Order matters: the worker must exist and be ready before the handler is registered and the
     * engine is configured, and permissions come last because the camera step ends with the
     * channel join.
     */
    private void initAgora() {
        initWorker();//开启工作线程
        if (agroaAGEventHandler != null) {
            event().removeEventHandler(agroaAGEventHandler);
        }
        agroaAGEventHandler = new AgroaAGEventHandler();
        event().addEventHandler(agroaAGEventHandler);
        worker().getRtcEngine().enableWebSdkInteroperability(true);
        requestOpenAudio();


    }

    /**
     * Results of the latest permission requests; hasCameraPermission also decides whether
     * requestOpenAudio goes on to ask for the camera.
     */
    boolean hasAudioPermission = false;
    boolean hasCameraPermission = false;

    /**
     * Asks for the microphone, and whatever the answer, chains to the camera request while the
     * camera is not yet granted; a denial shows a toast and opens the app settings page.
     */
    @SuppressLint("CheckResult")
    public void requestOpenAudio() {
        LiveHelper mLiveHelper = new LiveHelper(this);
        mLiveHelper.rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            hasAudioPermission = true;

                        } else {
                            Toast.makeText(LittleTalkActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            AppTools.getAppDetailSettingIntent(LittleTalkActivity.this);
                            hasAudioPermission = false;
                        }
                        // On the first run the flag is false, so the camera request always
                        // follows; after a grant, a rerun of initAgora stops here and does not
                        // rejoin.
                        if (!hasCameraPermission) {
                            requestOpenCamera();
                        }
                    }
                });

    }

    /**
     * Asks for the camera, then on the UI thread opens local video and joins the channel only when
     * course data, roster and token are all present; a denied camera still reaches the join check.
     */
    @SuppressLint("CheckResult")
    public void requestOpenCamera() {
        LiveHelper mLiveHelper = new LiveHelper(this);
        mLiveHelper.rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        LLog.w("mCourseDetailEntity: " + mCourseDetailEntity);
                        LLog.w("talkInitEntity: " + talkInitEntity);
                        LLog.w("mAgraTokenEntity: " + mAgraTokenEntity);

                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            hasCameraPermission = true;
                        } else {
                            Toast.makeText(LittleTalkActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            AppTools.getAppDetailSettingIntent(LittleTalkActivity.this);
                            hasCameraPermission = false;
                            LLog.w("++++++++++++++++++++++++++++++++");
                        }
                        LLog.w("++++++++++++++++++++++++++++++++");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LLog.w("++++++++++++++++++++++++++++++++");
                                // Example: if the token request failed, mAgraTokenEntity is null
                                // and neither the preview nor the join happens, although the
                                // engine is already running.
                                if (mCourseDetailEntity != null && talkInitEntity != null && mAgraTokenEntity != null) {
                                    LLog.w("++++++++++++++++++++++++++++++++");
                                    // Any exception from the camera setup or the join is printed
                                    // and dropped, leaving the screen without video.
                                    try {
                                        open_Camera_agora();
                                        // The channel name is the course ware id as a string and
                                        // the Agora uid is the user's roster uid, so remote uids
                                        // in engine callbacks match roster uids.
                                        worker().joinChannel("" + mCourseDetailEntity.getData().getCourseWareId(),
                                                talkInitEntity.getUserinfo().getUid(), mAgraTokenEntity != null ? mAgraTokenEntity.getData().getToken() : "");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        });

                    }
                });

    }

    /**
     * Returns null before initWorker has run; open_Camera_agora and doRenderRemoteUi call it
     * directly, so they rely on the worker existing.
     */
    protected RtcEngine rtcEngine() {
        if (mWorkerThread != null) {
            return worker().getRtcEngine();
        } else {
            return null;
        }
    }


    /**
     * Sets up the local camera surface in fl_remote_video_render, and only when the local uid is
     * in the roster client list does it start the preview and unmute video, with audio following
     * is_all_mute. Called from requestOpenCamera and again when the local user is put on stage.
     */
    private void open_Camera_agora() {
        if (worker() == null) {
            return;
        }

        //开启本地视频预览
        worker().openCamera();
        VideoEncoderConfiguration.VideoDimensions dimensions = ConstantApp.VIDEO_DIMENSIONS[4];

        worker().configEngine(1, dimensions);
        final SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
        // The local canvas uses uid 0 and hidden render mode, which fills the view and crops the
        // edges.
        rtcEngine().setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, 0));
        worker().getRtcEngine().setLocalVideoMirrorMode(2);
        worker().getRtcEngine().enableVideo();
        // The surface is added on every call; the roster loop below decides whether it is
        // previewed.
        fl_remote_video_render.addView(surface);
        // With no matching entry, video is configured but never previewed and audio is left as the
        // engine had it.
        for (TalkInitEntity.ClientListBean entity : talkInitEntity.getClient_list()) {
            if (entity.getUid() == talkInitEntity.getUserinfo().getUid()) {
                Log.i("Lin", "entity.getUid():  " + entity.getUid() + "   entity.isOpen_cam(:" + entity.isOpen_cam());
                fl_remote_video_render.setVisibility(View.VISIBLE);
                worker().preview(true, surface, 0);
                worker().getRtcEngine().enableLocalVideo(true);
                worker().getRtcEngine().muteLocalVideoStream(false);
                LLog.w("entity.getUid():  " + entity.getUid() + "   entity.isOpen_mic(:" + entity.isOpen_mic());
                // Example: with room mute on, the mic is disabled and its stream muted even though
                // video was just unmuted.
                if (is_all_mute) {
                    LLog.w("is_all_mute:  " + is_all_mute);
                    worker().getRtcEngine().enableLocalAudio(false);
                    worker().getRtcEngine().muteLocalAudioStream(true);
                } else {
                    worker().getRtcEngine().enableLocalAudio(true);
                    worker().getRtcEngine().muteLocalAudioStream(false);
                }

            }
        }
        LLog.w("agraToken present:  " + (mAgraTokenEntity != null));

    }


    /**
     * synchronized plus the null check means only one worker is created; waitForReady blocks the
     * caller until the thread is ready, so the engine can be used right after.
     */
    public synchronized void initWorker() {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();
            mWorkerThread.waitForReady();
        }
    }


    /**
     * Opens the socket at smallwebsocketHost plus the course ware id; RxLifecycle ties the
     * subscription to onDestroy, so callbacks stop with the activity.
     */
    protected void contectLink() {
        LLog.w("AppConstant.websocketHost：  " + AppConstant.smallwebsocketHost + mCourseDetailEntity.getData().getCourseWareId());

        subscription = RxWebSocketUtil.getInstance()
                .getWebSocketInfo(AppConstant.smallwebsocketHost + mCourseDetailEntity.getData().getCourseWareId(), getApplicationContext())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onOpen(@io.reactivex.annotations.NonNull WebSocket webSocket) {
                        // Stores the socket for the ping loop, then logs in with the saved token
                        // from preferences, or an empty string if none is saved.
                        mWebSocket = webSocket;
                        LLog.w("*** onOpen: ");
                        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
                        TalkLoginEntity loginEntity = new TalkLoginEntity(token, "login", "Android TH app");
                        String jsonEntity = loginEntity.toJSONObj().toString();
                        LLog.w("*** login message sent");
                        mWebSocket.send(jsonEntity);

                    }

                    @Override
                    public void onMessage(@io.reactivex.annotations.NonNull ByteString bytes) {
                    }

                    // Text frames only: invalid JSON or JSON without "type" is ignored; otherwise
                    // the type picks a branch, and the types whose case holds only a break are
                    // accepted but do nothing.
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onMessage(@io.reactivex.annotations.NonNull String jsonStr) {
                        Gson mGson = new Gson();

                        JSONObject jsonObjResult = null;
                        try {
                            jsonObjResult = new JSONObject(jsonStr);
                            LLog.w("jsonStr = " + jsonStr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jsonObjResult != null && jsonObjResult.has("type")) {
                            // If reading "type" fails, the empty string matches no case and the
                            // message is dropped.
                            String type = "";

                            try {
                                type = jsonObjResult.getString("type");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            switch (type) {

                                // The ping loop and delayed token request start before the
                                // duplicate check, so every init restarts them while only the
                                // first init sets the roster.
                                case "init":
                                    mHandler.sendEmptyMessage(MSG_PING_HEART_PACKET);
                                    mHandler.sendEmptyMessageDelayed(MSG_ONE_SECONDS_PACKET, 1000);
                                    Type types = new TypeToken<TalkInitEntity>() {
                                    }.getType();
                                    Log.i("Lin", "TalkInitEntity: " + types.toString());
                                    if (talkInitEntity != null) {
                                        return;
                                    }
                                    talkInitEntity = mGson.fromJson(jsonStr, types);

                                    is_all_mute = talkInitEntity.getRoom_config().isMute();

                                    // Shows a placeholder container for each other participant
                                    // already on stage; the local user and off-stage users get
                                    // none yet.
                                    for (TalkInitEntity.ClientListBean initEntity : talkInitEntity.getClient_list()) {
                                        boolean isCourseWard = initEntity.getGroupid().equals("5");
                                        boolean isTeacher = initEntity.getGroupid().equals("4");
                                        if (initEntity.getUid() == talkInitEntity.getUserinfo().getUid()) {
                                            continue;
                                        }
                                        if (initEntity.isStage()) {
                                            showDefaultSurface(initEntity);
                                        }

                                    }


                                    break;
                                // Adds a newly logged-in user to the roster unless an entry with
                                // the same uid exists, in which case handling of the message
                                // returns early; a new user gets a placeholder container whatever
                                // their stage state.
                                case "login":
                                    TalkLoginsEntity loginsEntity = mGson.fromJson(jsonStr, new TypeToken<TalkLoginsEntity>() {
                                    }.getType());
                                    for (TalkInitEntity.ClientListBean entity : talkInitEntity.getClient_list()
                                    ) {
                                        //已存在
                                        if (entity.getUid() == loginsEntity.getUserinfo().getUid()) {
                                            return;
                                        }
                                    }

                                    talkInitEntity.getClient_list().add(loginsEntity.toClientEntity());//添加到list列表里
                                    showDefaultSurface(loginsEntity.toClientEntity());
                                    break;
                                // Applies per-user changes: "stage", "openMic" and "openCam" are
                                // each applied only when present in the JSON, so one message may
                                // change several; the uid arrives as a string and is parsed to int
                                // for the match.
                                case "singlefunction":
                                    StateEntity stateEntity = mGson.fromJson(jsonStr, new TypeToken<StateEntity>() {
                                    }.getType());
                                    for (TalkInitEntity.ClientListBean entity : talkInitEntity.getClient_list()) {
                                        if (entity.getUid() == Integer.parseInt(stateEntity.getUid())) {
                                            if (jsonObjResult.has("stage")) {
                                                entity.setStage(stateEntity.isStage());
                                                // Leaving the stage: for the local user the preview
                                                // stops, the local frame is cleared and the client
                                                // role changes; for anyone else only their container
                                                // is removed.
                                                if (!stateEntity.isStage()) {     //  下台
                                                    if (entity.getUid() == talkInitEntity.getUserinfo().getUid()) {

                                                        LittleTalkActivity.this.talkInitEntity.getUserinfo().setStage(stateEntity.isStage());
                                                        if (worker() != null) {
                                                            worker().getRtcEngine().stopPreview();
                                                            worker().preview(false, null, 0);
                                                        }
                                                        fl_remote_video_render.removeAllViews();
                                                        //设置角色旁观者
                                                        if (worker() != null) {
                                                            worker().getRtcEngine().setClientRole(2);
                                                        }
                                                    } else {
                                                        doRemoveRemoteUi(entity.getUid());
                                                    }
                                                } else { //上台
                                                    //判断是否自己，是则要推流出去
                                                    if (entity.getUid() == talkInitEntity.getUserinfo().getUid()) {
                                                        // open_Camera_agora changes views, so it is posted
                                                        // to the UI thread; other users coming on stage get
                                                        // their video when the engine reports them joined.
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                open_Camera_agora();
                                                            }
                                                        });
                                                    }
                                                }

                                            }

                                            // Updates the roster flag for any user, but touches
                                            // the engine only for the local user and only once the
                                            // worker exists.
                                            if (jsonObjResult.has("openMic")) {
                                                LLog.w("openMic: " + stateEntity.isOpenMic() + "    entity.getUid():  "
                                                        + entity.getUid() + "  talkInitEntity.getUserinfo().getUid(): " + talkInitEntity.getUserinfo().getUid());
                                                entity.setOpen_mic(stateEntity.isOpenMic());
                                                if (entity.getUid() == talkInitEntity.getUserinfo().getUid() && worker() != null) {
                                                    if (stateEntity.isOpenMic()) {
                                                        worker().getRtcEngine().enableLocalAudio(true);
                                                        worker().getRtcEngine().muteLocalAudioStream(false);
                                                    } else {
                                                        worker().getRtcEngine().enableLocalAudio(false);
                                                        worker().getRtcEngine().muteLocalAudioStream(true);
                                                    }

                                                    // Room mute wins: with openMic true and is_all_mute
                                                    // true, the mic is enabled and then disabled and
                                                    // muted again, leaving audio off.
                                                    if (is_all_mute) {
                                                        worker().getRtcEngine().enableLocalAudio(false);
                                                        worker().getRtcEngine().muteLocalAudioStream(true);
                                                    }
                                                }
                                            }
                                            // Same pattern for video, and the local frame is shown
                                            // or hidden to match the camera state.
                                            if (jsonObjResult.has("openCam")) {

                                                entity.setOpen_cam(stateEntity.isOpenCam());
                                                if (entity.getUid() == talkInitEntity.getUserinfo().getUid() && worker() != null) {
                                                    if (stateEntity.isOpenCam()) {
                                                        worker().getRtcEngine().enableLocalVideo(true);
                                                        worker().getRtcEngine().muteLocalVideoStream(false);
                                                        fl_remote_video_render.setVisibility(View.VISIBLE);
                                                    } else {
                                                        worker().getRtcEngine().enableLocalVideo(false);
                                                        worker().getRtcEngine().muteLocalVideoStream(true);
                                                        fl_remote_video_render.setVisibility(View.GONE);
                                                    }
                                                }

                                            }
                                        }
                                    }
                                    break;
                                case "raise":
                                    break;
                                case "open_camera":
                                    break;
                                case "close_camera":
                                    break;
                                case "askformic":
                                    break;
                                case "close_camera_all":
                                    break;
                                case "groupMsg":
                                    break;
                                case "checkin":
                                    break;
                                case "startcheckin":
                                    break;
                                case "recheckin":
                                    break;
                                case "set_notice":
                                    break;
                                case "repeat_login":
                                    break;
                                case "take_off":
                                    break;
                                case "gag":
                                    break;
                                case "allow_raise":
                                    break;
                                case "add_black_list":
                                    break;
                                case "del_black_list":
                                    break;
                                case "classover":
                                    break;
                                case "exam":
                                    break;
                                case "survey":
                                    break;
                                case "answersheetinfo":
                                    break;
                                case "pushattachment":
                                    break;
                                case "unpushattachment":
                                    break;
                                case "chatlist":
                                    break;
                                case "saveLiveSign":
                                    break;

                                // Finds the last roster entry with the leaving uid, removes it
                                // from the list and removes its container from the UI; an unknown
                                // uid changes nothing.
                                case "leave":
                                    TalkLeaveEntity leaveEntity = mGson.fromJson(jsonStr, new TypeToken<TalkLeaveEntity>() {
                                    }.getType());
                                    TalkInitEntity.ClientListBean removeEntity = null;
                                    List<TalkInitEntity.ClientListBean> client_list = talkInitEntity.getClient_list();
                                    for (int i = 0; i < client_list.size(); i++) {
                                        if (client_list.get(i).getUid() == leaveEntity.getUid()) {
                                            //找到对应的id
                                            removeEntity = client_list.get(i);
                                        }
                                    }
                                    if (removeEntity != null) {//确定移除的对象
                                        talkInitEntity.getClient_list().remove(removeEntity);
                                        doRemoveRemoteUi(removeEntity.getUid());

                                    }
                                    break;
                            }
                        }
                    }

                });
    }

    /**
     * Remove video surface that has given uid.
     *
     * @param uid The Agora user ID.
     */
    private void doRemoveRemoteUi(final int uid) {
        // Returns before init and for the local uid, whose preview is handled elsewhere.
        if (talkInitEntity == null) {
            return;
        }
        if (uid == talkInitEntity.getUserinfo().getUid()) { //排除自己
            return;
        }
        // Hides, empties and detaches the container; the map key stays with a null value.
        View remoteEntityView = talk_RendererMap.get(uid);
        if (remoteEntityView != null) {
            remoteEntityView.setVisibility(View.GONE);
            FrameLayout frameLayout = remoteEntityView.findViewById(R.id.fl_remote_video_render);
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
            ll_talk_video_container.removeView(remoteEntityView);
        }

        // Replacing the value of an existing key does not change the map's structure, so
        // destroyResources can call this while iterating the entry set; an absent uid is not
        // added.
        if (talk_RendererMap.containsKey(uid)) {
            talk_RendererMap.put(uid, null);
        }
    }

    /**
     * Do a surface setup for a specific user id. A new container is inflated
     * and added only if none exists yet for the user.
     *
     * @param uid The Agora user ID.
     */
    @SuppressLint("InflateParams")
    private void doRenderRemoteUi(final int uid) {
        // Reuses a placeholder from showDefaultSurface when one is mapped, and in both cases adds
        // a new remote SurfaceView bound to this uid.
        FrameLayout remoteEntityView = (FrameLayout) talk_RendererMap.get(uid);
        boolean newUser = false;
        if (remoteEntityView == null) {
            //远端布局
            remoteEntityView = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.live_little_talk_container, null);
            newUser = true;
        }
        FrameLayout videoCantainer = remoteEntityView.findViewById(R.id.fl_remote_video_render);
        final SurfaceView surface = RtcEngine.CreateRendererView(getApplicationContext());
        // Requires the worker, since rtcEngine() returns null without it.
        rtcEngine().setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        videoCantainer.addView(surface);
        // A newly inflated container is attached and recorded only when the uid is in the roster;
        // for an unknown uid the container holds the surface but is never shown.
        for (TalkInitEntity.ClientListBean entity : talkInitEntity.getClient_list()) {
            if (entity.getUid() == uid) {
                boolean isTeacher = entity.getGroupid().equals("6");
                if (newUser) {
                    ll_talk_video_container.addView(remoteEntityView);
                    talk_RendererMap.put(uid, remoteEntityView);
                }

            }
        }


    }

    /**
     * 暂时活动在其后占位   没有先创建surfaceView
     */
    private void showDefaultSurface(TalkInitEntity.ClientListBean entity) {
        // Each call inflates and adds a fresh empty container and replaces any map entry for the
        // uid; the video surface is added later by doRenderRemoteUi.
        if (entity.getUid() == talkInitEntity.getUserinfo().getUid()) { //排除自己
            return;
        }
        FrameLayout remoteEntityView = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.live_little_talk_container, null);
        talk_RendererMap.put(entity.getUid(), remoteEntityView);
        ll_talk_video_container.addView(remoteEntityView);

    }

    /**
     * Clears the local frame, removes every remote container, then leaves the channel while the
     * worker still exists.
     */
    public void destroyResources() {
        fl_remote_video_render.removeAllViews();
        for (Map.Entry<Integer, View> entry : talk_RendererMap.entrySet()) {
            doRemoveRemoteUi(entry.getKey());
        }
        doLeaveChannel();
    }

    /**
     * Does nothing without a worker; otherwise it unregisters the event handler first so no
     * callbacks reach views being torn down, stops the preview and leaves the channel named by the
     * same course ware id used in the join.
     */
    private void doLeaveChannel() {
        if (worker() == null) {
            return;
        }
        if (agroaAGEventHandler != null) {
            event().removeEventHandler(agroaAGEventHandler);
        }

        worker().getRtcEngine().stopPreview();
        worker().preview(false, null, 0);
        worker().leaveChannel("" + mCourseDetailEntity.getData().getCourseWareId());
    }

    /**
     * destroyResources needs the worker, so it runs before the worker exits; clearing the handler
     * afterwards ends the ping loop and any pending token request.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyResources();
        // The worker thread leaves after the channel and takes its engine with it.
        if (mWorkerThread != null) {
            mWorkerThread.exit();
            mWorkerThread = null;
        }
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);

    }

    /**
     * Engine callbacks: the two that change views post their work with runOnUiThread, and the rest
     * only log or do nothing.
     */
    private class AgroaAGEventHandler implements AGEventHandler {
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
            Log.w("TAG", "onFirstRemoteVideoDecoded.    uid " + uid
                    + "   width " + width + "   height " + height + "  elapsed " + elapsed);
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.w("TAG", "onJoinChannelSuccess.    channel " + channel + "   uid " + uid
                    + "   elapsed " + elapsed);
        }

        /**
         * Removes the remote container when the engine reports the user gone, separately from any
         * socket "leave" message.
         */
        @Override
        public void onUserOffline(final int uid, int reason) {
            Log.w("TAG", "onUserOffline.   uid " + uid
                    + "   reason " + reason);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doRemoveRemoteUi(uid);
                }
            });
        }

        /**
         * Attaches a video surface for each remote uid the engine reports; these match roster uids
         * because the join used roster uids.
         */
        @Override
        public void onUserJoined(final int uid, int elapsed) {
            Log.w("TAG", "onUserJoined.   uid " + uid
                    + "   elapsed " + elapsed);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doRenderRemoteUi(uid);
                }
            });
        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {

        }

        @Override
        public void onLastmileQuality(int quality) {
            Log.w("TAG", "onLastmileQuality.   quality " + quality);
        }

        @Override
        public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {
        }
    }
}

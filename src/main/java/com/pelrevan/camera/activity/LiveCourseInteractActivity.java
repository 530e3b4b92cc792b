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
import android.os.CountDownTimer;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wj.camera.net.ISAPI;
import com.wj.camera.net.RxConsumer;
import com.wj.camera.response.ResponseStatus;
import com.wj.camera.response.RtmpConfig;
import com.wj.uikit.db.DeviceInfo;
import com.wj.uikit.subscribe.LoadingObserver;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.GsonTypeAdapter;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.Util.SvgUtils;
import com.pelrevan.camera.agora.AGEventHandler;
import com.pelrevan.camera.agora.ConstantApp;
import com.pelrevan.camera.agora.MyEngineEventHandler;
import com.pelrevan.camera.agora.WorkerThread;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.CommonPopupWindow;
import com.pelrevan.camera.customview.ConfirmAlertDialog;
import com.pelrevan.camera.customview.FrameMoveLayout;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.PopowinVideoSpeedManager;
import com.pelrevan.camera.customview.ToastCenter;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.customview.draglayout.DragView;
import com.pelrevan.camera.cyber.RecordingCameraController;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.employees.utils.SimpleUtils;
import com.pelrevan.camera.employees.utils.ZXingUtils;
import com.pelrevan.camera.employees.widget.RoundImageView;
import com.pelrevan.camera.entity.AgraTokenEntity;
import com.pelrevan.camera.entity.CameraDeviceEntity;
import com.pelrevan.camera.entity.ClassDetailToEditEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.entity.HasmisEntity;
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
import com.pelrevan.camera.entity.ws.WsWarnEntity;
import com.pelrevan.camera.fragment.Live_ChatFragment;
import com.pelrevan.camera.fragment.Live_InteractFragment;
import com.pelrevan.camera.fragment.Live_StudioFragment;
import com.pelrevan.camera.fragment.Live_UserFragment;
import com.pelrevan.camera.ijkplayer.control.RecordingController;
import com.pelrevan.camera.ijkplayer.control.ThVideoController;
import com.pelrevan.camera.ijkplayer.listener.SpeedRateListener;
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

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.models.UserInfo;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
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

/**
 * 直播过程中弹幕、互动、用户、。。
 */

public class LiveCourseInteractActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * View fields from here to rl_viewpager are bound by id in initView, so they are null until
     * onCreate has called it. videoContainer holds the live player and cameraController the pusher
     * preview, and iv_live_switch moves these two between videoContainer_container and
     * cameraContainer_container.
     */
    FrameLayout fl_videoContainer;
    FrameLayout videoContainer;
    FrameLayout videoContainer_container;
    FrameLayout cameraContainer_container;
    FrameLayout fl_course_state;
    FrameLayout cameraController;
    /**
     * video_VerticalContainer hosts the replay player. video_VerticalCameraContainer is not bound
     * from the layout; startReconddingPaly creates it as a FrameMoveLayout and adds it to
     * mDragView for the replay camera track.
     */
    FrameLayout video_VerticalContainer;
    FrameLayout video_VerticalCameraContainer;
    TextView tv_course_state;
    ImageView iv_finish_live;
    ImageView iv_finish_live2;
    ImageView iv_changeCamera;
    TextView tv_720p;
    TextView tv_live_look;
    TextView tv_live_camera;
    TextView tv_live_count;
    FrameLayout main_framelayout;
    FrameLayout mFlMyCamera;
    FrameLayout fl_live_default_container;
    ListView lv_live_camlist;
    TabLayout tab_layout;
    ViewPager viewpager;
    /**
     * Draggable layer shared by the co-host strip built in layoutDragLayout and the replay camera
     * view; several socket handlers show or hide it as co-hosts come and go.
     */
    DragView mDragView;

    ImageView iv_live_audio;
    ImageView iv_live_setting;
    ImageView iv_live_switch;
    ImageView iv_voice_ban;

    /**
     * Tab fragments created in initView in the order chat, users, interaction, matching the first
     * three titles in strings; socket handlers reach into their fields directly, usually after a
     * null check.
     */
    private Live_ChatFragment vpThGroupFragment;
    private Live_UserFragment vpThHUdongFragment;
    private Live_InteractFragment vpThAttachFragment;

    RelativeLayout rl_viewpager;
    ViewPager mviewPager;
    TextView tv_save;

    /**
     * mTvDragCount and mImgDragArrow are bound only in layoutDragLayout, which runs on the live
     * path of initLiveStatus; textfure_container2 is inflated in initLiveConfig.
     */
    private ImageView mIv_live_mic;
    private TextView mTv_start_rtmp;
    private TextView mTvDragCount;
    private ImageView mImgDragArrow;
    private View textfure_container;
    private View textfure_container2;
    /**
     * Preview surface for the Tencent pusher, taken from the view inflated in initLiveConfig;
     * initTxLive starts the camera preview into it.
     */
    TXCloudVideoView mTXCloudVideoView;
    /**
     * States held in live_state_current. FIRST_ACCESS is the start value and the only one on which
     * initLiveStatus does its work, and checkOpenStudio compares against NOT_RECODING, so the
     * numeric order of these constants matters.
     */
    private static final int LIVE_STATE_NOT_BEGINNING = 0;
    private static final int LIVE_STATE_LIVE_ING = 1;
    private static final int LIVE_STATE_NOT_RECODING = 2;
    private static final int LIVE_STATE_RECODING_ING = 3;
    private static final int LIVE_STATE_NO_LIMIT_RECODING = 4;
    private static final int LIVE_STATE_LIVE_FINISH = 5;
    private static final int LIVE_STATE_FIRST_ACCESS = -1;
    private static final int QUALITY_HIGH = 1;
    private static final int QUALITY_NORMAL = 0;
    private static final int QUALITY_SUPER_HIGHER = 2;
    /**
     * Course start and end in server time. d_ValueTimeStamp is the server clock minus the device
     * clock at load, and getServicetTimeStamp adds it back to the device clock.
     */
    private long startTimeStamp;
    private long endTimeStamp;
    private long d_ValueTimeStamp;
    private LiveHelper liveHelper;
    private boolean isPublished = false;
    private CommonPopupWindow popupWindow;
    private CommonPopupWindow.LayoutGravity layoutGravity2;
    private int live_state_current = LIVE_STATE_FIRST_ACCESS;
    /**
     * Cleared by handler message 2 once the activity is visible again.
     */
    private boolean inSwitch = false;
    /**
     * Set true in onJoinChannelSuccess and false when the co-host map empties or on back. It
     * decides whether a co-host request first joins the Agora channel or is only sent over the
     * socket.
     */
    private boolean inTalking;
    /**
     * Co-host tiles keyed by camera entity; a value may be null until a view is inflated. Lookups
     * go through HashMap, so they depend on how CameraListBean defines equals and hashCode.
     */
    private Map<TalkInitEntity.CameraListBean, View> talk_RendererMap = new HashMap<>();
    private LinearLayout live_talk_camera_container;
    LinearLayout video_HorizontalWebrtcContainer;
    boolean isPause = false;
    DeviceInfo deviceInfo;
    private int cameraIndex = 0;
    /**
     * Agora token from getAgoraToken. joinChannel_agora reads it, so co-hosting needs that request
     * to have succeeded.
     */
    private AgraTokenEntity agraTokenEntity = null;
    private int NUM_ITEMS = 3;
    /**
     * fragmentList and strings are parallel: MyAdapter takes pages from one and titles from the
     * other by the same index, which is why checkOpenStudio replaces strings with a four-entry
     * array when it adds the fourth fragment.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private String[] strings = {"交流", "用户", "交互"};
    /**
     * The pusher and its config are created in initTxLive; the quality popup edits the config and
     * reapplies it with setConfig.
     */
    private TXLivePusher mTXLivePusher;
    private TXLivePushConfig mTXLivePushConfig;
    /**
     * True means the pusher's microphone is muted; the iv_live_audio toggle and MSG_AUDIO both
     * read it.
     */
    boolean isNoAudio = false;
    /**
     * Message codes for mHandler. MSG_PING_HEART_PACKET drives the socket heartbeat, and
     * MSG_SWITCH_CAMERA and MSG_AUDIO act on the pusher.
     */
    public static final int MSG_PING_HEART_PACKET = 514;
    public static final int MSG_FINIFH = 0x292;
    private static final int MSG_AUDIO = 0x334;
    private static final int MSG_SWITCH_CAMERA = 0x332;
    private static final int MSG_NOAUDIO = 0x333;
    /**
     * WebSocket subscription from contectLink, unsubscribed on repeat_login and in onDestroy.
     */
    private Subscription subscription;
    /**
     * Replay window bounds set by handle_playBack_Time. unLimitAllowBack marks a replay with no
     * window and limitAllowBack one with a parsed window; either flag lets the finished state
     * still play the replay.
     */
    private long startBackTimeStamp = 0;
    private boolean unLimitAllowBack;
    private boolean limitAllowBack;
    private CourseWareInfoEntity mCourseDetailEntity;
    private long endBackTimeStamp = 0;
    /**
     * Socket handed over in onOpen and null until then, which is why most senders check it first.
     */
    private WebSocket mWebSocket;
    private static final String TAG = "LiveCourseInteractActiv";
    ShareCreateListEntity.DataBean.ListBean.CourseWaresBean mShareBean;
    private TalkInitEntity talkInitEntity;
    private PopowinVideoSpeedManager speedManager;
    private RecordingController recordingController;
    private RecordingCameraController recordingCameraController;
    private ThVideoController videoController;
    private boolean init = false;
    private CountDownTimer mCountDownTimer;
    private LiveTranscoding mLiveTranscoding;
    private int screenWidth;
    private int screenHeight;
    private boolean isVisible;
    /**
     * 1 while the live player is audible, 0 after iv_live_mic has set its volume to zero.
     */
    private int liveMic = 1;
    /**
     * True while the pusher preview sits in cameraContainer_container and the live player in
     * videoContainer_container.
     */
    private boolean isNormal = true;//是否正常
    /**
     * Online users built from the init frame and kept current by login, leave, raise, blacklist
     * and camera frames. The user tab's click listener indexes into it by position.
     */
    private ArrayList<TalkInitEntity.ClientListBean> client_list = new ArrayList<>();
    private AgroaAGEventHandler agroaAGEventHandler = null;
    /**
     * Static, so it outlives this activity instance. While true, groupMsg frames are dropped;
     * onDestroy resets it to false.
     */
    public static boolean stopGetMsg;

    /**
     * Static quality level 1, 2 or 3, starting at 3. The quality popup maps it to radio child
     * index 0 to 2, and initAgora passes it to setVideoProfile.
     */
    public static int current_quality = 3;
    /**
     * viewGroups holds the filled poster roots from createPoster; viewList holds the ImageView
     * snapshots of them shown as pager pages.
     */
    List<ImageView> viewList = new ArrayList<>();
    List<RelativeLayout> viewGroups = new ArrayList<>();
    /**
     * Bound to the looper of the thread that constructs the activity, the main thread. The poster
     * snapshot needs this because createPoster's Timer fires on its own thread and can only post
     * here.
     */
    private Handler mPosterHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x1233) {
                // Detaching the adapter before clearing viewList keeps the pager from asking for
                // pages that are about to disappear.
                mviewPager.setAdapter(null);
                viewList.clear();
                for (RelativeLayout rl : viewGroups) {
                    // Each poster root was inflated detached and never laid out, so it is sized to
                    // 300 by 500 dp before its bitmap is taken; an unlaid view has no size to
                    // draw.
                    SimpleUtils.layoutView(rl, PUtil.dip2px(LiveCourseInteractActivity.this, 300), PUtil.dip2px(LiveCourseInteractActivity.this, 500));
                    Bitmap bm = SimpleUtils.getCacheBitmapFromView(rl);
                    ImageView iv = new ImageView(LiveCourseInteractActivity.this);
                    iv.setImageBitmap(bm);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//点击隐藏海报
                            rl_viewpager.setVisibility(View.GONE);
                        }
                    });
                    iv.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {//长按保存海报到本地
                            // Saves this page's bitmap; saveImageToGallery handles the permission
                            // request and the file work.
                            saveImageToGallery(LiveCourseInteractActivity.this,bm);
                            return true;
                        }
                    });
                    viewList.add(iv);
                }
                // The adapter is set only after viewList is complete, because getCount reads
                // viewList's size.
                mviewPager.setPageMargin(PUtil.dip2px(LiveCourseInteractActivity.this, 40));
                mviewPager.setAdapter(pagerAdapter);
                rl_viewpager.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * The pages are the snapshot ImageViews themselves, so instantiateItem returns the view as the
     * page key and isViewFromObject compares by identity.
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
     * Main-thread handler for the heartbeat, the delayed finish, camera switching, muting and the
     * inSwitch reset; onDestroy removes all of its pending messages.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    // While the activity is hidden, message 2 re-posts itself every 2000 ms. It
                    // clears inSwitch only on the first run after onResume has set isVisible.
                    removeMessages(2);
                    if (!isVisible) {
                        sendEmptyMessageDelayed(2, 2000);
                        return;
                    }
                    inSwitch = false;
                    break;
                case MSG_PING_HEART_PACKET:
                    //心跳包
                    removeMessages(MSG_PING_HEART_PACKET);
                    // Pending pings are removed first, so only one 30 s cycle runs even when
                    // another init frame posts this message again. While the socket is null the
                    // ping is skipped but still rescheduled.
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", "ping");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (mWebSocket != null) {
                        mWebSocket.send(obj.toString());
                    }
                    sendEmptyMessageDelayed(MSG_PING_HEART_PACKET, 30000);
                    break;
                case MSG_FINIFH:
                    finish();
                    break;
                case MSG_SWITCH_CAMERA:
                    // Camera-switch and mute messages expect initTxLive to have created the
                    // pusher.
                    mTXLivePusher.switchCamera();
                    break;
                case MSG_AUDIO:
                    mTXLivePusher.setMute(isNoAudio);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Adds a fourth studio tab only for course-ware type "4" with live type "1" and a state below
     * NOT_RECODING. It runs last in onCreate, so the live path (state 0) adds the tab and replay
     * states 2 to 5 skip it. notifyDataSetChanged lets MyAdapter see the new fragment count before
     * setCurrentItem(3) selects the new tab.
     */
    private void checkOpenStudio() {
        if (mCourseDetailEntity.getData().getCourseWareType().equals("4") && "1".equals(mCourseDetailEntity.getData().getLiveType())) {//直播
            if (live_state_current < LIVE_STATE_NOT_RECODING) {
                strings = new String[]{"交流", "用户", "交互", "导播"};
                Live_StudioFragment mLiveStudioFragment = new Live_StudioFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("detaildata", mCourseDetailEntity);
                mLiveStudioFragment.setArguments(bundle);
                fragmentList.add(mLiveStudioFragment);
                NUM_ITEMS = fragmentList.size();
                viewpager.getAdapter().notifyDataSetChanged();
                viewpager.setCurrentItem(3);
            }
        }
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Fetches the course ware's camera list and turns each camera's serial and code into a
     * DeviceInfo for checkDevice. A request error or a missing list finishes the activity at once.
     * Called from the exit paths for course type "4" with live type "1".
     */
    private void checkRtmpDevice() {
        int projectid = 14;
        EasyHttp.get("/api/course/getCourseWareById").params("courseWareId", mCourseDetailEntity.getData().getCourseWareId() + "").params("projectid", projectid + "").
                execute(new SimpleCallBack<ClassDetailToEditEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        finish();
                    }

                    @Override
                    public void onSuccess(ClassDetailToEditEntity response) {
                        List<CameraDeviceEntity> cameraDeviceList = response.getData().getCameraDeviceList();
                        List<DeviceInfo> infoList = new ArrayList<>();
                        if (cameraDeviceList != null) {
                            for (CameraDeviceEntity item : cameraDeviceList) {
                                DeviceInfo info = new DeviceInfo();
                                info.device_serial = item.serial;
                                info.device_code = item.code;
                                infoList.add(info);
                            }
                            checkDevice(infoList);
                        } else {
                            finish();
                        }

                    }
                });
    }

    /**
     * Queries each device's RTMP configuration on the io scheduler, with one blocking ISAPI call
     * per device. It keeps devices whose push is enabled ("true") and whose URL equals the
     * course's docpub address. Example: three cameras, one of them enabled and pushing to docpub,
     * gives a one-item list and the confirm dialog; no match finishes the activity without a
     * dialog.
     */
    public void checkDevice(List<DeviceInfo> list) {
        Observable.just(list).
                map(new Function<List<DeviceInfo>, List<DeviceInfo>>() {
                    @Override
                    public List<DeviceInfo> apply(@io.reactivex.annotations.NonNull List<DeviceInfo> list) throws Exception {
                        List<DeviceInfo> list2 = new ArrayList<>();
                        for (DeviceInfo item : list) {
                            RtmpConfig response = ISAPI.getInstance().getRTMP(item.device_serial);
                            if (response != null && response.getRTMP() != null) {//如果已经开启了推流并且正在推流中的是该草稿箱，提示关闭
                                RtmpConfig.RTMPDTO bean = response.getRTMP();
                                if ("true".equals(bean.getEnabled())) {
                                    if (mCourseDetailEntity.getData().getDocpub().equals(bean.getURL())) {
                                        // The fetched configuration stays on the device so
                                        // closeRtmp can write it back with only the enabled flag
                                        // changed.
                                        item.rtmpConfig = response;
                                        list2.add(item);
                                    }
                                }
                            }
                        }
                        return list2;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new RxConsumer(LiveCourseInteractActivity.this)).
                subscribe(new LoadingObserver<List<DeviceInfo>>(LiveCourseInteractActivity.this) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull List<DeviceInfo> deviceList) {
                        super.onNext(deviceList);
                        if (deviceList.size() == 0) {
                            finish();
                        } else {
                            new XPopup.Builder(LiveCourseInteractActivity.this).asConfirm("当前有设备正在推流", "是否停止本课节直播并关闭推流？", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirm hands the kept devices to closeRtmp, which finishes
                                    // afterwards; cancel finishes without touching them.
                                    closeRtmp(deviceList);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    finish();
                                }
                            }).show();

                        }
                    }

                });
    }


    /**
     * Writes each kept configuration back with enabled set to "false"; a device counts as done
     * only when the response status code is "1". The first failing device returns false and leaves
     * later devices untouched. onNext finishes the activity whatever the Boolean is.
     */
    public void closeRtmp(List<DeviceInfo> list) {
        Observable.just(list).
                map(new Function<List<DeviceInfo>, Boolean>() {
                    @Override
                    public Boolean apply(@io.reactivex.annotations.NonNull List<DeviceInfo> list) throws Exception {
                        for (DeviceInfo item : list) {
                            if (item.rtmpConfig == null || item.rtmpConfig.getRTMP() == null)
                                continue;
                            item.rtmpConfig.getRTMP().setEnabled("false");
                            ResponseStatus response = ISAPI.getInstance().setRtmp(item.device_serial, item.rtmpConfig);
                            if (response != null && response.ResponseStatus != null) {
                                if ("1".equals(response.ResponseStatus.statusCode)) {
                                    continue;
                                }
                            }
                            return false;
                        }
                        return true;

                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(new RxConsumer(LiveCourseInteractActivity.this)).
                subscribe(new LoadingObserver<Boolean>(LiveCourseInteractActivity.this) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Boolean success) {
                        super.onNext(success);
                        finish();
                    }

                });
    }

    /**
     * 处理回放时间
     */
    private void handle_playBack_Time() {
        // Derives the replay state from allowBackView. An empty value means no window and the
        // finished state with neither flag set. A value containing a comma is read as a two-item
        // array of date strings, with brackets and quotes stripped; an empty start falls back to
        // the course start and an empty end to 1.2 times the course start stamp. A value without a
        // comma means unlimited replay. Example: ["",""] with startTimeStamp 1000 gives a window
        // from 1000 to 1200.
        String allowBackTimes = mCourseDetailEntity.getData().getAllowBackView();
        if (TextUtils.isEmpty(allowBackTimes)) {
            live_state_current = LIVE_STATE_LIVE_FINISH;
            return;
        }
        LLog.w("--allowBackTimes  " + allowBackTimes);
        if (!TextUtils.isEmpty(allowBackTimes) && allowBackTimes.contains(",")) {
            String[] backTimeStamps = allowBackTimes.split(",");
            LLog.w("--backTimeStamps  " + backTimeStamps.length);
            // A value of "," alone splits into a zero-length array, because split drops trailing
            // empty strings, and it is treated as unlimited replay too.
            if (backTimeStamps.length == 0) {
                unLimitAllowBack = true;
                live_state_current = LIVE_STATE_NO_LIMIT_RECODING;
                return;
            }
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
                    endBackTimeStamp = (long) (startTimeStamp * 1.2);
                } else {
                    endBackTimeStamp = StringUtils.dateToStamp(backTimeStamps[1]);
                }

            }
            LLog.w("getServicetTimeStamp(): " + getServicetTimeStamp());
            // Server time before the window start means waiting for replay, after the end means
            // finished, and inside it means playing. All three set limitAllowBack, so the finished
            // case still goes on to play the replay in initLiveStatus.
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


    /**
     * 初始化直播等状态
     */
    private void initLiveStatus() {
        // initLiveConfig runs whenever an entity is present, on both the live and the replay path,
        // so the pusher exists even after the course has ended. Everything below runs only while
        // the state is still FIRST_ACCESS.
        if (mCourseDetailEntity != null) {
            initLiveConfig(isNoAudio);
        }
        if (live_state_current == LIVE_STATE_FIRST_ACCESS) {
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
            // Offset between the server and device clocks, fixed for the life of the activity.
            // Example: a server stamp of 1,000,500 against a device clock of 1,000,000 gives 500,
            // so getServicetTimeStamp reports device time plus 500 ms.
            d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
            LLog.w(" System.currentTimeMillis():  " + System.currentTimeMillis());
            LLog.w(" d_ValueTimeStamp:  " + d_ValueTimeStamp);
            LLog.w(" getServicetTimeStamp:  " + getServicetTimeStamp());

            // The permission request is asynchronous, so setup continues before the user answers;
            // a denial finishes the activity from the callback.
            requestCamera();
            // A server time equal to the end timestamp still counts as live; only a later time
            // takes the replay branch.
            if (getServicetTimeStamp() <= endTimeStamp) {
                //直播未结束
                fl_course_state.setVisibility(View.GONE);
                // Must run before any co-host frame is handled, because it creates
                // video_HorizontalWebrtcContainer and the count label that the co-host methods
                // write to.
                layoutDragLayout();
                live_state_current = LIVE_STATE_LIVE_ING;
                //请求Agora token
                getAgoraToken();
                videoController = new ThVideoController(videoContainer,
                        LiveCourseInteractActivity.this);
                videoController.init();
                if (mCourseDetailEntity == null)
                    return;
                videoContainer.setVisibility(View.VISIBLE);
                tv_live_look.setText("停止观看");
                tv_live_look.setTextColor(getResources().getColor(R.color.textColot_student));
                Log.i("Mei", "mCourseDetailEntity.getData().getDocPlay(): " + mCourseDetailEntity.getData().getDocPlay());
                videoController.setDataSource(mCourseDetailEntity.getData().getDocPlay(),
                        mCourseDetailEntity.getData().getCourseWareName());
                videoController.play();
                // The live path leaves the state at NOT_BEGINNING (0). checkOpenStudio only needs
                // it below NOT_RECODING, which 0 and 1 both satisfy.
                live_state_current = LIVE_STATE_NOT_BEGINNING;
            } else {
                if (vpThAttachFragment != null) {
                    vpThAttachFragment.setIsLiveFinish();
                }
                LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                //采取回放机制
                handle_playBack_Time();
                // While waiting for replay, a course ware that is still transcoding (flag 0) shows
                // a transcoding notice; otherwise the notice gives the replay start time. In both
                // cases the players and the drag layer stay hidden.
                if (live_state_current == LIVE_STATE_NOT_RECODING) {
                    if (mCourseDetailEntity.getData().getIsTranscoding() == 0) {
                        tv_course_state.setText("正在转码");
                        fl_course_state.setVisibility(View.VISIBLE);
                        fl_videoContainer.setVisibility(View.GONE);
                        mDragView.setVisibility(View.GONE);
                        cameraContainer_container.setVisibility(View.GONE);
                        return;
                    }
                    String backTime = StringUtils.formateTime(startBackTimeStamp);
                    tv_course_state.setText("回放将于" + backTime + "开始");
                    fl_course_state.setVisibility(View.VISIBLE);
                    fl_videoContainer.setVisibility(View.GONE);
                    mDragView.setVisibility(View.GONE);
                    cameraContainer_container.setVisibility(View.GONE);

                } else if (live_state_current == LIVE_STATE_RECODING_ING || live_state_current == LIVE_STATE_NO_LIMIT_RECODING) {
                    startReconddingPaly();
                } else if (live_state_current == LIVE_STATE_LIVE_FINISH) {
                    LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                    // The finished state plays the replay if either window flag is set, which
                    // handle_playBack_Time does for every non-empty allowBackView. Only an empty
                    // one leads to the "直播已结束" notice, and setHudong checks for that exact text.
                    if (unLimitAllowBack || limitAllowBack) {
                        startReconddingPaly();
                    } else {
                        StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                        tv_course_state.setText("直播已结束");
                        fl_course_state.setVisibility(View.VISIBLE);
                        fl_videoContainer.setVisibility(View.GONE);
                        mDragView.setVisibility(View.GONE);
                        cameraContainer_container.setVisibility(View.GONE);
                    }

                }


            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (recordingController != null) {
            recordingController.configurationChanged(newConfig);
        }
    }

    /**
     * Builds the replay players once, guarded by recordingController being null. The main source
     * is the stored domain plus picSourceUrl, or plus sourceUrl for course-ware type "5", which
     * also drops the camera track; an empty camera URL drops it as well. A course ware still
     * transcoding (flag 0) only shows a notice. The camera player lives in a FrameMoveLayout added
     * to mDragView and is passed into the RecordingController constructor.
     */
    private void startReconddingPaly() {
        if (mCourseDetailEntity == null)
            return;
        String source = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getPicSourceUrl();
        boolean isNeedShowCamera = true;
        if (mCourseDetailEntity.getData().getCourseWareType().equals("5")) {
            source = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getSourceUrl();
            isNeedShowCamera = false;
        }

        if (mCourseDetailEntity.getData().getIsTranscoding() == 0) {
            tv_course_state.setText("正在转码");
            fl_course_state.setVisibility(View.VISIBLE);
            fl_videoContainer.setVisibility(View.GONE);
            return;
        }
        if (recordingController == null) {
            //播放回放视频
            video_VerticalContainer.setVisibility(View.VISIBLE);
            video_VerticalCameraContainer = new FrameMoveLayout(LiveCourseInteractActivity.this);
            mDragView.addDragView(video_VerticalCameraContainer, 30, com.pelrevan.camera.Util.PUtil.dip2px(LiveCourseInteractActivity.this, 30), com.pelrevan.camera.Util.PUtil.dip2px(LiveCourseInteractActivity.this, 160),
                    com.pelrevan.camera.Util.PUtil.dip2px(LiveCourseInteractActivity.this, 90), true, false);
            LLog.w(" -- create recordingController ----");
            recordingCameraController = new RecordingCameraController(video_VerticalCameraContainer, this);
            recordingCameraController.init();

            // The starting orientation produces no configuration-change callback, so in landscape
            // the main controller gets configurationChanged() right here.
            boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            recordingController = new RecordingController(video_VerticalContainer, recordingCameraController, landscape,
                    this, null);
            recordingController.init();
            recordingController.showScreenLarge();
            LLog.w("设置拖动监听");

            if (landscape) {
                LLog.w("横屏");
                recordingController.configurationChanged();
            }

            String camera = mCourseDetailEntity.getData().getCameraSourceUrl();

            if (TextUtils.isEmpty(camera)) {
                isNeedShowCamera = false;
            }

            // Both controllers learn whether a camera track exists before their sources are set.
            recordingCameraController.setNeedRecoding(isNeedShowCamera);
            recordingController.setNeedRecoding(isNeedShowCamera);
            //setting parameters
            Log.i("Mei", "mCourseDetailEntity.getData(): " + mCourseDetailEntity.getData().getCourseWareId());
            Log.i("Mei", "BASEURL + mCourseDetailEntity.getData().getVideoM3u8FileAddress(): " + MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getSourceUrl());
            recordingCameraController.setDataSource(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + mCourseDetailEntity.getData().getCameraSourceUrl());
            recordingController.setDataSource(source, mCourseDetailEntity.getData().getCourseWareName());
            if (recordingController != null) {
                recordingController.play();
                fl_videoContainer.setVisibility(View.GONE);
                fl_course_state.setVisibility(View.GONE);
                mDragView.setVisibility(View.VISIBLE);
                cameraContainer_container.setVisibility(View.VISIBLE);
            }

        }


    }


    @SuppressLint("CheckResult")
    public void requestCamera() {
        liveHelper.rxPermissions.
                request(Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).
                subscribe(new Consumer<Boolean>() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean granted) throws Exception {
                        if (granted) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                        } else {
                            finish();
                            ToastMySystem.makeText(LiveCourseInteractActivity.this,LiveCourseInteractActivity.this,"权限申请失败",Toast.LENGTH_SHORT).show();
                            AppTools.getAppDetailSettingIntent(LiveCourseInteractActivity.this);
                        }
                    }
                });
    }

    /**
     * Binds views and click listeners, creates the three tab fragments and attaches them through
     * MyAdapter. It dereferences mCourseDetailEntity, so the intent must carry "detaildata".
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
        iv_live_audio = findViewById(R.id.iv_live_audio);
        iv_finish_live2 = findViewById(R.id.iv_finish_live2);
        iv_changeCamera = findViewById(R.id.iv_changeCamera);
        tv_720p = findViewById(R.id.tv_720p);
        tv_live_look = findViewById(R.id.tv_live_look);
        tv_live_camera = findViewById(R.id.tv_live_camera);
        tv_live_count = findViewById(R.id.tv_live_count);
        main_framelayout = findViewById(R.id.main_framelayout);
        mFlMyCamera = findViewById(R.id.Fl_Mycamera);
        fl_live_default_container = findViewById(R.id.fl_live_default_container);
        lv_live_camlist = findViewById(R.id.lv_live_camlist);
        tab_layout = findViewById(R.id.tab_layout);
        viewpager = findViewById(R.id.viewpager);
        mDragView = findViewById(R.id.dragview);
        iv_live_setting = findViewById(R.id.iv_live_setting);
        iv_live_switch = findViewById(R.id.iv_live_switch);
        video_VerticalContainer = findViewById(R.id.video_VerticalContainer);
        mIv_live_mic = findViewById(R.id.iv_live_mic);

        mIv_live_mic.setVisibility(View.VISIBLE);
        rl_viewpager = findViewById(R.id.rl_viewpager);
        mviewPager = findViewById(R.id.mviewPager);
        tv_save = findViewById(R.id.tv_save);
        mIv_live_mic.setOnClickListener(this);
        iv_changeCamera.setOnClickListener(this);
        tv_live_look.setOnClickListener(this);
        tv_live_camera.setOnClickListener(this);
        iv_finish_live.setOnClickListener(this);
        iv_finish_live2.setOnClickListener(this);
        iv_live_audio.setOnClickListener(this);
        tv_720p.setOnClickListener(this);
        iv_live_setting.setOnClickListener(this);
        iv_live_switch.setOnClickListener(this);
        // Clearing first keeps fragmentList aligned with the three titles.
        fragmentList.clear();
        //交流
        vpThGroupFragment = new Live_ChatFragment(LiveCourseInteractActivity.this);
        //用户
        vpThHUdongFragment = new Live_UserFragment(LiveCourseInteractActivity.this);
        //交互
        vpThAttachFragment = new Live_InteractFragment(LiveCourseInteractActivity.this);
        fragmentList.add(vpThGroupFragment);
        fragmentList.add(vpThHUdongFragment);
        fragmentList.add(vpThAttachFragment);

        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
        viewpager.setAdapter(myAdapter);
        // A limit of 4 keeps every page within four of the current one alive, which covers every
        // tab here, including the later studio tab. Socket handlers can therefore update fragments
        // that are off screen.
        viewpager.setOffscreenPageLimit(4);
        tab_layout.setupWithViewPager(viewpager);
        // The listener removes itself on the first layout pass, so the interaction fragment
        // receives the pager height once, after it is known.
        viewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                viewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                vpThAttachFragment.setDialogHeight(viewpager.getHeight());
            }
        });
        // Only three pages exist at this point; checkOpenStudio later adds the fourth and selects
        // it again.
        if (mCourseDetailEntity.getData().getCourseWareType().equals("4") && "1".equals(mCourseDetailEntity.getData().getLiveType())) {
            viewpager.setCurrentItem(3);
        }

        // Bound to this activity's lifecycle. Each "coursePoster" event carries the text encoded
        // into the posters' QR codes and rebuilds all six posters.
        LiveEventBus.get("coursePoster", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                createPoster(s);
            }
        });
    }

    /**
     * Fills six poster layouts with the same user, course and QR data and collects their roots in
     * viewGroups. The snapshots are taken 500 ms later on mPosterHandler, so avatar and cover
     * images that finish loading after that point are missing from the bitmaps.
     */
    public void createPoster(String s) {
        viewGroups.clear();
        View one = getLayoutInflater().inflate(R.layout.layout_poster_one, null);
        createPosterPage(one, s);
        View two = getLayoutInflater().inflate(R.layout.layout_poster_two, null);
        createPosterPage(two, s);
        View three = getLayoutInflater().inflate(R.layout.layout_poster_three, null);
        createPosterPage(three, s);
        View four = getLayoutInflater().inflate(R.layout.layout_poster_four, null);
        createPosterPage(four, s);
        View five = getLayoutInflater().inflate(R.layout.layout_poster_five, null);
        createPosterPage(five, s);
        View six = getLayoutInflater().inflate(R.layout.layout_poster_six, null);
        createPosterPage(six, s);
        // The Timer runs its task on a background thread, so the task only posts a message and
        // then cancels the Timer, ending that thread after one run.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                mPosterHandler.sendEmptyMessage(0x1233);
                timer.cancel();
            }
        };
        timer.schedule(timerTask, 500);

    }

    /**
     * The display name falls back from real name to nickname to an empty string. Avatar paths
     * containing "svg" go through SvgUtils; others, like the course cover, go through Glide, and
     * every path is joined to EasyHttp's base URL. Reads AppConstant.userInfoEntity, so a loaded
     * user profile must be present.
     */
    public void createPosterPage(View view, String qrContent) {
        String avatarString, nick_name;
        avatarString = AppConstant.userInfoEntity.getData().getHeadPortrait();
        if (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName())) {
            if (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname())) {
                nick_name = "";
            } else {
                nick_name = AppConstant.userInfoEntity.getData().getNickname();
            }
        } else {
            nick_name = AppConstant.userInfoEntity.getData().getRealName();
        }
        RelativeLayout rlRoot = view.findViewById(R.id.rl_poster);
        RoundImageView riv_myavatar = view.findViewById(R.id.riv_myavatar);
        TextView tv_myName = view.findViewById(R.id.tv_myname);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView tv_course_background = view.findViewById(R.id.tv_coursebackground);
        TextView tv_intro = view.findViewById(R.id.tv_intro);
        ImageView iv_course_qrcode = view.findViewById(R.id.iv_course_qrcode);
        if (avatarString != null && !avatarString.equals("") && avatarString.contains("svg")) {
            SvgUtils.getdownloadsvgstr(EasyHttp.getBaseUrl() + avatarString, riv_myavatar);
        } else {
            GlideUtils.load(LiveCourseInteractActivity.this, EasyHttp.getBaseUrl() + avatarString).dontAnimate().centerCrop().into(riv_myavatar);
        }
        tv_myName.setText(nick_name);
        tv_title.setText(mCourseDetailEntity.getData().getCourseWareName());
        tv_intro.setText(mCourseDetailEntity.getData().getIntroduce());
        GlideUtils.load(LiveCourseInteractActivity.this, EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCover()).dontAnimate().centerCrop().into(tv_course_background);
        viewGroups.add(rlRoot);
        // The QR bitmap is sized 80 by 80 dp, and the launcher icon bitmap is passed to ZXingUtils
        // with it.
        Bitmap qrCode = ZXingUtils.createQRImage(qrContent, PUtil.dip2px(LiveCourseInteractActivity.this, 80), PUtil.dip2px(LiveCourseInteractActivity.this, 80),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon));
        iv_course_qrcode.setImageBitmap(qrCode);

    }

    @SuppressLint("CheckResult")
    public void saveImageToGallery(Context context, Bitmap bmp) {
        liveHelper.rxPermissions.
                request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).
                subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            // 首先保存图片
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            if (!appDir.exists()) {
                                appDir.mkdir();
                            }
                            String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                            File file = new File(appDir, fileName);
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(file);
                                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                fos.flush();
                                fos.close();
                            } catch (Exception e) {
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                Log.e("111", e.getMessage());
                                e.printStackTrace();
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
                            String path = file.getAbsolutePath();
                            try {
                                MediaStore.Images.Media.insertImage(context.getContentResolver(), path, fileName, null);
                                FileUtils.delete(file);
                            } catch (FileNotFoundException e) {
                                Log.e("333", e.getMessage());
                                e.printStackTrace();
                            }
                            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Device clock corrected by the offset captured in initLiveStatus. Before that it equals the
     * raw device time, since d_ValueTimeStamp starts at 0.
     */
    private long getServicetTimeStamp() {
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    /**
     * Confirm finishes the given activity directly; cancel only closes the dialog.
     */
    public void showExitIOSDiaglog(final Activity activity) {
        new ConfirmAlertDialog(activity)
                .builder().setMsg("确定要退出吗？")
                .setPositiveTextRedColor()
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//点击取消按钮的事件

                    }
                }).show();
    }

    /**
     * Order matters: initView creates fragments and views, getintentdata passes the entity to the
     * fragments, contectLink opens the socket, initLiveStatus picks live or replay and sets
     * live_state_current, and checkOpenStudio reads that state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_course_interact);
        // Registers with the application's activity list; onDestroy removes it again with
        // closeactivity.
        MyApplication.getInstance().addactivity(this);

        liveHelper = new LiveHelper(this);
        layoutGravity2 = new CommonPopupWindow.LayoutGravity(CommonPopupWindow.LayoutGravity.TO_LEFT | CommonPopupWindow.LayoutGravity.TO_BOTTOM);
        // Must be present: initView and most handlers read it without a check.
        mCourseDetailEntity = (CourseWareInfoEntity) getIntent().getSerializableExtra("detaildata");
        initView();
        getintentdata();
        contectLink();
        initLiveStatus();
        checkOpenStudio();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isVisible gates handler message 2.
        isVisible = true;
        LLog.w("onResume  ---");
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    /**
     * Builds the push configuration, creates the pusher with the current mute flag, shares it with
     * the chat fragment and starts the camera preview without pushing; pushing itself starts only
     * from tv_live_camera. The bitrate of 1800 here is the same value the quality popup uses for
     * "高清". The push listener only logs.
     */
    private void initTxLive() {
        mTXLivePushConfig = new TXLivePushConfig();
//关闭画面触摸对焦
        mTXLivePushConfig.setTouchFocus(false);
//设置视频码率
        mTXLivePushConfig.setVideoBitrate(1800);
//设置帧数
        mTXLivePushConfig.setVideoFPS(30);
        mTXLivePushConfig.enableHighResolutionCaptureMode(true);
        mTXLivePushConfig.setVideoResolution(16);
        mTXLivePushConfig.setHomeOrientation(1);
        mTXLivePusher = new TXLivePusher(this);
        mTXLivePusher.setMute(isNoAudio);
        mTXLivePusher.setVideoQuality(3, true, false);

        if (vpThGroupFragment != null) {
            vpThGroupFragment.setTXLivePusher(mTXLivePusher);
        }
        // The configuration is applied before startCameraPreview so the preview opens with these
        // settings.
        mTXLivePusher.setConfig(mTXLivePushConfig);
        mTXLivePusher.startCameraPreview(mTXCloudVideoView);

        mTXLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int event, android.os.Bundle param) {

                Log.d("推流生命周期onPushEvent", event + " " + param.toString());
                if (event == 1008) {
                    Log.d("最大焦距", mTXLivePusher.getMaxZoom() + " ");
                }
            }

            @Override
            public void onNetStatus(android.os.Bundle status) {

                Log.d("推流生命周期onNetStatus", status.toString() + " ");
            }
        });
    }

    /**
     * 初始化直播配置页面
     */
    public void initLiveConfig(boolean audio) {
        // Stores the mute flag before initTxLive reads it, inflates a fresh preview view into
        // cameraController and creates the pusher. Each call adds another view and pusher, and
        // initLiveStatus calls it once.
        this.isNoAudio = audio;
        iv_changeCamera.setVisibility(View.VISIBLE);
        textfure_container2 = LayoutInflater.from(this).inflate(R.layout.layout_live_rtmp_view2, null);
        mTXCloudVideoView = textfure_container2.findViewById(R.id.pusher_tx_cloud_view);
        cameraController.addView(textfure_container2);

        initTxLive();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            //切换摄像头
            case R.id.iv_changeCamera:
                // The camera switches only while pushing.
                if (mTXLivePusher != null && mTXLivePusher.isPushing())
                    mTXLivePusher.switchCamera();
                break;

            case R.id.iv_finish_live:
                // While pushing or co-hosting, exiting goes through a confirm dialog that finishes
                // directly, and onDestroy then leaves the channel if inTalking. Otherwise the
                // co-host channel is left first, and course type "4" with live type "1" checks the
                // cameras for an RTMP push before finishing.
                if ((mTXLivePusher != null && mTXLivePusher.isPushing()) || inTalking) {
                    showExitIOSDiaglog(this);
                    return;
                }
                doLeaveChannel();
                if (mCourseDetailEntity.getData().getCourseWareType().equals("4") && "1".equals(mCourseDetailEntity.getData().getLiveType()))
                    checkRtmpDevice();
                else
                LiveCourseInteractActivity.this.finish();
                break;

            // The second exit button skips both the confirm dialog and doLeaveChannel.
            case R.id.iv_finish_live2:
                if (mCourseDetailEntity.getData().getCourseWareType().equals("4") && "1".equals(mCourseDetailEntity.getData().getLiveType()))
                    checkRtmpDevice();
                else
                LiveCourseInteractActivity.this.finish();
                break;
            case R.id.iv_live_audio: {
                // The current state is read from the icon: a drawable whose constant state matches
                // icon_live_audio means sound is on, so the click mutes. The pusher is updated
                // only while pushing; otherwise only the flag and the icon change.
                if (iv_live_audio.getDrawable().getCurrent().getConstantState().equals(
                        getResources().getDrawable(R.drawable.icon_live_audio).getConstantState())) {
                    iv_live_audio.setImageResource(R.drawable.icon_live_close_audio);
                    isNoAudio = true;
                } else {
                    iv_live_audio.setImageResource(R.drawable.icon_live_audio);
                    isNoAudio = false;
                }


                if (mTXLivePusher != null && mTXLivePusher.isPushing()) {
                    mTXLivePusher.setMute(isNoAudio);

                }
            }
            break;
            // Changes only the live player's volume; the pusher's microphone is unaffected.
            case R.id.iv_live_mic:
                if (videoController != null) {
                    if (liveMic == 1) {
                        mIv_live_mic.setImageResource(R.mipmap.wj_device_mic_close);
                        liveMic = 0;
                        videoController.setVolume(0, 0);

                    } else {
                        mIv_live_mic.setImageResource(R.mipmap.wj_device_mic_open);
                        liveMic = 1;
                        videoController.setVolume(100, 100);
                    }
                }
                break;
            //分辨率设置
            case R.id.iv_live_setting:

                // The popup preselects the radio for current_quality (1, 2, 3 map to children 0,
                // 1, 2). A choice sets the bitrate to 1200, 1800 or 3000, relabels tv_720p, closes
                // the popup and reapplies quality and config to the pusher. It writes to
                // mTXLivePushConfig, which initTxLive created.
                popupWindow = new CommonPopupWindow(LiveCourseInteractActivity.this,
                        R.layout.layout_popup_ratio2, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
                    @Override
                    protected void initView() {
                        RadioGroup Rg_talktype = (RadioGroup) getContentView().findViewById(R.id.Rg_ratio);
                        switch (current_quality) {
                            case 1:
                                ((RadioButton) Rg_talktype.getChildAt(0)).setChecked(true);
                                break;
                            case 2:
                                ((RadioButton) Rg_talktype.getChildAt(1)).setChecked(true);
                                break;
                            case 3:
                                ((RadioButton) Rg_talktype.getChildAt(2)).setChecked(true);
                                break;
                        }
                        Rg_talktype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch (checkedId) {
                                    case R.id.tv_ratio_480://标清
                                        current_quality = 1;
                                        mTXLivePushConfig.setVideoBitrate(1200);
                                        tv_720p.setText("标清");
                                        break;
                                    case R.id.tv_ratio_720://高清
                                        current_quality = 2;
                                        mTXLivePushConfig.setVideoBitrate(1800);
                                        tv_720p.setText("高清");
                                        break;
                                    case R.id.tv_ratio_1080://超清
                                        current_quality = 3;
                                        mTXLivePushConfig.setVideoBitrate(3000);
                                        tv_720p.setText("超清");
                                        break;


                                }
                                LiveCourseInteractActivity.this.popupWindow.dismiss();
                                if (mTXLivePusher != null) {
                                    mTXLivePusher.setVideoQuality(current_quality, false, false);
                                    mTXLivePusher.setConfig(mTXLivePushConfig);
                                }
                            }
                        });
                    }

                    @Override
                    protected void initEvent() {

                    }
                };


                popupWindow.showBashOfAnchor(iv_live_setting, layoutGravity2, com.pelrevan.camera.Util.PUtil.dip2px(LiveCourseInteractActivity.this, 4), 0);
                break;
            case R.id.iv_live_switch:
                LLog.w("iv_live_switch----");
                // Swaps the two views between containers. Example: from the normal layout,
                // cameraController moves into videoContainer_container and videoContainer into
                // cameraContainer_container; the next click moves them back.
                if (isNormal) {
                    attachContainer(videoContainer_container, cameraController);
                    attachContainer(cameraContainer_container, videoContainer);
                } else {
                    attachContainer(cameraContainer_container, cameraController);
                    attachContainer(videoContainer_container, videoContainer);
                }
                isNormal = !isNormal;
                break;
            case R.id.tv_live_camera://推流开启关闭
                // Pushing is refused in the finished state or once server time passes the course
                // end. If not pushing, it starts with the course's campub address; otherwise it
                // resets the camera UI and stops the pusher.
                if (live_state_current == LIVE_STATE_LIVE_FINISH) {
                    return;
                }
                if (getServicetTimeStamp() > endTimeStamp) {

                    return;
                }
                if (mTXLivePusher != null && !mTXLivePusher.isPushing()) {
                    mTXLivePusher.startPusher(mCourseDetailEntity.getData().getCampub());
                    mFlMyCamera.setVisibility(View.VISIBLE);
                    tv_live_camera.setText("关闭摄像头");
                    tv_live_camera.setTextColor(getResources().getColor(R.color.textColot_student));
                } else {
                    stopPushAndDestory();
                    if (mTXLivePusher != null) {
                        mTXLivePusher.stopPusher();
                        isPause = true;
                    }

                }
                break;
            // The button's own text is the toggle state. "停止观看" means the player is showing, so
            // the click hides and pauses it; any other text restarts playback from docPlay.
            case R.id.tv_live_look://直播播放开启关闭
                if (live_state_current == LIVE_STATE_LIVE_FINISH) {
                    return;
                }
                if (mCourseDetailEntity == null)
                    return;
                if (tv_live_look.getText().toString().equals("停止观看")) {
                    videoContainer.setVisibility(View.GONE);
                    tv_live_look.setText("观看直播");
                    tv_live_look.setTextColor(getResources().getColor(R.color.color_white));
                    fl_live_default_container.setVisibility(View.VISIBLE);
                    if (videoController != null) {
                        videoController.pause();
                    }
                } else {
                    fl_live_default_container.setVisibility(View.GONE);
                    videoContainer.setVisibility(View.VISIBLE);
                    tv_live_look.setText("停止观看");
                    tv_live_look.setTextColor(getResources().getColor(R.color.textColot_student));
                    videoController.setDataSource(
                            mCourseDetailEntity.getData().getDocPlay(),
                            mCourseDetailEntity.getData().getCourseWareName());
                    videoController.play();
                }

                break;
            default:
                break;

        }
    }

    /**
     * 切换容器
     *
     * @param target 目标容器
     */
    public void attachContainer(ViewGroup target, ViewGroup child) {
        // A view can have only one parent and addView throws IllegalStateException if the child is
        // still attached elsewhere, so the child is detached first. A null target leaves the child
        // detached.
        detachSuperContainer(child);
        if (target != null) {
            target.addView(child, new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Removes the view from its parent when that parent is a ViewGroup; with no parent nothing
     * happens.
     */
    private void detachSuperContainer(ViewGroup containerPlayer) {
        ViewParent superParent = containerPlayer.getParent();
        if (superParent == null)
            return;
        if (superParent != null && superParent instanceof ViewGroup) {
            ((ViewGroup) superParent).removeView(containerPlayer);
        }
    }

    /**
     * Called from onDestroy to stop pushing and the camera preview.
     */
    public void destroyPusher() {
        if (mTXLivePusher != null) {
            mTXLivePusher.stopPusher();
            mTXLivePusher.stopCameraPreview(true);
        }
    }

    /**
     * Only resets the camera button text and colour and hides the local camera frame and tv_720p;
     * the caller stops the pusher itself.
     */
    private void stopPushAndDestory() {

        mFlMyCamera.setVisibility(View.GONE);
        tv_live_camera.setText("打开摄像头");
        tv_live_camera.setTextColor(getResources().getColor(R.color.color_white));
        tv_720p.setVisibility(View.GONE);
    }

    /**
     * Passes the course entity and the optional "shareData" bean to the fragments, which initView
     * must already have created.
     */
    private void getintentdata() {
        mShareBean = (ShareCreateListEntity.DataBean.ListBean.CourseWaresBean) getIntent().getSerializableExtra("shareData");
        if (vpThAttachFragment != null) {
            if (mCourseDetailEntity != null) {
                vpThAttachFragment.setCourseDetailEntity(mCourseDetailEntity);
            }
        }
        if (vpThAttachFragment != null) {
            if (mShareBean != null) {
                vpThAttachFragment.setShareBean(mShareBean);
            }
        }
        if (vpThGroupFragment != null) {
            if (mCourseDetailEntity != null) {
                vpThGroupFragment.setCourseDetailEntity(mCourseDetailEntity);

            }
        }


    }

    /**
     * Connects to websocketHost + "teacher/" + the course-ware id, bound to onDestroy through
     * RxLifecycle. onOpen stores the socket and logs in with the saved token. Each text frame is
     * normalised to JSON and then dispatched by its "type".
     */
    protected void contectLink() {

        // 消息解析
        Gson mGson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                }.getType(), new GsonTypeAdapter())
                .create();
        // Without an entity no socket is opened, and every send elsewhere then finds a null
        // socket.
        if (mCourseDetailEntity == null)
            return;
        Log.i("Mei", AppConstant.websocketHost + "teacher/" + mCourseDetailEntity.getData().getCourseWareId());
        subscription = RxWebSocketUtil.getInstance()
                .getWebSocketInfo(AppConstant.websocketHost + "teacher/" + mCourseDetailEntity.getData().getCourseWareId(), getApplicationContext())
                .compose(RxLifecycle.with(this).bindOnDestroy())
                .subscribe(new WebSocketSubscriber() {
                    @Override
                    public void onOpen(@io.reactivex.annotations.NonNull WebSocket webSocket) {
                        mWebSocket = webSocket;
                        LLog.w("*** onOpen: ");
                        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
                        TalkLoginEntity entity = new TalkLoginEntity(token, "login", "Android TH app");
                        String jsonEntity = entity.toJSONObj().toString();
                        Log.i("Mei", "直播类型jsonEntity: " + jsonEntity);
                        LLog.w("*** jsonEntity: " + jsonEntity);
                        mWebSocket.send(jsonEntity);
                    }

                    @Override
                    public void onMessage(@io.reactivex.annotations.NonNull String webSocketInfo) {
                        LLog.w("mWebSocket发送==" + webSocketInfo);
                        // Frames starting with "[" are array formats told apart by the first
                        // letter of their first element: "[\"b" carries history, while "[\"a" and
                        // "[\"f" each carry one group message. Each is rewritten into the JSON
                        // shape the typed cases below read. Other array frames pass through
                        // unchanged and fail JSON object parsing.
                        if (webSocketInfo != null && webSocketInfo.substring(0, 1).equals("[")) {
                            //群组信息处理
                            if (webSocketInfo.startsWith("[\"b")) {
                                // Frames of four characters or fewer are dropped before parsing.
                                if (webSocketInfo.length() <= 4)
                                    return;
                                // Parsed untyped, so Gson yields numbers as Double; the instanceof
                                // Double checks and the BigDecimal step rely on that. Each inner
                                // list is one message: index 1 content, 2 timestamp, 3 uid, 4
                                // group id, 5 name, 6 avatar. Elements that are not lists are
                                // skipped.
                                List<Object> entity = mGson.fromJson(webSocketInfo, List.class);
                                TalkHistoryMsgEntity entity1 = new TalkHistoryMsgEntity();
                                List<TalkMsgEntity> talkMsgEntities = new ArrayList<>();
                                for (int i = 0; i < entity.size(); i++) {
                                    Log.d("fromJsonList", "onMessage:  " + entity.size() + " " + i + " " + entity.get(i));
                                    if (entity.get(i) instanceof List) {
                                        TalkMsgEntity entity2 = new TalkMsgEntity();
                                        entity2.setType("groupMsg");
                                        List content = (List) entity.get(i);
                                        // Audio content has the form "audio[...],length": the part
                                        // before the first comma becomes the content and the part
                                        // after it the length. Example: "audio[x],12" gives
                                        // content "audio[x]" and length "12".
                                        if (((String) content.get(1)).startsWith("audio[")) {
                                            entity2.setContent(((String) content.get(1)).substring(0, ((String) content.get(1)).indexOf(",")));
                                            entity2.setAudioLength(((String) content.get(1)).split(",")[1]);
                                            // BigDecimal turns a Double's exponent form into plain
                                            // digits that Long.parseLong accepts. Example: 1.6E12
                                            // prints as "1.6E12" and becomes "1600000000000".
                                            entity2.setTimestamp(Long.parseLong(new BigDecimal("" + content.get(2)).toPlainString()));
                                            TalkMsgEntity.UserOnlineBean userOnlineBean = new TalkMsgEntity.UserOnlineBean();
                                            userOnlineBean.setUid(content.get(3) instanceof Double ? ((Double) content.get(3)).intValue() : 0);
                                            userOnlineBean.setGroupid(content.get(4) instanceof Double ? "" + ((Double) content.get(4)).intValue() : "0");
                                            userOnlineBean.setName(content.get(5) instanceof String ? ((String) content.get(5)) : "");
                                            userOnlineBean.setAvatar(content.get(6) instanceof String ? ((String) content.get(6)) : "");
                                            entity2.setUserOnline(userOnlineBean);
                                        } else {
                                            entity2.setContent(content.get(1) instanceof String ? ((String) content.get(1)) : "");
                                            entity2.setTimestamp(Long.parseLong(new BigDecimal("" + content.get(2)).toPlainString()));
                                            TalkMsgEntity.UserOnlineBean userOnlineBean = new TalkMsgEntity.UserOnlineBean();
                                            userOnlineBean.setUid(content.get(3) instanceof Double ? ((Double) content.get(3)).intValue() : 0);
                                            userOnlineBean.setGroupid(content.get(4) instanceof Double ? "" + ((Double) content.get(4)).intValue() : "0");
                                            userOnlineBean.setName(content.get(5) instanceof String ? ((String) content.get(5)) : "");
                                            userOnlineBean.setAvatar(content.get(6) instanceof String ? ((String) content.get(6)) : "");
                                            entity2.setUserOnline(userOnlineBean);
                                        }
                                        talkMsgEntities.add(entity2);
                                    }
                                }
                                // Rewritten as a "chatlist" frame, so the chatlist case below
                                // handles it.
                                entity1.setType("chatlist");
                                entity1.setChatlist(talkMsgEntities);
                                webSocketInfo = new Gson().toJson(entity1);
                                LLog.w("groupMsg- " + entity1.toString());
                                LLog.w("groupMsg- " + webSocketInfo);
                            } else if (webSocketInfo.startsWith("[\"a")) {
                                if (webSocketInfo.length() <= 4)
                                    return;
                                // The outer brackets are cut and the rest is split on commas, so
                                // each field is a raw JSON token; string fields still carry their
                                // quotes, which substring strips. Example: ["a","hi",1600,...
                                // gives the token "\"hi\"", read as hi, and the timestamp 1600.
                                List<String> content = Arrays.asList(webSocketInfo.substring(1, webSocketInfo.length() - 1).split(","));
                                TalkMsgEntity entity = new TalkMsgEntity();
                                entity.setType("groupMsg");
                                // Audio text itself contains a comma, so it spans two tokens. The
                                // first keeps "audio[..." without its opening quote, the second
                                // gives the length without its closing quote, and every later
                                // index shifts up by one.
                                if (content.get(1).startsWith("\"audio")) {
                                    entity.setContent(content.get(1).substring(1, content.get(1).length()));
                                    entity.setAudioLength(content.get(2).substring(0, content.get(2).length() - 1));
                                    entity.setTimestamp(Long.parseLong(content.get(3)));
                                    TalkMsgEntity.UserOnlineBean userOnlineBean = new TalkMsgEntity.UserOnlineBean();
                                    userOnlineBean.setUid(Integer.parseInt(content.get(4)));
                                    userOnlineBean.setGroupid(content.get(5));
                                    userOnlineBean.setName(content.get(6).substring(1, content.get(6).length() - 1));
                                    userOnlineBean.setAvatar(content.get(7).substring(1, content.get(7).length() - 1));
                                    entity.setUserOnline(userOnlineBean);
                                    webSocketInfo = new Gson().toJson(entity);
                                } else {
                                    entity.setContent(content.get(1).substring(1, content.get(1).length() - 1));
                                    entity.setTimestamp(Long.parseLong(content.get(2)));
                                    TalkMsgEntity.UserOnlineBean userOnlineBean = new TalkMsgEntity.UserOnlineBean();
                                    userOnlineBean.setUid(Integer.parseInt(content.get(3)));
                                    userOnlineBean.setGroupid(content.get(4));
                                    userOnlineBean.setName(content.get(5).substring(1, content.get(5).length() - 1));
                                    userOnlineBean.setAvatar(content.get(6).substring(1, content.get(6).length() - 1));
                                    entity.setUserOnline(userOnlineBean);
                                    webSocketInfo = new Gson().toJson(entity);
                                }
                                LLog.w("groupMsg- " + entity.toString());

                            } else if (webSocketInfo.startsWith("[\"f")) {

                                if (webSocketInfo.length() <= 4)
                                    return;
                                // Fields here are 1 content, 3 colour, 4 uid, 5 name, 6 avatar and
                                // 7 group id. The timestamp is this device's current time, not a
                                // value from the frame.
                                List<String> content = Arrays.asList(webSocketInfo.substring(1, webSocketInfo.length() - 1).split(","));
                                TalkMsgEntity entity = new TalkMsgEntity();
                                entity.setTimestamp(System.currentTimeMillis());
                                entity.setContent(content.get(1).replace("\"", ""));
                                entity.setColor(content.get(3).replace("\"", ""));
                                entity.setType("groupMsg");
                                TalkMsgEntity.UserOnlineBean userOnlineBean = new TalkMsgEntity.UserOnlineBean();
                                userOnlineBean.setUid(Integer.parseInt(content.get(4)));
                                userOnlineBean.setName(content.get(5).replace("\"", ""));
                                userOnlineBean.setAvatar(content.get(6).replace("\"", ""));
                                userOnlineBean.setGroupid(content.get(7).replace("\"", ""));
                                entity.setUserOnline(userOnlineBean);
                                webSocketInfo = new Gson().toJson(entity);

                                LLog.w("groupMsg- " + entity.toString());

                            }
                        }
                        LLog.w("mWebSocket发送New===" + webSocketInfo);
                        // Frames that are not a JSON object leave jsonObject null and are ignored,
                        // as are objects without a "type".
                        JSONObject jsonObject = null;
                        Gson gson = new Gson();
                        String finalWebSocketInfo = webSocketInfo;
                        try {
                            jsonObject = new JSONObject(finalWebSocketInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        if (jsonObject != null && jsonObject.has("type")) {
                            String type;
                            try {
                                type = jsonObject.getString("type");

                                switch (type) {
                                    case "init":
                                        // Each init frame restarts the heartbeat cycle; the
                                        // handler drops any pending ping before scheduling the
                                        // next one 30 s later.
                                        mHandler.sendEmptyMessage(MSG_PING_HEART_PACKET);
                                        Type type1 = new TypeToken<TalkInitEntity>() {
                                        }.getType();
                                        talkInitEntity = gson.fromJson(finalWebSocketInfo, type1);//json数据解析
                                        if (vpThGroupFragment != null) {
                                            vpThGroupFragment.talkmodelManager.initTalk(talkInitEntity);
                                            vpThGroupFragment.setWebSocket(mWebSocket);
                                            if (talkInitEntity.getUserinfo().getGroupid().equals("4")) {//老师身份才显示个人信息
                                                vpThGroupFragment.talkmodelManager.setOnItemClickListener();
                                            }
                                        }
                                        // client_list is rebuilt from the init frame, not merged
                                        // with earlier entries.
                                        client_list.clear();
                                        if (talkInitEntity.getClient_list() != null && talkInitEntity.getClient_list().size() != 0) {
                                            for (int i = 0; i < talkInitEntity.getClient_list().size(); i++) {
                                                Log.i("Mei", "互动的人类型id: " + talkInitEntity.getClient_list().get(i).getUid());
                                                Log.i("Mei", "互动的人名字: " + MyApplication.getInstance().getMyUserId());
                                                client_list.add(talkInitEntity.getClient_list().get(i));
                                                // Sets the application flag when a group "6" entry
                                                // carries this user's id; onDestroy clears it again.
                                                if (talkInitEntity.getClient_list().get(i).getGroupid().equals("6")) {
                                                    if (talkInitEntity.getClient_list().get(i).getUid() == MyApplication.getInstance().getMyUserId()) {
                                                        MyApplication.getInstance().setIsotherteacher(true);
                                                    }
                                                }
                                            }
                                        }
                                        if (vpThHUdongFragment != null) {
                                            // Only entries with group id "6" or "4" open the
                                            // action sheet, and position indexes client_list as it
                                            // stands at click time.
                                            vpThHUdongFragment.initTalkList(client_list, new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    if ("6".equals(client_list.get(position).getGroupid()) || "4".equals(client_list.get(position).getGroupid())) {
                                                        setHudong(client_list.get(position).isIs_black_list(), client_list.get(position).isRaise(), client_list.get(position).getUid());
                                                    }
                                                }
                                            });
                                        }
                                        if (vpThAttachFragment != null) {
                                            vpThAttachFragment.initTalk(talkInitEntity);
                                            vpThAttachFragment.setCwid(mCourseDetailEntity.getData().getCourseWareId());
                                            vpThAttachFragment.setWebSocket(mWebSocket);
                                        }
                                        tv_live_count.setText(String.format("%d", talkInitEntity.getOnline_count()));
                                        break;
                                    case "groupMsg":
                                        if (stopGetMsg) {
                                            return;
                                        }
                                        TypeToken<TalkMsgEntity> typeToken1 = new TypeToken<TalkMsgEntity>() {
                                        };
                                        TalkMsgEntity entity2 = gson.fromJson(finalWebSocketInfo, typeToken1.getType());
                                        if (vpThGroupFragment != null) {
                                            vpThGroupFragment.talkmodelManager.addMsg(entity2);
                                        }
                                        break;

                                    case "login":
                                        TalkLoginsEntity loginEntity = gson.fromJson(finalWebSocketInfo, new TypeToken<TalkLoginsEntity>() {
                                        }.getType());
                                        TalkInitEntity.ClientListBean clientEntity = loginEntity.toClientEntity();
                                        // contains relies on ClientListBean equality, so a
                                        // repeated login of an equal entry adds no second row.
                                        if (!client_list.contains(clientEntity)) {
                                            client_list.add(clientEntity);
                                            if (vpThHUdongFragment != null) {
                                                vpThHUdongFragment.setTalkList(client_list);
                                            }
                                        }
                                        // Errors while reading the online count are caught and
                                        // logged, so the list update above still stands.
                                        try {
                                            tv_live_count.setText(String.format("%d", loginEntity.getOnline_count()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case "setLiveShop"://开启、关闭商家
                                        LiveShopEntity mLiveShopEntity = gson.fromJson(finalWebSocketInfo, new TypeToken<LiveShopEntity>() {
                                        }.getType());

                                        if (vpThAttachFragment != null) {
                                            vpThAttachFragment.setIsLiveShop(mLiveShopEntity.getIsLiveShop());
                                        }
                                        break;
                                    case "leave"://退出
                                        TypeToken<TalkLeaveEntity> typeToken9 = new TypeToken<TalkLeaveEntity>() {
                                        };
                                        TalkLeaveEntity leaveEntity = gson.fromJson(finalWebSocketInfo, typeToken9.getType());
                                        // Co-host tiles for the leaving uid are removed first,
                                        // which may leave the Agora channel if none remain. Then
                                        // the first client_list entry with that uid is removed,
                                        // and the loop stops right after so it never reads past
                                        // the shifted index.
                                        close_OneCamera(leaveEntity);
                                        for (int i = 0; i < client_list.size(); i++) {
                                            if (client_list.get(i).getUid() == leaveEntity.getUid()) {
                                                client_list.remove(client_list.get(i));
                                                if (vpThHUdongFragment != null) {
                                                    vpThHUdongFragment.setTalkList(client_list);
                                                }
                                                break;
                                            }
                                        }
                                        try {
                                            tv_live_count.setText(String.format("%d", leaveEntity.getOnline_count()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        break;
                                    case "repeat_login":
                                        // The server reports the account logged in elsewhere: the
                                        // socket is closed here, and the dialog's button finishes
                                        // the activity.
                                        if (subscription != null && !subscription.isUnsubscribed())
                                            subscription.unsubscribe();
                                        if (mWebSocket != null)
                                            mWebSocket.cancel();
                                        repeatLoginDialog(LiveCourseInteractActivity.this, "确定", "您的账号已在其他设备登录");
                                        break;
                                    // Updates the interaction tab's group-chat switch and posts
                                    // chat notice type 1 with the gag flag; the chat fragment call
                                    // sits inside the interaction fragment's null check.
                                    case "gag":
                                        TypeToken<TalkGagEntity> typeToken2 = new TypeToken<TalkGagEntity>() {
                                        };
                                        TalkGagEntity TalkGagEntity = gson.fromJson(finalWebSocketInfo, typeToken2.getType());
                                        if (TalkGagEntity.isGag()) {
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_gag.setText("禁止群聊");
                                                vpThAttachFragment.iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks_ed);
                                                ToastMySystem.makeText(LiveCourseInteractActivity.this,LiveCourseInteractActivity.this, "禁止群聊", Toast.LENGTH_SHORT).show();
                                                vpThGroupFragment.addChatInfo(1, true);
                                            }
                                        } else {
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_gag.setText("允许群聊");
                                                vpThAttachFragment.iv_teach_gag.setImageResource(R.drawable.ic_teach_ban_talks);
                                                ToastMySystem.makeText(LiveCourseInteractActivity.this,LiveCourseInteractActivity.this, "允许群聊", Toast.LENGTH_SHORT).show();
                                                vpThGroupFragment.addChatInfo(1, false);

                                            }
                                        }
                                        break;
                                    case "add_black_list":
                                        TypeToken<TalkAddBlackListEntity> typeToken3 = new TypeToken<TalkAddBlackListEntity>() {
                                        };
                                        TalkAddBlackListEntity addblackEntity = gson.fromJson(finalWebSocketInfo, typeToken3.getType());
                                        // Marks only the first matching user; the user tab is
                                        // redrawn and the chat view refreshes that uid's blacklist
                                        // state.
                                        for (TalkInitEntity.ClientListBean entity : client_list) {
                                            if (addblackEntity.getUid() == entity.getUid()) {
                                                entity.setIs_black_list(true);
                                                break;
                                            }
                                        }
                                        if (vpThHUdongFragment != null) {
                                            vpThHUdongFragment.setTalkList(client_list);
                                        }
                                        if (vpThGroupFragment != null && vpThGroupFragment.talkmodelManager != null) {
                                            vpThGroupFragment.talkmodelManager.refreshBlackTalksListView(addblackEntity.getUid(), true);
                                        }
                                        break;
                                    case "del_black_list":
                                        //解除禁言
                                        TypeToken<TalkDelBlackListEntity> typeToken4 = new TypeToken<TalkDelBlackListEntity>() {
                                        };
                                        TalkDelBlackListEntity delblackEntity = gson.fromJson(finalWebSocketInfo, typeToken4.getType());
                                        for (TalkInitEntity.ClientListBean entity : client_list) {
                                            if (delblackEntity.getUid() == entity.getUid()) {
                                                entity.setIs_black_list(false);
                                                break;
                                            }
                                        }
                                        if (vpThHUdongFragment != null) {
                                            vpThHUdongFragment.setTalkList(client_list);
                                        }

                                        if (vpThGroupFragment != null && vpThGroupFragment.talkmodelManager != null) {
                                            vpThGroupFragment.talkmodelManager.refreshBlackTalksListView(delblackEntity.getUid(), false);
                                        }
                                        break;
                                    // Empty history shows the no-history label. Otherwise the
                                    // history goes in front of the current messages, followed by a
                                    // tip. Example: current [m1] and history [h1, h2]: add(0, tip)
                                    // gives [tip, m1], then addAll(0, ...) gives [h1, h2, tip,
                                    // m1].
                                    case "chatlist":
                                        TalkHistoryMsgEntity historyEntity = gson.fromJson(finalWebSocketInfo, new TypeToken<TalkHistoryMsgEntity>() {
                                        }.getType());
                                        List<TalkMsgEntity> chatlist = historyEntity.getChatlist();
                                        if (chatlist != null && chatlist.size() != 0) {
                                            if (vpThGroupFragment != null && vpThGroupFragment.talkmodelManager != null) {
                                                TalkMsgEntity historyTip = new TalkMsgEntity();
                                                historyTip.setType("history_message");
                                                historyTip.setContent("   以上为最近消息   ");
                                                vpThGroupFragment.talkmodelManager.msgEntities.add(0, historyTip);
                                                vpThGroupFragment.talkmodelManager.msgEntities.addAll(0, chatlist);
                                                vpThGroupFragment.talkmodelManager.addDataHistory(vpThGroupFragment.talkmodelManager.msgEntities);
                                            }
                                        } else {
                                            if (vpThGroupFragment != null && vpThGroupFragment.talkmodelManager != null) {
                                                vpThGroupFragment.talkmodelManager.tv_talk_no_history_msg.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        break;
                                    case "allow_raise":
                                        TypeToken<TalkAllowraiseEntity> typeToken5 = new TypeToken<TalkAllowraiseEntity>() {
                                        };
                                        TalkAllowraiseEntity raiseEntity = gson.fromJson(finalWebSocketInfo, typeToken5.getType());
                                        // Chat notice type 2 carries the inverse of allow_raise,
                                        // so it is true when raising hands is forbidden.
                                        if (raiseEntity.isAllow_raise()) {
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_ban_raise.setText("允许举手");
                                                vpThAttachFragment.iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise);
                                                ToastMySystem.makeText(LiveCourseInteractActivity.this,LiveCourseInteractActivity.this, "允许举手", Toast.LENGTH_SHORT).show();
                                                vpThGroupFragment.addChatInfo(2, false);
                                            }
                                        } else {
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_ban_raise.setText("禁止举手");
                                                vpThAttachFragment.iv_teach_ban_raise.setImageResource(R.drawable.ic_teach_ban_raise_ed);
                                                ToastMySystem.makeText(LiveCourseInteractActivity.this,LiveCourseInteractActivity.this, "禁止举手", Toast.LENGTH_SHORT).show();
                                                vpThGroupFragment.addChatInfo(2, true);

                                            }
                                        }
                                        break;
                                    case "friendGag":
                                        TypeToken<FriendGagEntity> typeToken6 = new TypeToken<FriendGagEntity>() {
                                        };
                                        FriendGagEntity gagEntity = gson.fromJson(finalWebSocketInfo, typeToken6.getType());
                                        if (gagEntity.isFriendGag()) {
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_private_chat.setText("禁止私聊");
                                                vpThAttachFragment.iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat_ed);
                                                ToastMySystem.makeText(LiveCourseInteractActivity.this,LiveCourseInteractActivity.this, "禁止私聊", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_private_chat.setText("允许私聊");
                                                vpThAttachFragment.iv_live_private_chat.setImageResource(R.drawable.ic_live_private_chat);
                                                ToastMySystem.makeText(LiveCourseInteractActivity.this,LiveCourseInteractActivity.this, "允许私聊", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        break;
                                    case "lock":
                                        TypeToken<TalkLockEntity> typeToken7 = new TypeToken<TalkLockEntity>() {
                                        };
                                        TalkLockEntity lockEntity = gson.fromJson(finalWebSocketInfo, typeToken7.getType());
                                        // When locked, the label reads "解锁" with the
                                        // ic_teach_ban_sock icon; when unlocked it reads "锁屏" with
                                        // the _ed icon.
                                        if (lockEntity.isLock()) {//锁屏
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_ban_sock.setText("解锁");
                                                ToastMySystem.makeText(LiveCourseInteractActivity.this,LiveCourseInteractActivity.this, "解锁", Toast.LENGTH_SHORT).show();
                                                vpThAttachFragment.iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock);
                                            }
                                        } else {
                                            if (vpThAttachFragment != null) {
                                                vpThAttachFragment.tv_teach_ban_sock.setText("锁屏");
                                                ToastMySystem.makeText(LiveCourseInteractActivity.this,LiveCourseInteractActivity.this, "锁屏", Toast.LENGTH_SHORT).show();
                                                vpThAttachFragment.iv_teach_ban_sock.setImageResource(R.drawable.ic_teach_ban_sock_ed);
                                            }
                                        }
                                        break;
                                    case "raise"://举手
                                        TypeToken<TalkRaiseEntity> typeToken8 = new TypeToken<TalkRaiseEntity>() {
                                        };
                                        TalkRaiseEntity raiseEntity1 = gson.fromJson(finalWebSocketInfo, typeToken8.getType());
                                        for (int i = 0; i < client_list.size(); i++) {
                                            // Raise frames match users by client_id rather than
                                            // uid.
                                            if (client_list.get(i).getClient_id() == raiseEntity1.getClient_id()) {
                                                client_list.get(i).setRaise(raiseEntity1.getUserinfo().isRaise());
                                                break;
                                            }
                                        }
                                        if (vpThHUdongFragment != null) {
                                            vpThHUdongFragment.setTalkList(client_list);
                                        }
                                        break;
                                    case "open_camera":
                                        // The drag layer is shown before parsing. The matching
                                        // user is marked as no longer raising, with the microphone
                                        // on and the camera on unless the request was audio-only;
                                        // open_Camera_agora then builds the tile.
                                        mDragView.setVisibility(View.VISIBLE);
                                        TalkOpenCameraEntity open_cameraEntity = gson.fromJson(finalWebSocketInfo, new TypeToken<TalkOpenCameraEntity>() {
                                        }.getType());
                                        for (int i = 0; i < client_list.size(); i++) {
                                            if (client_list.get(i).getClient_id() == open_cameraEntity.getClient_id()) {
                                                client_list.get(i).setRaise(false);
                                                client_list.get(i).setOpen_mic(true);
                                                client_list.get(i).setOpen_cam(!open_cameraEntity.isIsaudio());
                                                break;
                                            }
                                        }
                                        if (vpThHUdongFragment != null) {
                                            vpThHUdongFragment.setTalkList(client_list);
                                        }
                                        open_Camera_agora(open_cameraEntity);
                                        break;
                                    case "close_camera":
                                        TalkCloseCameraEntity close_cameraEntity = gson.fromJson(finalWebSocketInfo, new TypeToken<TalkCloseCameraEntity>() {
                                        }.getType());
                                        // Also matched by client_id. close_Camera then removes the
                                        // tile and may leave the channel.
                                        for (int i = 0; i < client_list.size(); i++) {
                                            if (client_list.get(i).getClient_id() == close_cameraEntity.getClient_id()) {
                                                client_list.get(i).setRaise(false);
                                                client_list.get(i).setOpen_mic(false);
                                                client_list.get(i).setOpen_cam(false);
                                                break;
                                            }
                                        }
                                        if (vpThHUdongFragment != null) {
                                            vpThHUdongFragment.setTalkList(client_list);
                                        }
                                        close_Camera(close_cameraEntity);
                                        break;
                                    // Known types that this screen accepts without acting on them.
                                    case "checkin":
                                    case "startcheckin":
                                    case "recheckin":
                                    case "set_notice":
                                    case "take_off":
                                    case "classover":
                                    case "answersheetinfo":
                                    case "pushattachment":
                                    case "unpushattachment":

                                        break;
                                    case "close_camera_all":
                                        // Resets every user's flags and hides the drag layer;
                                        // talk_RendererMap is left unchanged.
                                        for (int i = 0; i < client_list.size(); i++) {
                                            client_list.get(i).setRaise(false);
                                            client_list.get(i).setOpen_cam(false);
                                            client_list.get(i).setOpen_mic(false);
                                        }
                                        if (vpThHUdongFragment != null) {
                                            vpThHUdongFragment.setTalkList(client_list);
                                        }
                                        mDragView.setVisibility(View.GONE);
                                        break;
                                    case "hasmic": {
                                        HasmisEntity hasmisEntity = gson.fromJson(finalWebSocketInfo, new TypeToken<HasmisEntity>() {
                                        }.getType());
                                        // A user without a microphone only gets a toast. Otherwise
                                        // an audio-only open_camera request is built: outside a
                                        // call, joinChannel_agora joins first and sends it; inside
                                        // a call it is sent right away.
                                        if (!hasmisEntity.isIshasmic()) {
                                            ToastMySystem.makeText(LiveCourseInteractActivity.this,LiveCourseInteractActivity.this, "对方没有麦克风，无法进行互动", Toast.LENGTH_LONG).show();
                                            return;
                                        }
                                        JSONObject obj = new JSONObject();
                                        try {
                                            obj.put("type", "open_camera");
                                            obj.put("uid", hasmisEntity.getUid());
                                            obj.put("isaudio", true);
                                            obj.put("skip_check", true);
                                            if (!inTalking) {
                                                joinChannel_agora(obj);
                                            } else {
                                                if (mWebSocket != null) {
                                                    mWebSocket.send(obj.toString());
                                                }
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                    case "warn": {
                                        TypeToken<WsWarnEntity> typeToken10 = new TypeToken<WsWarnEntity>() {
                                        };
                                        WsWarnEntity wsWarnEntity = gson.fromJson(finalWebSocketInfo, typeToken10.getType());
                                        // Shows the frame's content in a centred toast through
                                        // runOnUiThread.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ToastCenter.makeText(LiveCourseInteractActivity.this, wsWarnEntity.getContent(), Toast.LENGTH_SHORT).show();
                                            }
                                        });

                                    }
                                    break;
                                    default:
                                        break;

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onMessage(@io.reactivex.annotations.NonNull ByteString bytes) {
                    }
                });
    }

    /**
     * text labels the only button and timers is the message. The dialog is built with
     * setCancelable(false), and its button finishes the activity.
     */
    public void repeatLoginDialog(final Activity activity, String text, String timers) {
        new ConfirmAlertDialog(activity)
                .builder().setMsg(timers).setCancelable(false).setPositiveTextColor()
                .setPositiveButton(text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();

                    }
                }).show();
    }

    /**
     * @param entity 关闭一个人
     */
    private void close_Camera(TalkCloseCameraEntity entity) {
        // Looks up the tile by the entity converted into a camera key, so the match depends on
        // CameraListBean equality. When the last tile goes while a call is on, the channel is
        // left, the strip emptied and boolAddPublish reset so the next call adds the publish URL
        // again. The drag layer hides whenever the map is empty.
        TalkInitEntity.CameraListBean cameraEntity = entity.toCameraEntity();
        if (talk_RendererMap.containsKey(cameraEntity)) {
            View view = talk_RendererMap.get(cameraEntity);
            if (view != null) {
                view.setVisibility(View.GONE);
                LLog.w("containsKey:  " + cameraEntity.getUid());
            }
            video_HorizontalWebrtcContainer.removeView(view);
            talk_RendererMap.remove(cameraEntity);
        }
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
        // The count label and the drag view's child count follow the strip's actual children after
        // the removal.
        mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
        mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
    }

    /**
     * @param entity 关闭一个人
     */
    private void close_OneCamera(TalkLeaveEntity entity) {
        // Removes every tile whose uid matches. It goes through the iterator because removing from
        // the key set while looping over it would otherwise throw ConcurrentModificationException.
        // The emptying rules match close_Camera.
        Log.d("map的长度", talk_RendererMap.size() + " ");
        Iterator<TalkInitEntity.CameraListBean> it = talk_RendererMap.keySet().iterator();
        while (it.hasNext()) {
            TalkInitEntity.CameraListBean listBean = it.next();
            if (listBean.getUid() == entity.getUid()) {
                View view = talk_RendererMap.get(listBean);
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                video_HorizontalWebrtcContainer.removeView(view);
                it.remove();
            }
        }
        if (talk_RendererMap.isEmpty()) {
            if (inTalking) {
                doLeaveChannel();
                inTalking = false;
                video_HorizontalWebrtcContainer.removeAllViews();
                mTvDragCount.setText(String.format("连麦(%d)", 0));
                boolAddPublish = false;
            }
            mDragView.setVisibility(View.GONE);
        }
        if (video_HorizontalWebrtcContainer != null) {
            mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
            mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
        }
    }

    /**
     * @return 监听返回键
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Back ends any call and resets the strip. For course type "4" with live type "1" the
        // event is consumed and checkRtmpDevice decides about finishing; other courses fall
        // through to the default back handling.
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:
                if (inTalking) {
                    doLeaveChannel();
                    mTvDragCount.setText(String.format("连麦(%d)", 0));
                    video_HorizontalWebrtcContainer.removeAllViews();
                    inTalking = false;
                    boolAddPublish = false;
                }
                if (mCourseDetailEntity.getData().getCourseWareType().equals("4") && "1".equals(mCourseDetailEntity.getData().getLiveType())) {
                    checkRtmpDevice();
                    return true;
                }
                break;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();

        LLog.w("MSG_WAIT_30_SECONDS  onStop");
        // Stopping pauses both replay players through their mAssist fields when they exist.
        if (recordingController != null && recordingController.mAssist != null) {
            recordingController.mAssist.pause();
        }

        if (recordingCameraController != null && recordingCameraController.mAssist != null) {
            recordingCameraController.mAssist.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The static flag is reset so the next instance receives group messages again.
        stopGetMsg = false;
        MyApplication.getInstance().setIsotherteacher(false);
        MyApplication.getInstance().closeactivity(this);
        if (recordingCameraController != null) {
            recordingCameraController.destroy();
            recordingCameraController = null;
        }

        if (recordingController != null) {
            recordingController.destroy();
            recordingController = null;
        }
        // Teardown order: replay players, pusher, call, timer, live player, engine handler and
        // worker thread, then super.onDestroy, then the socket.
        destroyPusher();
        if (inTalking)
            doLeaveChannel();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mHandler.removeCallbacksAndMessages(null);

        try {
            if (videoController != null) {
                videoController.destroy();
                videoController = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The event handler and the worker exist only if initAgora ran, hence the null checks.
        if (agroaAGEventHandler != null)
            event().removeEventHandler(agroaAGEventHandler);
        if (mWorkerThread != null) {
            mWorkerThread.exit();
            mWorkerThread = null;
        }

        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        if (mWebSocket != null) {
            mWebSocket.cancel();
        }

    }

    /**
     * @param is_gag 如果is_gag是true，点击出来的是取消禁言，是false，点击显示的是禁言
     */
    private void setHudong(boolean is_gag, boolean israise, int uid) {

        // Builds an action sheet for one user. Interaction items appear only while tv_course_state
        // does not read "直播已结束" and a matching uid is found: a user with the camera on gets voice
        // and cancel, one with only the microphone gets video and cancel, and any other gets video
        // and voice. Kick ("take_off") and a gag toggle are added in every case, and is_gag picks
        // del_black_list or add_black_list.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder();
        if (!"直播已结束".equals(tv_course_state.getText().toString().trim())) {
            if (client_list != null && client_list.size() > 0) {
                for (int i = 0; i < client_list.size(); i++) {
                    TalkInitEntity.ClientListBean entity = client_list.get(i);
                    if (entity.getUid() == uid) {
                        if (entity.isOpen_cam()) {
                            actionSheetDialog.addSheetItem("语音互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    JSONObject obj = new JSONObject();
                                    try {
                                        obj.put("type", "open_camera");
                                        obj.put("uid", uid);
                                        obj.put("skip_check", true);
                                        obj.put("isaudio", true);
                                        // Outside a call the request goes through
                                        // joinChannel_agora, which joins the channel before
                                        // sending it; inside a call it is sent directly.
                                        if (!inTalking) {
                                            joinChannel_agora(obj);
                                        } else {
                                            if (mWebSocket != null) {
                                                Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                                            }
                                            mWebSocket.send(obj.toString());
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Log.d("mWebSocket发送", e.getMessage() + " ");
                                    }
                                }
                            });
                            actionSheetDialog.addSheetItem("取消互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    JSONObject obj = new JSONObject();
                                    try {
                                        obj.put("type", "close_camera");
                                        obj.put("uid", uid);
                                        if (mWebSocket != null) {
                                            Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                                        }
                                        mWebSocket.send(obj.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Log.d("mWebSocket发送", e.getMessage() + " ");
                                    }
                                }
                            });
                        } else {
                            if (entity.isOpen_mic()) {
                                actionSheetDialog.addSheetItem("视频互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        JSONObject obj = new JSONObject();
                                        try {
                                            obj.put("type", "open_camera");
                                            obj.put("uid", uid);
                                            obj.put("skip_check", true);
                                            obj.put("isaudio", false);
                                            if (!inTalking) {
                                                joinChannel_agora(obj);
                                            } else {
                                                if (mWebSocket != null) {
                                                    Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                                                }
                                                mWebSocket.send(obj.toString());
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Log.d("mWebSocket发送", e.getMessage() + " ");
                                        }
                                    }
                                });
                                actionSheetDialog.addSheetItem("取消互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        JSONObject obj = new JSONObject();
                                        try {
                                            obj.put("type", "close_camera");
                                            obj.put("uid", uid);
                                            if (mWebSocket != null) {
                                                Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                                            }
                                            mWebSocket.send(obj.toString());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Log.d("mWebSocket发送", e.getMessage() + " ");
                                        }
                                    }
                                });
                            } else {
                                actionSheetDialog.addSheetItem("视频互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        JSONObject obj = new JSONObject();
                                        try {
                                            obj.put("type", "open_camera");
                                            obj.put("uid", uid);
                                            obj.put("skip_check", true);
                                            obj.put("isaudio", false);
                                            if (!inTalking) {
                                                joinChannel_agora(obj);
                                            } else {
                                                if (mWebSocket != null) {
                                                    Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                                                }
                                                mWebSocket.send(obj.toString());
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Log.d("mWebSocket发送", e.getMessage() + " ");
                                        }
                                    }
                                });
                                actionSheetDialog.addSheetItem("语音互动", null, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        JSONObject obj = new JSONObject();
                                        try {
                                            obj.put("type", "open_camera");
                                            obj.put("uid", uid);
                                            obj.put("skip_check", true);
                                            obj.put("isaudio", true);
                                            if (!inTalking) {
                                                joinChannel_agora(obj);
                                            } else {
                                                if (mWebSocket != null) {
                                                    Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                                                }
                                                mWebSocket.send(obj.toString());
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Log.d("mWebSocket发送", e.getMessage() + " ");
                                        }
                                    }
                                });

                            }
                        }
                        break;
                    }
                }
            }
        }

        actionSheetDialog.addSheetItem("请出房间", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                JSONObject obj = new JSONObject();
                try {
                    try {
                        obj.put("type", "take_off");
                        obj.put("uid", uid);
                        // The success toast is shown before the kick request is sent.
                        ToastMySystem.makeText(LiveCourseInteractActivity.this,LiveCourseInteractActivity.this, "请出成功", Toast.LENGTH_LONG).show();
                        if (mWebSocket != null) {
                            Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                        }
                        mWebSocket.send(obj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("mWebSocket发送", e.getMessage() + " ");
                }
            }
        });
        actionSheetDialog.addSheetItem(is_gag ? "取消禁言" : "禁言", null, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("type", is_gag ? "del_black_list" : "add_black_list");
                    obj.put("uid", uid);
                    if (mWebSocket != null) {
                        Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                    }
                    mWebSocket.send(obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("mWebSocket发送", e.getMessage() + " ");
                }
            }
        });

        actionSheetDialog.show();
    }

    /**
     * Marks the user's microphone or camera according to isaudio, then rebuilds the tile: any old
     * view is removed and a fresh view is stored under the new entity object, which also holds the
     * mute state toggled by the ban icon. A camera tile gets an Agora remote renderer for the uid,
     * while an audio tile hides its render area.
     */
    private void open_Camera_agora(TalkOpenCameraEntity entity) {
        for (int i = 0; i < client_list.size(); i++) {
            if (client_list.get(i).getUid() == entity.getUid()) {
                if (entity.isIsaudio()) {
                    client_list.get(i).setOpen_mic(true);
                } else {
                    client_list.get(i).setOpen_cam(true);
                }
                break;
            }
        }
        LLog.w("-------4 ");
        TalkInitEntity.CameraListBean cameraOpenEntity = entity.toCameraEntity();
        // Because the key is put when missing, the containsKey check below is true on every call,
        // so the tile is rebuilt for new and known users alike.
        if (!talk_RendererMap.containsKey(cameraOpenEntity)) {
            talk_RendererMap.put(cameraOpenEntity, null);
            LLog.w("-------8 ");
        }
        if (talk_RendererMap.containsKey(cameraOpenEntity)) {
            View view = talk_RendererMap.get(cameraOpenEntity);
            if (view != null) {
                view.setVisibility(View.GONE);
                video_HorizontalWebrtcContainer.removeView(view);
            }
            LLog.w("-------6 ");
            talk_RendererMap.remove(cameraOpenEntity);
            view = LayoutInflater.from(this).inflate(R.layout.th_live_talk_container, null);
            FrameLayout layoutContent = view.findViewById(R.id.LL_content);
            ((TextView) view.findViewById(R.id.tv_live_talk_name)).setText(cameraOpenEntity.getName());

            final ImageView iv_voice_ban = view.findViewById(R.id.iv_voice_ban);
            ImageView iv_remove = view.findViewById(R.id.iv_voice_close);
            iv_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("type", "close_camera");
                        obj.put("uid", cameraOpenEntity.getUid());
                        if (mWebSocket != null) {
                            Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                        }
                        mWebSocket.send(obj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            iv_voice_ban.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LLog.w("tv_live_talk_name");
                    // The mute state lives on cameraOpenEntity. Each click flips it, swaps the
                    // icon and sends closeSingleMic with the new value.
                    if (!cameraOpenEntity.isMute()) {
                        iv_voice_ban.setImageResource(R.drawable.ic_voice_ban);
                        cameraOpenEntity.setMute(true);
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("type", "closeSingleMic");
                            obj.put("uid", cameraOpenEntity.getUid());
                            obj.put("mute", true);
                            if (mWebSocket != null) {
                                Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                                mWebSocket.send(obj.toString());
                                LLog.w("tv_live_talk_name  1");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d("mWebSocket发送", e.getMessage() + " ");
                        }
                    } else {
                        iv_voice_ban.setImageResource(R.drawable.ic_voice_not_ban);
                        cameraOpenEntity.setMute(false);
                        JSONObject obj = new JSONObject();

                        try {
                            obj.put("type", "closeSingleMic");
                            obj.put("uid", cameraOpenEntity.getUid());
                            obj.put("mute", false);
                            if (mWebSocket != null) {
                                Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                                mWebSocket.send(obj.toString());
                                LLog.w("tv_live_talk_name  2");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }


            });


            talk_RendererMap.put(cameraOpenEntity, view);
            video_HorizontalWebrtcContainer.addView(view);
            // Until the drag view knows a tile height, the count update waits for the tile's first
            // layout, whose height it then records.
            if (mDragView.getContentHeight() == 0) {
                layoutContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        layoutContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mDragView.setContentHeight(layoutContent.getLayoutParams().height);
                        mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                        mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
                    }
                });

            } else {
                mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
            }
            LLog.w("cameraOpenEntity.isOpen_cam():  " + cameraOpenEntity.isOpen_cam());
            FrameLayout remote_video_render = view.findViewById(R.id.fl_remote_video_render);
            remote_video_render.removeAllViews();

            ((TextView) view.findViewById(R.id.tv_live_talk_name)).setText(
                    cameraOpenEntity.getName()
            );
            if (cameraOpenEntity.isOpen_cam()) {
                SurfaceView remote = RtcEngine.CreateRendererView(getApplicationContext());
                rtcEngine().setupRemoteVideo(new VideoCanvas(remote, 1, cameraOpenEntity.getUid()));
                remote_video_render.addView(remote);
                remote_video_render.setVisibility(View.VISIBLE);
            } else {
                remote_video_render.setVisibility(View.INVISIBLE);
            }
            LLog.e("-------------  S ");
        }
    }

    /**
     * Posts the course-ware id. Success stores the token and starts Agora. An error is only logged
     * and worker() stays null, so joinChannel_agora returns early and co-hosting cannot start.
     */
    protected void getAgoraToken() {
        int projectid = 12;
        EasyHttp.post("/api/webchat/getAgoraToken").json("cwId", mCourseDetailEntity.getData().getCourseWareId() + "").params("projectid", projectid + "").
                execute(new ExSimpleCallBack<AgraTokenEntity>(LiveCourseInteractActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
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
     * initWorker blocks until the worker thread is ready, so rtcEngine() is non-null for the calls
     * after it. Volume reports every 200 ms feed onAudioVolumeIndication, the video profile
     * follows current_quality, and the handler is kept in a field so onDestroy can remove it.
     */
    private void initAgora() {
        initWorker();
        int ret = rtcEngine().enableAudioVolumeIndication(200, 3, true); // 设置音量回调
        rtcEngine().setVideoProfile(current_quality, true);
        LLog.w("enableAudioVolumeIndication:  " + ret);
        agroaAGEventHandler = new AgroaAGEventHandler();
        event().addEventHandler(agroaAGEventHandler);
        worker().getRtcEngine().enableWebSdkInteroperability(true);
    }

    /**
     * 布局拖动满足录播实时直播二合一布局
     */
    private void layoutDragLayout() {

        // Measures the screen, inflates the co-host strip, records the title bar height once from
        // its first layout, and adds the strip to mDragView with sizes taken from screen
        // fractions. Example: a 1080 by 1920 screen gives 594 (0.55 of the width), 192 (0.1 of the
        // height) and 1058 (0.98 of the width).
        DisplayMetrics dm;
        dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        live_talk_camera_container = (LinearLayout) getLayoutInflater().inflate(
                R.layout.live_talk_camera_container, null);
        video_HorizontalWebrtcContainer = live_talk_camera_container.findViewById(
                R.id.video_HorizontalWebrtcContainer);
        final RelativeLayout LLCameraTop = live_talk_camera_container.findViewById(R.id.LL_camera_top);
        mImgDragArrow = live_talk_camera_container.findViewById(R.id.Img_drag_arrow);
        mTvDragCount = live_talk_camera_container.findViewById(R.id.tv_control_camlst);
        if (mDragView.getTopbarHeight() == 0) {
            LLCameraTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    LLCameraTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mDragView.setTopbarHeight(LLCameraTop.getLayoutParams().height);
                }
            });
        }
        // 隐藏显示连麦布局
        live_talk_camera_container.findViewById(R.id.LL_drag_arrow).setOnClickListener(
                new CamContainerOnClickListener());
        mDragView.addDragView(live_talk_camera_container, (int) ((screenWidth) * 0.55), (int) ((screenHeight) * 0.1), (int) ((screenWidth) * 0.98), 100,
                true, false);
    }

    //////////////////////////// video-agora ////////////////////////////////
    private WorkerThread mWorkerThread = null;

    /**
     * Needs initWorker to have run; worker() is null before that.
     */
    protected final MyEngineEventHandler event() {
        return worker().eventHandler();
    }

    /**
     * Synchronized and idempotent: only the first call starts the thread, and the caller blocks in
     * waitForReady until the thread is ready.
     */
    public synchronized void initWorker() {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(getApplicationContext());
            mWorkerThread.start();

            mWorkerThread.waitForReady(); // 等待工作线程就绪
        }
    }

    protected final WorkerThread worker() {
        return mWorkerThread;
    }

    /**
     * Nullable
     *
     * @return
     */
    @Override
    protected RtcEngine rtcEngine() {
        // Null until initWorker has run.
        if (mWorkerThread != null) {
            return worker().getRtcEngine();
        }
        return null;
    }

    /**
     * Whether rtcPub has been added as a publish URL in the current call. doRenderRemoteUi sets it
     * once, and the cleanup paths reset it.
     */
    private boolean boolAddPublish = false;
    /**
     * This user's Agora uid from onJoinChannelSuccess, placed top-left in the transcoding layout.
     */
    private int mBigUserId = 0;
    /**
     * Remote uids added by doRenderRemoteUi and removed by onUserOffline; they are the users in
     * the transcoding layout.
     */
    @SuppressLint("UseSparseArrays")
    private Map<Integer, UserInfo> mUserInfo = new HashMap<>();

    /**
     * Rebuilds the CDN layout from mUserInfo and hands it to the engine. initTranscoding must
     * already have created mLiveTranscoding, which joinChannel_agora does before its first call
     * here.
     */
    private void setTranscoding() {
        ArrayList<UserInfo> userInfos = getAllVideoUser(mUserInfo);
        ArrayList<LiveTranscoding.TranscodingUser> users = cdnLayout(mBigUserId, userInfos, mLiveTranscoding.width, mLiveTranscoding.height);
        mLiveTranscoding.setUsers(users);
        worker().getRtcEngine().setLiveTranscoding(mLiveTranscoding);
    }

    /**
     * The order follows HashMap iteration, so a remote user's grid position is not tied to join
     * order.
     */
    public static ArrayList<UserInfo> getAllVideoUser(Map<Integer, UserInfo> map) {
        ArrayList<UserInfo> users = new ArrayList<>();
        Set<Map.Entry<Integer, UserInfo>> entries = map.entrySet();
        for (Map.Entry<Integer, UserInfo> item : entries) {
            users.add(item.getValue());
        }
        return users;
    }

    /**
     * Only the first call takes effect; later sizes and bitrates are ignored while the object
     * exists. The frame rate is fixed at 15.
     */
    private void initTranscoding(int width, int height, int bitrate) {
        if (mLiveTranscoding == null) {
            mLiveTranscoding = new LiveTranscoding();
            mLiveTranscoding.width = width;
            mLiveTranscoding.height = height;
            mLiveTranscoding.videoBitrate = bitrate;
            mLiveTranscoding.videoFramerate = 15;
        }
    }

    /**
     * Places the users on a two-column grid inside a w x h canvas. The big user always takes the
     * top-left cell, and the others fill cells left to right, then top to bottom. Cell size comes
     * from the number of users placed, the big user included.
     */
    public static ArrayList<LiveTranscoding.TranscodingUser> cdnLayout(int bigUseId, ArrayList<UserInfo> userInfos, int w, int h) {

        ArrayList<LiveTranscoding.TranscodingUser> users = new ArrayList<>(userInfos.size());
        int size = userInfos.size();
        for (UserInfo info : userInfos) {
            if (info.uid == bigUseId) {
                size--;
                break;
            }
        }
        // size counts the big user once whether or not it is in userInfos: a listed big user is
        // subtracted and then added back, while an absent one is just added.
        size++;
        int wReal = w;
        int hReal = h;
        // Example for a 640 by 480 canvas with the big user absent and two others: size is 3, the
        // width halves to 320, rows are (3 - 1) / 2 + 1 = 2, so the height is 240; the big user
        // sits at (0, 0) and the others at (320, 0) and (0, 240).
        if (size > 1) {
            wReal /= 2;
        }
        if (size > 2) {
            int wScale = (size - 1) / 2 + 1;
            hReal /= wScale;
        }
        int index = 1;

        LiveTranscoding.TranscodingUser tu = new LiveTranscoding.TranscodingUser();
        tu.uid = bigUseId;
        tu.alpha = 1;
        tu.zOrder = 0;
        tu.audioChannel = 0;
        tu.x = 0;
        tu.y = 0;
        tu.width = wReal;
        tu.height = hReal;

        users.add(tu);

        // The big user was already placed, so it is skipped here. If it is absent from userInfos
        // it is still placed, giving one entry more than userInfos holds.
        for (UserInfo info : userInfos) {
            if (info.uid == bigUseId) {
                continue;
            }
            // index starts at 1 because cell 0 belongs to the big user; x alternates between 0 and
            // 1 and y moves down a row every two indices.
            int x = index % 2;
            int y = (index / 2);

            LiveTranscoding.TranscodingUser user = new LiveTranscoding.TranscodingUser();
            user.uid = info.uid;

            user.x = x * wReal;
            user.y = y * hReal;
            user.width = wReal;
            user.height = hReal;

            index++;

            // index has just been incremented, so the other users get zOrder 2, 3 and so on, above
            // the big user's 0.
            user.zOrder = index;
            user.audioChannel = 0;
            user.alpha = 1;
            users.add(user);
        }

        return users;
    }

    /**
     * Agora callbacks for the co-host call. Those that touch views or shared maps hop to the UI
     * thread, while onJoinChannelSuccess only sets fields.
     */
    private class AgroaAGEventHandler implements AGEventHandler {

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            Log.w("TAG", "onFirstRemoteVideoDecoded.    uid " + uid + "   width " + width + "   height " + height + "  elapsed " + elapsed);

        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            // This user's uid becomes the big user, and the call counts as started.
            mBigUserId = uid;
            Log.w("TAG", "onJoinChannelSuccess.    channel " + channel + "   uid " + uid + "   elapsed " + elapsed);
            inTalking = true;
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            LLog.w("onUserOffline.   uid " + uid + "   reason " + reason);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The uid is removed and the layout refreshed together on the UI thread; the
                    // tile itself is removed only by the close frames.
                    mUserInfo.remove(uid);

                    setTranscoding();

                }
            });
        }

        @Override
        public void onAudioVolumeIndication(final IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            // Empty reports are skipped.
            if (speakers == null || speakers.length == 0)
                return;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (IRtcEngineEventHandler.AudioVolumeInfo speaker : speakers) {
                        Iterator<TalkInitEntity.CameraListBean> it = talk_RendererMap.keySet().iterator();
                        while (it.hasNext()) {
                            TalkInitEntity.CameraListBean talk_entity = it.next();
                            View view = talk_RendererMap.get(talk_entity);
                            if (view != null && talk_entity.getUid() == speaker.uid) {
                                ImageView imageView = view.findViewById(R.id.iv_volume_mic);
                                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                                lp.width = -1;
                                // The bar height is the 0 to 255 volume scaled to 12 dp. Example:
                                // 255 gives 12 dp, and 128 gives (int) 6.02, which is 6 dp.
                                lp.height = com.pelrevan.camera.Util.PUtil.dip2px(
                                        getApplicationContext(), (int) (speaker.volume / 255.0F * 12));
                                imageView.setLayoutParams(lp);
                            }

                        }


                    }
                }
            });
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            LLog.w("onUserJoined.   uid " + uid + "   elapsed " + elapsed);
            // Tile creation, the transcoding update and stream publishing happen in
            // doRenderRemoteUi.
            doRenderRemoteUi(uid);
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

    /**
     * Joins the Agora channel named after the course-ware id as a broadcaster, using this user's
     * uid from the init frame and the fetched token. Local video is then disabled and muted, so no
     * video goes out from this side. It sets a 640 by 480, 1800 bitrate transcoding layout and
     * finally sends the socket request that asks the student to open a camera. Returns early
     * without an entity or a worker.
     */
    private void joinChannel_agora(JSONObject obj) {
        if (mCourseDetailEntity == null)
            return;
        if (worker() == null || worker().getRtcEngine() == null)
            return;

        worker().openCamera();
        worker().getRtcEngine().enableWebSdkInteroperability(true);

        VideoEncoderConfiguration.VideoDimensions videoDimension = ConstantApp.VIDEO_DIMENSIONS[2];
        worker().configEngine(Constants.CLIENT_ROLE_BROADCASTER, videoDimension);
        worker().joinChannel(mCourseDetailEntity.getData().getCourseWareId() + "", talkInitEntity.getUserinfo().getUid(), agraTokenEntity.getData().getToken());

        worker().preview(false, null, 0);
        worker().getRtcEngine().enableLocalVideo(false);
        worker().getRtcEngine().muteLocalVideoStream(true);

        initTranscoding(640, 480, 1800);
        setTranscoding();

        if (mWebSocket != null) {
            Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
            try {
                mWebSocket.send(obj.toString());
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("mWebSocket发送", e.getMessage() + " ");
            }
        }
    }


    /**
     * Collects the contents of groups that open with [" and close with "], with the outer brackets
     * dropped. Example: x["a","b"]y gives one entry, "a","b". A group ends only when its closings
     * equal its openings.
     */
    public static List<String> extractMessage(String msg) {
        List<String> extractMsgs = new ArrayList<>();
        int openingParenthesis = 0, closingParenthesis = 0;
        int start = 0;
        for (int offset = 0; offset < msg.length(); offset++) {
            if (msg.charAt(offset) == '[' && offset + 1 < msg.length() && msg.charAt(offset + 1) == '"') {
                openingParenthesis++;
                if (openingParenthesis == closingParenthesis + 1) {
                    start = offset;
                }
            } else if (msg.charAt(offset) == ']' && offset - 1 > 0 && msg.charAt(offset - 1) == '"') {
                closingParenthesis++;
                if (closingParenthesis == openingParenthesis) {
                    extractMsgs.add(msg.substring(start + 1, offset));
                }
            }
        }
        return extractMsgs;
    }

    /**
     * Asks the server to close all cameras first, even if Agora never started, then leaves the
     * channel and removes the rtcPub publish URL. Without a worker only the socket message goes
     * out.
     */
    private void doLeaveChannel() {
        LLog.w("doLeaveChannel");
        if (mCourseDetailEntity == null)
            return;
        JSONObject obj = new JSONObject();
        try {
            obj.put("type", "close_camera_all");
            if (mWebSocket != null) {
                mWebSocket.send(obj.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(mCourseDetailEntity.getData().getCourseWareId() + ""))
            return;

        if (worker() == null)
            return;

        worker().leaveChannel(mCourseDetailEntity.getData().getCourseWareId() + "");
        worker().getRtcEngine().removePublishStreamUrl(mCourseDetailEntity.getData().getRtcPub());
    }

    /**
     * On the UI thread, fills in a tile for each map key with this uid that still has no view. A
     * put on an existing key only replaces the value, so it does not disturb the keySet loop. A
     * key whose camera is off has its view removed from the strip again but stays in the map.
     */
    private void doRenderRemoteUi(final int uid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                LLog.e("-------------onuserjoined  S " + uid);

                for (final TalkInitEntity.CameraListBean talk_entity : talk_RendererMap.keySet()) {
                    if (uid == talk_entity.getUid()) {

                        if (talk_RendererMap.get(talk_entity) == null) {
                            View view = LayoutInflater.from(LiveCourseInteractActivity.this).inflate(R.layout.th_live_talk_container, null);
                            ((TextView) view.findViewById(R.id.tv_live_talk_name)).setText(talk_entity.getName());
                            final ImageView iv_voice_ban = view.findViewById(R.id.iv_voice_ban);
                            ImageView iv_remove = view.findViewById(R.id.iv_voice_close);
                            talk_RendererMap.put(talk_entity, view);
                            video_HorizontalWebrtcContainer.addView(view);
                            LLog.w("talk_entity.isOpen_cam():  " + talk_entity.isOpen_cam());
                            FrameLayout f = view.findViewById(R.id.fl_remote_video_render);
                            final FrameLayout layoutContent = view.findViewById(R.id.LL_content);
                            if (mDragView.getContentHeight() == 0) {
                                layoutContent.getViewTreeObserver()
                                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                layoutContent.getViewTreeObserver().removeOnGlobalLayoutListener(
                                                        this);
                                                mDragView.setContentHeight(layoutContent.getLayoutParams().height);
                                                mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                                                mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
                                            }
                                        });
                            } else {
                                mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                                mDragView.setChildCount(video_HorizontalWebrtcContainer.getChildCount());
                            }

                            f.removeAllViews();
                            ((TextView) view.findViewById(R.id.tv_live_talk_name)).setText(talk_entity.getName());
                            if (talk_entity.isOpen_cam()) {
                                SurfaceView remote = RtcEngine.CreateRendererView(
                                        getApplicationContext());
                                rtcEngine().setupRemoteVideo(new VideoCanvas(remote, 1, uid));
                                f.addView(remote);
                                f.setVisibility(View.VISIBLE);
                            } else {
                                f.setVisibility(View.INVISIBLE);
                                video_HorizontalWebrtcContainer.removeView(view);
                                mTvDragCount.setText(String.format("连麦(%d)", video_HorizontalWebrtcContainer.getChildCount()));
                            }
                            iv_voice_ban.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!talk_entity.isMute()) {
                                        iv_voice_ban.setBackground(getResources().getDrawable(R.drawable.ic_voice_not_ban));
                                        talk_entity.setMute(true);
                                        JSONObject obj = new JSONObject();
                                        try {
                                            obj.put("type", "closeSingleMic");
                                            obj.put("uid", talk_entity.getUid());
                                            obj.put("mute", true);
                                            if (mWebSocket != null) {
                                                Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                                                mWebSocket.send(obj.toString());
                                                LLog.w("tv_live_talk_name  1");
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Log.d("mWebSocket发送", e.getMessage() + " ");
                                        }
                                    } else {
                                        iv_voice_ban.setBackground(getResources().getDrawable(R.drawable.ic_voice_ban));
                                        talk_entity.setMute(false);
                                        JSONObject obj = new JSONObject();

                                        try {
                                            obj.put("type", "closeSingleMic");
                                            obj.put("uid", talk_entity.getUid());
                                            obj.put("mute", false);
                                            if (mWebSocket != null) {
                                                Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                                                mWebSocket.send(obj.toString());
                                                LLog.w("tv_live_talk_name  2");
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            });
                            LLog.e("-------------  S ");

                            iv_remove.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    JSONObject obj = new JSONObject();
                                    try {
                                        obj.put("type", "close_camera");
                                        obj.put("uid", talk_entity.getUid());
                                        if (mWebSocket != null) {
                                            Log.d("mWebSocket发送", "mWebSocket: " + obj.toString());
                                        }
                                        mWebSocket.send(obj.toString());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }
                // isEmpty ends up true when at least one entry has a view, and in that case the
                // strip container is shown.
                boolean isEmpty = false;
                Iterator<TalkInitEntity.CameraListBean> it = talk_RendererMap.keySet().iterator();
                while (it.hasNext()) {
                    TalkInitEntity.CameraListBean talk_entity = it.next();
                    View view = talk_RendererMap.get(talk_entity);
                    if (view != null)
                        isEmpty = true;
                }
                if (isEmpty) {
                    live_talk_camera_container.setVisibility(View.VISIBLE);
                } else {
                    live_talk_camera_container.setVisibility(View.GONE);
                }

                UserInfo info = new UserInfo();
                info.uid = uid;
                mUserInfo.put(uid, info);
                setTranscoding();
                if (!boolAddPublish) {


                    // Published once per call, with transcoding enabled so the layout from
                    // setTranscoding applies; boolAddPublish blocks a second add until the cleanup
                    // paths reset it.
                    int code = worker().getRtcEngine().addPublishStreamUrl(mCourseDetailEntity.getData().getRtcPub(), true);

                    LLog.w("addPublishStreamUrl:  " + code);

                    boolAddPublish = true;
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == 23 || requestCode == 4354)) {
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (resultPaths.size() != 0) {
                compressWithLs(resultPaths);
            }
        }

    }

    /**
     * Each file that Luban returns is uploaded on its own, and compression errors are ignored. The
     * output goes to liveHelper's photo directory, and ignoreBy(50) sets Luban's size threshold.
     */
    public void compressWithLs(List<String> list) {
        Luban.with(this)
                .load(list)
                .ignoreBy(50)
                .setTargetDir(liveHelper.getPhotoPath())
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        postImageFile(file);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();    //启动压缩

    }


    /**
     * Uploads with busType chat_image and deletes the local file on both outcomes. The returned
     * sourcePath is wrapped as an image token and sent as a chat message. Example: "a/b.jpg"
     * becomes "img[a/b.jpg]".
     */
    private void postImageFile(final File file) {
        EasyHttp.post("/api/common/upload")
                .params("busType", "chat_image")
                .params("file", file, file.getName(),
                        null)
                .timeStamp(true)
                .execute(new ProgressDialogCallBack<String>(null, false, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LLog.w("onError: " + e.getMessage());
                        com.pelrevan.camera.Util.FileUtils.deleteDirWihtFile(file);
                    }

                    @Override
                    public void onSuccess(final String response) {
                        LLog.w("response: " + response);
                        com.pelrevan.camera.Util.FileUtils.deleteDirWihtFile(file);
                        try {
                            JSONObject object = new JSONObject(response);
                            String showAddress = object.getString("sourcePath");
                            showAddress = "img[" + showAddress + "]";
                            LLog.w("    --showur: " + showAddress);
                            sendChartMsg(showAddress);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Needs the init frame and an open socket; blank text is refused with a toast.
     */
    public void sendChartMsg(String messageString) {
        if (talkInitEntity == null || mWebSocket == null) {
            ToastMySystem.makeText(this,this,"聊天室初始化失败", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(messageString.trim())) {
            ToastMySystem.makeText(this,this,"对不起，待发消息不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        TalkSendMsgEntity msgEntity = new TalkSendMsgEntity(messageString);
        Log.d("mWebSocket发送", "mWebSocket: " + msgEntity.toJSONObj().toString());
        mWebSocket.send(msgEntity.toJSONObj().toString());
    }


    /**
     * Pages and titles come from fragmentList and strings by the same index, so the two must stay
     * the same length.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList == null ? 0 : fragmentList.size();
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
    }

    /**
     * Collapses or expands the co-host strip and tells mDragView; the arrow is rotated 180 while
     * collapsed and 0 while expanded.
     */
    private class CamContainerOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (video_HorizontalWebrtcContainer.getVisibility() == View.VISIBLE) {
                video_HorizontalWebrtcContainer.setVisibility(View.GONE);
                mDragView.closeHudong();
                mImgDragArrow.setRotation(180);
            } else {
                video_HorizontalWebrtcContainer.setVisibility(View.VISIBLE);
                mDragView.openHudong();
                mImgDragArrow.setRotation(0);
            }

        }

    }


    /**
     * Speed popup for the replay player, created on the first click from recordingController and
     * its cover, so the replay player must already exist; speed changes are not acted on here.
     */
    public class OnSpeedClickListener implements View.OnClickListener, SpeedRateListener {

        @Override
        public void onClick(View view) {
            if (speedManager == null) {
                speedManager = new PopowinVideoSpeedManager(LiveCourseInteractActivity.this, recordingController,
                        recordingController.mControllerCover);
            }
            speedManager.createpopupView(LiveCourseInteractActivity.this);
            speedManager.SpeedRateListener(this);
        }

        @Override
        public void onToggleSpeed(double speed) {
        }
    }
}

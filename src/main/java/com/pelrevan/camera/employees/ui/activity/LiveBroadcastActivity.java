/*
 * Plays a live course session for a viewer: it loads the course ware passed in the launching
 * Intent, checks viewing rights, then runs a live player and a camera player, and switches to
 * recorded playback once the live window has passed. Control runs from onCreate to
 * checkUserViewRight, then getAgoraToken, then initLiveStatus and active_according_to_status.
 * After that, mHandler ticks (517, 519, 520, 521) and player events move the shared
 * live_state_current between states 0 and 6 and call active_according_to_status again. Every time
 * check uses a server clock built from the offset d_ValueTimeStamp. Chat-room messages arrive in
 * onGetMessage and update the chat list, the online count and the entry banners. Side features
 * cover likes, goods popups for each orientation, and share posters shown in a ViewPager and saved
 * to the gallery.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.czt.mp3recorder.AudioRecordBean;
import com.google.gson.Gson;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.render.AspectRatio;
import com.liaoinstan.springview.widget.SpringView;
import com.lxj.xpopup.XPopup;
import com.pixplicity.sharp.Sharp;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.adapter.LiveBraodcastChatAdapter;
import com.pelrevan.camera.databinding.ActivityLiveBroadcastBinding;
import com.pelrevan.camera.dialog.EdittextDialog;
import com.pelrevan.camera.employees.base.BaseCourseActivity;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.entity.AgraTokenEntity;
import com.pelrevan.camera.employees.entity.CheckUserViewRightEntity;
import com.pelrevan.camera.entity.CourseWareInfoEntity;
import com.pelrevan.camera.employees.entity.LiveGoodsBean;
import com.pelrevan.camera.employees.entity.LiveShopGoodsEntity;
import com.pelrevan.camera.employees.http.ExSimpleCallBack;
import com.pelrevan.camera.employees.ijkplayer.LiveController2;
import com.pelrevan.camera.employees.ijkplayer.control.LiveCameraController;
import com.pelrevan.camera.employees.ijkplayer.control.RecordingController2;
import com.pelrevan.camera.employees.ijkplayer.listener.CollectToggleListener;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveCameraPositionToggleListener;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveDesktopStatusListener;
import com.pelrevan.camera.employees.ijkplayer.listener.LiveHideEditTextListener;
import com.pelrevan.camera.employees.ijkplayer.listener.SpeedRateListener;
import com.pelrevan.camera.employees.service.NetBroadcastReceiver;
import com.pelrevan.camera.employees.ui.adapter.LiveGoodsAdapter;
import com.pelrevan.camera.employees.ui.dialog.MappingExitDialog;
import com.pelrevan.camera.employees.ui.popupwindows.PopupBuyGoodsVartical;
import com.pelrevan.camera.employees.ui.popupwindows.PopupBuycarGoods;
import com.pelrevan.camera.employees.ui.popupwindows.PopupDanmuSetting;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.FastBlurUtil;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.LiveHelper;
import com.pelrevan.camera.employees.utils.PUtil;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.SimpleUtils;
import com.pelrevan.camera.employees.utils.SoftKeyBoardListener;
import com.pelrevan.camera.employees.utils.StringUtils;
import com.pelrevan.camera.employees.utils.ZXingUtils;
import com.pelrevan.camera.entity.TalkInitEntity;
import com.pelrevan.camera.entity.TalkLeaveEntity;
import com.pelrevan.camera.entity.TalkLoginsEntity;
import com.pelrevan.camera.entity.TalkMsgEntity;
import com.pelrevan.camera.entity.TalkOpenCameraEntity;
import com.pelrevan.camera.employees.widget.RoundImageView;
import com.pelrevan.camera.employees.widget.piechart.ArcView;
import com.pelrevan.camera.entity.ShareCreateListEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupWindowShareList2;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

/**
 * Acts as its own click, player-position, desktop-status, speed, network and collect listener, so
 * the controllers and the receiver call straight back into this activity. Playback state lives in
 * the inherited live_state_current, which only the methods below change.
 */
public class LiveBroadcastActivity extends BaseCourseActivity implements LiveCameraPositionToggleListener, LiveDesktopStatusListener, SpeedRateListener, NetBroadcastReceiver.NetEvevt, View.OnClickListener, CollectToggleListener {

    private static final int TIME_LISTENER = 0X111;
    /**
     * Static, so the value is shared by every instance of the activity. Here it is only read, to
     * pick the loading tip in the 517 tick and in state 1, and cleared when the teacher's uid
     * leaves the chat room.
     */
    public static boolean isLiveing;
    private LiveController2 liveController;
    FrameLayout video_HorizontalContainer;
    FrameLayout video_HorizontalCameraContainer_R;
    private LiveCameraController liveCameraController;
    private LivePlayerEventListener livePlayerEventListener;
    private LiveCameraController recordingCameraController;
    private RecordingController2 recordingController;
    public static String startTime = "";
    ActivityLiveBroadcastBinding binding;

    private TextView btn_delete;
    private TextView btn_cancel;
    /**
     * Course start and end in server-clock milliseconds, copied from the course ware in
     * initLiveStatus and compared against getServicetTimeStamp throughout.
     */
    private long startTimeStamp;
    private long endTimeStamp;
    /**
     * Server time minus local time, fixed once in initLiveStatus; adding it to
     * System.currentTimeMillis() gives the server clock.
     */
    private long d_ValueTimeStamp;
    /**
     * True in portrait. It picks which goods popup and which chat dialog is used, and whether the
     * close button finishes the activity or only rotates back.
     */
    boolean isvertical = true;
    private PopupWindowShareList2 mPopupView;
    private boolean isparised = false;
    int parisenum = 0;
    int sharenum = 0;
    private boolean openchat = true;
    /**
     * Video size used for the landscape width ratio. Both start at 1, so screenwidth * videowidth
     * / videoheight cannot divide by zero before initView replaces them.
     */
    private int videowidth = 1;
    private int videoheight = 1;
    /**
     * Playback window parsed from allowBackView by handle_playBack_Time; the 519 tick counts down
     * to the start and the 520 tick counts down to the end.
     */
    private long startBackTimeStamp = 0;
    private long endBackTimeStamp = 0;
    /**
     * Set by handle_playBack_Time when a dated window exists (limit) or when no window limit
     * applies (unLimit). Either one makes active_according_to_status build the recording
     * controllers.
     */
    private boolean limitAllowBack;
    private boolean unLimitAllowBack;
    /**
     * Counts consecutive desktop-stream failures reported to onDesktopStatus; a success resets it
     * to 0.
     */
    private int playFailureTimes;
    private String mLiveScale;
    private AudioRecordBean mRecorder;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private MappingExitDialog mappingExitDialog;
    private MappingExitDialog.Builder mappingexitdialogbuilder;
    private ArcView pie_chart;
    LiveBraodcastChatAdapter liveBraodcastChatAdapter;
    LinearLayoutManager livelinearLayoutManager;
    // 0 阿里云   1 网易云   2 声网
    private static final int OPERATOR_ALIBABA = 0;
    private static final int OPERATOR_WANGYI = 1;
    private static final int OPERATOR_AGORA = 2;
    private int Rtc_Operator = 1;// 0 ：阿里云操作， 1：网易云操作
    private List<TalkInitEntity.CameraListBean> talk_cameraList = new ArrayList<>();
    /**
     * Remote video views keyed by camera entry; active_according_to_status hides them, empties
     * their render frames and clears the map when live playback stops.
     */
    private Map<TalkInitEntity.CameraListBean, View> talk_RendererMap = new HashMap<>();

    private int currentVolume = 0;
    private NetBroadcastReceiver netChangeReceiver = null;
    private int onSystemUiVisibility = 0;
    private boolean istext_chat = true;
    private float downY;
    private String audioPath = "";
    private boolean isStartCourse = false;
    private boolean isStream = false;
    long lastsenddanmutime = System.currentTimeMillis();
    /**
     * Flipped off by an add_black_list chat message and back on by del_black_list.
     */
    private boolean allowtalk = true;
    /**
     * Compared with the uid in each leave message; when they match, isLiveing is cleared and the
     * waiting tip is shown.
     */
    private int mTeacherUid = 0;
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    PopupBuycarGoods popupBuycarGoods;
    PopupBuyGoodsVartical popupBuyGoodsVartical;
    SpringView myspringview;
    RecyclerView recyc_goods;
    LiveGoodsAdapter liveGoodsAdapter;
    SpringView myspringviewVartical;
    RecyclerView recyc_goodsVartical;
    StaggeredGridLayoutManager staggeredGridLayoutManagerVartical;
    LiveGoodsAdapter liveGoodsAdapterVartical;
    LinearLayout ll_allitem;
    EditText et_dialog;
    TextView tv_send;
    ImageView iv_expression;
    EdittextDialog edittextDialog;
    EdittextDialog.Builder edittextDialogbuilder;
    LinearLayout verticalll_allitem;
    EditText verticalet_dialog;
    TextView verticaltv_send;
    ImageView verticaliv_expression;
    EdittextDialog verticaledittextDialog;
    EdittextDialog.Builder verticaledittextDialogbuilder;
    PopupDanmuSetting popupDanmuSetting;
    /**
     * Screen-bright wake lock created in initView, held between onResume and onPause.
     */
    PowerManager.WakeLock mWakeLock;

    /**
     * Bound to the looper of the thread that creates the activity. Code 0x1233 renders the poster
     * cards into pager pages; other codes are passed to sHandleMessage.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Builds the poster pager. It runs 500 ms after createPoster, which lets the image
            // loads started by createPosterPage run for that long before each card is drawn.
            if (msg.what == 0x1233) {
                // The pager is detached before viewList is cleared, so it never asks the adapter
                // for pages at positions the emptied list no longer has; setting pagerAdapter
                // again below makes it read the new count.
                mviewPager.setAdapter(null);
                viewList.clear();
                for (RelativeLayout viewGroup : viewGroups) {
                    // Cards are never attached to a window, so each one is measured and laid out
                    // at 300 by 500 dp before being drawn into a bitmap.
                    SimpleUtils.layoutView(viewGroup, PUtil.dip2px(LiveBroadcastActivity.this, 300), PUtil.dip2px(LiveBroadcastActivity.this, 500));
                    Bitmap cacheBitmap = SimpleUtils.getCacheBitmapFromView(viewGroup);
                    ImageView iv = new ImageView(LiveBroadcastActivity.this);
                    iv.setImageBitmap(cacheBitmap);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rl_viewpager.setVisibility(View.GONE);

                        }
                    });
                    // Long press saves that card's bitmap; returning true stops the press from
                    // also counting as a click, which would hide the pager.
                    iv.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            saveImageToGallery(LiveBroadcastActivity.this, cacheBitmap);
                            return true;
                        }
                    });
                    viewList.add(iv);
                }
                // A 40 dp gap separates neighbouring poster pages.
                mviewPager.setPageMargin(PUtil.dip2px(LiveBroadcastActivity.this, 40));
                mviewPager.setAdapter(pagerAdapter);
                rl_viewpager.setVisibility(View.VISIBLE);
            } else {
                // Every other message code goes to sHandleMessage, which handles the timer ticks
                // and the pause code.
                sHandleMessage(msg.what);
            }
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, LiveBroadcastActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarUtil.setStatusBarColor(LiveBroadcastActivity.this, Color.WHITE);
            StatusBarUtil.setStatusBarColor(LiveBroadcastActivity.this, Color.BLACK);
        }
        binding = DataBindingUtil.setContentView(LiveBroadcastActivity.this, R.layout.activity_live_broadcast);
        // The order matters: binding must exist before initView touches its views, and
        // getintentdata must fill mCourseDetailEntity first because initView, popupinit and
        // checkUserViewRight all read it.
        getintentdata();
        initView();
        initchat();
        popupinit();
        contectLink();
        // Starts the network chain: on success it registers the network receiver and calls
        // getAgoraToken, whose success then sets up the players.
        checkUserViewRight();

    }

    int screenwidth;
    int screenheight;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape counts as portrait, so an undefined orientation
        // also restores the portrait layout.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            isvertical = true;
        } else {
            isvertical = false;
        }
        if (!isvertical) {
            // Landscape: the window goes full screen with no layout limits, the video box is
            // centred at full height, the camera box moves to the right edge, and the close button
            // becomes a shrink icon.
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            Log.i("Lin", "横屏宽: " + screenwidth * videowidth / videoheight);
            // Width keeps the video's aspect ratio at full screen height. With screenwidth 1080
            // and a 1920 by 1080 video, the box is 1080 * 1920 / 1080 = 1920 px wide; integer
            // division drops any fraction.
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(screenwidth * videowidth / videoheight, ViewGroup.LayoutParams.MATCH_PARENT);
            linearParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            binding.rlVideo.setLayoutParams(linearParams);
            RelativeLayout.LayoutParams linearParams2 = new RelativeLayout.LayoutParams(video_HorizontalCameraContainer_R.getLayoutParams());
            linearParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            video_HorizontalCameraContainer_R.setLayoutParams(linearParams2);
            binding.ImgClose.setImageResource(R.drawable.icon_live_broadcast_large_screen);
            binding.ivBigscreen.setVisibility(View.GONE);
        } else {
            // Portrait undoes the landscape flags and puts back the 220 dp video box with its 70
            // dp top margin, with the camera box aligned to the bottom.
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, com.pelrevan.camera.Util.PUtil.dip2px(LiveBroadcastActivity.this, 220));
            linearParams.topMargin = com.pelrevan.camera.Util.PUtil.dip2px(LiveBroadcastActivity.this, 70);
            binding.rlVideo.setLayoutParams(linearParams);
            RelativeLayout.LayoutParams linearParams2 = new RelativeLayout.LayoutParams(video_HorizontalCameraContainer_R.getLayoutParams());
            linearParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            video_HorizontalCameraContainer_R.setLayoutParams(linearParams2);
            binding.ImgClose.setImageResource(R.drawable.icon_live_broadcast_close);
            binding.ivBigscreen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the course ware from the serializable extra courseDetailEntity. When the extra is
     * absent, mCourseDetailEntity and cwid keep their earlier values.
     */
    private void getintentdata() {
        //获取课程详情值
        Intent intent = getIntent();
        if (intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        if (mCourseDetailEntity != null) {
            // cwid is the key sent to the rights, like, token and course-info requests.
            cwid = mCourseDetailEntity.getData().getCourseWareId();
            Log.i("Lin", "课件id: " + cwid);
        }

    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void initView() {

        video_HorizontalContainer = findViewById(R.id.video_HorizontalContainer);
        video_HorizontalCameraContainer_R = findViewById(R.id.video_HorizontalCameraContainer_R);

        rl_viewpager = findViewById(R.id.rl_viewpager);
        mviewPager = findViewById(R.id.mviewPager);
        tv_save = findViewById(R.id.tv_save);

        liveHelper = new LiveHelper(this);
        screenwidth = com.pelrevan.camera.Util.PUtil.getScreenW(this);
        screenheight = com.pelrevan.camera.Util.PUtil.getScreenH(this);
        binding.ImgLike.setOnClickListener(this);
        binding.ImgClose.setOnClickListener(this);
        binding.ImgShare.setOnClickListener(this);
        binding.ImgBuyCar.setOnClickListener(this);
        binding.ivBigscreen.setOnClickListener(this);
        binding.ivChatswitch.setOnClickListener(this);
        binding.etMsg.setOnClickListener(this);
        videowidth = screenwidth;
        videoheight = com.pelrevan.camera.Util.PUtil.dip2px(LiveBroadcastActivity.this, 220);
        // The wake lock is only created here; onResume and onPause acquire and release it, and
        // both skip the step when the power service was unavailable.
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "WakeLock");
        }
        // The rest of the setup needs the course ware. The cart button shows only when
        // getIsLiveShop() is 1 and stays INVISIBLE otherwise, so it keeps its space in the layout.
        if (mCourseDetailEntity != null) {
            //购物车
            if (mCourseDetailEntity.getData().getIsLiveShop() == 1) {
                binding.ImgBuyCar.setVisibility(View.VISIBLE);
            } else {
                binding.ImgBuyCar.setVisibility(View.INVISIBLE);
            }
            if (mCourseDetailEntity != null) {
                isparised = mCourseDetailEntity.getData().isPraise();
                parisenum = mCourseDetailEntity.getData().getPraiseCount();
                sharenum = mCourseDetailEntity.getData().getShareCount();
            }
            // The like icon and counts start from the server values; praiseCourseWare updates them
            // after each successful toggle.
            if (isparised) {
                binding.ImgLike.setImageResource(R.drawable.icon_live_broadcast_like_true);
            } else {
                binding.ImgLike.setImageResource(R.drawable.icon_live_broadcast_like);
            }
            binding.tvLikenum.setText("" + parisenum);
            binding.tvShare.setText("" + sharenum);
            if (mCourseDetailEntity != null) {
                Log.i("Lin", "封面: " + EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCover());
                // The cover is loaded as a bitmap and blurred into the bottom background image.
                Glide.with(this).load(EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCover()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        blur(resource, binding.ivBottomimage);
                    }
                });
            }
            Log.i("Lin", "屏幕宽: " + screenwidth);
            // On keyboard show or hide, the chat jumps to its last message so the newest line
            // stays visible above the keyboard.
            SoftKeyBoardListener.setListener(getWindow().getDecorView(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    if (liveBraodcastChatAdapter.getDatas().size() > 0) {
                        // 0x80000000 is Integer.MIN_VALUE, which LinearLayoutManager treats as its
                        // INVALID_OFFSET, so the call only scrolls far enough to bring the last
                        // item into view.
                        livelinearLayoutManager.scrollToPositionWithOffset(liveBraodcastChatAdapter.getItemCount() - 1, 0x80000000);
                    }
                    Log.i("Lin", "keyBoardShow: " + height);
                }

                @Override
                public void keyBoardHide(int height) {
                    // Hiding the keyboard also closes the portrait chat dialog, so the input box
                    // never floats without a keyboard under it.
                    if (verticaledittextDialog != null) {
                        verticaledittextDialog.dismiss();
                    }
                    if (liveBraodcastChatAdapter.getDatas().size() > 0) {
                        livelinearLayoutManager.scrollToPositionWithOffset(liveBraodcastChatAdapter.getItemCount() - 1, 0x80000000);
                    }
                }
            });
            // Course ware type "3" fills the whole area with video and hides the camera box and
            // the big-screen button; every other type gets the 220 dp box below a 70 dp margin.
            if (mCourseDetailEntity.getData().getCourseWareType().equals("3")) {
                RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                binding.rlVideo.setLayoutParams(linearParams);
                binding.videoHorizontalCameraContainerR.setVisibility(View.GONE);
                binding.ivBigscreen.setVisibility(View.GONE);
            } else {
                RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, com.pelrevan.camera.Util.PUtil.dip2px(LiveBroadcastActivity.this, 220));
                linearParams.topMargin = com.pelrevan.camera.Util.PUtil.dip2px(LiveBroadcastActivity.this, 70);
                binding.rlVideo.setLayoutParams(linearParams);
                binding.videoHorizontalCameraContainerR.setVisibility(View.VISIBLE);
                binding.ivBigscreen.setVisibility(View.VISIBLE);
            }
            binding.rlVideo.setVisibility(View.VISIBLE);
        }
    }

    private void initchat() {
        // Chat list, newest message at the bottom. The list starts with eight blank TalkMsgEntity
        // entries, and groupMsg messages are appended after them.
        livelinearLayoutManager = new LinearLayoutManager(this);
        livelinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        liveBraodcastChatAdapter = new LiveBraodcastChatAdapter(this);
        binding.recycChat.setLayoutManager(livelinearLayoutManager);
        binding.recycChat.setAdapter(liveBraodcastChatAdapter);
        List<TalkMsgEntity> mlist = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            mlist.add(new TalkMsgEntity());
        }
        liveBraodcastChatAdapter.setDatas(mlist);
        // New chat rows slide up with a light overshoot of 0.5.
        SlideInUpAnimator animator = new SlideInUpAnimator(new OvershootInterpolator(0.5f));
        binding.recycChat.setItemAnimator(animator);
    }

    /*添加商品弹窗*/
    private void popupinit() {
        // Builds two goods popups, one per orientation, each with its own two-column staggered
        // grid and adapter; getliveshoplist fills and shows the one matching isvertical.
        popupBuycarGoods = new PopupBuycarGoods(this);
        myspringview = popupBuycarGoods.getMyspringview();
        recyc_goods = popupBuycarGoods.getRecyc_goods();
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        liveGoodsAdapter = new LiveGoodsAdapter(this);
        recyc_goods.setAdapter(liveGoodsAdapter);
        recyc_goods.setLayoutManager(staggeredGridLayoutManager);
        liveGoodsAdapter.setOnClickListener(new LiveGoodsAdapter.OnClickListener() {
            @Override
            public void onClickListener(int pos) {
                // The link passed on as liveurl is getDocPlay() when set, otherwise the base URL
                // plus getSourceUrl(), so the next page can keep showing the stream.
                String mUrl = null;
                if (!TextUtils.isEmpty(mCourseDetailEntity.getData().getDocPlay())) {
                    mUrl = mCourseDetailEntity.getData().getDocPlay();
                } else {
                    mUrl = AppConstant.getBaseUrl(getApplicationContext()) + mCourseDetailEntity.getData().getSourceUrl();
                }
                // Shop type "1" opens H5PayCourseActivity for a course, and "2" opens the goods web
                // page under the stored domain. Other types do nothing.
                if (liveGoodsAdapter.getDatas().get(pos).getShopType().equals("1")) {
                    if (liveGoodsAdapter.getDatas().get(pos).getShopInfoType().equals("1")) {
                    } else if (liveGoodsAdapter.getDatas().get(pos).getShopInfoType().equals("3")) {

                    } else if (liveGoodsAdapter.getDatas().get(pos).getShopInfoType().equals("2")) {

                    } else if (liveGoodsAdapter.getDatas().get(pos).getShopInfoType().equals("4")) {
                    }
                    //课程
                    Bundle bundle = new Bundle();
                    // For a course item, the shop id goes in as courseid with courseType "1", and
                    // liveurl is added only when it is not empty.
                    bundle.putInt("courseid", liveGoodsAdapter.getDatas().get(pos).getShopId());
                    bundle.putString("courseType", "1");
                    if (!TextUtils.isEmpty(mUrl)) {
                        bundle.putString("liveurl", mUrl);
                    }
                    AppTools.startForwardActivity(LiveBroadcastActivity.this, H5PayCourseActivity.class, bundle, false);
                } else if (liveGoodsAdapter.getDatas().get(pos).getShopType().equals("2")) {
                    //商品
                    String domain = (String) SharePreUtil.getData(LiveBroadcastActivity.this, AppConstant.DOMAIN, "");
                    // Goods detail pages are built under the domain stored in shared preferences;
                    // with no stored domain, the host part is empty.
                    String detailUrl = "https://" + domain + "/shop/item.html?itemid=" + liveGoodsAdapter.getDatas().get(pos).getShopId();
                    startActivity(new Intent(LiveBroadcastActivity.this, H5GoodsDetailActivity.class).putExtra("weburl", detailUrl).putExtra("liveurl", mUrl).putExtra("goodsId", liveGoodsAdapter.getDatas().get(pos).getShopId()));
                }
            }

            @Override
            public void onMoreClickListener(LiveGoodsBean bean, ImageView dianzan, int type) {

            }
        });
        // Portrait twin of the popup above: same click rules, but it reads items from
        // liveGoodsAdapterVartical.
        popupBuyGoodsVartical = new PopupBuyGoodsVartical(this);
        myspringviewVartical = popupBuyGoodsVartical.getMyspringview();
        recyc_goodsVartical = popupBuyGoodsVartical.getRecyc_goods();
        staggeredGridLayoutManagerVartical = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        liveGoodsAdapterVartical = new LiveGoodsAdapter(this);
        recyc_goodsVartical.setAdapter(liveGoodsAdapterVartical);
        recyc_goodsVartical.setLayoutManager(staggeredGridLayoutManagerVartical);
        liveGoodsAdapterVartical.setOnClickListener(new LiveGoodsAdapter.OnClickListener() {
            @Override
            public void onClickListener(int pos) {
                String mUrl = null;
                if (!TextUtils.isEmpty(mCourseDetailEntity.getData().getDocPlay())) {
                    mUrl = mCourseDetailEntity.getData().getDocPlay();
                } else {
                    mUrl = AppConstant.getBaseUrl(getApplicationContext()) + mCourseDetailEntity.getData().getSourceUrl();
                }
                if (liveGoodsAdapterVartical.getDatas().get(pos).getShopType().equals("1")) {
                    if (liveGoodsAdapterVartical.getDatas().get(pos).getShopInfoType().equals("1")) {
                    } else if (liveGoodsAdapterVartical.getDatas().get(pos).getShopInfoType().equals("3")) {

                    } else if (liveGoodsAdapterVartical.getDatas().get(pos).getShopInfoType().equals("2")) {

                    } else if (liveGoodsAdapterVartical.getDatas().get(pos).getShopInfoType().equals("4")) {
                    }
                    //课程
                    Bundle bundle = new Bundle();
                    bundle.putInt("courseid", liveGoodsAdapterVartical.getDatas().get(pos).getShopId());
                    bundle.putString("courseType", "1");
                    if (!TextUtils.isEmpty(mUrl)) {
                        bundle.putString("liveurl", mUrl);
                    }
                    AppTools.startForwardActivity(LiveBroadcastActivity.this, H5PayCourseActivity.class, bundle, false);
                } else if (liveGoodsAdapterVartical.getDatas().get(pos).getShopType().equals("2")) {
                    //商品
                    String domain = (String) SharePreUtil.getData(LiveBroadcastActivity.this, AppConstant.DOMAIN, "");
                    String detailUrl = "https://" + domain + "/shop/item.html?itemid=" + liveGoodsAdapterVartical.getDatas().get(pos).getShopId();
                    startActivity(new Intent(LiveBroadcastActivity.this, H5GoodsDetailActivity.class).putExtra("weburl", detailUrl).putExtra("liveurl", mUrl).putExtra("goodsId", liveGoodsAdapterVartical.getDatas().get(pos).getShopId()));
                }
            }

            @Override
            public void onMoreClickListener(LiveGoodsBean bean, ImageView dianzan, int type) {

            }
        });

    }

    /*检查观看权限*/
    protected void checkUserViewRight() {
        // Asks the server whether the user may watch this course ware (sent with projectid 12).
        // Only the success path starts playback setup; both paths copy getRtcPlay() into
        // pullBranchUrl_Rtc.
        GetRequest getRequest = EasyHttp.get("/api/course/checkUserViewRight");
        getRequest.params("courseWareId", "" + cwid);
        getRequest.params("courseId", "" + mCourseDetailEntity.getData().getCourseId());
        getRequest.params("projectid", "12");
        getRequest.execute(new SimpleCallBack<CheckUserViewRightEntity>() {
            @Override
            public void onError(ApiException e) {
                // On failure the server message is shown as a toast and no player is set up.
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                pullBranchUrl_Rtc = mCourseDetailEntity.getData().getRtcPlay();
                Log.d("--->", "pullBranchUrl_Rtc:" + pullBranchUrl_Rtc);
                Toast.makeText(LiveBroadcastActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(CheckUserViewRightEntity courseListEntity) {
                pullBranchUrl_Rtc = mCourseDetailEntity.getData().getRtcPlay();
                Log.d("--->", "pullBranchUrl_Rtc:" + pullBranchUrl_Rtc);
                // The null check registers the connectivity receiver at most once even if this
                // request repeats; onDestroy unregisters it.
                try {
                    if (netChangeReceiver == null) {
                        netChangeReceiver = new NetBroadcastReceiver();
                        registerReceiver(netChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //获取声网token
                getAgoraToken();
            }
        });
    }

    /*上下架时的购物列表*/
    private void getliveshoplist() {
        // Fetches the goods currently listed for this course ware and shows them in the popup for
        // the current orientation.
        GetRequest getRequest = EasyHttp.get("/api/course/getPushWareLiveShopList");
        getRequest.params("courseWareId", "" + mCourseDetailEntity.getData().getCourseWareId());

        getRequest.execute(new ExSimpleCallBack<LiveShopGoodsEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(LiveShopGoodsEntity response) {
                LLog.w("CourseByIdWaresEntity response: " + new Gson().toJson(response));
                if (isvertical) {
                    liveGoodsAdapterVartical.setDatas(response.getData());
                    popupBuyGoodsVartical.show(getWindow().getDecorView());
                } else {
                    liveGoodsAdapter.setDatas(response.getData());
                    popupBuycarGoods.show(getWindow().getDecorView());
                }
            }
        });
    }

    /*点赞*/
    private void praiseCourseWare(int cwid) {
        // Toggles the like on the server (sent with projectid 14); the response body is not read.
        GetRequest getRequest = EasyHttp.get("/api/course/praiseCourseWare");
        getRequest.params("courseWareId", "" + cwid);
        getRequest.params("projectid", "14");
        getRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String courseListEntity) {
                // Local state flips only after the server answers. With isparised false and 12
                // likes, a success shows the filled icon and 13; the next success goes back to 12
                // and the empty icon.
                isparised = !isparised;
                if (isparised) {
                    parisenum++;
                    binding.ImgLike.setImageResource(R.drawable.icon_live_broadcast_like_true);
                } else {
                    parisenum--;
                    binding.ImgLike.setImageResource(R.drawable.icon_live_broadcast_like);
                }
                binding.tvLikenum.setText("" + parisenum);
            }
        });
    }

    //获取声网token
    protected void getAgoraToken() {
        // Posts cwId as JSON with projectid 12. The returned token is not read here; success only
        // triggers the player setup, and failure is only logged.
        PostRequest getRequest = EasyHttp.post("/api/webchat/getAgoraToken");
        getRequest.json("cwId", "" + cwid);
        getRequest.params("projectid", "12");
        getRequest.execute(new SimpleCallBack<AgraTokenEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AgraTokenEntity talkResp) {
                // Sets the first state from the clock, then acts on it.
                initLiveStatus();
                active_according_to_status();

            }
        });
    }

    CourseWareInfoEntity mCourseDetailEntity;

    /**
     * 初始化课件播放
     */
    private void initLiveStatus() {
        // Runs only while live_state_current is -1, so a repeated token response does not build a
        // second pair of controllers.
        if (live_state_current == -1) {
            startTimeStamp = mCourseDetailEntity.getData().getGmtCourseStartTimeStamp();
            endTimeStamp = mCourseDetailEntity.getData().getGmtCourseEndTimeStamp();
            // If the server stamp is 1,000,500 and the local clock reads 1,000,000, the offset is
            // 500, and getServicetTimeStamp keeps adding 500 to local time from then on.
            d_ValueTimeStamp = mCourseDetailEntity.getData().getTimeStamp() - System.currentTimeMillis();
            LLog.w(" System.currentTimeMillis():  " + System.currentTimeMillis());
            LLog.w(" d_ValueTimeStamp:  " + d_ValueTimeStamp);
            LLog.w(" getServicetTimeStamp:  " + getServicetTimeStamp());
            // The live controller plays the main stream into the horizontal container, with the
            // right container for the camera; it reports position toggles and desktop status back
            // to this activity.
            liveController = new LiveController2(video_HorizontalContainer, video_HorizontalCameraContainer_R, LiveBroadcastActivity.this,
                    this, LiveBroadcastActivity.this, new HideEditTextListener());
            liveController.init();
            // An external play address (getDocPlay) wins; otherwise the stream is the base URL
            // plus getSourceUrl().
            if (!TextUtils.isEmpty(mCourseDetailEntity.getData().getDocPlay())) {
                Log.i("Lin", "app外直播课地址: " + mCourseDetailEntity.getData().getDocPlay());
                liveController.setDataSource(mCourseDetailEntity.getData().getDocPlay(), mCourseDetailEntity.getData().getCourseWareName());
            } else {
                Log.i("Lin", "app直播课地址: " + AppConstant.getBaseUrl(getApplicationContext()) + mCourseDetailEntity.getData().getSourceUrl());
                liveController.setDataSource(AppConstant.getBaseUrl(getApplicationContext()) + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
            }
            liveController.setLiveCameraPositionToggleListener(this);
            livePlayerEventListener = new LivePlayerEventListener();
            liveController.setOnPlayerEventListener(livePlayerEventListener);
            Log.d("分辨率", SharePreUtil.getStringData(LiveBroadcastActivity.this, "liveScale"));
            // A second controller plays the camera stream (getCamPlay) and starts with its loading
            // cover shown.
            liveCameraController = new LiveCameraController(video_HorizontalContainer, video_HorizontalCameraContainer_R, null, null, this);
            liveCameraController.init();
            liveCameraController.setDataSource(mCourseDetailEntity.getData().getCamPlay(), mCourseDetailEntity.getData().getCourseWareName());
            liveCameraController.addLoadding();
            Log.i("Lin", "liveCameraController.mVideoContainer.getWidth(): " + liveController.mVideoContainer.getWidth());
            Log.i("Lin", "liveCameraController.mVideoContainer.getHeight(): " + liveController.mVideoContainer.getHeight());
            Log.i("Lin", "xxxwidth: " + liveController.mVideoContainerW);
            Log.i("Lin", "xxxheight: " + liveController.mVideoContainerH);
            // The second call replaces the first, leaving the live video at MATCH_PARENT.
            liveController.setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT);
            liveController.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
            // Chooses the first state. Past the end by more than 30 minutes (1000 * 60 * 30 =
            // 1,800,000 ms) goes to playback handling; past the end by less gives state 2; inside
            // [start, end] gives state 1; before the start gives state 0.
            if (getServicetTimeStamp() > endTimeStamp) {
                if (getServicetTimeStamp() > endTimeStamp + 1000 * 60 * 30) {
                    handle_playBack_Time();
                } else {
                    live_state_current = 2;
                }
                return;
            }
            if (getServicetTimeStamp() >= startTimeStamp && getServicetTimeStamp() <= endTimeStamp) {
                live_state_current = 1;
                isStartCourse = true;
                return;
            }
            if (getServicetTimeStamp() < startTimeStamp) {
                isStartCourse = false;
                live_state_current = 0;
                // Starts the per-second 517 countdown to the course start.
                mHandler.sendEmptyMessage(517);
            }
        }
    }

    @Override
    public long getCurrentTime() {
        return 0;
    }

    @Override
    protected int getplayEnd() {
        return 0;
    }

    @Override
    protected int getplayStart() {
        return 0;
    }

    @Override
    public long getServicetTimeStamp() {
        // Local time shifted by the offset fixed in initLiveStatus; every start, end and playback
        // comparison in this activity uses it.
        return d_ValueTimeStamp + System.currentTimeMillis();
    }

    @Override
    public void onClick(View view) {
        // Dispatches the clicks registered in initView by view id; ids not listed fall to default
        // and are ignored.
        switch (view.getId()) {
            case R.id.Img_like:
                praiseCourseWare(cwid);
                break;
            case R.id.Img_close:
                // In portrait the close button leaves the activity; in landscape it only rotates
                // back to portrait, and onConfigurationChanged then restores the portrait layout.
                if (isvertical) {
                    finish();
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.Img_share:
                // The share popup is built once and reused. Both poster callbacks pass only the id
                // on to createPoster, where it becomes the QR content.
                if (mPopupView == null) {
                    mPopupView = new PopupWindowShareList2(this, mCourseDetailEntity.getData().getCourseWareName(),
                            mCourseDetailEntity.getData().getIntroduce(), mCourseDetailEntity.getData().getCover(), mCourseDetailEntity.getData().getCourseWareType(), mCourseDetailEntity.getData().getCourseWareId());
                    mPopupView.setOnCreatePoster(new PopupWindowShareList2.onCreatePoster() {
                        @Override
                        public void onCreatePoster(String id) {
                            createPoster(id);
                        }

                        @Override
                        public void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean courseWareInfo, String id) {
                            createPoster(id);
                        }
                    });
                }
                new XPopup.Builder(this)
                        .asCustom(mPopupView)
                        .show();
                break;
            case R.id.et_msg:
                // Landscape uses its own chat dialog, built on first use, with the input row sized
                // to the full screen width and 48 dp high.
                if (!isvertical) {
                    if (edittextDialogbuilder == null) {
                        edittextDialogbuilder = new EdittextDialog.Builder(LiveBroadcastActivity.this);
                        edittextDialog = edittextDialogbuilder.create();
                        edittextDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                        ll_allitem = edittextDialogbuilder.getLl_allitem();
                        et_dialog = edittextDialogbuilder.getEt_dialog();
                        iv_expression = edittextDialogbuilder.getIv_expression();
                        tv_send = edittextDialogbuilder.getTv_send();
                        Log.i("Lin", "高度PUtil.getScreenW(LiveBroadcastActivity.this): " + com.pelrevan.camera.Util.PUtil.getScreenW(LiveBroadcastActivity.this));
                        Log.i("Lin", "高度getBarHeight(this): " + getBarHeight(this));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(com.pelrevan.camera.Util.PUtil.getScreenW(LiveBroadcastActivity.this), com.pelrevan.camera.Util.PUtil.dip2px(LiveBroadcastActivity.this, 48f));
                        ll_allitem.setLayoutParams(layoutParams);
                        et_dialog.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                // Sends only when the IME action is send and the text is not
                                // empty. Returning false leaves the rest of the editor action to
                                // the default handling.
                                if (actionId == EditorInfo.IME_ACTION_SEND && !TextUtils.isEmpty(v.getText())) {
                                    sendChartMsg(v.getText().toString());
                                    et_dialog.setText("");
                                    edittextDialog.dismiss();
                                }
                                return false;
                            }
                        });
                        // Closing the dialog by any route hides the keyboard that was opened for
                        // its field.
                        edittextDialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
                            @Override
                            public void dismissListener() {
                                closeKeybord(et_dialog, LiveBroadcastActivity.this);
                            }
                        });

                        iv_expression.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        tv_send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(et_dialog.getText())) {
                                    sendChartMsg(et_dialog.getText().toString());
                                    et_dialog.setText("");
                                    edittextDialog.dismiss();
                                }
                            }
                        });
                    }
                    edittextDialog.show();
                    openKeybord(et_dialog, this);

                } else {
                    // Portrait dialog: same build-once pattern and the same send rules, kept in
                    // separate fields so each orientation keeps its own dialog and text.
                    if (verticaledittextDialogbuilder == null) {
                        verticaledittextDialogbuilder = new EdittextDialog.Builder(LiveBroadcastActivity.this);
                        verticaledittextDialog = verticaledittextDialogbuilder.create();
                        verticaledittextDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                        verticalll_allitem = verticaledittextDialogbuilder.getLl_allitem();
                        verticalet_dialog = verticaledittextDialogbuilder.getEt_dialog();
                        verticaliv_expression = verticaledittextDialogbuilder.getIv_expression();
                        verticaltv_send = verticaledittextDialogbuilder.getTv_send();
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(com.pelrevan.camera.Util.PUtil.getScreenW(LiveBroadcastActivity.this), com.pelrevan.camera.Util.PUtil.dip2px(LiveBroadcastActivity.this, 48f));
                        verticalll_allitem.setLayoutParams(layoutParams);
                        verticalet_dialog.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                            @Override
                            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                if (actionId == EditorInfo.IME_ACTION_SEND && !TextUtils.isEmpty(v.getText())) {
                                    sendChartMsg(v.getText().toString());
                                    verticalet_dialog.setText("");
                                    verticaledittextDialog.dismiss();
                                }
                                return false;
                            }
                        });
                        verticaledittextDialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
                            @Override
                            public void dismissListener() {
                                closeKeybord(verticalet_dialog, LiveBroadcastActivity.this);
                            }
                        });

                        verticaltv_send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!TextUtils.isEmpty(verticalet_dialog.getText())) {
                                    sendChartMsg(verticalet_dialog.getText().toString());
                                    verticalet_dialog.setText("");
                                    verticaledittextDialog.dismiss();
                                }
                            }
                        });
                    }
                    verticaledittextDialog.show();
                    openKeybord(verticalet_dialog, this);
                }
                break;
            case R.id.Img_buyCar:
                getliveshoplist();
                break;
            case R.id.iv_bigscreen:
                // Forcing landscape makes the system call onConfigurationChanged, which applies
                // the full-screen layout.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;

            case R.id.iv_chatswitch:
                // Toggles the chat panel between VISIBLE and INVISIBLE and swaps the button icon
                // to match the next action.
                if (openchat) {
                    openchat = !openchat;
                    binding.llChat.setVisibility(View.INVISIBLE);
                    binding.ivChatswitch.setImageResource(R.drawable.icon_live_broadcast_open);
                } else {
                    openchat = !openchat;
                    binding.llChat.setVisibility(View.VISIBLE);
                    binding.ivChatswitch.setImageResource(R.drawable.icon_live_broadcast_clear);
                }
                break;

            default:
                break;
        }
    }

    /*生成海报*/
    public void createPoster(String qrurl) {
        // Clears the previous cards, fills six poster layouts with the same QR content, then posts
        // 0x1233 from a one-shot Timer 500 ms later; the Timer thread only sends the message, so
        // the drawing runs on mHandler's looper.
        viewGroups.clear();
        View poster_one = getLayoutInflater().inflate(R.layout.layout_poster_one, null);
        View poster_two = getLayoutInflater().inflate(R.layout.layout_poster_two, null);
        View poster_three = getLayoutInflater().inflate(R.layout.layout_poster_three, null);
        View poster_four = getLayoutInflater().inflate(R.layout.layout_poster_four, null);
        View poster_five = getLayoutInflater().inflate(R.layout.layout_poster_five, null);
        View poster_six = getLayoutInflater().inflate(R.layout.layout_poster_six, null);
        createPosterPage(poster_one, qrurl);
        createPosterPage(poster_two, qrurl);
        createPosterPage(poster_three, qrurl);
        createPosterPage(poster_four, qrurl);
        createPosterPage(poster_five, qrurl);
        createPosterPage(poster_six, qrurl);
        // The Timer cancels itself after its single run, so its thread does not stay alive.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0x1233);
                timer.cancel();
            }
        }, 500);
    }

    public void createPosterPage(View page, String qrurl) {
        // Reads the avatar and name of the signed-in user held in the setting AppConstant; that
        // entity has to be loaded before a poster is made.
        String myavatar = com.pelrevan.camera.setting.AppConstant.userInfoEntity.getData().getHeadPortrait();
        // Shows the real name when set, otherwise the nickname, otherwise an empty string.
        String myname = TextUtils.isEmpty(com.pelrevan.camera.setting.AppConstant.userInfoEntity.getData().getRealName()) ? (TextUtils.isEmpty(com.pelrevan.camera.setting.AppConstant.userInfoEntity.getData().getNickname()) ? "" : com.pelrevan.camera.setting.AppConstant.userInfoEntity.getData().getNickname()) : com.pelrevan.camera.setting.AppConstant.userInfoEntity.getData().getRealName();
        RelativeLayout card = page.findViewById(R.id.rl_poster);
        RoundImageView myheadpic = page.findViewById(R.id.riv_myavatar);
        TextView tv_myname = page.findViewById(R.id.tv_myname);
        TextView tv_title = page.findViewById(R.id.tv_title);
        ImageView tv_coursebackground = page.findViewById(R.id.tv_coursebackground);
        TextView tv_intro = page.findViewById(R.id.tv_intro);
        ImageView im_qrcode = page.findViewById(R.id.iv_course_qrcode);
        // A null, empty or non-"svg" avatar path goes through Glide; SVG paths are drawn with
        // Sharp, using the text cached in MyApplication under the full URL and downloading it only
        // on a cache miss.
        if (myavatar == null || myavatar.equals("") || !myavatar.contains("svg")) {
            GlideUtils.load(this, EasyHttp.getBaseUrl() + myavatar).dontAnimate().centerCrop().into(myheadpic);
        } else {
            //进行svg加载
            if (MyApplication.getInstance().getDate(false, EasyHttp.getBaseUrl() + myavatar) == null) {
                getdownloadsvgstr(EasyHttp.getBaseUrl() + myavatar, myheadpic);
            } else {
                Sharp.loadString((String) MyApplication.getInstance().getDate(false, EasyHttp.getBaseUrl() + myavatar)).into(myheadpic);
            }
        }
        tv_myname.setText(myname);
        tv_title.setText(mCourseDetailEntity.getData().getCourseWareName());
        tv_intro.setText(mCourseDetailEntity.getData().getIntroduce());
        GlideUtils.load(this, EasyHttp.getBaseUrl() + mCourseDetailEntity.getData().getCover()).dontAnimate().centerCrop().into(tv_coursebackground);
        // createPoster clears viewGroups and the 0x1233 step clears viewList, so each call shows
        // only its own six cards.
        viewGroups.add(card);
        //创建二维码
        im_qrcode.setImageBitmap(ZXingUtils.createQRImage(qrurl, PUtil.dip2px(this, 80), PUtil.dip2px(this, 80), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon)));
    }

    List<ImageView> viewList = new ArrayList<>();
    List<RelativeLayout> viewGroups = new ArrayList<>();
    RelativeLayout rl_viewpager;
    TextView tv_save;
    ViewPager mviewPager;
    /**
     * Pages are the snapshot ImageViews themselves: instantiateItem adds the view at that position
     * to the container and returns it, and destroyItem removes it.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity check works because instantiateItem returns the page view as its key
            // object.
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }
    };

    @SuppressLint("CheckResult")
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // Asks for storage read and write permission through the RxPermissions instance held by
        // liveHelper, then saves the bitmap. If either is denied, only a failure toast is shown.
        liveHelper.rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {//同意
                            //授权成功，处理自己的事件
                            // 首先保存图片
                            File appDir = new File(Environment.getExternalStorageDirectory(), "wxsj");
                            if (!appDir.exists()) {
                                appDir.mkdir();
                            }
                            // File names carry the current millisecond time, so consecutive saves
                            // do not overwrite one another.
                            String fileName = "wxsj" + System.currentTimeMillis() + ".jpg";
                            File file = new File(appDir, fileName);
                            FileOutputStream fos = null;
                            try {
                                fos = new FileOutputStream(file);
                                // JPEG at quality 100 is written into the wxsj folder under
                                // external storage; on any write error a toast is shown and
                                // nothing is added to the gallery.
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
                            String s = file.getAbsolutePath();
                            try {
                                // insertImage copies the file into the media store as a new image,
                                // so the temporary file is deleted afterwards; if the file cannot
                                // be found, a failure toast is shown.
                                MediaStore.Images.Media.insertImage(context.getContentResolver(), s, fileName, null);
                                FileUtils.delete(file);
                            } catch (FileNotFoundException e) {
                                Log.e("333", e.getMessage());
                                e.printStackTrace();
                                Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(context, "保存图片成功", Toast.LENGTH_SHORT).show();
                        } else {//拒绝
                            Toast.makeText(context, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /*下载svg*/
    private void getdownloadsvgstr(final String svgpath, ImageView mImageView) {
        // Downloads the SVG text on a new thread, caches it under its URL so later posters skip
        // the download, and renders it into the given ImageView; any failure is only printed.
        Runnable networkTask = new Runnable() {
            @Override
            public void run() {
                // 在这里进行 http request.网络请求相关操作
                try {
                    String output = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath, output);
                    //进行svg加载
                    Sharp.loadString(output).into(mImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Thread threadSvg = new Thread(networkTask);
        threadSvg.start();
    }

    public String getFromUrl(String urlString) throws Exception {
        // Reads the whole response body as text. The reader is closed by try-with-resources and
        // the connection is disconnected in finally, even when reading throws.
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
            StringBuilder buffer = new StringBuilder();
            String line = "";
            while ((line = reader.readLine()) != null) {
                // Each line gets "\n" appended, including the last, so a body of lines a and b
                // comes back as "a\nb\n".
                buffer.append(line).append("\n");
            }
            return buffer.toString();
        } finally {
            connection.disconnect();
        }
    }

    @Override
    protected void sHandleMessage(int msg) {
        // Handles the timer ticks. Each tick removes its own pending code first, so only one copy
        // stays queued however many paths posted it.
        switch (msg) {
            case 517:
                mHandler.removeMessages(517);
                // Milliseconds left before the course start on the server clock; 0 still counts as
                // waiting.
                long surplus_time = startTimeStamp - getServicetTimeStamp();
                if (surplus_time >= 0) {
                    LLog.w("剩余时间  " + surplus_time);
                    if (!isLiveing) {
                        handleStatus(true, -1, surplus_time);
                    } else {
                        if (liveController != null) {
                            liveController.addLoadding(this);
                            ((TextView) liveController.getLoaddingTip()).setText("老师已进入直播间，正在准备资料…");
                        }
                        handleStatus(false, -1, surplus_time);
                    }
                    // While waiting, the check repeats every second until surplus_time goes
                    // negative.
                    mHandler.sendEmptyMessageDelayed(517, 1000);
                } else if (surplus_time < 0) {
                    // Start time reached: the state becomes live, both players start, the status
                    // cover hides and the live branch of active_according_to_status runs.
                    live_state_current = 1;
                    if (liveController != null) liveController.play();
                    if (liveCameraController != null) liveCameraController.play();
                    handleStatus(false, -1, "");
                    active_according_to_status();

                }
                break;
            // Pauses the main and camera players, but only those currently playing.
            case 322:
                /*直播课程*/
                if (this.liveController != null && this.liveController.mAssist != null && this.liveController.mAssist.isPlaying()) {
                    this.liveController.pause();
                }
                /*右侧摄像头*/
                if (this.liveCameraController != null && this.liveCameraController.mAssist != null && this.liveCameraController.mAssist.isPlaying()) {
                    this.liveCameraController.pause();
                }
                break;
            case 547:
                // Stops once the server clock is past the end; before that, this case only logs
                // the two times.
                mHandler.removeMessages(547);
                LLog.w("getServicetTimeStamp():  " + getServicetTimeStamp());
                LLog.w("endTimeStamp:  " + endTimeStamp);
                if (getServicetTimeStamp() > endTimeStamp) {
                    return;
                }
                break;
            // Countdown to the playback window start, shown on the live status cover and on the
            // recording controller as text from StringUtils.getSurplussTime.
            case 519:
                mHandler.removeMessages(519);
                long surplus_time2 = startBackTimeStamp - getServicetTimeStamp();
                if (surplus_time2 >= 0) {
                    String countDown = StringUtils.getSurplussTime(surplus_time2);
                    handleStatus(true, 2, surplus_time2);
                    if (recordingController != null) recordingController.handleStatus(true, 2, countDown);
                    mHandler.sendEmptyMessageDelayed(519, 1000);
                } else {
                    // Window reached: state 4 is set, both covers hide, and the course info is
                    // fetched again; its response re-runs handle_playBack_Time and
                    // active_according_to_status.
                    live_state_current = 4;
                    handleStatus(false, 2, "");
                    if (recordingController != null) recordingController.handleStatus(false, 2, "");
                    endCourseWareDetail();
                }
                break;
            // Ticks every second until endBackTimeStamp; after that, the state becomes 6 and the
            // ended message is shown.
            case 520:
                mHandler.removeMessages(520);
                long to_end_time = endBackTimeStamp - getServicetTimeStamp();
                if (to_end_time >= 0) {
                    mHandler.sendEmptyMessageDelayed(520, 1000);
                } else {
                    live_state_current = 6;
                    active_according_to_status();
                }
                break;
            // Posted 10 s after state 2 starts. If the live player is playing by then, the course
            // counts as live; otherwise the playback window decides the state. Either way the new
            // state is acted on.
            case 521:
                if (liveController != null && liveController.mAssist.isPlaying()) {
                    live_state_current = 1;
                    mHandler.removeMessages(521);
                    handleStatus(false, -1, "");
                } else {
                    //含有回顾时直播结束时间自动叠加的时间
                    handle_playBack_Time();
                }
                active_according_to_status();
                break;
            default:
                break;
        }
    }

    /**
     * 处理收到的聊天室消息
     **/
    @Override
    protected void onGetMessage(String tag, Object object) {
        // Handles chat-room messages by tag; tags with empty cases are accepted and ignored, and
        // unknown tags fall to default.
        switch (tag) {
            case "allow_raise":
                break;
            case "init":
                // Takes the camera list and the online count from the talkInitEntity field, so
                // that field has to be filled before this tag arrives.
                talk_cameraList = talkInitEntity.getCamera_list();
                binding.tvPersonnum.setText(talkInitEntity.getOnline_count() + "人");
                break;
            case "close_camera_all":
                if (talkInitEntity != null)
                    talkInitEntity.getUserinfo().setRaise(false);
                break;
            case "repeat_login":
                break;
            case "open_camera":
                LLog.w("-------1 ");
                // Ignored once the state is past live.
                if (live_state_current > 1)
                    return;
                TalkOpenCameraEntity otherEntity = (TalkOpenCameraEntity) object;
                break;
            case "close_camera":
                break;
            case "gag":
                break;
            case "pushattachment":
                break;
            case "unpushattachment":
                break;
            case "take_off":
                break;
            case "chatlist":
                break;
            case "raise":
                break;
            case "set_notice":
                break;
            case "allCamera":
                Log.i("Lin", "偷窥bool_isTalking: " + bool_isTalking);
                break;
            case "closeSingleMic":
                break;
            case "checkin":
            case "startcheckin":
            case "recheckin":
                break;
            // Class over: stops the 547 checks and, if the server clock is already past the end,
            // fetches the course info to move into playback or ended.
            case "classover":
                LLog.w("classover");
                if (talkInitEntity != null)
                    talkInitEntity.getUserinfo().setRaise(false);
                mHandler.removeMessages(547);
                if (getServicetTimeStamp() > endTimeStamp)
                    endCourseWareDetail();
                break;
            // A user joined: updates the online count and slides in a banner with their avatar and
            // name.
            case "login":
                TalkLoginsEntity loginEntity = (TalkLoginsEntity) object;
                binding.tvPersonnum.setText(loginEntity.getOnline_count() + "人");
                initenteranim(loginEntity);
                break;
            case "leave":
                LLog.w("-----------------close_camera---------------------");
                TalkLeaveEntity leaveEntity = (TalkLeaveEntity) object;
                // Only the teacher's departure changes playback: isLiveing is cleared and the
                // loading cover shows the waiting tip. The online count is updated for any user
                // who leaves.
                if (leaveEntity.getUid() == mTeacherUid) {
                    isLiveing = false;
                    if (liveController != null) {
                        liveController.addLoadding(this);
                        ((TextView) liveController.getLoaddingTip()).setText("老师尚未进入教室，请耐心等待~");
                    }
                }
                binding.tvPersonnum.setText(leaveEntity.getOnline_count() + "人");
                break;
            case "groupMsg":
                // Appends the message and scrolls so the newest line is shown.
                TalkMsgEntity entity = (TalkMsgEntity) object;
                Log.i("Lin", "聊天内容: " + entity.getContent());
                liveBraodcastChatAdapter.addDatas(entity);
                livelinearLayoutManager.scrollToPositionWithOffset(liveBraodcastChatAdapter.getItemCount() - 1, 0x80000000);
                break;
            case "danmu":

                break;

            case "danmustop":

                break;
            // Blacklist messages toggle allowtalk.
            case "add_black_list":
                allowtalk = false;
                break;
            case "del_black_list":
                allowtalk = true;
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the latest course ware info after the live part ends (sent with projectid 14), so
     * the playback fields are current before the next state is chosen.
     */
    private void endCourseWareDetail() {
        GetRequest getRequest = EasyHttp.get("/api/course/getCourseWareInfo");
        getRequest.params("courseWareId", "" + cwid);
        getRequest.params("projectid", "14");

        getRequest.execute(new SimpleCallBack<CourseWareInfoEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // On failure the course is treated as ended with no playback.
                live_state_current = 6;
                active_according_to_status();
            }

            @Override
            public void onSuccess(CourseWareInfoEntity courseListEntity) {
                // The fresh entity replaces the one from the Intent before the playback window is
                // parsed.
                mCourseDetailEntity = courseListEntity;
                handle_playBack_Time();
                active_according_to_status();
            }
        });
    }

    /*处理回顾时间点*/
    private void handle_playBack_Time() {
        // Reads allowBackView to choose a playback state: 3 waiting for the window, 4 inside it, 5
        // with no window limit, 6 when no playback applies.
        String allowBackTimes = mCourseDetailEntity.getData().getAllowBackView();
        // Empty or null text gives state 6 and sets neither allow flag, so no recording controller
        // is built.
        if (TextUtils.isEmpty(allowBackTimes)) {
            live_state_current = 6;
            return;
        }
        LLog.w("--allowBackTimes  " + allowBackTimes);
        // Text with no comma counts as playback without a window limit (state 5).
        if (!TextUtils.isEmpty(allowBackTimes) && allowBackTimes.contains(",")) {
            String[] backTimeStamps = allowBackTimes.split(",");
            LLog.w("--backTimeStamps  " + backTimeStamps.length);
            // split drops trailing empty strings, so the text "," gives a length of 0 and falls to
            // unlimited playback.
            if (backTimeStamps.length == 0) {
                unLimitAllowBack = true;
                live_state_current = 5;
                return;
            }
            if (backTimeStamps[0] != null) {
                // For ["A","B"] the split gives ["A" and "B"]; the first entry loses "[" and
                // quotes, becoming A, which is converted with dateToStamp. An empty first entry
                // uses startTimeStamp.
                backTimeStamps[0] = backTimeStamps[0].replace("[", "").replace("\"", "").trim();
                if (TextUtils.isEmpty(backTimeStamps[0])) {
                    startBackTimeStamp = startTimeStamp;
                } else {
                    startBackTimeStamp = StringUtils.dateToStamp(backTimeStamps[0]);
                }
            }
            if (backTimeStamps.length < 2) {
                // With only one entry the end becomes startTimeStamp * 1.2, cast to long; for a
                // startTimeStamp of 1,000,000 that is 1,200,000.
                endBackTimeStamp = (long) (startTimeStamp * 1.2);
            } else if (backTimeStamps[1] != null) {
                // The second entry loses "]" and double quotes. If it is missing or nothing is left,
                // the end falls back to 1.2 times startTimeStamp.
                backTimeStamps[1] = backTimeStamps[1].replace("]", "").replace("\"", "").trim();
                if (TextUtils.isEmpty(backTimeStamps[1])) {
                    endBackTimeStamp = (long) (startTimeStamp * 1.2);
                } else {
                    endBackTimeStamp = StringUtils.dateToStamp(backTimeStamps[1]);
                }
            }
            LLog.w("getServicetTimeStamp(): " + getServicetTimeStamp());
            // Before the window gives state 3, past its end gives 6, inside it (ends included)
            // gives 4; states 3 and 4 also set limitAllowBack.
            if (getServicetTimeStamp() < startBackTimeStamp) {
                live_state_current = 3;
                limitAllowBack = true;
            } else if (getServicetTimeStamp() > endBackTimeStamp) {
                live_state_current = 6;
            } else {
                limitAllowBack = true;
                live_state_current = 4;
            }
        } else {
            // No comma means no window: unlimited playback, state 5.
            unLimitAllowBack = true;
            live_state_current = 5;
        }
    }

    /**
     * Acts on live_state_current. States 0, 1 and 2 drive the live players. Any other value stops
     * them, and may swap in recording controllers and start a playback tick or show the ended
     * message.
     */
    private void active_according_to_status() {
        LLog.w("live_state_current:  " + live_state_current);
        // Not started: schedules the 517 countdown and starts both live players so their covers
        // show, except for course ware type "5".
        if (live_state_current == 0) {//直播未开始
            mHandler.sendEmptyMessageDelayed(517, 1000);
            if (!"5".equals(mCourseDetailEntity.getData().getCourseWareType())) {
                if (liveController != null)
                    liveController.play();
                if (liveCameraController != null) {
                    liveCameraController.play();
                }
            }

        } else if (live_state_current == 2) {
            // Just after the end: both players keep running and the 521 check runs 10 s later.
            if (liveController != null) liveController.play();
            if (liveCameraController != null) liveCameraController.play();
            mHandler.sendEmptyMessageDelayed(521, 10000);
        } else if (live_state_current == 1) {//直播中
            // Live: the loading cover shows a tip that depends on whether the teacher is present,
            // and each player is started only if it is not already playing.
            if (liveController != null) {
                liveController.addLoadding(this);
                if (isLiveing) {
                    ((TextView) liveController.getLoaddingTip()).setText("老师已进入直播间，正在准备资料…");
                } else {
                    ((TextView) liveController.getLoaddingTip()).setText("老师尚未进入教室，请耐心等待~");
                }
            }
            if (liveController != null && !liveController.mAssist.isPlaying()) {
                liveController.play();
            }
            Log.i("Lin", "投屏的url: " + mCourseDetailEntity.getData().getHttpDocPlay());
            if (liveCameraController != null && !liveCameraController.mAssist.isPlaying()) {
                liveCameraController.play();
            }
            LLog.w("MSG_STUDY_ADD_LIVE_ATTEND");
            mHandler.removeMessages(533);
            // Math.random() * 30 cast to int gives 0 to 29, so 533 is posted after 0 to 29 whole
            // seconds; any pending 533 is removed first.
            mHandler.sendEmptyMessageDelayed(533, ((int) (Math.random() * 30)) * 1000);
        } else {
            // Leaving live: the 547 check stops, both live players pause, and the live controller
            // no longer reports player events here.
            mHandler.removeMessages(547);
            if (liveController != null) {
                liveController.pause();
                liveController.setOnPlayerEventListener(null);
            }
            if (liveCameraController != null) {
                liveCameraController.pause();
            }
            // When getIsTranscoding() is not 1, the live status cover shows a transcoding notice.
            if (mCourseDetailEntity != null && mCourseDetailEntity.getData().getIsTranscoding() != 1)
                handleStatus(true, 1, "视频正在转码中");
            if (bool_isTalking) {
                bool_isTalking = false;
            }
            // Remote camera views are hidden and emptied, then the map is cleared so no stale
            // renderer is reused.
            for (TalkInitEntity.CameraListBean cameraBean : talk_RendererMap.keySet()) {
                View view = talk_RendererMap.get(cameraBean);
                if (view != null) {
                    view.setVisibility(View.GONE);
                    FrameLayout fl_remote_video_render = view.findViewById(R.id.fl_remote_video_render);
                    fl_remote_video_render.removeAllViews();
                }

            }
            talk_RendererMap.clear();
            // Only when playback is allowed are the live controllers destroyed and nulled; errors
            // during destroy are swallowed so the swap still goes on.
            if (limitAllowBack || unLimitAllowBack) {
                try {
                    if (liveCameraController != null) {
                        liveCameraController.destroy();
                        liveCameraController = null;
                    }
                    if (liveController != null) {
                        liveController.destroy();
                        liveController = null;
                    }
                } catch (Exception e) {

                }

                // Recording controllers are built once; later state changes reuse them. The camera
                // recording plays in the right container and the main recording in the horizontal
                // one.
                if (recordingController == null) {
                    LLog.w(" -- create recordingController ----");
                    recordingCameraController = new LiveCameraController(video_HorizontalCameraContainer_R, LiveBroadcastActivity.this, new HideEditTextListener());
                    recordingCameraController.init();
                    recordingCameraController.setDataSource(AppConstant.getBaseUrl(LiveBroadcastActivity.this) + mCourseDetailEntity.getData().getCameraSourceUrl());
                    // The recording controller is told whether the screen is currently landscape.
                    boolean isLand = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                    recordingController = new RecordingController2(video_HorizontalContainer, recordingCameraController, isLand, this, null, true, new HideEditTextListener());
                    recordingController.init();
                    // mMappingUrl uses getSourceUrl() when set, otherwise getPicSourceUrl().
                    if (TextUtils.isEmpty(mCourseDetailEntity.getData().getSourceUrl())) {
                        mMappingUrl = AppConstant.getBaseUrl(LiveBroadcastActivity.this) + mCourseDetailEntity.getData().getPicSourceUrl();
                    } else {
                        mMappingUrl = AppConstant.getBaseUrl(LiveBroadcastActivity.this) + mCourseDetailEntity.getData().getSourceUrl();
                    }
                    Log.i("Lin", "视频的投屏地址: " + mMappingUrl);
                    recordingController.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
                    recordingController.setOnPlayerEventListener(new PlayerEventListener(true));
                    LLog.w("设置拖动监听");
                    if (recordingController.mControllerCover != null) {
                        LLog.w("设置拖动监听");
                        // Seek-bar touches are reported to SeekBarTouchListener when the
                        // controller has its cover.
                        recordingController.mControllerCover.setOnStartTrackingTouch(new SeekBarTouchListener());
                    }
                }
            }
            // Waiting for the window: starts the 519 countdown.
            if (live_state_current == 3) {//等待可回顾状态
                mHandler.sendEmptyMessageDelayed(519, 1000);
            } else if (live_state_current == 4) {//合法回顾
                // Inside the window: starts the 520 end watch and plays the recording. States 4
                // and 5 come only from handle_playBack_Time, which also sets an allow flag, so the
                // block above has built recordingController before this runs.
                mHandler.sendEmptyMessageDelayed(520, 1000);
                boolean isRecorded = !TextUtils.isEmpty(mCourseDetailEntity.getData().getCameraSourceUrl());
                // Camera recording is needed only when getCameraSourceUrl() is not empty.
                recordingController.setNeedRecoding(isRecorded);
                recordingCameraController.setDataSource(AppConstant.getBaseUrl(LiveBroadcastActivity.this) + mCourseDetailEntity.getData().getCameraSourceUrl());
                // A non-empty getPicSourceUrl() is played in preference to getSourceUrl().
                if (!"".equals(mCourseDetailEntity.getData().getPicSourceUrl())) {
                    recordingController.setDataSource(AppConstant.getBaseUrl(LiveBroadcastActivity.this) + mCourseDetailEntity.getData().getPicSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
                } else {
                    recordingController.setDataSource(AppConstant.getBaseUrl(LiveBroadcastActivity.this) + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
                }
                if (recordingController != null) {
                    recordingController.play();
                }
            } else if (live_state_current == 5) {  //暂时不限制观看  如果点击直接播放
                // Unlimited playback: same setup, always from getSourceUrl(), with no end watch.
                boolean isRecorded = !TextUtils.isEmpty(mCourseDetailEntity.getData().getCameraSourceUrl());
                recordingController.setNeedRecoding(isRecorded);
                recordingCameraController.setDataSource(AppConstant.getBaseUrl(LiveBroadcastActivity.this) + mCourseDetailEntity.getData().getCameraSourceUrl());
                recordingController.setDataSource(AppConstant.getBaseUrl(LiveBroadcastActivity.this) + mCourseDetailEntity.getData().getSourceUrl(), mCourseDetailEntity.getData().getCourseWareName());
                if (recordingController != null) {
                    recordingController.play();
                }
            } else {//直播结束
                LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                // Ended: the end time is formatted by StringUtils.formateTime and shown on
                // whichever controller still exists, preferring the recording one.
                if (live_state_current == 6) {
                    LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                    if (recordingController != null) {
                        LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                        String s = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                        LLog.w("s:  " + s);
                        recordingController.pause();
                        recordingController.handleStatus(true, 1, "本课程已于" + s + "结束");
                    } else if (liveController != null) {
                        LLog.w("+++++++++++++++++++++++++++++++++++++++++");
                        String s = StringUtils.formateTime(mCourseDetailEntity.getData().getGmtCourseEndTimeStamp());
                        LLog.w("s:  " + s);
                        liveController.pause();
                        handleStatus(true, 1, "本课程已于" + s + "结束");
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the live controller's status cover with text; when the live controller has
     * been destroyed, the call has no effect.
     */
    public void handleStatus(boolean isShow, int status, String text) {
        // The text is shown on liveController's status cover while it exists.
        if (liveController != null) {
            liveController.playStatusCover.handleStatus(isShow, status, text);
        }
    }

    /**
     * The millisecond overload used by the 517 and 519 ticks has no body, so those countdown calls
     * change nothing on screen through it.
     */
    public void handleStatus(boolean isShow, int status, long time) {
    }

    /**
     * Scales the cover by the larger of the width and height ratios so it covers the screen, then
     * blurs it. Screen 1080 by 2340 and cover 540 by 540 give ws 2 and hs about 4.33, so the
     * result is 2340 by 2340.
     */
    @SuppressLint("NewApi")
    private void blur(Bitmap bkg, ImageView view) {
        long startMs = System.currentTimeMillis();
        //缩小了图片
        Log.i("Lin", "图片宽: " + bkg.getWidth());
        Log.i("Lin", "图片搞: " + bkg.getHeight());
        // Ratios are taken in double so small covers scale up instead of truncating to 0 or 1.
        double ws = com.pelrevan.camera.Util.PUtil.getScreenW(this) / (double) bkg.getWidth();
        double hs = com.pelrevan.camera.Util.PUtil.getScreenH(this) / (double) bkg.getHeight();
        Bitmap overlay;
        if (ws > hs) {
            if (com.pelrevan.camera.Util.PUtil.getScreenW(this) > bkg.getWidth()) {
                overlay = Bitmap.createScaledBitmap(bkg, com.pelrevan.camera.Util.PUtil.getScreenW(this), (int) (bkg.getHeight() * ws), true);
            } else {
                overlay = Bitmap.createScaledBitmap(bkg, com.pelrevan.camera.Util.PUtil.getScreenW(this), (int) (bkg.getHeight() * ws), true);
            }
        } else {
            if (com.pelrevan.camera.Util.PUtil.getScreenH(this) > bkg.getHeight()) {
                overlay = Bitmap.createScaledBitmap(bkg, (int) (bkg.getWidth() * hs), com.pelrevan.camera.Util.PUtil.getScreenH(this), true);
            } else {
                overlay = Bitmap.createScaledBitmap(bkg, (int) (bkg.getWidth() * hs), com.pelrevan.camera.Util.PUtil.getScreenH(this), true);
            }
        }
        // Blur radius 99; the elapsed time is logged after.
        view.setImageBitmap(FastBlurUtil.doBlur(overlay, 99, true));
        Log.i("alex", "blur time:" + (System.currentTimeMillis() - startMs));
    }

    /**
     * 获取状态栏高度
     *
     * @param activity 传入Activity对象
     * @return 返回状态栏高度的像素值
     */

    public static int getStatusBarHeight(Activity activity) {
        // Looks up the platform dimen status_bar_height; if it is not found, the id is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");

        // 根据资源ID获取响应的尺寸值

        return activity.getResources().getDimensionPixelSize(resId);

    }

    /**
     * Reacts to live player events by code. Most codes are only logged; the codes below set
     * isStartLive, seek, change state or resize the video box.
     */
    private class LivePlayerEventListener implements OnPlayerEventListener {

        @Override
        public void onPlayerEvent(int event, Bundle bundle) {

            switch (event) {
                case -99001:
                    LLog.e("when decoder set data source  ");
                    break;
                case -99004:
                    LLog.w("when you call start  ");
                    // Calls setImapingDuration when start is called on the player.
                    setImapingDuration();
                    break;
                case -99006:
                    LLog.w("when you call resume");
                    break;
                case -99007:
                    LLog.e("when you call stop");
                    break;
                case -99005:
                    LLog.w("when you call pause");
                    break;
                case -99008:
                    LLog.e("when you call reset");
                    break;
                case -99009:
                    LLog.e("when you call destroy");
                    // isStartLive goes false on destroy and true on buffering, audio decoder start
                    // or first video render.
                    isStartLive = false;
                    break;
                case -99010:
                    LLog.e("when decoder start buffering stream");
                    isStartLive = true;
                    break;
                case -99011:
                    LLog.e("when decoder buffering stream end");
                    break;
                case -99021:
                    LLog.e("when player start render audio stream");
                    break;
                case -99022:
                    LLog.e("when audio decoder start");
                    // For course ware type "5", the player seeks to the time elapsed since the
                    // course start, or pauses when the duration is 0 or the elapsed time exceeds
                    // it.
                    isStartLive = true;
                    if (liveController == null)
                        return;
                    if ("5".equals(mCourseDetailEntity.getData().getCourseWareType())) {
                        // Started 90,000 ms ago with a 3,600,000 ms duration gives seekTo(90000);
                        // at 4,000,000 ms elapsed, it pauses instead.
                        int seekTime = (int) (getServicetTimeStamp() - startTimeStamp);
                        LLog.w("seekTime:  " + seekTime);
                        if (liveController.getDuration() != 0 && seekTime <= liveController.getDuration()) {
                            liveController.seekTo(seekTime);
                        } else {
                            liveController.pause();
                        }
                    }
                    break;
                case -99015:
                    LLog.w("when player start render video stream1");
                    // Video is rendering: if not already live, the state becomes 1, the start
                    // countdown is cancelled and the live setup runs.
                    isStartLive = true;
                    if (live_state_current != 1) {
                        live_state_current = 1;
                        mHandler.removeMessages(517);
                        handleStatus(false, -1, "");
                        active_according_to_status();
                    }
                    break;
                case -99023:
                    LLog.e("when audio seek rendering start");
                    break;
                case -99017:
                    LLog.w("when play complete");
                    if (bundle != null) {
                        // The bundle's int_arg1 and int_arg2 become the video size used for the
                        // landscape width ratio.
                        videowidth = bundle.getInt("int_arg1");
                        videoheight = bundle.getInt("int_arg2");
                        Log.i("Lin", "状态变化PUtil.getScreenW(LiveBroadcastActivity.this): " + screenwidth);
                        Log.i("Lin", "状态变化videowidth: " + videowidth);
                        Log.i("Lin", "状态变化videoheight: " + videoheight);
                        if (!isvertical) {
                            // Only in landscape is the box resized now; portrait keeps its fixed
                            // height, and a later rotation uses the stored size.
                            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(screenwidth * videowidth / videoheight, RelativeLayout.LayoutParams.MATCH_PARENT);
                            linearParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            binding.rlVideo.setLayoutParams(linearParams);
                        }
                    }
                    break;
                case -99016:
                    LLog.w("when play complete");
                    break;
                case -99024:
                    LLog.e("network bandwidth");
                    break;
                case -99025:
                    LLog.e("bad interleaving");
                    break;
                case -99026:
                    LLog.e("not support seek ,may be live.");
                    break;
                case -99027:
                    LLog.e("on meta data update");
                    break;
                case -99031:
                    LLog.e("on play status update");
                    break;
                case -99050:
                    LLog.e("if you set data provider for player, call back this method when provider start load data.");
                    break;
                case -99051:
                    LLog.e("call back this method when provider load data success.");
                    break;
                case -99052:
                    LLog.e("call back this method when provider load data error.");
                    break;
                case -99030:
                    LLog.e("Reading the subtitle track takes too long.");
                    break;
                case -99029:
                    LLog.e("Subtitle track was not supported by the media framework.");
                    break;
                case -99028:
                    LLog.e("Failed to handle timed text track properly.");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Passed to the controllers for their hide-input callback, which here only logs.
     */
    private class HideEditTextListener implements LiveHideEditTextListener {

        @Override
        public void onHideEditText() {
            LLog.w("closeKeybord-------");
        }
    }

    @Override
    public void onTogglecollect() {

    }

    @Override
    public void onToggleCamera() {

    }

    @Override
    public void onToggleWebrtc() {

    }

    /**
     * Tracks stream health: each error increments playFailureTimes, and a success resets it. Once
     * at least 10 consecutive errors happen after the end time, the 547 check stops and the course
     * info is fetched again; each later error repeats that fetch.
     */
    @Override
    public void onDesktopStatus(boolean error) {
        if (error) {
            playFailureTimes++;
            isStream = false;
        } else {
            isStream = true;
            playFailureTimes = 0;
        }
        LLog.w("error:  " + error + "  playFailureTimes: " + playFailureTimes);
        if (playFailureTimes >= 10) {
            if (getServicetTimeStamp() > endTimeStamp) {
                mHandler.removeMessages(547);
                endCourseWareDetail();
            }
        }
    }

    @Override
    public void onToggleSpeed(double speed) {
    }


    /**
     * Logs the network state reported by the receiver; the connected branch also posts an empty
     * runnable to the UI thread.
     */
    @Override
    public void onNetChange(int netMobile) {
        if (!isNetConnect(netMobile)) {
            LLog.w("networks is available");
        } else {
            LLog.w("networks is unavailable");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    /**
     * Returns true for the values 1 and 0 and false for any other value.
     */
    public boolean isNetConnect(int netMobile) {
        if (netMobile == 1) {
            return true;
        } else if (netMobile == 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Shows a "joined" banner for one user: slides in from 250 dp off the left edge, holds, slides
     * out, then removes itself.
     */
    private void initenteranim(TalkLoginsEntity loginEntity) {
        RelativeLayout text_layout = (RelativeLayout) LayoutInflater.from(LiveBroadcastActivity.this).inflate(R.layout.view_comperson, null);
        com.pelrevan.camera.customview.RoundImageView riv_avatar = text_layout.findViewById(R.id.riv_avatar);
        TextView tv_content = text_layout.findViewById(R.id.tv_content);
        GlideUtils.load(LiveBroadcastActivity.this, MyApplication.getInstance().getPref().getString(com.pelrevan.camera.setting.AppConstant.SP_ALLDOMAIN, "") + loginEntity.getUserinfo().getAvatar()).dontAnimate().placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(riv_avatar);
        tv_content.setText(loginEntity.getUserinfo().getName() + "来了");
        // The banner starts fully off screen; the animations move its translationX.
        text_layout.setX(-1 * com.pelrevan.camera.Util.PUtil.dip2px(LiveBroadcastActivity.this, 250));
        binding.llComeperson.addView(text_layout);
        //动画改变位置
        ObjectAnimator animator = ObjectAnimator.ofFloat(text_layout, "translationX", 0);
        animator.setDuration(1500);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(text_layout, "translationX", 0);
        animator2.setDuration(1500);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(text_layout, "translationX", -1 * com.pelrevan.camera.Util.PUtil.dip2px(LiveBroadcastActivity.this, 250));
        animator3.setDuration(1500);
        final AnimatorSet set = new AnimatorSet();
        // Three 1.5 s steps run one after another: move to 0, hold at 0, move back to -250 dp, 4.5
        // s in total.
        set.play(animator2).after(animator);
        set.play(animator3).after(animator2);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the set ends, the banner is removed from llComeperson, so banners do not
                // pile up.
                set.cancel();
                text_layout.clearAnimation();
                binding.llComeperson.removeView(text_layout);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }


    /*打开软键盘*/
    public static void openKeybord(EditText mEditText, Context mContext) {
        // Makes the field focusable and focused before asking for the keyboard, since the input
        // method shows only for a focused view; the forced toggle follows as well.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /*关闭软键盘*/
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the keyboard attached to the field's window token.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 获取窗口可见区域顶部的偏移（状态栏高度）
     *
     * @param activity
     * @return
     */
    public static int getBarHeight(Activity activity) {
        // Returns the top of the window's visible frame in pixels, which is the height covered by
        // the status bar.
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Acquired here and released in onPause, so each acquire is matched by one release while
        // the activity is in the foreground.
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Released when the activity leaves the foreground, letting the screen turn off again.
        if (mWakeLock != null) {
            mWakeLock.release();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onDestroy() {

        // Destroys all four player controllers; any error is swallowed so the cleanup below still
        // runs.
        try {
            if (recordingCameraController != null) {
                recordingCameraController.destroy();
                recordingCameraController = null;
            }
            if (recordingController != null) {
                recordingController.destroy();
                recordingController = null;
            }
            if (liveController != null) {
                liveController.destroy();
                liveController = null;
            }
            if (liveCameraController != null) {
                liveCameraController.destroy();
                liveCameraController = null;
            }

        } catch (Exception e) {

        }
        // Drops every pending tick and message so no countdown fires against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        // Unregisters the receiver registered after the rights check, if one was registered.
        if (netChangeReceiver != null) {
            unregisterReceiver(netChangeReceiver);
            netChangeReceiver = null;
        }

    }


}

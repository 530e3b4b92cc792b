/*
 * Drives a personal "me" screen. It shows the user's card details (avatar, name, completion rate),
 * an unread-notice badge, cache size and app version, and sends taps on its rows to other screens
 * or dialogs. It also runs a scan-to-login exchange over a websocket. The host activity reference
 * mCtx is set in onAttach and cleared in onDestroy, and the asynchronous callbacks check it before
 * touching the screen. The order is onAttach, then onCreateView (binds views, registers listeners,
 * builds dialogs through dialoginit), then onResume, which fetches data and may open the socket.
 * getCardInfo feeds setUserInfo, and the socket sends a "confirm" message, waits for the user's
 * tap, then sends "auth".
 */
package com.pelrevan.camera.employees.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.activity.ChooseSchoolActivity;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.card.CardEditActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.databinding.FrgLazyInfoBinding;
import com.pelrevan.camera.dialog.BaseBottomCheckDialog;
import com.pelrevan.camera.dialog.CardQrCodeDialog;
import com.pelrevan.camera.dialog.RecursiveCardDialog;
import com.pelrevan.camera.dialog.SwitchCardStyleDialog;
import com.pelrevan.camera.employees.PersonInfoActivity;
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.employees.base.BaseEyeActivity;
import com.pelrevan.camera.employees.entity.GFetTotalByIdEntity;
import com.pelrevan.camera.employees.entity.JPushEntity;
import com.pelrevan.camera.employees.entity.ScoreInfoEntity;
import com.pelrevan.camera.employees.entity.TVLoginEntity;
import com.pelrevan.camera.entity.UserInfoEntity;
import com.pelrevan.camera.employees.ui.activity.AboutActivity;
import com.pelrevan.camera.employees.ui.activity.CollectCourseListActivity;
import com.pelrevan.camera.employees.ui.activity.DiscoverActivity;
import com.pelrevan.camera.employees.ui.activity.MyScorePlanActivity;
import com.pelrevan.camera.employees.ui.activity.NewSettingActivity;
import com.pelrevan.camera.employees.ui.activity.NoticeActivity;
import com.pelrevan.camera.employees.ui.activity.ScanActivity;
import com.pelrevan.camera.employees.ui.activity.SettingActivity;
import com.pelrevan.camera.employees.ui.dialog.Dialog_TVLoginFail;
import com.pelrevan.camera.employees.ui.dialog.Dialog_ensureTV;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.employees.utils.AESECBPKCS7Padding;
import com.pelrevan.camera.employees.utils.ActivityManager;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.DataCleanManager;
import com.pelrevan.camera.employees.utils.FastBlurUtil;
import com.pelrevan.camera.employees.utils.GlideUtils;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.employees.widget.AlertDialogManager;
import com.pelrevan.camera.entity.DefaultBottomTxtEntity;
import com.pelrevan.camera.entity.LoginForSchoolsEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.WebSocket;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * Implements View.OnClickListener so that one onClick switch handles every row registered in
 * setOnClickListeners, while the dialogs' buttons use their own anonymous listeners.
 */
public class LoadMeFragment extends Fragment implements View.OnClickListener {

    /**
     * Data-binding view over the same rootView that ButterKnife binds. getCardInfo and setUserInfo
     * reach the avatar, name, progress bar and rate text through binding.layout.
     */
    FrgLazyInfoBinding binding;

    @BindView(R.id.ll_fg_personal_points)
    LinearLayout ll_fg_personal_points;
    @BindView(R.id.tv_fg_personal_points)
    TextView tv_fg_personal_points;
    @BindView(R.id.ll_fg_completed_courses)
    LinearLayout ll_fg_completed_courses;
    @BindView(R.id.tv_fg_complete_courses)
    TextView tv_fg_complete_courses;
    @BindView(R.id.iv_info_msg_tip)
    ImageView iv_info_msg_tip;

    @BindView(R.id.ll_mycollected)//我的收藏
    LinearLayout ll_mycollected;
    @BindView(R.id.fl_tip_container)
    LinearLayout fl_tip_container;
    @BindView(R.id.ll_setting_edit)
    LinearLayout ll_setting_edit;
    @BindView(R.id.tv_schol_name)
    TextView tv_schol_name;
    @BindView(R.id.tv_info_scorename)
    TextView tv_info_scorename;
    @BindView(R.id.tv_fg_wrong_books)
    LinearLayout tv_fg_wrong_books;
    @BindView(R.id.ll_switch_school)
    LinearLayout ll_switch_school;
    @BindView(R.id.ll_openWeb)
    LinearLayout ll_openWeb;
    @BindView(R.id.ll_score_plan)
    LinearLayout ll_score_plan;
    @BindView(R.id.ll_mysetting)
    LinearLayout ll_mysetting;
    @BindView(R.id.tv_learnning_score)
    TextView tv_learnning_score;
    @BindView(R.id.ll_protecte_eye)
    LinearLayout ll_protecte_eye;
    /**
     * Its checked state is loaded from the UESR_SET_EYE preference before its listener is
     * attached, and toggling it writes that preference back.
     */
    @BindView(R.id.switch_protected_eye)
    Switch switch_protected_eye;
    /**
     * Filled once in onCreateView and handed to the clear-cache dialog helper when the clear-cache
     * row is tapped.
     */
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;

    @BindView(R.id.ll_clear_cache)
    LinearLayout ll_clear_cache;
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;

    @BindView(R.id.ll_version_update)
    LinearLayout ll_version_update;

    @BindView(R.id.ll_scan_code)
    LinearLayout ll_scan_code;

    @BindView(R.id.ll_setting)
    LinearLayout ll_setting;

    @BindView(R.id.ll_info_about)
    LinearLayout ll_info_about;

    /**
     * Header container whose height grows by the bar height once, after its first layout pass.
     */
    @BindView(R.id.LL_Top)
    FrameLayout mLLTop;

    @BindView(R.id.ll_mycard)//我的名片
    LinearLayout mLLMyCard;

    @BindView(R.id.LL_share)//分享好友
    LinearLayout mLLShare;

    @BindView(R.id.LL_switch_card)//切换名片样式
    LinearLayout mLLSwitchCard;

    /**
     * Request code for PersonInfoActivity. onActivityResult refreshes user info only when this
     * code comes back with RESULT_OK.
     */
    public static final int REQUEST_CODE_INFO_SHEET = 257;

    private TextView tv_title;

    private TextView dialog_ensure;
    private TextView tv_close;  //关闭

    private TextView mytitle;
    private TextView tv_ensure;
    private TextView tv_cancel;
    private RelativeLayout dialog_allitem;
    /**
     * Host activity, set in onAttach and set to null in onDestroy. Network callbacks and the eye
     * switch return early when it is null, and the eye switch casts it to BaseEyeActivity, so the
     * host must be that type.
     */
    private Activity mCtx;
    /**
     * Socket handed over in contectLink's onOpen. It stays null until the connection opens, which
     * is why every send and cancel checks for null first.
     */
    public WebSocket mWebSocket;
    /**
     * Subscription to the websocket stream returned in contectLink. Each teardown path
     * unsubscribes it together with cancelling mWebSocket.
     */
    public Subscription subscription;
    private ImageView iv_ensuretv;

    /**
     * Scan-login confirmation dialog, built in dialoginit and shown only after the server answers
     * "confirm" with code 200.
     */
    private Dialog_ensureTV dialog_ensureTV;
    private Dialog_ensureTV.Builder dialog_ensureTVbuilder;
    /**
     * Failure dialog. Its title view mytitle is set to the matching message just before each show.
     */
    private Dialog_TVLoginFail dialog_tvLoginFail;
    private Dialog_TVLoginFail.Builder dialog_tvLoginFailbuilder;
    /**
     * Blocking progress dialog shown while a school list request is in flight.
     */
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;
    private ScoreInfoEntity m_scoreInfoEntity = null;
    /**
     * Cached root view, reused when the view is recreated, so onCreateView inflates the layout
     * only once per fragment instance.
     */
    private View rootView;

    /**
     * Same key for the arguments bundle and the saved-state bundle, so init can read mValue from
     * either.
     */
    private static final String KEY = "/bundle/key";
    private String mValue;

    /**
     * Factory that stores the value in the arguments under KEY; init later reads it back when no
     * saved state exists.
     */
    public static LoadMeFragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putString(KEY, value);
        LoadMeFragment fragment = new LoadMeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Prefers the saved-state bundle and falls back to the arguments. If both are null, mValue
     * keeps its current value.
     */
    protected void init(Bundle args) {
        if (args == null) {
            args = getArguments();
        }
        if (args != null) {
            mValue = args.getString(KEY);
        }
    }

    /**
     * Only logs the visibility flag; both branches write the same message.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            LLog.w("isVisibleToUser:  " + isVisibleToUser);
        } else {
            LLog.w("isVisibleToUser:  " + isVisibleToUser);
        }

    }

    /**
     * When the fragment is shown again through a hide/show transaction, user info is refetched.
     * Before attach or after destroy, mCtx is null and nothing happens.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mCtx == null) {
            return;
        }
        if (!hidden) {
            getUserInfo();
        }
        LLog.w("loadanswer hidden: " + hidden);

    }

    /**
     * Writes mValue under KEY so that init, called from onViewCreated, restores it after
     * recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY, mValue);
    }

    /**
     * Passing savedInstanceState means a restored value takes precedence over the original
     * arguments.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(savedInstanceState);
    }

    /**
     * Builds or reuses the root view, binds views and listeners, registers for events and prepares
     * the share dialog and login dialogs. Any exception during setup is printed, and the root view
     * is still returned.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation happens only the first time; later calls reuse the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frg_lazy_info, container, false);
        }

        // The binding is recreated on every call, but always over the same cached view hierarchy.
        binding = DataBindingUtil.bind(rootView);
        try {
            // A reused view may still belong to the previous container; Android throws
            // IllegalStateException if a view with a parent is added again, so it is detached here
            // first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            ButterKnife.bind(this, rootView);
            // onCreateView can run several times for the same instance, and EventBus throws if the
            // same subscriber registers twice, hence the guard.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            setOnClickListeners();

            // Waits for the first layout so the header has real layout params, and removes itself
            // so the height is only increased once. For example, a 200px header with a 60px bar
            // becomes 260px.
            mLLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mLLTop.getLayoutParams());
                    layoutParams.height += ScreenUtils.getBarHeight(getActivity());
                    mLLTop.setLayoutParams(layoutParams);
                }
            });
            // Needs mCtx, so it relies on onAttach having run. requestCameraStorage and the
            // recursive card dialog use this helper.
            liveHelper = new LiveHelper(mCtx);
            tv_cache_size.setText(DataCleanManager.getTotalCacheSize(mCtx));
            tv_version_name.setText("v  " + AppTools.getVersionName(mCtx));
            // The share dialog is built only once per instance. Its three entries map to positions
            // 0, 1 and 2 in the click handler below.
            if (mCheckChatDialog == null) {
                mCheckChatDialog = new BaseBottomCheckDialog(getContext());
                ArrayList<DefaultBottomTxtEntity> list = new ArrayList<>();
                list.add(new DefaultBottomTxtEntity("企业名片", Color.parseColor("#333333"), false));
                list.add(new DefaultBottomTxtEntity("企业名片二维码", Color.parseColor("#333333")));
                list.add(new DefaultBottomTxtEntity("小程序名片", Color.parseColor("#333333")));
                mCheckChatDialog.setOnItemClickListener(new BaseBottomCheckDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick(int position, String content) {
                        // The menu is dismissed before any branch runs, so whatever the choice
                        // opens appears on its own.
                        mCheckChatDialog.dismiss();
                        switch (position) {
                            case 0:
                                // Builds the card page address from the current base URL and the
                                // card id. With base "<base>" and id "12", it opens
                                // "<base>/vscard/views.html?vcardId=12". It reads
                                // AppConstant.vCardInfo, which getCardInfo fills.
                                MyWebViewActivity.startToActivity(getContext(), String.format("%s/vscard/views.html?vcardId=%s", EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()));
                                break;
                            case 1:
                                // The QR dialog is created on first use and reused afterwards.
                                if (mCardQrCodeDialog == null) {
                                    mCardQrCodeDialog = new CardQrCodeDialog(getActivity());
                                }
                                mCardQrCodeDialog.show();
                                break;
                            case 2://微信跳转小程序
                                // Creates the API with the given app id and sends a request to
                                // open the release build of the mini program named by
                                // req.userName.
                                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
                                req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                                api.sendReq(req);
                                break;
                            case 3:
                                if (mRecursiveCardDialog == null) {
                                    mRecursiveCardDialog = new RecursiveCardDialog(getActivity(), liveHelper);
                                }
                                mRecursiveCardDialog.show();
                                break;
                            default:
                                break;
                        }
                    }
                });
                mCheckChatDialog.setList(list);
                // Hides the dialog's cancel row, so the list entries (or whatever the dialog
                // itself provides) are the only way out.
                mCheckChatDialog.goneCancel();
            }
            // Runs after the views are bound. contectLink depends on the dialog views this call
            // fetches (iv_ensuretv, tv_title, mytitle).
            dialoginit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Created in onCreateView and shared with the recursive card dialog and requestCameraStorage.
     */
    public LiveHelper liveHelper;
    BaseBottomCheckDialog mCheckChatDialog;
    /**
     * Each of these dialogs is created lazily the first time its action is used, then reused.
     */
    CardQrCodeDialog mCardQrCodeDialog;
    RecursiveCardDialog mRecursiveCardDialog;
    SwitchCardStyleDialog mSwitchCardStyleDialog;

    /**
     * Every resume refetches user info, the unread count and the card info. The scan-login socket
     * opens only when the application flag is set, and the flag is cleared at once so one flag
     * opens one session.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        getStudyPageStatistic();
        getCardInfo();
        if (MyApplication.getInstance().isShowLogin()) {
            contectLink();
            MyApplication.getInstance().setShowLogin(false);
        }

    }

    /**
     * The switch's saved state is applied before its listener is attached, so setChecked here does
     * not write the preference back or call openEye/closeEye.
     */
    private void setOnClickListeners() {
        fl_tip_container.setOnClickListener(this);
        ll_fg_personal_points.setOnClickListener(this);
        ll_mycollected.setOnClickListener(this);
        ll_setting_edit.setOnClickListener(this);
        ll_switch_school.setOnClickListener(this);
        ll_openWeb.setOnClickListener(this);
        ll_score_plan.setOnClickListener(this);
        ll_mysetting.setOnClickListener(this);
        ll_clear_cache.setOnClickListener(this);
        ll_version_update.setOnClickListener(this);
        ll_scan_code.setOnClickListener(this);
        ll_setting.setOnClickListener(this);
        mLLMyCard.setOnClickListener(this);
        mLLShare.setOnClickListener(this);
        mLLSwitchCard.setOnClickListener(this);
        ll_info_about.setOnClickListener(this);
        ll_protecte_eye.setOnClickListener(this);

        String data = (String) SharePreUtil.getData(mCtx, com.pelrevan.camera.employees.constant.AppConstant.UESR_SET_EYE, "");
        // Only the exact value "1" counts as on; an empty or any other stored value turns the
        // switch off.
        if (!TextUtils.isEmpty(data) && data.equals("1")) {
            switch_protected_eye.setChecked(true);
        } else {
            switch_protected_eye.setChecked(false);
        }
        switch_protected_eye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCtx == null) {
                    return;
                }
                // Turning on stores "1" and turning off stores an empty string, which matches the
                // check above. Each change also calls the host activity's matching method.
                if (isChecked) {

                    SharePreUtil.saveData(mCtx, com.pelrevan.camera.employees.constant.AppConstant.UESR_SET_EYE, "1");
                    ((BaseEyeActivity) mCtx).openEye();

                } else {

                    SharePreUtil.saveData(mCtx, com.pelrevan.camera.employees.constant.AppConstant.UESR_SET_EYE, "");

                    ((BaseEyeActivity) mCtx).closeEye();
                }

            }
        });
    }

    /**
     * Builds the waiting, confirmation and failure dialogs and keeps references to their inner
     * views for later text and image updates.
     */
    private void dialoginit() {

        dialog_waitingbuilder = new Dialog_waiting.Builder(getActivity());
        dialog_waiting = dialog_waitingbuilder.create();
        // The waiting dialog ignores outside touches; the network callbacks dismiss it.
        dialog_waiting.setCanceledOnTouchOutside(false);


        //控制二维码登录界面
        dialog_ensureTVbuilder = new Dialog_ensureTV.Builder(getActivity());
        dialog_ensureTV = dialog_ensureTVbuilder.create();
        // Not cancelable by back or outside touch, so closing it by hand goes through tv_close or
        // tv_cancel, which also tear down the socket session.
        dialog_ensureTV.setCancelable(false);
        dialog_ensureTV.setCanceledOnTouchOutside(false);
        dialog_allitem = dialog_ensureTVbuilder.getDialog_allitem();
        iv_ensuretv = dialog_ensureTVbuilder.getIv_ensuretv();
        tv_title = dialog_ensureTVbuilder.getTv_title();
        tv_close = dialog_ensureTVbuilder.getTv_close();
        tv_ensure = dialog_ensureTVbuilder.getTv_ensure();
        tv_cancel = dialog_ensureTVbuilder.getTv_cancel();

        // Closing ends the whole scan-login session: dialog dismissed, stream unsubscribed, socket
        // cancelled.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_ensureTV.dismiss();
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                if (mWebSocket != null) {
                    mWebSocket.cancel();
                }
            }
        });

        // Confirms the login by sending an "auth" message. The dialog stays open until the
        // server's "auth" reply is handled in onMessage.
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("action", "auth");
                    String host = EasyHttp.getBaseUrl();
                    jsonObject.put("serverName", host.substring(host.indexOf("://") + 3, host.length()));
                    jsonObject.put("msgType", "appScanLogin");
                    // Token read from preferences, or an empty string when none is stored.
                    jsonObject.put("token", SharePreUtil.getData(getActivity(), com.pelrevan.camera.employees.constant.AppConstant.TOKEN, ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("LoadMe", "确认登录: " + jsonObject.optString("action"));
                // Nothing is sent unless onOpen has already stored a socket.
                if (mWebSocket != null) {
                    mWebSocket.send(jsonObject.toString());
                }
            }
        });

        // Cancel does the same teardown as close.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_ensureTV.dismiss();
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }
                if (mWebSocket != null) {
                    mWebSocket.cancel();
                }

            }
        });

        // Failure dialog whose title view is reused for both the "expired" and "failed" messages.
        dialog_tvLoginFailbuilder = new Dialog_TVLoginFail.Builder(getActivity());
        dialog_tvLoginFail = dialog_tvLoginFailbuilder.create();
        mytitle = dialog_tvLoginFailbuilder.getMytitle();

        dialog_ensure = dialog_tvLoginFailbuilder.getDialog_ensure();

        dialog_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tvLoginFail.dismiss();
            }
        });
    }


    /**
     * Dispatches on the tapped view's id; each branch opens a screen, a dialog or a request.
     */
    @CheckNet
    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_info_notice2:
                AppTools.startForwardActivity(mCtx, NoticeActivity.class);
                break;
            case R.id.fl_tip_container:
                AppTools.startForwardActivity(mCtx, NoticeActivity.class);
                break;
            case R.id.ll_setting_edit:
                startActivityForResult(new Intent(mCtx, PersonInfoActivity.class), REQUEST_CODE_INFO_SHEET);
                break;
            case R.id.Img_avatar:
                startActivityForResult(new Intent(mCtx, PersonInfoActivity.class), REQUEST_CODE_INFO_SHEET);
                break;
            case R.id.ll_mycollected:
                AppTools.startForwardActivity(mCtx, CollectCourseListActivity.class);
                break;
            case R.id.ll_switch_school:
                String usernam = (String) SharePreUtil.getData(mCtx, com.pelrevan.camera.employees.constant.AppConstant.USERNAME, "");
                String passwor = (String) SharePreUtil.getData(mCtx, com.pelrevan.camera.employees.constant.AppConstant.PASSWORD, "");
                // Login type defaults to 0 when unset. Type 1 fetches the school list with the
                // current session, and any other type re-sends the stored username and password.
                int logintype = (int) SharePreUtil.getData(mCtx, com.pelrevan.camera.employees.constant.AppConstant.LOGINTYPE, 0);

                if (logintype == 1) {
                    getThirdUserSchoolForLogin();
                    LLog.w("LoadMe", "((int) SharePreUtil.getData(mCtx, AppConstant.LOGINTYPE, 0): "
                            + (int) SharePreUtil.getData(mCtx, com.pelrevan.camera.employees.constant.AppConstant.LOGINTYPE, 0));
                } else {
                    // Both stored credentials must be non-empty; otherwise the user is sent to
                    // LoginActivity instead.
                    if (!TextUtils.isEmpty(usernam) && !TextUtils.isEmpty(passwor)) {
                        getUserSchoolForLogin(usernam, passwor);
                    } else {
                        LLog.w("LoadMe", "切换企业 ");
                        AppTools.startForwardActivity(mCtx, LoginActivity.class, true);
                    }
                    LLog.w("LoadMe", "((int) SharePreUtil.getData(mCtx, AppConstant.LOGINTYPE, 0): "
                            + (int) SharePreUtil.getData(mCtx, com.pelrevan.camera.employees.constant.AppConstant.LOGINTYPE, 0));
                }


                break;
            case R.id.ll_openWeb:
                MyWebViewActivity.startToActivity(getContext(), EasyHttp.getBaseUrl());
                break;
            case R.id.LL_share:
                // Shows the three-entry share menu built in onCreateView.
                mCheckChatDialog.show();
                break;
            case R.id.LL_switch_card:
                // The style dialog is created once. Its switchCard callback refetches card info so
                // the progress, name and avatar reflect the chosen style.
                if (mSwitchCardStyleDialog == null) {
                    mSwitchCardStyleDialog = new SwitchCardStyleDialog(getContext());
                    mSwitchCardStyleDialog.setOnItemClickListener(new SwitchCardStyleDialog.OnItemClickListener() {
                        @Override
                        public void OnItem(String data) {

                        }

                        @Override
                        public void switchCard() {
                            getCardInfo();
                        }
                    });
                }
                mSwitchCardStyleDialog.show();
                break;
            case R.id.ll_mycard:
                startActivity(new Intent(getActivity(), CardEditActivity.class));
                break;
            case R.id.ll_score_plan:
                AppTools.startForwardActivity(mCtx, MyScorePlanActivity.class);
                break;
            case R.id.ll_protecte_eye:
                // The row opens DiscoverActivity; the eye-mode switch inside the layout is handled
                // by its own listener in setOnClickListeners.
                AppTools.startForwardActivity(mCtx, DiscoverActivity.class);
                break;
            case R.id.ll_mysetting:
                AppTools.startForwardActivity(mCtx, NewSettingActivity.class);
                break;
            case R.id.ll_clear_cache:
                // Passes the cache-size label along with the context to the clear-cache dialog.
                AlertDialogManager.showClearCacheIOSDiaglog(tv_cache_size, mCtx);
                break;
            case R.id.ll_version_update:
                Beta.checkUpgrade();
                break;
            case R.id.ll_info_about:
                AppTools.startForwardActivity(mCtx, AboutActivity.class);
                break;
            case R.id.ll_setting:
                AppTools.startForwardActivity(mCtx, SettingActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * The badge is hidden first and shown only when the server returns a string other than "0".
     * For example, "3" shows it and "0" hides it. On error it stays hidden.
     */
    private void getStudyPageStatistic() {
        iv_info_msg_tip.setVisibility(View.GONE);
        EasyHttp.get("/api/common/getUserUnreadNoticeCount").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                LLog.e("###############　ApiException message: " + e.getCode());
            }

            @Override
            public void onSuccess(String bref) {
                if (bref.equals("0")) {
                    iv_info_msg_tip.setVisibility(View.GONE);
                } else {
                    iv_info_msg_tip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //申请相机权限后打开扫一扫
    @SuppressLint("CheckResult")
    public void requestCameraStorage() {
        // Asks for the camera permission and opens ScanActivity only if it is granted; a refusal
        // shows a short toast instead.
        liveHelper.rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            Intent qrIntent = new Intent(mCtx, ScanActivity.class);
                            startActivity(qrIntent);
                        } else {
                            ToastUtils.makeText(mCtx, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Only RESULT_OK together with REQUEST_CODE_INFO_SHEET triggers a refresh; other codes or
     * cancelled results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_INFO_SHEET:
                    getUserInfo();
                    break;
            }

        }
    }

    //根据账号密码获取企业列表
    private void getUserSchoolForLogin(String useraccount, String userpassword) {
        // Shows the waiting dialog, which both network callbacks dismiss.
        dialog_waiting.show();
        // If Encrypt throws, the password is sent exactly as stored.
        String encryptedPassword = userpassword;
        try {
            encryptedPassword = AESECBPKCS7Padding.Encrypt(userpassword);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Credentials go in the JSON body, and projectid is sent as a separate parameter.
        PostRequest postRequest = EasyHttp.post("/api/jwt/getUserSchoolForLogin").json("username", useraccount)
                .json("password", encryptedPassword)
                .json("encrypted", true)
                .params("projectid", "45");

        postRequest.execute(new SimpleCallBack<LoginForSchoolsEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                dialog_waiting.dismiss();
            }

            @Override
            public void onSuccess(LoginForSchoolsEntity loginforschoolsentity) {
                if (mCtx == null) {
                    return;
                }
                dialog_waiting.dismiss();
                try {
                    // Called with ChooseSchoolActivity's simple name before a fresh instance is
                    // started with the returned list.
                    ActivityManager.destoryActivity(ChooseSchoolActivity.class.getSimpleName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("loginforschoolsentity", loginforschoolsentity);
                    // The list screen receives the stored plain password and username, not the
                    // encrypted form sent in the request.
                    bundle.putString("password", userpassword);
                    bundle.putString("username", useraccount);
                    AppTools.startForwardActivity(mCtx, ChooseSchoolActivity.class, bundle, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    //1通用登录
    private void getThirdUserSchoolForLogin() {
        // Session-based variant: the GET carries no credentials, and errors are shown to the user
        // as a toast.
        dialog_waiting.show();

        GetRequest getRequest = EasyHttp.get("/api/school/getUserSchool");

        getRequest.execute(new SimpleCallBack<LoginForSchoolsEntity>() {
            @Override
            public void onError(ApiException e) {
                Log.i("LoadMe", "第三方登录onError: " + e.getMessage());
                ToastUtils.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                dialog_waiting.dismiss();
            }

            @Override
            public void onSuccess(LoginForSchoolsEntity data) {
                Log.i("LoadMe", "第三方登录切换获取列表: " + data.getTempAuth());
                if (mCtx == null) {
                    return;
                }
                dialog_waiting.dismiss();
                try {
                    ActivityManager.destoryActivity(ChooseSchoolActivity.class.getSimpleName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("loginforschoolsentity", data);
                    // Tells the list screen the list came from this path by passing logintype 3
                    // instead of credentials.
                    bundle.putInt("logintype", 3);
                    AppTools.startForwardActivity(mCtx, ChooseSchoolActivity.class, bundle, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Saves one boolean per linked account (QQ, WeChat, Weibo, phone), true when the server's
     * field is non-empty, plus the raw phone string. An empty qq field gives ISQQ false.
     */
    private void getUserInfo() {
        Log.i("LoadMe", "onSuccess我的接口: ");

        EasyHttp.get("/api/user/getUserInfo").execute(new SimpleCallBack<UserInfoEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(UserInfoEntity userInfoEntity) {
                LLog.w("###############　userInfoEntity " + userInfoEntity);
                SharePreUtil.saveBooleanData("ISQQ", !TextUtils.isEmpty(userInfoEntity.getData().getQq()));
                SharePreUtil.saveBooleanData("ISWX", !TextUtils.isEmpty(userInfoEntity.getData().getWechat()));
                SharePreUtil.saveBooleanData("ISWB", !TextUtils.isEmpty(userInfoEntity.getData().getWeibo()));
                SharePreUtil.saveBooleanData("ISPHONE", !TextUtils.isEmpty(userInfoEntity.getData().getMobilePhone()));
                SharePreUtil.saveStringData("USERPHONE", userInfoEntity.getData().getMobilePhone());

            }
        });
    }

    private void getScoreConfig() {
        EasyHttp.get("/api/score/getScoreConfig").execute(new SimpleCallBack<ScoreInfoEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(ScoreInfoEntity t) {
                m_scoreInfoEntity = t;
                getUserInfo();
            }
        });
    }

    private void getTotalById() {
        GetRequest getRequest = EasyHttp.get("/api/user/getTotalById")
                .params("projectid", "39");
        getRequest.execute(new SimpleCallBack<GFetTotalByIdEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(GFetTotalByIdEntity t) {

                int ntemp = t.getData().getBalance();
                if (ntemp != 0) {
                    ll_fg_completed_courses.setVisibility(View.VISIBLE);
                    tv_fg_complete_courses.setText("" + ntemp);
                } else {
                    ll_fg_completed_courses.setVisibility(View.GONE);
                    tv_fg_complete_courses.setText("" + ntemp);
                }

            }
        });
    }

    /**
     * Does nothing without card data or after detach. Otherwise it stores the avatar path, renders
     * the avatar and fills in the name and the stored school name.
     */
    private void setUserInfo(VCardInfoEntity.DataBean.VCardInfoBean vCardInfoBean) {
        if (vCardInfoBean == null || mCtx == null) {
            return;
        }
        String realName = "";
        String avatarPath = "";
        LLog.w("getRealName:  " + vCardInfoBean.getCardName());
        // A null or empty card name becomes an empty string so the name view is cleared rather
        // than showing stale text.
        realName = !TextUtils.isEmpty(vCardInfoBean.getCardName()) ? vCardInfoBean.getCardName() : "";
        avatarPath = vCardInfoBean.getAvatar();
        SharePreUtil.saveData(getActivity(), com.pelrevan.camera.employees.constant.AppConstant.myAvatar, avatarPath);
        String avatar =  avatarPath;
        Log.i("LoadMe", "头像hd: " + avatar);
        // The renderer is chosen by substring anywhere in the path. "/a/b.svg" takes the SVG
        // branch, "/a/b.gif" the animated branch, and anything else is loaded as a bitmap.
        if (avatarPath != null && !avatarPath.equals("") && avatarPath.contains("svg")) {
            // The cache key is the full URL, the same key getdownloadsvgstr stores under, so a
            // downloaded SVG is reused on later calls.
            if (MyApplication.getDate(false, EasyHttp.getBaseUrl() + avatarPath) != null) {
                Sharp.loadString((String) MyApplication.getDate(false, EasyHttp.getBaseUrl() + avatarPath)).into(binding.layout.ImgAvatar);
            } else {
                getdownloadsvgstr(EasyHttp.getBaseUrl() + avatarPath, binding.layout.ImgAvatar);
            }
        } else if (avatarPath != null && !avatarPath.equals("") && avatarPath.contains("gif")) {
            GlideUtils.load(mCtx, EasyHttp.getBaseUrl() + avatarPath).asGif().diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.layout.ImgAvatar);
        } else {
            GlideUtils.load(mCtx, EasyHttp.getBaseUrl() + avatarPath).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.layout.ImgAvatar);
        }

        binding.layout.TvName.setText(realName);
        // The school name comes from preferences, not from the card response, and defaults to an
        // empty string.
        String advert = (String) SharePreUtil.getData(mCtx, com.pelrevan.camera.employees.constant.AppConstant.schoolName, "");
        tv_schol_name.setText(advert);
    }

    /**
     * Storing the activity here makes it available before onCreateView, which needs it for
     * LiveHelper and the cache-size text.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCtx = activity;

    }


    /**
     * Sticky, so the most recent JPushEntity posted before registration is delivered at once. Only
     * the five listed messages refresh the unread badge.
     */
    @Subscribe(sticky = true)
    public void onMessageEvent(JPushEntity entity) {
        String message = entity.getMessage();
        Log.i("LoadMexxxxxx", "JPushEntity,message:" + message);
        if (message.equals("同学，您有一节直播课程即将开始") ||
                message.equals("push_homework_count") ||
                message.equals("push_exam_count") ||
                message.equals("push_question_count") ||
                message.equals("push_information_count")) {
            getStudyPageStatistic();
        }
    }

    /**
     * Fetches the SVG text on a new thread, caches it under its URL for setUserInfo's next lookup,
     * then renders it into the image view. Failures are only printed.
     */
    private void getdownloadsvgstr(final String svgpath, ImageView iv_image) {
        final ImageView mImageView = iv_image;

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String svgstr = getFromUrl(svgpath);
                    MyApplication.getInstance().putData(svgpath, svgstr);
                    Sharp.loadString(svgstr).into(mImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };


        new Thread(runnable).start();
    }

    /**
     * Reads the response line by line and appends "\n" after each line, so "a" and "b" become
     * "a\nb\n". The reader is closed and the connection dropped even when reading fails.
     */
    public String getFromUrl(String url) throws Exception {
        URL myurl = new URL(url);
        // 打开连接
        HttpURLConnection conn = (HttpURLConnection) myurl.openConnection();
        BufferedReader br = null;
        StringBuilder builder = new StringBuilder();
        try {
            // 通过连接的getInputStream()方法获得数据流
            InputStream is = conn.getInputStream();
            // 逐行读入StringBuilder
            br = new BufferedReader(new InputStreamReader(is));
            String line = null;
            while ((line = br.readLine()) != null) {
                builder.append(line).append("\n");
            }
        } finally {
            if (br != null) {
                br.close();
            }
            conn.disconnect();
        }
        return builder.toString();
    }


    //获取对话框背景图
    private void applyBlur() {
        // Captures the window's drawing cache, takes the strip of height h (the value from
        // getScreenH) starting at bkg.getHeight() - h, and blurs it into the background of the
        // confirmation dialog's root item.
        View decorView = getActivity().getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache(true);
        Bitmap bkg = decorView.getDrawingCache();
        int statusBarHeight = com.pelrevan.camera.widget.ScreenUtils.getScreenH(getActivity());
        Bitmap bmp = Bitmap.createBitmap(bkg, 0, bkg.getHeight() - statusBarHeight, bkg.getWidth(), statusBarHeight);
        blur(bmp, dialog_allitem);
    }

    /**
     * Draws the capture into an overlay a quarter of the screen size, blurs it with radius 50 and
     * sets it as the view's background. On a 1080x1920 screen the overlay is 270x480.
     */
    @SuppressLint("NewApi")
    private void blur(Bitmap bkg, View view) {
        long startMs = System.currentTimeMillis();
        float radius = 50;
        float scaleFactor = 4;
        Bitmap overlay = Bitmap.createBitmap((int) (com.pelrevan.camera.widget.ScreenUtils.getScreenW(getActivity()) / scaleFactor), (int) (com.pelrevan.camera.widget.ScreenUtils.getScreenH(getActivity()) / scaleFactor), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // Shifts by the view's position at the same quarter scale, so a view at top 400 shifts the
        // drawing up by 100 and the overlay lines up with the view.
        canvas.translate(-view.getLeft() / scaleFactor, -view.getTop() / scaleFactor);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);
        // Blurring the downscaled overlay keeps the cost low; the elapsed time is logged below.
        overlay = FastBlurUtil.doBlur(overlay, (int) radius, true);
        view.setBackground(new BitmapDrawable(getResources(), overlay));
        Log.i("BlurLog", "blur time:" + (System.currentTimeMillis() - startMs));
    }

    /**
     * Opens the scan-login socket when the application holds a non-empty key; a null or empty key
     * does nothing.
     */
    protected void contectLink() {
        String websocketkey = MyApplication.getInstance().getTVkey();
        if (websocketkey != null && websocketkey.length() > 0) {
            // The key's last character picks the dialog's icon and title: "t" and "w" each have
            // their own pair, and any other ending keeps whatever was set before.
            if (websocketkey.substring(websocketkey.length() - 1, websocketkey.length()).equals("t")) {//以t结尾为电视登录，以w结尾为网页登录
                iv_ensuretv.setImageResource(R.drawable.ic_ensuretv);
                tv_title.setText("确认登录");
            } else if (websocketkey.substring(websocketkey.length() - 1, websocketkey.length()).equals("w")) {
                iv_ensuretv.setImageResource(R.drawable.ic_ensureweb);
                tv_title.setText("登录确认");
            }

            Log.i("LoadMe", "socket连接域名: " + com.pelrevan.camera.employees.constant.AppConstant.websocketHost + "api/webchat/scanLogin/" + websocketkey);
            // The socket address is the websocket host plus "common/scanLogin/" plus the key; the
            // log line above prints a different path.
            subscription = RxWebSocketUtil.getInstance()
                    .getWebSocketInfo(com.pelrevan.camera.employees.constant.AppConstant.websocketHost + "common/scanLogin/" + websocketkey, getActivity())
                    .subscribe(new WebSocketSubscriber() {
                        @Override
                        public void onError(Throwable e) {
                            Log.i("LoadMe", "socket连接onError:  " + e.getMessage());
                            super.onError(e);
                        }

                        @Override
                        public void onOpen(@NonNull WebSocket webSocket) {
                            Log.i("LoadMe", "socket连接: ");
                            mWebSocket = webSocket;
                            JSONObject jsonObject = new JSONObject();

                            try {
                                String host = EasyHttp.getBaseUrl();
                                jsonObject.put("action", "confirm");
                                jsonObject.put("serverName", host.substring(host.indexOf("://") + 3, host.length()));
                                jsonObject.put("msgType", "appScanLogin");
                                jsonObject.put("token", SharePreUtil.getData(getActivity(), com.pelrevan.camera.employees.constant.AppConstant.TOKEN, ""));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Log.i("LoadMe", "socket连接 : " + jsonObject.optString("action"));
                            if (mWebSocket != null) {
                                mWebSocket.send(jsonObject.toString());
                            }
                        }

                        @SuppressLint("DefaultLocale")
                        @Override
                        public void onMessage(@NonNull String text) {
                            // Each reply is parsed into TVLoginEntity; code "601" shows the
                            // "expired" title before the action is examined.
                            TVLoginEntity t = new Gson().fromJson(text, TVLoginEntity.class);
                            if (t.getCode().equals("601")) {
                                mytitle.setText("二维码已失效");
                                dialog_tvLoginFail.show();
                            }

                            Log.i("LoadMe", "socket连接onmessage: " + text);
                            // A "confirm" reply with code 200 blurs the background and shows the
                            // confirmation dialog, then waits for the user. Any other code closes
                            // the dialog, shows a failure and tears down the session.
                            if (t.getAction().equals("confirm")) {
                                if (t.getCode().equals("200")) {
                                    // The blur is applied before show so the dialog appears with
                                    // its background already set.
                                    applyBlur();
                                    dialog_ensureTV.show();
                                } else {
                                    dialog_ensureTV.dismiss();
                                    if (t.getCode().equals("601")) {
                                        mytitle.setText("二维码已失效");
                                        dialog_tvLoginFail.show();
                                    } else {
                                        mytitle.setText("登录失败");
                                        dialog_tvLoginFail.show();
                                    }
                                    if (subscription != null && !subscription.isUnsubscribed()) {
                                        subscription.unsubscribe();
                                    }
                                    if (mWebSocket != null) {
                                        mWebSocket.cancel();
                                    }
                                }
                            } else if (t.getAction().equals("auth")) {
                                if (t.getCode().equals("200")) {
                                    dialog_ensureTV.dismiss();
                                    ToastUtils.makeText(mCtx, "登录成功", Toast.LENGTH_SHORT).show();
                                } else {
                                    dialog_ensureTV.dismiss();
                                    if (t.getCode().equals("601")) {
                                        mytitle.setText("二维码已失效");
                                        dialog_tvLoginFail.show();
                                    } else {
                                        mytitle.setText("登录失败");
                                        dialog_tvLoginFail.show();
                                    }
                                }
                                if (subscription != null && !subscription.isUnsubscribed()) {
                                    subscription.unsubscribe();
                                }
                                if (mWebSocket != null) {
                                    mWebSocket.cancel();
                                }
                            }
                        }

                        // Binary frames are ignored; the protocol here is text JSON only.
                        @Override
                        public void onMessage(@NonNull ByteString bytes) {
                        }
                    });
        }
    }

    /**
     * On success it updates the progress bar and rate text, publishes the card globally in
     * AppConstant.vCardInfo for the share menu, and passes it to setUserInfo. Errors are ignored
     * and the old values stay on screen.
     */
    public void getCardInfo() {
        EasyHttp.get("/api/vcard/getVCardInfo").execute(new SimpleCallBack<VCardInfoEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(VCardInfoEntity data) {
                if (data.isSuccess()) {
                    // "%%" prints a literal percent sign, so finish rate 80 and beat rate 65 give
                    // "名片完善度 80% 超过 65% 用户".
                    String rate = String.format("名片完善度 %d%% 超过 %d%% 用户", data.getData().getVCardInfo().getFinishRate(), data.getData().getVCardInfo().getBeatRate());
                    binding.layout.PbFinish.setProgress(data.getData().getVCardInfo().getFinishRate());
                    binding.layout.TvRate.setText(rate);
                    AppConstant.vCardInfo = data.getData().getVCardInfo();
                    setUserInfo(data.getData().getVCardInfo());
                }
            }
        });
    }

    /**
     * Unregisters from EventBus, ends any scan-login session and clears mCtx, so late network
     * callbacks return early instead of touching a destroyed screen.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (mWebSocket != null) {
            mWebSocket.cancel();
        }
        mCtx = null;
        super.onDestroy();
    }
}

/*
 * Shows the signed-in user's profile page. Each time the page resumes, it fetches user and
 * business-card data over HTTP and fills in the header, the avatar and the card completion bar.
 * Taps on its rows lead to other screens, bottom dialogs, an upgrade check, the camera scanner or
 * logout. When the application's show-login flag is set on resume, it opens a web socket keyed by
 * the stored scan key, sends a confirm message, shows a blurred confirmation dialog, and sends an
 * auth message when the user confirms. The socket subscription and WebSocket fields are shared by
 * the dialog buttons, the reply handler and onDestroy, which all close them.
 */
package com.pelrevan.camera.fragment;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.jpush.im.android.api.JMessageClient;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dhh.websocket.RxWebSocketUtil;
import com.dhh.websocket.WebSocketSubscriber;
import com.google.gson.Gson;
import com.pixplicity.sharp.Sharp;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wj.uikit.WJDeviceManageActivity;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.AESECBPKCS7Padding;
import com.pelrevan.camera.Util.AppTools;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.activity.AboutActivity;
import com.pelrevan.camera.activity.ChooseSchoolActivity;
import com.pelrevan.camera.activity.LoginActivity;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.PersonalInfoActivity;
import com.pelrevan.camera.activity.SetActivity;
import com.pelrevan.camera.activity.card.CardEditActivity;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ActivityManager;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.pelrevan.camera.databinding.FragmentMainMineBinding;
import com.pelrevan.camera.dialog.BaseBottomCheckDialog;
import com.pelrevan.camera.dialog.CardQrCodeDialog;
import com.pelrevan.camera.dialog.Dialog_twobutton_notitle;
import com.pelrevan.camera.dialog.RecursiveCardDialog;
import com.pelrevan.camera.dialog.SwitchCardStyleDialog;
import com.pelrevan.camera.employees.entity.TVLoginEntity;
import com.pelrevan.camera.employees.ui.activity.ScanActivity;
import com.pelrevan.camera.employees.ui.dialog.Dialog_TVLoginFail;
import com.pelrevan.camera.employees.ui.dialog.Dialog_ensureTV;
import com.pelrevan.camera.dialog.Dialog_waiting;
import com.pelrevan.camera.employees.utils.FastBlurUtil;
import com.pelrevan.camera.employees.utils.LLog;
import com.pelrevan.camera.employees.utils.SharePreUtil;
import com.pelrevan.camera.employees.utils.ToastUtils;
import com.pelrevan.camera.entity.DefaultBottomTxtEntity;
import com.pelrevan.camera.entity.LoginForSchoolsEntity;
import com.pelrevan.camera.entity.UserInfoEntity;
import com.pelrevan.camera.entity.VCardInfoEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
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

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * Serves as the click listener for most rows, so every row passed to setOnClickListener(this) must
 * have a case in onClick or its tap does nothing.
 */
public class Main_MineFragment extends Fragment implements View.OnClickListener {

    /**
     * Created lazily on the first choice of share item 1 and reused after that.
     */
    CardQrCodeDialog                       mCardQrCodeDialog;
    RecursiveCardDialog                    mRecursiveCardDialog;
    SwitchCardStyleDialog                  mSwitchCardStyleDialog;
    /**
     * Bottom sheet opened by the share row; its item positions map directly to the cases in
     * mListener.
     */
    BaseBottomCheckDialog                  mCheckChatDialog;
    private RoundImageView                 mRig_person;
    private TextView                       mTv_name;
    private TextView                       mTv_account;
    private LinearLayout                   mLLShare;
    private LinearLayout                   mLLSwitchCard;
    private FrameLayout                    mLLTop;
    private LinearLayout                   mBusiness_card;
    private LinearLayout                   ll_mycard;
    View                                   ll_set;
    LinearLayout                           ll_about;
    LinearLayout                           ll_changeschool;
    LinearLayout                           ll_openWeb;
    TextView                               tv_schol_name;
    LinearLayout                           ll_upgrade;
    TextView                               tv_upgrade;
    TextView                               tv_exit_login;
    /**
     * Host activity, set in onAttach and cleared in onDetach; HTTP callbacks test it for null so
     * they skip work once the fragment is detached.
     */
    private Activity                       mCtx;
    private Dialog_twobutton_notitle.Builder Dialog_loginoutbuilder;
    private Dialog_twobutton_notitle         Dialog_loginout;
    private TextView                         Dialog_loginout_title;
    private TextView                         Dialog_loginout_btn_one;
    private TextView                         Dialog_loginout_btn_two;
    private LiveHelper     liveHelper;
    private Dialog_ensureTV.Builder        dialog_ensureTVbuilder;
    private Dialog_ensureTV                dialog_ensureTV;
    private Dialog_waiting.Builder         dialog_waitingbuilder;
    private Dialog_waiting                 dialog_waiting;
    private TextView                       dialog_ensure;
    private Dialog_TVLoginFail.Builder     dialog_tvLoginFailbuilder;
    private Dialog_TVLoginFail             dialog_tvLoginFail;
    private TextView                       mytitle;
    private TextView                       btn_one;
    private TextView                       btn_two;
    private ImageView                      iv_ensuretv;
    private TextView                       tv_title;
    private TextView                       tv_close;
    private TextView                       tv_ensure;
    private TextView                       tv_cancel;
    private RelativeLayout                 dialog_allitem;
    /**
     * Set only in the socket's onOpen callback, so it stays null until a scan-login connection is
     * open; every sender and closer checks for null first.
     */
    public  WebSocket mWebSocket;
    /**
     * Subscription to the scan-login socket stream, created in contectLink; unsubscribing it and
     * cancelling mWebSocket together end a login attempt.
     */
    public Subscription subscription;
    private static final int REQUEST_CODE_APP_INSTALL = 100;
    FragmentMainMineBinding binding;

    /**
     * Returns a fresh fragment with an empty argument bundle; nothing is read back from the
     * arguments.
     */
    public static Main_MineFragment newInstance() {
        Bundle        args     = new Bundle();
        Main_MineFragment fragment = new Main_MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and the data binding below wraps this same view, so views
        // reached through binding and through findViewById belong to one tree.
        View view = inflater.inflate(R.layout.fragment_main_mine, null);

        binding = DataBindingUtil.bind(view);
        // Order matters: initview reads binding.llScan, and dialoginit2 must run before
        // contectLink or onMessage use the confirm and failure dialog views, which onResume
        // reaches only after this method returns.
        initview(view);
        dialoginit();
        dialoginit2();
        return view;
    }

    private void initview(View view) {


        // Caches the row and text views; each cached row gets this fragment as its click listener
        // further down.
        mLLTop = view.findViewById(R.id.LL_Top);
        ll_changeschool = view.findViewById(R.id.ll_changeschool);
        ll_openWeb = view.findViewById(R.id.ll_openWeb);
        tv_schol_name = view.findViewById(R.id.tv_schol_name);
        ll_upgrade = view.findViewById(R.id.ll_upgrade);
        tv_upgrade = view.findViewById(R.id.tv_upgrade);
        tv_exit_login = view.findViewById(R.id.tv_exit_login);
        ll_set = view.findViewById(R.id.ll_set);
        ll_about = view.findViewById(R.id.ll_about);
        ll_mycard = view.findViewById(R.id.ll_mycard);
        mBusiness_card = view.findViewById(R.id.business_card);
        mLLSwitchCard = view.findViewById(R.id.LL_switch_card);
        mLLShare = view.findViewById(R.id.LL_share);
        mRig_person = view.findViewById(R.id.rig_person);
        mTv_name = view.findViewById(R.id.tv_name);
        mTv_account = view.findViewById(R.id.tv_account);

        view.findViewById(R.id.ll_setting_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), WJDeviceManageActivity.class));
            }
        });

        // Built from mCtx, which onAttach has already set by the time onCreateView runs;
        // requestCameraStorage and the recursive card dialog reuse this helper.
        liveHelper = new LiveHelper(mCtx);
        // Waits for the first layout pass so the header's measured layout params exist before its
        // height is changed.
        mLLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so the extra height is added only once; otherwise each later
                // layout pass would make the header taller again.
                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Copies the current params into LinearLayout params and adds the value from
                // ScreenUtils.getBarHeight to the height, e.g. 200 px plus 63 px gives 263 px.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mLLTop.getLayoutParams());
                lp.height += ScreenUtils.getBarHeight(getActivity());
                mLLTop.setLayoutParams(lp);
            }
        });

        // Shows the installed version name with a "v" prefix, e.g. "v  2.3.1".
        tv_upgrade.setText("v  " + AppTools.getVersionName(mCtx));

        binding.llScan.setOnClickListener(this);
        ll_changeschool.setOnClickListener(this);
        ll_openWeb.setOnClickListener(this);
        ll_upgrade.setOnClickListener(this);
        tv_exit_login.setOnClickListener(this);
        ll_set.setOnClickListener(this);
        ll_about.setOnClickListener(this);
        ll_mycard.setOnClickListener(this);
        mLLSwitchCard.setOnClickListener(this);
        mLLShare.setOnClickListener(this);

        // 学生身份隐藏设备管理入口
        if ("STUDENT".equals(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))){
            view.findViewById(R.id.ll_setting_device).setVisibility(View.GONE);
        }

        view.findViewById(R.id.rl_change_personaldata).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(),PersonalInfoActivity.class));
            }
        });

        // Without an attached activity the share sheet is not built, and a tap on the share row
        // would then have no dialog to show.
        if (mCtx == null) return;
        MyApplication.getInstance().getPref().getString(AppConstant.UESR_SET_EYE, "");

        // Built only once per fragment instance; the three entries become positions 0, 1 and 2 in
        // mListener, in this order.
        if (mCheckChatDialog == null) {
            mCheckChatDialog = new BaseBottomCheckDialog(getContext());

            ArrayList<DefaultBottomTxtEntity> mList = new ArrayList<>();
            mList.add(new DefaultBottomTxtEntity("企业名片", Color.parseColor("#333333"), false));
            mList.add(new DefaultBottomTxtEntity("企业名片二维码", Color.parseColor("#333333")));
            mList.add(new DefaultBottomTxtEntity("小程序名片", Color.parseColor("#333333")));

            mCheckChatDialog.setOnItemClickListener(mListener);
            mCheckChatDialog.setList(mList);
            mCheckChatDialog.goneCancel();
        }
    }

    private void dialoginit2(){
        // The waiting dialog cannot be dismissed by touching outside it.
        dialog_waitingbuilder = new Dialog_waiting.Builder(getActivity());
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
        // The confirm dialog can be closed only through its own close, confirm or cancel buttons,
        // because both back-press cancel and outside-touch cancel are turned off.
        dialog_ensureTVbuilder = new Dialog_ensureTV.Builder(getActivity());
        dialog_ensureTV = dialog_ensureTVbuilder.create();
        dialog_ensureTV.setCancelable(false);
        dialog_ensureTV.setCanceledOnTouchOutside(false);
        // dialog_allitem is the view that applyBlur later gives a blurred screenshot as its
        // background.
        dialog_allitem = dialog_ensureTVbuilder.getDialog_allitem();
        iv_ensuretv = dialog_ensureTVbuilder.getIv_ensuretv();
        tv_title = dialog_ensureTVbuilder.getTv_title();
        tv_close = dialog_ensureTVbuilder.getTv_close();
        tv_ensure = dialog_ensureTVbuilder.getTv_ensure();
        tv_cancel = dialog_ensureTVbuilder.getTv_cancel();
        // Closing the confirm dialog abandons the scan login: the stream is unsubscribed and the
        // socket cancelled, so the server gets no auth message.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_ensureTV.dismiss();
                if (subscription!=null&&!subscription.isUnsubscribed()){
                    subscription.unsubscribe();
                }

                if (mWebSocket != null) {
                    mWebSocket.cancel();
                }
            }
        });
        // Confirms the login by sending an auth message on the open socket; the reply is handled
        // in onMessage under the auth branch.
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("action","auth");
                    String base_url = EasyHttp.getBaseUrl();
                    jsonObject.put("serverName",base_url.substring(base_url.indexOf("://")+3,base_url.length()));
                    jsonObject.put("msgType","appScanLogin");
                    // An empty token is sent if none is stored in preferences.
                    jsonObject.put("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.i("Ming", "确认登录: "+jsonObject.optString("action"));
                // If onOpen has not run yet, nothing is sent and the dialog stays open.
                if (null != mWebSocket) {
                    mWebSocket.send(jsonObject.toString());
                }
            }
        });

        // Cancel takes the same teardown path as the close button.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_ensureTV.dismiss();

                if (subscription!=null&&!subscription.isUnsubscribed()){
                    subscription.unsubscribe();
                }
                if (mWebSocket != null) {
                    mWebSocket.cancel();
                }
            }
        });

        // The failure dialog's title is rewritten before each show, either to the expired-QR text
        // or the generic login-failed text.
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
    private void dialoginit() {
        // Builds the logout confirmation once; the exit row only shows it, and only the confirm
        // button goes on to call onExitLogin.
        Dialog_loginoutbuilder = new Dialog_twobutton_notitle.Builder(getActivity());
        Dialog_loginout = Dialog_loginoutbuilder.create();
        Dialog_loginout_title = Dialog_loginoutbuilder.getDialog_title();
        Dialog_loginout_btn_one = Dialog_loginoutbuilder.getBtn_one();
        Dialog_loginout_btn_two = Dialog_loginoutbuilder.getBtn_two();
        Dialog_loginout_title.setText("确定要退出吗?");
        Dialog_loginout_btn_one.setText("取消");
        Dialog_loginout_btn_two.setText("确认");

        Dialog_loginout_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_loginout.dismiss();
            }
        });
        Dialog_loginout_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_loginout.dismiss();
                onExitLogin();
            }
        });
    }


    @Override
    public void onResume(){
        super.onResume();
        // User info and card info are refetched on every resume, so edits made on the
        // personal-info and card-edit screens show when the user returns.
        getUserInfo();
        // The flag is cleared right after connecting, so coming back to this page later does not
        // open a second scan-login socket.
        if (MyApplication.getInstance().isShowLogin()){
            contectLink();
            MyApplication.getInstance().setShowLogin(false);
        }
        getCardInfo();
    }

    /**
     * Connects the scan-login web socket for the stored key; does nothing when the key is null or
     * empty.
     */
    protected void contectLink() {
        String tvkey = MyApplication.getInstance().getTVkey();
        if (tvkey!=null&&tvkey.length()>0){
            // Takes the key's last character to choose the dialog look: "t" picks the TV icon and
            // title, "w" picks the web icon and title, and any other suffix leaves both as they
            // were.
            String resultstr = tvkey.substring(tvkey.length()-1,tvkey.length());
            if (resultstr.equals("t")){
                iv_ensuretv.setImageResource(R.drawable.ic_ensuretv);
                tv_title.setText("确认登录");
            }else if (resultstr.equals("w")){
                iv_ensuretv.setImageResource(R.drawable.ic_ensureweb);
                tv_title.setText("登录确认");
            }

            Log.i("Ming", "socket连接域名: " + com.pelrevan.camera.employees.constant.AppConstant.websocketHost + "api/webchat/scanLogin/" + tvkey);

            // The socket URL is the configured host plus "common/scanLogin/" plus the whole key,
            // including its suffix character.
            subscription = RxWebSocketUtil.getInstance().getWebSocketInfo(com.pelrevan.camera.employees.constant.AppConstant.websocketHost + "common/scanLogin/" + tvkey, getActivity())
                    .subscribe(new WebSocketSubscriber() {

                        @Override
                        public void onError(Throwable e) {
                            Log.i("Ming", "socket连接onError:  " + e.getMessage());
                            super.onError(e);
                        }

                        @Override
                        public void onOpen(@NonNull WebSocket webSocket) {
                            Log.i("Ming", "socket连接: ");
                            mWebSocket = webSocket;

                            JSONObject jsonObject=new JSONObject();
                            try {
                                String base_url = EasyHttp.getBaseUrl();
                                jsonObject.put("action","confirm");
                                jsonObject.put("serverName",base_url.substring(base_url.indexOf("://")+3,base_url.length()));
                                jsonObject.put("msgType","appScanLogin");
                                jsonObject.put("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Log.i("Ming", "socket连接 : " + jsonObject.optString("action"));
                            //打开登录
                            if (null != mWebSocket) {
                                mWebSocket.send(jsonObject.toString());
                            }
                        }

                        @SuppressLint({"DefaultLocale", "WrongConstant"})
                        @Override
                        public void onMessage(@NonNull String text) {

                            // Each text frame is parsed as a TVLoginEntity; its action and code
                            // choose the branch below.
                            TVLoginEntity tvLoginEntity = new Gson().fromJson(text, TVLoginEntity.class);
                            // Code "601" shows the expired-QR dialog here regardless of action;
                            // the branches below can show it again.
                            if (tvLoginEntity.getCode().equals("601")){
                                mytitle.setText("二维码已失效");
                                dialog_tvLoginFail.show();
                            }
                            Log.i("Ming", "socket连接onmessage: " + text);
                            // A confirm reply with code 200 blurs the screen behind the dialog and
                            // shows it. Any other code closes the dialog, shows a failure title,
                            // and ends the socket.
                            if (tvLoginEntity.getAction().equals("confirm")) {
                                if (tvLoginEntity.getCode().equals("200")) {
                                    applyBlur();
                                    dialog_ensureTV.show();
                                } else {
                                    dialog_ensureTV.dismiss();
                                    if (tvLoginEntity.getCode().equals("601")){
                                         mytitle.setText("二维码已失效");
                                        dialog_tvLoginFail.show();
                                    }else {
                                        mytitle.setText("登录失败");
                                        dialog_tvLoginFail.show();
                                    }

                                    if (subscription!=null&&!subscription.isUnsubscribed()){
                                        subscription.unsubscribe();
                                    }

                                    if (mWebSocket != null) {
                                        mWebSocket.cancel();
                                    }
                                }

                            } else if (tvLoginEntity.getAction().equals("auth")) {
                                if (tvLoginEntity.getCode().equals("200")) {
                                    dialog_ensureTV.dismiss();
                                    ToastUtils.makeText(mCtx,"登录成功",Toast.LENGTH_SHORT).show();
                                } else {
                                    dialog_ensureTV.dismiss();
                                    if (tvLoginEntity.getCode().equals("601")){
                                        mytitle.setText("二维码已失效");
                                        dialog_tvLoginFail.show();
                                    }else {
                                        mytitle.setText("登录失败");
                                        dialog_tvLoginFail.show();
                                    }
                                }

                                if (subscription!=null&&!subscription.isUnsubscribed()){
                                    subscription.unsubscribe();
                                }

                                if (mWebSocket != null) {
                                    mWebSocket.cancel();
                                }
                            }
                        }

                        // Binary frames are ignored; the protocol above is handled only through
                        // text frames.
                        @Override
                        public void onMessage(@NonNull ByteString bytes) {

                        }
                    });
        }
    }

    /**
     * Captures the window's decor view from its drawing cache and keeps the bottom rows equal in
     * number to the screen height. For example, a 2400 px cache with a 2340 px screen gives topy
     * 60, so the top 60 rows are dropped. topy must not be negative for createBitmap to accept it.
     */
    private void applyBlur() {
        View decorView = getActivity().getWindow().getDecorView();
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache(true);
        Bitmap originBitmap = decorView.getDrawingCache();

        int height = com.pelrevan.camera.widget.ScreenUtils.getScreenH(getActivity());
        int topy = originBitmap.getHeight() - height;
        Bitmap barBitmap = Bitmap.createBitmap(originBitmap, 0, topy, originBitmap.getWidth(), height);
        blur(barBitmap, dialog_allitem);
    }

    @SuppressLint("NewApi")
    private void blur(Bitmap bkg, View view) {
        long startMs = System.currentTimeMillis();
        float radius = 50;

        float scaleFactor = 4;

        // The overlay is a quarter of the screen in each direction, e.g. 1080 x 2340 becomes 270 x
        // 585, which keeps the blur pass small.
        Bitmap overlay = Bitmap.createBitmap((int) (com.pelrevan.camera.widget.ScreenUtils.getScreenW(getActivity()) / scaleFactor), (int) (com.pelrevan.camera.widget.ScreenUtils.getScreenH(getActivity()) / scaleFactor), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // The translate and scale together line up the overlay with the view's top-left corner, at
        // the same quarter scale as the overlay.
        canvas.translate(-view.getLeft() / scaleFactor, -view.getTop() / scaleFactor);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale so the blur starts from an averaged image rather
        // than skipped pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);

        // The radius of 50 applies to the quarter-size bitmap, so once it is stretched over the
        // view it spreads about four times as far.
        overlay = FastBlurUtil.doBlur(overlay, (int) radius, true);

        view.setBackground(new BitmapDrawable(getResources(), overlay));

        Log.i("rowan", "blur time:" + (System.currentTimeMillis() - startMs));
    }

    /**
     * Fills the name, account and avatar from the user-info endpoint; errors are only logged, and
     * the earlier values stay on screen.
     */
    private void getUserInfo() {

        EasyHttp.get("/api/user/getUserInfo")
                .execute(new SimpleCallBack<UserInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        Log.i("Ming", "我的首页少的地方: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserInfoEntity response) {
                        // Shows the real name when it is set, otherwise the nickname.
                        String name = !TextUtils.isEmpty(response.getData().getRealName()) ? response.getData().getRealName() : response.getData().getNickname();
                        mTv_name.setText(name);
                        mTv_account.setText("账号: " + response.getData().getLoginName());

                        String headPortrait = response.getData().getHeadPortrait();
                        // A missing path, or any path without "svg", loads as a bitmap through
                        // Glide from the stored domain plus the path. Paths containing "svg" go to
                        // the SVG branch.
                        if (headPortrait == null || headPortrait.equals("")|| !headPortrait.contains("svg")){
                            GlideUtils.load(getContext(),
                                    MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headPortrait)
                                    .asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(mRig_person);
                        }else {
                            // SVG markup is first looked up in the application's cache under the
                            // full URL, and Sharp renders it from memory when it is found.
                            // Otherwise getdownloadsvgstr fetches it on a background thread and
                            // stores it under the same URL.
                            if (MyApplication.getDate(false,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headPortrait)!=null){
                                Sharp.loadString((String) MyApplication.getDate(false,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headPortrait)).into(mRig_person);
                            }else {
                                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + headPortrait,mRig_person);

                            }
                        }
                    }
                });
    }

    /*当前用户的名片信息*/
    public void getCardInfo() {
        // Loads the current user's business card; failures are ignored, so the bar and rate text
        // keep their old values.
        EasyHttp.get("/api/vcard/getVCardInfo")
                .execute(new SimpleCallBack<VCardInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(VCardInfoEntity response) {
                        if (response.isSuccess()) {
                            // For example, a finish rate of 80 and a beat rate of 65 give "名片完善度
                            // 80% 超过 65% 用户"; each "%%" prints a single percent sign.
                            String content = String.format("名片完善度 %d%% 超过 %d%% 用户",
                                    response.getData().getVCardInfo().getFinishRate(),
                                    response.getData().getVCardInfo().getBeatRate());
                            binding.layout.PbFinish.setProgress(response.getData().getVCardInfo().getFinishRate());
                            binding.layout.TvRate.setText(content);
                            // Stored globally because share item 0 builds the card page URL from
                            // this card's ID, so that item needs at least one successful fetch
                            // first.
                            AppConstant.vCardInfo = response.getData().getVCardInfo();
                            setUserInfo(response.getData().getVCardInfo());
                        }
                    }
                });
    }

    /**
     * Puts the card name, or an empty string when it is missing, in the card header, and the
     * stored school name in the school row.
     */
    private void setUserInfo(VCardInfoEntity.DataBean.VCardInfoBean info) {
        if (info == null) return;
        if (mCtx == null) return;

        String name = "";
        if (!TextUtils.isEmpty(info.getCardName())) {
            name = info.getCardName();
        }

        binding.layout.TvName.setText(name);
        String schoolName = MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, "");
        tv_schol_name.setText(schoolName);
    }

    /**
     * 使用账号密码登录获取学校数据接口
     */
    private void getUserSchoolForLogin(final String username, final String password) {
        // Starts as the plain password so that, if Encrypt throws, the request still carries the
        // plain password as its value.
        String passwordAES = password;
        try {
            passwordAES = AESECBPKCS7Padding.Encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest postRequest = EasyHttp.post(Interface.SCHOOL_LIST)
                .json("username", username)
                .json("password", passwordAES)
                .json("encrypted", true)
                .json("forTeacher", true);
        // projectid is added through params, not json, so it travels separately from the JSON body
        // fields above.
        postRequest.params("projectid", "45");
        postRequest.execute(new ExSimpleCallBack<LoginForSchoolsEntity>(getActivity()) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }


            @Override
            public void onSuccess(final LoginForSchoolsEntity response) {
                if (mCtx == null) return;

                // A non-empty school list opens the school chooser. Any open chooser is closed
                // first, so only one remains on the stack. The chooser gets the list, the username
                // and the unencrypted password.
                if (response.getData() != null && response.getData().size() > 0) {
                    try {
                        //销毁已打开的选择学校界面
                        ActivityManager.destoryActivity(ChooseSchoolActivity.class.getSimpleName());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("loginforschoolsentity", response);
                        bundle.putString("password", password);
                        bundle.putString("username", username);
                        startActivity(new Intent(mCtx, ChooseSchoolActivity.class).putExtras(bundle));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    ToastMySystem.makeText(getActivity(), getActivity(), "登录已失效", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 退出登录
     */
    private void onExitLogin() {
        // Clears the session only after the server confirms the logout; on an error nothing is
        // cleared and the user stays on this page.
        EasyHttp.get("/api/jwt/logout")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        HttpLog.i("###############　message " + response);

                        // The username, password, token and domain are blanked and written with
                        // commit, which writes synchronously before the login screen starts.
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_USERNAME, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, "");
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_ALLDOMAIN, "");
                        MyApplication.getInstance().getEditor().commit();
                        // The in-memory token and the info-fragment counter are reset as well, so
                        // later requests do not reuse the old session.
                        MyApplication.getInstance().setToken("");
                        MyApplication.getInstance().setInfofragmentnum(0);
                        //退出极光账号
                        JMessageClient.logout();
                        // The host activity is finished after the login screen starts, so back
                        // navigation cannot return to the signed-in pages.
                        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                        getActivity().finish();
                    }
                });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCtx = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCtx = null;
    }

    @Override
    public void onDestroy() {
        // Ends any scan-login attempt still running, so the socket does not outlive the fragment.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (mWebSocket != null) {
            mWebSocket.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view ID; views with IDs not listed here get no response.
        switch (view.getId()) {
            case R.id.LL_share:
                mCheckChatDialog.show();

                break;
            case R.id.LL_switch_card:

                // Created lazily and reused. Its switchCard callback refetches the card so the
                // page shows the newly chosen style's data.
                if (mSwitchCardStyleDialog == null) {
                    mSwitchCardStyleDialog = new SwitchCardStyleDialog(getContext());
                    mSwitchCardStyleDialog.setOnItemClickListener(new SwitchCardStyleDialog.OnItemClickListener() {
                        @Override
                        public void OnItem(String typeID) {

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

            case R.id.ll_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.ll_changeschool:  //切换学校
                // Switching school needs the stored account and password to fetch the school list;
                // if either is missing, the login screen opens instead.
                String username = MyApplication.getInstance().getPref().getString(AppConstant.SP_ACCOUNT, "");
                String password = MyApplication.getInstance().getPref().getString(AppConstant.SP_PASSWORD, "");
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getUserSchoolForLogin(username, password);
                }
                break;
            case R.id.ll_openWeb:
                MyWebViewActivity.startToActivity(getContext(), EasyHttp.getBaseUrl());
                break;
            case R.id.ll_upgrade:
                // Asks the upgrade library to check for a new version on demand.
                Beta.checkUpgrade();
                break;
            case R.id.tv_exit_login:
                Dialog_loginout.show();
                break;
            case R.id.ll_set:
                startActivity(new Intent(getActivity(), SetActivity.class));
                break;

            case R.id.ll_scan:
                    // The scanner opens only after the camera permission result arrives.
                    requestCameraStorage();
                break;
        }
    }

    /**
     * 点击事件的回调
     */
    BaseBottomCheckDialog.OnItemClickListener mListener = new BaseBottomCheckDialog.OnItemClickListener() {
        @Override
        public void OnItemClick(int position, String txt) {
            // The sheet is dismissed before any action, so whatever opens next is not layered
            // under it.
            mCheckChatDialog.dismiss();
            switch (position) {
                case 0:
                    // Builds the card page URL from the base URL and the card ID stored by
                    // getCardInfo.
                    String cardPath = String.format("%s/vscard/views.html?vcardId=%s", EasyHttp.getBaseUrl(),
                            AppConstant.vCardInfo.getVisitingCardIdStr());
                    MyWebViewActivity.startToActivity(getContext(), cardPath);
                    break;
                case 1:
                    if (mCardQrCodeDialog == null) {
                        mCardQrCodeDialog = new CardQrCodeDialog(getActivity());
                    }
                    mCardQrCodeDialog.show();
                    break;
                case 2:
                    // Opens the released build of the mini program with an empty path, which is
                    // its default entry page.
                    IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原ID
                    req.path = "";
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版

                    api.sendReq(req);
                    break;
                case 3:
                    if (mRecursiveCardDialog == null) {
                        mRecursiveCardDialog = new RecursiveCardDialog(getActivity(), liveHelper);
                    }
                    mRecursiveCardDialog.show();
                    break;
            }
        }
    };

    @SuppressLint("CheckResult")
    public void requestCameraStorage() {
        liveHelper.rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            Intent intent =  new Intent(mCtx, ScanActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtils.makeText(mCtx, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Downloads the SVG text off the main thread, caches it under its URL so the next getUserInfo
     * can render from memory, and then renders it into the given view. Any failure is only
     * printed.
     */
    private void getdownloadsvgstr(String url , ImageView view) {
        Runnable networkTask = new Runnable() {
            @Override
            public void run() {
                try {
                    String fromUrl = getFromUrl(url);
                    MyApplication.putData(url, fromUrl);
                    Sharp.loadString(fromUrl).into(view);
                }catch (Exception e){
                    e.printStackTrace();
            }
        }
    };
    new Thread(networkTask).start();
}
    /**
     * Reads the whole response body line by line into one string. Each line ends with "\n",
     * including the last. Any connection or read failure is thrown to the caller, and the
     * connection is disconnected in the finally block on both success and failure.
     */
    public String getFromUrl(String url) throws Exception{
        URL myURL = new URL(url);
        HttpURLConnection httpsConn = (HttpURLConnection) myURL.openConnection();
        try {
            InputStream insr = httpsConn.getInputStream();
            // No charset is passed, so the platform default charset decodes the bytes.
            BufferedReader reader = new BufferedReader(new InputStreamReader(insr));// 读取汉字用InputStreamReader
            StringBuilder builder = new StringBuilder();
            for (String line = null; (line = reader.readLine()) != null; ) {
                builder.append(line).append("\n");
            }
            reader.close();
            return builder.toString();
        } finally {
            httpsConn.disconnect();
        }
    }

}

/*
 * Shows a grid of extra share functions, chosen from a label list kept in shared preferences, and
 * sends each tapped tile to its own screen or dialog. onCreate builds the grid and the card-choice
 * dialog first, then getLoginMenu asks the server for the user's menu rights. The three rights
 * flags it sets gate three of the tile actions when they are tapped. Tiles are matched by label
 * text twice: initlistlayout maps a label to an icon and the click switch maps it to an action. A
 * label therefore has to match exactly in both places to appear and to do anything.
 */
package com.pelrevan.camera.activity.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.SharedPrefsStrListUtil;
import com.pelrevan.camera.activity.EnterprisePublicActivity;
import com.pelrevan.camera.activity.MainCourseActivity;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.marketing.DynamicCompanyActivity;
import com.pelrevan.camera.activity.share.coupon.CouponsActivity;
import com.pelrevan.camera.activity.sharelist.InformationVideoListActivity;
import com.pelrevan.camera.adapter.ShareFragmentTopListAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.ActivityShareMoreOperateBinding;
import com.pelrevan.camera.dialog.BaseBottomCheckDialog;
import com.pelrevan.camera.dialog.CardQrCodeDialog;
import com.pelrevan.camera.dialog.CreateLinkQrCodeDialog;
import com.pelrevan.camera.dialog.RecursiveCardDialog;
import com.pelrevan.camera.entity.DefaultBottomTxtEntity;
import com.pelrevan.camera.entity.LoginMenuEntity;
import com.pelrevan.camera.entity.ShareTopResEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class ShareMoreOperateActivity extends BaseEyeActivity {

    /**
     * Grid adapter whose click callback reports the tapped tile's label, which the switch in
     * initView dispatches on.
     */
    ShareFragmentTopListAdapter mTopListAdapter;

    ActivityShareMoreOperateBinding binding;

    /**
     * Labels of the tiles to show, loaded once in initView from shared preferences under
     * AppConstant.SHARE_FUNCTION_MORE; their order sets the grid order.
     */
    List<String> morelist = new ArrayList<>();

    BaseBottomCheckDialog mCheckChatDialog;

    CardQrCodeDialog mCardQrCodeDialog;

    CreateLinkQrCodeDialog mQrCodeDialog;

    /**
     * Rights flags filled in by getLoginMenu. They start false and are only ever set to true, so a
     * tap before the request returns, or after it fails, shows the no-permission toast.
     */
    boolean isFastLive = false;
    boolean isVideoShare = false;
    boolean isMeeting = false;

    /**
     * Launches this screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ShareMoreOperateActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_more_operate);
        initView();
        // The rights request runs after the tiles are built, so the grid is usable at once while
        // the flags are still false.
        getLoginMenu();
    }

    RecursiveCardDialog mRecursiveCardDialog;

    LiveHelper mLiveHelper;

    private void initView() {
        mLiveHelper = new LiveHelper(this);
        // Must run before initlistlayout, which reads morelist to decide which tiles exist.
        morelist.addAll(SharedPrefsStrListUtil.getStrListValue(this, AppConstant.SHARE_FUNCTION_MORE));
        mTopListAdapter = new ShareFragmentTopListAdapter(this);
        binding.RvData.setAdapter(mTopListAdapter);
        ArrayList<ShareTopResEntity> list = new ArrayList<>();
        // Fills list in morelist order before it is handed to the adapter; an empty preference
        // list, or one holding only unknown labels, gives an empty grid.
        initlistlayout(list);
        mTopListAdapter.setDatas(list);
        mTopListAdapter.setOnItemCliclListener(new ShareFragmentTopListAdapter.OnItemCliclListener() {
            @Override
            public void OnItem(int pos, String itemName) {
                // Dispatch is by label text, not position, so the stored grid order does not
                // matter here; a label with no case here does nothing when tapped.
                switch (itemName) {
                    case "今日头条":
                        LibraryActivity.start(ShareMoreOperateActivity.this);
                        break;
                    case "资讯":
                        // The two list screens share one activity, told apart by the "0" or "1"
                        // argument, and the matching AppConstant counter is reset to zero as the
                        // screen opens.
                        AppConstant.informationCount = 0;
                        InformationVideoListActivity.start(ShareMoreOperateActivity.this, "0");
                        break;
                    case "短视频":
                        AppConstant.shortVideoCount = 0;
                        InformationVideoListActivity.start(ShareMoreOperateActivity.this, "1");
                        break;
                    case "线索":
                        ShareCluesActivity.startToActivity(ShareMoreOperateActivity.this);
                        break;
                    case "创建直播":
                    // Both labels lead to the same create screen with type 5, but only once
                    // isFastLive has been set by getLoginMenu. The next two gated tiles follow the
                    // same pattern with isVideoShare and type 6, and isMeeting and type 7.
                    case "直播":
                        if (isFastLive) {
                            ShareCreateCourseActivity.startToActivity(ShareMoreOperateActivity.this, "创建直播", 5);
                        } else {
                            ToastMySystem.makeText(ShareMoreOperateActivity.this, ShareMoreOperateActivity.this, "暂无权限", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "云视频":
                        if (isVideoShare) {
                            ShareCreateCourseActivity.startToActivity(ShareMoreOperateActivity.this, "云视频", 6);
                        } else {
                            ToastMySystem.makeText(ShareMoreOperateActivity.this, ShareMoreOperateActivity.this, "暂无权限", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "云会议":
                        if (isMeeting) {
                            ShareCreateCourseActivity.startToActivity(ShareMoreOperateActivity.this, "云会议", 7);
                        } else {
                            ToastMySystem.makeText(ShareMoreOperateActivity.this, ShareMoreOperateActivity.this, "暂无权限", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "推商品":
                        GoodsActivity.start(ShareMoreOperateActivity.this);
                        break;
                    case "推课程":
                        MainCourseActivity.start(ShareMoreOperateActivity.this,itemName);
                        break;
                    case "分享网页":
                        EnterprisePublicActivity.start(ShareMoreOperateActivity.this);
                        break;
                    case "看表单":
                        ShareTableActivity.startToActivity(ShareMoreOperateActivity.this);
                        break;
                    case "二维码":
                        // The QR dialog is created on the first tap and the same instance is shown
                        // again on later taps.
                        if (mQrCodeDialog == null) {
                            mQrCodeDialog = new CreateLinkQrCodeDialog(ShareMoreOperateActivity.this);
                        }
                        mQrCodeDialog.show();
                        break;
                    case "优惠券":
                        CouponsActivity.start(ShareMoreOperateActivity.this);
                        break;
                    case "发动态":
                        ShareMoreOperateActivity.this.startActivity(new Intent(ShareMoreOperateActivity.this, DynamicCompanyActivity.class));
                        break;
                    case "做海报":
                        AppConstant.posterCount = 0;
                        PosterActivity.startToActivity(ShareMoreOperateActivity.this);
                        break;
                    case "递名片":
                        // Relies on mCheckChatDialog having been built at the end of initView,
                        // which runs before any tap can reach this listener.
                        mCheckChatDialog.show();
                        break;
                    case "话术库":
                        WordsTechniqueActivity.start(ShareMoreOperateActivity.this);
                        break;
                    case "宣传册":
                        PropagandaActivity.start(ShareMoreOperateActivity.this);
                        break;
                }
            }
        });

        // Builds the card-choice dialog once. The four rows added below are matched by index in
        // OnItemClick, so their order must stay in step with cases 0 to 3.
        if (mCheckChatDialog == null) {
            mCheckChatDialog = new BaseBottomCheckDialog(this);
            ArrayList<DefaultBottomTxtEntity> list2 = new ArrayList<>();
            list2.add(new DefaultBottomTxtEntity("企业名片", Color.parseColor("#333333")));
            list2.add(new DefaultBottomTxtEntity("企业名片二维码", Color.parseColor("#333333")));
            list2.add(new DefaultBottomTxtEntity("小程序名片", Color.parseColor("#333333")));
            list2.add(new DefaultBottomTxtEntity("名片图片", Color.parseColor("#333333")));
            mCheckChatDialog.setOnItemClickListener(new BaseBottomCheckDialog.OnItemClickListener() {
                @Override
                public void OnItemClick(int pos, String txt) {
                    // The choice dialog is closed before the chosen action runs, so it does not
                    // stay up over the screen or dialog that opens next.
                    mCheckChatDialog.dismiss();
                    switch (pos) {
                        case 0:
                            // Builds the card page address from the HTTP client's base URL and the
                            // card id; a base B and an id of 42 give
                            // B/vscard/views.html?vcardId=42. AppConstant.vCardInfo must already
                            // be set when this row is tapped.
                            MyWebViewActivity.startToActivity(ShareMoreOperateActivity.this,String.format("%s/vscard/views.html?vcardId=%s",EasyHttp.getBaseUrl(),AppConstant.vCardInfo.getVisitingCardIdStr()));
                            break;
                        case 1:
                            if (mCardQrCodeDialog == null) {
                                mCardQrCodeDialog = new CardQrCodeDialog(ShareMoreOperateActivity.this);
                            }
                            mCardQrCodeDialog.show();
                            break;
                        case 2:
                            // A new SDK handle is created on each tap, and the request opens the
                            // release build of the mini program named in userName.
                            IWXAPI api = WXAPIFactory.createWXAPI(ShareMoreOperateActivity.this, "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                            req.path = "";
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                            break;
                        case 3:
                            //名片图片
                            if (mRecursiveCardDialog == null) {
                                mRecursiveCardDialog = new RecursiveCardDialog(ShareMoreOperateActivity.this, mLiveHelper);
                            }
                            mRecursiveCardDialog.show();
                            break;
                    }
                }
            });
            mCheckChatDialog.setList(list2);
            mCheckChatDialog.goneCancel();
        }
    }

    /**
     * Maps each known label in morelist to a tile with its icon, appending in stored order. Labels
     * not matched here are dropped silently, and a label stored twice yields two tiles. "直播" and
     * "创建直播" share one icon.
     */
    private void initlistlayout(List<ShareTopResEntity> list) {
        if (morelist != null && morelist.size() > 0) {
            for (int i = 0; i < morelist.size(); i++) {
                if ("今日头条".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_library, "今日头条"));
                } else if ("资讯".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_information, "资讯"));
                } else if ("短视频".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_smallvideo, "短视频"));
                } else if ("推商品".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_goods, "推商品"));
                } else if ("推课程".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_course, "推课程"));
                } else if ("分享网页".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_website, "分享网页"));
                } else if ("看表单".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_form, "看表单"));
                } else if ("优惠券".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_coupons, "优惠券"));
                } else if ("直播".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_createlive, "直播"));
                } else if ("创建直播".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_createlive, "创建直播"));
                } else if ("云视频".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_cloud_video, "云视频"));
                } else if ("做海报".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_poster, "做海报"));
                } else if ("宣传册".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_propaganda, "宣传册"));
                } else if ("递名片".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_idcard, "递名片"));
                } else if ("发动态".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_dynamic, "发动态"));
                } else if ("二维码".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_ercode, "二维码"));
                } else if ("话术库".equals(morelist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_words_technique, "话术库"));
                }


            }
        }
    }
    /**
     * Requests the user's menu rights with the stored token and turns three rightsUrl values into
     * the flags read by the tile clicks. The callback writes the flags and later taps read them;
     * nothing else in this class sets them.
     */
    public void getLoginMenu() {
        GetRequest get = EasyHttp.get("/api/right/getLoginMenuList");
        get.params("token", MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""));
        get.execute(new SimpleCallBack<LoginMenuEntity>() {
            @Override
            public void onError(ApiException e) {
                // A failed request is only logged, leaving all three flags false.
                LLog.d(e.getMessage());
            }

            @Override
            public void onSuccess(LoginMenuEntity loginMenuEntity) {
                // Both the "200" code and the success flag must hold; otherwise no flag changes.
                if ("200".equals(loginMenuEntity.getCode()) && loginMenuEntity.isSuccess()) {
                    // Each entry is tested against all three rights, so entry order and duplicates
                    // make no difference, and a right missing from the list leaves its flag false.
                    for (LoginMenuEntity.DataBean dataBean :
                            loginMenuEntity.getData()) {
                        if ("createlive".equals(dataBean.getRightsUrl())) {
                            isFastLive = true;
                        }
                        if ("cloudvideo".equals(dataBean.getRightsUrl())) {
                            isVideoShare = true;
                        }
                        if ("teammeeting".equals(dataBean.getRightsUrl())){
                            isMeeting = true;
                        }
                    }
                }
            }
        });
    }

}

/*
 * Shows the sharing home tab: a row of function shortcuts whose labels are kept in shared
 * preferences, and a paged, pull-to-refresh list of published items from the homepage list
 * endpoint. onCreateView registers with EventBus, inflates the binding and calls initView, which
 * wires the clicks, popups and dialogs and builds the shortcut list through initlistlayout.
 * onResume then loads page 1 and, for non-student users, fetches the menu rights. The page
 * counter, the filter value mIsOnly and the permission flags are shared by the refresh listener,
 * the network callbacks and the shortcut clicks. A ReflashShareFragmentTop event rebuilds the
 * shortcuts from preferences, and onDestroy unregisters from EventBus.
 */
package com.pelrevan.camera.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.Util.SharedPrefsStrListUtil;
import com.pelrevan.camera.activity.EnterprisePublicActivity;
import com.pelrevan.camera.activity.MainCourseActivity;
import com.pelrevan.camera.activity.MyWebViewActivity;
import com.pelrevan.camera.activity.marketing.DynamicCompanyActivity;
import com.pelrevan.camera.activity.share.GoodsActivity;
import com.pelrevan.camera.activity.share.LibraryActivity;
import com.pelrevan.camera.activity.share.PosterActivity;
import com.pelrevan.camera.activity.share.PropagandaActivity;
import com.pelrevan.camera.activity.share.SearchShareActivity;
import com.pelrevan.camera.activity.share.ShareCluesActivity;
import com.pelrevan.camera.activity.share.ShareCreateCourseActivity;
import com.pelrevan.camera.activity.share.ShareInformatinCollectActivity;
import com.pelrevan.camera.activity.share.ShareInformatinSetActivity;
import com.pelrevan.camera.activity.share.ShareMoreOperateActivity;
import com.pelrevan.camera.activity.share.ShareTableActivity;
import com.pelrevan.camera.activity.share.WordsTechniqueActivity;
import com.pelrevan.camera.activity.share.coupon.CouponsActivity;
import com.pelrevan.camera.activity.sharelist.InformationVideoListActivity;
import com.pelrevan.camera.adapter.ShareFragmentListAdapter;
import com.pelrevan.camera.adapter.ShareFragmentTopListAdapter;
import com.pelrevan.camera.customview.LiveHelper;
import com.pelrevan.camera.customview.SpacesItemDecoration;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.FragmentMainShareBinding;
import com.pelrevan.camera.dialog.BaseBottomCheckDialog;
import com.pelrevan.camera.dialog.CardQrCodeDialog;
import com.pelrevan.camera.dialog.CreateLinkQrCodeDialog;
import com.pelrevan.camera.dialog.RecursiveCardDialog;
import com.pelrevan.camera.dialog.ShareEditDelDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.DefaultBottomTxtEntity;
import com.pelrevan.camera.entity.LoginMenuEntity;
import com.pelrevan.camera.entity.ShareDataHomePageEntity;
import com.pelrevan.camera.entity.ShareTopResEntity;
import com.pelrevan.camera.eventbus.EventMarketShareCount;
import com.pelrevan.camera.eventbus.ReflashShareFragmentTop;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.popupwindows.PopupShareInformationFilter;
import com.pelrevan.camera.popupwindows.PopupSharePublish;
import com.pelrevan.camera.popupwindows.PopupWindowShareList;
import com.pelrevan.camera.popupwindows.PopupWindowShareOnlyLink;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.widget.ActionView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The fragment is its own click listener for the header views wired in initView. Several dialogs
 * are created on first use and kept in fields, so later taps reuse the same instance.
 */
public class Main_ShareFragment extends Fragment implements View.OnClickListener {
    FragmentMainShareBinding binding;
    PopupShareInformationFilter mInformationFilter;
    PopupSharePublish mSharePublish;
    ShareEditDelDialog mShareEditDelDialog;
    private SVProgressHUD mSVProgressHUD;
    CreateLinkQrCodeDialog mQrCodeDialog;
    BaseBottomCheckDialog mCheckChatDialog;
    RecursiveCardDialog mRecursiveCardDialog;
    CardQrCodeDialog mCardQrCodeDialog;
    /**
     * Current list page, counted from 1. onResume and pull-to-refresh set it to 1, load-more
     * increments it, and a failed load-more in getData decrements it again.
     */
    private int mPage;
    /**
     * Adapter position of the row whose edit/delete dialog was opened last. delItem removes this
     * position when the server confirms the delete.
     */
    private int mPosition;

    /**
     * Creates the progress HUD on first use with the fragment's context. It is shown only when it
     * is not already showing, so calls that overlap do not stack a second spinner.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (!mSVProgressHUD.isShowing()) {//正在转圈
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Also creates the HUD if the field is still null, so the isShowing check below never runs on
     * a null field. Calling it with nothing on screen does nothing.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (mSVProgressHUD.isShowing()) {//正在转圈
            mSVProgressHUD.dismiss();
        }
    }

    public Main_ShareFragment() {
    }

    /**
     * Attaches an empty argument Bundle. Nothing in this class reads arguments.
     */
    public static Main_ShareFragment newInstance() {
        Bundle args = new Bundle();
        Main_ShareFragment fragment = new Main_ShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard keeps the fragment to a single EventBus registration even
            // when onCreateView runs again for a recreated view. onDestroy removes it.
            EventBus.getDefault().register(this);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_share, container, false);
        // Ties the binding's LiveData observation to this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        // Must be created before initView, because the recursive card dialog and the share-list
        // popup built there receive this helper.
        mLiveHelper = new LiveHelper(getActivity());
        initView();
        // Student identity hides the create and add buttons. The same identity check also decides
        // the live-stream label in initlistlayout and the rights handling in onResume.
        if ("STUDENT".equals(MyApplication.getInstance().getPref().getString((AppConstant.SP_IDentity), ""))) {
            binding.ImgCreate.setVisibility(View.GONE);
            binding.ImgAdd.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    /**
     * Requests one page of 20 items with the current filter mIsOnly. The same callback serves
     * refresh, resume and load-more; it tells them apart by the refresh layout's state when the
     * response arrives.
     */
    public void getData(int page) {
        EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "20")
                .params("isOnly", mIsOnly)
                .execute(new SimpleCallBack<ShareDataHomePageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Undoes the load-more increment, but only when page > 1 and mPage still
                        // equals the failed page. Example: loading page 3 fails, so mPage goes
                        // back to 2 and the next load-more asks for 3 again. A refresh that
                        // already reset mPage to 1 is left alone.
                        if (page > 1 && mPage == page) mPage--;
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        LLog.d(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity dataHomePageEntity) {
                        if ("200".equals(dataHomePageEntity.getCode()) && dataHomePageEntity.isSuccess()) {
                            // A footer state means this response answers a load-more, so its rows
                            // are appended. In any other state (refresh or onResume) they replace
                            // the list.
                            if (binding.Srf.getState().isFooter) {
                                mShareListAdapter.addDatas(dataHomePageEntity.getData().getList());
                            } else {
                                mShareListAdapter.setDatas(dataHomePageEntity.getData().getList());
                            }
                            // A page shorter than the requested page size of 20 marks the end. For
                            // example, 7 rows stop further load-more, while exactly 20 rows
                            // re-enable it. The 20 here must match the pageSize parameter above.
                            if (dataHomePageEntity.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both animations are finished on every success path, including a non-200
                        // code, so the spinner never stays up.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Sends the item id with state "0" as a JSON body on a DELETE request. On success it removes
     * the row at mPosition, the position stored by OnEditItem, rather than looking the row up by
     * id.
     */
    public void delItem(String id) {
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("commonHomepageInfoId", id);
        map.put("state", "0");
        // Serialises the two-entry map to a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        EasyHttp.delete("/api/common/delCommonPageInfo")
                .requestBody(body)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissDialog();
                        if (baseEntity.isSuccess()) {
                            mShareListAdapter.removeItem(mPosition);
                        } else {
                            // When the server refuses, its message is shown in a toast and the
                            // list stays unchanged.
                            ToastMySystem.makeText(getContext(), getActivity(), baseEntity.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Permission flags read by the live, cloud video and meeting shortcuts. They start false, so
     * until getLoginMenu answers, those shortcuts show the no-permission toast.
     */
    boolean isFastLive = false;
    boolean isVideoShare = false;
    boolean isMeeting = false;

    /**
     * Scans the returned menu rights for three rightsUrl values and raises the matching flag. This
     * method only ever sets flags to true. A failed or non-200 response leaves them as they were.
     */
    public void getLoginMenu() {
        EasyHttp.get("/api/right/getLoginMenuList")
                .params("token", MyApplication.getInstance().getPref().getString((AppConstant.SP_TOKEN), ""))
                .execute(new SimpleCallBack<LoginMenuEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginMenuEntity loginMenuEntity) {
                        if ("200".equals(loginMenuEntity.getCode()) && loginMenuEntity.isSuccess()) {
                            for (LoginMenuEntity.DataBean bean : loginMenuEntity.getData()) {
                                if ("createlive".equals(bean.getRightsUrl())) {
                                    isFastLive = true;
                                }
                                if ("cloudvideo".equals(bean.getRightsUrl())) {
                                    isVideoShare = true;
                                }
                                if ("teammeeting".equals(bean.getRightsUrl())) {
                                    isMeeting = true;
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        // Reloads page 1 on every resume, so the list is fetched again after returning from any
        // screen launched here.
        super.onResume();
        mPage = 1;
        getData(mPage);
        if (!"STUDENT".equals(MyApplication.getInstance().getPref().getString((AppConstant.SP_IDentity), ""))) {
            getLoginMenu();
        } else {
            // Student users get all three rights without a server request.
            isFastLive = true;
            isVideoShare = true;
            isMeeting = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the floating publish menu when the fragment pauses.
        binding.actionView.close(0);
    }

    void initView() {

        // The listener removes itself on its first call, so the status-bar margin is added once.
        // Left registered, it would run again on every layout pass.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 顶部留出状态栏高度
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                layoutParams.topMargin = ScreenUtils.getBarHeight(getActivity());
                binding.LLTop.setLayoutParams(layoutParams);
            }
        });

        binding.actionView.setOnItemClickListener(new ActionView.OnItemClickListener() {

            @Override
            public void onOpen(Boolean isOpen) {

            }

            @Override
            public void onItemClick(View view, int index) {
                //0 资讯；1 短视频
                switch (index) {
                    case 0:
                        MyWebViewActivity.startToActivity(getContext(), EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=0", "发布资讯");
                        break;
                    case 1:
                        MyWebViewActivity.startToActivity(getContext(), EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=1", "发布短视频");
                        break;
                }
            }
        });
        // The field survives view recreation, so this guard builds the card dialog and its
        // listener only once per fragment instance.
        if (mCheckChatDialog == null) {
            mCheckChatDialog = new BaseBottomCheckDialog(getContext());
            ArrayList<DefaultBottomTxtEntity> list = new ArrayList<>();
            list.add(new DefaultBottomTxtEntity("企业超级名片", Color.parseColor("#333333"), false));
            list.add(new DefaultBottomTxtEntity("小程序名片", Color.parseColor("#333333")));
            list.add(new DefaultBottomTxtEntity("二维码", Color.parseColor("#333333")));
            mCheckChatDialog.setOnItemClickListener(new BaseBottomCheckDialog.OnItemClickListener() {
                @Override
                public void OnItemClick(int position, String value) {
                    mCheckChatDialog.dismiss();
                    // The position is the row tapped in the dialog. Row 0 opens the enterprise
                    // card page, row 1 launches the WeChat mini program, and row 2 shows the card
                    // QR-code dialog.
                    switch (position) {
                        case 0:
                            // The page URL is built from the HTTP base URL and the card id held in
                            // AppConstant.vCardInfo.
                            MyWebViewActivity.startToActivity(getContext(), String.format("%s/vscard/views.html?vcardId=%s", EasyHttp.getBaseUrl(), AppConstant.vCardInfo.getVisitingCardIdStr()));
                            break;
                        case 1:
                            final IWXAPI msgApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID");
                            //跳转小程序
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
                            req.path = "";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            // sendReq passes the launch request to the WeChat client.
                            msgApi.sendReq(req);
                            break;
                        case 2:
                            if (mCardQrCodeDialog == null) {
                                mCardQrCodeDialog = new CardQrCodeDialog(getActivity());
                            }
                            mCardQrCodeDialog.show();
                            break;
                        case 3:
                            if (mRecursiveCardDialog == null) {
                                mRecursiveCardDialog = new RecursiveCardDialog(getActivity(), mLiveHelper);
                            }
                            mRecursiveCardDialog.show();
                            break;
                    }
                }
            });
            mCheckChatDialog.setList(list);
            mCheckChatDialog.goneCancel();
        }


        binding.middletitleSearch.setOnClickListener(this);
        binding.ImgSetting.setOnClickListener(this);
        binding.ImgCollect.setOnClickListener(this);
        binding.ImgAdd.setOnClickListener(this);
        binding.LLTop.setOnClickListener(this);
        binding.ImgFilter.setOnClickListener(this);

        mShareListAdapter = new ShareFragmentListAdapter(getContext());
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(2));
        binding.RvShare.setAdapter(mShareListAdapter);
        binding.RvShare.setEmptyView(binding.ImgEmpty);

        //筛选
        mInformationFilter = new PopupShareInformationFilter(getContext());
        mInformationFilter.setOnItemClickListener(new PopupShareInformationFilter.OnItemClickListener() {
            @Override
            public void onItem(int position, String value) {
                switch (position) {
                    case 0:
                        mIsOnly = "";
                        break;
                    case 1:
                        mIsOnly = "2";
                        break;
                    case 2:
                        mIsOnly = "1";
                        break;
                }
                binding.Srf.autoRefresh();
            }
        });

        //发布
        mSharePublish = new PopupSharePublish(getContext());
        // The publish popup exposes only card(), which opens the same card dialog as the 递名片
        // shortcut.
        mSharePublish.setOnItemClickListener(new PopupSharePublish.OnItemClickListener() {
            @Override
            public void card() {
                mCheckChatDialog.show();
            }
        });
        binding.ImgCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWebViewActivity.startToActivity(getContext(), EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=0", "发布资讯");
            }
        });

        mShareFragmentTopListAdapter = new ShareFragmentTopListAdapter(getContext());
        binding.RvTop.setAdapter(mShareFragmentTopListAdapter);
        mShareFragmentTopListAdapter.setOnItemCliclListener(new ShareFragmentTopListAdapter.OnItemCliclListener() {
            @Override
            public void OnItem(int position, String value) {
                // Dispatches on the label, not the position, because the order of shortcuts comes
                // from preferences and can change. Every label here must match a string produced
                // by initlistlayout.
                switch (value) {
                    case "今日头条":
                        LibraryActivity.start(getContext());
                        break;
                    case "资讯":
                        // The counter is cleared before refreshCount, so the badge shows zero
                        // right away. Badge slot 1 is news, 2 is short video, 3 is poster, and
                        // slot 0 is refreshed by the radar event.
                        AppConstant.informationCount = 0;
                        mShareFragmentTopListAdapter.refreshCount(1, AppConstant.informationCount);
                        InformationVideoListActivity.start(getContext(), "0");
                        break;
                    case "短视频":
                        AppConstant.shortVideoCount = 0;
                        mShareFragmentTopListAdapter.refreshCount(2, AppConstant.shortVideoCount);
                        InformationVideoListActivity.start(getContext(), "1");
                        break;
                    case "推商品":
                        GoodsActivity.start(getContext());
                        break;
                    case "推课程":
                        MainCourseActivity.start(getContext(), value);
                        break;
                    case "分享网页":
                        EnterprisePublicActivity.start(getContext());
                        break;
                    case "看表单":
                        ShareTableActivity.startToActivity(getContext());
                        break;
                    case "优惠券":
                        CouponsActivity.start(getContext());
                        break;
                    case "线索":
                        ShareCluesActivity.startToActivity(getContext());
                        break;
                    case "直播":
                    // The student label 直播 and the staff label 创建直播 lead to the same screen, gated
                    // by the same flag.
                    case "创建直播":
                        if (isFastLive) {
                            ShareCreateCourseActivity.startToActivity(getContext(), "创建直播", 5);
                        } else {
                            ToastMySystem.makeText(getContext(), getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "云视频":
                        if (isVideoShare) {
                            ShareCreateCourseActivity.startToActivity(getContext(), "云视频", 6);
                        } else {
                            ToastMySystem.makeText(getContext(), getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "云会议":
                        if (isMeeting) {
                            ShareCreateCourseActivity.startToActivity(getContext(), "云会议", 7);
                        } else {
                            ToastMySystem.makeText(getContext(), getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case "做海报":
                        AppConstant.posterCount = 0;
                        mShareFragmentTopListAdapter.refreshCount(3, AppConstant.posterCount);
                        PosterActivity.startToActivity(getContext());
                        break;
                    case "宣传册":
                        PropagandaActivity.start(getContext());
                        break;
                    case "递名片":
                        mCheckChatDialog.show();
                        break;
                    case "更多":
                        ShareMoreOperateActivity.start(getContext());
                        break;
                    case "二维码":
                        if (mQrCodeDialog == null) {
                            mQrCodeDialog = new CreateLinkQrCodeDialog(getActivity());
                        }
                        mQrCodeDialog.show();
                        break;
                    case "话术库":
                        WordsTechniqueActivity.start(getActivity());
                        break;
                    case "发动态":
                        startActivity(new Intent(getActivity(), DynamicCompanyActivity.class));
                        break;
                }

            }
        });

        //子条目点击事件
        mShareListAdapter.setOnItemCliclListener(new ShareFragmentListAdapter.OnTopItemCliclListener() {
            @Override
            public void OnItem(int position, ShareDataHomePageEntity.DataBean.ListBean item) {

            }

            @Override
            public void OnEditItem(int position, ShareDataHomePageEntity.DataBean.ListBean item) {
                // The position is stored before the dialog opens, so delItem knows which row to
                // remove.
                mPosition = position;
                if (mShareEditDelDialog == null) {
                    mShareEditDelDialog = new ShareEditDelDialog(getContext());
                }
                // The listener is replaced on every open, so it captures the current item while
                // the dialog instance itself is reused.
                mShareEditDelDialog.setOnItemClickListener(new ShareEditDelDialog.OnItemClickListener() {
                    @Override
                    public void OnItem(String value) {
                        switch (value) {
                            case "del":
                                delItem(String.valueOf(item.getCommonHomepageInfoId()));
                                break;
                            case "edit":
                                // infoType "1" opens the short-video edit page, and any other
                                // value opens the news edit page. Both use the domain saved under
                                // SP_ALLDOMAIN rather than the HTTP base URL.
                                if ("1".equals(item.getInfoType())) {
                                    MyWebViewActivity.startToActivity(getContext(), MyApplication.getInstance().getPref().getString((AppConstant.SP_ALLDOMAIN), "") + "/pages/wechat/addshortvideo.html?aId=" + item.getCommonHomepageInfoId());
                                } else {
                                    MyWebViewActivity.startToActivity(getContext(), MyApplication.getInstance().getPref().getString((AppConstant.SP_ALLDOMAIN), "") + "/pages/wechat/addinfo.html?aid=" + item.getCommonHomepageInfoId());
                                }

                                break;
                        }
                    }
                });
                mShareEditDelDialog.show();
            }

            @Override
            public void OnShareItem(int position, ShareDataHomePageEntity.DataBean.ListBean item) {
                // Items flagged isUrlInfo == 1 get a popup with only the title and link. All
                // others get the full share list popup.
                if (item.getIsUrlInfo() == 1) {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShareOnlyLink(getActivity(), item.getTitle(), item.getInfoUrl())).show();
                } else {
                    new XPopup.Builder(getContext()).asCustom(new PopupWindowShareList(getActivity(), mLiveHelper, item)).show();
                }
            }
        });

        // Builds the shortcut list from preferences and hands it to the adapter when the view is
        // created.
        List<ShareTopResEntity> list = new ArrayList<>();
        initlistlayout(list);
        mShareFragmentTopListAdapter.setDatas(list);

        // observeSticky delivers the last posted value at once and stops delivery when this
        // fragment's lifecycle ends. The event payload is ignored: badge 0 is refreshed from
        // AppConstant.informationCount.
        LiveEventBus.get("radarShareCount", EventMarketShareCount.class).observeSticky(this, new Observer<EventMarketShareCount>() {
            @Override
            public void onChanged(EventMarketShareCount eventMarketShareCount) {
                mShareFragmentTopListAdapter.refreshCount(0, AppConstant.informationCount);
            }
        });

        // Load-more advances mPage before requesting, and refresh resets it to 1. A failed
        // load-more takes mPage back.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
    }

    /**
     * Label lists read from preferences. initlistlayout appends to them, so the event handler
     * clears both before rebuilding.
     */
    List<String> showlist = new ArrayList<>();
    List<String> morelist = new ArrayList<>();

    /**
     * Loads the saved show and more lists. If both are empty, it writes the defaults and saves
     * them. It then maps each show label to an icon entry, skips unknown labels, and appends 更多
     * when the more list has entries. With the defaults this gives 14 shortcuts plus 更多.
     */
    private void initlistlayout(List<ShareTopResEntity> list) {

        showlist.addAll(SharedPrefsStrListUtil.getStrListValue(getActivity(), AppConstant.SHARE_FUNCTION_SHOW));
        morelist.addAll(SharedPrefsStrListUtil.getStrListValue(getActivity(), AppConstant.SHARE_FUNCTION_MORE));
        //初始化
        if ((showlist == null || showlist.size() <= 0) && (morelist == null || morelist.size() <= 0)) {
            showlist.add("今日头条");
            showlist.add("资讯");
            showlist.add("短视频");
            showlist.add("推商品");
            showlist.add("推课程");
            showlist.add("分享网页");
            showlist.add("看表单");
            showlist.add("优惠券");
            // The label chosen here by identity has to match a case in the click dispatch in
            // initView.
            if ("STUDENT".equals(MyApplication.getInstance().getPref().getString((AppConstant.SP_IDentity), ""))) {
                showlist.add("直播");
            } else {
                showlist.add("创建直播");
            }
            showlist.add("云视频");
            showlist.add("做海报");
            showlist.add("宣传册");
            showlist.add("递名片");
            showlist.add("发动态");
            morelist.add("话术库");
            morelist.add("二维码");
            SharedPrefsStrListUtil.putStrListValue(getActivity(), AppConstant.SHARE_FUNCTION_SHOW, showlist);
            SharedPrefsStrListUtil.putStrListValue(getActivity(), AppConstant.SHARE_FUNCTION_MORE, morelist);
        }


        if (showlist != null && showlist.size() > 0) {
            for (int i = 0; i < showlist.size(); i++) {
                // Order follows the saved show list. Each known label pairs with its own drawable,
                // and 直播 and 创建直播 share one icon.
                if (("今日头条").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_library, "今日头条"));
                } else if (("资讯").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_information, "资讯"));
                } else if (("短视频").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_smallvideo, "短视频"));
                } else if (("推商品").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_goods, "推商品"));
                } else if (("推课程").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_course, "推课程"));
                } else if (("分享网页").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_website, "分享网页"));
                } else if (("看表单").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_form, "看表单"));
                } else if (("优惠券").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_coupons, "优惠券"));
                } else if (("直播").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_createlive, "直播"));
                } else if (("创建直播").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_createlive, "创建直播"));
                } else if (("云视频").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_cloud_video, "云视频"));
                } else if (("做海报").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_poster, "做海报"));
                } else if (("宣传册").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_propaganda, "宣传册"));
                } else if (("递名片").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_idcard, "递名片"));
                } else if (("发动态").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_dynamic, "发动态"));
                } else if (("二维码").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_ercode, "二维码"));
                } else if (("话术库").equals(showlist.get(i).toString())) {
                    list.add(new ShareTopResEntity(R.drawable.icon_share_words_technique, "话术库"));
                }
            }
        }
        // 更多 is always added last and opens the more-operations screen.
        if (morelist != null && morelist.size() > 0) {
            list.add(new ShareTopResEntity(R.drawable.icon_share_more_, "更多"));
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the header views registered in initView.
        switch (v.getId()) {
            case R.id.Img_collect://收藏
                ShareInformatinCollectActivity.start(getContext());
                break;
            case R.id.Img_setting://设置
                startActivity(new Intent(getActivity(), ShareInformatinSetActivity.class));
                break;
            case R.id.Img_add://添加
                mSharePublish.showAsDropDown(binding.ImgAdd);
                break;
            case R.id.middletitle_search://搜索
                SearchShareActivity.startToActivity(getContext());
                break;
            case R.id.Img_filter://筛选
                if (mInformationFilter == null) {
                    mInformationFilter = new PopupShareInformationFilter(getContext());
                }
                // The filter popup does not open while a refresh or load-more is running.
                // Otherwise a new filter could start a second refresh on top of the one in
                // progress.
                if (binding.Srf.getState().isHeader || binding.Srf.getState().isFooter) {
                    return;
                }
                mInformationFilter.showAsDropDown(binding.ImgFilter);
                break;
            case R.id.LL_Top://回到顶部
                // Scrolls the content back to the top when the title bar is tapped.
                binding.scroll.smoothScrollTo(0, 0, 300);
                break;
        }
    }

    private static final String CHANNEL_ID = "ZDBPush";
    LiveHelper mLiveHelper;
    /**
     * Sent as the isOnly query parameter. The empty string is the value set by the first filter
     * row.
     */
    private String mIsOnly = "";
    ShareFragmentListAdapter mShareListAdapter;
    ShareFragmentTopListAdapter mShareFragmentTopListAdapter;
    //eventbus接收重构
    @Subscribe(threadMode = ThreadMode.MainThread, priority = 999)
    public void onEventMainThread(ReflashShareFragmentTop ebt) {

        // Both lists are cleared first because initlistlayout appends. Without this, every event
        // would duplicate the shortcuts. The rebuilt list replaces the adapter data.
        showlist.clear();
        morelist.clear();
        List<ShareTopResEntity> list = new ArrayList<>();
        initlistlayout(list);
        mShareFragmentTopListAdapter.setDatas(list);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView. The isRegistered guard skips unregistering
        // when no registration exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


}

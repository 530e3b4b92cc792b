/*
 * Runs the marketing tab: a grid of shortcut icons that open other screens, plus a paged list of
 * radar records fetched from /api/operate/getOwnRadarPageList. The list is filtered by a keyword
 * and a filter type chosen in a search dialog and a drop-down popup, and is paged through a
 * pull-to-refresh layout. getHomeData is the single loader that onCreateView, refresh, load-more,
 * search, shielding and onResume all call. Pull-to-refresh resets the page to 1 and load-more
 * advances it. The "N条新消息" tip reads the shared AppConstant.radarCount, which getHomeData zeroes
 * and then broadcasts on the "radarShareCount" bus so the tip hides.
 */
package com.pelrevan.camera.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.activity.marketing.AIReportActivity;
import com.pelrevan.camera.activity.marketing.ClairaudientActivity;
import com.pelrevan.camera.activity.marketing.DynamicSquareActivity;
import com.pelrevan.camera.activity.marketing.MarketRankActivity;
import com.pelrevan.camera.activity.marketing.MarketShareRecordActivity;
import com.pelrevan.camera.activity.marketing.MarketingOrderListActivity;
import com.pelrevan.camera.activity.marketing.MyBusinessCardDailyNewActivity;
import com.pelrevan.camera.activity.marketing.RadarActivity;
import com.pelrevan.camera.activity.marketing.RadarNotificationSettingActivity;
import com.pelrevan.camera.activity.marketing.TheClueActivity;
import com.pelrevan.camera.activity.marketing.TheCustomerActivity;
import com.pelrevan.camera.activity.marketing.TriggeringEventActivity;
import com.pelrevan.camera.activity.marketing.ViewRadarFilterActivity;
import com.pelrevan.camera.adapter.DataHeaderAdapter;
import com.pelrevan.camera.adapter.MarketingListAdapter;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.FragmentMainMarketingBinding;
import com.pelrevan.camera.dialog.BaseBottomCheckDialog;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.dialog.DefaultSearchDialog;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.DataHeaderResourceEntity;
import com.pelrevan.camera.entity.DefaultBottomTxtEntity;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.MarketingHomePageEntity;
import com.pelrevan.camera.eventbus.EventMarketShareCount;
import com.pelrevan.camera.popupwindows.PopupShareMarketFilter;
import com.pelrevan.camera.setting.AppConstant;
import com.pelrevan.camera.wxapi.WXAPI;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销
 */
public class Main_MarketingFragment extends Fragment implements View.OnClickListener {

    FragmentMainMarketingBinding binding;
    DataHeaderAdapter mHeaderAdapter;
    MarketingListAdapter mMarketingListAdapter;
    DefaultSearchDialog mKeywordsPopup;
    PopupShareMarketFilter mShareMarketFilter;
    BaseBottomCheckDialog mCheckChatDialog;
    BaseTipDialog mShieldDialog;
    SVProgressHUD mSvp;
    /**
     * 1-based page number of the last requested page; refresh paths reset it to 1 and load-more
     * pre-increments it.
     */
    int mPage = 1;
    /**
     * Filter type sent with every list request; an empty string sends no filter.
     */
    private String mFilter = "";
    /**
     * Search keyword sent with every list request; it stays set for later refreshes and load-more
     * until a new search replaces it.
     */
    private String mKeyword = "";

    /**
     * Creates the HUD lazily on first use and shows it only if it is not already showing, so
     * overlapping requests do not stack a second spinner.
     */
    public void showTip() {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getContext());
        }
        if (!mSvp.isShowing()) {
            mSvp.showWithStatus("加载中...");
        }
    }

    /**
     * When the fragment is reported as not visible, every popup and dialog it owns is dismissed so
     * none stays on screen over another page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (mShareMarketFilter != null) {
                mShareMarketFilter.dismiss();
            }
            if (mKeywordsPopup != null) {
                mKeywordsPopup.dismiss();
            }
            if (mCheckChatDialog != null) {
                mCheckChatDialog.dismiss();
            }
            if (mShieldDialog != null) {
                mShieldDialog.dismiss();
            }
        }
    }

    /**
     * Hides the HUD if it is showing; on first use it builds an instance and does nothing further.
     */
    public void dismissTip() {
        if (mSvp == null) {
            mSvp = new SVProgressHUD(getContext());
        }
        if (mSvp.isShowing()) {
            mSvp.dismiss();
        }
    }

    public static Main_MarketingFragment newInstance() {
        Bundle args = new Bundle();
        Main_MarketingFragment fragment = new Main_MarketingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated first and then bound, so the binding exists before initView wires
        // listeners, and the first page loads right after.
        View root = inflater.inflate(R.layout.fragment_main_marketing, container, false);
        binding = DataBindingUtil.bind(root);
        initView();
        mPage = 1;
        getHomeData(1);
        return root;
    }

    private void initView() {
        mHeaderAdapter = new DataHeaderAdapter(getActivity());
        binding.RvHeader.setAdapter(mHeaderAdapter);
        mMarketingListAdapter = new MarketingListAdapter(getActivity());
        // Row actions arrive as a title string: "wx" opens the contact chooser and "shield" opens
        // the block confirmation; any other title is ignored.
        mMarketingListAdapter.setOnItemClickListener(new MarketingListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(String title, final MarketDataBaseEntity bean) {
                switch (title) {
                    case "wx":
                        // The two-option dialog is built once and reused, but its listener is
                        // replaced on every click so it acts on the row just tapped.
                        if (mCheckChatDialog == null) {
                            mCheckChatDialog = new BaseBottomCheckDialog(getContext());
                            ArrayList<DefaultBottomTxtEntity> list = new ArrayList<>();
                            list.add(new DefaultBottomTxtEntity("发微信（已复制用户昵称）", Color.parseColor("#4F91FF")));
                            list.add(new DefaultBottomTxtEntity("发私信", Color.parseColor("#4F91FF")));
                            mCheckChatDialog.setList(list);
                        }
                        mCheckChatDialog.setOnItemClickListener(new BaseBottomCheckDialog.OnItemClickListener() {
                            @Override
                            public void OnItemClick(int index, String text) {
                                switch (index) {
                                    case 0:
                                        // Option 0 shares the fixed greeting text through WXAPI.
                                        WXAPI.shareText("您好");
                                        break;
                                    case 1:
                                        Uri smsToUri = Uri.parse("smsto:");
                                        Intent sendIntent = new Intent(Intent.ACTION_VIEW, smsToUri);
                                        // The SMS recipient is filled only when the record's
                                        // action type is "23" and it carries a non-empty value;
                                        // otherwise the composer opens with no address.
                                        if ("23".equals(bean.getActionType()) && !TextUtils.isEmpty(bean.getActionVal())) {
                                            sendIntent.putExtra("address", bean.getActionVal());
                                        }
                                        sendIntent.putExtra("sms_body", "短信内容");
                                        sendIntent.setType("vnd.android-dir/mms-sms");
                                        startActivity(sendIntent);
                                        break;
                                }
                            }
                        });
                        mCheckChatDialog.show();
                        break;
                    case "shield":
                        // The confirmation dialog is built once; its button listener is reset on
                        // every click so the trafficId belongs to the current row.
                        if (mShieldDialog == null) {
                            mShieldDialog = new BaseTipDialog(getContext());
                            mShieldDialog.setTip("确认屏蔽该用户的互动提醒?");
                        }
                        mShieldDialog.setDone("屏蔽", Color.parseColor("#4F91FF"), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog is closed before the request starts, so the HUD from
                                // trafficShield is not hidden behind it.
                                mShieldDialog.dismiss();
                                trafficShield(bean.getTrafficId());
                            }
                        });
                        mShieldDialog.show();
                        break;
                }
            }
        });
        binding.RvData.setAdapter(mMarketingListAdapter);
        // The empty image shows when the adapter has no rows, including after a reload that
        // returns an empty list.
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.RvHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every layout pass and sets top padding in pixels to the
                // ScreenUtils.getBarHeight value plus 30, so a header laid out at 60 gets 90 of
                // padding.
                binding.RvHeader.setPadding(0, ScreenUtils.getBarHeight(getActivity()) + 30, 0, 0);
            }
        });
        mKeywordsPopup = new DefaultSearchDialog(getContext());
        // A confirmed search stores the keyword and reloads page 1 directly, without the refresh
        // animation.
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String s) {
                mKeyword = s;
                mKeywordsPopup.dismiss();
                mPage = 1;
                getHomeData(1);
            }
        });
        mShareMarketFilter = new PopupShareMarketFilter(getContext());
        mShareMarketFilter.setOnItemClickListener(new PopupShareMarketFilter.OnItemClickListener() {
            @Override
            public void onItem(String filter) {
                mFilter = filter;
                if ("3".equals(filter)) {
                    TheClueActivity.start(getContext(), 0);
                } else {
                    // autoRefresh drives the layout into its refresh state, which calls onRefresh
                    // and reloads page 1 with the new filter.
                    binding.Srf.autoRefresh();
                }
            }
        });
        binding.TvNewMsgTip.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgView.setOnClickListener(this);
        binding.ImgEar.setOnClickListener(this);
        binding.ImgFilter.setOnClickListener(this);
        binding.ImgSetting.setOnClickListener(this);
        // Sticky observation delivers the last posted event as soon as the observer is attached,
        // and it is bound to this fragment's lifecycle. The tip shows only while no refresh is
        // running and the shared count is positive; for example, 5 shows "5条新消息".
        LiveEventBus.get("radarShareCount", EventMarketShareCount.class).observeSticky(this, new Observer<EventMarketShareCount>() {
            @Override
            public void onChanged(EventMarketShareCount eventMarketShareCount) {
                if (!binding.Srf.isRefreshing() && AppConstant.radarCount > 0) {
                    binding.TvNewMsgTip.setText(String.format("%d条新消息", AppConstant.radarCount));
                    binding.TvNewMsgTip.setVisibility(View.VISIBLE);
                } else {
                    binding.TvNewMsgTip.setVisibility(View.GONE);
                }
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter is advanced before the request; if it fails, getHomeData's
                // error branch decrements it again so the same page is retried.
                getHomeData(++mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always restarts from page 1, and the result replaces the list
                // because the layout is then in its header state.
                mPage = 1;
                getHomeData(mPage);
            }
        });
        setHeader();
    }

    /**
     * Sets shieldState "1" for the given traffic record; on success it reloads page 1 so the list
     * is fetched again. The HUD is dismissed on error, success and failure alike.
     */
    public void trafficShield(String trafficId) {
        showTip();
        EasyHttp.post("/api/operate/modifyTrafficShieldState")
                .json("shieldState", "1")
                .json("trafficId", trafficId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(getContext(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        // A response that arrives but is not successful only shows the failure
                        // toast; the list is left unchanged.
                        if (response.isSuccess()) {
                            ToastMySystem.makeText(getContext(), "屏蔽成功", Toast.LENGTH_SHORT).show();
                            mPage = 1;
                            getHomeData(mPage);
                        } else {
                            ToastMySystem.makeText(getContext(), "屏蔽失败", Toast.LENGTH_SHORT).show();
                        }
                        dismissTip();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same tip rule as the bus observer, applied again each time the fragment resumes.
        if (!binding.Srf.isRefreshing() && AppConstant.radarCount > 0) {
            binding.TvNewMsgTip.setText(String.format("%d条新消息", AppConstant.radarCount));
            binding.TvNewMsgTip.setVisibility(View.VISIBLE);
        } else {
            binding.TvNewMsgTip.setVisibility(View.GONE);
        }
        // getHomeData clears AppConstant.refreshRadar, so a reload happens here once each time the
        // flag is raised.
        if (AppConstant.refreshRadar) {
            mPage = 1;
            getHomeData(mPage);
        }
    }

    /**
     * The parameter shadows the field, so the request uses the page passed in, while the error
     * path adjusts the field explicitly. Before the request it zeroes the new-message count,
     * clears the reload flag, stores the current time under AppConstant.radarRefreshTime, and
     * posts on the bus so the tip hides at once.
     */
    public void getHomeData(int mPage) {
        AppConstant.radarCount = 0;
        AppConstant.refreshRadar = false;
        SPUtils.getInstance().put(AppConstant.radarRefreshTime, System.currentTimeMillis());
        LiveEventBus.get("radarShareCount").post(new EventMarketShareCount());
        // filter "3" opens the clue page instead of filtering this list
        String filterType = mFilter;
        if (filterType != null && filterType.equals("3")) {
            filterType = "";
        }
        // Pages are fixed at 20 rows, and the same 20 is the threshold that decides whether more
        // data exists.
        EasyHttp.post("/api/operate/getOwnRadarPageList").json("pageSize", "20")
                .json("filterType", filterType)
                .json("keyword", mKeyword)
                .json("currentPage", String.valueOf(mPage))
                .execute(new SimpleCallBack<MarketingHomePageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // The page is rolled back only for a failed load-more; for example, if
                        // page 3 fails the field returns to 2 and the next load-more asks for 3
                        // again. A failed refresh leaves it at 1.
                        if (binding.Srf.getState().isFooter) Main_MarketingFragment.this.mPage--;
                        Toast.makeText(getContext(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        // Both finish calls run on every outcome, so whichever animation started
                        // the request always stops.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(MarketingHomePageEntity response) {
                        if (response.isSuccess()) {
                            // The layout's state tells which action triggered the request: a
                            // load-more appends rows, while any other trigger (pull, search,
                            // shield, resume) replaces the list.
                            if (binding.Srf.getState().isFooter) {
                                mMarketingListAdapter.addLists(response.getData().getList());
                            } else {
                                mMarketingListAdapter.setLists(response.getData().getList());
                            }
                            // A page shorter than 20 rows marks the end, so 13 rows disable
                            // further load-more. A full page of 20 re-enables it, clearing an
                            // earlier no-more-data mark after a refresh.
                            if (response.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    private void setHeader() {
        // Ten shortcuts; clicks are dispatched by these exact titles, so each label must match a
        // case string in the listener below.
        List<DataHeaderResourceEntity> list = new ArrayList<>();
        list.add(new DataHeaderResourceEntity("雷达", R.drawable.icon_marketing_radar));
        list.add(new DataHeaderResourceEntity("线索", R.drawable.icon_marketing_clues));
        list.add(new DataHeaderResourceEntity("客户", R.drawable.icon_marketing_customer));
        list.add(new DataHeaderResourceEntity("订单", R.drawable.icon_marketing_order));
        list.add(new DataHeaderResourceEntity("排名", R.drawable.icon_marketing_ranking));
        list.add(new DataHeaderResourceEntity("AI报表", R.drawable.icon_marketing_ai));
        list.add(new DataHeaderResourceEntity("名片日报", R.drawable.icon_marketing_card));
        list.add(new DataHeaderResourceEntity("推广分析", R.drawable.icon_marketing_share));
        list.add(new DataHeaderResourceEntity("触发事件", R.drawable.icon_marketing_touch));
        list.add(new DataHeaderResourceEntity("动态广场", R.drawable.icon_marketing_dynamic));
        mHeaderAdapter.setDatas(list);
        mHeaderAdapter.setOnItemClickListener(new DataHeaderAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(String title) {
                switch (title) {
                    case "雷达":
                        // Opening the radar clears the shared new-message count and passes the
                        // cleared count to the adapter's refreshCount with index 0, which is the
                        // radar entry in the list above.
                        AppConstant.radarCount = 0;
                        mHeaderAdapter.refreshCount(0, AppConstant.radarCount);
                        RadarActivity.start(getContext());
                        break;
                    case "线索":
                        // The clue page is opened with argument 1 here, while the "3" filter
                        // choice opens it with 0.
                        TheClueActivity.start(getContext(), 1);
                        break;
                    case "客户":
                        TheCustomerActivity.start(getActivity());
                        break;
                    case "排名":
                        MarketRankActivity.start(getContext());
                        break;
                    case "订单":
                        MarketingOrderListActivity.start(getContext());
                        break;
                    case "AI报表":
                        startActivity(new Intent(getActivity(), AIReportActivity.class));
                        break;
                    case "名片日报":
                        startActivity(new Intent(getActivity(), MyBusinessCardDailyNewActivity.class));
                        break;
                    case "推广分析":
                        MarketShareRecordActivity.start(getActivity());
                        break;
                    case "触发事件":
                        TriggeringEventActivity.start(getActivity());
                        break;
                    case "动态广场":
                        startActivity(new Intent(getActivity(), DynamicSquareActivity.class));
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_search:
                // initView always creates this dialog, so the null branch only runs if the field
                // has been cleared since.
                if (mKeywordsPopup == null) {
                    mKeywordsPopup = new DefaultSearchDialog(getContext());
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String s) {
                            mKeyword = s;
                            mKeywordsPopup.dismiss();
                            mPage = 1;
                            getHomeData(1);
                        }
                    });
                }
                mKeywordsPopup.show();
                break;
            case R.id.Img_view:
                ViewRadarFilterActivity.start(getContext());

                break;
            case R.id.Img_ear:
                ClairaudientActivity.start(getContext());
                break;
            case R.id.Img_filter:
                if (mShareMarketFilter == null) {
                    mShareMarketFilter = new PopupShareMarketFilter(getContext());
                }
                // The filter popup is not shown while a refresh or load-more is in progress, so
                // the filter cannot change while a request that uses it is still pending.
                if (binding.Srf.getState().isHeader || binding.Srf.getState().isFooter) {
                    return;
                }
                mShareMarketFilter.showAsDropDown(binding.ImgFilter);
                break;
            case R.id.Img_setting:
                RadarNotificationSettingActivity.start(getContext());
                break;
            case R.id.Tv_newMsgTip:
                // Tapping the new-message tip scrolls to the top and starts a refresh. That
                // refresh loads page 1 through getHomeData, which zeroes the count and hides the
                // tip.
                binding.RvData.smoothScrollToPosition(0);
                binding.Srf.autoRefresh();
                break;
        }
    }
}

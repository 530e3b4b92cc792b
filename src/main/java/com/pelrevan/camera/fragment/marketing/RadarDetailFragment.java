/*
 * A Fragment that shows one detail tab for a marketing radar record; the "type" argument, "1" to
 * "6", decides which views are visible and which server request fills them. initView reads the
 * arguments, sets up the list, label list or charts for that type, and sends the first request. It
 * then wires the shared refresh layout Srf so that pull-to-refresh and load-more call the same
 * loaders again. Most EasyHttp loaders put the response into an adapter or chart and then end both
 * the refresh and the load-more states. Types 1 and 6 page through results with the shared mPage
 * counter, and types 2 and 3 reload again in onResume.
 */
package com.pelrevan.camera.fragment.marketing;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.renderer.xHorizontalBarChartRenderer;
import com.github.mikephil.charting.utils.Fill;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.Util.MediaManager;
import com.pelrevan.camera.activity.card.CardTagActivity;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.adapter.RadarDetailContactsAdapter;
import com.pelrevan.camera.adapter.RadarDetailExtendedAdapter;
import com.pelrevan.camera.adapter.RadarDetailFollowUpAdapter;
import com.pelrevan.camera.adapter.RadarDetailFormListAdapter;
import com.pelrevan.camera.adapter.RadarDetailItemAdapter;
import com.pelrevan.camera.adapter.RadarDetailLabelAdapter;
import com.pelrevan.camera.adapter.RadarDetailTransactionRecordsAdapter;
import com.pelrevan.camera.adapter.shareclue.ShareClueDetailLabelAdapter;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.ToastMySystem;
import com.pelrevan.camera.databinding.FragmentRadarDetailBinding;
import com.pelrevan.camera.dialog.AddDetailDialog;
import com.pelrevan.camera.dialog.BaseTipDialog;
import com.pelrevan.camera.entity.ActiveDegreeListEntity;
import com.pelrevan.camera.entity.AddClueLabelEntity;
import com.pelrevan.camera.entity.BaseEntity;
import com.pelrevan.camera.entity.ClueCallOnEntity;
import com.pelrevan.camera.entity.ClueLabelEntity;
import com.pelrevan.camera.entity.ListDataBean;
import com.pelrevan.camera.entity.MarketDataBaseEntity;
import com.pelrevan.camera.entity.MarketingHomePageEntity;
import com.pelrevan.camera.entity.RadarDetailTriggerCountEntity;
import com.pelrevan.camera.entity.RadarFormSubmitEntity;
import com.pelrevan.camera.entity.RadarVisitorInfoEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RadarDetailFragment extends Fragment {
    /**
     * Assigned in onCreateView, and every loader callback reads binding.Srf, so no loader may run
     * before the view is created.
     */
    FragmentRadarDetailBinding binding;
    /**
     * Assigned only for type 4; getTriggerCount and the x-axis formatter depend on it.
     */
    HorizontalBarChart mBarChart;
    /**
     * Read from the "bean" argument; its clue id and traffic id are the keys for every request.
     */
    private MarketDataBaseEntity mBean;
    private String mType;
    RadarDetailFollowUpAdapter mFollowUpAdapter;
    RadarDetailItemAdapter mDetailItemAdapter;
    RadarDetailLabelAdapter mDetailLabelAdapter;
    RadarDetailExtendedAdapter mExtendedAdapter;
    RadarDetailFormListAdapter mFormListAdapter;
    AddDetailDialog mAddDetailDialog;
    RadarDetailContactsAdapter mContactsAdapter;
    RadarDetailTransactionRecordsAdapter mTransactionRecordsAdapter;

    /**
     * Supplied by the host through setVisitorBean; only the type 3 add-label action needs it.
     */
    RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorBean;

    /**
     * Trigger counts in reversed server order; bar i and the x-axis label at value i both read
     * element i, so they stay aligned.
     */
    private List<RadarDetailTriggerCountEntity.DataBean.ListBean> mTriggerCountList;

    /**
     * Creates the HUD on first use and shows it only when hidden, so nested calls don't stack
     * loading overlays.
     */
    public void showDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (!mSVProgressHUD.isShowing()) {
            mSVProgressHUD.showWithStatus("加载中...");
        }
    }

    /**
     * Creates the HUD if needed so the isShowing check never dereferences null, and dismisses only
     * when it is showing.
     */
    public void dismissDialog() {
        if (mSVProgressHUD == null) {
            mSVProgressHUD = new SVProgressHUD(getContext());
        }
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    SVProgressHUD mSVProgressHUD;

    /**
     * Stores the type string and the serializable bean in the arguments, where initView later
     * reads them back.
     */
    public static RadarDetailFragment newInstance(String type, MarketDataBaseEntity entity) {

        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("bean", entity);
        RadarDetailFragment fragment = new RadarDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemEditFollowListener(OnItemEditFollowListener onItemEditFollowListener) {
        mOnItemEditFollowListener = onItemEditFollowListener;
    }

    public void setVisitorBean(RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorBean) {
        mVisitorBean = visitorBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs before the fills below are added; that is fine because the fills are only
        // read in the trigger-count response callback.
        View view = inflater.inflate(R.layout.fragment_radar_detail, container, false);
        binding = DataBindingUtil.bind(view);
        initView();

        // One bar fill per colour in the colors array, in the same order, used for the horizontal
        // bar chart data set.
        fills.add(new Fill(Color.parseColor("#F3B637")));
        fills.add(new Fill(Color.parseColor("#F59386")));
        fills.add(new Fill(Color.parseColor("#79CC7A")));
        fills.add(new Fill(Color.parseColor("#82B7F5")));
        fills.add(new Fill(Color.parseColor("#EE5977")));
        fills.add(new Fill(Color.parseColor("#AB79EB")));
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Releases MediaManager each time the page is reported as not visible, then passes the
        // hint on to the superclass.
        if (!isVisibleToUser) {
            MediaManager.release();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Only meaningful for type 2, the only case that creates mFollowUpAdapter.
     */
    public void setItem(int position, String followContent) {
        mFollowUpAdapter.refreshItem(position, followContent);
    }

    String[] colors = {"#F3B637", "#F59386", "#79CC7A", "#82B7F5", "#EE5977", "#AB79EB"};
    ArrayList<Fill> fills = new ArrayList<>();

    /**
     * Reads the arguments and configures the views for the current type. It then starts that
     * type's first load and installs the refresh and load-more listener.
     */
    private void initView() {
        final Bundle bundle = getArguments();
        mType = bundle.getString("type");
        mBean = (MarketDataBaseEntity) bundle.getSerializable("bean");
        bundle.getSerializable("visitorBean");
        // With no bean nothing is configured: no adapter is set, no request is sent, and no
        // refresh listener is installed.
        if (mBean == null) return;
        switch (mType) {
            // Type 1 shows a paged list by traffic id, starting again from page 1.
            case "1":
                binding.Srf.setVisibility(View.VISIBLE);
                binding.LLAnalysis.setVisibility(View.GONE);
                binding.RvData.setVisibility(View.VISIBLE);
                binding.RvLabel.setVisibility(View.GONE);
                mDetailItemAdapter = new RadarDetailItemAdapter(getContext());
                binding.RvData.setAdapter(mDetailItemAdapter);
                binding.RvData.setEmptyView(binding.ImgEmpty);
                mPage = 1;
                getRadarPageListByTrafficId(1);
                break;
            // Type 2 shows the follow-up list, which is fetched whole, so load-more is turned off
            // and only refresh is left.
            case "2":
                binding.Srf.setVisibility(View.VISIBLE);
                binding.LLAnalysis.setVisibility(View.GONE);
                binding.RvData.setVisibility(View.VISIBLE);
                binding.RvLabel.setVisibility(View.GONE);
                mFollowUpAdapter = new RadarDetailFollowUpAdapter(getContext());
                // Forwards edit taps from the adapter to the host's listener, if one has been set.
                mFollowUpAdapter.setOnItemEditFollowListener(new RadarDetailFollowUpAdapter.OnItemEditFollowListener() {
                    @Override
                    public void OnItemEdit(int position, ClueCallOnEntity.DataBean.ListBean bean) {
                        if (mOnItemEditFollowListener != null) {
                            mOnItemEditFollowListener.OnItemEdit(position, bean);
                        }
                    }
                });
                binding.RvData.setAdapter(mFollowUpAdapter);
                binding.RvData.setEmptyView(binding.ImgEmpty);

                binding.Srf.setEnableLoadMore(false);

                // Sticky observation, tied to this fragment's lifecycle, delivers the last posted
                // "clueCallOn" event on registration and any later ones. Each event refetches the
                // list, so the list may also be loaded together with the direct call below.
                LiveEventBus.get("clueCallOn", String.class).observeSticky(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        getClueCallOn();
                    }
                });
                getClueCallOn();
                break;
            // Type 3 shows clue labels in RvLabel instead of RvData.
            case "3":
                binding.Srf.setVisibility(View.VISIBLE);
                binding.LLAnalysis.setVisibility(View.GONE);
                binding.RvData.setVisibility(View.GONE);
                binding.RvLabel.setVisibility(View.VISIBLE);

                mDetailLabelAdapter = new RadarDetailLabelAdapter(getContext(), String.valueOf(mBean.getClueId()));
                mDetailLabelAdapter.setOnItemClickListener(new ShareClueDetailLabelAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemDel(int position, ClueLabelEntity.DataBean.ListBean bean) {
                        // Id and position go into fields because the confirm dialog is built once.
                        // Its click handler runs removeLabel, which reads whichever label was
                        // tapped last.
                        mClueLabelId = String.valueOf(bean.getCommonClueLabelId());
                        mClueLabelIndex = position;
                        // The dialog is created lazily once and reused for every later delete.
                        if (mDelDialog == null) {
                            mDelDialog = new BaseTipDialog(getContext());
                            mDelDialog.setTip("删除标签?");
                            mDelDialog.setDone("删除", 0, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    removeLabel();
                                }
                            });
                        }
                        mDelDialog.show();
                    }

                    @Override
                    public void OnAddItem() {
                        // Opening the tag screen needs both beans; it gets the adapter's current
                        // label list and the clue id.
                        if (mVisitorBean != null && mBean != null) {
                            CardTagActivity.start(getContext(), mDetailLabelAdapter.getLists(), String.valueOf(mBean.getClueId()), mVisitorBean);
                        } else {
                            Toast.makeText(getContext(), "用户数据为空", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                binding.RvLabel.setAdapter(mDetailLabelAdapter);
                binding.RvLabel.setEmptyView(binding.ImgEmpty);
                getClueLabel();
                break;
            // Type 4 shows the analysis charts. The line chart is first drawn with seven
            // zero-valued days as a placeholder, until getActive replaces its data.
            case "4":
                binding.Srf.setVisibility(View.GONE);
                binding.LLAnalysis.setVisibility(View.VISIBLE);
                InitChart.initLineChart(binding.LineChart, false, false);
                InitChart.setData(binding.LineChart, get7dayData());
                mBarChart = InitChart.initHorizontalBarChart(binding.BarChart);
                // The horizontal bar chart gets a custom renderer built from the chart's own
                // animator and viewport handler.
                mBarChart.setRenderer(new xHorizontalBarChartRenderer(mBarChart, binding.BarChart.getAnimator(), mBarChart.getViewPortHandler()));
                mBarChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        LLog.d("getFormattedValue " + value);
                        try {
                            // The float axis value is truncated to a list index, so 2.0 reads
                            // element 2. While the list is still null, or the index is out of
                            // range, this throws and the catch returns an empty label.
                            String text = mTriggerCountList.get((int) value).getItemText();
                            if (mTriggerCountList != null) {
                                LLog.d("getFormattedValue " + text);
                            }
                            if (mTriggerCountList != null) {
                                // This one long item label is shortened for the axis; all other
                                // labels are returned unchanged.
                                if ("存入手机通讯录".equals(text)) {
                                    return "存入手机";
                                }
                                return text;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                });
                getActive();
                getTriggerCount();
                break;
            // Type 5 only sets up the list and its adapter: refresh and load-more are both turned
            // off and no request is sent here.
            case "5":
                binding.Srf.setVisibility(View.VISIBLE);
                binding.Srf.setEnableRefresh(false);
                binding.Srf.setEnableLoadMore(false);
                binding.LLAnalysis.setVisibility(View.GONE);
                binding.RvData.setVisibility(View.VISIBLE);
                binding.RvLabel.setVisibility(View.GONE);
                binding.RvData.setEmptyView(binding.ImgEmpty);
                mTransactionRecordsAdapter = new RadarDetailTransactionRecordsAdapter(getContext());
                binding.RvData.setAdapter(mTransactionRecordsAdapter);
                break;
            // Type 6 pages form submissions the same way type 1 pages radar records, starting at
            // page 1.
            case "6":
                binding.Srf.setVisibility(View.VISIBLE);
                binding.LLAnalysis.setVisibility(View.GONE);
                binding.RvData.setVisibility(View.VISIBLE);
                binding.RvLabel.setVisibility(View.GONE);
                mFormListAdapter = new RadarDetailFormListAdapter(getContext());
                binding.RvData.setAdapter(mFormListAdapter);
                binding.RvData.setEmptyView(binding.ImgEmpty);
                mPage = 1;
                getFormSubmitList(1);

                break;

        }

        // The listener is shared by all types. Paged types move mPage forward on load-more and
        // reset it on refresh, while the unpaged ones run their full load again.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                switch (mType) {
                    case "1":
                        // Increments before the request, so from page 1 it asks for page 2; the
                        // error callback rolls the increment back.
                        getRadarPageListByTrafficId(++mPage);
                        break;
                    case "2":
                        getClueCallOn();
                        break;
                    case "3":
                        getClueLabel();
                        break;
                    case "4":
                        getActive();
                        getTriggerCount();
                        break;
                    case "5":
                        break;
                    case "6":
                        getFormSubmitList(++mPage);
                        break;
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh sets mPage back to 1 for the paged types, so the response replaces the
                // list instead of adding to it.
                switch (mType) {
                    case "1":
                        mPage = 1;
                        getRadarPageListByTrafficId(mPage);
                        break;
                    case "2":
                        getClueCallOn();
                        break;
                    case "3":
                        getClueLabel();
                        break;
                    case "4":
                        getActive();
                        getTriggerCount();
                        break;
                    case "5":
                        break;
                    case "6":
                        mPage = 1;
                        getFormSubmitList(mPage);
                        break;
                }
            }
        });

    }


    /**
     * Current page for types 1 and 6; a fragment instance only ever runs one type, so sharing the
     * field is safe.
     */
    int mPage = 1;

    @Override
    public void onResume() {
        // Follow-ups and labels are fetched again on every resume, so changes made on other
        // screens, such as CardTagActivity, appear on return.
        switch (mType) {
            case "1":

                break;
            case "2":
                getClueCallOn();
                break;
            case "3":
                getClueLabel();
                break;
            case "4":
                break;
            case "5":
                break;
            case "6":
                break;

        }
        super.onResume();
    }

    /**
     * Deletes the label whose id was stored by the delete tap, showing the HUD until the response.
     * On success it passes the stored position to the adapter's refreshLabel.
     */
    public void removeLabel() {
        showDialog();
        EasyHttp.get("/api/common/removeClueLabel")
                .params("commonClueLabelId", mClueLabelId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissDialog();
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dismissDialog();
                        if (mDetailLabelAdapter != null) {
                            mDetailLabelAdapter.refreshLabel(mClueLabelIndex);
                        }
                    }
                });

    }

    /**
     * Removes a follow-up row locally, without a request; it does nothing unless type 2 created
     * the adapter.
     */
    public void removeClue(int position) {
        if (mFollowUpAdapter != null) {
            mFollowUpAdapter.removeItem(position);
        }
    }

    /**
     * Requests one page of 20 rows for the bean's traffic id; page is 1-based.
     */
    public void getRadarPageListByTrafficId(final int page) {
        EasyHttp.get("/api/operate/getRadarPageListByTrafficId")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "20")
                .params("trafficId", mBean.getTrafficId())
                .execute(new SimpleCallBack<MarketingHomePageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // isFooter means a load-more was in progress, so mPage goes back by one: a
                        // failed request for page 3 leaves mPage at 2, and the next load-more asks
                        // for 3 again.
                        if (binding.Srf.getState().isFooter) mPage--;
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(MarketingHomePageEntity entity) {
                        if (entity.isSuccess()) {
                            // Load-more adds the page to the list; a refresh or the first load
                            // replaces it.
                            if (binding.Srf.getState().isFooter) {
                                mDetailItemAdapter.addLists(entity.getData().getList());
                            } else {
                                mDetailItemAdapter.setLists(entity.getData().getList());
                            }
                            // A short page marks the end of the data, for example 13 rows. A full
                            // page of 20 re-enables load-more, even when the next page turns out
                            // to be empty.
                            if (entity.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both are finished whichever gesture started the call, so neither spinner
                        // is left running.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Fetches the whole follow-up list for the clue and replaces the adapter's contents.
     */
    public void getClueCallOn() {
        EasyHttp.get("/api/common/findClueCallOnPageList")
                .params("clueId", String.valueOf(mBean.getClueId()))
                .execute(new SimpleCallBack<ClueCallOnEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ClueCallOnEntity entity) {
                        if (entity.isSuccess()) {
                            // Reads mFollowUpAdapter, which only type 2 creates, so this loader is
                            // meant for that type alone.
                            mFollowUpAdapter.setLists(entity.getData().getList());
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Loads activity degrees for the traffic id, with dateType "1", into the line chart; each
     * point's date is formatted as yyyy-MM-dd.
     */
    public void getActive() {
        EasyHttp.get("/api/operate/getActiveDegreeListByTrafficId")
                .params("trafficId", mBean.getTrafficId())
                .params("dateType", "1")
                .execute(new SimpleCallBack<ActiveDegreeListEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        // Errors only end the refresh states here, with no toast, so the
                        // placeholder chart stays.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ActiveDegreeListEntity entity) {
                        if (entity.isSuccess()) {
                            ArrayList<ListDataBean> listDataBeans = new ArrayList<>();
                            for (ActiveDegreeListEntity.DataBean.ListBean listBean : entity.getData().getList()) {
                                listDataBeans.add(new ListDataBean(listBean.getActiveDegree(), DateTimeUtils.format(listBean.getStatsDate(), "yyyy-MM-dd")));
                            }
                            // An empty result keeps the previous chart data, such as the seven-day
                            // placeholder, instead of clearing the chart.
                            if (listDataBeans.size() != 0) {
                                InitChart.setData(binding.LineChart, listDataBeans);
                            }
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Loads per-item trigger counts into the bar chart; the result also becomes the label source
     * for the x-axis formatter.
     */
    public void getTriggerCount() {
        EasyHttp.get("/api/operate/getItemTriggerCountByTrafficId")
                .params("trafficId", mBean.getTrafficId())
                .execute(new ExSimpleCallBack<RadarDetailTriggerCountEntity>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(RadarDetailTriggerCountEntity entity) {
                        if (entity.isSuccess()) {
                            mTriggerCountList = entity.getData().getList();
                            // Reversed in place, so bar 0 holds the server's last item; the
                            // formatter reads the same reversed list.
                            Collections.reverse(mTriggerCountList);
                            ArrayList<BarEntry> entries = new ArrayList<>();
                            for (int i = 0; i < mTriggerCountList.size(); i++) {
                                // The x value is the list index, and that is what the axis
                                // formatter converts back into an item label.
                                entries.add(new BarEntry(i, mTriggerCountList.get(i).getTriggerCount()));
                            }
                            // Builds the chart's data set from the entries and colours its bars
                            // with the six fills.
                            InitChart.initSet(mBarChart, entries).setFills(fills);

                            // Redraws the chart so the new data set is shown.
                            mBarChart.invalidate();
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Builds seven zero-count points from today going back one day (86400000 ms) at a time, then
     * reverses them so the oldest day comes first; today D gives D-6 through D.
     */
    public List<ListDataBean> get7dayData() {
        ArrayList<ListDataBean> listDataBeans = new ArrayList<>();
        long time = System.currentTimeMillis();
        for (int i = 0; i < 7; i++) {
            ListDataBean item = new ListDataBean();
            item.setDateTime(DateTimeUtils.format(time, "yyyy-MM-dd"));
            item.setCount(0);
            time = time - 86400000;
            listDataBeans.add(item);
        }
        Collections.reverse(listDataBeans);
        return listDataBeans;
    }

    /**
     * Fetches the clue's labels and replaces the adapter's list, but only when the type 3 adapter
     * exists.
     */
    public void getClueLabel() {
        EasyHttp.get("/api/common/findClueLabelPageList")
                .params("clueId", String.valueOf(mBean.getClueId()))
                .execute(new SimpleCallBack<ClueLabelEntity>() {

                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ClueLabelEntity entity) {
                        if (mDetailLabelAdapter != null) {
                            // An extra item flagged as "add" is appended after the real labels;
                            // this appended item is the add-label entry that leads to OnAddItem.
                            ClueLabelEntity.DataBean.ListBean addBean = new ClueLabelEntity.DataBean.ListBean();
                            addBean.setAdd(true);
                            entity.getData().getList().add(addBean);
                            mDetailLabelAdapter.setLists(entity.getData().getList());
                        }
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Written by the delete tap and read by removeLabel; the id stays empty until the user first
     * picks a label to delete.
     */
    private String mClueLabelId = "";
    private int mClueLabelIndex = 0;
    BaseTipDialog mDelDialog;

    /**
     * Inserts a label the host has already created, with no request; it does nothing unless the
     * type 3 adapter exists.
     */
    public void addLabel(int labelId, String label) {
        if (mDetailLabelAdapter != null) {
            mDetailLabelAdapter.addItem(new ClueLabelEntity.DataBean.ListBean(labelId, label));
        }
    }

    /**
     * Posts the label as JSON for this clue. On success it inserts the id and text the server
     * returns; there is no HUD and no refresh state to finish.
     */
    public void addClueLabel(String label) {
        EasyHttp.post("/api/common/addClueLabel")
                .json("clueId", String.valueOf(mBean.getClueId()))
                .json("label", label)
                .execute(new SimpleCallBack<AddClueLabelEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AddClueLabelEntity entity) {
                        if (mDetailLabelAdapter != null) {
                            mDetailLabelAdapter.addItem(new ClueLabelEntity.DataBean.ListBean(entity.getData().getCommonClueLabelId(), entity.getData().getLabel()));
                        }
                    }
                });
    }

    /**
     * Same paging pattern as getRadarPageListByTrafficId: 20 rows per page, rollback on a failed
     * load-more, and add versus replace chosen by isFooter.
     */
    public void getFormSubmitList(int page) {
        EasyHttp.get("/api/operate/getFormSubmitListByTrafficId")
                .params("trafficId", mBean.getTrafficId())
                .params("pageSize", "20")
                .params("currentPage", String.valueOf(page))
                .execute(new SimpleCallBack<RadarFormSubmitEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Undoes the ++mPage of a failed load-more, so the same page is requested
                        // again next time.
                        if (binding.Srf.getState().isFooter) mPage--;
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                        ToastMySystem.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(RadarFormSubmitEntity entity) {
                        if (entity.isSuccess()) {
                            if (binding.Srf.getState().isFooter) {
                                mFormListAdapter.addLists(entity.getData().getList());
                            } else {
                                mFormListAdapter.setLists(entity.getData().getList());
                            }

                            // Fewer than 20 rows means the last page, so load-more is ended with
                            // no more data.
                            if (entity.getData().getList().size() < 20) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }

                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Set by the host; it receives edits forwarded from the type 2 follow-up adapter.
     */
    OnItemEditFollowListener mOnItemEditFollowListener;

    /**
     * Lets the host handle a follow-up edit; the position it receives is what setItem and
     * removeClue expect back.
     */
    public interface OnItemEditFollowListener {
        void OnItemEdit(int position, ClueCallOnEntity.DataBean.ListBean listBean);
    }
}

/*
 * Shows the user's radar dashboard: four summary counts in a header, a line chart of recent
 * activity and a ranked list. initView sets up the chart with seven zero-valued days ending today,
 * so the chart is drawn before any data arrives. It then fires three independent GET requests,
 * whose success callbacks fill the header, replace the chart data and fill the list adapter.
 * Failed requests are ignored and leave the placeholder contents in place. The top frame is also
 * made taller once, after the first layout pass.
 */
package com.pelrevan.camera.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.ScreenUtils;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.adapter.RadarRankAdapter;
import com.pelrevan.camera.base.BaseEyeActivity;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.databinding.ActivityRadarBinding;
import com.pelrevan.camera.entity.ListDataBean;
import com.pelrevan.camera.entity.OwnRadarSummaryEntity;
import com.pelrevan.camera.entity.RecentlyTriggerCountEntity;
import com.pelrevan.camera.entity.TopTriggerBusEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 雷达界面
 */
public class RadarActivity extends BaseEyeActivity {
    ActivityRadarBinding binding;
    RadarRankAdapter mRankAdapter;
    private LineChart mLineChart;
    /**
     * Holds the list from the latest successful recent-activity response.
     */
    private List<RecentlyTriggerCountEntity.DataBean.ListBean> mRecentlyList;

    public static void start(Context context) {
        Intent intent = new Intent(context, RadarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radar);
        initView();
    }

    private void initView() {
        mLineChart = InitChart.initLineChart(binding.linechat, false, false);
        // The listener removes itself on its first call, so the extra height is added exactly
        // once; left attached, each later layout pass would grow the frame again.
        binding.FrTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.FrTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.FrTop.getLayoutParams());
                // The new height is the laid-out height plus the value from
                // ScreenUtils.getBarHeight, e.g. 200 + 60 = 260 px.
                layoutParams.height = layoutParams.height + ScreenUtils.getBarHeight(RadarActivity.this);
                binding.FrTop.setLayoutParams(layoutParams);
            }
        });
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                // "back" closes the screen and "operation1" opens the radar notification settings;
                // any other tag is ignored.
                switch (tag) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        //雷达提醒功能
                       RadarNotificationSettingActivity.start(RadarActivity.this);
                        break;
                }
            }
        });
        mRankAdapter = new RadarRankAdapter(this);
        binding.RvData.setAdapter(mRankAdapter);
        // The empty image is shown while the adapter has no rows, which covers the time before
        // getTopTriggerList returns and the case where it fails.
        binding.RvData.setEmptyView(binding.ImgEmpty);
        // The zero-valued placeholder week is drawn first and is replaced if getRecently succeeds.
        InitChart.setData(binding.linechat
                , get7dayData());
        getHeader();
        getRecently();
        getTopTriggerList();
    }

    /**
     * Builds today first and steps back 24 hours at a time, then reverses the list so the dates
     * run oldest to newest, e.g. day D yields D, D-1, …, D-6, which is returned as D-6, …, D.
     */
    public List<ListDataBean> get7dayData() {
        ArrayList<ListDataBean> lists = new ArrayList<ListDataBean>();
        long oneDay = 24 * 60 * 60 * 1000;
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < 7; i++) {
            ListDataBean listDataBean = new ListDataBean();
            listDataBean.setDateTime(DateTimeUtils.format(currentTime, "yyyy-MM-dd"));
            listDataBean.setCount(0);
            currentTime -= oneDay;
            lists.add(listDataBean);
        }
        Collections.reverse(lists);
        return lists;
    }

    public void getHeader() {
        EasyHttp.get("/api/operate/getOwnRadarSummary")
                .execute(new SimpleCallBack<OwnRadarSummaryEntity>() {
                    @Override
                    public void onSuccess(OwnRadarSummaryEntity ownRadarSummaryEntity) {
                        if (ownRadarSummaryEntity.isSuccess()) {
                            // All four counts come from the same summary object, and a response
                            // whose success flag is false leaves the header untouched.
                            binding.TvClueCount.setText(ownRadarSummaryEntity.getData().getSummaryInfo().getClueCount());
                            binding.TvShieldCount.setText(ownRadarSummaryEntity.getData().getSummaryInfo().getShieldCount());
                            binding.TvTrafficCount.setText(ownRadarSummaryEntity.getData().getSummaryInfo().getTrafficCount());
                            binding.TvTriggerCount.setText(ownRadarSummaryEntity.getData().getSummaryInfo().getTriggerCount());
                        }
                    }

                    // Errors are dropped, so a failed request leaves the header as the layout
                    // defines it.
                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }


    public void getRecently() {
        EasyHttp.get("/api/operate/getRecentlyTriggerCountList")
                .execute(new SimpleCallBack<RecentlyTriggerCountEntity>() {
                    @Override
                    public void onSuccess(RecentlyTriggerCountEntity recentlyTriggerCountEntity) {
                        if (recentlyTriggerCountEntity.isSuccess()) {
                            // Clears any fixed maximum on the left axis so the chart can fit the
                            // new values.
                            binding.linechat.getAxisLeft().resetAxisMaximum();
                            mRecentlyList = recentlyTriggerCountEntity.getData().getList();
                            ArrayList<ListDataBean> mLists = new ArrayList<ListDataBean>();
                            for (RecentlyTriggerCountEntity.DataBean.ListBean listBean : recentlyTriggerCountEntity.getData().getList()) {
                                // Each point pairs the server's activeDegree with its statsDate
                                // formatted as yyyy-MM-dd, and the points keep the order in which
                                // the server sent them.
                                ListDataBean listDataBean = new ListDataBean(listBean.getActiveDegree()
                                        , DateTimeUtils.format(listBean.getStatsDate(), "yyyy-MM-dd"));
                                mLists.add(listDataBean);
                            }
                            InitChart.setData(binding.linechat
                                    , mLists);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    public void getTopTriggerList() {
        EasyHttp.get("/api/operate/getTopTriggerBusList")
                .execute(new SimpleCallBack<TopTriggerBusEntity>() {
                    @Override
                    public void onSuccess(TopTriggerBusEntity topTriggerBusEntity) {
                        if (topTriggerBusEntity.isSuccess()) {
                            // The adapter receives the server's list as it came, and a failed call
                            // leaves the empty image showing.
                            mRankAdapter.setLists(topTriggerBusEntity.getData().getList());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }
}

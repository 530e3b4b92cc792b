/*
 * Shows a bottom-sheet dialog with a line chart of promotion statistics for one of three types:
 * reads, visits or plays. The constructor fires three requests whose replies fill shared fields:
 * the per-date totals, the per-media series and the media account list. showDialog picks the type,
 * rebuilds the tabs with an aggregate tab first and draws the aggregate series. The tab listener
 * then redraws the chart from those fields or, for visits, asks the school endpoint per device
 * type. When data is missing or empty, the chart falls back to seven zero-count days ending today.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.databinding.DialogSpreadDataDetailBinding;
import com.pelrevan.camera.entity.AppMediaStatisticsEntity;
import com.pelrevan.camera.entity.ListDataBean;
import com.pelrevan.camera.entity.MediaAccountListEntity;
import com.pelrevan.camera.entity.SpreadDataViewAndPlayEntity;
import com.pelrevan.camera.entity.WebsiteSchoolDataEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class SpreadDataDetailDialog extends Dialog implements View.OnClickListener {
    private View customView;
    DialogSpreadDataDetailBinding binding;
    /**
     * Current chart type, empty until showDialog runs. It gates showDialog's early return, the tab
     * listener's branches and whether account tabs are appended.
     */
    private String mType = "";
    private List<AppMediaStatisticsEntity.DataBean> mAppMediaStatisticsList;
    /**
     * Per-media series, each entry holding its own per-date list. Tabs other than the first are
     * matched to an entry by media name.
     */
    private List<SpreadDataViewAndPlayEntity.DataBean> mSpreadDataListEntity;
    private List<MediaAccountListEntity.DataBean.ListBean> mMediaAccountList = new ArrayList<>();
    /**
     * Counter of school requests issued. Each reply compares its own id to this value, so only the
     * latest request may draw.
     */
    private int mSchoolRequestId;

    Context mContext;

    public SpreadDataDetailDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        // Inflated without a parent so it can be handed to setContentView in onCreate. The binding
        // exists from here on, so initView and showDialog can use it before the dialog is shown.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_spread_data_detail, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        initView();

        // The requests run asynchronously, so showDialog may run before any reply arrives. Until
        // then the fields stay null or empty and the chart shows the zero placeholder; the media
        // reply then builds the shown reads or plays chart again.
        getAccountList();
        getMediaViewStatistics();
        getAppMediaData();
    }

    public void getAppMediaData() {
        EasyHttp.get("/api/common/getAppMediaStatisticsByDate").execute(new SimpleCallBack<AppMediaStatisticsEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(AppMediaStatisticsEntity entity) {
                if (entity.isSuccess()) {
                    mAppMediaStatisticsList = entity.getData();
                    // A reads or plays chart built before this reply is built again with it.
                    if ("阅读量".equals(mType) || "播放量".equals(mType)) {
                        // Clearing mType before the call is what makes showDialog rebuild. With
                        // the old value left in place, its equality check would return at once and
                        // the chart would keep the placeholder.
                        String type = mType;
                        mType = "";
                        showDialog(type);
                    }
                }
            }
        });
    }

    public void getAccountList() {
        EasyHttp.get("/api/common/findMediaAccountList").execute(new SimpleCallBack<MediaAccountListEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(MediaAccountListEntity entity) {
                if (entity.isSuccess()) {
                    // Stored so a later showDialog can rebuild these tabs after it clears all
                    // tabs. Tabs appended here while no type is set are removed by that call too.
                    mMediaAccountList = entity.getData().getList();
                    for (MediaAccountListEntity.DataBean.ListBean bean : entity.getData().getList()) {
                        // These tabs are appended to whatever tabs exist when the reply lands,
                        // except under the visit type, whose tabs are fixed device tabs.
                        if (!"访问量".equals(mType))
                            binding.xTab.addTab(binding.xTab.newTab().setText(bean.getMediaName()));
                    }
                }
            }
        });
    }

    public void getMediaViewStatistics() {
        Calendar endDate = Calendar.getInstance();//昨天的时间
        endDate.add(Calendar.DATE, -1);
        Calendar startDate = Calendar.getInstance();
        // The range runs from one month before today through yesterday.
        startDate.add(Calendar.MONTH, -1);
        // Dates are sent as yyyy-MM-dd with manual zero padding. Calendar.MONTH is zero-based, so
        // a MONTH of 2 is sent as 03, and a day of 7 is sent as 07.
        EasyHttp.get("/api/common/getMediaViewStatistics").params("startDate", String.format("%d-%s-%s", startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH) + 1 < 10 ? String.format("0%d", (startDate.get(Calendar.MONTH) + 1)) : (startDate.get(Calendar.MONTH) + 1), startDate.get(Calendar.DAY_OF_MONTH) < 10 ? String.format("0%d", startDate.get(Calendar.DAY_OF_MONTH)) : startDate.get(Calendar.DAY_OF_MONTH))).params("endDate", String.format("%d-%s-%s", endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) + 1 < 10 ? String.format("0%d", endDate.get(Calendar.MONTH) + 1) : (endDate.get(Calendar.MONTH) + 1), endDate.get(Calendar.DAY_OF_MONTH) < 10 ? String.format("0%d", endDate.get(Calendar.DAY_OF_MONTH)) : (endDate.get(Calendar.DAY_OF_MONTH)))).execute(new SimpleCallBack<SpreadDataViewAndPlayEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(SpreadDataViewAndPlayEntity entity) {
                if (entity.isSuccess()) {
                    mSpreadDataListEntity = entity.getData();
                    // Reverses the order of the media entries in place. The per-date list inside
                    // each entry stays as received.
                    Collections.reverse(mSpreadDataListEntity);
                }

            }
        });
    }

    /**
     * Builds the zero placeholder: seven entries dated today and the six days before. The list is
     * then reversed so the oldest day comes first and today last.
     */
    public List<ListDataBean> get7dayData() {
        List<ListDataBean> listDataBeans = new ArrayList<>();
        long mTime = System.currentTimeMillis();
        for (int i = 0; i < 7; i++) {
            ListDataBean bean = new ListDataBean();
            bean.setDateTime(DateTimeUtils.format(mTime, "yyyy-MM-dd"));
            bean.setCount(0);
            // The step 24 * 3600 * 1000 is 86,400,000, which fits in int before it is subtracted
            // from the long.
            mTime = mTime - 24 * 3600 * 1000;
            listDataBeans.add(bean);
        }
        Collections.reverse(listDataBeans);
        return listDataBeans;
    }

    public void showDialog(String type) {
        // Tip and title are set on every call, even when the type is unchanged.
        binding.LLTip.setTip(String.format("%s：展示近30天的各端%s数据", type, type));
        binding.TvName.setText(type);

        // Calling again with the current type keeps the existing tabs, selection and chart.
        if (type.equals(mType)) {
            return;
        }
        // mType is assigned before the tabs are rebuilt, so any selection callback raised while
        // tabs are added reads the new type.
        mType = type;
        binding.xTab.removeAllTabs();
        // The placeholder is drawn first and replaced below only when the stored list is
        // non-empty.
        InitChart.setData(binding.LineChart, get7dayData());
        // The aggregate tab always sits at position 0, which the tab listener treats as the total
        // series.
        binding.xTab.addTab(binding.xTab.newTab().setText("全部"));
        switch (type) {
            case "阅读量":
                //渲染阅读量
                if (mMediaAccountList != null) {
                    for (MediaAccountListEntity.DataBean.ListBean bean : mMediaAccountList) {
                        binding.xTab.addTab(binding.xTab.newTab().setText(bean.getMediaName()));
                    }
                }
                // Uses the view count of each per-date total. If the totals reply has not arrived,
                // this stays empty and the placeholder remains.
                List<ListDataBean> listDataBeans = new ArrayList<>();
                if (mAppMediaStatisticsList != null) {
                    for (AppMediaStatisticsEntity.DataBean dataBean : mAppMediaStatisticsList) {
                        ListDataBean listDataBean = new ListDataBean(dataBean.getViewCount(), dataBean.getDate());
                        listDataBeans.add(listDataBean);
                    }
                }

                if (listDataBeans.size() != 0)
                    InitChart.setData(binding.LineChart, listDataBeans);

                break;
            case "访问量":
                // These three tabs sit at positions 1 to 3, and the tab listener sends each
                // position as clientType.
                binding.xTab.addTab(binding.xTab.newTab().setText("PC端"));
                binding.xTab.addTab(binding.xTab.newTab().setText("移动端"));
                binding.xTab.addTab(binding.xTab.newTab().setText("小程序"));
                // "0" sends no clientType, so the first draw covers all devices.
                getSchoolData("0");
                break;
            case "播放量":
                //渲染播放量
                if (mMediaAccountList != null) {
                    for (MediaAccountListEntity.DataBean.ListBean bean : mMediaAccountList) {
                        binding.xTab.addTab(binding.xTab.newTab().setText(bean.getMediaName()));
                    }
                }
                // Same as the reads branch, but each entry takes the play count.
                List<ListDataBean> listDataBeans1 = new ArrayList<>();
                if (mAppMediaStatisticsList != null) {
                    for (AppMediaStatisticsEntity.DataBean dataBean : mAppMediaStatisticsList) {
                        ListDataBean listDataBean = new ListDataBean(dataBean.getPlayCount(), dataBean.getDate());
                        listDataBeans1.add(listDataBean);
                    }
                }

                if (listDataBeans1.size() != 0)
                    InitChart.setData(binding.LineChart, listDataBeans1);
                break;
        }


    }

    private void initView() {
        InitChart.initLineChart(binding.LineChart, false, false);

        binding.ImgShowTip.setOnClickListener(this);
        // The listener reads mType on each selection, so the same tab position means different
        // things per type.
        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch (mType) {
                    case "阅读量":
                        // Position 0 is the aggregate tab and draws the per-date totals. Returning
                        // here skips the per-media lookup below.
                        if (tab.getPosition() == 0) {
                            List<ListDataBean> listDataBeans1 = new ArrayList<>();
                            if (mAppMediaStatisticsList != null) {
                                for (AppMediaStatisticsEntity.DataBean dataBean : mAppMediaStatisticsList) {
                                    ListDataBean listDataBean = new ListDataBean(dataBean.getViewCount(), dataBean.getDate());
                                    listDataBeans1.add(listDataBean);
                                }
                            }

                            if (listDataBeans1.size() == 0) {
                                InitChart.setData(binding.LineChart, get7dayData());
                            } else {
                                InitChart.setData(binding.LineChart, listDataBeans1);

                            }
                            return;
                        }
                        List<ListDataBean> listDataBeans1 = new ArrayList<>();
                        if (mSpreadDataListEntity != null) {
                            for (SpreadDataViewAndPlayEntity.DataBean dataBean : mSpreadDataListEntity) {
                                // The trimmed tab text must equal a media name. The first matching
                                // entry is used and the loop stops, so a tab with no match draws
                                // the placeholder.
                                if (tab.getText().toString().trim().equals(dataBean.getMediaName())) {
                                    for (SpreadDataViewAndPlayEntity.DataBean.ListBean bean : dataBean.getList()) {
                                        // The count is narrowed to int for the chart entry.
                                        listDataBeans1.add(new ListDataBean((int) bean.getViewCount(), bean.getDate()));
                                    }
                                    break;
                                }

                            }
                        }
                        if (listDataBeans1.size() == 0) {
                            InitChart.setData(binding.LineChart, get7dayData());
                        } else {
                            InitChart.setData(binding.LineChart, listDataBeans1);

                        }
                        break;
                    case "访问量":
                        // Position 0 maps to all devices. Positions 1 to 3 are the device tabs
                        // added in showDialog.
                        getSchoolData(String.valueOf(tab.getPosition()));
                        break;
                    case "播放量":
                        // Mirrors the reads branch, with play counts in place of view counts.
                        if (tab.getPosition() == 0) {
                            List<ListDataBean> listDataBeans2 = new ArrayList<>();
                            if (mAppMediaStatisticsList != null) {
                                for (AppMediaStatisticsEntity.DataBean dataBean : mAppMediaStatisticsList) {
                                    ListDataBean listDataBean = new ListDataBean(dataBean.getPlayCount(), dataBean.getDate());
                                    listDataBeans2.add(listDataBean);
                                }
                            }

                            if (listDataBeans2.size() == 0) {
                                InitChart.setData(binding.LineChart, get7dayData());
                            } else {
                                InitChart.setData(binding.LineChart, listDataBeans2);

                            }
                            return;
                        }
                        List<ListDataBean> listDataBeans2 = new ArrayList<>();
                        if (mSpreadDataListEntity != null) {
                            for (SpreadDataViewAndPlayEntity.DataBean dataBean : mSpreadDataListEntity) {
                                if (tab.getText().toString().trim().equals(dataBean.getMediaName())) {
                                    for (SpreadDataViewAndPlayEntity.DataBean.ListBean bean : dataBean.getList()) {
                                        listDataBeans2.add(new ListDataBean((int) bean.getPlayCount(), bean.getDate()));
                                    }
                                    break;
                                }

                            }
                        }
                        if (listDataBeans2.size() == 0) {
                            InitChart.setData(binding.LineChart, get7dayData());
                        } else {
                            InitChart.setData(binding.LineChart, listDataBeans2);

                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    private void setView() {
        // Makes the window full width and as tall as its content, pinned to the bottom with no
        // decor padding and with the bottom-sheet animation.
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view inflated in the constructor becomes the content here, so the binding wired
        // earlier drives what is shown.
        setContentView(customView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the tip icon is registered with this listener. It reveals the tip text set in
            // showDialog.
            case R.id.Img_showTip:
                binding.LLTip.show();
                break;
        }
    }

    /**
     * @param clientType 设备类型(为空或"0"时不传,返回全部数据)
     */
    public void getSchoolData(String clientType) {
        GetRequest getRequest = EasyHttp.get("/api/school/getDataListByDate");

        if (!TextUtils.isEmpty(clientType)) {
            if (!"0".equals(clientType)) {
                getRequest.params("clientType", clientType);
            }
        }

        // Each call takes a new id. For example, if the PC tab sends request 1 and the mobile tab
        // then sends request 2, a late reply to request 1 sees 1 != 2 and is dropped.
        final int requestId = ++mSchoolRequestId;
        getRequest.execute(new SimpleCallBack<WebsiteSchoolDataEntity>() {
            @Override
            public void onError(ApiException e) {
                // An error from a superseded request is ignored; only the latest request resets
                // the chart.
                if (requestId == mSchoolRequestId) {
                    InitChart.setData(binding.LineChart, get7dayData());
                }
            }

            @Override
            public void onSuccess(WebsiteSchoolDataEntity entity) {
                if (requestId != mSchoolRequestId) {
                    return;
                }
                // A reply marked unsuccessful leaves the chart as it was.
                if (entity.isSuccess()) {
                    // An empty pv list falls back to the placeholder.
                    if (entity.getData().getPvList().size() != 0) {
                        InitChart.setData(binding.LineChart, entity.getData().getPvList());

                    } else {
                        InitChart.setData(binding.LineChart, get7dayData());
                    }
                }
            }
        });
    }


}

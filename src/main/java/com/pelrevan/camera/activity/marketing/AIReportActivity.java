/*
 * Builds a marketing report screen from several server endpoints called through EasyHttp: a
 * nine-cell metric grid, a customer-activity line chart, a capability radar chart and a list of
 * action trigger counts, plus a ring chart with fixed values. onCreate binds the views, then sends
 * one request per section, and each success callback fills its own adapter or chart. Tapping a
 * range tab updates its highlight, stores the range in mQueryNum or mActivityNum, and sends the
 * request again. Metric-grid responses are saved to shared preferences under a key for each range,
 * together with one save time for all ranges. The action list expands and collapses through a
 * height animation that ll_change toggles.
 */
package com.pelrevan.camera.activity.marketing;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DataUtils;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.Util.StatusBarUtil;
import com.pelrevan.camera.Util.TimeUtil;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.adapter.AIActionAdapter;
import com.pelrevan.camera.adapter.AIDataAdapter;
import com.pelrevan.camera.callback.ExSimpleCallBack;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.MyRadarView;
import com.pelrevan.camera.customview.ScrollRecyclerView;
import com.pelrevan.camera.employees.utils.TimeUtils;
import com.pelrevan.camera.entity.AIActionBean;
import com.pelrevan.camera.entity.AIActionEntity;
import com.pelrevan.camera.entity.AICustomerActivityEntity;
import com.pelrevan.camera.entity.AIDataBean;
import com.pelrevan.camera.entity.AIRadarEntity;
import com.pelrevan.camera.entity.AIreportEntity;
import com.pelrevan.camera.entity.ListDataBean;
import com.pelrevan.camera.entity.ListDataBeanEntity;
import com.pelrevan.camera.myapplication.MyApplication;
import com.pelrevan.camera.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles clicks for its own range tabs and for the expand toggle, so a single onClick switch
 * routes every tap on this screen.
 */
public class AIReportActivity extends AppCompatActivity implements View.OnClickListener {

    BaseTitle_Layout rl_title;
    ScrollView myscrollview;
    TextView tv_datatime;
    TextView tv_datatimetype_one;
    TextView tv_datatimetype_two;
    TextView tv_datatimetype_three;
    TextView tv_datatimetype_four;
    AIDataAdapter aiDataAdapter;
    GridLayoutManager aiDatagridLayoutManager;
    List<AIDataBean> aidatas;
    ScrollRecyclerView recyc_data;
    TextView tv_ordernum;
    TextView tv_orderprice;
    MyRadarView radarchart;
    TextView tv_activetimetype_one;
    TextView tv_activetimetype_two;
    TextView tv_activetimetype_three;
    TextView tv_activetimetype_four;
    LineChart Line_chart;
    AIActionAdapter aiActionAdapter;
    LinearLayoutManager actionlayoutmanager;
    RecyclerView recyc_action;
    List<AIActionBean> aiactions;
    LinearLayout ll_change;
    TextView tv_change;
    ImageView iv_change;
    PieChart round_chart;
    TextView tv_interest_me;
    TextView tv_interest_product;
    TextView tv_interest_company;
    /**
     * Direction of the next ll_change tap. True means the action list expands; onClick flips the
     * flag after each animation starts.
     */
    boolean toopenlist = true;
    /**
     * Selected range for the metric grid, in days: 0, 3, 7 or 30, where 0 is the all-time view.
     * The response callback and dealdata both read it, so it has to match the request that is in
     * flight.
     */
    int mQueryNum = 0;
    /**
     * Selected range for the activity line chart. It uses the same 0/3/7/30 values as mQueryNum,
     * and getcustomactivitydata turns the value into a start date.
     */
    int mActivityNum = 0;
    /**
     * Point list that initlinechar reuses for each response. It is cleared before each rebuild, so
     * points from an earlier range are dropped rather than added to.
     */
    List<ListDataBean> mactivityList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before initview, because every findViewById call there looks up
        // views in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aireport);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // Views, adapters and charts must exist before any request goes out, because the success
        // callbacks write straight into them.
        initview();
        // Needs round_chart and the interest labels that initview has just bound.
        initinterest();
        // 获取近期数据
        getAIdata(mQueryNum);
        // The four loads run independently and finish in any order, because each one writes only
        // to its own section.
        getcustomactivitydata(mActivityNum);
        getradar();
        getaction();
    }

    private void initview() {
        rl_title = findViewById(R.id.rl_title);
        myscrollview = findViewById(R.id.myscrollview);
        tv_datatime = findViewById(R.id.tv_datatime);
        tv_datatimetype_one = findViewById(R.id.tv_datatimetype_one);
        tv_datatimetype_two = findViewById(R.id.tv_datatimetype_two);
        tv_datatimetype_three = findViewById(R.id.tv_datatimetype_three);
        tv_datatimetype_four = findViewById(R.id.tv_datatimetype_four);
        recyc_data = findViewById(R.id.recyc_data);
        tv_ordernum = findViewById(R.id.tv_ordernum);
        tv_orderprice = findViewById(R.id.tv_orderprice);
        radarchart = findViewById(R.id.radarchart);
        tv_activetimetype_one = findViewById(R.id.tv_activetimetype_one);
        tv_activetimetype_two = findViewById(R.id.tv_activetimetype_two);
        tv_activetimetype_three = findViewById(R.id.tv_activetimetype_three);
        tv_activetimetype_four = findViewById(R.id.tv_activetimetype_four);
        Line_chart = findViewById(R.id.Line_chart);
        recyc_action = findViewById(R.id.recyc_action);
        ll_change = findViewById(R.id.ll_change);
        tv_change = findViewById(R.id.tv_change);
        iv_change = findViewById(R.id.iv_change);
        round_chart = findViewById(R.id.round_chart);
        tv_interest_me = findViewById(R.id.tv_interest_me);
        tv_interest_product = findViewById(R.id.tv_interest_product);
        tv_interest_company = findViewById(R.id.tv_interest_company);
        // Both lists are created empty here, while the adapters below receive their data later
        // through setDatas.
        aidatas = new ArrayList<>();
        aiactions = new ArrayList<>();
        rl_title.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String clickString) {
                // Only the "back" string from the title bar is handled; any other click string is
                // ignored.
                if (clickString.equals("back")) {// 点击返回键
                    finish();
                }
            }
        });
        aiDataAdapter = new AIDataAdapter(this);
        // Three columns, so the nine metric cells built in dealdata fill exactly three rows.
        aiDatagridLayoutManager = new GridLayoutManager(this, 3);
        aiDatagridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyc_data.setAdapter(aiDataAdapter);
        recyc_data.setLayoutManager(aiDatagridLayoutManager);
        aiActionAdapter = new AIActionAdapter(this);
        actionlayoutmanager = new LinearLayoutManager(this);
        actionlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_action.setAdapter(aiActionAdapter);
        recyc_action.setLayoutManager(actionlayoutmanager);
        // Styles both charts before any data arrives, so later setData calls only replace entries.
        InitChart.initLineChart(Line_chart, true, false);
        InitChart.initPieChart(round_chart, false, 0f);
        // Seeds the line chart with seven zero-count days, so it shows an axis before
        // getcustomactivitydata answers or when it returns an empty list.
        InitChart.setData(Line_chart, get7dayData());
        // All eight range tabs and the toggle share this activity as their listener, and onClick
        // tells them apart by view id.
        tv_datatimetype_one.setOnClickListener(this);
        tv_datatimetype_two.setOnClickListener(this);
        tv_datatimetype_three.setOnClickListener(this);
        tv_datatimetype_four.setOnClickListener(this);
        tv_activetimetype_one.setOnClickListener(this);
        tv_activetimetype_two.setOnClickListener(this);
        tv_activetimetype_three.setOnClickListener(this);
        tv_activetimetype_four.setOnClickListener(this);
        ll_change.setOnClickListener(this);
        aiDataAdapter.setMyonitemclicklistener(new AIDataAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int postion) {

            }
        });
    }

    /**
     * 请求ai报告数据
     */
    private void getAIdata(final int timetype) {
        // Cached JSON for the requested range, read from the key that dealdata wrote. A range
        // value outside 0/3/7/30 leaves it empty.
        String data = "";
        if (timetype == 0) {
            data = MyApplication.getInstance().getPref().getString(AppConstant.AIREPORT_ALL_DATA, "");
        } else if (timetype == 3) {
            data = MyApplication.getInstance().getPref().getString(AppConstant.AIREPORT_3_DATA, "");
        } else if (timetype == 7) {
            data = MyApplication.getInstance().getPref().getString(AppConstant.AIREPORT_7_DATA, "");
        } else if (timetype == 30) {
            data = MyApplication.getInstance().getPref().getString(AppConstant.AIREPORT_30_DATA, "");
        }
        // Time of the last successful save. Before any save it falls back to now. The label shows
        // only the time of day, after a fixed 今天 prefix.
        Long outatime = MyApplication.getInstance().getPref().getLong(AppConstant.AIREPORT_DATA_Time, System.currentTimeMillis());
        tv_datatime.setText("今天 " + TimeUtils.formatMillisTo(outatime, "HH:mm:ss"));
        String datestr = null;
        try {
            // getDateToString and IsToday can throw ParseException. In that case control jumps to
            // the catch below and no request is sent.
            datestr = TimeUtil.getDateToString(outatime);
            // 判断是否当天
            if (DataUtils.IsToday(datestr)) {
                TextUtils.isEmpty(data);
            }
            // A GET to the report endpoint. Range 0 adds no dateType parameter, while the other
            // ranges pass the day count as a string, for example "7".
            GetRequest getRequest = EasyHttp.get("/api/operate/getAiReport");
            if (timetype != 0) {
                getRequest.params("dateType", "" + timetype);
            }
            // Typed as String so the raw JSON can be parsed and also cached word for word in
            // dealdata.
            getRequest.execute(new ExSimpleCallBack<String>(AIReportActivity.this) {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // After the base class handling, the failure is only logged, and the grid
                    // keeps whatever it showed before.
                    HttpLog.e("###############　ApiException message: " + e.getMessage());
                }

                @Override
                public void onSuccess(String mjason) {
                    // A response for a range tab that is no longer selected is ignored.
                    if (timetype != mQueryNum) {
                        return;
                    }
                    // Refreshes the label to the current time, which matches the timestamp
                    // dealdata saves next.
                    tv_datatime.setText("今天 " + TimeUtils.formatMillisTo(System.currentTimeMillis(), "HH:mm:ss"));
                    dealdata(mjason);
                }
            });
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求客户活跃度数据
     */
    private void getcustomactivitydata(final int timetype) {
        // Dates are sent as yyyy-MM-dd. The end date is always yesterday, and the start date is
        // the range plus one day back. For range 7 that gives startDate eight days ago and endDate
        // one day ago.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String enddate = null;
        String startdate = "";
        Date mdate = new Date(System.currentTimeMillis());
        enddate = df.format(DateTimeUtils.addDay(mdate, -1));
        if (timetype == 3) {
            startdate = df.format(DateTimeUtils.addDay(mdate, -4));
        } else if (timetype == 7) {
            startdate = df.format(DateTimeUtils.addDay(mdate, -8));
        } else if (timetype == 30) {
            startdate = df.format(DateTimeUtils.addDay(mdate, -31));
        }
        Long outatime = MyApplication.getInstance().getPref().getLong(AppConstant.AIREPORT_DATA_Time, System.currentTimeMillis());
        // Uses the same shared timestamp as the metric grid, so this label shows the grid's last
        // save time, not when activity data was loaded.
        tv_datatime.setText("今天 " + TimeUtils.formatMillisTo(outatime, "HH:mm:ss"));
        GetRequest getRequest = EasyHttp.get("/api/operate/getRadarSaleActivityStatsList");
        // Range 0 sends neither date, so both computed values go unused for it.
        if (timetype != 0) {
            getRequest.params("endDate", enddate);
            getRequest.params("startDate", startdate);
        }
        // The response arrives already deserialized into AICustomerActivityEntity, unlike the
        // String-typed metric request.
        getRequest.execute(new ExSimpleCallBack<AICustomerActivityEntity>(AIReportActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AICustomerActivityEntity ActivityEntity) {
                // A missing or empty list leaves the line chart as it was: either the previous
                // range or the seven zero days seeded in initview.
                if (ActivityEntity.getData() != null && ActivityEntity.getData().getList() != null
                        && ActivityEntity.getData().getList().size() > 0) {
                    initlinechar(ActivityEntity);
                }
            }
        });
    }

    /**
     * 请求工作能力雷达图数据
     */
    private void getradar() {
        // Fetched once from onCreate. No tab reloads the radar chart.
        EasyHttp.get("/api/operate/getCapabilityRadarChartData").execute(new ExSimpleCallBack<AIRadarEntity>(AIReportActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());

            }

            @Override
            public void onSuccess(AIRadarEntity aiRadarEntity) {
                // Maps each dataType string to its degree. If a dataType appears twice, the later
                // entry wins.
                Map<String, Integer> datamap = new HashMap<>();
                if (aiRadarEntity.isSuccess() && aiRadarEntity.getData() != null && aiRadarEntity.getData().getList() != null
                        && aiRadarEntity.getData().getList().size() > 0) {
                    for (int i = 0; i < aiRadarEntity.getData().getList().size(); i++) {
                        datamap.put(aiRadarEntity.getData().getList().get(i).getDataType(), aiRadarEntity.getData().getList().get(i).getActiveDegree());
                    }
                    try {
                        // The array order sets the radar axes: dataTypes 0, 2, 3, 4, 5, then 1. If
                        // any of the six keys is absent, get returns null and unboxing it throws
                        // NullPointerException. That is caught here, so the radar keeps its
                        // previous values.
                        radarchart.setmData(new int[]{datamap.get("0"), datamap.get("2"), datamap.get("3"), datamap.get("4"), datamap.get("5"), datamap.get("1")});
                    } catch (Exception e) {

                    }

                }


            }
        });
    }

    /**
     * 请求AI行动数据
     */
    private void getaction() {
        // Fetched once from onCreate, like the radar data.
        EasyHttp.get("/api/operate/getItemTriggerCountList").execute(new ExSimpleCallBack<AIActionEntity>(AIReportActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(AIActionEntity aiactionEntity) {
                if (aiactionEntity.isSuccess() && aiactionEntity.getData() != null && aiactionEntity.getData().getList() != null
                        && aiactionEntity.getData().getList().size() > 0) {
                    // Largest trigger count in the list, starting from 0. For counts 3, 12 and 5
                    // it ends at 12. An all-zero or all-negative list leaves it at 0.
                    int maxnum = 0;
                    for (int index = 0; index < aiactionEntity.getData().getList().size(); index++) {
                        if (aiactionEntity.getData().getList().get(index).getTriggerCount() > maxnum) {
                            maxnum = aiactionEntity.getData().getList().get(index).getTriggerCount();
                        }
                    }
                    // The maximum is handed over before the rows, so it is already in place when
                    // setDatas supplies the list.
                    aiActionAdapter.setMaxnum(maxnum);
                    aiActionAdapter.setDatas(aiactionEntity.getData().getList());
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_datatimetype_one:
                // Tab positions 1 to 4 map to ranges 0, 3, 7 and 30. The highlight changes right
                // away, before any data comes back.
                choosetimetype(1);
                // mQueryNum must be assigned before getAIdata, because the stale check in the
                // callback and the cache key in dealdata both read it.
                mQueryNum = 0;
                getAIdata(mQueryNum);
                break;
            case R.id.tv_datatimetype_two:
                choosetimetype(2);
                // 近3日
                mQueryNum = 3;
                getAIdata(mQueryNum);
                break;
            case R.id.tv_datatimetype_three:
                choosetimetype(3);
                // 近7天
                mQueryNum = 7;
                getAIdata(mQueryNum);
                break;
            case R.id.tv_datatimetype_four:
                choosetimetype(4);
                // 近30天
                mQueryNum = 30;
                getAIdata(mQueryNum);
                break;
            case R.id.tv_activetimetype_one:
                chooseactivetype(1);
                // 选单日
                mActivityNum = 0;
                getcustomactivitydata(mActivityNum);
                break;
            case R.id.tv_activetimetype_two:
                chooseactivetype(2);
                // 选3天
                mActivityNum = 3;
                getcustomactivitydata(mActivityNum);
                break;
            case R.id.tv_activetimetype_three:
                chooseactivetype(3);
                // 选7天
                mActivityNum = 7;
                getcustomactivitydata(mActivityNum);
                break;
            case R.id.tv_activetimetype_four:
                chooseactivetype(4);
                // 选30天
                mActivityNum = 30;
                getcustomactivitydata(mActivityNum);
                break;
            case R.id.ll_change:
                // Animates in the direction the flag holds now, then flips it so the next tap
                // reverses the direction.
                changeaction(toopenlist);
                toopenlist = !toopenlist;
                break;
        }
    }

    private void dealdata(String mjason) {
        // Logs the full response body on every metric load.
        Log.i("Dev", "mjason: " + mjason);
        Gson gson = new Gson();
        // Parsed into AIreportEntity, whose getters supply each cell's numbers below.
        AIreportEntity aIreportEntity = gson.fromJson(mjason, AIreportEntity.class);
        // Saves the raw JSON under the key for the current range. The stale check in onSuccess
        // guarantees that mQueryNum is the range this response was requested for.
        if (mQueryNum == 0) {
            MyApplication.getInstance().getEditor().putString(AppConstant.AIREPORT_ALL_DATA, mjason);
        } else if (mQueryNum == 3) {
            MyApplication.getInstance().getEditor().putString(AppConstant.AIREPORT_3_DATA, mjason);
        } else if (mQueryNum == 7) {
            MyApplication.getInstance().getEditor().putString(AppConstant.AIREPORT_7_DATA, mjason);
        } else if (mQueryNum == 30) {
            MyApplication.getInstance().getEditor().putString(AppConstant.AIREPORT_30_DATA, mjason);
        }
        // One timestamp for all four ranges, so any range's successful load moves the label time
        // for every range.
        MyApplication.getInstance().getEditor().putLong(AppConstant.AIREPORT_DATA_Time, System.currentTimeMillis());
        // commit writes the preferences synchronously on the calling thread, after all five puts
        // have been queued on the editor.
        MyApplication.getInstance().getEditor().commit();
        // Only a null parse result skips the grid. The save above has already happened by then.
        if (aIreportEntity != null) {
            List<AIDataBean> datas = new ArrayList<>();
            AIDataBean Data1 = new AIDataBean();
            // Each cell has two modes. For range 0, allnum is the running total and addnum the
            // increase, so the first cell shows totalClue with addClue. For ranges 3, 7 and 30,
            // allnum is the increase and ratiorate the comparison figure, so the first cell shows
            // addClue with ratioClue.
            if (mQueryNum == 0) {
                Data1.setTitle("累计线索(人)");
                Data1.setAllnum(aIreportEntity.getTotalClue());
                Data1.setAddnum(aIreportEntity.getAddClue());
            } else {
                Data1.setTitle("新增线索(人)");
                Data1.setAllnum(aIreportEntity.getAddClue());
                Data1.setRatiorate(aIreportEntity.getRatioClue());
            }
            // The same two-mode pattern repeats for every cell below. Only the title and the
            // total, add and ratio getters change.
            AIDataBean Data2 = new AIDataBean();
            if (mQueryNum == 0) {
                Data2.setTitle("线索池(人)");
                Data2.setAllnum(aIreportEntity.getTotalCluePool());
                Data2.setAddnum(aIreportEntity.getAddCluePool());
            } else {
                Data2.setTitle("线索池变动(人)");
                Data2.setAllnum(aIreportEntity.getAddCluePool());
                Data2.setRatiorate(aIreportEntity.getRatioCluePool());
            }
            AIDataBean Data3 = new AIDataBean();
            if (mQueryNum == 0) {
                Data3.setTitle("累计客户(人)");
                Data3.setAllnum(aIreportEntity.getTotalCustomer());
                Data3.setAddnum(aIreportEntity.getAddCustomer());
            } else {
                Data3.setTitle("新增客户(人)");
                Data3.setAllnum(aIreportEntity.getAddCustomer());
                Data3.setRatiorate(aIreportEntity.getRatioCustomer());
            }
            AIDataBean Data5 = new AIDataBean();
            if (mQueryNum == 0) {
                Data5.setTitle("累计访问量(次)");
                Data5.setAllnum(aIreportEntity.getTotalView());
                Data5.setAddnum(aIreportEntity.getAddView());
            } else {
                Data5.setTitle("新增访问量(次)");
                Data5.setAllnum(aIreportEntity.getAddView());
                Data5.setRatiorate(aIreportEntity.getRatioView());
            }
            AIDataBean Data6 = new AIDataBean();
            if (mQueryNum == 0) {
                Data6.setTitle("累计咨询(次)");
                Data6.setAllnum(aIreportEntity.getTotalAdvisory());
                Data6.setAddnum(aIreportEntity.getAddAdvisory());
            } else {
                Data6.setTitle("新增咨询(次)");
                Data6.setAllnum(aIreportEntity.getAddAdvisory());
                Data6.setRatiorate(aIreportEntity.getRatioAdvisory());
            }
            AIDataBean Data7 = new AIDataBean();
            if (mQueryNum == 0) {
                Data7.setTitle("累计跟进客户(次)");
                Data7.setAllnum(aIreportEntity.getTotalCallOn());
                Data7.setAddnum(aIreportEntity.getAddCallOn());
            } else {
                Data7.setTitle("新增跟进客户(次)");
                Data7.setAllnum(aIreportEntity.getAddCallOn());
                Data7.setRatiorate(aIreportEntity.getRatioCallOn());
            }
            AIDataBean Data8 = new AIDataBean();
            if (mQueryNum == 0) {
                Data8.setTitle("累计被转发(次)");
                Data8.setAllnum(aIreportEntity.getTotalTransfer());
                Data8.setAddnum(aIreportEntity.getAddTransfer());
            } else {
                Data8.setTitle("新增被转发(次)");
                Data8.setAllnum(aIreportEntity.getAddTransfer());
                Data8.setRatiorate(aIreportEntity.getRatioTransfer());
            }
            AIDataBean Data9 = new AIDataBean();
            if (mQueryNum == 0) {
                Data9.setTitle("累计被点赞(次)");
                Data9.setAllnum(aIreportEntity.getTotalPraise());
                Data9.setAddnum(aIreportEntity.getAddPraise());
            } else {
                Data9.setTitle("新增被点赞(次)");
                Data9.setAllnum(aIreportEntity.getAddPraise());
                Data9.setRatiorate(aIreportEntity.getRatioPraise());
            }
            AIDataBean Data10 = new AIDataBean();
            if (mQueryNum == 0) {
                Data10.setTitle("累计被保存(次)");
                Data10.setAllnum(aIreportEntity.getTotalSave());
                Data10.setAddnum(aIreportEntity.getAddSave());
            } else {
                Data10.setTitle("新增被保存(次)");
                Data10.setAllnum(aIreportEntity.getAddSave());
                Data10.setRatiorate(aIreportEntity.getRatioSave());
            }
            // Nine cells in a fixed order, filling three rows of the three-column grid.
            datas.add(Data1);
            datas.add(Data2);
            datas.add(Data3);
            datas.add(Data5);
            datas.add(Data6);
            datas.add(Data7);
            datas.add(Data8);
            datas.add(Data9);
            datas.add(Data10);
            // The range is passed first, so the adapter knows which of the two cell modes it is
            // binding when setDatas replaces the rows.
            aiDataAdapter.setQueryNum(mQueryNum);
            aiDataAdapter.setDatas(datas);
        }
    }

    /**
     * 初始化折线图
     */
    private void initlinechar(AICustomerActivityEntity aiCustomerActivityEntity) {
        // Converts each server row into a chart point: activeDegree becomes the count, and
        // statsDate becomes a FORMAT_SHORT date string. Points keep the server's order.
        List<AICustomerActivityEntity.DataBean.ListBean> originalDataList = aiCustomerActivityEntity.getData().getList();
        ListDataBeanEntity listDataBeanEntity = new ListDataBeanEntity();
        mactivityList.clear();
        for (int index = 0; index < originalDataList.size(); index++) {
            ListDataBean listBean = new ListDataBean();
            listBean.setCount(originalDataList.get(index).getActiveDegree());
            listBean.setDateTime(DateTimeUtils.getDateToString(originalDataList.get(index).getStatsDate(), DateTimeUtils.FORMAT_SHORT));
            mactivityList.add(listBean);
        }
        // The entity wraps the same mactivityList instance, and that list is what the chart
        // receives.
        listDataBeanEntity.setList(mactivityList);
        InitChart.setData(Line_chart, listDataBeanEntity.getList());
    }

    /**
     * 初始化兴趣圆环
     */
    private void initinterest() {
        // Three ring slices with the fixed values 6, 7 and 8, paired with the three colours by
        // index. Nothing here comes from the server.
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        entries.add(new PieEntry(6));
        entries.add(new PieEntry(7));
        entries.add(new PieEntry(8));
        colors.add(Color.parseColor("#1890FF"));
        colors.add(Color.parseColor("#5CCFFF"));
        colors.add(Color.parseColor("#BF90FF"));
        InitChart.setColor(entries, round_chart, colors, "");
        // The percentage labels are fixed numbers set separately from the slice values, so editing
        // one does not change the other.
        tv_interest_me.setText("对我感兴趣 " + 28 + "%");
        tv_interest_product.setText("对产品感兴趣 " + 33 + "%");
        tv_interest_company.setText("对公司感兴趣 " + 38 + "%");
    }

    /**
     * 选择数据时间类型
     */
    private void choosetimetype(int choosetype) {
        // Exactly one tab gets white text and the "on" background, and the other three get grey
        // text and the "off" background. A value outside 1 to 4 changes nothing.
        if (choosetype == 1) {
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
        } else if (choosetype == 2) {
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
        } else if (choosetype == 3) {
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
        } else if (choosetype == 4) {
            tv_datatimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_datatimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_off);
            tv_datatimetype_four.setTextColor(getResources().getColor(R.color.white));
            tv_datatimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
        }
    }

    /**
     * 选择活跃度数据时间类型
     */
    private void chooseactivetype(int choosetype) {
        // Same single-selection scheme as choosetimetype, but unselected tabs use the
        // activetimetype_off drawable, while the selected tab reuses the datatimetype_on drawable.
        if (choosetype == 1) {
            tv_activetimetype_one.setTextColor(getResources().getColor(R.color.white));
            tv_activetimetype_one.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_activetimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_activetimetype_two.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_activetimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_activetimetype_three.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_activetimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_activetimetype_four.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
        } else if (choosetype == 2) {
            tv_activetimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_activetimetype_one.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_activetimetype_two.setTextColor(getResources().getColor(R.color.white));
            tv_activetimetype_two.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_activetimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_activetimetype_three.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_activetimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_activetimetype_four.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
        } else if (choosetype == 3) {
            tv_activetimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_activetimetype_one.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_activetimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_activetimetype_two.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_activetimetype_three.setTextColor(getResources().getColor(R.color.white));
            tv_activetimetype_three.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
            tv_activetimetype_four.setTextColor(getResources().getColor(R.color.textColor999));
            tv_activetimetype_four.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
        } else if (choosetype == 4) {
            tv_activetimetype_one.setTextColor(getResources().getColor(R.color.textColor999));
            tv_activetimetype_one.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_activetimetype_two.setTextColor(getResources().getColor(R.color.textColor999));
            tv_activetimetype_two.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_activetimetype_three.setTextColor(getResources().getColor(R.color.textColor999));
            tv_activetimetype_three.setBackgroundResource(R.drawable.bg_ai_activetimetype_off);
            tv_activetimetype_four.setTextColor(getResources().getColor(R.color.white));
            tv_activetimetype_four.setBackgroundResource(R.drawable.bg_ai_datatimetype_on);
        }
    }

    /**
     * 动态改变行动列表高度
     */
    private void changeaction(final boolean toOpen) {
        // Height is recomputed on every frame from a row height r of 65dp, passed through
        // PUtil.dip2px, and the item count n from the adapter. Expanding runs 4r + (n-4)·r·t. With
        // n = 10, that gives 4r at t = 0, 7r at t = 0.5 and 10r at t = 1.
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (toOpen) {
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recyc_action.getLayoutParams();
                    linearParams.height = (int) (PUtil.dip2px(AIReportActivity.this, 65) * 4 + (aiActionAdapter.getDatas().size() - 4) * PUtil.dip2px(AIReportActivity.this, 65) * interpolatedTime);
                    recyc_action.setLayoutParams(linearParams);
                    // interpolatedTime is 0 only on the first frame, so the label and arrow switch
                    // as soon as the animation starts instead of when it ends.
                    if (interpolatedTime == 0) {
                        tv_change.setText("收起");
                        iv_change.setImageResource(R.mipmap.ic_layout_up);
                    }
                } else {
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recyc_action.getLayoutParams();
                    // Collapsing runs n·r − (n-4)·r·t. With n = 10, that goes from 10r down to 4r.
                    // With fewer than four items both formulas run the other way; for example, n =
                    // 2 collapses from 2r up to 4r.
                    linearParams.height = (int) (aiActionAdapter.getDatas().size() * PUtil.dip2px(AIReportActivity.this, 65) - (aiActionAdapter.getDatas().size() - 4) * PUtil.dip2px(AIReportActivity.this, 65) * interpolatedTime);
                    recyc_action.setLayoutParams(linearParams);
                    if (interpolatedTime == 0) {
                        tv_change.setText("展开更多");
                        iv_change.setImageResource(R.mipmap.ic_layout_down);
                    }
                }
            }
        };
        // The height moves from its start value to its end value over 500 ms.
        animation.setDuration(500);
        // The animation is started on the list itself, and it resizes that same list through its
        // layout params on each frame.
        recyc_action.startAnimation(animation);
    }

    /**
     * 获取最近7天、数量为0的占位数据
     */
    public List<ListDataBean> get7dayData() {
        // Seven zero-count points, one per day from today back to six days ago, each dated
        // yyyy-MM-dd.
        ArrayList<ListDataBean> result = new ArrayList<>();
        long currentData = System.currentTimeMillis();
        for (int index = 0; index < 7; index++) {
            ListDataBean listBean = new ListDataBean();
            listBean.setDateTime(DateTimeUtils.format(currentData, "yyyy-MM-dd"));
            listBean.setCount(0);
            // Steps back one day of 86,400,000 ms. That product fits in an int before it is
            // subtracted from the long.
            currentData -= (1000 * 60 * 60 * 24);
            result.add(listBean);
        }
        // The loop builds the list newest first, so reversing it puts the oldest day first, at the
        // left of the chart.
        Collections.reverse(result);
        return result;
    }

}

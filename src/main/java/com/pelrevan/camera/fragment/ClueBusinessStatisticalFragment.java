/*
 * Shows clue statistics inside a CluesBusinessActivity host: a line chart of daily clue counts
 * over a date range, two summary totals, and two pie charts with legend lists that break clues
 * down by business type and by source type. initView wires the views and then fires four
 * independent GET requests, and each callback writes its result straight into the binding. A range
 * change comes either from a preset radio button (onCheckedChanged) or from the start/end dialog,
 * and both go through getClueCount. Its success handler then syncs the radio state, the dialog's
 * selected days and the date labels. The binding must be bound before initView runs, because every
 * step after that reads it.
 */
package com.pelrevan.camera.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.data.PieEntry;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.LLog;
import com.pelrevan.camera.activity.data.CluesBusinessActivity;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.adapter.TypeIdentifierAdapter;
import com.pelrevan.camera.databinding.FragmentClueBusinessStatisticalBinding;
import com.pelrevan.camera.dialog.SelectStartEndTimeDialog;
import com.pelrevan.camera.entity.ClueCountByBusTypeEntity;
import com.pelrevan.camera.entity.ClueSummaryStatsEntity;
import com.pelrevan.camera.entity.FindClueCountByDateEntity;
import com.pelrevan.camera.entity.ListDataBean;
import com.pelrevan.camera.entity.TypeIdentifierEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own listener for the two date rows (onClick) and the three preset radio buttons
 * (onCheckedChanged), so these callbacks must tell views apart by id.
 */
public class ClueBusinessStatisticalFragment extends Fragment implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Legend adapters: the first fills RvType1 with business-type rows, the second fills RvType2
     * with source-type rows; both are replaced wholesale by setLists when their request succeeds.
     */
    TypeIdentifierAdapter mIdentifierAdapter1, mIdentifierAdapter2;
    /**
     * Created lazily in initView; besides picking a custom range it stores the currently selected
     * start and end days, which getClueCount rewrites after each successful query.
     */
    SelectStartEndTimeDialog mTimeDialog;
    /**
     * Assigned in onCreateView; every network callback writes through it, so callbacks that
     * outlive the view depend on it still pointing at the last inflated layout.
     */
    FragmentClueBusinessStatisticalBinding binding;

    public ClueBusinessStatisticalFragment() {
    }

    /**
     * Passes an empty argument bundle, so the fragment's state comes entirely from initView and
     * the requests it starts.
     */
    public static ClueBusinessStatisticalFragment newInstance() {
        Bundle args = new Bundle();

        ClueBusinessStatisticalFragment fragment = new ClueBusinessStatisticalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View v= inflater.inflate(R.layout.fragment_clue_business_statistical, container, false);
        // Binding must exist before initView, which reaches every widget through it.
        binding=DataBindingUtil.bind(v);
        initView();
        return v;
    }

    private void initView() {
        // Reuses an existing dialog if the view is created again for the same fragment instance,
        // keeping its selected days; the listener below is reattached either way.
        if (mTimeDialog == null) {
            mTimeDialog = new SelectStartEndTimeDialog(getContext());
        }

        mTimeDialog.setOnTimeSelectListener(new SelectStartEndTimeDialog.OnTimeSelectListener() {
            @Override
            public void time(String startTime, String endTime) {
                // A custom range passes index -1, which falls to the default branch in
                // getClueCount's success handler and unchecks all three presets, since the range
                // no longer matches any of them.
                getClueCount(-1, true, startTime, endTime);
                mTimeDialog.dismiss();
            }
        });
        mIdentifierAdapter1 = new TypeIdentifierAdapter(getContext());
        binding.RvType1.setAdapter(mIdentifierAdapter1);
        mIdentifierAdapter2 = new TypeIdentifierAdapter(getContext());
        binding.RvType2.setAdapter(mIdentifierAdapter2);


        binding.LLStartTime.setOnClickListener(this);
        binding.LLEndTime.setOnClickListener(this);
        binding.Rb1.setOnCheckedChangeListener(this);
        // Rb1 is checked here as the initial preset; onCheckedChanged ignores it because the
        // button is not pressed, so no extra request fires and the first load comes from the
        // explicit getClueCount call below.
        binding.Rb1.setChecked(true);
        binding.Rb2.setOnCheckedChangeListener(this);
        binding.Rb3.setOnCheckedChangeListener(this);

        InitChart.initLineChart(binding.chart, false, false);
        InitChart.initPieChart(binding.chartPieChannel, false, 0);
        InitChart.initPieChart(binding.chartPieSource, false, 85);

        //饼状图初始化默认值
        List<PieEntry> entries = new ArrayList<PieEntry>();
        // Gives the source pie a single light-grey slice of value 1 so it draws a full neutral
        // ring until real data arrives; the channel pie gets no placeholder here.
        entries.add(new PieEntry(1));
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#f6f6f6"));
        InitChart.setColor(entries, binding.chartPieSource, colors, "");

        // Default range is the seven days from seven days ago up to yesterday, today excluded,
        // matching the 7-day preset in onCheckedChanged.
        Calendar endCalendar = Calendar.getInstance();
        final Calendar startCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DATE, -1);//结束日期
        startCalendar.add(Calendar.DATE, -7);//开始日期
        LLog.d("时间=== "+
                endCalendar.get(Calendar.YEAR)+" "+
                (endCalendar.get(Calendar.MONTH)+1)+" "+
                endCalendar.get(Calendar.DATE)+" "+
                endCalendar.getTimeInMillis());
        // Calendar months are zero-based, so the +1 turns, for example, index 0 into 1 before it
        // is handed to CalendarDay.
        mTimeDialog.setStartCalendarDay(CalendarDay.from(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DATE)));
        mTimeDialog.setEndCalendarDay(CalendarDay.from(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DATE)));


        // Dates are formatted with plain %d, so single-digit months and days stay unpadded;
        // getClueCount later splits these strings on '-' and parses the three parts back into the
        // dialog.
        getClueCount(1, true,
                String.format("%d-%d-%d", startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH) + 1, startCalendar.get(Calendar.DATE)),
                String.format("%d-%d-%d", endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH) + 1, endCalendar.get(Calendar.DATE)));
        // These three requests have no wait tip and no ordering between them; each fills its own
        // views whenever it completes.
        getClueSummary();
        getClueCountByBustype();
        getClueCountBySourcetype();
    }

    //index:1近7天 2近30天 3近一年
    public void getClueCount(final int index, boolean isShowWaitDialog, final String beginDate, final String endDate) {
        // The cast assumes the host activity is CluesBusinessActivity; the tip is shown only when
        // the caller asks for it.
        if (isShowWaitDialog) {
            ((CluesBusinessActivity) getActivity()).showTip();
        }
        // Success or failure dismisses the tip shown above while the fragment is still attached,
        // so a pending wait tip never outlives the request.
        EasyHttp.get("/api/common/findClueCountByDates")
                .params("beginDate", beginDate)
                .params("endDate", endDate)
                .execute(new SimpleCallBack<FindClueCountByDateEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Returns early once the fragment is detached, so neither the tip nor the
                        // chart is touched after the host is gone.
                        if (getActivity() == null) return;
                        ((CluesBusinessActivity) getActivity()).dismissTip();
                        //假数据
                        List<ListDataBean> mList = new ArrayList<>();
                        // On failure the chart still gets seven zero-count points so it never
                        // stays blank.
                        long startTime = System.currentTimeMillis();
                        // Each pass labels a point with the current day and then steps back one
                        // day, which is 86,400,000 ms (fits in an int).
                        for (int i = 0; i < 7; i++) {
                            ListDataBean l = new ListDataBean();
                            l.setDateTime(DateTimeUtils.format(startTime, "yyyy-MM-dd"));
                            l.setCount(0);
                            startTime -= 1000 * 60 * 60 * 24;
                            mList.add(l);
                        }
                        // Points were built newest first, so reversing makes the x axis run from
                        // oldest to today.
                        Collections.reverse(mList);//反转list
                        InitChart.setData(binding.chart, mList);
                    }

                    @Override
                    public void onSuccess(FindClueCountByDateEntity response) {
                        // Same detach guard as onError; the rest of the handler dereferences
                        // binding and the activity.
                        if (getActivity() == null) return;
                        ((CluesBusinessActivity) getActivity()).dismissTip();
                        // A non-success response leaves the chart, labels and radio buttons as
                        // they were and only shows the server message.
                        if (response.isSuccess()) {
                            // Syncs the preset buttons with the range actually loaded; these
                            // programmatic setChecked calls do not trigger new requests, because
                            // onCheckedChanged skips buttons that are not pressed.
                            switch (index) {
                                case 1:
                                    binding.Rb1.setChecked(true);
                                    break;
                                case 2:
                                    binding.Rb2.setChecked(true);
                                    break;
                                case 3:
                                    binding.Rb3.setChecked(true);
                                    break;
                                default:
                                    binding.Rb1.setChecked(false);
                                    binding.Rb2.setChecked(false);
                                    binding.Rb3.setChecked(false);
                                    break;
                            }

                            // Parses "year-month-day" back into the dialog so that reopening it
                            // shows the loaded range; a string without three numeric parts throws,
                            // is caught, and leaves the dialog's previous start day.
                            if (beginDate.contains("-")) {
                                String[] sStart = beginDate.split("-");
                                try {
                                    if (mTimeDialog != null) {
                                        mTimeDialog.setStartCalendarDay(CalendarDay.from(Integer.parseInt(sStart[0]), Integer.parseInt(sStart[1]), Integer.parseInt(sStart[2])));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Same sync for the end day, handled independently, so one bad string
                            // does not block the other.
                            if (endDate.contains("-")) {
                                String[] sEnd = endDate.split("-");
                                try {
                                    if (mTimeDialog != null) {
                                        mTimeDialog.setEndCalendarDay(CalendarDay.from(Integer.parseInt(sEnd[0]), Integer.parseInt(sEnd[1]), Integer.parseInt(sEnd[2])));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            List<ListDataBean> dataList = new ArrayList<>();
                            // Converts each server row into a chart point of count plus a day
                            // label formatted as yyyy-MM-dd.
                            for (FindClueCountByDateEntity.DataBean.ListBean data : response.getData().getList()) {
                                dataList.add(new ListDataBean(data.getClueCount(),
                                        DateTimeUtils.format(data.getStatsDate(), "yyyy-MM-dd")));
                            }

                            // Labels show the request strings exactly as sent, not the formatted
                            // server dates.
                            binding.TvStartTime.setText(beginDate);
                            binding.TvEndTime.setText(endDate);
                            // An empty result is drawn as the same seven zero-count days as the
                            // error path, labelled with the last seven days up to today rather
                            // than the requested range.
                            if (dataList.size() == 0) {//假数据
                                List<ListDataBean> mList = new ArrayList<>();
                                long startTime = System.currentTimeMillis();
                                for (int i = 0; i < 7; i++) {
                                    ListDataBean l = new ListDataBean();
                                    l.setDateTime(DateTimeUtils.format(startTime, "yyyy-MM-dd"));
                                    l.setCount(0);
                                    startTime -= 1000 * 60 * 60 * 24;
                                    mList.add(l);
                                }
                                Collections.reverse(mList);//反转list
                                InitChart.setData(binding.chart, mList);
                            } else {
                                InitChart.setData(binding.chart, dataList);
                            }
                        } else {
                            // The fragment is attached at this point because of the earlier guard,
                            // so getContext is available for the toast.
                            Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // showStart or showEnd selects which end of the range the dialog edits; it must be called
        // before show so the dialog opens on the right side.
        switch (v.getId()) {
            case R.id.LL_startTime://开始日期
                mTimeDialog.showStart();
                mTimeDialog.show();
                break;
            case R.id.LL_endTime://结束日期
                mTimeDialog.showEnd();
                mTimeDialog.show();
                break;
        }
    }

    /**
     * Fills the overall clue total and yesterday's count; errors are ignored, so the text views
     * keep their previous values.
     */
    public void getClueSummary() {
        EasyHttp.get("/api/common/findClueSummaryStats")
                .execute(new SimpleCallBack<ClueSummaryStatsEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(ClueSummaryStatsEntity response) {
                        // Counts are written with String.valueOf, so whatever numeric type the
                        // entity returns is shown without formatting.
                        if (response.isSuccess()) {
                            binding.TvClueCountSum.setText(String.valueOf(response.getData().getClueCountSum()));
                            binding.TvYesterdayClueCount.setText(String.valueOf(response.getData().getYesterdayClueCount()));
                        }
                    }
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reacts only to the button becoming checked by a user press, which filters out the
        // uncheck event of the previous button and every programmatic setChecked.
        if (!isChecked) return;
        if (!buttonView.isPressed()) return;

        // Every preset ends yesterday; only the start moves back, giving for example days -30
        // through -1 for Rb_2.
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DATE, -1);//结束日期
        final Calendar startCalendar = Calendar.getInstance();
        // Stays 1 if the id matches none of the three buttons, in which case the start is today
        // and the range is empty-ended.
        int i = 1;
        switch (buttonView.getId()) {
            case R.id.Rb_1:
                startCalendar.add(Calendar.DATE, -7);//开始日期
                i = 1;
                break;
            case R.id.Rb_2:
                startCalendar.add(Calendar.DATE, -30);
                i = 2;
                break;
            case R.id.Rb_3:
                startCalendar.add(Calendar.DATE, -365);
                i = 3;
                break;
        }
        // Builds "year-month-day" from the calendars with the month shifted to 1-based; the result
        // goes back through getClueCount, which re-parses it for the dialog.
        String endTime = String.format("%d-%s-%s", endCalendar.get(Calendar.YEAR),
                (endCalendar.get(Calendar.MONTH) + 1 < 0 ? String.format("0%d", endCalendar.get(Calendar.MONTH) + 1) : String.valueOf(endCalendar.get(Calendar.MONTH) + 1)),
                (endCalendar.get(Calendar.DATE) < 0 ? String.format("0%d", endCalendar.get(Calendar.DATE)) : String.valueOf(endCalendar.get(Calendar.DATE))));
        String startTime = String.format("%d-%s-%s", startCalendar.get(Calendar.YEAR),
                (startCalendar.get(Calendar.MONTH) + 1 < 0 ? String.format("0%d", startCalendar.get(Calendar.MONTH) + 1) : String.valueOf(startCalendar.get(Calendar.MONTH) + 1)),
                (startCalendar.get(Calendar.DATE) < 0 ? String.format("0%d", startCalendar.get(Calendar.DATE)) : String.valueOf(startCalendar.get(Calendar.DATE))));
        // Always shows the wait tip, since this is a direct user action.
        getClueCount(i, true, startTime, endTime);
    }

    /**
     * 查询线索按业务类型统计数据
     */
    public void getClueCountByBustype() {
        EasyHttp.get("/api/common/findClueCountByBusType")
                .execute(new SimpleCallBack<ClueCountByBusTypeEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(ClueCountByBusTypeEntity response) {
                        // Total across all types; it is later used as the denominator for each
                        // legend percentage.
                        float countSum = 0;
                        if (response.isSuccess()) {
                            List<PieEntry> entries = new ArrayList<PieEntry>();
                            ArrayList<Integer> colors = new ArrayList<Integer>();
                            List<TypeIdentifierEntity> list = new ArrayList<>();
                            // Builds pie slices and colors in server order; types "1" to "9" each
                            // get a fixed color, and the legend below reuses the same hex values
                            // so slice and row colors match.
                            for (ClueCountByBusTypeEntity.DataBean.ListBean data : response.getData().getList()) {
                                countSum += data.getClueCount();//计算总和
                                entries.add(new PieEntry(data.getClueCount()));//添加数据
                                switch (data.getBusType()) {
                                    case "1":
                                        colors.add(Color.parseColor("#F04864"));//添加颜色
                                        break;
                                    case "2":
                                        colors.add(Color.parseColor("#2FC25B"));//添加颜色
                                        break;
                                    case "3":
                                        colors.add(Color.parseColor("#4352E0"));//添加颜色
                                        break;
                                    case "4":
                                        colors.add(Color.parseColor("#FACC14"));//添加颜色
                                        break;
                                    case "5":
                                        colors.add(Color.parseColor("#13C2C2"));//添加颜色
                                        break;
                                    case "6":
                                        colors.add(Color.parseColor("#1890FF"));//添加颜色
                                        break;
                                    case "7":
                                        colors.add(Color.parseColor("#8543E0"));//添加颜色
                                        break;
                                    case "8":
                                        colors.add(Color.parseColor("#F4813B"));//添加颜色
                                        break;
                                    case "9":
                                        colors.add(Color.parseColor("#9BDFFF"));//添加颜色
                                        break;
                                }

                                //图标列表数据
                                float temp = 0;
                                for (PieEntry p : entries) {
                                    temp += p.getValue();
                                }
                                // Copies the lists so that the grey placeholder added for an
                                // all-zero total never enters the accumulating entries and colors.
                                List<PieEntry> shown = new ArrayList<PieEntry>(entries);
                                ArrayList<Integer> shownColors = new ArrayList<Integer>(colors);
                                // When every count so far is zero the pie would have nothing to
                                // draw, so one grey slice of value 1 fills the ring.
                                if (temp == 0) {
                                    shown.add(new PieEntry(1));
                                    shownColors.add(Color.parseColor("#f6f6f6"));
                                }
                                InitChart.setColor(shown, binding.chartPieChannel, shownColors, "");
                            }

                            // Second pass builds the legend rows once countSum is complete; a type
                            // outside "1" to "9" gets no legend row.
                            for (ClueCountByBusTypeEntity.DataBean.ListBean data : response.getData().getList()) {
                                String ratio = "";
                                // A zero total would make 0/0 a float NaN, so it is shown as
                                // "0.0%" instead.
                                if (countSum == 0) {
                                    ratio = String.format("%.1f%%", (float) 0);
                                } else {
                                    // Share of the total to one decimal, for example counts 3 and
                                    // 1 give sum 4 and rows "75.0%" and "25.0%".
                                    ratio = String.format("%.1f%%", data.getClueCount() * 100.0F / countSum);
                                }
                                switch (data.getBusType()) {
                                    case "1":
                                        list.add(new TypeIdentifierEntity("#F04864", "表单", ratio));
                                        break;
                                    case "2":
                                        list.add(new TypeIdentifierEntity("#2FC25B", "会员卡", ratio));
                                        break;
                                    case "3":
                                        list.add(new TypeIdentifierEntity("#4352E0", "意向客户", ratio));
                                        break;
                                    case "4":
                                        list.add(new TypeIdentifierEntity("#FACC14", "课程", ratio));
                                        break;
                                    case "5":
                                        list.add(new TypeIdentifierEntity("#13C2C2", "商品", ratio));
                                        break;
                                    case "6":
                                        list.add(new TypeIdentifierEntity("#1890FF", "注册账号", ratio));
                                        break;
                                    case "7":
                                        list.add(new TypeIdentifierEntity("#8543E0", "手动录入", ratio));
                                        break;
                                    case "8":
                                        list.add(new TypeIdentifierEntity("#F4813B", "课件", ratio));
                                        break;
                                    case "9":
                                        list.add(new TypeIdentifierEntity("#9BDFFF", "课程包", ratio));
                                        break;
                                }
                            }
                            mIdentifierAdapter1.setLists(list);//设置列表数据

                        }
                    }
                });
    }

    /**
     * 查询线索按渠道类型统计数据
     */
    public void getClueCountBySourcetype() {
        // Reads the same entity type as the business-type query but switches on getSourceType, and
        // writes to the source pie and the second legend.
        EasyHttp.get("/api/common/findClueCountBySourceType")
                .execute(new SimpleCallBack<ClueCountByBusTypeEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(ClueCountByBusTypeEntity response) {
                        // Denominator for the source legend percentages, accumulated in the first
                        // loop.
                        float countSum = 0;
                        if (response.isSuccess()) {
                            List<PieEntry> entries = new ArrayList<PieEntry>();
                            ArrayList<Integer> colors = new ArrayList<Integer>();
                            List<TypeIdentifierEntity> list = new ArrayList<>();
                            for (ClueCountByBusTypeEntity.DataBean.ListBean data : response.getData().getList()) {
                                countSum += data.getClueCount();//计算总和
                                entries.add(new PieEntry(data.getClueCount()));//添加数据
                                // Source codes are "0" to "5", "7" to "9" and "A" to "D"; "6" has
                                // no case, and "8" and "B" share one color.
                                switch (data.getSourceType()) {
                                    case "0":
                                        colors.add(Color.parseColor("#9BDFFF"));//添加颜色
                                        break;
                                    case "1":
                                        colors.add(Color.parseColor("#13C2C2"));//添加颜色
                                        break;
                                    case "2":
                                        colors.add(Color.parseColor("#8543E0"));//添加颜色
                                        break;
                                    case "3":
                                        colors.add(Color.parseColor("#FACC14"));//添加颜色
                                        break;
                                    case "4":
                                        colors.add(Color.parseColor("#2FC25B"));//添加颜色
                                        break;
                                    case "5":
                                        colors.add(Color.parseColor("#F04864"));//添加颜色
                                        break;
                                    case "7":
                                        colors.add(Color.parseColor("#C872DD"));//添加颜色
                                        break;
                                    case "8":
                                        colors.add(Color.parseColor("#F4813B"));//添加颜色
                                        break;
                                    case "9":
                                        colors.add(Color.parseColor("#91C0F5"));//添加颜色
                                        break;
                                    case "A":
                                        colors.add(Color.parseColor("#8F8136"));//添加颜色
                                        break;
                                    case "B":
                                        colors.add(Color.parseColor("#F4813B"));//添加颜色
                                        break;
                                    case "C":
                                        colors.add(Color.parseColor("#1890FF"));//添加颜色
                                        break;
                                    case "D":
                                        colors.add(Color.parseColor("#4352E0"));//添加颜色
                                        break;
                                }

                                //图标列表数据
                                float temp = 0;
                                for (PieEntry p : entries) {
                                    temp += p.getValue();
                                }
                                List<PieEntry> shown = new ArrayList<PieEntry>(entries);
                                ArrayList<Integer> shownColors = new ArrayList<Integer>(colors);
                                // Replaces the placeholder slice set in initView whenever the
                                // total is zero, keeping the grey ring instead of an empty chart.
                                if (temp == 0) {
                                    shown.add(new PieEntry(1));
                                    shownColors.add(Color.parseColor("#f6f6f6"));
                                }
                                InitChart.setColor(shown, binding.chartPieSource, shownColors, "");
                            }

                            for (ClueCountByBusTypeEntity.DataBean.ListBean data : response.getData().getList()) {
                                String ratio = "";
                                // Guards against the NaN that 0/0 would produce in float division.
                                if (countSum == 0) {
                                    ratio = String.format("%.1f%%", (float) 0);
                                } else {
                                    ratio = String.format("%.1f%%", data.getClueCount() * 100.0F / countSum);
                                }
                                //渠道数据列表
                                switch (data.getSourceType()) {
                                    case "0":
                                        list.add(new TypeIdentifierEntity("#9BDFFF", "其他", ratio));
                                        break;
                                    case "1":
                                        list.add(new TypeIdentifierEntity("#13C2C2", "资讯", ratio));
                                        break;
                                    case "2":
                                        list.add(new TypeIdentifierEntity("#8543E0", "短视频", ratio));
                                        break;
                                    case "3":
                                        list.add(new TypeIdentifierEntity("#FACC14", "课程", ratio));
                                        break;
                                    case "4":
                                        list.add(new TypeIdentifierEntity("#2FC25B", "商品", ratio));
                                        break;
                                    case "5":
                                        list.add(new TypeIdentifierEntity("#F04864", "表单", ratio));
                                        break;
                                    case "7":
                                        list.add(new TypeIdentifierEntity("#C872DD", "名片浏览", ratio));
                                        break;
                                    case "8":
                                        list.add(new TypeIdentifierEntity("#F4813B", "页面", ratio));
                                        break;
                                    case "9":
                                        list.add(new TypeIdentifierEntity("#91C0F5", "创建名片", ratio));
                                        break;
                                    case "A":
                                        list.add(new TypeIdentifierEntity("#8F8136", "手动录入", ratio));
                                        break;
                                    case "B":
                                        list.add(new TypeIdentifierEntity("#F4813B", "课件", ratio));
                                        break;
                                    case "C":
                                        list.add(new TypeIdentifierEntity("#1890FF", "课程包", ratio));
                                        break;
                                    case "D":
                                        list.add(new TypeIdentifierEntity("#4352E0", "会员卡", ratio));
                                        break;
                                }
                            }
                            // Replaces the whole legend list, so rows from an earlier response do
                            // not linger.
                            mIdentifierAdapter2.setLists(list);//设置列表数据

                        }
                    }
                });
    }
}

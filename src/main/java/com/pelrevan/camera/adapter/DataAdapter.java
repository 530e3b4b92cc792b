/*
 * Drives a multi-section RecyclerView dashboard. Each LayoutDataEntity in the list carries a type
 * string that getItemViewType maps to one of five view-type constants; onCreateViewHolder inflates
 * the matching data-bound layout and onBindViewHolder fills it. Header and dynamic rows host
 * nested adapters (DataHeaderAdapter, DataDynamicAdapter), built anew on each bind, and header
 * clicks are relayed to the listener given to setOnItemClickListener. The chart row is built by
 * initChart, which configures an MPAndroidChart LineChart and feeds it the three series from
 * generateDataLine, each styled by initChartColor. setDatas replaces the list and addDatas grows
 * it, and both notify the RecyclerView.
 */
package com.pelrevan.camera.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.MyDataMarkerView;
import com.pelrevan.camera.databinding.LayoutFragmentDataChartBinding;
import com.pelrevan.camera.databinding.LayoutFragmentDataDataBinding;
import com.pelrevan.camera.databinding.LayoutFragmentDataDynamicBinding;
import com.pelrevan.camera.databinding.LayoutFragmentDataHeaderBinding;
import com.pelrevan.camera.databinding.LayoutFragmentDataStatisticsBinding;
import com.pelrevan.camera.entity.ClientVisitListEntity;
import com.pelrevan.camera.entity.LayoutDataEntity;
import com.pelrevan.camera.entity.SchoolInfoEntity;
import com.pelrevan.camera.entity.SchoolStatisticsDataEntity;

import java.util.ArrayList;
import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type constants start at 1. The value 0, which the default getItemViewType returns for
     * null or unrecognised rows, matches none of them. onCreateViewHolder therefore falls through
     * to the header layout for such rows, and onBindViewHolder binds nothing into them.
     */
    private static final int HEADER = 1;
    private static final int DATA = 2;
    private static final int CHART = 3;
    private static final int STATISTICS = 4;
    private static final int DYNAMIC = 5;

    /**
     * Rows in display order. setDatas stores the caller's list reference itself, so the caller and
     * this adapter share one list.
     */
    protected List<LayoutDataEntity> datas = new ArrayList<>();
    /**
     * Activity used as the inflater context and passed on to the nested adapters.
     */
    private Activity context;

    /**
     * Holder for the header row. DataBindingUtil.bind attaches the generated binding to the
     * inflated view, so the header layout must be a data-binding layout of the matching type; the
     * other holders below follow the same pattern.
     */
    public class ViewHolder extends  RecyclerView.ViewHolder {
        LayoutFragmentDataHeaderBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    public class DynamicViewHolder extends  RecyclerView.ViewHolder {
        LayoutFragmentDataDynamicBinding binding;

        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    public class StatisticsViewHolder extends  RecyclerView.ViewHolder {
        LayoutFragmentDataStatisticsBinding binding;

        public StatisticsViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    public class ChartViewHolder extends  RecyclerView.ViewHolder {
        LayoutFragmentDataChartBinding binding;

        public ChartViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    public class DataViewHolder extends  RecyclerView.ViewHolder {
        LayoutFragmentDataDataBinding binding;

        public DataViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }


    public DataAdapter(Activity context) {
        this.context = context;
    }


    /**
     * Replaces the whole list and redraws every row; nested adapters in header and dynamic rows
     * are rebuilt when those rows are bound again.
     */
    public void setDatas(List<LayoutDataEntity> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }
    /**
     * Appends one row and announces only that position: after add, size() - 1 is the new index,
     * e.g. a list of 3 grows to 4 and position 3 is reported as inserted.
     */
    public void addDatas(LayoutDataEntity data) {
        this.datas.add(data);
        this.notifyItemRangeInserted(this.datas.size() - 1, 1);
    }


    @Override
    public int getItemViewType(int position) {
        // Two-step mapping: the type string becomes an intermediate code, and that code becomes
        // the view-type constant. Note that "statistics" gives 3 and "chart" gives 2, so "chart" →
        // 2 → CHART (3). A string not listed leaves the code at -1 and falls to the default.
        int type = -1;
        // Null rows return the adapter default (0) before getType is called on them.
        if (datas.get(position) == null) {
            return super.getItemViewType(position);
        }
        switch (datas.get(position).getType()) {
            case "header":
                type = 0;
                break;
            case "data":
                type = 1;
                break;
            case "statistics":
                type = 3;
                break;
            case "chart":
                type = 2;
                break;
            case "dynamic":
                type = 4;
                break;
        }
        switch (type) {
            case 0:
                return HEADER;      //1
            case 1:
                return DATA;      //2
            case 2:
                return CHART;   //3
            case 3:
                return STATISTICS;   //4
            case 4:
                return DYNAMIC;     //5
            default:
                return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType not listed, including HEADER and the default 0, gets the header layout and
        // the plain ViewHolder.
        View view;
        switch (viewType) {
            case DATA:
                return new DataViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_fragment_data_data, parent,false));
            case CHART:
                return new ChartViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_fragment_data_chart, parent,false));
            case STATISTICS:
                return new StatisticsViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_fragment_data_statistics, parent,false));
            case DYNAMIC:
                return new DynamicViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_fragment_data_dynamic, parent,false));
        }
        view = LayoutInflater.from(context).inflate(R.layout.layout_fragment_data_header, parent,false);
        return new ViewHolder(view);
    }


    /**
     * Receives header item clicks forwarded from the nested DataHeaderAdapter; while it is null,
     * those clicks are dropped.
     */
    OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void OnHeaderItemClick(String name);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Null rows get no binding, so a recycled holder keeps the content it already had.
        if (datas.get(i) == null) {
            return;
        }
        LayoutDataEntity Entity = datas.get(i);
        switch (getItemViewType(i)) {
            case HEADER:
                ViewHolder viewHolder = (ViewHolder) holder;
                // A new DataHeaderAdapter and listener wrapper are created each time this row is
                // bound, e.g. whenever it scrolls back into view.
                DataHeaderAdapter headerAdapter = new DataHeaderAdapter(context);
                headerAdapter.setOnItemClickListener(new DataHeaderAdapter.OnItemClickListener() {
                    @Override
                    public void OnItemClick(String name) {
                        // Checked at click time rather than at bind time, so a listener set after
                        // binding still receives clicks.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.OnHeaderItemClick(name);
                        }
                    }
                });
                viewHolder.binding.RvHeader.setAdapter(headerAdapter);
                headerAdapter.setDatas(Entity.getResourceEntitys());
                break;
            case DATA:
                DataViewHolder dataViewHolder = (DataViewHolder) holder;
                SchoolInfoEntity.DataBean dataEntity =Entity.getDataBeanEntity();
                dataViewHolder.binding.TvHits.setText(dataEntity.getHits());    //访问总数
                dataViewHolder.binding.TvTrafficSum.setText(dataEntity.getTrafficSum());    //流量总数
                dataViewHolder.binding.TvMemoryUsed.setText(dataEntity.getMemoryUsed());        //磁盘占用
                dataViewHolder.binding.TvCount.setText(dataEntity.getTeacherStudentCount());    //师生数排名
                break;
            case CHART:
                ChartViewHolder chartViewHolder = (ChartViewHolder) holder;
                initChart(chartViewHolder.binding.linechat, Entity.getClientVisitList());
                break;
            case STATISTICS:
                StatisticsViewHolder statisticsViewHolder = (StatisticsViewHolder) holder;
                SchoolStatisticsDataEntity.DataBean statistics =Entity.getStatisticsDataEntity();
                // The CDN figure is printed with no decimals and a trailing comma, e.g. 12.6
                // becomes "13GB,".
                statisticsViewHolder.binding.TvSurplus.setText(String.format("%.0fGB,", statistics.getCdnFlow()));    //CDN剩余流
                statisticsViewHolder.binding.progress.setProgress(new Long(statistics.getFlowRate()).intValue());    //CDN流量使用率
                statisticsViewHolder.binding.TvRecharge.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case DYNAMIC:
                DynamicViewHolder dynamicViewHolder = (DynamicViewHolder) holder;
                // Like the header row, a fresh nested adapter is created on each bind and filled
                // with the entity's operator log list.
                DataDynamicAdapter dynamicAdapter = new DataDynamicAdapter(context);
                dynamicViewHolder.binding.RvDynamic.setAdapter(dynamicAdapter);
                dynamicAdapter.setDatas(Entity.getOperatorLogBean());
                break;
        }
    }

    /**
     * Applies styling, legend, axes and marker first and sets data and animation last. The x
     * formatter and the marker both capture the same list that generateDataLine turns into points,
     * so their indices line up.
     */
    public void initChart(LineChart mChart, List<ClientVisitListEntity.DataBean> list) {
        mChart.getDescription().setEnabled(false);//右下角说明(内容)
        mChart.setDrawGridBackground(false);//设置在图表区域绘制方格背景，应在数据绘制前调用
        mChart.setBackgroundColor(Color.parseColor("#FFFFFF"));
        mChart.setNoDataText("暂无数据");  //设置没有数据时
        //设置X,Y轴是否可以进行缩放操作
        mChart.setScaleYEnabled(false);
        mChart.setScaleXEnabled(false);


        //图例
        Legend mLegend = mChart.getLegend();
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);       //垂直方向对齐
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT); //水平方向对齐
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);            //图例水平排列
        mLegend.setDrawInside(false);
        mLegend.setYEntrySpace(0f);//图例框 上下间隔
        mLegend.setYOffset(0f);


        //1. x轴设置
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);    //坐标起始点 一般是在下面，也可以是上面
        xAxis.setDrawGridLines(false);              //网格线
        xAxis.setDrawAxisLine(true);//是否绘制轴线
        // x轴标签显示日期中第一个"-"之后的部分
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The x value is the list index set in generateDataLine, cast back to int. A date
                // string with no "-" is shown whole, because indexOf gives -1 and the substring
                // then starts at 0; "A-B-C" shows "B-C".
                String s = list.get((int) value).getDateTime();
                return s.substring(s.indexOf("-")+1,s.length());
            }
        });

        //左侧坐标轴
        YAxis yAxisLeft = mChart.getAxisLeft();
        yAxisLeft.setGridColor(Color.parseColor("#F5F5F5"));    //网格线颜色
        yAxisLeft.setAxisLineColor(Color.parseColor("#000000"));
        yAxisLeft.setDrawAxisLine(false);                       //左侧不适用轴线
        yAxisLeft.setTextColor(Color.parseColor("#1E87F0"));    //坐标轴文字颜色
        // Exactly seven points fix the top of the axis at 100. Any other count clears a maximum
        // that an earlier bind may have left on this recycled chart, so the axis scales to the
        // data again.
        if (list.size() == 7) {
            yAxisLeft.setAxisMaximum(100);  //坐标轴最大值
        } else {
            yAxisLeft.resetAxisMaximum();
        }
        yAxisLeft.setLabelCount(5, false);  //坐标轴数量5个
        yAxisLeft.setAxisMinimum(0f);       //坐标轴最小值

        // Only the left axis is drawn; the right one is switched off.
        YAxis yAxisRight = mChart.getAxisRight();
        yAxisRight.setEnabled(false);

        // The marker receives the same list as the chart data and is tied to this chart before
        // being installed.
        MyDataMarkerView mv = new MyDataMarkerView(list, mChart.getContext(), R.layout.custom_data_marker_view);
        // Set the marker to the chart
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        // 设置数据
        mChart.setData(generateDataLine(list));
        // 绘制图表
        mChart.animateY(350);
    }

    /**
     * Builds three series of equal length, one point per list element: x is the element's index
     * and y its web, app or mini count. An empty list gives three empty sets. The order of
     * sets.add fixes the order of the series in the LineData.
     */
    public LineData generateDataLine(List<ClientVisitListEntity.DataBean> list) {
        ArrayList<Entry> e1 = new ArrayList<Entry>();
        ArrayList<Entry> e2 = new ArrayList<Entry>();
        ArrayList<Entry> e3 = new ArrayList<Entry>();

        for (int i = 0; i < list.size(); i++) {
            e1.add(new Entry(i, list.get(i).getWebCount()));
            e2.add(new Entry(i, list.get(i).getAppCount()));
            e3.add(new Entry(i, list.get(i).getMiniCount()));
        }

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();
        sets.add(initChartColor(e1, "#468DF1", "网站"));
        sets.add(initChartColor(e2, "#7CD07D", "APP"));
        sets.add(initChartColor(e3, "#FAB23A", "小程序"));

        return new LineData(sets);
    }

    /**
     * Shared styling for every series; only colour and label differ. The colour string must be a
     * form Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
     */
    public LineDataSet initChartColor(ArrayList<Entry> e1, String color, String label) {
        LineDataSet l1 = new LineDataSet(e1, label);
        l1.setLineWidth(2.5f);                                  //设置线宽
        l1.setCircleRadius(4.5f);                                 //设置拐点圆半径
        l1.setDrawCircles(false);                                //不显示拐点圆
        l1.setMode(LineDataSet.Mode.CUBIC_BEZIER);               //贝塞尔曲线
        l1.setColor(Color.parseColor(color));                   //线的颜色
        l1.setDrawValues(false);
        return l1;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report 0 rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }
}

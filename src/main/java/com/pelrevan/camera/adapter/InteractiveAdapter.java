/*
 * Feeds an ExpandableListView in which each media item is a group. The group header shows the
 * item's name and an arrow that turns with the expanded state, and the group's single child is a
 * chart panel. getGroupView and getChildView both read mList by group position and reuse recycled
 * views through holders stored in the view tag. Each child bind rebuilds two charts: a line chart
 * from the item's dated interaction list, and a bar chart of six interaction counters whose x
 * labels are mapped from bar index. The expand and collapse callbacks and observer registration
 * keep no state.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.renderer.xRender;
import com.github.mikephil.charting.utils.Fill;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.databinding.LayoutInteractiveBinding;
import com.pelrevan.camera.entity.ListDataBean;
import com.pelrevan.camera.entity.MediaInteractiveByDateListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InteractiveAdapter implements ExpandableListAdapter {
    Context mContext;
    /**
     * Holds the list exactly as passed. The raw List parameter is assigned without a type check,
     * so its elements must be DataBean instances, or the implicit casts in the view methods fail.
     */
    List<MediaInteractiveByDateListEntity.DataBean> mList;

    public InteractiveAdapter(Context context, List list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * No observers are stored, so this adapter never notifies the list view of data changes.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    /**
     * Every group has exactly one child, the chart panel built in getChildView.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        MediaInteractiveByDateListEntity.DataBean d = mList.get(groupPosition);
        // Inflates and tags a new holder only when no view is reused; otherwise it takes the
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_interactive_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // Both branches set the rotation because a recycled header may still carry the other
        // group's state.
        if (isExpanded) {
            holder.mImgRight.setRotation(180);
        } else {
            holder.mImgRight.setRotation(0);
        }

        holder.mTvName.setText(d.getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        MediaInteractiveByDateListEntity.DataBean entity = mList.get(groupPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_interactive, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }


        // The child panel is set up again on every bind, because a recycled view may still show
        // another group's charts.
        holder.binding.LLTopTip.setVisibility(View.GONE);
        InitChart.initLineChart(holder.binding.LineChart, false, false);

        // Each dated entry becomes a ListDataBean of count and date. The list is then reversed
        // before plotting, so entries A, B, C reach the line chart as C, B, A.
        List<ListDataBean> lists = new ArrayList<>();

        for (MediaInteractiveByDateListEntity.DataBean.ListBean bean : entity.getList()) {
            lists.add(new ListDataBean(bean.getInteractCount(), bean.getDate()));
        }

        Collections.reverse(lists);
        InitChart.setData(holder.binding.LineChart, lists);

        // A custom renderer is attached after initialisation. The axis formatters and data set
        // below are applied to this same chart.
        BarChart barChart = InitChart.initBarChart(holder.binding.BarChart, false);
        barChart.setRenderer(new xRender(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));

        XAxis xAxis_BarChart = barChart.getXAxis();
        xAxis_BarChart.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String s = "";
                // Labels are chosen by bar index and must match the order of the BarEntry list
                // below: 0 praise, 1 comment, 2 barrage, 3 collect, 4 share, 5 transmit. Any other
                // axis value gets an empty label.
                if (0 == value) {
                    s = "点赞";
                } else if (1 == value) {
                    s = "评论";
                } else if (2 == value) {
                    s = "弹幕";
                } else if (3 == value) {
                    s = "收藏";
                } else if (4 == value) {
                    s = "分享";
                } else if (5 == value) {
                    s = "转发";
                } else {
                    s = "";
                }

                return s;
            }
        });


        YAxis L_yAxis = barChart.getAxisLeft();         //构建左y轴
        L_yAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String s = "";
                // From 10000 up, the value is shown in units of ten thousand with no decimals,
                // rounded by the formatter. For example, 14000 gives 1.4 and shows as 1w, and
                // 25000 gives 2.5 and shows as 3w. Smaller values print through String.valueOf of
                // a float, so 500 shows as 500.0.
                if (value >= 10000) {
                    s = String.format("%.0fw", value / 10000);
                } else {
                    s = String.valueOf(value);
                }
                return s;
            }
        });


        // The x positions 0 to 5 are the keys that the x-axis formatter above turns into labels.
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        values.add(new BarEntry(0.0f, entity.getPraiseCount()));
        values.add(new BarEntry(1.0f, entity.getCommentCount()));
        values.add(new BarEntry(2.0f, entity.getBarrageCount()));
        values.add(new BarEntry(3.0f, entity.getCollectCount()));
        values.add(new BarEntry(4.0f, entity.getShareCount()));
        values.add(new BarEntry(5.0f, entity.getTransmitCount()));

        // InitChart.initSet receives the chart with the entries. The returned set then gets a
        // single gradient fill running from the start color to the end color.
        BarDataSet set1 = InitChart.initSet(holder.binding.BarChart, values, "");

        int startColor = Color.parseColor("#18B6FF");
        int endColor = Color.parseColor("#FF0B56");
        ArrayList<Fill> fills = new ArrayList<>();
        fills.add(new Fill(startColor, endColor));
        set1.setFills(fills);

        // Redraws the bar chart so that the fill set after initSet is shown.
        holder.binding.BarChart.invalidate();

        // The total interaction count is shown as a plain number, without the w shortening used on
        // the axis.
        holder.binding.TvInteractCount.setText(String.valueOf(entity.getInteractCount()));

        /**查看图表数据说明*/
        holder.binding.LLDataTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.binding.LLTip.show();
            }
        });

        /**查看新增数据说明*/
        holder.binding.LLNewAddDataTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.binding.LLNewAddtip.show();
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    /**
     * Caches the header's arrow and name views so that findViewById runs only once per inflated
     * header.
     */
    static class HeaderViewHolder {
        ImageView mImgRight;
        TextView mTvName;

        public HeaderViewHolder(View itemView) {
            mImgRight = itemView.findViewById(R.id.Img_right);
            mTvName = itemView.findViewById(R.id.Tv_name);
        }
    }

    /**
     * Wraps the child panel's data binding, giving direct access to its charts, tip views and
     * count text.
     */
    static class ChildViewHolder {

        LayoutInteractiveBinding binding;

        public ChildViewHolder(View itemView) {
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

/*
 * Shows up to one section per type string, built from InformationVideoEnumEntity objects. addDatas
 * appends a section. refresh replaces the first section whose type matches, or appends when none
 * does. Three view types share the four types: "trend" gets the chart layout, "ranking" the
 * ranking layout, and every other type the channel layout. User actions in the trend section go to
 * the one OnItemClickListener: a tap on a date text asks for a custom start or end day, and a
 * preset button reports its position and the matching date range.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.entity.InfoChartDateEntity;
import com.pelrevan.camera.entity.InformationVideoDataListEntity;
import com.pelrevan.camera.entity.InformationVideoEnumEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Sections of the info/short-video statistics: the view trend with its date range, the share and
 * view channels, and the ranking. An entity's type ("trend", "shareChannel", "viewChannel",
 * "ranking") picks its section; refresh replaces the section of the same type.
 */
public class InformationVideoPageAdapter extends RecyclerView.Adapter<InformationVideoPageAdapter.ViewHolder> {

    private static final int TREND = 1;
    private static final int CHANNEL = 2;
    private static final int RANKING = 3;
    /**
     * Days back from yesterday of the preset options: yesterday, last 7 days, last 30 days.
     */
    private static final int[] DAYS = {0, 6, 29};
    /**
     * One day in milliseconds, used to step back from the current time.
     */
    private static final long DAY = 86400000L;

    Context mContext;
    List<InformationVideoEnumEntity> mLists;
    OnItemClickListener mOnItemClickListener;

    public InformationVideoPageAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void addDatas(InformationVideoEnumEntity entity) {
        mLists.add(entity);
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }

    /**
     * Matching uses equals on the type string, so getType must not be null for either entity. Only
     * the replaced position is rebound.
     */
    public void refresh(InformationVideoEnumEntity entity) {
        for (int i = 0; i < mLists.size(); i++) {
            if (mLists.get(i).getType().equals(entity.getType())) {
                mLists.set(i, entity);
                notifyItemChanged(i);
                return;
            }
        }
        addDatas(entity);
    }

    @Override
    public int getItemViewType(int position) {
        // "shareChannel", "viewChannel" and any unknown type all use the channel layout.
        switch (mLists.get(position).getType()) {
            case "trend":
                return TREND;
            case "ranking":
                return RANKING;
            default:
                return CHANNEL;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TREND ? R.layout.layout_information_video_trend
                : viewType == RANKING ? R.layout.layout_information_video_ranking : R.layout.layout_information_video_channel;
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        // The chart is set up once per created holder. Each bind only supplies data.
        if (viewType == TREND) {
            InitChart.initLineChart(view.findViewById(R.id.chart), true, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InformationVideoEnumEntity entity = mLists.get(position);
        View v = holder.itemView;
        switch (getItemViewType(position)) {
            case TREND: {
                InfoChartDateEntity chart = entity.getInfoChart();
                TextView start = v.findViewById(R.id.Tv_startTime);
                TextView end = v.findViewById(R.id.Tv_endTime);
                start.setText(chart.getStartTime());
                end.setText(chart.getEndTime());
                // Both date texts pass the preset position currently checked, together with
                // whether the start or the end was tapped.
                start.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnTimeSelect(chart.getSelectPosition(), true);
                    }
                });
                end.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnTimeSelect(chart.getSelectPosition(), false);
                    }
                });
                int[] ids = {R.id.Rb_day0, R.id.Rb_day1, R.id.Rb_day2};
                for (int i = 0; i < ids.length; i++) {
                    final int index = i;
                    RadioButton rb = v.findViewById(ids[i]);
                    // The click handler is cleared before the checked state is set from the
                    // entity, then a new handler is attached. The checked button is the one at the
                    // entity's select position, and any other value checks none.
                    rb.setOnClickListener(null);
                    rb.setChecked(chart.getSelectPosition() == i);
                    rb.setOnClickListener(view -> {
                        if (mOnItemClickListener != null) {
                            // The range always ends yesterday. Index 0 gives yesterday to
                            // yesterday; index 1 goes back 6 more days, 7 days in all; index 2
                            // goes back 29, 30 days in all. DAYS[index] * DAY is computed as a
                            // long, so the product does not overflow int.
                            long yesterday = System.currentTimeMillis() - DAY;
                            mOnItemClickListener.OnDaySelect(index,
                                    DateTimeUtils.format(yesterday - DAYS[index] * DAY, "yyyy-MM-dd"),
                                    DateTimeUtils.format(yesterday, "yyyy-MM-dd"));
                        }
                    });
                }
                // When the entity has no chart data, the chart keeps whatever it showed before.
                if (chart.getData() != null) {
                    InitChart.setData(v.findViewById(R.id.chart), chart.getData());
                }
                break;
            }
            case CHANNEL: {
                // The channel layout serves two types, so the type string picks both the title and
                // which list fills the rows.
                boolean share = "shareChannel".equals(entity.getType());
                ((TextView) v.findViewById(R.id.Tv_title)).setText(share ? R.string.datastats_share_channel : R.string.datastats_view_channel);
                LinearLayout rows = v.findViewById(R.id.LL_rows);
                // Rows are cleared first, because a recycled holder may still carry rows from the
                // other channel type.
                rows.removeAllViews();
                if (share && entity.getShareList() != null) {
                    for (InformationVideoDataListEntity.DataBean.ShareListBean bean : entity.getShareList()) {
                        addRow(rows, bean.getName(), bean.getCount());
                    }
                } else if (!share && entity.getViewList() != null) {
                    for (InformationVideoDataListEntity.DataBean.ViewListBean bean : entity.getViewList()) {
                        addRow(rows, bean.getName(), bean.getCount());
                    }
                }
                break;
            }
            case RANKING: {
                RecyclerView rvData = v.findViewById(R.id.Rv_data);
                // Each bind of the ranking section creates a fresh inner adapter and only fills it
                // when the rank list is not null.
                InformationVideoRankingAdapter adapter = new InformationVideoRankingAdapter(mContext);
                rvData.setAdapter(adapter);
                if (entity.getInfoRankList() != null) {
                    adapter.setLists(entity.getInfoRankList());
                }
                break;
            }
        }
    }

    private void addRow(LinearLayout rows, String name, long count) {
        TextView row = new TextView(mContext);
        // setPadding takes pixels, so this is 8 px above and below, not 8 dp.
        row.setPadding(0, 8, 0, 8);
        // Name and count are joined by four spaces, e.g. "Friends    42".
        row.setText(String.format("%s    %d", name, count));
        rows.addView(row);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * OnTimeSelect asks for the custom range's start (isStart) or end day; OnDaySelect gives a
     * preset's position and its range.
     */
    public interface OnItemClickListener {
        void OnTimeSelect(int index, boolean isStart);

        void OnDaySelect(int position, String start, String end);
    }
}

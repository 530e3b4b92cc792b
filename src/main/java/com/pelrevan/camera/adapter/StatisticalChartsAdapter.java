/*
 * Shows one line chart per row, each built from a list of data points and headed by a title kept
 * at the same index in a parallel list. setLists replaces both lists, addLists appends one pair,
 * and onBindViewHolder reads both by position, so the two lists must stay the same length.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.databinding.ItemSpreadDataDetailDataBinding;
import com.pelrevan.camera.entity.ListDataBean;

import java.util.ArrayList;
import java.util.List;

public class StatisticalChartsAdapter extends RecyclerView.Adapter<StatisticalChartsAdapter.ViewHolder> {
    Context mContext;
    /**
     * One inner list per chart; the size of this list alone sets getItemCount.
     */
    List<List<ListDataBean>> mLists;
    List<String> titles;

    public StatisticalChartsAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
        titles = new ArrayList<>();
    }

    /**
     * Keeps the caller's lists rather than copies, so later addLists calls append into them.
     */
    public void setLists(List<List<ListDataBean>> temp, List<String> temp2) {
        this.mLists = temp;
        titles = temp2;
        notifyDataSetChanged();
    }

    public void addLists(List<ListDataBean> temp, String title) {
        mLists.add(temp);
        titles.add(title);
        // After the append, the new row sits at the last index, so with three charts already shown
        // it is inserted at index 3.
        notifyItemRangeInserted(mLists.size() - 1, 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spread_data_detail_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final List<ListDataBean> temp = mLists.get(position);
        // The tip icon is hidden on every bind, so a recycled row never shows it.
        holder.binding.ImgShowTip.setVisibility(View.GONE);//隐藏备注
        holder.binding.TvName.setText(titles.get(position));
        // The chart is set up again before its data is applied on every bind, since a recycled
        // holder still carries the previous row's chart.
        InitChart.initLineChart(holder.binding.LineChart,false,false);
        InitChart.setData(holder.binding.LineChart, temp);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSpreadDataDetailDataBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

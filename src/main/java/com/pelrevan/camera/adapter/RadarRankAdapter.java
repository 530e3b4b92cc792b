/*
 * Shows a ranking list: setLists replaces the rows and notifies. Each row shows its 1-based rank,
 * the title from getBusTitle and the count from getTriggerCount. Rows come out in the order of the
 * given list, with no sorting here, so the rank reflects only that order.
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
import com.pelrevan.camera.databinding.ItemFormStatisticalRankingBinding;
import com.pelrevan.camera.entity.TopTriggerBusEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * note   排名
 */
public class RadarRankAdapter extends RecyclerView.Adapter<RadarRankAdapter.ViewHolder> {

    Context mContext;
    List<TopTriggerBusEntity.DataBean.ListBean> mLists;

    public RadarRankAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<TopTriggerBusEntity.DataBean.ListBean> lists) {
        // Stores the given list itself and redraws every row.
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_form_statistical_ranking, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The rank is position plus one, so the first row reads 1 and the tenth reads 10.
        holder.binding.TvNum.setText(String.valueOf((position + 1)));
        TopTriggerBusEntity.DataBean.ListBean listBean = mLists.get(position);
        holder.binding.TvTitle.setText(listBean.getBusTitle());
        holder.binding.TvAnswerCount.setText(listBean.getTriggerCount());

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemFormStatisticalRankingBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the generated ranking-row binding to the inflated view so onBindViewHolder can
            // reach TvNum, TvTitle and TvAnswerCount.
            binding = DataBindingUtil.bind(itemView);
        }
    }


}

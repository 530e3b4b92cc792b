/*
 * Binds a list of label beans to data-bound item views. Each holder gets its binding from the
 * inflated view, and each bind only hands the row's bean to that binding, leaving all display to
 * the layout's binding expressions.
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
import com.pelrevan.camera.databinding.ItemClueTrafficLabelBinding;
import com.pelrevan.camera.entity.TrafficPageListEntity;

import java.util.ArrayList;
import java.util.List;

public class ClueTrafficLabelAdapter extends RecyclerView.Adapter<ClueTrafficLabelAdapter.ViewHolder> {

    Context mContext;
    /**
     * Starts as an empty list. setLists stores the caller's list directly, and getItemCount reads
     * its size with no null check, so setLists needs a non-null list.
     */
    List<TrafficPageListEntity.DataBean.ListBean.SmartLabelList> mLists;

    public ClueTrafficLabelAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<TrafficPageListEntity.DataBean.ListBean.SmartLabelList> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item is inflated against the parent without attaching it, so RecyclerView adds the
        // view itself and the layout params apply.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_clue_traffic_label, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ClueTrafficLabelAdapter.ViewHolder holder, int position) {
        TrafficPageListEntity.DataBean.ListBean.SmartLabelList bean = mLists.get(position);
        // Setting the bean updates the bound views on the binding's next pass; no view is touched
        // directly here.
        holder.binding.setBean(bean);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemClueTrafficLabelBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind returns the binding generated for the item layout, and this
            // holder keeps it for every later bind.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

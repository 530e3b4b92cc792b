/*
 * Shows one record's labels as a list of text rows, filled by CustomerListAdapter on each bind
 * through setLists.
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
import com.pelrevan.camera.databinding.ItemCustomerListLabelBinding;
import com.pelrevan.camera.entity.TrafficPageListEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomerListLabelAdapter extends RecyclerView.Adapter<CustomerListLabelAdapter.ViewHolder> {

    Context mContext;
    List<TrafficPageListEntity.DataBean.ListBean.LabelListBean> mLists;

    public CustomerListLabelAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Takes the list as given, null included, and redraws all rows.
     */
    public void setLists(List<TrafficPageListEntity.DataBean.ListBean.LabelListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer_list_label, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrafficPageListEntity.DataBean.ListBean.LabelListBean bean = mLists.get(position);
        // Each row shows the label text of its entry.
        holder.binding.TvLabel.setText(bean.getLabel());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called and never reads a
        // null list.
        return mLists == null ? 0 : mLists.size();
    }

    /**
     * Holds the binding to item_customer_list_label, created once per view and reused on every
     * rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemCustomerListLabelBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

/*
 * Shows one page per customer category (traffic, clues, customer, done customer), and each page
 * holds its own nested RecyclerView of records. getItemViewType maps each entry's dataType string
 * to a view type, and onBindViewHolder installs the matching inner adapter. addLists updates one
 * category in place and notifies with a payload, which sends the next bind to the payload
 * overload. That overload reuses the installed inner adapter, and the entity's isRefresh flag
 * decides whether the inner list is replaced or extended.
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
import com.pelrevan.camera.databinding.ItemRecyclerviewVpBinding;
import com.pelrevan.camera.entity.AllCustomerTypeEntity;

import java.util.ArrayList;
import java.util.List;

public class CustomerAllAdapter extends RecyclerView.Adapter<CustomerAllAdapter.ViewHolder> {

    List<AllCustomerTypeEntity> mLists;
    Context mContext;
    /**
     * These are the view-type codes returned by getItemViewType; an unknown dataType falls back to
     * the default view type and matches none of them.
     */
    public static final int TYPE_traffic = 17;
    public static final int TYPE_clues = 18;
    public static final int TYPE_customer = 19;
    public static final int TYPE_donecustomer = 20;

    /**
     * Replaces the whole list and rebinds every page, which creates fresh inner adapters.
     */
    public void setLists(List<AllCustomerTypeEntity> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Searches for an entry with the same dataType. For example, with [traffic, clues], adding a
     * clues entry replaces index 1 and notifies a change with payload 1, while adding a customer
     * entry appends at index 2 and notifies one insertion there.
     */
    public void addLists(AllCustomerTypeEntity addObject) {
        int position=0;
        boolean isFind = false;
        for (int i =0;i<mLists.size();i++) {
            if (mLists.get(i).getDataType().equals(addObject.getDataType())){
                position = i;
                isFind=true;
                break;
            }
        }
        if (isFind) {
            mLists.set(position,addObject);
            notifyItemChanged(position,1);
        } else {
            mLists.add(addObject);
            notifyItemRangeInserted(mLists.size()-1, 1);
        }
    }

    public CustomerAllAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recyclerview_vp, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {

        // A non-empty payload arrives after addLists calls notifyItemChanged with one. The holder
        // then still carries the inner adapter that its full bind installed for the same view
        // type, so the cast matches.
        if (payloads!=null&&!payloads.isEmpty()){
            AllCustomerTypeEntity entity = mLists.get(position);
            switch (getItemViewType(position)){
                case TYPE_traffic:
                    CustomerTrafficAdapter adapter = (CustomerTrafficAdapter) holder.binding.RvData.getAdapter();
                    if (entity.isRefresh()) {
                        adapter.setLists(entity.getTrafficPageList());
                    } else {
                        adapter.addLists(entity.getTrafficPageList());
                    }
                    break;
                case TYPE_clues:
                case TYPE_customer:
                case TYPE_donecustomer:
                    CustomerCluesAdapter cadapter = (CustomerCluesAdapter) holder.binding.RvData.getAdapter();
                    if (entity.isRefresh()) {
                        cadapter.setLists(entity.getTrafficPageList());
                    } else {
                        cadapter.addLists(entity.getTrafficPageList());
                    }
                    break;

            }
        }else {
            // Without a payload, the base class forwards to the two-argument onBindViewHolder,
            // which rebuilds the inner adapter.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 线索、客户、已成交客户三种类型共用 CustomerCluesAdapter

        AllCustomerTypeEntity entity = mLists.get(position);
        holder.binding.RvData.setEmptyView(holder.binding.ImgEmpty);
        switch (getItemViewType(position)){
            case TYPE_traffic:
                // Each full bind creates a new inner adapter, so a recycled holder drops the
                // records of another category.
                CustomerTrafficAdapter adapter = new CustomerTrafficAdapter(mContext);
                holder.binding.RvData.setAdapter(adapter);
                adapter.setLists(entity.getTrafficPageList());
                break;
            case TYPE_clues:
            case TYPE_customer:
            case TYPE_donecustomer:
                CustomerCluesAdapter cadapter = new CustomerCluesAdapter(mContext);
                holder.binding.RvData.setAdapter(cadapter);
                cadapter.setLists(entity.getTrafficPageList());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only these four exact strings are recognised, so "doneCustomer" must match in case as
        // well.
        switch (mLists.get(position).getDataType()){
            case "traffic":
                return TYPE_traffic;
            case "clues":
                return TYPE_clues;
            case "customer":
                return TYPE_customer;
            case "doneCustomer":
                return TYPE_donecustomer;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemRecyclerviewVpBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}

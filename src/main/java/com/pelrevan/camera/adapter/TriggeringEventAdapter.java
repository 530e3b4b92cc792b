/*
 * Lists triggering events in a RecyclerView through data binding. Each bean is handed to the row's
 * binding so the layout expressions fill in the fields, and rows alternate between two background
 * colours. setLists replaces the data and redraws every row.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.ItemTriggeringEventBinding;
import com.pelrevan.camera.entity.TriggeringEventEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 触发事件
 */
public class TriggeringEventAdapter extends RecyclerView.Adapter<TriggeringEventAdapter.ViewHolder> {
    Context mContext;
    /**
     * Empty at first, so getItemCount returns 0 until setLists is called.
     */
    List<TriggeringEventEntity.DataBean.ListBean> mLists;

    public TriggeringEventAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<TriggeringEventEntity.DataBean.ListBean> lists) {
        // Takes the caller's list as is and rebinds all rows.
        mLists = lists;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_triggering_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TriggeringEventEntity.DataBean.ListBean bean = mLists.get(position);
        // The layout's binding expressions read their text from this bean, so this adapter sets no
        // text views directly.
        holder.binding.setBean(bean);

        // Both branches set a colour, so a recycled row never keeps the wrong stripe. Position 0
        // gets "#F2F5FA", position 1 gets white, and so on in turn.
        if (position % 2 == 1) {
            holder.binding.LLContent.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.binding.LLContent.setBackgroundColor(Color.parseColor("#F2F5FA"));
        }

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated from item_triggering_event and bound once when the holder is created.
         */
        ItemTriggeringEventBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}

/*
 * Lists social business-card statistics, one row per entity, each with a name, a total count and
 * yesterday's count. setLists replaces the data and rebinds every row. onBindViewHolder switches
 * each row between an empty state and a highlighted count, depending on whether yesterday's count
 * is positive.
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
import com.pelrevan.camera.databinding.ItemSocialBusinessCardDataBinding;
import com.pelrevan.camera.entity.ItemSocialBusinessCardDataEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemSocialBusinessCardDataAdapter extends RecyclerView.Adapter<ItemSocialBusinessCardDataAdapter.ViewHolder>{
    Context mContext;
    /**
     * Starts empty so the list can render before setLists is called. After that it holds the
     * caller's list itself, which must not be null because getItemCount calls size on it.
     */
    List<ItemSocialBusinessCardDataEntity> mLists;

    public ItemSocialBusinessCardDataAdapter(Context context){
        this.mContext=context;
        mLists=new ArrayList<>();
    }

    /**
     * Swaps the whole list and requests a full rebind; no finer change events are sent.
     */
    public void setLists(List<ItemSocialBusinessCardDataEntity> lists){
        this.mLists=lists;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ItemSocialBusinessCardDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_social_business_card_data,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemSocialBusinessCardDataAdapter.ViewHolder holder, int position) {
        ItemSocialBusinessCardDataEntity entity=mLists.get(position);
        holder.binding.TvName.setText(entity.getName());
        holder.binding.TvCountSum.setText(entity.getCountSum());

        // A zero or negative count shows a grey dash and the state text instead of the icon. A
        // positive count shows the number in the highlight color with the icon, and hides the
        // state text. Both branches set all four properties because a recycled row may still carry
        // the other state.
        if (entity.getYesterdayCount()<=0){
            holder.binding.TvYCountSum.setText("-");
            holder.binding.TvYCountSum.setTextColor(Color.parseColor("#999999"));
            holder.binding.ImgYCountSum.setVisibility(View.GONE);
            holder.binding.TvYCountState.setVisibility(View.VISIBLE);
        }else {
            holder.binding.TvYCountSum.setText(String.valueOf(entity.getYesterdayCount()));
            holder.binding.TvYCountSum.setTextColor(Color.parseColor("#F83324"));
            holder.binding.ImgYCountSum.setVisibility(View.VISIBLE);
            holder.binding.TvYCountState.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemSocialBusinessCardDataBinding binding;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds to the row view already inflated in onCreateViewHolder, so the row layout must
            // be a data-binding layout.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

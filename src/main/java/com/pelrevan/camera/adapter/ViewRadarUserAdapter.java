/*
 * Lists radar visitors, each row showing name, formatted visit time, avatar, visit count and a
 * gender icon, and opens a detail screen on tap. setLists replaces the list and redraws every row;
 * addLists appends a page and notifies only the inserted range. A tap copies the visitor's name,
 * traffic id and clue id into a MarketDataBaseEntity. It then picks the screen by visitor type:
 * "0" goes to RadarDetailActivity, while "1" and "2" go to RadarCustomerDetailActivity.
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
import com.pelrevan.camera.Util.DateTimeUtils;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.activity.marketing.RadarCustomerDetailActivity;
import com.pelrevan.camera.activity.marketing.RadarDetailActivity;
import com.pelrevan.camera.databinding.ItemViewRadarUserBinding;
import com.pelrevan.camera.entity.ItemTrafficPageListEntity;
import com.pelrevan.camera.entity.MarketDataBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class ViewRadarUserAdapter extends RecyclerView.Adapter<ViewRadarUserAdapter.ViewHolder> {

    Context mContext;

    List<ItemTrafficPageListEntity.DataBean.ListBean> mLists;

    public ViewRadarUserAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();

    }

    public void setLists(List<ItemTrafficPageListEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();

    }

    /**
     * Appends to the current list, which after setLists is the caller's list. The range start is
     * worked out after addAll: 20 existing rows plus 10 new gives size 30, so rows 20 to 29 are
     * inserted.
     */
    public void addLists(List<ItemTrafficPageListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size()-lists.size(), lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_view_radar_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemTrafficPageListEntity.DataBean.ListBean listBean = mLists.get(position);
        holder.binding.TvName.setText(listBean.getVisitorName());
        holder.binding.TvTime.setText(DateTimeUtils.convertTimeToFormat2(listBean.getGmtVisit()));
        GlideUtils.loadHeaderIcon(mContext, listBean.getVisitorAvatar(), holder.binding.ImgAvatar);
        // The gender icon is made visible again on every bind because case "2" hides it. Without
        // this, a recycled holder would stay hidden. A value other than "0", "1" or "2" leaves the
        // icon showing whatever image it last had. A null value throws NullPointerException from
        // the string switch.
        holder.binding.ImgSex.setVisibility(View.VISIBLE);
        holder.binding.TvCount.setText(listBean.getVisitCount());
        switch (listBean.getSex()) {
                            case "0":
                                holder.binding.ImgSex.setImageResource(R.drawable.icon_woman);
                                break;
                            case "1":
                                holder.binding.ImgSex.setImageResource(R.drawable.icon_man);
                                break;
                            case "2":
                                holder.binding.ImgSex.setVisibility(View.GONE);
                                break;

                        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MarketDataBaseEntity entity = new MarketDataBaseEntity();
                entity.setVisitorName(listBean.getVisitorName());
                entity.setTrafficId(listBean.getTrafficId());
                entity.setClueId(listBean.getClueId());
                // Visitor types other than "0", "1" and "2" leave the tap with no effect; a null
                // type throws NullPointerException here.
                switch (listBean.getVisitorType()) {
                    case "0":
                        entity.setVisitorType(0);
                        RadarDetailActivity.start(mContext, entity);
                        break;
                    case "1":
                        entity.setVisitorType(1);
                        RadarCustomerDetailActivity.start(mContext, entity);
                        break;
                    case "2":
                        entity.setVisitorType(2);
                        RadarCustomerDetailActivity.start(mContext, entity);
                        break;


                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemViewRadarUserBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

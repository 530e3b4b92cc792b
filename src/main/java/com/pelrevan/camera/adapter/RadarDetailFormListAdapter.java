/*
 * Shows submitted forms as rows, each with its title and its creation date in year-month-day form.
 * Tapping a row opens the share screen for that form. setLists replaces the backing list and
 * addLists appends to it. getItemCount and onBindViewHolder both read that same mLists, so the
 * notify call in each setter keeps RecyclerView's rows in step with the data.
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
import com.pelrevan.camera.activity.share.ShareInformationActivity;
import com.pelrevan.camera.databinding.ItemRadarDetailFormBinding;
import com.pelrevan.camera.entity.RadarFormSubmitEntity;

import java.util.ArrayList;
import java.util.List;

public class RadarDetailFormListAdapter extends RecyclerView.Adapter<RadarDetailFormListAdapter.ViewHolder> {

    Context mContext;

    List<RadarFormSubmitEntity.DataBean.ListBean> mLists;

    public RadarDetailFormListAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ItemRadarDetailFormBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding only has TvTitle and TvGmtCreate because onCreateViewHolder always
            // inflates item_radar_detail_form for this holder.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setLists(List<RadarFormSubmitEntity.DataBean.ListBean> lists) {
        // The passed list is kept by reference, so later addLists calls append into that same list
        // object.
        mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<RadarFormSubmitEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // The inserted range starts at the old size. For example, 10 rows plus 5 new ones gives a
        // size of 15, so the range starts at 15 - 5 = 10 with a count of 5.
        notifyItemRangeInserted(mLists.size()-lists.size(),lists.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_form,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final RadarFormSubmitEntity.DataBean.ListBean bean = mLists.get(position);

        holder.binding.TvTitle.setText(bean.getTitle());
        holder.binding.TvGmtCreate.setText(DateTimeUtils.format(bean.getGmtCreate(),"yyyy-MM-dd"));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form id is passed as a string, with "form" as the type key and the row title
                // last. The listener captures this row's bean, so a recycled view opens the form
                // it currently shows.
                ShareInformationActivity.startToActivity(
                        mContext,
                        String.valueOf(bean.getFormId()),
                        "form",bean.getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }
}

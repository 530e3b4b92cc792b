/*
 * Lists collected coursewares, each row showing the courseware's name and a cover that Glide loads
 * from the app's base URL plus the cover path. setData replaces the list and redraws it; rows get
 * no click handler here. When the RecyclerView has no layout manager at the time the adapter is
 * attached, a vertical linear one is installed.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CollectCourseWareListEntity;
import com.pelrevan.camera.employees.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The coursewares the learner collected: cover and name.
 */
public class CollectCourseAdapter extends RecyclerView.Adapter<CollectCourseAdapter.ViewHolder> {
    private final Activity context;
    /**
     * Starts empty, so nothing shows before setData. setData may also set it to null, and
     * getItemCount then reports zero rows.
     */
    private List<CollectCourseWareListEntity.DataBean> data = new ArrayList<>();

    public CollectCourseAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<CollectCourseWareListEntity.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A layout manager the screen has already set is kept; only a missing one is filled in,
        // since a RecyclerView without one lays out no rows.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_employees_collect, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CollectCourseWareListEntity.DataBean item = data.get(position);
        holder.tv_collect_name.setText(item.getCourseWareName());
        // The base URL and cover path are joined with no separator added, so the path must supply
        // any slash itself. The default cover replaces the picture only when loading fails.
        GlideUtils.load(context, AppConstant.getBaseUrl(context) + item.getCover()).dontAnimate().centerCrop()
                .error(R.drawable.ic_course_default1).into(holder.iv_collect_cover);
    }

    @Override
    public int getItemCount() {
        // Null-tolerant because setData stores whatever it is given.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv_collect_cover;
        final TextView tv_collect_name;

        ViewHolder(View itemView) {
            super(itemView);
            iv_collect_cover = itemView.findViewById(R.id.iv_collect_cover);
            tv_collect_name = itemView.findViewById(R.id.tv_collect_name);
        }
    }
}

/*
 * Shows the learner's courses as a grid from a MyCourseWaresEntity.DataBean that is given once, at
 * construction. The adapter keeps that object, not a copy, and has no setter, so the cell count
 * and contents follow its list. Each bind fills in the name, the courseware count and the cover.
 * It also sets a click listener that sends the course id, name and cover path in a Bundle to
 * CourseListActivity.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.MyCourseWaresEntity;
import com.pelrevan.camera.employees.ui.activity.CourseListActivity;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.GlideUtils;

/**
 * The learner's courses in a grid: cover, name and courseware count; a tap opens the course's
 * coursewares.
 */
public class RcvMyCoursesAdapter extends RecyclerView.Adapter<RcvMyCoursesAdapter.ViewHolder> {
    private final Activity mContext;
    private final MyCourseWaresEntity.DataBean dataList;

    public RcvMyCoursesAdapter(Activity mContext, MyCourseWaresEntity.DataBean dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_management, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // item is final so the click listener can capture it. A rebind for another position sets a
        // new listener, so a tap always opens the course the cell now shows.
        final MyCourseWaresEntity.DataBean.ListBean item = dataList.getList().get(position);
        holder.tv_new_item_courseName.setText(item.getCourseName());
        // String.valueOf is needed here: setText with a bare int would treat the number as a
        // string resource id.
        holder.tv_new_item_courseWareCount.setText(String.valueOf(item.getCourseWareCount()));
        // The cover is a path joined onto the base URL. If the load fails, the default course
        // picture shows instead. centerCrop fills the image view and cuts off whatever overflows.
        GlideUtils.load(mContext, AppConstant.getBaseUrl(mContext) + item.getCover()).dontAnimate().centerCrop()
                .error(R.drawable.ic_course_default1).into(holder.iv_new_item_cover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The keys courseid, title and cover have to match the keys the receiving activity
                // reads; otherwise it gets defaults.
                bundle.putInt("courseid", item.getCourseId());
                bundle.putString("title", item.getCourseName());
                bundle.putString("cover", item.getCover());
                AppTools.startForwardActivity(mContext, CourseListActivity.class, bundle, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null page or a null list gives zero cells, so onBindViewHolder is never called and
        // never reaches dataList.getList().
        return dataList == null || dataList.getList() == null ? 0 : dataList.getList().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_new_item_courseName;
        final TextView tv_new_item_courseWareCount;
        final ImageView iv_new_item_cover;

        ViewHolder(View itemView) {
            super(itemView);
            tv_new_item_courseName = itemView.findViewById(R.id.tv_new_item_courseName);
            tv_new_item_courseWareCount = itemView.findViewById(R.id.tv_new_item_courseWareCount);
            iv_new_item_cover = itemView.findViewById(R.id.iv_new_item_cover);
        }
    }
}

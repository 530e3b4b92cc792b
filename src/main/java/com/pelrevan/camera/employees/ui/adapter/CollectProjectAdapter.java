/*
 * Lists collected courses with their name and cover and opens the course's courseware list on a
 * tap. As in the courseware list, a vertical layout manager is installed when the view has none,
 * and setData replaces the whole list. Each bind gives the row a new click listener that captures
 * that row's item, so a recycled row always opens the course it currently shows.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CourseProjectEntity;
import com.pelrevan.camera.employees.ui.activity.CourseListActivity;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses the learner collected: cover and name; a tap opens the course's coursewares.
 */
public class CollectProjectAdapter extends RecyclerView.Adapter<CollectProjectAdapter.ViewHolder> {
    private final Activity context;
    /**
     * Starts empty so nothing shows before setData; a null passed to setData is read as zero rows
     * by getItemCount.
     */
    private List<CourseProjectEntity.DataBean> data = new ArrayList<>();

    public CollectProjectAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<CourseProjectEntity.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a missing layout manager is filled in; one set by the screen is kept.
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
        final CourseProjectEntity.DataBean item = data.get(position);
        holder.tv_collect_name.setText(item.getCourseName());
        // The cover URL is the base URL followed directly by the item's cover path, and a failed
        // load shows the default course picture.
        GlideUtils.load(context, AppConstant.getBaseUrl(context) + item.getCover()).dontAnimate().centerCrop()
                .error(R.drawable.ic_course_default1).into(holder.iv_collect_cover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The course screen receives the id under "courseid" plus the name and the raw
                // cover path, not the full URL built above.
                Bundle bundle = new Bundle();
                bundle.putInt("courseid", item.getCourseId());
                bundle.putString("title", item.getCourseName());
                bundle.putString("cover", item.getCover());
                AppTools.startForwardActivity(context, CourseListActivity.class, bundle, false);
            }
        });
    }

    @Override
    public int getItemCount() {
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

/*
 * Shows one course card per entry of the DataBean's list, all with a single layout. For each
 * entry, onBindViewHolder sets the name and main teacher, loads the cover from the app's base URL
 * joined with the entry's cover value, and chooses a badge by course type. Tapping a card opens
 * H5PayCourseActivity with that course's id and type.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.annotation.SuppressLint;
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
import com.pelrevan.camera.employees.aop.annovation.CheckNet;
import com.pelrevan.camera.employees.aop.annovation.SingleClick;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CourseSelectionListEntity;
import com.pelrevan.camera.employees.ui.activity.H5PayCourseActivity;
import com.pelrevan.camera.employees.utils.AppTools;
import com.pelrevan.camera.employees.utils.GlideUtils;

public class RcvGridSelectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    /**
     * The list inside this object supplies both the row count and the row contents. getItemCount
     * calls getList().size(), so that list must be non-null once the RecyclerView lays out.
     */
    private CourseSelectionListEntity.DataBean dataList;

    public RcvGridSelectionsAdapter(Activity mContext, CourseSelectionListEntity.DataBean dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_course_selection_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ViewHolder itemHolder = (ViewHolder) holder;
        itemHolder.tv_new_item_courseName.setText(dataList.getList().get(position).getCourseName());
        itemHolder.tv_new_item_introduce.setText(dataList.getList().get(position).getMainTeacher());

        // The entry's cover value is appended to AppConstant.getBaseUrl(mContext) before loading.
        // A failed load shows ic_course_default1, and centerCrop fills the image view.
        GlideUtils.load(mContext, AppConstant.getBaseUrl(mContext) + dataList.getList().get(position).getCover()).dontAnimate().centerCrop()
                .error(R.drawable.ic_course_default1).into(itemHolder.iv_new_item_cover);
        // The listener reads the list again when tapped, using the position passed to this bind,
        // and sends the id and type under "courseid" and "courseType".
        itemHolder.mItemView.setOnClickListener(new View.OnClickListener() {
            @CheckNet
            @SingleClick
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("courseid", dataList.getList().get(position).getCourseId());
                bundle.putString("courseType", dataList.getList().get(position).getCourseType());
                AppTools.startForwardActivity(mContext, H5PayCourseActivity.class, bundle, false);
            }
        });
        // equals is called on the course type, so it must be non-null. Type "2" gets
        // ic_type_courses and any other value gets ic_type_coursewares.
        if (dataList.getList().get(position).getCourseType().equals("2")) {
            itemHolder.iv_type_courses.setBackground(mContext.getResources().getDrawable(R.drawable.ic_type_courses));
        } else {
            itemHolder.iv_type_courses.setBackground(mContext.getResources().getDrawable(R.drawable.ic_type_coursewares));
        }
    }



    @Override
    public int getItemCount() {
        // One row per list entry, with no header or title rows, so positions index the list
        // directly.
        return dataList.getList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_new_item_courseName;
        TextView tv_new_item_introduce;
        ImageView iv_type_courses;
        TextView tv_new_item_courseWareCount;

        ImageView iv_new_item_cover;
        View mItemView;

        /**
         * Looks up each child view once per inflated card, so binding only sets contents.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tv_new_item_introduce = itemView.findViewById(R.id.tv_new_item_introduce);
            iv_type_courses = itemView.findViewById(R.id.iv_type_courses);
            tv_new_item_courseName = itemView.findViewById(R.id.tv_new_item_courseName);
            tv_new_item_courseWareCount = itemView.findViewById(R.id.tv_new_item_courseWareCount);
            iv_new_item_cover = itemView.findViewById(R.id.iv_new_item_cover);
            this.mItemView = itemView;
        }
    }

}

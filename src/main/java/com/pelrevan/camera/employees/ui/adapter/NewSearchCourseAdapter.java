/*
 * Lists course search results in a RecyclerView, each row showing a cover image, a badge chosen
 * from price and course type, and the course name. setDatas swaps in a new list and redraws, and a
 * tap on a row is reported as its position through the OnClickListener set by the caller.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.CourseListBean;
import com.pelrevan.camera.employees.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class NewSearchCourseAdapter extends RecyclerView.Adapter<NewSearchCourseAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Must be set before any row is tapped; the row click calls it without a null check.
     */
    private OnClickListener onClickListener;
    /**
     * Starts empty so the adapter can be shown before setDatas; setDatas replaces it with the
     * caller's list.
     */
    protected List<CourseListBean> datas = new ArrayList<>();
    private Context context;

    public NewSearchCourseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public OnClickListener getOnClickListener() {
        return this.onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickListener(int i);
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(getInflater().inflate(R.layout.item_coursesearch, null));
    }

    public List<CourseListBean> getDatas() {
        return this.datas;
    }

    /**
     * Null is accepted here and counts as zero rows in getItemCount; notifyDataSetChanged redraws
     * every row.
     */
    public void setDatas(List<CourseListBean> list) {
        this.datas = list;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // The cover path is appended to the base URL from AppConstant; a failed load shows the
        // default course drawable, and dontAnimate skips the fade-in.
        GlideUtils.load(this.context, AppConstant.getBaseUrl(this.context) + this.datas.get(i).getCover()).dontAnimate().error(R.drawable.ic_course_default).into(viewHolder.iv_course);
        // A price of 0 wins over type, so a free type "2" course still gets the free badge;
        // otherwise type "2" gets one icon and every other type the courseware icon.
        if (this.datas.get(i).getPrice() == 0) {
            viewHolder.iv_type_courses.setBackground(this.context.getResources().getDrawable(R.drawable.ic_shopping_free));
        } else if (this.datas.get(i).getCourseType().equals("2")) {
            viewHolder.iv_type_courses.setBackground(this.context.getResources().getDrawable(R.drawable.ic_type_courses2));
        } else {
            viewHolder.iv_type_courses.setBackground(this.context.getResources().getDrawable(R.drawable.ic_type_coursewares2));
        }
        viewHolder.tv_new_item_courseName.setText(this.datas.get(i).getCourseName());
        // The listener keeps the bind position i, and binding again replaces it, so a recycled row
        // reports the item it now shows.
        viewHolder.all_item.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                NewSearchCourseAdapter.this.onClickListener.onClickListener(i);
            }
        });
    }

    public int getItemCount() {
        if (this.datas == null || this.datas.size() <= 0) {
            return 0;
        }
        return this.datas.size();
    }

    public LayoutInflater getInflater() {
        return this.inflater;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View view) {
            super(view);
        }
    }

    public class ViewHolder extends Baseviewholder {
        RelativeLayout all_item;
        ImageView iv_course;
        ImageView iv_type_courses;
        TextView tv_new_item_courseName;

        public ViewHolder(View view) {
            super(view);
            this.all_item = view.findViewById(R.id.all_item);
            this.iv_course = view.findViewById(R.id.iv_course);
            this.iv_type_courses = view.findViewById(R.id.iv_type_courses);
            this.tv_new_item_courseName = view.findViewById(R.id.tv_new_item_courseName);
        }
    }
}

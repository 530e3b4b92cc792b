/*
 * Shows course packages as a vertical list where each row holds a package title and a nested
 * two-column grid of that package's courses. setDatas or addDatas feed the outer list, and
 * onBindViewHolder builds a fresh CoursePackageTwoAdapter per row and hands it that row's course
 * list. Taps inside a nested grid reach the listener set through setMyonitemclicklistener with
 * both the outer row position and the inner course position, so that listener should be set before
 * rows are bound and tapped.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CourseListEntity;

import java.util.ArrayList;
import java.util.List;

public class CoursePackageOneAdapter  extends RecyclerView.Adapter<CoursePackageOneAdapter.ViewHolder>{
    private Context context;
    /**
     * Starts empty, but setDatas replaces the reference, so later addDatas calls append into the
     * list the caller passed in.
     */
    protected List<CourseListEntity.DataBean.ListBean> datas = new ArrayList<>();

    private CoursePackageOneAdapter.myOnItemClickListener myonitemclicklistener;

    private LayoutInflater inflater;

    public CoursePackageOneAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CoursePackageOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = getInflater().inflate(R.layout.recycitem_coursepackage_one, parent, false);
        CoursePackageOneAdapter.ViewHolder holder = new CoursePackageOneAdapter.ViewHolder(view);
        return holder;
    }

    public List<CourseListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Swaps in the new list and redraws all rows; getItemCount reports zero if the list is null.
     */
    public void setDatas(List<CourseListEntity.DataBean.ListBean> listDatas) {
        this.datas = listDatas;
        notifyDataSetChanged();
    }

    public void addDatas(List<CourseListEntity.DataBean.ListBean> listDatas) {
        datas.addAll(listDatas);
        notifyDataSetChanged();
    }


    public CoursePackageOneAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(CoursePackageOneAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;
        TextView tv_coursepackage_name;
        RecyclerView recyc_course;
        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            tv_coursepackage_name = view.findViewById(R.id.tv_coursepackage_name);
            recyc_course = view.findViewById(R.id.recyc_course);
        }
    }

    @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Each bind creates a new layout manager and inner adapter, so a recycled row never keeps
        // the previous package's courses.
        GridLayoutManager gridlayoutmanager1 = new GridLayoutManager(context,2);
        gridlayoutmanager1.setOrientation(RecyclerView.VERTICAL);
        CoursePackageTwoAdapter coursePackageTwoAdapter = new CoursePackageTwoAdapter(context);
        holder.recyc_course.setLayoutManager(gridlayoutmanager1);
        holder.recyc_course.setAdapter(coursePackageTwoAdapter);
        coursePackageTwoAdapter.setDatas(datas.get(position).getCourseList());
        // The inner adapter only knows its own index, so this wrapper adds the outer position; for
        // example, the third course of the second package arrives as (view, 1, 2).
        coursePackageTwoAdapter.setMyonitemclicklistener(new CoursePackageTwoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view,int position2) {
                myonitemclicklistener.itemClickListener(view,position,position2);
            }
        });

        holder.tv_coursepackage_name.setText(datas.get(position).getClassifyName());
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (null != datas && datas.size() > 0)
            return datas.size();
        else
            return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View view) {
            super(view);
        }
    }

    /**
     * Receives the tapped view, the package position, and then the course position within that
     * package.
     */
    public interface myOnItemClickListener {
        void itemClickListener(View view, int position1,int position);

    }
}

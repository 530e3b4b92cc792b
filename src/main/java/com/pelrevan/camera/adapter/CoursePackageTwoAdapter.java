/*
 * Fills the inner two-column course grid used by CoursePackageOneAdapter, where each cell shows a
 * cover image and a course name. The parent calls setDatas and setMyonitemclicklistener right
 * after creating this adapter. onBindViewHolder then wires each cell's tap to that listener with
 * the cell's position. Cover paths are joined onto the EasyHttp base URL before loading.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.entity.CourseListEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class CoursePackageTwoAdapter extends RecyclerView.Adapter<CoursePackageTwoAdapter.ViewHolder>{
    private Context context;
    /**
     * setDatas replaces this list wholesale; there is no append method here, so every update
     * redraws the full grid.
     */
    protected List<CourseListEntity.DataBean.ListBean.CourseListBean> datas = new ArrayList<>();

    private CoursePackageTwoAdapter.myOnItemClickListener myonitemclicklistener;
    private LayoutInflater inflater;

    public CoursePackageTwoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CoursePackageTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        Log.d("ClassOneAdapter", "onCreateViewHolder: ");
        View view = getInflater().inflate(R.layout.recycitem_coursepackage_two, null);
        CoursePackageTwoAdapter.ViewHolder holder = new CoursePackageTwoAdapter.ViewHolder(view);
        return holder;
    }

    public List<CourseListEntity.DataBean.ListBean.CourseListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<CourseListEntity.DataBean.ListBean.CourseListBean> listDatas) {
        this.datas = listDatas;
        notifyDataSetChanged();
    }

    public  CoursePackageTwoAdapter.myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener( CoursePackageTwoAdapter.myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;
        ImageView iv_course;
        TextView tv_course;
        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            iv_course = view.findViewById(R.id.iv_course);
            tv_course = view.findViewById(R.id.tv_course);
        }
    }

    @Override
        public void onBindViewHolder(final ViewHolder holder,final int position) {
        // The listener captures the position at bind time, and the parent combines it with its own
        // row position.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myonitemclicklistener.itemClickListener(view,position);
            }
        });

        // The cover field is treated as a path relative to the EasyHttp base URL. The default
        // school drawable shows while the image loads and if loading fails, and dontAnimate skips
        // the fade when the image arrives.
        GlideUtils.load(context, EasyHttp.getBaseUrl()+datas.get(position).getCover()).dontAnimate().placeholder(R.drawable.ic_no_school).error(R.drawable.ic_no_school).into(holder.iv_course);

        holder.tv_course.setText(datas.get(position).getCourseName());
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero cells.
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
     * Receives the tapped cell view and its index within this grid only.
     */
    public interface myOnItemClickListener {
        void itemClickListener(View view, int position);

    }
}

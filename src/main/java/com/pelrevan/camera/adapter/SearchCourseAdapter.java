/*
 * Shows course search results as one name per row. A result list is installed with setDatas or
 * extended with addDatas, and each call redraws every row. A tap reports the tapped view and the
 * row's current adapter position to the listener.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.SearchCourseListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Course search results.
 */
public class SearchCourseAdapter extends RecyclerView.Adapter<SearchCourseAdapter.ViewHolder> {
    private Context context;
    protected List<SearchCourseListEntity.DataBean.ListBean> datas = new ArrayList<>();
    private myOnItemClickListener myonitemclicklistener;

    public SearchCourseAdapter(Context context) {
        this.context = context;
    }

    public List<SearchCourseListEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<SearchCourseListEntity.DataBean.ListBean> datas) {
        // Keeps the caller's list by reference, so the caller's later edits show after a notify. A
        // null list gives zero rows.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<SearchCourseListEntity.DataBean.ListBean> datas) {
        // Results from the next page are appended after the existing ones, and the whole list is
        // redrawn.
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    /**
     * Gets the tapped row view and its position. The course is looked up through getDatas at that
     * index.
     */
    public interface myOnItemClickListener {
        void itemClickListener(View view, int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teachlive_name, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        SearchCourseListEntity.DataBean.ListBean bean = datas.get(position);
        holder.tv_name.setText(bean.getCourseName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myonitemclicklistener != null) {
                    // The position is taken at tap time, so it matches the current list even if
                    // rows moved after binding. It is NO_POSITION (-1) once the row has been
                    // removed.
                    myonitemclicklistener.itemClickListener(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }
}

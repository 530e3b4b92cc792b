/*
 * Shows organisation entries by class name and forwards a row tap to an OnClickListener as the
 * row's position. setDatas replaces the list by reference and addDatas appends to it, and both
 * redraw every row. getDatas returns that same list, so the caller can map a tapped position back
 * to its entry.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.card.bean.OrganizationBean;

import java.util.ArrayList;
import java.util.List;

public class DepartmentListAdapter extends RecyclerView.Adapter<DepartmentListAdapter.ViewHolder> {

    protected List<OrganizationBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private OnClickListener onClickListener;

    public DepartmentListAdapter(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_departmentlist, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public List<OrganizationBean> getDatas() {
        return datas;
    }

    public void setDatas(List<OrganizationBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list last passed to setDatas, or to the initial empty list, so that list must
     * be mutable.
     */
    public void addDatas(List<OrganizationBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrganizationBean organizationBean = datas.get(position);

        holder.Tv_name.setText(organizationBean.getClassName());
        // The tap handler calls onClickListener without a null check, so setOnClickListener must
        // be called before rows can be tapped; the position passed is the one captured at this
        // bind.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so there is no size call on null after setDatas(null).
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClickListener(int position);
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;
        TextView Tv_name;
        ImageView iv_enter;

        /**
         * The views are found by id in item_departmentlist once per holder and reused on every
         * bind of this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            Tv_name = itemView.findViewById(R.id.Tv_name);
            iv_enter = itemView.findViewById(R.id.iv_enter);
        }
    }
}

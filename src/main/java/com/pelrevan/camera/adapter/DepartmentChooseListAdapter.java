/*
 * Shows organisation entries, each with a selection icon and, when the entry has children, an
 * arrow for going deeper. Selection is kept outside the adapter as a list of class ids passed in
 * with setChooseIdlist. A row is drawn as selected when its class id is in that list. Taps on the
 * icon and on the row both go to a single OnClickListener, which decides what selecting or
 * entering does.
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

public class DepartmentChooseListAdapter extends RecyclerView.Adapter<DepartmentChooseListAdapter.ViewHolder> {

    protected List<OrganizationBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * This list is stored by reference and not copied. setChooseIdlist does not notify, so after
     * changing the selection the caller must call setDatas or a notify method for the icons to be
     * redrawn.
     */
    List<Integer> chooseIdlist = new ArrayList<>();
    private OnClickListener onClickListener;

    public DepartmentChooseListAdapter(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_departmentchooselist, viewGroup, false);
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
     * Appends to whatever list is current, so the list passed to setDatas must be mutable, and
     * then redraws every row.
     */
    public void addDatas(List<OrganizationBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setChooseIdlist(List<Integer> chooseIdlist) {
        this.chooseIdlist = chooseIdlist;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrganizationBean organizationBean = datas.get(position);
        holder.Tv_name.setText(organizationBean.getClassName());
        // A null or empty id list shows every row as unselected. The loop checks every id, so
        // duplicates in the list change nothing; for example, ids [3, 7] mark the rows with class
        // id 3 or 7 and no others.
        if (null != chooseIdlist && chooseIdlist.size() > 0) {
            boolean b = false;
            for (int i = 0; i < chooseIdlist.size(); i++) {
                if (chooseIdlist.get(i).intValue() == organizationBean.getClassId()) {
                    b = true;
                }
            }
            if (b) {
                holder.iv_select.setImageResource(R.drawable.ic_select_goods_yes);
            } else {
                holder.iv_select.setImageResource(R.drawable.ic_select_goods_no);
            }
        } else {
            holder.iv_select.setImageResource(R.drawable.ic_select_goods_no);
        }
        // Both click handlers call onClickListener without checking it, so setOnClickListener must
        // be called before any row can be tapped.
        holder.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onChooseClickListener(organizationBean, position);
            }
        });
        if (organizationBean.isHasChildren()) {
            holder.iv_enter.setVisibility(View.VISIBLE);
        } else {
            holder.iv_enter.setVisibility(View.GONE);
        }
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For rows without children, taps on the row itself are ignored and only the icon
                // tap is forwarded.
                if (organizationBean.isHasChildren()) {
                    onClickListener.onEnterClickListener(position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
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
        void onEnterClickListener(int position);

        void onChooseClickListener(OrganizationBean organizationBean, int position);
    }

    /**
     * Adds nothing to RecyclerView.ViewHolder; ViewHolder extends it to hold the four views it
     * looks up.
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout ll_item;
        ImageView iv_select;
        TextView Tv_name;
        ImageView iv_enter;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item = itemView.findViewById(R.id.ll_item);
            iv_select = itemView.findViewById(R.id.iv_select);
            Tv_name = itemView.findViewById(R.id.Tv_name);
            iv_enter = itemView.findViewById(R.id.iv_enter);

        }
    }
}

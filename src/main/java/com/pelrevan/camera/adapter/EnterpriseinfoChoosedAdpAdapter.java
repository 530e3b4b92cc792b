/*
 * Shows LittleClassBean names, each with a delete icon. A tap on the icon passes that bean and the
 * row's bind-time position to the listener. Removing the item and calling setDatas again is left
 * to the caller.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.LittleClassBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Strip of the departments chosen for a member; each shows its name and a delete mark that hands
 * the department and its position to the listener.
 */
public class EnterpriseinfoChoosedAdpAdapter extends RecyclerView.Adapter<EnterpriseinfoChoosedAdpAdapter.ViewHolder> {
    protected List<LittleClassBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private OnClickListener onClickListener;

    public EnterpriseinfoChoosedAdpAdapter(Context context) {
        // The inflater is built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    public void setDatas(List<LittleClassBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_enterpriseinfo_choosed, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LittleClassBean bean = datas.get(position);
        holder.Tv_name.setText(bean.getClassName());
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // Passes the position captured at bind time. After a removal without a full
                    // refresh, other rows still carry their old indexes.
                    onClickListener.onDeleteClickListener(bean, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setDatas counts as empty.
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView Tv_name;
        ImageView iv_delete;

        public ViewHolder(View itemView) {
            super(itemView);
            Tv_name = itemView.findViewById(R.id.Tv_name);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnClickListener {
        void onDeleteClickListener(LittleClassBean organizationBean, int post);
    }
}

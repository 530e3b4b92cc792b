/*
 * Draws a compact list of replies, each as a possibly shortened name followed by the reply text,
 * and is used nested inside CloudCommentOneAdapter rows. A tap anywhere on a row reports that
 * row's position to the registered OnClickListener.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.AudioCommentBean;

import java.util.ArrayList;
import java.util.List;

public class CloudCommentTwoAdapter extends RecyclerView.Adapter<CloudCommentTwoAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list may be replaced by null through setDatas, as the outer adapter does for rows
     * without replies, and getItemCount treats that as empty.
     */
    protected List<AudioCommentBean.ReplyListBean> datas = new ArrayList<>();
    private OnClickListener onClickListener;

    public CloudCommentTwoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CloudCommentTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item is inflated against the parent without attaching it, so the root's XML layout
        // params apply and RecyclerView adds the view itself.
        View view = getInflater().inflate(R.layout.item_cloudcommenttwo, viewGroup, false);
        return new CloudCommentTwoAdapter.ViewHolder(view);
    }

    public List<AudioCommentBean.ReplyListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<AudioCommentBean.ReplyListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<AudioCommentBean.ReplyListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (datas.get(position).getRealName() != null && datas.get(position).getRealName().length() > 0) {
            // A real name of up to 3 characters is shown whole with a colon appended. For example,
            // "Ann" becomes "Ann:".
            if (datas.get(position).getRealName().length() < 4)
                holder.tv_name.setText(datas.get(position).getRealName() + ":");
            else {
                // Longer names keep only their first 3 UTF-16 chars, so "Alexander" becomes
                // "Ale:".
                holder.tv_name.setText(datas.get(position).getRealName().substring(0, 3) + ":");
            }
        } else {
            // The nickname fallback is shown without the trailing colon.
            holder.tv_name.setText(datas.get(position).getNickname());
        }
        holder.tv_comment.setText(datas.get(position).getDetail());
        holder.ll_allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position captured at bind time is passed on; the outer adapter receives
                // it as littleposition.
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so an outer comment with no replies binds nothing here.
        if (datas == null || datas.size() <= 0) {
            return 0;
        }
        return datas.size();
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    //评论添加点击事件
    public interface OnClickListener {
        void onClickListener(int positon);
    }

    public class ViewHolder extends CloudCommentTwoAdapter.Baseviewholder {
        LinearLayout ll_allitem;
        TextView tv_name;
        TextView tv_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_allitem = itemView.findViewById(R.id.ll_allitem);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_comment = itemView.findViewById(R.id.tv_comment);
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

}

/*
 * Shows statistic tiles, each with a title, a total and a change indicator. QueryNum picks the
 * mode: 0 shows the absolute increase from getAddnum, and any other value shows the ratio string
 * from getRatiorate. setQueryNum does not refresh the list, so it should come before setDatas or
 * addDatas, which rebind every row. Rows at positions 0, 4 and 5 are highlighted and forward
 * clicks to the listener given through setMyonitemclicklistener; all other rows drop any click
 * handler.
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
import com.pelrevan.camera.entity.AIDataBean;

import java.util.ArrayList;
import java.util.List;

public class AIDataAdapter extends RecyclerView.Adapter<AIDataAdapter.ViewHolder> {
    private LayoutInflater inflater;
    protected List<AIDataBean> datas = new ArrayList<>();
    private Context context;
    private myOnItemClickListener myonitemclicklistener;

    public List<AIDataBean> getDatas() {
        return datas;
    }

    /**
     * Mode switch read in onBindViewHolder. Changing it affects only rows bound afterwards,
     * because setQueryNum sends no notification.
     */
    private int QueryNum = 0;

    public AIDataAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_aidata, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 设置数据
     * 
     * @param datas
     */
    public void setDatas(List<AIDataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     * 
     * @param datas
     */
    public void addDatas(List<AIDataBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }
    public void setQueryNum(int queryNum) {
        QueryNum = queryNum;
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only these three fixed positions are clickable and use the highlight colour. The else
        // branch clears the listener and restores grey text, because recycled holders keep
        // whatever an earlier bind set. A click passes the bound position to the stored listener.
        if (position == 0 || position == 4 || position == 5) {
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myonitemclicklistener.itemClickListener(v, position);
                }
            });
            holder.tv_typetitle.setTextColor(context.getResources().getColor(R.color.aidata));
            holder.tv_typenum.setTextColor(context.getResources().getColor(R.color.aidata));
        } else {
            holder.ll_item.setOnClickListener(null);
            holder.tv_typetitle.setTextColor(context.getResources().getColor(R.color.textColor999));
            holder.tv_typenum.setTextColor(context.getResources().getColor(R.color.textColor333));
        }
        holder.tv_typetitle.setText(datas.get(position).getTitle());
        if (QueryNum == 0) {
            // In absolute mode, an addnum of 0 shows "持平" and "-" with no arrow. Any other value
            // shows "增加", the number itself and an up arrow.
            if (datas.get(position).getAddnum() == 0) {
                holder.tv_typetext.setText("持平");
                holder.tv_typeaddnum.setText("-");
                holder.tv_typeaddnum.setTextColor(context.getResources().getColor(R.color.textColor666));
                holder.iv_numup.setVisibility(View.GONE);
            } else {
                holder.iv_numup.setVisibility(View.VISIBLE);
                holder.tv_typetext.setText("增加");
                holder.tv_typeaddnum.setText(datas.get(position).getAddnum() + "");
                holder.tv_typeaddnum.setTextColor(context.getResources().getColor(R.color.aidata_addcolor));
                holder.iv_numup.setImageResource(R.mipmap.ic_aidata_numup);
            }
            // The label is made visible again here because ratio mode may have hidden it on this
            // recycled holder.
            holder.tv_typetext.setVisibility(View.VISIBLE);
            holder.tv_typenum.setText(datas.get(position).getAllnum() + "");
        } else {
            // The ratio is compared as a string, so only exactly "0%" counts as no change. That
            // case shows "-" and hides both the label and the arrow.
            if (datas.get(position).getRatiorate().equals("0%")) {
                holder.tv_typeaddnum.setText("-");
                holder.tv_typeaddnum.setTextColor(context.getResources().getColor(R.color.textColor666));
                holder.tv_typetext.setVisibility(View.GONE);
                holder.iv_numup.setVisibility(View.GONE);
            } else {
                holder.tv_typetext.setVisibility(View.VISIBLE);
                holder.iv_numup.setVisibility(View.VISIBLE);
                holder.tv_typetext.setText("环比");
                // A ratio containing "-" is treated as a decrease. The first character is dropped
                // for display, so "-12.5%" shows "12.5%" with the removal colour and a down arrow.
                if (datas.get(position).getRatiorate().contains("-")) {
                    holder.tv_typeaddnum.setText(datas.get(position).getRatiorate().substring(
                            1,
                            datas.get(position).getRatiorate().length()));
                    holder.tv_typeaddnum.setTextColor(context.getResources().getColor(R.color.aidata_removecolor));
                    holder.iv_numup.setImageResource(R.mipmap.ic_aidata_numdown);
                } else {
                    // Any other ratio, such as "8%", is shown unchanged with the increase colour
                    // and an up arrow.
                    holder.tv_typeaddnum.setText(datas.get(position).getRatiorate());
                    holder.tv_typeaddnum.setTextColor(context.getResources().getColor(R.color.aidata_addcolor));
                    holder.iv_numup.setImageResource(R.mipmap.ic_aidata_numup);
                }
            }
            holder.tv_typenum.setText(datas.get(position).getAllnum() + "");
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ViewHolder extends AIDataAdapter.Baseviewholder {
        LinearLayout ll_item;
        TextView tv_typetitle;//标题
        TextView tv_typenum;//总数量
        TextView tv_typetext;
        TextView tv_typeaddnum;
        ImageView iv_numup;

        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            tv_typetitle = view.findViewById(R.id.tv_typetitle);
            tv_typenum = view.findViewById(R.id.tv_typenum);
            tv_typetext = view.findViewById(R.id.tv_typetext);
            tv_typeaddnum = view.findViewById(R.id.tv_typeaddnum);
            iv_numup = view.findViewById(R.id.iv_numup);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public interface myOnItemClickListener {
        void itemClickListener(View v, int position);
    }
}

/*
 * Shows a numbered list of action items, each with a title, a trigger count and a bar whose width
 * is scaled against a shared maximum. setDatas replaces the list and addDatas appends to it; both
 * rebind every row. setMaxnum should be called before the list is bound, because each bind divides
 * that row's count by the maximum to size its bar. A click listener can be stored and read back
 * through the getter and setter.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.PUtil;
import com.pelrevan.camera.entity.AIActionBean;

import java.util.ArrayList;
import java.util.List;

public class AIActionAdapter extends RecyclerView.Adapter<AIActionAdapter.ViewHolder> {
    private LayoutInflater inflater;
    protected List<AIActionBean> datas = new ArrayList<>();
    private Context context;
    private myOnItemClickListener myonitemclicklistener;

    public List<AIActionBean> getDatas() {
        return datas;
    }

    /**
     * Divisor for bar widths. At its default of 0, every bar is drawn with zero width and no
     * division takes place.
     */
    private int maxnum;//最大数值
    public AIActionAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_aiaction, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * 设置数据
     * 
     * @param datas
     */
    public void setDatas(List<AIActionBean> datas) {
        // Keeps the caller's list object rather than copying it, so a later addDatas appends into
        // that same list.
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     * 
     * @param datas
     */
    public void addDatas(List<AIActionBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }
    public void setMaxnum(int maxnum) {
        this.maxnum = maxnum;
    }
    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(AIActionAdapter.ViewHolder holder, int position) {
        // The int sum position + 1 is evaluated before string joining, so position 0 with text
        // "Wave" and count 3 shows "1.Wave-3次".
        holder.tv_actiontitle.setText(position + 1 + "." +datas.get(position).getItemText() +"-" +datas.get(position).getTriggerCount()+"次");

        int layoutParams;
        if (maxnum == 0) {
            layoutParams = 0;

        } else {
            // Width is the screen width minus 30dp, scaled by count / maxnum, and the
            // multiplication happens before the integer division. For example, 1000px available
            // with count 3 and maxnum 12 gives 3000 / 12 = 250px.
            layoutParams = (PUtil.getScreenW(context) - PUtil.dip2px(context, 30)) * datas.get(position).getTriggerCount() / maxnum;
        }
        // New params replace the bar's old ones on every bind, so a recycled row never keeps a
        // previous width. The height always fills the row.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(layoutParams, ViewGroup.LayoutParams.MATCH_PARENT);
        holder.tv_actionnum.setLayoutParams(lp);
    }





    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ViewHolder extends AIActionAdapter.Baseviewholder {
        LinearLayout ll_item;
        TextView tv_actiontitle;
        ImageView tv_actionnum;
        public ViewHolder(View view) {
            super(view);
            ll_item = view.findViewById(R.id.ll_item);
            tv_actiontitle = view.findViewById(R.id.tv_actiontitle);
            tv_actionnum = view.findViewById(R.id.tv_actionnum);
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

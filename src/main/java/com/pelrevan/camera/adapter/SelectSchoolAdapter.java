/*
 * Shows a list of school entries in a RecyclerView, one row per LoginForSchoolsEntity.DataBean,
 * with a logo, a head portrait, a name, a formatted creation time and an introduction. The caller
 * fills the rows with setDatas and registers a myOnItemClickListener. onCreateViewHolder inflates
 * recycitem_selectschool, and ViewHolder looks up its child views once; after that,
 * onBindViewHolder fills them for each position. A tap on a row's all_item layout goes to the
 * listener with the view and the position.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.GlideUtils;
import com.pelrevan.camera.Util.StringUtils;
import com.pelrevan.camera.customview.RoundImageView;
import com.pelrevan.camera.entity.LoginForSchoolsEntity;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class SelectSchoolAdapter extends RecyclerView.Adapter<SelectSchoolAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts as an empty list. setDatas swaps in the caller's list, which may be null;
     * getItemCount then reports 0, so no row is bound.
     */
    protected List<LoginForSchoolsEntity.DataBean> datas = new ArrayList<>();
    /**
     * Every row tap calls this without a null check, so it has to be set before the rows can be
     * tapped.
     */
    private myOnItemClickListener myonitemclicklistener;//声明监听器

    public SelectSchoolAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.recycitem_selectschool, viewGroup, false);
        return new ViewHolder(view);
    }

    public List<LoginForSchoolsEntity.DataBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the given list itself and redraws every row. Changes made to that list afterwards show
     * only after another notify call.
     */
    public void setDatas(List<LoginForSchoolsEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The listener receives the position this row had when onBindViewHolder ran, captured in
        // the click handler.
        viewHolder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myonitemclicklistener.itemClickListener(v,position);
            }
        });
        // Both images load from the EasyHttp base URL followed by the entity's path. A default
        // drawable shows while loading and when the load fails.
        GlideUtils.load(context, EasyHttp.getBaseUrl()+datas.get(position).getLogo()).dontAnimate().centerCrop().
                placeholder(R.drawable.ic_defaulit_school).error(R.drawable.ic_defaulit_school).into(viewHolder.round_school_face);
        GlideUtils.load(context, EasyHttp.getBaseUrl()+datas.get(position).getHeadPortrait()).dontAnimate().centerCrop().
                placeholder(R.drawable.default_portrait_icon).error(R.drawable.default_portrait_icon).into(viewHolder.round_select_school_headportrait);
        viewHolder.tv_school.setText(datas.get(position).getSchoolName());
        viewHolder.iv_select_school_time.setText(StringUtils.timeStamTodate_(datas.get(position).getCreateTimeStamp()));
        viewHolder.tv_profit.setText(datas.get(position).getIntroduce());

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
    public class Baseviewholder extends RecyclerView.ViewHolder
    {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }

    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        RoundImageView round_school_face,round_select_school_headportrait;
        TextView tv_school,iv_select_school_time,tv_profit;
        /**
         * Child views are found once here and reused each time the holder is rebound.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            round_school_face = itemView.findViewById(R.id.round_school_face);
            tv_school = itemView.findViewById(R.id.tv_school);
            tv_profit = itemView.findViewById(R.id.tv_profit);
            iv_select_school_time = itemView.findViewById(R.id.iv_select_school_time);
            round_select_school_headportrait = itemView.findViewById(R.id.round_select_school_headportrait);
        }
    }
    /*
    * 1. 创建item的点击回调接口
    * */
    public interface  myOnItemClickListener{
        /**
         * Receives the tapped view and the position the row was bound with.
         */
        void  itemClickListener (View view,int position);
    }
}

/*
 * Lists one line-chart card per ListDataBeanEntity. Binding a row shows the entity's type as the
 * title, sets up the chart with InitChart.initLineChart and fills it through InitChart.setData
 * with the entity's list. The same type string chooses an explanatory tip for the LLTip view,
 * which is shown when ImgShowTip is tapped. setLists replaces the backing list and redraws all
 * rows.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.tool.InitChart;
import com.pelrevan.camera.databinding.ItemSpreadDataDetailDataBinding;
import com.pelrevan.camera.entity.ListDataBeanEntity;

import java.util.ArrayList;
import java.util.List;

public class DataDetailDataAdapter extends RecyclerView.Adapter<DataDetailDataAdapter.ViewHolder> {

    Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 before setLists is called; setLists then
     * stores the caller's list directly.
     */
    List<ListDataBeanEntity> mLists;

    public DataDetailDataAdapter(Context c) {
        mContext = c;
        mLists = new ArrayList<>();
    }

    public void setLists(List<ListDataBeanEntity> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_spread_data_detail_data, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListDataBeanEntity bean = mLists.get(position);
        holder.binding.TvName.setText(bean.getType());
        LineChart lineChart = holder.binding.LineChart;
        // Chart setup runs on every bind, before this row's data is set.
        InitChart.initLineChart(lineChart, true, false);   //初始化线性图标

        // The title is mapped to a code from 0 to 6 and the code to a tip. An unmatched title
        // keeps -1 and gets an empty tip, so a recycled row never shows the previous row's tip.
        int code = -1;
        switch (bean.getType()) {
            case "浏览量(PV)":
                code = 0;
                break;
            case "阅读/播放":
                code = 1;
                break;
            case "访客量(UV)":
                code = 2;
                break;
            case "IP数":
                code = 3;
                break;
            case "粉丝":
                code = 4;
                break;
            case "展现/推荐":
                code = 5;
                break;
            case "发布":
                code = 6;
                break;
        }
        switch (code) {
            case 0:
                holder.binding.LLTip.setTip("浏览量：1天 (00:00-24:00) 之内，用户每打开一个网站界面，记录一个PV。用户多次打开同一界面PV累计多次");
                break;
            case 1:
                holder.binding.LLTip.setTip("阅读/播放：展示近30天资讯/短视频在自媒体平台被阅读和播放的次数");
                break;
            case 2:
                holder.binding.LLTip.setTip("访客数：1天 (00:00-24:00) 之内，访问网站不重复的用户数，一天内同一访客多次访问网站只被计算1次");
                break;
            case 3:
                holder.binding.LLTip.setTip("IP数：1天 (00:00-24:00) 之内，访问网站不重复IP数。一天内同IP地址多次访问网站只被计算1次");
                break;
            case 4:
                holder.binding.LLTip.setTip("粉丝：展示近30天自媒体平台的粉丝量变化情况");
                break;
            case 5:
                holder.binding.LLTip.setTip("展现/推荐：展示近30天资讯/短视频在自媒体平台被推荐和展现给用户的次数");
                break;
            case 6:
                holder.binding.LLTip.setTip("发布：展示近30天通过自媒体平台发布的资讯/短视频的数量");
                break;
            case -1:
                holder.binding.LLTip.setTip("");
                break;
            default:
                break;
        }

        InitChart.setData(holder.binding.LineChart, bean.getList());

        // The listener is replaced on each bind and acts on this holder's own LLTip.
        holder.binding.ImgShowTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.binding.LLTip.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemSpreadDataDetailDataBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

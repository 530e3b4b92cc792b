/*
 * Renders a shipment's tracking entries as a vertical timeline, one row per ListBean. Each row
 * shows the entry time and raw status, a stage label and icon picked from keywords in the status,
 * and a connector line to the next row. The list arrives only through setLists, which replaces it
 * and redraws everything.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.ItemLogisticsBinding;
import com.pelrevan.camera.entity.MarketingSendDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.ViewHolder> {
    Context mContext;
    List<MarketingSendDetailEntity.DataBean.ListBean> mLists;

    public LogisticsAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_logistics, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        MarketingSendDetailEntity.DataBean.ListBean bean = mLists.get(position);
        // With a single entry, the connector line is hidden; the entry itself is still shown below.
        if (1 != getItemCount()) {
            // With several entries the last row hides its line, and every other row shows it, with
            // the first row in default_color and the middle rows grey. Example with 3 entries: row
            // 0 is coloured with a line, row 1 is grey with a line, and row 2 has no line.
            if ((getItemCount() - 1) == position) {
                holder.binding.VLine.setVisibility(View.GONE);
            } else {
                if (0 == position) {
                    holder.binding.TvLogisticsName.setTextColor(mContext.getResources().getColor(R.color.default_color));
                    holder.binding.TvLogisticsTime.setTextColor(mContext.getResources().getColor(R.color.default_color));
                } else {
                    holder.binding.TvLogisticsName.setTextColor(Color.parseColor("#666666"));
                    holder.binding.TvLogisticsTime.setTextColor(Color.parseColor("#666666"));
                }
                holder.binding.VLine.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.VLine.setVisibility(View.GONE);
        }

        holder.binding.TvLogisticsTime.setText(bean.getTime());
        holder.binding.TvLogisticsTitle.setText(bean.getStatus());
        // Keywords are checked in order, so a status containing both counts as collected, and
        // getStatus must not be null here. The first row gets the current-stage icon and later
        // rows the plain took icon, except that a signed entry always uses the receiving icon.
        if (bean.getStatus().contains("揽收")) {
            if (0 == position) {
                holder.binding.ImgMark.setImageResource(R.drawable.icon_logistics_receiving);
            } else {
                holder.binding.ImgMark.setImageResource(R.drawable.icon_logistics_took);
            }
            holder.binding.TvLogisticsName.setText("已揽收");
        } else if (bean.getStatus().contains("签收")) {
            holder.binding.ImgMark.setImageResource(R.drawable.icon_logistics_receiving);
            holder.binding.TvLogisticsName.setText("已签收");
        } else {
            if (0 == position) {
                holder.binding.ImgMark.setImageResource(R.drawable.icon_logistics_transport);
            } else {
                holder.binding.ImgMark.setImageResource(R.drawable.icon_logistics_took);
            }
            holder.binding.TvLogisticsName.setText("运输中");
        }

    }

    public void setLists(List<MarketingSendDetailEntity.DataBean.ListBean> lists) {
        // Keeps the caller's list reference rather than a copy.
        mLists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemLogisticsBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

/*
 * Shows goods in a grid of cards: a cover, the name and a price given in money or in score. The
 * adapter owns its list, which setData replaces and addData extends. The cover comes from the
 * item's cover field or, when that is null, from the first entry of its JSON cover list. A tap
 * gives the listener the card view, its position and the goods entry.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.constant.AppConstant;
import com.pelrevan.camera.employees.entity.MainShopResponse;
import com.pelrevan.camera.employees.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods of the shop in a grid: first cover, name and price (money or score); a tap is handed
 * to the listener with the goods.
 */
public class MainShopAdapter extends RecyclerView.Adapter<MainShopAdapter.ViewHolder> {
    private final Activity context;
    /**
     * The adapter owns this list: entries are copied in, so the caller's list can change without
     * affecting the grid.
     */
    private final List<MainShopResponse.DataBean.ListBean> data = new ArrayList<>();
    /**
     * A single Gson instance is reused for every cover-list parse during binding.
     */
    private final Gson gson = new Gson();
    private OnItemClickListener onItemClickListener;

    public MainShopAdapter(Activity context) {
        this.context = context;
    }

    public void setData(List<MainShopResponse.DataBean.ListBean> list) {
        data.clear();
        // Routing through addData makes setData(null) clear the grid and still notify.
        addData(list);
    }

    public void addData(List<MainShopResponse.DataBean.ListBean> list) {
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_management, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MainShopResponse.DataBean.ListBean item = data.get(position);
        holder.tv_new_item_courseName.setText(item.getShopName());
        // Payment type "2" shows the score without decimals and with the score suffix, so 300
        // gives "300积分". Every other type, including null, shows the price divided by 100 with two
        // decimals, so 1999 gives ¥19.99.
        if ("2".equals(item.getPaymentType())) {
            holder.tv_new_item_price.setText(String.format("%.0f积分", item.getScore()));
        } else {
            holder.tv_new_item_price.setText(String.format("¥%.2f", item.getPrice() / 100.00f));
        }
        String cover = item.getCover();
        // The cover list is parsed only when cover is null. It is parsed as JSON on every bind of
        // such a card, and only its first entry's source path is used.
        if (cover == null && item.getCoverList() != null) {
            List<MainShopResponse.coverList> covers = gson.fromJson(item.getCoverList(), new TypeToken<List<MainShopResponse.coverList>>() {
            }.getType());
            if (covers != null && !covers.isEmpty()) {
                cover = covers.get(0).getSourcePath();
            }
        }
        if (cover != null) {
            // Covers beginning with "http" load as given. Other covers get the app base URL
            // prepended.
            GlideUtils.load(context, cover.startsWith("http") ? cover : AppConstant.getBaseUrl(context) + cover)
                    .dontAnimate().centerCrop().into(holder.iv_new_item_cover);
        } else {
            // Clearing the image keeps a recycled card from showing the previous goods' cover when
            // this entry has none.
            holder.iv_new_item_cover.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The entry captured at bind time is passed along, so the listener does not
                    // need to index the adapter's list.
                    onItemClickListener.onItemClick(v, position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, MainShopResponse.DataBean.ListBean listBean);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_new_item_courseName;
        final TextView tv_new_item_price;
        final ImageView iv_new_item_cover;

        ViewHolder(View itemView) {
            super(itemView);
            tv_new_item_courseName = itemView.findViewById(R.id.tv_new_item_courseName);
            tv_new_item_price = itemView.findViewById(R.id.tv_new_item_price);
            iv_new_item_cover = itemView.findViewById(R.id.iv_new_item_cover);
        }
    }
}

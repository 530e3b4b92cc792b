/*
 * Shows a single-choice list of filter options, highlighting the entry at checkIndex. Taps are
 * reported through OnItemClickListener as a position plus a level string. The level is the
 * position minus one; apart from the last entry, the first entry reports an empty string.
 * refreshItem moves the highlight and redraws every row.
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
import com.pelrevan.camera.databinding.ItemMarketFilterTvBinding;

import java.util.ArrayList;
import java.util.List;

public class MarketFilterPopupAdapter extends RecyclerView.Adapter<MarketFilterPopupAdapter.ViewHolder> {
    Context mContext;
    List<String> mLists;
    OnItemClickListener mOnItemClickListener;
    /**
     * Starts at 0, so the first entry is highlighted. Unless it is also the last, it ignores taps
     * until another entry is chosen.
     */
    int checkIndex = 0;

    public MarketFilterPopupAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<String> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    public void refreshItem(int checkIndex) {
        this.checkIndex = checkIndex;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_market_filter_tv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.binding.TvValue.setText(mLists.get(position));
        if (position == checkIndex) {
            holder.binding.TvValue.setTextColor(mContext.getResources().getColor(R.color.default_color));
        } else {
            holder.binding.TvValue.setTextColor(Color.parseColor("#333333"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last entry always reports, even when already selected, with level position -
                // 1; index 4 of 5 reports "3". The highlight moves to it only in a three-entry
                // list.
                if (position == mLists.size() - 1) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItem(position, String.valueOf(position - 1));
                    }
                    if (mLists.size() == 3) {
                        refreshItem(position);
                    }
                } else {
                    if (position == checkIndex) {
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        // In a five-entry list, index 0 reports "" and index 2 reports "1".
                        mOnItemClickListener.onItem(position, position == 0 ? "" : String.valueOf(position - 1));
                    }
                    refreshItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ItemMarketFilterTvBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItem(int position, String level);
    }

}

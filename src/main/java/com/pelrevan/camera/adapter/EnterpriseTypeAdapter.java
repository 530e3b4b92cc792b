/*
 * Shows a list of strings with one highlighted index. setLists replaces the list and the index
 * together. A tap moves the highlight to the tapped row, redraws every row, then reports the
 * position and text to the listener. Only mIndex decides the colour, so the highlight survives
 * rebinding and recycling.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One choice list of the hiring filter (city, category, wage ...); the chosen row is highlighted.
 */
public class EnterpriseTypeAdapter extends RecyclerView.Adapter<EnterpriseTypeAdapter.ViewHolder> {

    Context mContext;
    List<String> mLists = new ArrayList<>();
    /**
     * Defaults to 0, so the first row is highlighted until setLists supplies another index. A
     * value outside the list, such as -1, highlights nothing.
     */
    int mIndex;
    OnItemClickListener mOnItemClickListener;

    public EnterpriseTypeAdapter(Context context) {
        mContext = context;
    }

    public void setLists(List<String> lists, int index) {
        mLists = lists;
        mIndex = index;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnClick(int position, String value);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_enterprise_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final String value = mLists.get(position);
        holder.TvType.setText(value);
        // Any row whose bind position equals mIndex is blue; every other row is grey.
        holder.TvType.setTextColor(position == mIndex ? Color.parseColor("#4F91FF") : Color.parseColor("#333333"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is updated before the redraw so every row rebinds against the new
                // choice. The listener runs afterwards and sees the highlight already moved.
                mIndex = position;
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnClick(position, value);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists == null ? 0 : mLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView TvType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            TvType = itemView.findViewById(R.id.Tv_type);
        }
    }
}

/*
 * Shows a horizontal path of level names. Every level except the last ends with " >" and is drawn
 * in blue; the last is drawn in dark grey. A tap reports the tapped level's current adapter
 * position, and the listener decides what to load.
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
 * The breadcrumb of classes (school name first): each level is a tap target, the last one is the
 * current level.
 */
public class EnterpriseSubclassAdapter extends RecyclerView.Adapter<EnterpriseSubclassAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    Context mContext;
    List<String> mLists;
    OnItemClickListener mOnItemClickListener;

    public EnterpriseSubclassAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<String> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_enterprise_subclass, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // For example, ["School", "Grade 1", "Class 2"] shows "School >", "Grade 1 >", "Class 2".
        // A one-element list shows just the name with the last-level colour.
        boolean last = position == mLists.size() - 1;
        holder.name.setText(last ? mLists.get(position) : mLists.get(position) + " >");
        holder.name.setTextColor(last ? Color.parseColor("#FF333333") : Color.parseColor("#FF1A73E8"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time, so it matches the list the adapter holds
                    // now.
                    mOnItemClickListener.OnItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // No null check: setLists must be given a non-null list.
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.Tv_subclassName);
        }
    }
}

/*
 * Renders a list of strings as rows with a radio button and keeps one selected row per mode, so
 * one adapter can serve two lists in turn. reFresh switches the mode and rebinds. Binding checks
 * only the row whose position equals the current mode's stored index. A click stores the position
 * in that index and reports both indices to the listener. Switching mode leaves the other mode's
 * stored selection as it was.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.ItemPopupCluesBusinessSourceBinding;

import java.util.ArrayList;
import java.util.List;

public class PopCluesBusinessSourceAdapter extends RecyclerView.Adapter<PopCluesBusinessSourceAdapter.ViewHolder> {

    Context mContext;
    List<String> mLists;
    OnItemClickListener mOnItemClickListener;
    /**
     * Selected position while the mode is "channel"; -1 matches no position, so no row is checked.
     */
    int channelIndex = -1;
    int typeIndex = -1;
    /**
     * Mode string: "channel" makes binding use channelIndex, and any other value makes it use
     * typeIndex.
     */
    String mType = "channel";

    //构造方法中,需要传递一个上下文.
    public PopCluesBusinessSourceAdapter(Context mContext) {
        this.mContext = mContext;
        this.mLists = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference, so the caller's later changes show after the next
     * notify.
     */
    public void setLists(List<String> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void reFresh(String type) {
        this.mType = type;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public PopCluesBusinessSourceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_popup_clues_business_source, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopCluesBusinessSourceAdapter.ViewHolder holder, final int position) {
        String string = mLists.get(position);
        holder.binding.TvName.setText(string);

        int index;
        if ("channel".equals(mType)) {
            index = channelIndex;
        } else {
            index = typeIndex;
        }
        // Both branches set the check state because a recycled holder still carries the previous
        // row's state.
        if (position == index) {
            holder.binding.RbSource.setChecked(true);
        } else {
            holder.binding.RbSource.setChecked(false);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "channel" and "type" update an index; any other mode changes neither,
                // though the listener still fires. No notify happens here, so other rows keep
                // their check state until the caller rebinds, for example through reFresh.
                if ("channel".equals(mType)) {
                    channelIndex = position;
                } else if ("type".equals(mType)) {
                    typeIndex = position;
                }
                if (mOnItemClickListener != null) {
                    // Both indices are passed, so after picking row 2 in channel mode with no type
                    // chosen the listener gets (2, -1).
                    mOnItemClickListener.OnClick(channelIndex, typeIndex);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    //定义ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemPopupCluesBusinessSourceBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnClick(int channelIndex, int typeIndex);
    }
}

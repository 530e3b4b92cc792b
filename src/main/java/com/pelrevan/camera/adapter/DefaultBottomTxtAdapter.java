/*
 * Shows a list of text options, each with its own text colour and an optional divider, and
 * forwards taps to a listener with the row's position and text. setLists replaces the whole list
 * and redraws every row. The listener may be set or changed at any time, because it is read on
 * each tap.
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
import com.pelrevan.camera.databinding.ItemDefaultBottomCheckBinding;
import com.pelrevan.camera.entity.DefaultBottomTxtEntity;

import java.util.ArrayList;
import java.util.List;

public class DefaultBottomTxtAdapter extends RecyclerView.Adapter<DefaultBottomTxtAdapter.ViewHolder> {

    List<DefaultBottomTxtEntity> mLists;
    Context mContext;
    OnItemClickListener mOnItemClickListener;

    public DefaultBottomTxtAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    public void setLists(List<DefaultBottomTxtEntity> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_default_bottom_check, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        DefaultBottomTxtEntity defaultBottomTxtEntity = mLists.get(position);

        viewHolder.binding.TvBottom.setText(defaultBottomTxtEntity.getTxt());
        // setTextColor takes a packed colour value, so getColor must return an ARGB int, not a
        // colour resource id.
        viewHolder.binding.TvBottom.setTextColor(defaultBottomTxtEntity.getColor());
        // The divider view in the binding is named View, and isShowLine decides for each row
        // whether it is shown.
        viewHolder.binding.View.setVisibility(defaultBottomTxtEntity.isShowLine() ? View.VISIBLE : View.GONE);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The position is the one captured at bind time; setLists rebinds every row,
                    // so after a full replacement it matches the new list.
                    mOnItemClickListener.OnItemClick(position, defaultBottomTxtEntity.getTxt());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemDefaultBottomCheckBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position, String txt);
    }
}

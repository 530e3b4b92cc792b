/*
 * Shows selectable card styles, each with a name, an image and a cover drawn over the checked
 * entry; the last entry puts its image in a separate add slot. setLists marks the starting choice
 * and refreshItem moves the check to one index, and both redraw every row. Taps on an unchecked
 * row are passed to OnItemClickListener with its position, while taps on the checked row are
 * ignored.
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
import com.pelrevan.camera.databinding.ItemCardStyleBinding;
import com.pelrevan.camera.entity.SelectCardStyleEntity;

import java.util.ArrayList;
import java.util.List;

public class CardStyleAdapter extends RecyclerView.Adapter<CardStyleAdapter.ViewHolder> {

    List<SelectCardStyleEntity> mLists;

    Context mContext;

    OnItemClickListener mOnItemClickListener;

    public CardStyleAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Sets the check only on selectIndex and leaves the other flags as the entities already carry
     * them; an index at or past the end, such as 5 on a 3-item list, marks nothing.
     */
    public void setLists(List<SelectCardStyleEntity> lists, int selectIndex) {
        if (lists.size() > selectIndex) {
            lists.get(selectIndex).setCheck(true);
        }
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Clears every flag except the one at refrehIndex: with 4 styles, refreshItem(2) leaves only
     * index 2 checked, while an index outside 0..3 leaves none checked.
     */
    public void refreshItem(int refrehIndex) {
        for (int i = 0; i < mLists.size(); i++) {
            if (i == refrehIndex) {
                mLists.get(i).setCheck(true);
            } else {
                mLists.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_card_style, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SelectCardStyleEntity entity = mLists.get(position);
        holder.binding.TvName.setText(entity.getName());
        holder.binding.ViewCover.setVisibility(entity.isCheck() ? View.VISIBLE : View.GONE);
        // The final entry uses ImgAdd instead of ImgStyle; both branches set the visibility of
        // both views because a recycled holder keeps the state of the row it showed before.
        if (position == mLists.size() - 1) {
            holder.binding.ImgStyle.setVisibility(View.GONE);
            holder.binding.ImgAdd.setVisibility(View.VISIBLE);
            holder.binding.ImgAdd.setImageResource(entity.getRes());
        } else {
            holder.binding.ImgAdd.setVisibility(View.GONE);
            holder.binding.ImgStyle.setVisibility(View.VISIBLE);
            holder.binding.ImgStyle.setImageResource(entity.getRes());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The isCheck test keeps repeated taps on the current choice from reaching the
                // listener; entity is this bind's item, and rebinding replaces the listener.
                if (mOnItemClickListener != null && !entity.isCheck()) {
                    mOnItemClickListener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ItemCardStyleBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches the generated binding to the inflated row so its views are reached by field
            // instead of by id lookup.
            binding = DataBindingUtil.bind(itemView);
        }
    }


    public interface OnItemClickListener {
        void OnItemClick(int position);
    }


}

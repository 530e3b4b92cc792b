/*
 * Shows up to nine card photos in a RecyclerView, followed by an extra "add" cell while fewer than
 * nine are present. getItemCount and getItemViewType work together: the cell at position
 * mList.size() becomes the add cell. Tapping the add cell calls the add listener, and tapping a
 * photo's remove icon calls the remove listener with that bean and its position. setList, add and
 * remove change the list without notifying, so callers must refresh the adapter themselves.
 */
package com.pelrevan.camera.activity.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.adapter.ViewHolder;
import com.pelrevan.camera.entity.CardPhotoBean;

import java.util.ArrayList;
import java.util.List;

public class CardImageAdapter extends RecyclerView.Adapter<ViewHolder> {
    public List<CardPhotoBean> mList = new ArrayList<>();
    public OnItemClickListener mOnAddClickListener;
    public OnItemClickListener<CardPhotoBean> mOnRemoveClickListener;
    /**
     * TYPE1 is a photo cell and TYPE2 is the trailing add cell.
     */
    private int TYPE1 = 1;
    private int TYPE2 = 2;

    public void setOnAddClickListener(OnItemClickListener mOnAddClickListener) {
        this.mOnAddClickListener = mOnAddClickListener;
    }

    public void setOnRemoveClickListener(OnItemClickListener<CardPhotoBean> mOnRemoveClickListener) {
        this.mOnRemoveClickListener = mOnRemoveClickListener;
    }

    public OnItemClickListener getOnAddClickListener() {
        return mOnAddClickListener;
    }

    public OnItemClickListener<CardPhotoBean> getOnRemoveClickListener() {
        return mOnRemoveClickListener;
    }

    public void setList(List<CardPhotoBean> mList) {
        this.mList = mList;
    }

    public void add(CardPhotoBean bean) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(bean);
    }

    public List<CardPhotoBean> getList() {
        return mList;
    }

    public void add(List<CardPhotoBean> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = R.layout.card_image_item;
        if (viewType == TYPE1){
            layout = R.layout.card_image_item;
        }else {
            layout = R.layout.card_image_add_item;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        // Every cell gets this click listener, but only the add cell acts on it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItemViewType(position) == TYPE2)
                {
                    if (getOnAddClickListener() != null) {
                        // The add listener always receives null and 0.
                        getOnAddClickListener().itemClick(null,0);
                    }
                }
            }
        });
        if (getItemViewType(position) == TYPE1)
        {
            Glide.with(holder.itemView.getContext()).load(mList.get(position).getSourcePath()).into((ImageView) holder.getView(R.id.iv));
            holder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnRemoveClickListener() != null) {
                        String url = mList.get(position).getSourcePath();
                        // Uses the position captured at this bind, so the adapter must be notified
                        // after mList changes for positions to match again.
                        getOnRemoveClickListener().itemClick(mList.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 9 or more photos there is no add cell. For example, with 3 photos, positions 0 to 2
        // are TYPE1 and position 3 is TYPE2.
        if (mList.size() >= 9)
        {
            return TYPE1;
        }
        if (mList.size() == position)
        {
            return TYPE2;
        }
        else {
            return TYPE1;
        }
    }
    @Override
    public int getItemCount() {
        int size=mList==null?0:mList.size();
        // A null list counts as empty. A size below 9 gets one extra slot for the add cell, so 3
        // photos give 4 items and 9 give 9.
        return size < 9 ? (size + 1) : size;
    }

    public void remove(CardPhotoBean bean)
    {
        // Removes by equals and does not notify the adapter.
        mList.remove(bean);
    }
}

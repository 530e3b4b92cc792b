/*
 * Shows a picture grid of up to nine chosen image paths, followed by an "add" cell while fewer
 * than nine are chosen. getItemCount and getItemViewType together decide which index holds the add
 * cell, and onCreateViewHolder picks a layout from that type. Taps on the add cell and on an
 * image's remove button are passed to listeners. The adapter changes no list itself on a remove
 * tap. The list mutators do not notify the view, so the caller refreshes it after changing the
 * list.
 */
package com.pelrevan.camera.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.entity.CardPhotoBean;

import java.util.ArrayList;
import java.util.List;

public class DynamicAddPicAdapter extends RecyclerView.Adapter<ViewHolder> {
    /**
     * Can become null through setList, so add and the count methods create the list or treat it as
     * empty.
     */
    public List<String> mList = new ArrayList<>();

    public OnItemClickListener mOnAddClickListener;

    public OnItemClickListener<String> mOnRemoveClickListener;
    /**
     * TYPE1 is an image cell and TYPE2 is the trailing add cell.
     */
    private int TYPE1=1;
    private int TYPE2=2;

    public void setOnAddClickListener(OnItemClickListener onClickLitener) {
        this.mOnAddClickListener = onClickLitener;
    }

    public void setOnRemoveClickListener(OnItemClickListener<String> onClickLitener) {
        this.mOnRemoveClickListener = onClickLitener;
    }


    public OnItemClickListener getOnAddClickListener() {
        return mOnAddClickListener;
    }

    public OnItemClickListener<String> getOnRemoveClickListener() {
        return mOnRemoveClickListener;
    }

    /**
     * 设置列表视为覆盖，不做叠加
     */

    public void setList(List<String> list) {
        // Replaces the list outright and does not redraw.
        mList = list;
    }

    public void add(String path) {
        if (mList == null) mList = new ArrayList<>();
        mList.add(path);
    }

    public List<String> getList() {
        return mList;
    }

    public void add(List<String> list) {
        if (mList == null) mList = new ArrayList<>();
        mList.addAll(list);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Image cells use card_image_item and the add cell uses card_image_add_item.
        int layout = viewType == TYPE1 ? R.layout.card_image_item : R.layout.card_image_add_item;

        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,  int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getItemViewType(position) == TYPE2 && getOnAddClickListener() != null) {
                    // The add cell carries no item, so the listener gets null and 0.
                    getOnAddClickListener().itemClick(null,0);
                }
            }
        });
        if (getItemViewType(position) == TYPE1) {
            // Loads the path at this index and shows ic_no_school while it loads or if it fails.
            Glide.with(holder.itemView.getContext()).load(mList.get(position)).placeholder(R.drawable.ic_no_school).error(R.drawable.ic_no_school).into((ImageView) holder.getView(R.id.iv));
            holder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnRemoveClickListener() != null) {
                        String path = mList.get(position);
                        // Passes the path and its index. Removing it from the list and refreshing
                        // are left to the listener.
                        getOnRemoveClickListener().itemClick(mList.get(position),position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {

        int size = mList == null ? 0 : mList.size();
        // With nine or more paths there is no add cell, so every index is an image.
        if(size>=9){
            return TYPE1;
        }
        // The add cell sits right after the last path. With 4 paths, index 4 is TYPE2.
        if(size==position){
            return TYPE2;
        }

        return TYPE1;
    }

    @Override
    public int getItemCount() {
        int size = mList == null ? 0 : mList.size();
        // One extra slot for the add cell while below nine. 4 paths give 5 rows, and 9 paths give
        // 9 rows.
        if (size < 9) ++size;
        return size;
    }

    public void remove(CardPhotoBean path) {
        // Removes the first entry equal to the bean's source path, if there is one.
        mList.remove(path.getSourcePath());
    }




}

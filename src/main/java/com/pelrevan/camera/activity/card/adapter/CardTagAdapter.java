/*
 * Shows one row per TagsBean: its tagType as the title and its tags in a DragFlowLayout filled
 * through CardTagsAdapter. A tap on a tag is passed to the listener with that TagBean and the
 * row's position. setTagsBeanList only stores the list, and getItemCount treats null as empty.
 */
package com.pelrevan.camera.activity.card.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.card.bean.TagBean;
import com.pelrevan.camera.activity.card.bean.TagsBean;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.adapter.ViewHolder;

import java.util.List;

public class CardTagAdapter extends RecyclerView.Adapter<ViewHolder> {

    public OnItemClickListener<TagBean> mListener;
    public List<TagsBean> mTagsBeanList;

    public void setTagsBeanList(List<TagsBean> tagsBeanList) {
        mTagsBeanList = tagsBeanList;
    }

    public void setListener(OnItemClickListener<TagBean> listener) {
        mListener = listener;
    }

    public OnItemClickListener<TagBean> getListener() {
        return mListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crad_tag_item , parent , false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        TagsBean tagsBean = mTagsBeanList.get(position);
        holder.setText(R.id.tv_name , tagsBean.tagType);
        DragFlowLayout layout = (DragFlowLayout) holder.getView(R.id.drag_flow_layout);
        // Each bind installs a new adapter and then replaces all items, so a recycled row never
        // keeps the tags of the group it showed before.
        layout.setDragAdapter(new CardTagsAdapter());
        layout.getDragItemManager().replaceAll(tagsBean.mTags);
        layout.setOnItemClickListener(new DragFlowLayout.OnItemClickListener() {
            @Override
            public boolean performClick(DragFlowLayout dfl, View v, MotionEvent e, int index) {
                // Reads the bean from the view tag that CardTagsAdapter.onBindData set.
                TagBean o = (TagBean) dfl.getDragAdapter().getData(v);
                if (getListener() != null){
                    // Passes the row (group) position, not the tag's index inside the group.
                    getListener().itemClick(o,position);
                }
                return true;
            }

        });
    }

    @Override
    public int getItemCount() {
        return mTagsBeanList == null ? 0 : mTagsBeanList.size();
    }
}

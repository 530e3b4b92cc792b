/*
 * Draws a row of tabs, one per entry in content, each labelled with a fixed prefix and a one-based
 * number. index tracks the selected tab. Tapping a different tab moves index and sends that
 * entry's text and index to the OnItemClickListener, if one is set. Every tab is then redrawn, so
 * only the selected tab shows the highlight color and underline. getData returns the selected
 * entry's text without needing a click.
 */
package com.pelrevan.camera.activity.card.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.activity.cloud.adapter.OnItemClickListener;
import com.pelrevan.camera.adapter.ViewHolder;

public class NavSelfDescriptionAdapter extends RecyclerView.Adapter<ViewHolder> {

    public OnItemClickListener<String> mOnItemClickListener;
    /**
     * Selected tab. It starts at 0, so getData returns the first entry before any tap. Clicks only
     * store bound positions, which keeps it inside content's bounds.
     */
    private int index = 0;
    /**
     * Preset texts, one per tab. getItemCount returns its length, so the number of tabs follows
     * the array.
     */
    public String[] content = {"Hi，大家好，我是XXX科技有限公司的首席服务官-Alex，欢迎大家来到我的名片主页，我在负责售后服务，如果您在智能名片使用方面需要帮忙，请直接咨询我",
            "Hi，我是一个性格外向的人，我喜欢旅游，交朋友，擅长将困难的事情简单，我在企业服务行业已经12年了，具有非常专业的相关知识，如果您在智能名片使用方面需要帮忙，请直接咨询我"};
    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<String> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the item's layout params and leaves
        // attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_self_description_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView tv = holder.getView(R.id.tv);
        View viewLine = holder.getView(R.id.view_line);
        // The label number is position + 1, so the first tab reads 1 and the second reads 2.
        tv.setText("通用" + (position + 1));
        // Both branches set the color and the underline, so a recycled holder never keeps another
        // tab's selected look.
        if (index == position) {
            tv.setTextColor(Color.parseColor("#FF4F91FF"));
            viewLine.setVisibility(View.VISIBLE);
        } else {
            tv.setTextColor(Color.parseColor("#333333"));
            viewLine.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tab that is already selected returns early, so the listener fires
                // only when the selection changes.
                if (index == position) {
                    return;
                }
                index = position;
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().itemClick(content[index], index);
                }
                // Redraws every tab because both the old and the new selection need rebinding.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return content.length;
    }

    /**
     * Returns the text of the selected tab. It reflects the last tap, or the first entry if no tab
     * has been tapped.
     */
    public String getData(){
        return content[index];
    }
}

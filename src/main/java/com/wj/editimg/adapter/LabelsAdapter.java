/*
 * Fills a RecyclerView with one row per TextConfig. Each row shows the style's name and, when it
 * has an icon, a picture decoded from assets/labels/<icon>. A tap hands that TextConfig and its
 * position to the listener given to setOnItemClickListener, if one is set.
 */
package com.wj.editimg.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wj.editimg.R;
import com.wj.editimg.bean.TextConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * The row of label styles under the image: each shows its picture (or its name for the plain one).
 */
public class LabelsAdapter extends RecyclerView.Adapter<LabelsAdapter.ViewHolder> {
    private final List<TextConfig> mList;
    private OnItemClickListener<TextConfig> mOnItemClickListener;

    public LabelsAdapter(List<TextConfig> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener<TextConfig> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wj_item_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TextConfig config = mList.get(position);
        holder.name.setText(config.name);
        // Cleared first because a recycled holder keeps the previous row's picture; without this,
        // a row without an icon could show another row's icon.
        holder.icon.setImageBitmap(null);
        if (config.icon != null) {
            // Decoded from assets on every bind. If the file cannot be opened, the error is
            // printed and the row stays without a picture.
            try (InputStream in = holder.itemView.getContext().getAssets().open("labels/" + config.icon)) {
                holder.icon.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The listener gets the position captured when this row was bound.
                    mOnItemClickListener.onItemClick(config, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}

/*
 * Shows three fixed, highlighted choices (download list, upload list, save to phone) and tracks
 * which one is selected, starting at index 0. Tapping an unselected row reports its label and
 * index to the listener, moves the selection, and rebinds every row. Tapping the row that is
 * already selected does nothing.
 */
package com.pelrevan.camera.activity.cloud.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.adapter.ViewHolder;

public class NavCloudTransmitAdapter extends RecyclerView.Adapter<ViewHolder> {

    String[] mStrings = new String[]{"下载列表","上传列表","保存至手机"};

    private int selectPosition = 0;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_cloud_transmit_item,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.setText(R.id.tv,mStrings[position]);
        if(selectPosition==position){
            // The selected row gets the highlight drawable and dark text; a background resource of
            // 0 clears it on the other rows.
            holder.itemView.setBackgroundResource(R.drawable.cloud_transmit_select_w_bg);
            holder.setTextColor(R.id.tv,"#FF333333");
        }else{
            holder.itemView.setBackgroundResource(0);
            holder.setTextColor(R.id.tv,"#FF999999");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectPosition!=position) {
                    if (getOnItemClickListener() != null)
                        getOnItemClickListener().itemClick(mStrings[position], position);
                    selectPosition = position;
                    // A full rebind is needed because both the previously selected row and the new
                    // one change appearance.
                    notifyDataSetChanged();
                }
            }
        });
    }

    private OnItemClickListener<String> mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<String> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mStrings.length;
    }

}

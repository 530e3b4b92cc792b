/*
 * Inflates ten contact rows from the item layout and leaves them as the layout defines them, since
 * binding sets nothing. The count is a constant, so the list field, created empty in the
 * constructor, has no effect on how many rows appear.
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
import com.pelrevan.camera.databinding.ItemRadarDetailContactBinding;

import java.util.ArrayList;
import java.util.List;

public class RadarDetailContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    List<String> mLists;

    //构造方法中,需要传递一个上下文.
    public RadarDetailContactsAdapter(Context context) {
        this.mContext = context;
        this.mLists = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_radar_detail_contact, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at ten, whatever mLists holds.
        return 10;
    }

    //定义ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        ItemRadarDetailContactBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated layout must be a data-binding layout, otherwise DataBindingUtil.bind
            // throws instead of returning the generated binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

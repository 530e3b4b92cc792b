/*
 * Inflates layout_demo rows for a RecyclerView. The row count is the size of mLists, which the
 * constructor creates empty and no method here fills. onBindViewHolder sets nothing, so any row
 * shows the layout exactly as inflated.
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
import com.pelrevan.camera.databinding.LayoutDemoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is typed on the base ViewHolder, so onBindViewHolder receives a
 * RecyclerView.ViewHolder and needs a cast to reach the inner class's binding.
 */
public class DemoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<String> mLists;
    Context mContext;

    public DemoAdapter(Context mContext) {
        mLists = new ArrayList<>();
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_demo, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LayoutDemoBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // DataBindingUtil.bind attaches the generated LayoutDemoBinding to the inflated view,
            // once per holder.
            binding = DataBindingUtil.bind(itemView);
        }

    }
}

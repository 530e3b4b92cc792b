/*
 * Shows a list of short text labels in a RecyclerView. Each string is bound to one label view. The
 * adapter has no setter, so the list is always the nine strings added in the constructor.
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
import com.pelrevan.camera.databinding.ItemEnterpriseLabelBinding;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseLabelAdapter extends RecyclerView.Adapter<EnterpriseLabelAdapter.ViewHolder> {
    Context mContext;
    /**
     * The list is filled only here and is never replaced, so getItemCount always returns 9.
     */
    List<String> mLists;

    public EnterpriseLabelAdapter(Context context) {
        mContext = context;
        mLists = new ArrayList<>();
        mLists.add("1");
        mLists.add("1123");
        mLists.add("sdf");
        mLists.add("sxc");
        mLists.add("fdsg");
        mLists.add("asdgashashash");
        mLists.add("ahgsdhdhjdsg");
        mLists.add("asdghhas");
        mLists.add("asdhdas");


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_enterprise_label, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The string at this position is shown as the label text.
        holder.binding.TvLabel.setText(mLists.get(position));
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ItemEnterpriseLabelBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }


    }

}

/*
 * Shows a colour legend in a RecyclerView, reusing the item_type_identifier row of swatch, name
 * and value. setLists replaces the entries and redraws every row. Unlike the other legend adapter,
 * it rounds each value to a whole number before showing it.
 */
package com.pelrevan.camera.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.databinding.ItemTypeIdentifierBinding;
import com.pelrevan.camera.entity.TypeNameIdentifierEntity;

import java.util.ArrayList;
import java.util.List;

public class TypeNameIdentifierAdapter extends RecyclerView.Adapter<TypeNameIdentifierAdapter.ViewHolder> {
    Context mContext;
    /**
     * Empty until setLists runs, so getItemCount is 0 at first.
     */
    List<TypeNameIdentifierEntity> mLists;

    public TypeNameIdentifierAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<TypeNameIdentifierEntity> lists) {
        // Stores the caller's list reference and rebinds all rows.
        mLists = lists;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type_identifier, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TypeNameIdentifierEntity entity = mLists.get(position);
        // The colour string goes through Color.parseColor, which throws IllegalArgumentException
        // on a string it cannot parse.
        holder.binding.ImgColor.setBackgroundColor(Color.parseColor(entity.getColor()));
        holder.binding.TvName.setText(entity.getName());
        // Float.valueOf converts the value, and %.0f rounds it to a whole number. For example,
        // 12.6 appears as "13" and 12.4 as "12".
        holder.binding.TvValue.setText(String.format("%.0f", Float.valueOf(entity.getValue())));

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shares the binding class of the other legend adapter because both inflate the same
         * layout.
         */
        ItemTypeIdentifierBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

}

/*
 * Shows a colour legend in a RecyclerView, one row per entry with a colour swatch, a name and a
 * value. setLists replaces the entries and redraws every row, and each bind copies the entry's
 * three fields straight into the row.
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
import com.pelrevan.camera.entity.TypeIdentifierEntity;

import java.util.ArrayList;
import java.util.List;

public class TypeIdentifierAdapter extends RecyclerView.Adapter<TypeIdentifierAdapter.ViewHolder> {
    Context mContext;
    /**
     * Starts empty, so no rows appear until setLists provides entries.
     */
    List<TypeIdentifierEntity> mLists;

    public TypeIdentifierAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(List<TypeIdentifierEntity> lists) {
        // Keeps the passed list itself and refreshes every row.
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
        TypeIdentifierEntity entity = mLists.get(position);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". A string it cannot
        // parse throws IllegalArgumentException during bind, so each entry needs a valid colour
        // string.
        holder.binding.ImgColor.setBackgroundColor(Color.parseColor(entity.getColor()));
        holder.binding.TvName.setText(entity.getName());
        // The value is shown as given, with no number formatting.
        holder.binding.TvValue.setText(entity.getValue());

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound once to the inflated item_type_identifier row and reused on every bind.
         */
        ItemTypeIdentifierBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

}

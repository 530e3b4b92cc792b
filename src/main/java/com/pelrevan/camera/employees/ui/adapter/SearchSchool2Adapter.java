/*
 * Extends SearchSchoolAdapter with a second tap target. The same listener object goes to the
 * parent for whole-row taps and is kept here for taps on the cover picture. The rows come from a
 * new ArrayList filled from the search entity's list. Adding to or removing from that list later
 * therefore does not change the adapter's rows.
 */
package com.pelrevan.camera.employees.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.entity.SchoolDetailBean;
import com.pelrevan.camera.entity.ListSchoolAllBySearchEntity;

import java.util.ArrayList;

/**
 * The school search's result rows (SchoolSearchAdapter's rows over one found page): a tap on the row
 * picks the school, a tap on its picture opens the school's site.
 */
public class SearchSchool2Adapter extends SearchSchoolAdapter {
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener extends SearchSchoolAdapter.OnItemClickListener {
        void onAllItemClickListener(int position);
    }

    public SearchSchool2Adapter(Context context, ListSchoolAllBySearchEntity entity) {
        // The entity, its data and its list must all be non-null, because they are read right away
        // to fill the copy.
        super(context, new ArrayList<SchoolDetailBean>(entity.getData().getList()));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // The parent call keeps row taps working. The field keeps the narrower listener type so
        // onAllItemClickListener can be called on it.
        super.setOnItemClickListener(onItemClickListener);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // This runs after the parent's bind and replaces the cover's listener on each bind. A
        // recycled row therefore reports the position it was last bound to.
        holder.itemView.findViewById(R.id.iv_select_school_cover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onAllItemClickListener(position);
                }
            }
        });
    }
}

/*
 * Flattens the sections into one row list by filling four parallel arrays, indexed by flat
 * position, inside getItemCount. getItemViewType and onBindViewHolder read those arrays and pass
 * each position to the subclass's header, footer or item hook. The arrays are only as current as
 * the last getItemCount call. When neither method has seen arrays yet, each builds them first.
 */
package com.pelrevan.camera.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter in sections: each section is a header, its items and an optional footer.
 * Subclasses give the section and item counts and create and bind the three kinds of row; the
 * adapter maps each flat position to its section and to the item index inside it.
 */
public abstract class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * The three view-type values are negative. onCreateViewHolder sends any type other than the
     * header or footer type to onCreateItemViewHolder.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /**
     * Section of each flat position, and the item index inside the section (-1 for a header or a
     * footer); rebuilt whenever the item count is asked for.
     */
    private int[] sectionForPosition;
    private int[] positionWithinSection;
    private boolean[] isHeader;
    private boolean[] isFooter;

    @Override
    public int getItemCount() {
        int count = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            // Each section adds one header row, its items, and one footer row only when
            // hasFooterInSection is true. For example, sections with 2 and 0 items, with a footer
            // only on the second, give 3 + 2 = 5 rows.
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        // The arrays are rebuilt on every count. setupIndices asks the subclass for the section
        // and item counts again, so those counts must not change between the two passes, or the
        // arrays would not match the count.
        setupIndices(count);
        return count;
    }

    private void setupIndices(int count) {
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        isHeader = new boolean[count];
        isFooter = new boolean[count];
        int index = 0;
        int sections = getSectionCount();
        for (int s = 0; s < sections; s++) {
            // The header is stored with item index -1. In the five-row example, position 0 is the
            // header of section 0, positions 1 and 2 are items 0 and 1, position 3 is the header
            // of section 1, and position 4 is its footer.
            setPrecomputedItem(index++, true, false, s, -1);
            int items = getItemCountForSection(s);
            for (int i = 0; i < items; i++) {
                setPrecomputedItem(index++, false, false, s, i);
            }
            if (hasFooterInSection(s)) {
                setPrecomputedItem(index++, false, true, s, -1);
            }
        }
    }

    private void setPrecomputedItem(int index, boolean header, boolean footer, int section, int position) {
        isHeader[index] = header;
        isFooter[index] = footer;
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) {
            return onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (viewType == TYPE_SECTION_FOOTER) {
            return onCreateSectionFooterViewHolder(parent, viewType);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This covers a bind that comes before any count: the arrays are built first so the
        // lookups below have data.
        if (sectionForPosition == null) {
            getItemCount();
        }
        // The position must be below the count last computed; a larger one goes past the end of
        // the arrays.
        int section = sectionForPosition[position];
        int index = positionWithinSection[position];
        if (isHeader[position]) {
            onBindSectionHeaderViewHolder(holder, section);
        } else if (isFooter[position]) {
            onBindSectionFooterViewHolder(holder, section);
        } else {
            // Only item rows get the index inside their section. Headers and footers get just the
            // section, because their stored index is -1.
            onBindItemViewHolder(holder, section, index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (sectionForPosition == null) {
            getItemCount();
        }
        if (isHeader[position]) {
            return TYPE_SECTION_HEADER;
        } else if (isFooter[position]) {
            return TYPE_SECTION_FOOTER;
        }
        return TYPE_ITEM;
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(ViewHolder holder, int section);

    protected abstract void onBindSectionFooterViewHolder(ViewHolder holder, int section);

    protected abstract void onBindItemViewHolder(ViewHolder holder, int section, int position);
}

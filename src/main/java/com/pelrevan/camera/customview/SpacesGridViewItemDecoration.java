/*
 * Sets each grid cell's offsets from its column so that the gaps between columns come out equal,
 * and gives every cell space below.
 */
package com.pelrevan.camera.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps in a grid of spanCount columns: space pixels between columns and below each row.
 */
public class SpacesGridViewItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    public SpacesGridViewItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // A view being removed can have no adapter position, but its layout position still
            // yields a column.
            position = parent.getChildLayoutPosition(view);
        }
        // Example with space 30 and spanCount 3: column 0 gets left 0 and right 20, column 1 gets
        // 10 and 10, column 2 gets 20 and 0. Each inner gap is then 30 wide, and both outer edges
        // are 0.
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.bottom = space;
    }
}

// Stand-in for com.huxq17.handygridview.scrollrunner.OnItemMovedListener (HandyGridView library): the adapter side of drag reordering.
package com.huxq17.handygridview.scrollrunner;

public interface OnItemMovedListener {

    void onItemMoved(int from, int to);

    /** A fixed position can't be dragged, nor dropped on. */
    boolean isFixed(int position);
}

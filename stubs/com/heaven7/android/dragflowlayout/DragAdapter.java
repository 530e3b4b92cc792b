// Stand-in for com.heaven7.android.dragflowlayout.DragAdapter (DragFlowLayout library): makes, fills and reads back one item view.
package com.heaven7.android.dragflowlayout;

import android.view.View;

public abstract class DragAdapter<T> {

    public abstract int getItemLayoutId();

    /** dragState is DragFlowLayout's idle or dragging state when the item is bound. */
    public abstract void onBindData(View itemView, int dragState, T data);

    public abstract T getData(View itemView);
}

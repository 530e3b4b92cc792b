/*
 * Acts as its own scroll listener, registered in every constructor; a setOnScrollListener call
 * from outside would replace it and stop the loading. The loading flag blocks repeat requests
 * until the caller reports the page done.
 */
package com.pelrevan.camera.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A list that asks its listener for the next page when it is scrolled to its last row. It asks
 * once, then waits for setLoadCompleted().
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Set before onloadMore is called and cleared only by setLoadCompleted, so without that call
     * no later page is ever asked for.
     */
    private boolean loading;

    public interface OnLoadMoreListener {
        void onloadMore();
    }

    public LoadMoreListView(Context context) {
        super(context);
        setOnScrollListener(this);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoadCompleted() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Checked only when scrolling comes to rest with the last row on screen, not while the
        // list is still moving.
        if (scrollState == SCROLL_STATE_IDLE && !loading && onLoadMoreListener != null
                && getAdapter() != null && getLastVisiblePosition() == getAdapter().getCount() - 1) {
            loading = true;
            onLoadMoreListener.onloadMore();
        }
    }

    /**
     * Left empty: the check needs only the scroll-state change.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}

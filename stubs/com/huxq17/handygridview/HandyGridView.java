// Stand-in for com.huxq17.handygridview.HandyGridView (HandyGridView library): a GridView whose items are reordered by dragging.
package com.huxq17.handygridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;

public class HandyGridView extends GridView {

    public enum MODE {
        /** A long press picks an item up. */
        LONG_PRESS,
        /** A touch picks an item up at once. */
        TOUCH,
        /** Items stay where they are. */
        NONE
    }

    private MODE mMode = MODE.LONG_PRESS;
    private int mDragPosition = INVALID_POSITION;

    public HandyGridView(Context context) {
        this(context, null);
    }

    public HandyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (mMode != MODE.LONG_PRESS || !canDrag(position)) {
                    return false;
                }
                startDrag(position);
                return true;
            }
        });
    }

    public void setMode(MODE mode) {
        mMode = mode;
    }

    private boolean canDrag(int position) {
        ListAdapter adapter = getAdapter();
        return adapter instanceof OnItemMovedListener && !((OnItemMovedListener) adapter).isFixed(position);
    }

    private void startDrag(int position) {
        mDragPosition = position;
        markDragged();
    }

    /** The item being dragged shows faded. */
    private void markDragged() {
        for (int i = 0; i < getChildCount(); i++) {
            // The picked item only fades where it stands, while in the library it is lifted,
            // follows the finger and the other items slide aside.
            getChildAt(i).setAlpha(getFirstVisiblePosition() + i == mDragPosition ? 0.5f : 1f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mMode == MODE.TOUCH && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (position != INVALID_POSITION && canDrag(position)) {
                startDrag(position);
            }
        }
        if (mDragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (target != INVALID_POSITION && target != mDragPosition && canDrag(target)) {
                    // The adapter moves its data; the grid then shows the new order.
                    ((OnItemMovedListener) getAdapter()).onItemMoved(mDragPosition, target);
                    mDragPosition = target;
                    invalidateViews();
                    markDragged();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragPosition = INVALID_POSITION;
                markDragged();
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                return true;
            default:
                return true;
        }
    }
}

// Stand-in for com.heaven7.android.dragflowlayout.DragFlowLayout (DragFlowLayout library): items flow in wrapping rows; once dragging is begun, a long press picks one up to move it.
package com.heaven7.android.dragflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DragFlowLayout extends ViewGroup {

    private static final int DRAG_STATE_IDLE = 1;
    private static final int DRAG_STATE_DRAGGING = 2;

    public interface OnItemClickListener {
        /** Returns true when the click is handled here and the item's own views should not get it. */
        boolean performClick(DragFlowLayout dragFlowLayout, View view, MotionEvent event, int dragState);
    }

    /** Adds, lists and removes the items; each item is one child view. */
    public class DragItemManager {

        public void addItem(Object data) {
            View view = LayoutInflater.from(getContext()).inflate(mAdapter.getItemLayoutId(), DragFlowLayout.this, false);
            bind(view, data);
            addView(view);
        }

        public List<Object> getItems() {
            List<Object> items = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                items.add(mAdapter.getData(getChildAt(i)));
            }
            return items;
        }

        public int getItemCount() {
            return getChildCount();
        }

        public void clearItems() {
            removeAllViews();
        }

        public void replaceAll(List<?> items) {
            removeAllViews();
            for (Object item : items) {
                addItem(item);
            }
        }
    }

    private final DragItemManager mItemManager = new DragItemManager();
    private final int mTouchSlop;
    @SuppressWarnings("rawtypes")
    private DragAdapter mAdapter;
    private OnItemClickListener mItemClickListener;
    private boolean mDragEnabled;
    private View mDownChild;
    private View mDragView;
    private float mDownX;
    private float mDownY;
    private boolean mMoved;
    private final Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            if (mDownChild != null && !mMoved) {
                mDragView = mDownChild;
                mDragView.setAlpha(0.6f);
            }
        }
    };

    public DragFlowLayout(Context context) {
        this(context, null);
    }

    public DragFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressWarnings("rawtypes")
    public void setDragAdapter(DragAdapter adapter) {
        mAdapter = adapter;
    }

    @SuppressWarnings("rawtypes")
    public DragAdapter getDragAdapter() {
        return mAdapter;
    }

    public DragItemManager getDragItemManager() {
        return mItemManager;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** From now on a long press on an item picks it up for moving. */
    public void beginDrag() {
        mDragEnabled = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            bind(child, mAdapter.getData(child));
        }
    }

    @SuppressWarnings("unchecked")
    private void bind(View view, Object data) {
        mAdapter.onBindData(view, mDragEnabled ? DRAG_STATE_DRAGGING : DRAG_STATE_IDLE, data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mMoved = false;
                mDownChild = childAt(ev.getX(), ev.getY());
                if (mDragEnabled && mDownChild != null) {
                    postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop || Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                    if (mDragView == null) {
                        removeCallbacks(mLongPress);
                    }
                }
                if (mDragView != null) {
                    moveDragViewTo(ev.getX(), ev.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                removeCallbacks(mLongPress);
                if (mDragView != null) {
                    mDragView.setAlpha(1f);
                    mDragView = null;
                    cancelChildren(ev);
                    return true;
                }
                if (!mMoved && mDownChild != null && mItemClickListener != null
                        && mItemClickListener.performClick(this, mDownChild, ev,
                        mDragEnabled ? DRAG_STATE_DRAGGING : DRAG_STATE_IDLE)) {
                    cancelChildren(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(mLongPress);
                if (mDragView != null) {
                    mDragView.setAlpha(1f);
                    mDragView = null;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void cancelChildren(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void moveDragViewTo(float x, float y) {
        View target = childAt(x, y);
        if (target != null && target != mDragView) {
            int index = indexOfChild(target);
            removeView(mDragView);
            addView(mDragView, index);
        }
    }

    private View childAt(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int maxRight = widthSize - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!unbounded && x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, h);
        }
        int height = y + rowHeight + getPaddingBottom();
        int width = unbounded ? widest + getPaddingRight() : widthSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x + w > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}

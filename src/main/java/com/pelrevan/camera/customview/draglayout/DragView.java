package com.pelrevan.camera.customview.draglayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The live screens' layer of floating windows (the small camera picture, the co-host ("连麦")
 * list). addDragView places a window in the rectangle left/top/right/bottom (a bottom above top
 * leaves its height to its content); a draggable window follows the finger and stays inside the
 * layer, and with stickToEdge it settles at the nearer side when let go. The co-host list's height
 * is its top bar plus, while open (openHudong), one content row per co-host.
 */
public class DragView extends FrameLayout {
    private int contentHeight;
    private int topbarHeight;
    private int childCount;
    private boolean hudongOpen = true;

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDragView(View child, int left, int top, int right, int bottom, boolean canDrag, boolean stickToEdge) {
        LayoutParams params = new LayoutParams(right - left, bottom > top ? bottom - top : LayoutParams.WRAP_CONTENT);
        params.leftMargin = left;
        params.topMargin = top;
        if (child.getParent() != null) {
            ((android.view.ViewGroup) child.getParent()).removeView(child);
        }
        addView(child, params);
        if (canDrag) {
            child.setOnTouchListener(new Dragger(stickToEdge));
        }
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
    }

    public int getTopbarHeight() {
        return topbarHeight;
    }

    public void setTopbarHeight(int topbarHeight) {
        this.topbarHeight = topbarHeight;
    }

    /** The number of co-hosts shown in the list. */
    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void openHudong() {
        hudongOpen = true;
    }

    public void closeHudong() {
        hudongOpen = false;
    }

    /** A window's height now, for keeping it inside the layer; a co-host list that wraps its content counts its rows. */
    private int listHeight(View child) {
        if (topbarHeight == 0 || child.getLayoutParams().height != LayoutParams.WRAP_CONTENT) {
            return child.getHeight();
        }
        return topbarHeight + (hudongOpen ? contentHeight * childCount : 0);
    }

    private class Dragger implements OnTouchListener {
        private final boolean stickToEdge;
        private float downX, downY;
        private int startLeft, startTop;

        Dragger(boolean stickToEdge) {
            this.stickToEdge = stickToEdge;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            LayoutParams params = (LayoutParams) v.getLayoutParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startLeft = params.leftMargin;
                    startTop = params.topMargin;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    int maxLeft = Math.max(0, getWidth() - v.getWidth());
                    int maxTop = Math.max(0, getHeight() - listHeight(v));
                    params.leftMargin = clamp(startLeft + (int) (event.getRawX() - downX), maxLeft);
                    params.topMargin = clamp(startTop + (int) (event.getRawY() - downY), maxTop);
                    v.setLayoutParams(params);
                    return true;
                case MotionEvent.ACTION_UP:
                    if (stickToEdge) {
                        params.leftMargin = params.leftMargin + v.getWidth() / 2 < getWidth() / 2
                                ? 0 : Math.max(0, getWidth() - v.getWidth());
                        v.setLayoutParams(params);
                    }
                    if (Math.abs(event.getRawX() - downX) < 10 && Math.abs(event.getRawY() - downY) < 10) {
                        v.performClick();
                    }
                    return true;
                default:
                    return false;
            }
        }

        private int clamp(int value, int max) {
            return Math.max(0, Math.min(max, value));
        }
    }
}

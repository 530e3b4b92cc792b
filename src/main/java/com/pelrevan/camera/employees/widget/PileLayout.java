/*
 * Lays children out in one row, each placed so that it covers the right third of the child before
 * it. Later children are drawn on top. The measured width is the first child's width plus two
 * thirds of each following child's width. The height is the tallest child's height. Padding and
 * margins are not used.
 */
package com.pelrevan.camera.employees.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row of avatars that overlap: each child is placed a third of its width over the one before.
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Example: three 90-pixel avatars give 90 + 60 + 60 = 210. Integer division rounds
            // each two-thirds step down, so 100 gives 66.
            width += i == 0 ? child.getMeasuredWidth() : child.getMeasuredWidth() * 2 / 3;
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            // Each child starts two thirds of the previous child's width further right, so it
            // overlaps one third.
            x += child.getMeasuredWidth() * 2 / 3;
        }
    }
}

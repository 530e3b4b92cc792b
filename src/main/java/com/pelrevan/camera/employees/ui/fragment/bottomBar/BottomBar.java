/*
 * Lays tabs out side by side at equal widths and keeps track of which one is selected. Each click
 * on a tab updates the selection first and then, if a listener is set, tells the
 * OnTabSelectedListener whether the tab was newly selected or selected again.
 */
package com.pelrevan.camera.employees.ui.fragment.bottomBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of BottomBarTab items: a click selects that tab and tells the listener.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * Starts at 0, although no tab shows as selected until setCurrentItem is called.
     */
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The position is the tab's index in mTabs when it is added, and it stays fixed inside the
        // click handler.
        final int position = mTabs.size();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    setCurrentItem(position);
                    return;
                }
                if (mCurrentPosition == position) {
                    mListener.onTabReselected(position);
                    return;
                }
                // Example: the current tab is 0 and tab 2 is clicked. Tab 2 is selected, then
                // onTabSelected(2, 0) and onTabUnselected(0) are called, in that order.
                int pre = mCurrentPosition;
                setCurrentItem(position);
                mListener.onTabSelected(position, pre);
                mListener.onTabUnselected(pre);
            }
        });
        tab.setTabPosition(position);
        // A width of zero with weight 1 splits the bar's width evenly among all tabs.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        addView(tab, params);
        mTabs.add(tab);
        return this;
    }

    public void setCurrentItem(int position) {
        for (int i = 0; i < mTabs.size(); i++) {
            // A position outside the tabs deselects every tab yet is still stored as current.
            mTabs.get(i).setSelected(i == position);
        }
        mCurrentPosition = position;
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    public BottomBarTab getItem(int index) {
        return mTabs.get(index);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}

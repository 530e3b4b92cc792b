// Stand-in for com.androidkun.xtablayout.XTabLayout (XTabLayout library): a row of tabs, handed on to material's TabLayout.
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.pelrevan.camera.R;

public class XTabLayout extends FrameLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        private final TabLayout.Tab mTab;

        private Tab(TabLayout.Tab tab) {
            mTab = tab;
            tab.setTag(this);
        }

        public int getPosition() {
            return mTab.getPosition();
        }

        public CharSequence getText() {
            return mTab.getText();
        }

        public Tab setText(CharSequence text) {
            mTab.setText(text);
            return this;
        }

        public void select() {
            mTab.select();
        }

        public boolean isSelected() {
            return mTab.isSelected();
        }
    }

    private final TabLayout mTabs;
    private TabLayout.OnTabSelectedListener mSelectedListener;

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabs = new TabLayout(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XTabLayout);
        int textColor = a.getColor(R.styleable.XTabLayout_xTabTextColor, 0xFF666666);
        int selectedColor = a.getColor(R.styleable.XTabLayout_xTabSelectedTextColor, 0xFF1E88E5);
        mTabs.setTabTextColors(textColor, selectedColor);
        mTabs.setSelectedTabIndicatorColor(a.getColor(R.styleable.XTabLayout_xTabIndicatorColor, selectedColor));
        mTabs.setTabMode(a.getInt(R.styleable.XTabLayout_xTabMode, TabLayout.MODE_FIXED));
        a.recycle();
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Tabs declared in the layout (material TabItem children) are added as tabs. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof TabItem) {
            mTabs.addTab(mTabs.newTab().setText(((TabItem) child).text));
        } else {
            super.addView(child, index, params);
        }
    }

    private static Tab wrap(TabLayout.Tab tab) {
        if (tab == null) {
            return null;
        }
        return tab.getTag() instanceof Tab ? (Tab) tab.getTag() : new Tab(tab);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        mTabs.setupWithViewPager(viewPager);
    }

    public void setOnTabSelectedListener(final OnTabSelectedListener listener) {
        if (mSelectedListener != null) {
            mTabs.removeOnTabSelectedListener(mSelectedListener);
            mSelectedListener = null;
        }
        if (listener == null) {
            return;
        }
        mSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                listener.onTabSelected(wrap(tab));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                listener.onTabUnselected(wrap(tab));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                listener.onTabReselected(wrap(tab));
            }
        };
        mTabs.addOnTabSelectedListener(mSelectedListener);
    }

    public int getSelectedTabPosition() {
        return mTabs.getSelectedTabPosition();
    }

    public int getTabCount() {
        return mTabs.getTabCount();
    }

    public Tab getTabAt(int index) {
        return wrap(mTabs.getTabAt(index));
    }

    public Tab newTab() {
        return new Tab(mTabs.newTab());
    }

    public void addTab(Tab tab) {
        mTabs.addTab(tab.mTab);
    }

    public void removeAllTabs() {
        mTabs.removeAllTabs();
    }
}

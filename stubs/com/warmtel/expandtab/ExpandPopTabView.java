// Stand-in for com.warmtel.expandtab.ExpandPopTabView (expandtab library): a row of filter tabs, each opening its own panel below the row.
package com.warmtel.expandtab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ExpandPopTabView extends LinearLayout {

    public interface OnToggleButtonListener {
        void onToggleButton();
    }

    private final List<TextView> mTabs = new ArrayList<>();
    private final List<View> mPanels = new ArrayList<>();
    private PopupWindow mPopup;
    private int mOpenIndex = -1;
    private OnToggleButtonListener mToggleListener;

    public ExpandPopTabView(Context context) {
        this(context, null);
    }

    public ExpandPopTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setToggleButtonListener(OnToggleButtonListener listener) {
        mToggleListener = listener;
    }

    public void addItemToExpandTab(String text, View panel) {
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(0xFF333333);
        final int index = mTabs.size();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(index);
            }
        });
        mTabs.add(tab);
        mPanels.add(panel);
        addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private void toggle(int index) {
        boolean open = mOpenIndex != index;
        closePanel();
        if (open) {
            View panel = mPanels.get(index);
            if (panel.getParent() instanceof ViewGroup) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            mPopup = new PopupWindow(panel, ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (getResources().getDisplayMetrics().heightPixels * 0.5f), true);
            mPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            mPopup.setOutsideTouchable(true);
            mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mOpenIndex = -1;
                }
            });
            mPopup.showAsDropDown(this);
            mOpenIndex = index;
            mTabs.get(index).setTextColor(0xFF1E88E5);
        }
        if (mToggleListener != null) {
            mToggleListener.onToggleButton();
        }
    }

    private void closePanel() {
        for (TextView tab : mTabs) {
            tab.setTextColor(0xFF333333);
        }
        if (mPopup != null) {
            mPopup.dismiss();
            mPopup = null;
        }
        mOpenIndex = -1;
    }

    /** A panel reports its pick: its tab shows the picked text and the panel closes. */
    void onPicked(View panel, String showText) {
        int index = mPanels.indexOf(panel);
        if (index >= 0) {
            mTabs.get(index).setText(showText);
        }
        closePanel();
    }

    @Override
    public void removeAllViews() {
        closePanel();
        mTabs.clear();
        mPanels.clear();
        super.removeAllViews();
    }
}

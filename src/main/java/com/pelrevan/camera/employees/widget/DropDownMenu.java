/*
 * Stacks a row of equal-width tab labels above a FrameLayout. That frame holds, bottom to top, the
 * content view, a dimming mask, and a frame of panels, one per tab. currentTabPosition is the only
 * state. switchMenu and closeMenu change it and the visibility of the mask and panels.
 * setDropDownMenu must run before any tab exists. It rebuilds tabs, mask and panels each time.
 */
package com.pelrevan.camera.employees.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of filter tabs over a content view. Tapping a tab opens its panel over the dimmed
 * content; tapping it again (or, when allowed, the dimmed area) closes it.
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabMenuView;
    /**
     * Later children draw over earlier ones, so the mask covers the content and the panels cover
     * the mask.
     */
    private final FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * -1 means no panel is open. closeMenu and setTabText do nothing in that state.
     */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        // These two children are added before XML children are inflated. onFinishInflate relies on
        // them being at indices 0 and 1.
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The layout's own children are the content until {@link #setDropDownMenu} gives one. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Moves every child inflated from XML into the container as the content.
        while (getChildCount() > 2) {
            View child = getChildAt(2);
            removeViewAt(2);
            containerView.addView(child);
        }
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        setDropDownMenu(tabTexts, popupViews, contentView, true);
    }

    /** maskClosable false keeps a panel open when the dimmed area is tapped. */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView, boolean maskClosable) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("every tab needs one panel");
        }
        // Clears old tabs so a second call does not append to them.
        tabMenuView.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            final TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(Color.parseColor("#333333"));
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is looked up at click time, so it matches the panel at the same
                    // index in popupMenuViews.
                    switchMenu(tabMenuView.indexOfChild(tab));
                }
            });
            // Width 0 with weight 1 splits the row evenly among the tabs.
            tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Also drops the XML-inflated content moved there by onFinishInflate.
        containerView.removeAllViews();
        containerView.addView(contentView, 0);
        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88888888);
        maskView.setVisibility(GONE);
        // When maskClosable is false, no click listener is set on the mask.
        if (maskClosable) {
            maskView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeMenu();
                }
            });
        }
        containerView.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        for (View popup : popupViews) {
            // All panels start hidden; switchMenu shows one at a time.
            popup.setVisibility(GONE);
            popupMenuViews.addView(popup, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void switchMenu(int position) {
        // Tapping the tab that is already open closes it.
        if (position == currentTabPosition) {
            closeMenu();
            return;
        }
        // Only the panel at position is made visible; every other panel is hidden.
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = position;
    }

    /** The open tab's text, e.g. the choice made in its panel. */
    public void setTabText(String text) {
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    public void closeMenu() {
        if (currentTabPosition != -1) {
            // The individual panels keep their visibility; the next switchMenu resets them.
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }
}

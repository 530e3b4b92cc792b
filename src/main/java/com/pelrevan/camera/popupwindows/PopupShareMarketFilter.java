/*
 * Inflates the market-filter layout as the popup's own content, focusable and sized to its
 * content. The four filter items share one onClick, which dismisses the popup and then maps the
 * tapped item to a filter string for the listener. Traffic, customer and clue map to "1", "2" and
 * "3", and the all item maps to the empty string. No other data is held apart from the listener.
 */
package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pelrevan.camera.R;

/**
 * Drop-down filter of the marketing feed: all, precise traffic, customers ("1", "2") or clues ("3").
 */
public class PopupShareMarketFilter extends PopupWindow implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItem(String filter);
    }

    private OnItemClickListener mOnItemClickListener;

    public PopupShareMarketFilter(Context context) {
        // The fourth argument, true, makes the popup focusable, so it takes input while open and
        // passes it back after closing.
        super(LayoutInflater.from(context).inflate(R.layout.popup_market_filter, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.Tv_filterAll).setOnClickListener(this);
        getContentView().findViewById(R.id.Tv_filterTraffic).setOnClickListener(this);
        getContentView().findViewById(R.id.Tv_filterCustomer).setOnClickListener(this);
        getContentView().findViewById(R.id.Tv_filterClue).setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means the popup closes on any tap, whether or not a listener is
        // attached.
        dismiss();
        if (mOnItemClickListener == null) {
            return;
        }
        int id = v.getId();
        // Each id maps to a fixed string, so a tap on the customer item, for example, gives
        // onItem("2").
        if (id == R.id.Tv_filterTraffic) {
            mOnItemClickListener.onItem("1");
        } else if (id == R.id.Tv_filterCustomer) {
            mOnItemClickListener.onItem("2");
        } else if (id == R.id.Tv_filterClue) {
            mOnItemClickListener.onItem("3");
        } else {
            // The all item is the only other registered view, so it ends up here and passes the
            // empty string.
            mOnItemClickListener.onItem("");
        }
    }
}

/*
 * Inflates a three-item filter as the popup's own content. The popup is focusable, sized to its
 * content, and registered as the click listener of each item. A tap dismisses the popup, then
 * finds the tapped view's index in ITEM_IDS and passes that index and the view's text to the
 * listener.
 */
package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * Drop-down filter of the promotion feed: all, general or exclusive entries (positions 0, 1, 2).
 */
public class PopupShareInformationFilter extends PopupWindow implements View.OnClickListener {

    public interface OnItemClickListener {
        void onItem(int position, String value);
    }

    /**
     * The order of this array sets the reported position: an id's index here is the position that
     * onItem receives.
     */
    private static final int[] ITEM_IDS = {R.id.Tv_filterAll, R.id.Tv_filterGeneral, R.id.Tv_filterExclusive};

    private OnItemClickListener mOnItemClickListener;

    public PopupShareInformationFilter(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_share_information_filter, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // Registers the same listener on each id, so onClick has to work out which item was
        // tapped.
        for (int id : ITEM_IDS) {
            getContentView().findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // The popup closes before the null check, so a tap closes it even when no listener is set.
        dismiss();
        if (mOnItemClickListener == null) {
            return;
        }
        // Matches the tapped id against the array. The view is cast to TextView to read its label,
        // so each id listed must be a TextView.
        for (int i = 0; i < ITEM_IDS.length; i++) {
            if (ITEM_IDS[i] == v.getId()) {
                mOnItemClickListener.onItem(i, ((TextView) v).getText().toString());
            }
        }
    }
}

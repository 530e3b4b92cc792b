/*
 * Inflates a three-item menu as its own content. The popup is sized to that content and is
 * focusable, and all three items go through a single onClick. Each click first dismisses the
 * popup, then calls the callback that matches the tapped item if a listener is set. The caller
 * places the popup with the standard PopupWindow show methods.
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
 * Drop-down of the three ways to add a customer: photograph a card, enter by hand, import from the
 * address book.
 */
public class PopupAddCustomer extends PopupWindow implements View.OnClickListener {

    public interface OnItemClickListener {
        void camera();

        void add();

        void addressBook();
    }

    private OnItemClickListener mOnItemClickListener;

    public PopupAddCustomer(Context context) {
        // The fourth argument, true, makes the popup focusable, so it takes touches and key events
        // while it is open.
        super(LayoutInflater.from(context).inflate(R.layout.popup_addcustomer, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        // This instance is the one click listener for all three items; onClick tells them apart by
        // view id.
        getContentView().findViewById(R.id.Tv_addCamera).setOnClickListener(this);
        getContentView().findViewById(R.id.Tv_addByHand).setOnClickListener(this);
        getContentView().findViewById(R.id.Tv_addAddressBook).setOnClickListener(this);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the null check closes the menu even when no listener has been set.
        dismiss();
        if (mOnItemClickListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.Tv_addCamera) {
            mOnItemClickListener.camera();
        } else if (id == R.id.Tv_addByHand) {
            mOnItemClickListener.add();
        } else {
            mOnItemClickListener.addressBook();
        }
    }
}

package com.wj.editimg.view;

import android.view.View;

/**
 * A tap on a SingleTouchView that did not move it.
 */
public interface OnSingleClickListener {
    void onClick(View v);
}

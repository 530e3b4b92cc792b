package com.pelrevan.camera.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The explanation strip of a data screen: setTip gives its text, show() brings it into view and a
 * tap on it puts it away again.
 */
public class DataTip_Layout extends LinearLayout {
    private final TextView tv_tip;

    public DataTip_Layout(Context context) {
        this(context, null);
    }

    public DataTip_Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tv_tip = new TextView(context);
        addView(tv_tip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
        setOnClickListener(v -> setVisibility(GONE));
    }

    public void setTip(String tip) {
        tv_tip.setText(tip);
    }

    public void show() {
        setVisibility(VISIBLE);
    }
}

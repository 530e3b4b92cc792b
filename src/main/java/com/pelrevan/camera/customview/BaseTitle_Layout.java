/*
 * Builds a horizontal title bar in code from styled attributes. Left to right it holds a back
 * text, a title that takes all spare width, an optional text action and up to two optional icons.
 * Each tappable part gets a listener from click(), which passes a fixed name (back, tvoperation1,
 * operation1, operation2) to whichever OnTitleClickListener is set at tap time. setTitle and
 * setRightTitle change the texts after inflation.
 */
package com.pelrevan.camera.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrevan.camera.R;

/**
 * A screen's title bar: back on the left, the title, and up to three actions on the right (a text
 * "tvoperation1" and two icons "operation1"/"operation2"), set with the app's title_* attributes.
 * A tap reports the part's name to the OnTitleClickListener.
 */
public class BaseTitle_Layout extends LinearLayout {
    private final TextView tv_title;
    private final TextView tv_operation1;
    private OnTitleClickListener onTitleClickListener;

    public interface OnTitleClickListener {
        void OnTitleClick(String type);
    }

    public BaseTitle_Layout(Context context) {
        this(context, null);
    }

    public BaseTitle_Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp converted to pixels for the display on all four sides, e.g. 24 px at density 2.0.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseTitle_Layout);
        String title = a.getString(R.styleable.BaseTitle_Layout_title_text);
        String operationText = a.getString(R.styleable.BaseTitle_Layout_title_tvoperation1);
        Drawable operation1 = a.getDrawable(R.styleable.BaseTitle_Layout_title_operation1);
        Drawable operation2 = a.getDrawable(R.styleable.BaseTitle_Layout_title_operation2);
        // Values are read out before recycle, which returns the TypedArray for reuse. It must not
        // be used afterwards.
        a.recycle();

        // The back text is always present, with no attribute to hide it.
        TextView back = text("返回");
        back.setOnClickListener(click("back"));
        addView(back);
        tv_title = text(title);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Width 0 with weight 1 gives the title all the width the other parts leave, which pushes
        // the actions to the right edge.
        addView(tv_title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tv_operation1 = text(operationText);
        tv_operation1.setOnClickListener(click("tvoperation1"));
        // Hidden when the attribute is missing or empty, so a bar with no text action leaves no
        // space for one.
        tv_operation1.setVisibility(TextUtils.isEmpty(operationText) ? GONE : VISIBLE);
        addView(tv_operation1);
        addIcon(operation1, "operation1");
        addIcon(operation2, "operation2");
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return view;
    }

    private void addIcon(Drawable drawable, String type) {
        // With no drawable no view is added, and that name is never reported.
        if (drawable != null) {
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(drawable);
            icon.setOnClickListener(click(type));
            addView(icon);
        }
    }

    private OnClickListener click(final String type) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after construction still receives
                // taps. With none set, a tap does nothing.
                if (onTitleClickListener != null) {
                    onTitleClickListener.OnTitleClick(type);
                }
            }
        };
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    /** The text action on the right ("tvoperation1"); shown once it has a text. */
    public void setRightTitle(String text) {
        tv_operation1.setText(text);
        // An empty or null text hides the action again.
        tv_operation1.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }
}

// Stand-in for the header/footer base of com.liaoinstan.springview (SpringView library): a spinner and a line of text that follow the pull.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class BaseContainer extends LinearLayout {

    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_WORKING = 2;

    private final ProgressBar mProgress;
    private final TextView mText;

    protected BaseContainer(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        mProgress = new ProgressBar(context);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(mProgress, new LayoutParams(size, size));
        mText = new TextView(context);
        mText.setTextColor(Color.GRAY);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mText.setPadding(padding / 2, 0, 0, 0);
        addView(mText);
        setState(STATE_PULL);
    }

    /** The words for the pull, release and working states. */
    protected abstract String textFor(int state);

    public void setState(int state) {
        mProgress.setVisibility(state == STATE_WORKING ? VISIBLE : GONE);
        mText.setText(textFor(state));
    }
}

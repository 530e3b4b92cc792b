// Stand-in for com.android.sloadingindicatorview.SLoadingIndicatorView (loading indicator library): an endless spinning indicator.
package com.android.sloadingindicatorview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SLoadingIndicatorView extends ProgressBar {

    public SLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public SLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}

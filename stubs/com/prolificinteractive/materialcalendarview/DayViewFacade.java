// Stand-in for material-calendarview's DayViewFacade (com.prolificinteractive.materialcalendarview): what a decorator may set on a day.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
    Drawable background;
    final List<Object> spans = new ArrayList<>();

    DayViewFacade() {
    }

    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }

    /** A text span (e.g. a ForegroundColorSpan) laid over the day's number. */
    public void addSpan(Object span) {
        spans.add(span);
    }
}

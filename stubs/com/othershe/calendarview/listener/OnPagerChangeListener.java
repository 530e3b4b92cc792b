// Stand-in for othershe CalendarView's OnPagerChangeListener (com.othershe.calendarview.listener).
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    /** date is {year, month 1-12} of the month now shown. */
    void onPagerChanged(int[] date);
}

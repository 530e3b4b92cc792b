// Stand-in for NCalendar's OnCalendarScrollingListener (com.necer.listener).
package com.necer.listener;

public interface OnCalendarScrollingListener {
    void onCalendarScrolling(float scrollDistance);
}

// Stand-in for NCalendar's OnCalendarStateChangedListener (com.necer.listener).
package com.necer.listener;

import com.necer.enumeration.CalendarState;

public interface OnCalendarStateChangedListener {
    void onCalendarStateChange(CalendarState calendarState);
}

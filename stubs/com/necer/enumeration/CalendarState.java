// Stand-in for NCalendar's CalendarState (com.necer.enumeration): month or week view.
package com.necer.enumeration;

public enum CalendarState {
    WEEK, MONTH
}

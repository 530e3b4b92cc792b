// Stand-in for othershe CalendarView's DateBean (com.othershe.calendarview.bean): one day of the grid.
package com.othershe.calendarview.bean;

public class DateBean {
    private final int[] solar;

    public DateBean(int year, int month, int day) {
        solar = new int[]{year, month, day};
    }

    /** {year, month 1-12, day}. */
    public int[] getSolar() {
        return solar;
    }
}

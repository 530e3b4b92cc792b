// Stand-in for othershe CalendarView's CalendarUtil (com.othershe.calendarview.utils): today and "y.m[.d]" parsing.
package com.othershe.calendarview.utils;

import java.util.Calendar;

public class CalendarUtil {
    /** {year, month 1-12, day}. */
    public static int[] getCurrentDate() {
        Calendar now = Calendar.getInstance();
        return new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
    }

    /** "2001.1" gives {2001, 1}, "2001.1.5" gives {2001, 1, 5}. */
    public static int[] strToArray(String date) {
        String[] parts = date.split("\\.");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) out[i] = Integer.parseInt(parts[i].trim());
        return out;
    }
}

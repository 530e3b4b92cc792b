// Stand-in for NCalendar's InnerPainter (com.necer.painter): marks the days of a point list.
package com.necer.painter;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InnerPainter implements CalendarPainter {
    private final BaseCalendar calendar;
    private final Set<LocalDate> points = new HashSet<>();

    public InnerPainter(BaseCalendar calendar) {
        this.calendar = calendar;
    }

    /** Dates as "yyyy-M-d" (zero padding optional); they replace the previous list. */
    public void setPointList(List<String> list) {
        points.clear();
        for (String date : list) {
            try {
                points.add(DateTimeFormat.forPattern("yyyy-M-d").parseLocalDate(date));
            } catch (IllegalArgumentException ignored) {
            }
        }
        calendar.refresh();
    }

    @Override
    public boolean hasPoint(LocalDate date) {
        return points.contains(date);
    }
}

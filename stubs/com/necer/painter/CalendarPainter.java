// Stand-in for NCalendar's CalendarPainter (com.necer.painter): what decorates a day cell.
package com.necer.painter;

import org.joda.time.LocalDate;

public interface CalendarPainter {
    /** True if the day gets a point under its number. */
    boolean hasPoint(LocalDate date);
}

// Stand-in for material-calendarview's TitleFormatter (com.prolificinteractive.materialcalendarview.format): the month title.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface TitleFormatter {
    CharSequence format(CalendarDay day);
}

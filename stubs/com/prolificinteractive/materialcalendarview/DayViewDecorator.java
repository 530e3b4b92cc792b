// Stand-in for material-calendarview's DayViewDecorator (com.prolificinteractive.materialcalendarview): picks days and styles them.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}

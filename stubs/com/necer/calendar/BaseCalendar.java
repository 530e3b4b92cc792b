// Stand-in for NCalendar's calendars (com.necer.calendar): a month or week grid with single selection, paging and point marks.
package com.necer.calendar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarScrollingListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

public class BaseCalendar extends LinearLayout {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int MARK_COLOR = 0xFF1E87F0;

    private final LinearLayout grid;
    private final CalendarPainter painter;
    private CalendarState state = CalendarState.MONTH;
    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private boolean weekHold;
    /** First day of the shown month (MONTH) or the shown week's Sunday (WEEK). */
    private LocalDate page;
    private LocalDate selected;
    private OnCalendarChangedListener changedListener;
    private OnCalendarScrollingListener scrollingListener;
    private OnCalendarStateChangedListener stateListener;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK_DAYS) {
            TextView weekDay = new TextView(context);
            weekDay.setGravity(Gravity.CENTER);
            weekDay.setText(name);
            header.addView(weekDay, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        painter = new InnerPainter(this);
        selected = new LocalDate();
        page = selected.withDayOfMonth(1);
        // No change is reported while the view is built, so listeners never receive INITIALIZE
        // here; NCalendar reports the first page with INITIALIZE.
        refresh();
    }

    public CalendarPainter getCalendarPainter() {
        return painter;
    }

    /** Keeps the week view while the list below scrolls; there is no drag here, so it only is kept. */
    public void setWeekHoldEnable(boolean enable) {
        weekHold = enable;
    }

    public void setCheckMode(CheckModel model) {
        checkModel = model;
    }

    public CalendarState getCalendarState() {
        return state;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        changedListener = listener;
    }

    public void setOnCalendarScrollingListener(OnCalendarScrollingListener listener) {
        // Stored but never called here, since nothing drags; NCalendar calls it while the calendar
        // is dragged between month and week.
        scrollingListener = listener;
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        stateListener = listener;
    }

    /** Shows the month (1-12); it is selected only in the checked modes. */
    public void jumpMonth(int year, int month) {
        LocalDate first = new LocalDate(year, month, 1);
        page = state == CalendarState.MONTH ? first : weekStart(first);
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            selected = first;
        }
        changed(first, DateChangeBehavior.API);
    }

    public void toNextPager() {
        page = state == CalendarState.MONTH ? page.plusMonths(1) : page.plusWeeks(1);
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            selected = page;
        }
        changed(page, DateChangeBehavior.PAGE);
    }

    public void toToday() {
        selected = new LocalDate();
        page = state == CalendarState.MONTH ? selected.withDayOfMonth(1) : weekStart(selected);
        changed(selected, DateChangeBehavior.API);
    }

    public void toWeek() {
        if (state == CalendarState.WEEK) return;
        // The switch happens at once and the state listener fires right away; NCalendar animates
        // the fold and reports the new state afterwards.
        state = CalendarState.WEEK;
        LocalDate anchor = selected != null && selected.withDayOfMonth(1).equals(page) ? selected : page;
        page = weekStart(anchor);
        refresh();
        if (stateListener != null) stateListener.onCalendarStateChange(state);
    }

    public void toMonth() {
        if (state == CalendarState.MONTH) return;
        state = CalendarState.MONTH;
        LocalDate anchor = selected != null && !selected.isBefore(page) && selected.isBefore(page.plusWeeks(1)) ? selected : page;
        page = anchor.withDayOfMonth(1);
        refresh();
        if (stateListener != null) stateListener.onCalendarStateChange(state);
    }

    private static LocalDate weekStart(LocalDate date) {
        // Always steps back to Sunday, for example 0 days on a Sunday and 6 on a Saturday;
        // NCalendar starts weeks on Sunday by default but can be set to start on Monday.
        return date.minusDays(date.getDayOfWeek() % DateTimeConstants.DAYS_PER_WEEK);
    }

    /** Reports the shown month and the selection (null if not on this page). */
    private void changed(LocalDate pageDate, DateChangeBehavior behavior) {
        refresh();
        if (changedListener != null) {
            LocalDate shown = selected != null && onPage(selected) ? selected : null;
            changedListener.onCalendarChange(this, pageDate.getYear(), pageDate.getMonthOfYear(), shown, behavior);
        }
    }

    private boolean onPage(LocalDate date) {
        if (state == CalendarState.MONTH) {
            return date.getYear() == page.getYear() && date.getMonthOfYear() == page.getMonthOfYear();
        }
        return !date.isBefore(page) && date.isBefore(page.plusWeeks(1));
    }

    /** Redraws the grid, e.g. after the painter's points change. */
    public void refresh() {
        grid.removeAllViews();
        LocalDate day = weekStart(page);
        int rows = state == CalendarState.MONTH ? 6 : 1;
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < rows; row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int column = 0; column < 7; column++) {
                week.addView(cell(day), new LayoutParams(0, height, 1));
                day = day.plusDays(1);
            }
            grid.addView(week);
        }
    }

    private View cell(final LocalDate day) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        boolean current = state == CalendarState.WEEK || day.getMonthOfYear() == page.getMonthOfYear();
        cell.setText(painter.hasPoint(day) ? day.getDayOfMonth() + "\n•" : String.valueOf(day.getDayOfMonth()));
        cell.setAlpha(current ? 1f : 0.35f);
        if (day.equals(selected)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(MARK_COLOR);
            cell.setBackground(circle);
            cell.setTextColor(0xFFFFFFFF);
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = day;
                if (state == CalendarState.MONTH && !onPage(day)) {
                    page = day.withDayOfMonth(1);
                }
                changed(day, DateChangeBehavior.CLICK);
            }
        });
        return cell;
    }
}

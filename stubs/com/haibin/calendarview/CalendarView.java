// Stand-in for CalendarView (com.haibin.calendarview): a month grid with scheme marks, month paging and day selection.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CalendarView extends LinearLayout {
    public interface OnMonthChangeListener {
        /** month runs 1-12. */
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int DEFAULT_SCHEME_COLOR = 0xFF1E87F0;

    private final LinearLayout header;
    private final LinearLayout grid;
    private final List<Calendar> schemes = new ArrayList<>();
    private OnMonthChangeListener monthListener;
    private OnCalendarSelectListener selectListener;
    private int weekStart = java.util.Calendar.SUNDAY;
    private int year;
    private int month;
    private Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // Here the attributes reach only LinearLayout, while the library's CalendarView also reads
        // its own XML attributes from them, such as colours and the date range.
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        addView(header);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        java.util.Calendar now = java.util.Calendar.getInstance();
        year = now.get(java.util.Calendar.YEAR);
        month = now.get(java.util.Calendar.MONTH) + 1;
        selected = day(year, month, now.get(java.util.Calendar.DAY_OF_MONTH));
        render();
    }

    public void setWeekStarWithMon() {
        weekStart = java.util.Calendar.MONDAY;
        render();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** The listener hears the current selection at once, as not clicked. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null && selected != null) listener.onCalendarSelect(withScheme(selected), false);
    }

    public void scrollToPre() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void scrollToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    /** Marks the day; a later mark on the same day replaces the earlier one. */
    public void addSchemeDate(Calendar calendar) {
        for (int i = schemes.size() - 1; i >= 0; i--) {
            if (schemes.get(i).sameDay(calendar)) schemes.remove(i);
        }
        schemes.add(calendar);
        render();
    }

    private void showMonth(int newYear, int newMonth) {
        year = newYear;
        month = newMonth;
        render();
        if (monthListener != null) monthListener.onMonthChange(year, month);
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(dayOfMonth);
        return calendar;
    }

    private Calendar withScheme(Calendar day) {
        for (Calendar scheme : schemes) {
            if (scheme.sameDay(day)) return scheme;
        }
        return day;
    }

    private void render() {
        header.removeAllViews();
        for (int i = 0; i < 7; i++) {
            TextView weekDay = new TextView(getContext());
            weekDay.setGravity(Gravity.CENTER);
            weekDay.setText(WEEK_DAYS[(weekStart - 1 + i) % 7]);
            header.addView(weekDay, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        grid.removeAllViews();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int offset = (calendar.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        int days = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int height = (int) (44 * getResources().getDisplayMetrics().density);
        for (int row = 0; row * 7 - offset < days; row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int column = 0; column < 7; column++) {
                int dayOfMonth = row * 7 + column - offset + 1;
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                if (dayOfMonth >= 1 && dayOfMonth <= days) {
                    bindDay(cell, withScheme(day(year, month, dayOfMonth)));
                }
                week.addView(cell, new LayoutParams(0, height, 1));
            }
            grid.addView(week);
        }
    }

    private void bindDay(TextView cell, final Calendar day) {
        cell.setText(String.valueOf(day.getDay()));
        if (day.isCurrentDay()) cell.setTypeface(Typeface.DEFAULT_BOLD);
        boolean isSelected = selected != null && selected.sameDay(day);
        if (day.hasScheme() || isSelected) {
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            if (isSelected) {
                mark.setStroke(3, DEFAULT_SCHEME_COLOR);
            }
            if (day.hasScheme()) {
                mark.setColor((day.getSchemeColor() >>> 24) != 0 ? day.getSchemeColor() : DEFAULT_SCHEME_COLOR);
                cell.setTextColor(0xFFFFFFFF);
            }
            cell.setBackground(mark);
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = day;
                render();
                // This stub keeps no minimum or maximum date, so onCalendarOutOfRange is never
                // called, while the library checks its range first and calls onCalendarOutOfRange
                // for a day outside it.
                if (selectListener != null) selectListener.onCalendarSelect(day, true);
            }
        });
    }
}

// Stand-in for material-calendarview 2.x's MaterialCalendarView (com.prolificinteractive.materialcalendarview): a month grid with a title bar, decorators and single selection.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Moves between months only through the arrows or method calls and rebuilds the grid at once,
 * whereas the library's pager also lets the user swipe between months.
 */
public class MaterialCalendarView extends LinearLayout {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout topBar;
    private final TextView title;
    private final LinearLayout grid;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private TitleFormatter titleFormatter;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;
    private int selectionColor = Color.GRAY;
    private int tileHeight;
    private int year;
    private int month;
    private CalendarDay selected;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeight = (int) (44 * getResources().getDisplayMetrics().density);
        topBar = new LinearLayout(context);
        TextView previous = arrow("‹");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToPrevious();
            }
        });
        TextView next = arrow("›");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNext();
            }
        });
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        topBar.addView(previous);
        topBar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(next);
        addView(topBar);
        LinearLayout header = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView weekDay = new TextView(context);
            weekDay.setGravity(Gravity.CENTER);
            // The header always shows these fixed Chinese day names whatever the locale, whereas
            // the library by default takes short weekday names from the locale.
            weekDay.setText(WEEK_DAYS[(firstDayOfWeek() - 1 + i) % 7]);
            header.addView(weekDay, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        CalendarDay today = CalendarDay.today();
        year = today.getYear();
        month = today.getMonth();
        render();
    }

    private TextView arrow(String text) {
        TextView arrow = new TextView(getContext());
        arrow.setText(text);
        arrow.setTextSize(22);
        arrow.setPadding(32, 8, 32, 8);
        return arrow;
    }

    private static int firstDayOfWeek() {
        return Calendar.getInstance().getFirstDayOfWeek();
    }

    public void setTileHeight(int height) {
        tileHeight = height;
        render();
    }

    public void setTitleFormatter(TitleFormatter formatter) {
        titleFormatter = formatter;
        render();
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    public void setTopbarVisible(boolean visible) {
        topBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public void addDecorators(DayViewDecorator... more) {
        for (DayViewDecorator decorator : more) decorators.add(decorator);
        render();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    /** Shows the month holding the given day. */
    public void setCurrentDate(CalendarDay day) {
        if (day != null) showMonth(day.getYear(), day.getMonth());
    }

    public CalendarDay getSelectedDate() {
        return selected;
    }

    public void goToPrevious() {
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    public void goToNext() {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    private void showMonth(int newYear, int newMonth) {
        Calendar check = Calendar.getInstance();
        check.clear();
        check.set(newYear, newMonth - 1, 1);
        newYear = check.get(Calendar.YEAR);
        newMonth = check.get(Calendar.MONTH) + 1;
        boolean changed = newYear != year || newMonth != month;
        year = newYear;
        month = newMonth;
        render();
        if (changed && monthListener != null) {
            monthListener.onMonthChanged(this, CalendarDay.from(year, month, 1));
        }
    }

    private void render() {
        CalendarDay first = CalendarDay.from(year, month, 1);
        title.setText(titleFormatter != null ? titleFormatter.format(first) : year + "年" + month + "月");
        grid.removeAllViews();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int offset = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek() + 7) % 7;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(getContext());
            for (int column = 0; column < 7; column++) {
                int dayOfMonth = row * 7 + column - offset + 1;
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                if (dayOfMonth >= 1 && dayOfMonth <= days) {
                    bindDay(cell, CalendarDay.from(year, month, dayOfMonth));
                }
                week.addView(cell, new LayoutParams(0, tileHeight, 1));
            }
            grid.addView(week);
        }
    }

    private void bindDay(TextView cell, final CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade);
        }
        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        // A decorator background here takes the place of the selection circle, so a selected
        // decorated day shows no circle, whereas the library draws its selection indicator over
        // the decorator background.
        if (facade.background != null) {
            cell.setBackground(facade.background);
        } else if (day.equals(selected)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(selectionColor);
            cell.setBackground(circle);
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = day;
                render();
                if (dateListener != null) dateListener.onDateSelected(MaterialCalendarView.this, day, true);
            }
        });
    }
}

// Stand-in for othershe CalendarView's MonthView (com.othershe.calendarview.weiget): one month's grid of days.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;

import java.util.Calendar;

/**
 * Builds one month as a weekday header and six rows of seven day cells showing only the Gregorian
 * day number, whereas the othershe library's month view can also draw lunar dates, solar terms and
 * holidays, which this stub never does.
 */
public class MonthView extends LinearLayout {
    /** Page look for every MonthView: 1 leaves the other months' days blank, 0 shows them greyed. */
    public static int CALENDAR_TYP = 0;

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public MonthView(Context context, final CalendarView owner, int year, int month) {
        super(context);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK_DAYS) {
            TextView weekDay = new TextView(context);
            weekDay.setGravity(Gravity.CENTER);
            weekDay.setText(name);
            header.addView(weekDay, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.add(Calendar.DAY_OF_MONTH, 1 - calendar.get(Calendar.DAY_OF_WEEK));
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                final DateBean date = new DateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH));
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                boolean inMonth = date.getSolar()[1] == month;
                if (inMonth || CALENDAR_TYP != 1) {
                    cell.setText(String.valueOf(date.getSolar()[2]));
                    boolean enabled = inMonth && owner.isEnabled(date.getSolar());
                    cell.setAlpha(enabled ? 1f : 0.35f);
                    if (inMonth && owner.isChosen(date.getSolar())) {
                        GradientDrawable circle = new GradientDrawable();
                        circle.setShape(GradientDrawable.OVAL);
                        circle.setColor(0xFF1E87F0);
                        cell.setBackground(circle);
                        cell.setTextColor(0xFFFFFFFF);
                    }
                    if (enabled) {
                        cell.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                owner.choose(v, date);
                            }
                        });
                    }
                }
                week.addView(cell, new LayoutParams(0, height, 1));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            addView(week);
        }
    }
}

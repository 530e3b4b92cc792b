// Stand-in for othershe CalendarView (com.othershe.calendarview.weiget), with the app's own members currentPosition, initPosition and getCurrentData1: a pager of months with single choice.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

public class CalendarView extends ViewPager {
    /** Page shown now, and the page init() opened on. */
    public int currentPosition;
    public int initPosition;

    private int[] start = {1900, 1};
    private int[] end = {2049, 12};
    private int[] disableStart;
    private int[] disableEnd;
    private int[] initDate = CalendarUtil.getCurrentDate();
    private int[] singleDate;
    private OnPagerChangeListener pagerListener;
    private OnSingleChooseListener chooseListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                if (pagerListener != null) pagerListener.onPagerChanged(monthOf(position));
            }
        });
    }

    public CalendarView setStartEndDate(String startDate, String endDate) {
        start = CalendarUtil.strToArray(startDate);
        end = CalendarUtil.strToArray(endDate);
        return this;
    }

    /** Days outside this range can't be chosen. */
    public CalendarView setDisableStartEndDate(String startDate, String endDate) {
        disableStart = CalendarUtil.strToArray(startDate);
        disableEnd = CalendarUtil.strToArray(endDate);
        return this;
    }

    public CalendarView setInitDate(String date) {
        initDate = CalendarUtil.strToArray(date);
        return this;
    }

    public CalendarView setSingleDate(String date) {
        singleDate = CalendarUtil.strToArray(date);
        return this;
    }

    public void init() {
        int count = (end[0] - start[0]) * 12 + end[1] - start[1] + 1;
        initPosition = Math.max(0, Math.min(count - 1, (initDate[0] - start[0]) * 12 + initDate[1] - start[1]));
        currentPosition = initPosition;
        setAdapter(new Months(count));
        setCurrentItem(initPosition, false);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        chooseListener = listener;
    }

    public void lastMonth() {
        setCurrentItem(currentPosition - 1, false);
    }

    public void nextMonth() {
        setCurrentItem(currentPosition + 1, false);
    }

    /** The month now shown, as "year.month". */
    public String getCurrentData1() {
        int[] month = monthOf(currentPosition);
        return month[0] + "." + month[1];
    }

    private int[] monthOf(int position) {
        int index = start[0] * 12 + start[1] - 1 + position;
        return new int[]{index / 12, index % 12 + 1};
    }

    boolean isEnabled(int[] date) {
        long key = key(date);
        return (disableStart == null || key >= key(disableStart)) && (disableEnd == null || key <= key(disableEnd));
    }

    boolean isChosen(int[] date) {
        return singleDate != null && key(singleDate) == key(date);
    }

    void choose(View view, DateBean date) {
        singleDate = date.getSolar();
        getAdapter().notifyDataSetChanged();
        if (chooseListener != null) chooseListener.onSingleChoose(view, date);
    }

    private static long key(int[] date) {
        return date[0] * 10000L + (date.length > 1 ? date[1] : 1) * 100 + (date.length > 2 ? date[2] : 1);
    }

    private class Months extends PagerAdapter {
        private final int count;

        Months(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int[] month = monthOf(position);
            MonthView view = new MonthView(getContext(), CalendarView.this, month[0], month[1]);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}

/*
 * Two-step date range dialog on dialog_select_start_end_time. A DatePicker first sets the start,
 * then the end. The sure button in the start step stores the pick and switches to the end step
 * without closing. In the end step it checks the order against the start, using yyyyMMdd integer
 * keys, before sending both dates as formatted strings to the listener. Preset days from the
 * setters seed the picker; otherwise it shows today.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrevan.camera.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date range in two steps, start then end; the range comes back as yyyy-MM-dd strings.
 * The end must come after the start, or may equal it when setCanSelectSameDay(true).
 */
public class SelectStartEndTimeDialog extends Dialog implements View.OnClickListener {

    private CalendarDay mStartDay;
    private CalendarDay mEndDay;
    private boolean mCanSelectSameDay;
    /**
     * True means the sure button stores the start date; false means it stores the end.
     */
    private boolean mSelectingStart = true;
    private OnTimeSelectListener mOnTimeSelectListener;
    /**
     * Null until onCreate, which runs on the first show().
     */
    private DatePicker mDatePicker;
    private TextView mTvTitle;

    public SelectStartEndTimeDialog(Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_start_end_time);
        mTvTitle = findViewById(R.id.Tv_title);
        mDatePicker = findViewById(R.id.DatePicker);
        findViewById(R.id.Tv_cancel).setOnClickListener(this);
        findViewById(R.id.Tv_sure).setOnClickListener(this);
        // Applies the current step now that the views exist. Earlier showStep calls from
        // showStart/showEnd returned early while the picker was null.
        showStep();
    }

    public void setCanSelectSameDay(boolean canSelectSameDay) {
        mCanSelectSameDay = canSelectSameDay;
    }

    public void setStartCalendarDay(CalendarDay startDay) {
        mStartDay = startDay;
    }

    public void setEndCalendarDay(CalendarDay endDay) {
        mEndDay = endDay;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        mOnTimeSelectListener = onTimeSelectListener;
    }

    public void showStart() {
        mSelectingStart = true;
        showStep();
        // The step is set before show(), so the first onCreate already renders it.
        show();
    }

    public void showEnd() {
        mSelectingStart = false;
        showStep();
        show();
    }

    private void showStep() {
        // Before onCreate there are no views; the step is applied later from onCreate.
        if (mDatePicker == null) return;
        // The title text depends on the step.
        mTvTitle.setText(mSelectingStart ? "选择开始时间" : "选择结束时间");
        CalendarDay day = mSelectingStart ? mStartDay : mEndDay;
        if (day == null) day = CalendarDay.today();
        // DatePicker months run 0–11, while CalendarDay months here are 1–12. For month 3 the
        // picker gets 2.
        mDatePicker.updateDate(day.getYear(), day.getMonth() - 1, day.getDay());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Tv_cancel) {
            dismiss();
            return;
        }
        // Adds 1 back to the picker's 0-based month, mirroring showStep.
        CalendarDay picked = CalendarDay.from(mDatePicker.getYear(), mDatePicker.getMonth() + 1, mDatePicker.getDayOfMonth());
        if (mSelectingStart) {
            mStartDay = picked;
            mSelectingStart = false;
            // The dialog stays open and moves to the end step, seeding the picker with mEndDay or
            // today.
            showStep();
            return;
        }
        // If showEnd was used with no start set, the pick becomes the start as well. compare is
        // then 0, which is rejected unless same-day ranges are allowed.
        if (mStartDay == null) mStartDay = picked;
        int compare = toKey(picked) - toKey(mStartDay);
        // Negative means the end is before the start. Zero is accepted only when mCanSelectSameDay
        // is true.
        if (compare < 0 || (compare == 0 && !mCanSelectSameDay)) {
            Toast.makeText(getContext(), "结束时间需晚于开始时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // No dismiss() follows, so the dialog stays open unless the listener closes it.
        mEndDay = picked;
        if (mOnTimeSelectListener != null) {
            mOnTimeSelectListener.time(format(mStartDay), format(mEndDay));
        }
    }

    private static int toKey(CalendarDay day) {
        // Keeps date order because day and month each stay under 100. In one year, month 3 day 31
        // gives ...0331 and month 4 day 1 gives ...0401, a difference of 70.
        return day.getYear() * 10000 + day.getMonth() * 100 + day.getDay();
    }

    private static String format(CalendarDay day) {
        // Zero-pads to yyyy-MM-dd using the same 1-based month as CalendarDay, so month 3 day 5
        // becomes "-03-05".
        return String.format(Locale.getDefault(), "%04d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
    }

    /**
     * Both arguments are yyyy-MM-dd strings, and start is never after end.
     */
    public interface OnTimeSelectListener {
        void time(String start, String end);
    }
}

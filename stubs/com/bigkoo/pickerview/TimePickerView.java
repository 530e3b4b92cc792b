// Stand-in for com.bigkoo.pickerview.TimePickerView 3.x (Android-PickerView library): picks a date and time on year/month/day/hour/minute/second wheels.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String title = "";
        private int contentSize;
        private int gravity = Gravity.BOTTOM;
        private int backgroundColor = 0x80000000;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels are always drawn beside the centre line here. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** The wheels draw the platform's own divider. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** The picker always shows in a window of its own. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        /** The colour of the mask around the panel. */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundColor = backgroundId;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener mListener;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final Calendar mShown = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        super(builder.context, builder.title, builder.gravity, builder.backgroundColor);
        mListener = builder.listener;
        mStart = builder.startDate;
        mEnd = builder.endDate;
        // Only the year wheel is bounded by the range here. The library also narrows the month and
        // day wheels in the range's first and last years, while this stub instead clamps the
        // picked date in onConfirm.
        int[] min = {mStart != null ? mStart.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {mEnd != null ? mEnd.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (builder.type[i]) {
                NumberPicker wheel = addWheel(builder.labels[i], builder.contentSize);
                wheel.setMinValue(min[i]);
                wheel.setMaxValue(Math.max(min[i], max[i]));
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        updateDays();
                    }
                });
                mWheels[i] = wheel;
            }
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        mShown.setTimeInMillis(clamp(date).getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null) {
                int value = mShown.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                mWheels[i].setValue(value);
            }
        }
        updateDays();
    }

    /** The day wheel stops at the last day of the chosen month. */
    private void updateDays() {
        if (mWheels[2] == null) {
            return;
        }
        Calendar month = selected(false);
        month.set(Calendar.DAY_OF_MONTH, 1);
        mWheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar selected(boolean withDay) {
        Calendar calendar = (Calendar) mShown.clone();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (mWheels[i] != null && (withDay || i != 2)) {
                int value = mWheels[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                calendar.set(FIELDS[i], value);
            }
        }
        if (withDay && mWheels[2] == null) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(mShown.get(Calendar.DAY_OF_MONTH), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return calendar;
    }

    /** The range bounds the day (year, month and day); a time of day inside it is kept as picked. */
    private Calendar clamp(Calendar date) {
        if (mStart != null && day(date) < day(mStart)) {
            return mStart;
        }
        if (mEnd != null && day(date) > day(mEnd)) {
            return mEnd;
        }
        return date;
    }

    private static int day(Calendar date) {
        return date.get(Calendar.YEAR) * 10000 + date.get(Calendar.MONTH) * 100 + date.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onConfirm(View v) {
        if (mListener != null) {
            mListener.onTimeSelect(clamp(selected(true)).getTime(), v);
        }
    }
}

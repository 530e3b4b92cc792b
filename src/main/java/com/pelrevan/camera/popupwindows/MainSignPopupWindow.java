/*
 * Asks the server for the user's sign days once, at construction, and paints them on the calendar
 * as two decorators, one for signed days and one for days not fully signed. The signed decorator
 * is state shared by getSignDate, which replaces it on each refresh, and the tap handler, which
 * reads it to tell the listener whether a day was signed. Until the first response arrives it is
 * null, so every tapped day counts as not signed.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.SignEntity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;

/**
 * Calendar popup of the sign-in cards: picking a day hands it to the SelectDateListener and closes the popup;
 * the days signed (all signs done) and the days not fully signed are marked after getSignDate.
 */
public class MainSignPopupWindow {
    private PopupWindow popupWindow;
    private Context context;
    private MaterialCalendarView mycalendar;
    private SelectDateListener selectDateListener;
    private SignDayDecorator signedDecorator;
    private SignDayDecorator unsignedDecorator;

    /**
     * The teacher's Main_TeachFragment takes the day; the learner's VpLearnningFragment also whether
     * it was signed and can still be signed (today, not signed yet), and whether today is signed.
     */
    public interface SelectDateListener {
        default void select(CalendarDay date) {
        }

        /**
         * The tap handler calls only this form. By default it falls through to select(date), so a
         * listener that overrides only the one-argument form still hears every tap.
         */
        default void select(CalendarDay date, boolean signed, boolean canSign) {
            select(date);
        }

        default void todaySigned(boolean signed) {
        }
    }

    public MainSignPopupWindow(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_main_sign, null);
        mycalendar = contentView.findViewById(R.id.mycalendar);
        mycalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                if (selectDateListener != null) {
                    // For example, tapping today before it is in the signed set gives signed false
                    // and canSign true. Tapping any other day gives canSign false, and tapping a
                    // signed today gives false for both.
                    boolean signed = signedDecorator != null && signedDecorator.shouldDecorate(date);
                    selectDateListener.select(date, signed, !signed && date.equals(CalendarDay.today()));
                }
                // The popup field is assigned further down the constructor, but a tap can only
                // come after construction ends, so it is set by the time this runs.
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // The request goes out before any listener can be set, so todaySigned reaches the caller
        // only if setSelectDateListener runs before the response is handled.
        getSignDate();
    }

    public void setSelectDateListener(SelectDateListener selectDateListener) {
        this.selectDateListener = selectDateListener;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showCenter(View view, Activity activity) {
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Reads the days the user signed on and marks them on the calendar.
     */
    public void getSignDate() {
        EasyHttp.get("/api/common/teacherSignDate").execute(new SimpleCallBack<SignEntity>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(SignEntity signEntity) {
                // With no data, the calendar keeps whatever marks it already had.
                if (signEntity.getData() == null) {
                    return;
                }
                HashSet<CalendarDay> signed = new HashSet<>();
                HashSet<CalendarDay> unsigned = new HashSet<>();
                Calendar calendar = Calendar.getInstance();
                for (SignEntity.DataBean bean : signEntity.getData()) {
                    // Each date is a millisecond time read in the device's default time zone, so
                    // the calendar day it lands on depends on that zone.
                    calendar.setTimeInMillis(bean.getDate());
                    // Calendar.MONTH counts from 0 while this CalendarDay.from takes months from
                    // 1, so a time in March reads 2 here and is passed as 3.
                    CalendarDay day = CalendarDay.from(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
                    // Only a sign value of 1 counts as signed, and every other value goes to the
                    // unsigned set. A day listed once with each value lands in both sets, and taps
                    // on it report signed.
                    if (bean.getSign() == 1) {
                        signed.add(day);
                    } else {
                        unsigned.add(day);
                    }
                }
                // Both decorators are created together, so checking one covers both. Removing the
                // old pair first keeps repeated refreshes from stacking marks.
                if (signedDecorator != null) {
                    mycalendar.removeDecorator(signedDecorator);
                    mycalendar.removeDecorator(unsignedDecorator);
                }
                signedDecorator = new SignDayDecorator(signed, R.drawable.ic_signin_allsign);
                unsignedDecorator = new SignDayDecorator(unsigned, R.drawable.ic_signin_noallsign);
                mycalendar.addDecorator(signedDecorator);
                mycalendar.addDecorator(unsignedDecorator);
                if (selectDateListener != null) {
                    // Today's flag comes only from the signed set, so a day that is not fully
                    // signed reports false.
                    selectDateListener.todaySigned(signed.contains(CalendarDay.today()));
                }
            }
        });
    }

    /**
     * Marks each day of a fixed set with one drawable. The set is copied at construction, so later
     * changes to the caller's collection do not move the marks.
     */
    private class SignDayDecorator implements DayViewDecorator {
        private HashSet<CalendarDay> dates;
        private int background;

        SignDayDecorator(Collection<CalendarDay> dates, int background) {
            this.dates = new HashSet<>(dates);
            this.background = background;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // Sets the day's background to the drawable named by the resource id this decorator
            // was built with.
            view.setBackgroundDrawable(context.getResources().getDrawable(background));
        }
    }
}

/*
 * Builds, once, a full-width drop-down holding a start row, an end row, two calendars, a month
 * label and a confirm button, and exposes each view so the caller can wire up the range picking
 * and the confirmation. Showing anchors it below a view and dims the host Activity's window to
 * half opacity, and the dismiss listener restores full opacity whichever way the popup closes.
 * Nothing here links the calendars to the rows or their text, so the caller owns all of that
 * logic.
 */
package com.pelrevan.camera.popupwindows;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.pelrevan.camera.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Drop-down date range of the attendance list: start and end pickers on two calendars; callers attach handlers through the getters.
 */
public class PopUpWindowAttendanceDate {
    private PopupWindow popupWindow;
    private Activity context;
    private final LayoutInflater layoutInflater;
    /**
     * Kept as the callers give it; every caller passes 4.
     */
    private final int type;
    LinearLayout ll_starttime;
    TextView tv_starttime;
    LinearLayout ll_endtime;
    TextView tv_endtime;
    TextView tv_bg_month;
    MaterialCalendarView start_mycalendar;
    MaterialCalendarView end_mycalendar;
    TextView tv_ensure_date;

    public PopUpWindowAttendanceDate(Context context, int type) {
        // The cast makes any context that is not an Activity fail right at construction, and the
        // window dimming depends on having an Activity.
        this.context = (Activity) context;
        this.type = type;
        layoutInflater = LayoutInflater.from(context);
        popupUpWindowsInit();
    }

    public void PopUpWindowAttendanceDate(View view) {
        // The popup drops down from the view's lower-left corner, and the window is dimmed after
        // it opens.
        popupWindow.showAsDropDown(view);
        setBackgroundAlpha(0.5f);
    }

    private void popupUpWindowsInit() {
        View contentView = layoutInflater.inflate(R.layout.popup_attendance_date, null);
        ll_starttime = contentView.findViewById(R.id.ll_starttime);
        tv_starttime = contentView.findViewById(R.id.tv_starttime);
        ll_endtime = contentView.findViewById(R.id.ll_endtime);
        tv_endtime = contentView.findViewById(R.id.tv_endtime);
        tv_bg_month = contentView.findViewById(R.id.tv_bg_month);
        start_mycalendar = contentView.findViewById(R.id.start_mycalendar);
        end_mycalendar = contentView.findViewById(R.id.end_mycalendar);
        tv_ensure_date = contentView.findViewById(R.id.tv_ensure_date);
        // The width matches the parent and the height wraps the inflated layout.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Restoring alpha here, rather than in a close method, covers outside touches, the back
        // key and dismiss() calls alike.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    private void setBackgroundAlpha(final float alpha) {
        // The attributes object is changed in place and must be written back with setAttributes
        // before the window takes on the new alpha.
        final WindowManager.LayoutParams attributes = context.getWindow().getAttributes();
        attributes.alpha = alpha;
        context.getWindow().setAttributes(attributes);
    }

    public LinearLayout getLl_starttime() {
        return ll_starttime;
    }

    public TextView getTv_starttime() {
        return tv_starttime;
    }

    public LinearLayout getLl_endtime() {
        return ll_endtime;
    }

    public TextView getTv_endtime() {
        return tv_endtime;
    }

    public TextView getTv_bg_month() {
        return tv_bg_month;
    }

    public MaterialCalendarView getStart_mycalendar() {
        return start_mycalendar;
    }

    public MaterialCalendarView getEnd_mycalendar() {
        return end_mycalendar;
    }

    public TextView getTv_ensure_date() {
        return tv_ensure_date;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
}

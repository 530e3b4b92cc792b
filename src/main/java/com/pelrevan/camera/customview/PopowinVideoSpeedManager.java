/*
 * Builds a new popup on each createpopupView call, with one row for each rate in RATES. A tapped
 * row reports its rate through the listener set by SpeedRateListener, then closes the popup. The
 * listener must be set before the tap, or the tap only closes the list.
 */
package com.pelrevan.camera.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrevan.camera.employees.ijkplayer.cover.ControllerCover;
import com.pelrevan.camera.employees.ijkplayer.listener.SpeedRateListener;
import com.pelrevan.camera.ijkplayer.control.RecordingController;

/**
 * The playback speed choice of a recorded lesson (the player of the given controller): a small
 * list of rates shown above the player's speed button; the chosen rate goes to the
 * SpeedRateListener, which sets it on the player.
 */
public class PopowinVideoSpeedManager {
    /**
     * Listed top to bottom in this order; row text comes from the double's string form, such as
     * 1.0X and 0.75X.
     */
    private static final double[] RATES = {0.75, 1.0, 1.25, 1.5, 2.0};
    private final ControllerCover controllerCover;
    private SpeedRateListener speedRateListener;
    private PopupWindow popupWindow;

    public PopowinVideoSpeedManager(Activity activity, RecordingController controller, ControllerCover controllerCover) {
        this.controllerCover = controllerCover;
    }

    /** Shows the rates above the player's speed button (or at the bottom of the screen). */
    public void createpopupView(Activity activity) {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xCC000000);
        for (final double rate : RATES) {
            TextView item = new TextView(activity);
            item.setText(rate + "X");
            item.setTextColor(Color.WHITE);
            item.setGravity(Gravity.CENTER);
            item.setPadding(32, 16, 32, 16);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (speedRateListener != null) {
                        speedRateListener.onToggleSpeed(rate);
                    }
                    // popupWindow is assigned before the popup is shown, so it is set by the time
                    // any row can be tapped.
                    popupWindow.dismiss();
                }
            });
            list.addView(item);
        }
        // Focusable, with a transparent background and outside touch enabled, so a tap outside it
        // or the back key closes it.
        popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        View anchor = controllerCover != null ? controllerCover.getmSpeed() : null;
        // A speed button not attached to a window cannot anchor a popup, so the list falls back to
        // the bottom of the screen.
        if (anchor != null && anchor.getWindowToken() != null) {
            list.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Measured first so its height is known: the y offset lifts the list from below the
            // button by the button's height plus the list's, so the list's bottom meets the
            // button's top.
            popupWindow.showAsDropDown(anchor, 0, -anchor.getHeight() - list.getMeasuredHeight());
        } else {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void SpeedRateListener(SpeedRateListener speedRateListener) {
        this.speedRateListener = speedRateListener;
    }
}

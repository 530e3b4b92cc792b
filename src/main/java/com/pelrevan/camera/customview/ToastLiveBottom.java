package com.pelrevan.camera.customview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A live screen's short message, shown at the bottom of the screen, above the live controls.
 */
public class ToastLiveBottom {

    public static Toast makeText(Context context, Activity activity, String text, int duration) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.setGravity(Gravity.BOTTOM, 0, activity.getResources().getDisplayMetrics().heightPixels / 6);
        return toast;
    }
}

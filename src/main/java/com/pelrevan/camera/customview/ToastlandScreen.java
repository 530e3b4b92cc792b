package com.pelrevan.camera.customview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A live screen's short message, shown in the middle of a landscape screen.
 */
public class ToastlandScreen {

    public static Toast makeText(Context context, Activity activity, String text, int duration) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}

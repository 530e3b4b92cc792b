package com.pelrevan.camera.customview;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * A short message in the middle of the screen.
 */
public class ToastCenter {

    public static Toast makeText(Context context, String text, int duration) {
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}

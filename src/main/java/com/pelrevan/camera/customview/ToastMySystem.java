package com.pelrevan.camera.customview;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * The app's short messages, shown as system toasts.
 */
public class ToastMySystem {

    public static Toast makeText(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /**
     * The activity the message belongs to; the toast is shown with the application's context so
     * it outlives the activity when that finishes at once.
     */
    public static Toast makeText(Context context, Activity activity, String text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}

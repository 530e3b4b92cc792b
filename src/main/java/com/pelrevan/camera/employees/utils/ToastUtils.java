/*
 * Builds toasts that the caller must still show().
 */
package com.pelrevan.camera.employees.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * The learner side's short messages.
 */
public class ToastUtils {

    public static Toast makeText(Context context, String text, int duration) {
        // The toast is built on the application context rather than the one passed in.
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}

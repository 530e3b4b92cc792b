package com.pelrevan.camera.customview;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one message at a time: a new text replaces the one on screen instead of queueing.
 */
public class ToastOnlyOneUtil {
    private static Toast toast;

    public static void showText(Context context, String text) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }
}

package com.pelrevan.camera.employees.utils;

import android.content.Context;

/**
 * The learner side's name for the app's customview.LiveHelper.
 */
public class LiveHelper extends com.pelrevan.camera.customview.LiveHelper {

    public LiveHelper(Context context) {
        super(context);
    }
}

package com.pelrevan.camera.popupwindows;

import android.content.Context;
import android.view.View;

/**
 * Drop-down of the exam-paper state filter: the classify drop-down under the name and show call
 * that its caller uses for the second filter.
 */
public class PopUpWindowClassifyTwo extends PopUpWindowClassifyOne {

    public PopUpWindowClassifyTwo(Context context, int type) {
        super(context, type);
    }

    public void PopUpWindowClassifyTwo(View view) {
        PopUpWindowClassifyOne(view);
    }
}

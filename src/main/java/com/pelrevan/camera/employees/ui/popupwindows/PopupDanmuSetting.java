package com.pelrevan.camera.employees.ui.popupwindows;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * The live room's bullet-comment settings popup.
 */
public class PopupDanmuSetting extends PopupWindow {

    public PopupDanmuSetting(Context context) {
        super(context);
    }
}

// Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup library): a popup placed just below the view given to atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams implLayoutParams(ViewGroup.LayoutParams inflated) {
        FrameLayout.LayoutParams params = super.implLayoutParams(inflated);
        params.gravity = Gravity.TOP | Gravity.START;
        if (popupInfo.atView != null) {
            int[] location = new int[2];
            popupInfo.atView.getLocationInWindow(location);
            params.leftMargin = location[0];
            // Always below the anchor here; XPopup also places it above when there is no room
            // below.
            params.topMargin = location[1] + popupInfo.atView.getHeight();
        }
        return params;
    }
}

// Stand-in for com.lxj.xpopup.core.BottomPopupView (XPopup library): a popup along the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams implLayoutParams(ViewGroup.LayoutParams inflated) {
        FrameLayout.LayoutParams params = super.implLayoutParams(inflated);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        return params;
    }
}

// Stand-in for com.lxj.xpopup.core.CenterPopupView (XPopup library): a popup centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams implLayoutParams(ViewGroup.LayoutParams inflated) {
        // Width is left as inflated here, while the library caps a centre popup's width to part of
        // the screen.
        FrameLayout.LayoutParams params = super.implLayoutParams(inflated);
        params.gravity = Gravity.CENTER;
        return params;
    }
}

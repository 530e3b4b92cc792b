// Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup library): the options an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public View atView;
    public PopupAnimation popupAnimation;
    public boolean hasShadowBg = true;
    public boolean autoFocusEditText;
}

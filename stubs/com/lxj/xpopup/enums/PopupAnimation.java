// Stand-in for com.lxj.xpopup.enums.PopupAnimation (XPopup library): how a popup appears.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}

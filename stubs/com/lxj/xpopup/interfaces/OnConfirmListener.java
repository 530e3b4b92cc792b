// Stand-in for com.lxj.xpopup.interfaces.OnConfirmListener (XPopup library): the confirm button of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}

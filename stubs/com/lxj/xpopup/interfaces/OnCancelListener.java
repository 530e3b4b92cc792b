// Stand-in for com.lxj.xpopup.interfaces.OnCancelListener (XPopup library): the cancel button of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}

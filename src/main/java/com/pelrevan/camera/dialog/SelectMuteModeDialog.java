/*
 * Dialog with the default theme whose content is the root of a freshly inflated
 * DialogMuteModeBinding. The binding is not kept, so its views are reachable only through
 * findViewById.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.pelrevan.camera.databinding.DialogMuteModeBinding;

/**
 * Dialog choosing the radar's silent hours (layout dialog_mute_mode).
 */
public class SelectMuteModeDialog extends Dialog {

    public SelectMuteModeDialog(Context context) {
        super(context);
        setContentView(DialogMuteModeBinding.inflate(LayoutInflater.from(context)).getRoot());
    }
}

/*
 * Settings dialogs of the learner side, built on the app's ConfirmAlertDialog.
 */
package com.pelrevan.camera.employees.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.pelrevan.camera.customview.ConfirmAlertDialog;
import com.pelrevan.camera.employees.utils.DataCleanManager;

/**
 * The learner side's settings dialogs.
 */
public class AlertDialogManager {

    /** Asks before emptying the app's cache; once emptied, cacheSize shows the new size. */
    public static void showClearCacheIOSDiaglog(final TextView cacheSize, final Context context) {
        // The negative button has no listener, so it only dismisses.
        new ConfirmAlertDialog(context).builder()
                .setMsg("确定要清除缓存?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cache is cleared before it is measured, so the label shows the size
                        // after clearing.
                        DataCleanManager.clearAllCache(context);
                        // If measuring throws, the old text stays in the label.
                        try {
                            cacheSize.setText(DataCleanManager.getTotalCacheSize(context));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).show();
    }
}

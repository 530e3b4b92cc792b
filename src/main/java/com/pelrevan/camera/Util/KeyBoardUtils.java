/*
 * Three ways to close the soft keyboard through InputMethodManager, differing only in which window
 * token they hide from: a given EditText's, the Activity's focused view's, or a throwaway View's.
 */
package com.pelrevan.camera.Util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

    /**
     * @param et
     * @param context 关闭键盘事件
     */
    public static void closeKeybord(EditText et, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);

    }

    public static void hideKeyboardAndEmoji(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // With no focused view, nothing is hidden.
        if (focus == null) {
            return;
        }
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        manager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 强制隐藏输入法键盘
     *
     * @param context 上下文
     */
    public static void hideSoftInput(Activity context) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im == null) {
            return;
        }
        View view = context.getCurrentFocus();
        if (view == null) {
            // A fresh View is never attached to a window, so its token is null; using it still
            // keeps the call from failing when nothing has focus.
            view = new View(context);
        }
        im.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}

/*
 * Places the content window above an anchor view, centered on the anchor minus a left shift that
 * grows when isSelf is true. It is raised by half the anchor's height plus a fixed gap.
 */
package com.pelrevan.camera.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelrevan.camera.R;
import com.pelrevan.camera.employees.utils.PUtil;

import io.reactivex.annotations.NonNull;

public class CopyTextDialog extends Dialog {
    public CopyTextDialog(@NonNull Context context, View contentView, View anchorVIew, boolean isSelf) {
        super(context, R.style.ConversationDialog);
        setContentView(contentView);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NoAnimationConversationDialog);
        final WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.LEFT;//有这句可以这里设置window位置，或者onWindowFocusChanged里也可以.
        Rect r = new Rect();
        anchorVIew.getGlobalVisibleRect(r);
        Log.i("Lin", "r.left: " + r.left);
        Log.i("Lin", "r.right: " + r.right);
        //复制的popupWindowui图恰好指到view中间的偏移量
        int a = 66;
        // The shift is 66 before conversion, or 99 with isSelf, e.g. an anchor from 100 to 300
        // gives x = 200 - dip2px(99) when isSelf.
        if (isSelf) {
            a = 99;
        }
        params.x = r.left + (r.right - r.left) / 2 - PUtil.dip2px(context, a);
        // Same vertical rule as the notice and voice dialogs.
        params.y = r.top - (r.bottom - r.top) / 2 - PUtil.dip2px(context, 78);//view上面的间距
        window.setAttributes(params);
    }
}

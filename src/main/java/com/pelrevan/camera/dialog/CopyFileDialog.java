/*
 * Shows the caller's content view in a small window placed just above an anchor view. With
 * top-left gravity, lp.x and lp.y act as screen offsets, and they are computed from the anchor's
 * global visible rectangle. The constructor does everything, so the window is already placed when
 * show is called.
 */
package com.pelrevan.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelrevan.camera.R;
import com.pelrevan.camera.Util.PUtil;

import io.reactivex.annotations.NonNull;

public class CopyFileDialog extends Dialog{

    public CopyFileDialog(@NonNull Context context, View contentView, View rootView, boolean bool) {
        super(context, R.style.ConversationDialog);
        setContentView(contentView);

        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.NoAnimationConversationDialog);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.LEFT;

        Rect r = new Rect();
        rootView.getGlobalVisibleRect(r);
        Log.i("Lin","r.left: "+r.left);
        Log.i("Lin","r.right: "+r.right);

        // 弹框水平对准依附布局的中心，显示在其上方
        lp.x = r.left + (r.right - r.left) / 2 - PUtil.dip2px(context,33);
        // With an anchor top of 500 and 204 for the 102 offset, the window starts at y = 296,
        // fully above the anchor.
        lp.y = r.top  - PUtil.dip2px(context,102);

        dialogWindow.setAttributes(lp);

    }
}

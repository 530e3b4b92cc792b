/*
 * Shows the caller's content view in a small window above an anchor view, using top-left gravity
 * so lp.x and lp.y act as screen offsets from the anchor's global visible rectangle. The bool
 * argument picks how far left of the anchor's centre the window begins, which lets content of two
 * different widths stay centred.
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

public class CopyPicDialog extends Dialog{

    public CopyPicDialog(@NonNull Context context, View contentView, View rootView, boolean bool) {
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

        int xx = 0;
        // true uses the 66 offset instead of 33. For an anchor centred at 200, offsets of 132 and
        // 66 put the left edge at 68 and 134 respectively.
        if(bool) {
            xx = PUtil.dip2px(context,66);
        }else{
            xx = PUtil.dip2px(context,33);
        }
        lp.x = r.left + (r.right - r.left) / 2 - xx;
        // The vertical position ignores the anchor's height: the window always starts a fixed 102
        // offset above the anchor's top edge.
        lp.y = r.top  - PUtil.dip2px(context,102);

        dialogWindow.setAttributes(lp);

    }
}

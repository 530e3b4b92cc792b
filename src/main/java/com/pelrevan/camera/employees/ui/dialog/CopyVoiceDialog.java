/*
 * Anchors its content window above a given view. x is the anchor's horizontal center minus
 * dip2px(33), and y is the anchor's top minus half its height minus dip2px(78).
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

public class CopyVoiceDialog extends Dialog {
    public CopyVoiceDialog(@NonNull Context context, View view, View v, boolean isSelf) {
        super(context, R.style.ConversationDialog);
        setContentView(view);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NoAnimationConversationDialog);
        final WindowManager.LayoutParams params = window.getAttributes();
        // TOP|LEFT gravity turns x and y into offsets from the top-left corner, matching the
        // global coordinates read from the anchor.
        params.gravity = Gravity.TOP | Gravity.LEFT;//有这句可以这里设置window位置，或者onWindowFocusChanged里也可以.
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        Log.i("Lin", "r.left: " + r.left);
        Log.i("Lin", "r.right: " + r.right);
        //33是复制的popupWindowui图恰好指到view中间的偏移量
        params.x = r.left + (r.right - r.left) / 2 - PUtil.dip2px(context, 33);
        // Example: anchor top 800 and bottom 900 give y = 800 - 50 - dip2px(78).
        params.y = r.top - (r.bottom - r.top) / 2 - PUtil.dip2px(context, 78);//view上面的间距
        window.setAttributes(params);

    }
}

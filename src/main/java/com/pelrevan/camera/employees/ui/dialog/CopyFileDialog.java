/*
 * Places its content window just above an anchor view, shifted left from the anchor's horizontal
 * center, using absolute window coordinates taken from the anchor's visible rectangle.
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

public class CopyFileDialog extends Dialog {
    public CopyFileDialog(@NonNull Context context, View view, View v, boolean isSelf) {
        super(context, R.style.ConversationDialog);
        setContentView(view);
        Window window = getWindow();
        window.setWindowAnimations(R.style.NoAnimationConversationDialog);
        final WindowManager.LayoutParams params = window.getAttributes();
        // With TOP|LEFT gravity, x and y below are pixel offsets from the top-left corner rather
        // than from the center.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        Log.i("Lin", "r.left: " + r.left);
        Log.i("Lin", "r.right: " + r.right);
        //33是复制的popupWindowui图恰好指到view中间的偏移量
        params.x = r.left + (r.right - r.left) / 2 - PUtil.dip2px(context, 33);
        // The vertical position depends only on the anchor's top edge, not on its height.
        params.y = r.top - PUtil.dip2px(context, 102);//102，view上面的间距，往上高67+三角23+间距12
        window.setAttributes(params);
    }
}

/*
 * Shows the caller's content view in a small window above an anchor view. It uses top-left
 * gravity, so lp.x and lp.y act as screen offsets taken from the anchor's global visible
 * rectangle. Horizontally the window starts a fixed 33 offset left of the anchor's centre, and
 * vertically it sits above the top edge by half the anchor's height plus 78.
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

public class CopyVoiceDialog extends Dialog{

    /**
     * @param context 上下文
     * @param contentView 弹框内容布局
     * @param rootView 依附的布局
     */
    public CopyVoiceDialog(@NonNull Context context, View contentView, View rootView, boolean bool) {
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


        // For an anchor spanning 100 to 300 and 66 for the 33 offset, x = 100 + 100 - 66 = 134.
        lp.x = r.left + (r.right - r.left) / 2 - PUtil.dip2px(context,33);
        // With top 500, bottom 600 and 156 for the 78 offset, y = 294; because half the anchor's
        // height is subtracted, taller anchors push the window further up.
        lp.y = r.top  - (r.bottom - r.top) / 2 - PUtil.dip2px(context,78);

        dialogWindow.setAttributes(lp);

    }
}

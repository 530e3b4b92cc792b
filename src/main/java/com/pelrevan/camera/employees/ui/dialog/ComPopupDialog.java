/*
 * Base for dialogs that slide in from the bottom edge at full screen width; the layout is inflated
 * and the subclass's initView and initEvent run in the constructor. onCreate, on first show,
 * attaches the content and applies the outside-touch flag. It also always allows back-key cancel
 * and sets bottom gravity with no decor padding.
 */
package com.pelrevan.camera.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelrevan.camera.R;

public abstract class ComPopupDialog extends Dialog {

    private View contentView;
    private boolean isCanDismissOnOut = true;

    public ComPopupDialog(Context context, int themeResId) {
        super(context, R.style.MyPopupDialog);
        contentView = LayoutInflater.from(context).inflate(themeResId,null,false);
        initView();
        initEvent();
    }
    /**
     * The third argument replaces the MyPopupDialog window style.
     */
    public ComPopupDialog(Context context, int themeResId, int style) {
        super(context, style);
        contentView = LayoutInflater.from(context).inflate(themeResId,null,false);
        initView();
        initEvent();
    }

    public abstract void initView();

    public abstract void initEvent();


    /**
     * Only read in onCreate, so it must be set before the first show to matter.
     */
    public ComPopupDialog setCanDismissOnOut(boolean can) {
        this.isCanDismissOnOut = can;
        return this;
    }


    public View getContentView() {
        return contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);


        setCanceledOnTouchOutside(isCanDismissOnOut);
        setCancelable(true);

        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }


}

/*
 * Base for MyDialog-style dialogs: the layout is inflated in the constructor, after which the
 * subclass's initView and initEvent run to find views and attach listeners. The outside-touch and
 * back-key flags are only read in onCreate, which runs once on first show. Setters called before
 * that show take effect; later calls do not.
 */
package com.pelrevan.camera.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelrevan.camera.R;

public abstract class ComClickDialog extends Dialog {

    private View contentView;

    private boolean isCanDismissOnOut = true;

    private boolean isCanCLickBackOut = true;

    public ComClickDialog(Context context, int themeResId) {
        super(context, R.style.MyDialog);
        // The int named themeResId is inflated as a layout resource here, while the window style
        // is fixed to MyDialog.
        contentView = LayoutInflater.from(context).inflate(themeResId,null,false);
        initView();
        initEvent();
    }

    public ComClickDialog(Context context, int themeResId,int themeResId2) {
        // Unlike the other constructors, the third argument supplies the window style instead of
        // MyDialog.
        super(context, themeResId2);
        contentView = LayoutInflater.from(context).inflate(themeResId,null,false);
        initView();
        initEvent();
    }

    public ComClickDialog(Context context, int themeResId ,boolean isCanDismissOnOut) {
        super(context, R.style.MyDialog);
        contentView = LayoutInflater.from(context).inflate(themeResId,null,false);
        this.isCanDismissOnOut = isCanDismissOnOut;
        initView();
        initEvent();
    }

    /**
     * Runs inside the base constructor, so subclass fields with initializers are not yet assigned
     * when it executes.
     */
    public abstract void initView();

    public abstract void initEvent();

    public ComClickDialog setCanDismissOnOut(boolean can) {
        this.isCanDismissOnOut = can;
        return this;
    }


    public ComClickDialog setCanCLickBackOut(boolean canClick) {
        this.isCanCLickBackOut = canClick;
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
        // This flag governs the back key; it is independent of the outside-touch flag above.
        setCancelable(isCanCLickBackOut);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setSoftInputMode(params.softInputMode);
    }
}

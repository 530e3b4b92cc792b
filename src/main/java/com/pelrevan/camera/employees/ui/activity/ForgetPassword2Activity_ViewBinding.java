/*
 * Connects ForgetPassword2Activity's five view fields to the views in its layout by id. The
 * one-argument constructor uses the window's decor view as the search root, so setContentView must
 * already have run, and ButterKnife.bind(this) in onCreate creates this binder. No click listeners
 * are set, so unbind only clears target and the fields, and it throws if called a second time.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.pelrevan.camera.R;

public class ForgetPassword2Activity_ViewBinding implements Unbinder {
    private ForgetPassword2Activity target;

    @UiThread
    public ForgetPassword2Activity_ViewBinding(ForgetPassword2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPassword2Activity_ViewBinding(ForgetPassword2Activity target, View source) {
        this.target = target;

        // Each description string names its field in the error raised when that id is missing from
        // the layout.
        target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
        target.et_register_passward = Utils.findRequiredViewAsType(source, R.id.et_register_passward, "field 'et_register_passward'", EditText.class);
        target.et_register_confirm_passward = Utils.findRequiredViewAsType(source, R.id.et_register_confirm_passward, "field 'et_register_confirm_passward'", EditText.class);
        target.tv_register_passward = Utils.findRequiredViewAsType(source, R.id.tv_register_passward, "field 'tv_register_passward'", TextView.class);
        target.tv_register_confirm_passward = Utils.findRequiredViewAsType(source, R.id.tv_register_confirm_passward, "field 'tv_register_confirm_passward'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPassword2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, which is what makes a repeated unbind throw above.
        this.target = null;

        target.tb_title_bar = null;
        target.et_register_passward = null;
        target.et_register_confirm_passward = null;
        target.tv_register_passward = null;
        target.tv_register_confirm_passward = null;
    }
}

/*
 * Binds the views of ForgetPasswordActivity: the constructor fills each view field of the target
 * by looking up its id, and unbind sets them back to null. The one-argument constructor searches
 * the window's decor view, so it must run after the activity's content view has been set. Each
 * lookup requires the view to exist and to have the declared type.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the activity; unbind sets it to null to mark the bindings
   * as cleared.
   */
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout change fails here at bind time rather than later on first
    // use.
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
    target.et_register_passward = Utils.findRequiredViewAsType(source, R.id.et_register_passward, "field 'et_register_passward'", EditText.class);
    target.et_register_confirm_passward = Utils.findRequiredViewAsType(source, R.id.et_register_confirm_passward, "field 'et_register_confirm_passward'", EditText.class);
    target.tv_register_passward = Utils.findRequiredViewAsType(source, R.id.tv_register_passward, "field 'tv_register_passward'", TextView.class);
    target.tv_register_confirm_passward = Utils.findRequiredViewAsType(source, R.id.tv_register_confirm_passward, "field 'tv_register_confirm_passward'", TextView.class);
    target.et_register_phone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'et_register_phone'", EditText.class);
    target.tv_register_phone = Utils.findRequiredViewAsType(source, R.id.tv_register_phone, "field 'tv_register_phone'", TextView.class);
    target.tv_register_code = Utils.findRequiredViewAsType(source, R.id.tv_register_code, "field 'tv_register_code'", TextView.class);
    target.et_register_validate = Utils.findRequiredViewAsType(source, R.id.et_register_validate, "field 'et_register_validate'", EditText.class);
    target.bt_et_register_second = Utils.findRequiredViewAsType(source, R.id.bt_et_register_second, "field 'bt_et_register_second'", TextView.class);
    target.bt_et_register_validate = Utils.findRequiredViewAsType(source, R.id.bt_et_register_validate, "field 'bt_et_register_validate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title_bar = null;
    target.et_register_passward = null;
    target.et_register_confirm_passward = null;
    target.tv_register_passward = null;
    target.tv_register_confirm_passward = null;
    target.et_register_phone = null;
    target.tv_register_phone = null;
    target.tv_register_code = null;
    target.et_register_validate = null;
    target.bt_et_register_second = null;
    target.bt_et_register_validate = null;
  }
}

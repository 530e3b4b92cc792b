/*
 * ButterKnife binding for RegisterSuccessActivity. The constructors look up six views by id and
 * assign them to the activity's fields, and unbind sets those fields back to null.
 * ButterKnife.bind(this) in the activity's onCreate creates it with the window's decor view as the
 * root to search from.
 */
package com.pelrevan.camera.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrevan.camera.R;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  @UiThread
  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    // Searches from the decor view, so setContentView must already have run or the lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is absent or of another type, naming the field in
    // the message, so the layout must contain all six ids.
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
    RegisterSuccessActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again. The target reference is
    // dropped before the fields are nulled, so this binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_register_phone = null;
    target.tv_register_phone = null;
    target.tv_register_code = null;
    target.et_register_validate = null;
    target.bt_et_register_second = null;
    target.bt_et_register_validate = null;
  }
}

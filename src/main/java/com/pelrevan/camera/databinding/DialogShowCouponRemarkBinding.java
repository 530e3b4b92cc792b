/*
 * Declares the binding for the dialog_show_coupon_remark layout, which carries one bindable String
 * variable, remark, and no view fields. Subclasses implement setRemark, and getRemark returns the
 * stored value. Static factories inflate the layout or bind an existing view, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import java.lang.String;

public abstract class DialogShowCouponRemarkBinding extends ViewDataBinding {
  /**
   * Holds the remark value for the layout; it is null until something assigns it.
   */
  @Bindable
  protected String mRemark;

  protected DialogShowCouponRemarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the concrete binding controls how a new remark is stored and when the views
   * refresh.
   */
  public abstract void setRemark(@Nullable String Remark);

  @Nullable
  public String getRemark() {
    return mRemark;
  }

  @NonNull
  public static DialogShowCouponRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowCouponRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowCouponRemarkBinding>inflateInternal(inflater, R.layout.dialog_show_coupon_remark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowCouponRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowCouponRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout parameters are not applied and the
    // caller must attach the view.
    return ViewDataBinding.<DialogShowCouponRemarkBinding>inflateInternal(inflater, R.layout.dialog_show_coupon_remark, null, false, component);
  }

  public static DialogShowCouponRemarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowCouponRemarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_show_coupon_remark, because that
    // layout id selects the binding class.
    return (DialogShowCouponRemarkBinding)bind(component, view, R.layout.dialog_show_coupon_remark);
  }
}

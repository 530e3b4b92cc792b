/*
 * Binds R.layout.popup_addcustomer without exposing any child view, since it declares no view
 * fields, so callers get only the root through the inherited getRoot. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id. The shorter overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class PopupAddcustomerBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected PopupAddcustomerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupAddcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAddcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAddcustomerBinding>inflateInternal(inflater, R.layout.popup_addcustomer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout_ attributes are not resolved against a
   * parent here and the caller must attach the view.
   */
  @NonNull
  public static PopupAddcustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupAddcustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupAddcustomerBinding>inflateInternal(inflater, R.layout.popup_addcustomer, null, false, component);
  }

  public static PopupAddcustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAddcustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupAddcustomerBinding)bind(component, view, R.layout.popup_addcustomer);
  }
}

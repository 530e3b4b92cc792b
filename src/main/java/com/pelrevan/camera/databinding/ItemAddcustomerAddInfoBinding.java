/*
 * Gives typed access to the item_addcustomer_add_info layout. No child views are exposed, only the
 * root through the base class. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_addcustomer_add_info, and bind wraps a view already inflated from it. The
 * overloads with no component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAddcustomerAddInfoBinding extends ViewDataBinding {
  protected ItemAddcustomerAddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddcustomerAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddcustomerAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root. When it is false, root only lends
    // layout parameters to the new root view.
    return ViewDataBinding.<ItemAddcustomerAddInfoBinding>inflateInternal(inflater, R.layout.item_addcustomer_add_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddcustomerAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddcustomerAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the new root has no container layout parameters until it is added somewhere.
    return ViewDataBinding.<ItemAddcustomerAddInfoBinding>inflateInternal(inflater, R.layout.item_addcustomer_add_info, null, false, component);
  }

  public static ItemAddcustomerAddInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddcustomerAddInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses an already inflated view and casts the binding found for it; nothing is inflated.
    return (ItemAddcustomerAddInfoBinding)bind(component, view, R.layout.item_addcustomer_add_info);
  }
}

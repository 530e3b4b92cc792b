/*
 * Gives typed access to the frg_lazy_info layout, and the only view it exposes is the binding of
 * the included header layout. Every inflate and bind overload ends in a ViewDataBinding call that
 * takes R.layout.frg_lazy_info. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass hands the header binding to the
 * protected constructor.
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

public abstract class FrgLazyInfoBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout. The subclass constructor sets it once, and it is the
   * same object for this binding's whole life.
   */
  @NonNull
  public final LayoutMyInfoHeaderBinding layout;

  protected FrgLazyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMyInfoHeaderBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static FrgLazyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLazyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FrgLazyInfoBinding>inflateInternal(inflater, R.layout.frg_lazy_info, root, attachToRoot, component);
  }

  @NonNull
  public static FrgLazyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgLazyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FrgLazyInfoBinding>inflateInternal(inflater, R.layout.frg_lazy_info, null, false, component);
  }

  public static FrgLazyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgLazyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from frg_lazy_info instead of inflating a new one, then casts
    // the result to this type.
    return (FrgLazyInfoBinding)bind(component, view, R.layout.frg_lazy_info);
  }
}

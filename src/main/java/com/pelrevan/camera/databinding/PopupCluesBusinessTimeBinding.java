/*
 * Gives typed access to the popup_clues_business_time layout, where no child view has an id, so
 * callers reach its content only through getRoot(). The static factories either inflate the layout
 * or bind a view that was already inflated. Each one hands this layout's resource id to the data
 * binding library, which returns the concrete subclass. Overloads that take no component argument
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class PopupCluesBusinessTimeBinding extends ViewDataBinding {
  /**
   * Takes no view references, because the layout gives no child an id.
   */
  protected PopupCluesBusinessTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only lends its layout
   * params.
   */
  @NonNull
  public static PopupCluesBusinessTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCluesBusinessTimeBinding>inflateInternal(inflater, R.layout.popup_clues_business_time, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static PopupCluesBusinessTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCluesBusinessTimeBinding>inflateInternal(inflater, R.layout.popup_clues_business_time, null, false, component);
  }

  /**
   * Expects a view inflated from popup_clues_business_time and casts the library's result to this
   * type.
   */
  public static PopupCluesBusinessTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCluesBusinessTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCluesBusinessTimeBinding)bind(component, view, R.layout.popup_clues_business_time);
  }
}

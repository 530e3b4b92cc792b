/*
 * Declares a typed handle for the item_form_fillers layout that exposes no views, only the
 * ViewDataBinding base behaviour, plus static factories to inflate that layout or wrap a view
 * inflated from it. The plain overloads fill in DataBindingUtil's default component and delegate
 * to deprecated ones that call ViewDataBinding with the layout id.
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

public abstract class ItemFormFillersBinding extends ViewDataBinding {
  /**
   * No view parameters: subclasses pass only the component, root and field count.
   */
  protected ItemFormFillersBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFormFillersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFillersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemFormFillersBinding>inflateInternal(inflater, R.layout.item_form_fillers, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormFillersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormFillersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFormFillersBinding>inflateInternal(inflater, R.layout.item_form_fillers, null, false, component);
  }

  public static ItemFormFillersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormFillersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_form_fillers.
    return (ItemFormFillersBinding)bind(component, view, R.layout.item_form_fillers);
  }
}

/*
 * Declares the binding for item_recyclerview_space_10, which exposes no child view fields. Static
 * helpers inflate the layout or wrap an existing view. Convenience overloads supply
 * DataBindingUtil's default component and forward to the component-taking forms, which pass the
 * layout id to ViewDataBinding.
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

public abstract class ItemRecyclerviewSpace10Binding extends ViewDataBinding {
  /**
   * The subclass passes 0 here, so the base class tracks no observable fields.
   */
  protected ItemRecyclerviewSpace10Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecyclerviewSpace10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewSpace10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerviewSpace10Binding>inflateInternal(inflater, R.layout.item_recyclerview_space_10, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerviewSpace10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerviewSpace10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout parameters. The caller must attach the view.
    return ViewDataBinding.<ItemRecyclerviewSpace10Binding>inflateInternal(inflater, R.layout.item_recyclerview_space_10, null, false, component);
  }

  public static ItemRecyclerviewSpace10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerviewSpace10Binding bind(@NonNull View view, @Nullable Object component) {
    // Obtains the binding for an existing view through ViewDataBinding and this layout id, then
    // casts it.
    return (ItemRecyclerviewSpace10Binding)bind(component, view, R.layout.item_recyclerview_space_10);
  }
}

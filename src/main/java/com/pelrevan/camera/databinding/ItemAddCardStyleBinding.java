/*
 * Gives typed access to the item_add_card_style layout. It exposes no child views, only the root
 * that the base class provides. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_add_card_style, and bind wraps a view already inflated from it. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAddCardStyleBinding extends ViewDataBinding {
  protected ItemAddCardStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ItemAddCardStyleBinding>inflateInternal(inflater, R.layout.item_add_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout parameters come from a container and nothing is
    // attached.
    return ViewDataBinding.<ItemAddCardStyleBinding>inflateInternal(inflater, R.layout.item_add_card_style, null, false, component);
  }

  public static ItemAddCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddCardStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding obtained for an existing view; no new views are inflated.
    return (ItemAddCardStyleBinding)bind(component, view, R.layout.item_add_card_style);
  }
}

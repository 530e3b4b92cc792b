/*
 * Binds the item_website_page-free tip layout layout_base_tip, which exposes no child views, only
 * the root held by the base class. Its static methods inflate the layout or bind an existing view
 * through ViewDataBinding's helpers keyed by R.layout.layout_base_tip.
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

public abstract class LayoutBaseTipBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the constructor only forwards root, component and field count.
   */
  protected LayoutBaseTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBaseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then forwards to the overload that takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag behave as in a plain layout inflation.
    return ViewDataBinding.<LayoutBaseTipBinding>inflateInternal(inflater, R.layout.layout_base_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<LayoutBaseTipBinding>inflateInternal(inflater, R.layout.layout_base_tip, null, false, component);
  }

  public static LayoutBaseTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing layout_base_tip root rather than creating a new tree.
    return (LayoutBaseTipBinding)bind(component, view, R.layout.layout_base_tip);
  }
}

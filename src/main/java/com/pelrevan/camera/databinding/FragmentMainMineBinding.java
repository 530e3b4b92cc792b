/*
 * Gives typed access to fragment_main_mine, which holds an included layout_my_info_header and a
 * LinearLayout named llScan. The included part is exposed as its own LayoutMyInfoHeaderBinding in
 * the field layout, so its views are reached through that object. Instances come only from the
 * static inflate and bind methods, which pass the layout id to ViewDataBinding.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

/**
 * Abstract; use inflate or bind to get an instance.
 */
public abstract class FragmentMainMineBinding extends ViewDataBinding {
  /**
   * The included header binding, not a view, so its views are reached as layout's own fields.
   */
  @NonNull
  public final LayoutMyInfoHeaderBinding layout;

  @NonNull
  public final LinearLayout llScan;

  /**
   * The concrete subclass passes 1 as _localFieldCount, because it observes the included binding.
   */
  protected FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMyInfoHeaderBinding layout,
      LinearLayout llScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.llScan = llScan;
  }

  /**
   * Inflates with the default component; the included header is inflated as part of the same tree.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }

  /**
   * Parentless inflate; the root is not attached anywhere.
   */
  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  /**
   * Wraps an existing fragment_main_mine tree, including its header.
   */
  public static FragmentMainMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainMineBinding)bind(component, view, R.layout.fragment_main_mine);
  }
}

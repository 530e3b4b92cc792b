/*
 * Wraps the activity_share_more_operate layout, whose one referenced view is an EmptyRecyclerView.
 * It offers static inflate and bind factories. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The component-taking overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_share_more_operate.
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
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityShareMoreOperateBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvData;

  /**
   * Receives the single mapped view, which the subclass takes from bindings[1].
   */
  protected ActivityShareMoreOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
  }

  @NonNull
  public static ActivityShareMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's root and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareMoreOperateBinding>inflateInternal(inflater, R.layout.activity_share_more_operate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareMoreOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareMoreOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root itself.
    return ViewDataBinding.<ActivityShareMoreOperateBinding>inflateInternal(inflater, R.layout.activity_share_more_operate, null, false, component);
  }

  public static ActivityShareMoreOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareMoreOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that is found or created for this layout id.
    return (ActivityShareMoreOperateBinding)bind(component, view, R.layout.activity_share_more_operate);
  }
}

/*
 * Gives typed access to the layout_fragment_data_dynamic layout and its EmptyRecyclerView, kept as
 * RvDynamic. The static inflate and bind factories are the only entry points. Each resolves to a
 * concrete binding whose constructor supplies the list view. The overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent() and call the deprecated forms that take one.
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

public abstract class LayoutFragmentDataDynamicBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; callers attach adapters and layout managers to this same
   * instance.
   */
  @NonNull
  public final EmptyRecyclerView RvDynamic;

  protected LayoutFragmentDataDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvDynamic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvDynamic = RvDynamic;
  }

  @NonNull
  public static LayoutFragmentDataDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDataDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters only, because attachToRoot is false.
    return ViewDataBinding.<LayoutFragmentDataDynamicBinding>inflateInternal(inflater, R.layout.layout_fragment_data_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentDataDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDataDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent returns a detached root view that has no parent layout parameters.
    return ViewDataBinding.<LayoutFragmentDataDynamicBinding>inflateInternal(inflater, R.layout.layout_fragment_data_dynamic, null, false, component);
  }

  public static LayoutFragmentDataDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentDataDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of this layout; otherwise the cast can fail.
    return (LayoutFragmentDataDynamicBinding)bind(component, view, R.layout.layout_fragment_data_dynamic);
  }
}

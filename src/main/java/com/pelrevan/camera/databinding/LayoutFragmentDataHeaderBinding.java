/*
 * Gives typed access to the layout_fragment_data_header layout and its EmptyRecyclerView, stored
 * as RvHeader. Callers obtain it through the static inflate and bind factories, which build a
 * concrete binding whose constructor passes the list view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads taking one.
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

public abstract class LayoutFragmentDataHeaderBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so the same list view is used for the binding's
   * lifetime.
   */
  @NonNull
  public final EmptyRecyclerView RvHeader;

  protected LayoutFragmentDataHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvHeader = RvHeader;
  }

  @NonNull
  public static LayoutFragmentDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because attachToRoot is false, root contributes layout parameters but does not receive the
    // view.
    return ViewDataBinding.<LayoutFragmentDataHeaderBinding>inflateInternal(inflater, R.layout.layout_fragment_data_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached, with no layout parameters from a parent.
    return ViewDataBinding.<LayoutFragmentDataHeaderBinding>inflateInternal(inflater, R.layout.layout_fragment_data_header, null, false, component);
  }

  public static LayoutFragmentDataHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentDataHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when view is the root of this layout.
    return (LayoutFragmentDataHeaderBinding)bind(component, view, R.layout.layout_fragment_data_header);
  }
}

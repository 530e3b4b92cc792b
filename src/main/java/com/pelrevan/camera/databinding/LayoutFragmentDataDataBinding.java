/*
 * Gives typed access to the layout_fragment_data_data layout through four TextViews: TvCount,
 * TvHits, TvMemoryUsed and TvTrafficSum. The static inflate and bind factories produce the
 * concrete binding, and its constructor passes the four views found in the tree. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * forms that accept one.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class LayoutFragmentDataDataBinding extends ViewDataBinding {
  /**
   * Each of these four fields is final and set once in the constructor, so callers write text into
   * the same views for the binding's lifetime.
   */
  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvHits;

  @NonNull
  public final TextView TvMemoryUsed;

  @NonNull
  public final TextView TvTrafficSum;

  /**
   * The parameter order is a contract: the concrete binding passes slots 1 to 4 of its bindings
   * array in exactly this order.
   */
  protected LayoutFragmentDataDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvCount,
      TextView TvHits,
      TextView TvMemoryUsed,
      TextView TvTrafficSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCount = TvCount;
    this.TvHits = TvHits;
    this.TvMemoryUsed = TvMemoryUsed;
    this.TvTrafficSum = TvTrafficSum;
  }

  @NonNull
  public static LayoutFragmentDataDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDataDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<LayoutFragmentDataDataBinding>inflateInternal(inflater, R.layout.layout_fragment_data_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentDataDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDataDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached and without parent layout parameters.
    return ViewDataBinding.<LayoutFragmentDataDataBinding>inflateInternal(inflater, R.layout.layout_fragment_data_data, null, false, component);
  }

  public static LayoutFragmentDataDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentDataDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (LayoutFragmentDataDataBinding)bind(component, view, R.layout.layout_fragment_data_data);
  }
}

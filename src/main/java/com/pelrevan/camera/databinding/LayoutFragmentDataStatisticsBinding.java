/*
 * Gives typed access to the layout_fragment_data_statistics layout through two TextViews,
 * TvRecharge and TvSurplus, and a ProgressBar named progress. The static inflate and bind
 * factories return a concrete binding whose constructor supplies these three views. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms that
 * accept one.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class LayoutFragmentDataStatisticsBinding extends ViewDataBinding {
  /**
   * These three final fields are assigned once in the constructor and keep pointing at the same
   * views afterwards.
   */
  @NonNull
  public final TextView TvRecharge;

  @NonNull
  public final TextView TvSurplus;

  @NonNull
  public final ProgressBar progress;

  /**
   * Parameter order is fixed: the concrete binding hands in its bindings slots 1, 2 and 3 in this
   * sequence.
   */
  protected LayoutFragmentDataStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvRecharge,
      TextView TvSurplus,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvRecharge = TvRecharge;
    this.TvSurplus = TvSurplus;
    this.progress = progress;
  }

  @NonNull
  public static LayoutFragmentDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives layout parameters but the new view is not added to it.
    return ViewDataBinding.<LayoutFragmentDataStatisticsBinding>inflateInternal(inflater, R.layout.layout_fragment_data_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached root without parent layout parameters.
    return ViewDataBinding.<LayoutFragmentDataStatisticsBinding>inflateInternal(inflater, R.layout.layout_fragment_data_statistics, null, false, component);
  }

  public static LayoutFragmentDataStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentDataStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being this layout's root.
    return (LayoutFragmentDataStatisticsBinding)bind(component, view, R.layout.layout_fragment_data_statistics);
  }
}

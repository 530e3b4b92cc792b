/*
 * Typed binding entry for R.layout.layout_form_statistical_ranking. Creating a binding by
 * inflation goes through the inflate overloads, and wrapping existing views goes through bind.
 * Each overload without a component argument takes DataBindingUtil.getDefaultComponent() and
 * defers to its deprecated counterpart, which calls the library with this layout id.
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

public abstract class LayoutFormStatisticalRankingBinding extends ViewDataBinding {
  protected LayoutFormStatisticalRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFormStatisticalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then reaches inflateInternal through the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormStatisticalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFormStatisticalRankingBinding>inflateInternal(inflater, R.layout.layout_form_statistical_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFormStatisticalRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFormStatisticalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<LayoutFormStatisticalRankingBinding>inflateInternal(inflater, R.layout.layout_form_statistical_ranking, null, false, component);
  }

  public static LayoutFormStatisticalRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFormStatisticalRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast from the general ViewDataBinding the library returns to this layout's type.
    return (LayoutFormStatisticalRankingBinding)bind(component, view, R.layout.layout_form_statistical_ranking);
  }
}

/*
 * Gives typed access to the layout_fragment_data_chart layout and its LineChart, kept as linechat.
 * Callers get an instance only through the static inflate and bind factories, which resolve to a
 * concrete binding whose constructor hands in the chart. The forms without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one explicitly.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.pelrevan.camera.R;

public abstract class LayoutFragmentDataChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart linechat;

  protected LayoutFragmentDataChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart linechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linechat = linechat;
  }

  @NonNull
  public static LayoutFragmentDataChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDataChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutFragmentDataChartBinding>inflateInternal(inflater, R.layout.layout_fragment_data_chart, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFragmentDataChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentDataChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view stays detached and receives no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutFragmentDataChartBinding>inflateInternal(inflater, R.layout.layout_fragment_data_chart, null, false, component);
  }

  public static LayoutFragmentDataChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentDataChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (LayoutFragmentDataChartBinding)bind(component, view, R.layout.layout_fragment_data_chart);
  }
}

/*
 * Typed handle for the fragment_radar_detail layout. It exposes two MPAndroidChart charts, an
 * ImageView, a LinearLayout, two EmptyRecyclerViews and a SmartRefreshLayout as public final
 * fields. The static inflate overloads create a new tree and binding from the layout resource, and
 * the bind overloads wrap an existing tree. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRadarDetailBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalBarChart BarChart;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final LinearLayout LLAnalysis;

  /**
   * Written fully qualified because the field name LineChart matches the class name. The fully
   * qualified name keeps the type reference separate from the field.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart LineChart;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final EmptyRecyclerView RvLabel;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * The parameter order must match the argument order used by the subclass constructor. Two
   * parameters share the EmptyRecyclerView type, so a swap would compile but leave RvData and
   * RvLabel holding each other's views.
   */
  protected FragmentRadarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalBarChart BarChart,
      ImageView ImgEmpty,
      LinearLayout LLAnalysis,
      com.github.mikephil.charting.charts.LineChart LineChart,
      EmptyRecyclerView RvData,
      EmptyRecyclerView RvLabel,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarChart = BarChart;
    this.ImgEmpty = ImgEmpty;
    this.LLAnalysis = LLAnalysis;
    this.LineChart = LineChart;
    this.RvData = RvData;
    this.RvLabel = RvLabel;
    this.Srf = Srf;
  }

  @NonNull
  public static FragmentRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component so callers can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides parent layout parameters and, when attachToRoot is true, also receives the new
    // tree as a child.
    return ViewDataBinding.<FragmentRadarDetailBinding>inflateInternal(inflater, R.layout.fragment_radar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the tree comes back detached and the caller must add it somewhere.
    return ViewDataBinding.<FragmentRadarDetailBinding>inflateInternal(inflater, R.layout.fragment_radar_detail, null, false, component);
  }

  public static FragmentRadarDetailBinding bind(@NonNull View view) {
    // Works only on a view already inflated from fragment_radar_detail; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for fragment_radar_detail to be this type.
    return (FragmentRadarDetailBinding)bind(component, view, R.layout.fragment_radar_detail);
  }
}

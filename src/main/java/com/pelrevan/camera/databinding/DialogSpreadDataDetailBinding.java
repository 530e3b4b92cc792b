/*
 * Declares the view holder for the dialog_spread_data_detail layout. It exposes an image view, a
 * DataTip_Layout, a LineChart, a text view and an XTabLayout as final fields. The static inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id, and the bind overloads end
 * in ViewDataBinding.bind. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The constructor is protected and receives every view
 * already resolved, so the subclass must pass them in the order the parameters list them.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.DataTip_Layout;

public abstract class DialogSpreadDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgShowTip;

  @NonNull
  public final DataTip_Layout LLTip;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart LineChart;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final XTabLayout xTab;

  protected DialogSpreadDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgShowTip,
      DataTip_Layout LLTip,
      com.github.mikephil.charting.charts.LineChart LineChart,
      TextView TvName,
      XTabLayout xTab) {
    // The fields are final and set only here, so a view reference cannot change for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgShowTip = ImgShowTip;
    this.LLTip = LLTip;
    this.LineChart = LineChart;
    this.TvName = TvName;
    this.xTab = xTab;
  }

  @NonNull
  public static DialogSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // the layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpreadDataDetailBinding>inflateInternal(inflater, R.layout.dialog_spread_data_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpreadDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached, and attachToRoot is always false.
    return ViewDataBinding.<DialogSpreadDataDetailBinding>inflateInternal(inflater, R.layout.dialog_spread_data_detail, null, false, component);
  }

  public static DialogSpreadDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpreadDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type. This relies on the view having been inflated from
    // dialog_spread_data_detail.
    return (DialogSpreadDataDetailBinding)bind(component, view, R.layout.dialog_spread_data_detail);
  }
}

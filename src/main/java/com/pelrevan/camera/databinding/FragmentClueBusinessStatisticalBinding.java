/*
 * Declares the view holder for the fragment_clue_business_statistical layout. It exposes fourteen
 * views as final fields: two linear layouts and three radio buttons, two EmptyRecyclerView lists,
 * four text views, one LineChart and two PieChart views. The static inflate overloads call
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads call
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The subclass constructor resolves every view from its
 * mapBindings array and passes them to the protected constructor in the order of its parameters.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class FragmentClueBusinessStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLEndTime;

  @NonNull
  public final LinearLayout LLStartTime;

  @NonNull
  public final RadioButton Rb1;

  @NonNull
  public final RadioButton Rb2;

  @NonNull
  public final RadioButton Rb3;

  @NonNull
  public final EmptyRecyclerView RvType1;

  @NonNull
  public final EmptyRecyclerView RvType2;

  @NonNull
  public final TextView TvClueCountSum;

  @NonNull
  public final TextView TvEndTime;

  @NonNull
  public final TextView TvStartTime;

  @NonNull
  public final TextView TvYesterdayClueCount;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final PieChart chartPieChannel;

  @NonNull
  public final PieChart chartPieSource;

  protected FragmentClueBusinessStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLEndTime,
      LinearLayout LLStartTime,
      RadioButton Rb1,
      RadioButton Rb2,
      RadioButton Rb3,
      EmptyRecyclerView RvType1,
      EmptyRecyclerView RvType2,
      TextView TvClueCountSum,
      TextView TvEndTime,
      TextView TvStartTime,
      TextView TvYesterdayClueCount,
      LineChart chart,
      PieChart chartPieChannel,
      PieChart chartPieSource) {
    // The subclass passes a local field count of 0, so the base class keeps no observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned only here. The argument order must match the subclass's
    // casts. For example, the first view argument is slot 1 of the binding array, cast to
    // LinearLayout and stored as LLEndTime.
    this.LLEndTime = LLEndTime;
    this.LLStartTime = LLStartTime;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.Rb3 = Rb3;
    this.RvType1 = RvType1;
    this.RvType2 = RvType2;
    this.TvClueCountSum = TvClueCountSum;
    this.TvEndTime = TvEndTime;
    this.TvStartTime = TvStartTime;
    this.TvYesterdayClueCount = TvYesterdayClueCount;
    this.chart = chart;
    this.chartPieChannel = chartPieChannel;
    this.chartPieSource = chartPieSource;
  }

  @NonNull
  public static FragmentClueBusinessStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout parameters and may be null. With
    // true, the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueBusinessStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless overload below, both with the same layout
    // id, so the views always come from one layout.
    return ViewDataBinding.<FragmentClueBusinessStatisticalBinding>inflateInternal(inflater, R.layout.fragment_clue_business_statistical, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClueBusinessStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClueBusinessStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is false and the tree comes back detached.
    return ViewDataBinding.<FragmentClueBusinessStatisticalBinding>inflateInternal(inflater, R.layout.fragment_clue_business_statistical, null, false, component);
  }

  public static FragmentClueBusinessStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClueBusinessStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_clue_business_statistical, so the
    // binding found for it has this type.
    return (FragmentClueBusinessStatisticalBinding)bind(component, view, R.layout.fragment_clue_business_statistical);
  }
}

/*
 * Gives typed access to the views of the layout_interactive layout: two charts, two DataTip_Layout
 * views, three LinearLayouts and a count TextView. The static inflate methods build the view tree
 * and its binding together, while bind wraps a tree that already exists. Overloads without a
 * component forward DataBindingUtil's default component to the ones that take it. Every view field
 * is final and is filled once, by position, in the protected constructor that a subclass calls.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.DataTip_Layout;

public abstract class LayoutInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart BarChart;

  @NonNull
  public final LinearLayout LLDataTip;

  @NonNull
  public final LinearLayout LLNewAddDataTip;

  @NonNull
  public final DataTip_Layout LLNewAddtip;

  @NonNull
  public final DataTip_Layout LLTip;

  @NonNull
  public final LinearLayout LLTopTip;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart LineChart;

  @NonNull
  public final TextView TvInteractCount;

  /**
   * Each view argument is stored in the field of the same name by position. A caller that swaps
   * two arguments of the same type, such as LLTip and LLNewAddtip, gets them crossed without any
   * error.
   */
  protected LayoutInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.BarChart BarChart,
      LinearLayout LLDataTip,
      LinearLayout LLNewAddDataTip,
      DataTip_Layout LLNewAddtip,
      DataTip_Layout LLTip,
      LinearLayout LLTopTip,
      com.github.mikephil.charting.charts.LineChart LineChart,
      TextView TvInteractCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BarChart = BarChart;
    this.LLDataTip = LLDataTip;
    this.LLNewAddDataTip = LLNewAddDataTip;
    this.LLNewAddtip = LLNewAddtip;
    this.LLTip = LLTip;
    this.LLTopTip = LLTopTip;
    this.LineChart = LineChart;
    this.TvInteractCount = TvInteractCount;
  }

  @NonNull
  public static LayoutInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the tree stays detached.
    return ViewDataBinding.<LayoutInteractiveBinding>inflateInternal(inflater, R.layout.layout_interactive, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the inflated root gets no layout parameters from a parent and
    // is attached nowhere.
    return ViewDataBinding.<LayoutInteractiveBinding>inflateInternal(inflater, R.layout.layout_interactive, null, false, component);
  }

  public static LayoutInteractiveBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component, which stays null unless one has been set
    // there.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the view, and the cast assumes that
    // view was inflated from layout_interactive.
    return (LayoutInteractiveBinding)bind(component, view, R.layout.layout_interactive);
  }
}

/*
 * Typed handle on the activity_course_statistics layout: nine public final fields reach a plain
 * View, two EmptyRecyclerViews, four TextViews, an MPAndroidChart PieChart and an XTabLayout, all
 * set once by the protected constructor. The inflate overloads create the layout and binding
 * together through inflateInternal, and bind wraps a root that is already inflated. Overloads that
 * take no component pass DataBindingUtil's default component.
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

import com.androidkun.xtablayout.XTabLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityCourseStatisticsBinding extends ViewDataBinding {
  /**
   * A bare View, so only View methods such as visibility changes apply to it.
   */
  @NonNull
  public final View Empty;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final EmptyRecyclerView RvType;

  @NonNull
  public final TextView TvCourseTotal;

  @NonNull
  public final TextView TvCourseWareTotal;

  @NonNull
  public final TextView TvFreeCourseTotal;

  @NonNull
  public final TextView TvPayCourseTotal;

  /**
   * This binding only holds the chart reference and does not set its data.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Argument order follows the slot order used by the subclass, 1 through 9; swapping two
   * same-typed views, such as the two EmptyRecyclerViews, would compile but bind the wrong view.
   */
  protected ActivityCourseStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View Empty,
      EmptyRecyclerView RvData,
      EmptyRecyclerView RvType,
      TextView TvCourseTotal,
      TextView TvCourseWareTotal,
      TextView TvFreeCourseTotal,
      TextView TvPayCourseTotal,
      PieChart chart,
      XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.RvData = RvData;
    this.RvType = RvType;
    this.TvCourseTotal = TvCourseTotal;
    this.TvCourseWareTotal = TvCourseWareTotal;
    this.TvFreeCourseTotal = TvFreeCourseTotal;
    this.TvPayCourseTotal = TvPayCourseTotal;
    this.chart = chart;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<ActivityCourseStatisticsBinding>inflateInternal(inflater, R.layout.activity_course_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseStatisticsBinding>inflateInternal(inflater, R.layout.activity_course_statistics, null, false, component);
  }

  public static ActivityCourseStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_course_statistics for the cast to hold.
    return (ActivityCourseStatisticsBinding)bind(component, view, R.layout.activity_course_statistics);
  }
}

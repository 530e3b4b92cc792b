/*
 * Exposes the six views with ids in activity_exam_paper_statistics: an EmptyRecyclerView, four
 * TextViews and an MPAndroidChart PieChart. These are public final fields, alongside the static
 * inflate and bind factories. Inflation runs through ViewDataBinding.inflateInternal with
 * R.layout.activity_exam_paper_statistics, and binding to an existing tree runs through the
 * library bind call with the same id. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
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

import com.github.mikephil.charting.charts.PieChart;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityExamPaperStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvChart;

  @NonNull
  public final TextView TvHomework;

  @NonNull
  public final TextView TvQbCountTotal;

  @NonNull
  public final TextView TvQuestion;

  @NonNull
  public final TextView TvSubmitTotal;

  @NonNull
  public final PieChart chartPieSource;

  /**
   * Takes the located views in id order and keeps them. The caller decides _localFieldCount; the
   * generated subclass passes 0.
   */
  protected ActivityExamPaperStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvChart,
      TextView TvHomework,
      TextView TvQbCountTotal,
      TextView TvQuestion,
      TextView TvSubmitTotal,
      PieChart chartPieSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvChart = RvChart;
    this.TvHomework = TvHomework;
    this.TvQbCountTotal = TvQbCountTotal;
    this.TvQuestion = TvQuestion;
    this.TvSubmitTotal = TvSubmitTotal;
    this.chartPieSource = chartPieSource;
  }

  @NonNull
  public static ActivityExamPaperStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree under root. With false, root only provides layout
    // parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamPaperStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExamPaperStatisticsBinding>inflateInternal(inflater, R.layout.activity_exam_paper_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExamPaperStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view needs to be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExamPaperStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag make this form equivalent to the four-argument inflate with
    // root null.
    return ViewDataBinding.<ActivityExamPaperStatisticsBinding>inflateInternal(inflater, R.layout.activity_exam_paper_statistics, null, false, component);
  }

  public static ActivityExamPaperStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExamPaperStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree inflated from this layout. The library picks the binding class by
    // layout id, which the cast relies on.
    return (ActivityExamPaperStatisticsBinding)bind(component, view, R.layout.activity_exam_paper_statistics);
  }
}

/*
 * Holds the views of activity_question_answer_statistical (an EmptyRecyclerView from the project's
 * customview package, four TextViews and a MPAndroidChart PieChart) and static methods that
 * inflate the layout or wrap an existing view. The inflate overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with this layout's id. The fields are final and set only by the
 * constructor, so the chart and text views stay the same objects for the whole life of the
 * binding.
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

public abstract class ActivityQuestionAnswerStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvChart;

  @NonNull
  public final TextView TvAnswerCount;

  @NonNull
  public final TextView TvAskCount;

  @NonNull
  public final TextView TvCompleteCount;

  @NonNull
  public final TextView TvUserCount;

  /**
   * Typed as PieChart, so callers can configure and feed the chart directly through this field.
   */
  @NonNull
  public final PieChart chartPieSource;

  /**
   * Views arrive by position from a subclass and are stored as given. This order has to stay in
   * step with that subclass's slot order, because two TextViews swapped would still compile.
   */
  protected ActivityQuestionAnswerStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvChart,
      TextView TvAnswerCount,
      TextView TvAskCount,
      TextView TvCompleteCount,
      TextView TvUserCount,
      PieChart chartPieSource) {
    // The subclass passes _localFieldCount for the observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.RvChart = RvChart;
    this.TvAnswerCount = TvAnswerCount;
    this.TvAskCount = TvAskCount;
    this.TvCompleteCount = TvCompleteCount;
    this.TvUserCount = TvUserCount;
    this.chartPieSource = chartPieSource;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root, as LayoutInflater does;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityQuestionAnswerStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionAnswerStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionAnswerStatisticalBinding>inflateInternal(inflater, R.layout.activity_question_answer_statistical, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root to a
   * hierarchy.
   */
  @NonNull
  public static ActivityQuestionAnswerStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionAnswerStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionAnswerStatisticalBinding>inflateInternal(inflater, R.layout.activity_question_answer_statistical, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_question_answer_statistical and uses the default
   * component.
   */
  public static ActivityQuestionAnswerStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionAnswerStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the cast holds only when the view maps to this
    // layout's binding.
    return (ActivityQuestionAnswerStatisticalBinding)bind(component, view, R.layout.activity_question_answer_statistical);
  }
}

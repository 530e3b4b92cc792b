/*
 * Holds typed references to the thirteen views of the activity_study_length_statistical layout and
 * offers static ways to obtain them. The inflate overloads build a new view tree from that layout,
 * while bind wraps a tree that already exists. Each returns an instance whose fields point at the
 * line and pie charts, the radio group and its buttons, the two lists and the text views. A
 * subclass supplies those views through the protected constructor.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityStudyLengthStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView Empty;

  @NonNull
  public final LineChart LineChart;

  @NonNull
  public final RadioButton Rb1;

  @NonNull
  public final RadioButton Rb2;

  @NonNull
  public final RadioGroup Rg;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final EmptyRecyclerView RvType;

  @NonNull
  public final TextView TvChannelName;

  @NonNull
  public final TextView TvOther;

  @NonNull
  public final TextView TvTotal;

  @NonNull
  public final TextView TvVideoLength;

  @NonNull
  public final TextView TvZbLength;

  @NonNull
  public final PieChart chartPieLength;

  /**
   * Arguments are assigned by position, so a subclass must pass the views in exactly this
   * parameter order. The two lists share a type, and so do the five TextViews, so a swapped pair
   * would still compile but point the fields at the wrong views.
   */
  protected ActivityStudyLengthStatisticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView Empty, LineChart LineChart, RadioButton Rb1,
      RadioButton Rb2, RadioGroup Rg, EmptyRecyclerView RvData, EmptyRecyclerView RvType,
      TextView TvChannelName, TextView TvOther, TextView TvTotal, TextView TvVideoLength,
      TextView TvZbLength, PieChart chartPieLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.LineChart = LineChart;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.Rg = Rg;
    this.RvData = RvData;
    this.RvType = RvType;
    this.TvChannelName = TvChannelName;
    this.TvOther = TvOther;
    this.TvTotal = TvTotal;
    this.TvVideoLength = TvVideoLength;
    this.TvZbLength = TvZbLength;
    this.chartPieLength = chartPieLength;
  }

  @NonNull
  public static ActivityStudyLengthStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component. With attachToRoot
    // true the new tree is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyLengthStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyLengthStatisticalBinding>inflateInternal(inflater, R.layout.activity_study_length_statistical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyLengthStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudyLengthStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyLengthStatisticalBinding>inflateInternal(inflater, R.layout.activity_study_length_statistical, null, false, component);
  }

  public static ActivityStudyLengthStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyLengthStatisticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an activity_study_length_statistical tree, because the lookup
    // is keyed by that layout id. The library result is then cast to this type.
    return (ActivityStudyLengthStatisticalBinding)bind(component, view, R.layout.activity_study_length_statistical);
  }
}

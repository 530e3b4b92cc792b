/*
 * Gives typed access to the activity_pay_statistical views: an EmptyRecyclerView from the
 * project's customview package and four TextViews. Static inflate and bind methods build the
 * binding for this layout. The forms without a component pass DataBindingUtil's default component
 * to the deprecated forms, which hand the layout id to ViewDataBinding. The constructor only
 * stores the views it is given, so each field refers to the same view for the whole life of the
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

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityPayStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvChart;

  @NonNull
  public final TextView TvConsumerPrice;

  @NonNull
  public final TextView TvOrderCountTotal;

  @NonNull
  public final TextView TvOrderSumTotal;

  @NonNull
  public final TextView TvPaidUserTotal;

  /**
   * Arguments are matched by position to the subclass's slots 1 to 5. Swapping two TextViews here
   * would still compile, so the order has to stay aligned with the subclass.
   */
  protected ActivityPayStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvChart,
      TextView TvConsumerPrice,
      TextView TvOrderCountTotal,
      TextView TvOrderSumTotal,
      TextView TvPaidUserTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvChart = RvChart;
    this.TvConsumerPrice = TvConsumerPrice;
    this.TvOrderCountTotal = TvOrderCountTotal;
    this.TvOrderSumTotal = TvOrderSumTotal;
    this.TvPaidUserTotal = TvPaidUserTotal;
  }

  /**
   * As with LayoutInflater, the root is attached only when attachToRoot is true; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityPayStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayStatisticalBinding>inflateInternal(inflater, R.layout.activity_pay_statistical, root, attachToRoot, component);
  }

  /**
   * The root is neither given a parent nor attached, so the caller must add it to a hierarchy.
   */
  @NonNull
  public static ActivityPayStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayStatisticalBinding>inflateInternal(inflater, R.layout.activity_pay_statistical, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_pay_statistical and uses the default component.
   */
  public static ActivityPayStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayStatisticalBinding)bind(component, view, R.layout.activity_pay_statistical);
  }
}

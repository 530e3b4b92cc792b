/*
 * Gives typed access to a summary header, layout_clue_top_data, through public final fields. The
 * header holds four LinearLayout containers, eight TextView counters and an MPAndroidChart
 * PieChart. Instances come from the static inflate methods, which build a new tree from that
 * layout, or from the static bind methods, which attach to a tree that was already inflated. Each
 * short overload passes DataBindingUtil.getDefaultComponent() to its deprecated twin, and the twin
 * calls ViewDataBinding's inflateInternal or bind with the layout id so that the matching subclass
 * is built. The protected constructor receives the views already found and cast, and it stores
 * each in the field of the same name.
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

import com.github.mikephil.charting.charts.PieChart;
import com.pelrevan.camera.R;

public abstract class LayoutClueTopDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLCluePool;

  @NonNull
  public final LinearLayout LLFollowUp;

  @NonNull
  public final LinearLayout LLNewMessage;

  @NonNull
  public final LinearLayout LLTrafficPool;

  @NonNull
  public final TextView TvAllclueCount;

  @NonNull
  public final TextView TvClueCount;

  @NonNull
  public final TextView TvCustomerCount;

  @NonNull
  public final TextView TvDoneCustomerCount;

  @NonNull
  public final TextView TvHighSeaCount;

  @NonNull
  public final TextView TvNewClueCount;

  @NonNull
  public final TextView TvNewHighSeaCount;

  @NonNull
  public final TextView TvTrafficCount;

  @NonNull
  public final PieChart chartPie;

  /**
   * Thirteen views arrive in a fixed order, containers first, then counters, then the chart, and
   * each is stored in the like-named field; the subclass supplies them in this order.
   */
  protected LayoutClueTopDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLCluePool,
      LinearLayout LLFollowUp,
      LinearLayout LLNewMessage,
      LinearLayout LLTrafficPool,
      TextView TvAllclueCount,
      TextView TvClueCount,
      TextView TvCustomerCount,
      TextView TvDoneCustomerCount,
      TextView TvHighSeaCount,
      TextView TvNewClueCount,
      TextView TvNewHighSeaCount,
      TextView TvTrafficCount,
      PieChart chartPie) {
    // The base class receives the root and the observed-field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLCluePool = LLCluePool;
    this.LLFollowUp = LLFollowUp;
    this.LLNewMessage = LLNewMessage;
    this.LLTrafficPool = LLTrafficPool;
    this.TvAllclueCount = TvAllclueCount;
    this.TvClueCount = TvClueCount;
    this.TvCustomerCount = TvCustomerCount;
    this.TvDoneCustomerCount = TvDoneCustomerCount;
    this.TvHighSeaCount = TvHighSeaCount;
    this.TvNewClueCount = TvNewClueCount;
    this.TvNewHighSeaCount = TvNewHighSeaCount;
    this.TvTrafficCount = TvTrafficCount;
    // chartPie is typed to the charting library's PieChart, so callers can configure the chart
    // without a cast.
    this.chartPie = chartPie;
  }

  @NonNull
  public static LayoutClueTopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the header is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClueTopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClueTopDataBinding>inflateInternal(inflater, R.layout.layout_clue_top_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClueTopDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClueTopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned header is detached until the
    // caller adds binding.getRoot() to a container.
    return ViewDataBinding.<LayoutClueTopDataBinding>inflateInternal(inflater, R.layout.layout_clue_top_data, null, false, component);
  }

  public static LayoutClueTopDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClueTopDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id, so view must be the root of a tree inflated from
    // layout_clue_top_data; the cast then gives the typed fields.
    return (LayoutClueTopDataBinding)bind(component, view, R.layout.layout_clue_top_data);
  }
}

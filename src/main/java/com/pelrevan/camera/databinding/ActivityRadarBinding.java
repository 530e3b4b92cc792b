/*
 * Declares one typed, final handle per id'd view of the activity_radar layout, plus the static
 * entry points that produce a binding. The inflate overloads build a new tree from
 * R.layout.activity_radar, while bind wraps a tree that already exists. Each short overload
 * supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes
 * the component as a plain Object. A subclass looks the views up and hands them to the protected
 * constructor, so callers only read these fields.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityRadarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrTop;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final TextView TvClueCount;

  @NonNull
  public final TextView TvShieldCount;

  @NonNull
  public final TextView TvTrafficCount;

  @NonNull
  public final TextView TvTriggerCount;

  @NonNull
  public final LineChart linechat;

  /**
   * Argument order is a contract with the subclass, which passes views in the order of its slot
   * table; a new view means changing this list, the fields and that table together.
   */
  protected ActivityRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrTop,
      ImageView ImgEmpty,
      BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvData,
      TextView TvClueCount,
      TextView TvShieldCount,
      TextView TvTrafficCount,
      TextView TvTriggerCount,
      LineChart linechat) {
    // The subclass passes 0 here, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.FrTop = FrTop;
    this.ImgEmpty = ImgEmpty;
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.TvClueCount = TvClueCount;
    this.TvShieldCount = TvShieldCount;
    this.TvTrafficCount = TvTrafficCount;
    this.TvTriggerCount = TvTriggerCount;
    this.linechat = linechat;
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, false only borrows root
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRadarBinding>inflateInternal(inflater, R.layout.activity_radar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree stays detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityRadarBinding>inflateInternal(inflater, R.layout.activity_radar, null, false, component);
  }

  public static ActivityRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRadarBinding)bind(component, view, R.layout.activity_radar);
  }
}

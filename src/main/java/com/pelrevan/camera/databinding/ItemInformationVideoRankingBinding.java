/*
 * Declares the typed handle for the item_information_video_ranking layout, exposing six TextViews
 * as final fields filled once from constructor arguments. Static factories inflate the layout or
 * wrap a view already inflated from it. The overloads lacking a component pass DataBindingUtil's
 * default component on to deprecated overloads, which do the work through ViewDataBinding.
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

public abstract class ItemInformationVideoRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvClueCount;

  @NonNull
  public final TextView TvExposureCount;

  @NonNull
  public final TextView TvNum;

  @NonNull
  public final TextView TvPraiseCount;

  @NonNull
  public final TextView TvShareCount;

  @NonNull
  public final TextView TvTitle;

  /**
   * Six parameters of the same TextView type: position alone decides which view becomes
   * TvClueCount, TvExposureCount, TvNum, TvPraiseCount, TvShareCount and TvTitle, so a subclass
   * must pass them in exactly this order.
   */
  protected ItemInformationVideoRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvClueCount,
      TextView TvExposureCount,
      TextView TvNum,
      TextView TvPraiseCount,
      TextView TvShareCount,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvClueCount = TvClueCount;
    this.TvExposureCount = TvExposureCount;
    this.TvNum = TvNum;
    this.TvPraiseCount = TvPraiseCount;
    this.TvShareCount = TvShareCount;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemInformationVideoRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationVideoRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view but
    // does not receive it.
    return ViewDataBinding.<ItemInformationVideoRankingBinding>inflateInternal(inflater, R.layout.item_information_video_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInformationVideoRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInformationVideoRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInformationVideoRankingBinding>inflateInternal(inflater, R.layout.item_information_video_ranking, null, false, component);
  }

  public static ItemInformationVideoRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInformationVideoRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_information_video_ranking; the cast narrows the general
    // binding type.
    return (ItemInformationVideoRankingBinding)bind(component, view, R.layout.item_information_video_ranking);
  }
}

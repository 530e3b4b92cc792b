/*
 * Exposes six views of the item_market_rank layout, two ImageViews and four TextViews, as final
 * fields set once by the protected constructor. Static inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, optionally into a parent. Bind overloads wrap an
 * existing view. The overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemMarketRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgHeadPortrait;

  @NonNull
  public final ImageView ImgRank;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvRank;

  @NonNull
  public final TextView TvShareCount;

  /**
   * Parameters arrive in the order of slots 1 to 6 in the subclass's id table; swapping two of the
   * same type would still compile but attach the wrong views.
   */
  protected ItemMarketRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgHeadPortrait,
      ImageView ImgRank,
      TextView TvCount,
      TextView TvName,
      TextView TvRank,
      TextView TvShareCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHeadPortrait = ImgHeadPortrait;
    this.ImgRank = ImgRank;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvRank = TvRank;
    this.TvShareCount = TvShareCount;
  }

  @NonNull
  public static ItemMarketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketRankBinding>inflateInternal(inflater, R.layout.item_market_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that the caller must add.
    return ViewDataBinding.<ItemMarketRankBinding>inflateInternal(inflater, R.layout.item_market_rank, null, false, component);
  }

  public static ItemMarketRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the cast narrows its
    // ViewDataBinding result.
    return (ItemMarketRankBinding)bind(component, view, R.layout.item_market_rank);
  }
}

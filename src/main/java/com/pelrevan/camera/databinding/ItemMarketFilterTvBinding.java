/*
 * Gives typed access to the one TextView of the item_market_filter_tv layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind overload
 * ends in ViewDataBinding.bind. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view through the
 * protected constructor.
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

public abstract class ItemMarketFilterTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvValue;

  /**
   * _localFieldCount tells the parent how many observable fields to track; the subclass passes 0.
   */
  protected ItemMarketFilterTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvValue = TvValue;
  }

  @NonNull
  public static ItemMarketFilterTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketFilterTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketFilterTvBinding>inflateInternal(inflater, R.layout.item_market_filter_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketFilterTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketFilterTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<ItemMarketFilterTvBinding>inflateInternal(inflater, R.layout.item_market_filter_tv, null, false, component);
  }

  public static ItemMarketFilterTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketFilterTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketFilterTvBinding)bind(component, view, R.layout.item_market_filter_tv);
  }
}

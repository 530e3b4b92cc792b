/*
 * Holds typed references to the child views of the item_market_record_propaganda layout: one
 * ImageView and four TextViews. Callers use these fields instead of looking the views up by id.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The bind
 * overloads wrap a view tree that was already inflated from the same layout. The fields are set
 * only once, through the protected constructor, which a subclass calls with the views it has
 * found.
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

public abstract class ItemMarketRecordPropagandaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgIcon;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvSharePath;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvTitle;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable local
   * fields to track. The five views must come in the order of the parameters, because each is
   * stored in the field of the same name.
   */
  protected ItemMarketRecordPropagandaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgIcon,
      TextView TvCount,
      TextView TvSharePath,
      TextView TvTime,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIcon = ImgIcon;
    this.TvCount = TvCount;
    this.TvSharePath = TvSharePath;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemMarketRecordPropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which may be null, and then uses the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordPropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters. A null root supplies neither.
    return ViewDataBinding.<ItemMarketRecordPropagandaBinding>inflateInternal(inflater, R.layout.item_market_record_propaganda, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRecordPropagandaBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes on to the two-argument form below, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordPropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketRecordPropagandaBinding>inflateInternal(inflater, R.layout.item_market_record_propaganda, null, false, component);
  }

  public static ItemMarketRecordPropagandaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRecordPropagandaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a tree inflated from item_market_record_propaganda. The cast
    // assumes that the binding returned for that layout id is of this type.
    return (ItemMarketRecordPropagandaBinding)bind(component, view, R.layout.item_market_record_propaganda);
  }
}

/*
 * Exposes six views of item_market_record_goods, an ImageView and five TextViews, as final fields
 * filled by the protected constructor. Static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an already inflated view of it. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMarketRecordGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvSharePath;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvTitle;

  /**
   * ImgCover comes first, then five TextViews in the order of slots 2 to 6 of the subclass's id
   * table; swapping any two TextViews would compile yet bind the wrong views.
   */
  protected ItemMarketRecordGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCover,
      TextView TvCount,
      TextView TvName,
      TextView TvSharePath,
      TextView TvTime,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvSharePath = TvSharePath;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemMarketRecordGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketRecordGoodsBinding>inflateInternal(inflater, R.layout.item_market_record_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRecordGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the view detached, with no parent and attachToRoot false.
    return ViewDataBinding.<ItemMarketRecordGoodsBinding>inflateInternal(inflater, R.layout.item_market_record_goods, null, false, component);
  }

  public static ItemMarketRecordGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRecordGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by layout id, and the cast narrows the result.
    return (ItemMarketRecordGoodsBinding)bind(component, view, R.layout.item_market_record_goods);
  }
}

/*
 * Gives typed access to three views of the item_share_goods layout, an image and two text views,
 * and offers static factories that inflate the layout or bind an existing root. Each factory ends
 * in a ViewDataBinding helper with R.layout.item_share_goods, which returns the concrete subclass.
 * No variables are declared, so callers write to the views through the public fields.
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

public abstract class ItemShareGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final TextView TvPrice;

  @NonNull
  public final TextView TvTitle;

  /**
   * The subclass passes the views in field order; TvPrice and TvTitle are both TextView, so
   * swapping them would still compile.
   */
  protected ItemShareGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCover,
      TextView TvPrice,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvPrice = TvPrice;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component; with attachToRoot false a non-null root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareGoodsBinding>inflateInternal(inflater, R.layout.item_share_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back with no parent; adding it to a container is up to the caller.
    return ViewDataBinding.<ItemShareGoodsBinding>inflateInternal(inflater, R.layout.item_share_goods, null, false, component);
  }

  public static ItemShareGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an item_share_goods hierarchy, since the result is cast to this class.
    return (ItemShareGoodsBinding)bind(component, view, R.layout.item_share_goods);
  }
}

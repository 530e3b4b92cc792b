/*
 * Binds the item_spread_data_more_pic layout, whose parts include a nested
 * LayoutSpreadDataBottomBinding for an included layout, four ImageViews and three TextViews, all
 * exposed as final fields. Static factories either inflate R.layout.item_spread_data_more_pic or
 * bind an existing tree built from it. Every one of them ends in the library's inflateInternal or
 * bind, which builds the concrete subclass for that layout id.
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

public abstract class ItemSpreadDataMorePicBinding extends ViewDataBinding {
  /**
   * Holds a binding object rather than a view. The views of the included layout are reached
   * through its own fields, and the subclass rebinds it together with this binding.
   */
  @NonNull
  public final LayoutSpreadDataBottomBinding layout;

  @NonNull
  public final ImageView Img1;

  @NonNull
  public final ImageView Img2;

  @NonNull
  public final ImageView Img3;

  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final TextView TvCreateTime;

  @NonNull
  public final TextView TvMediaName;

  @NonNull
  public final TextView TvTitle;

  /**
   * The nested binding comes first, ahead of the seven views, and a subclass must pass the
   * arguments in exactly this order.
   */
  protected ItemSpreadDataMorePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSpreadDataBottomBinding layout,
      ImageView Img1,
      ImageView Img2,
      ImageView Img3,
      ImageView ImgAvatar,
      TextView TvCreateTime,
      TextView TvMediaName,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.Img1 = Img1;
    this.Img2 = Img2;
    this.Img3 = Img3;
    this.ImgAvatar = ImgAvatar;
    this.TvCreateTime = TvCreateTime;
    this.TvMediaName = TvMediaName;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemSpreadDataMorePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application's default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadDataMorePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpreadDataMorePicBinding>inflateInternal(inflater, R.layout.item_spread_data_more_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpreadDataMorePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadDataMorePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpreadDataMorePicBinding>inflateInternal(inflater, R.layout.item_spread_data_more_pic, null, false, component);
  }

  public static ItemSpreadDataMorePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpreadDataMorePicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpreadDataMorePicBinding)bind(component, view, R.layout.item_spread_data_more_pic);
  }
}

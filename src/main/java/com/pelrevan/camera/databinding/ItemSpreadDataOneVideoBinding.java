/*
 * Gives typed access to the views of the item_spread_data_one_video layout: an included
 * bottom-section binding, two image views and three text views. The static inflate and bind
 * methods pass the layout id to the data binding library. The library builds the concrete
 * subclass, which hands each view to the protected constructor, so the fields are set once and
 * never change.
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

public abstract class ItemSpreadDataOneVideoBinding extends ViewDataBinding {
  /**
   * This holds a child binding for the included bottom layout, not a view. The subclass links it
   * as a contained binding so that it rebinds along with this one.
   */
  @NonNull
  public final LayoutSpreadDataBottomBinding layout;

  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final ImageView ImgVideoCover;

  @NonNull
  public final TextView TvCreateTime;

  @NonNull
  public final TextView TvMediaName;

  @NonNull
  public final TextView TvTitle;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The concrete class
   * passes 1, for the included binding.
   */
  protected ItemSpreadDataOneVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSpreadDataBottomBinding layout,
      ImageView ImgAvatar,
      ImageView ImgVideoCover,
      TextView TvCreateTime,
      TextView TvMediaName,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.ImgAvatar = ImgAvatar;
    this.ImgVideoCover = ImgVideoCover;
    this.TvCreateTime = TvCreateTime;
    this.TvMediaName = TvMediaName;
    this.TvTitle = TvTitle;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSpreadDataOneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadDataOneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpreadDataOneVideoBinding>inflateInternal(inflater, R.layout.item_spread_data_one_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back unattached and without parent layout
   * parameters.
   */
  @NonNull
  public static ItemSpreadDataOneVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpreadDataOneVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpreadDataOneVideoBinding>inflateInternal(inflater, R.layout.item_spread_data_one_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. That view must be the layout's root.
   */
  public static ItemSpreadDataOneVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpreadDataOneVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpreadDataOneVideoBinding)bind(component, view, R.layout.item_spread_data_one_video);
  }
}

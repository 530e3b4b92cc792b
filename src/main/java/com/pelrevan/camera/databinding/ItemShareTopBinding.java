/*
 * Gives typed access to three views of the item_share_top layout, an image and two text views,
 * with static factories that inflate the layout or bind a root that already exists. The factories
 * call a ViewDataBinding helper with R.layout.item_share_top and receive the concrete subclass. No
 * variables are declared, so callers set view content through the public fields.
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

public abstract class ItemShareTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgItemRes;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvItemName;

  /**
   * Views arrive in field order; TvCount and TvItemName are both TextView, so an order slip would
   * compile yet mix them up.
   */
  protected ItemShareTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgItemRes,
      TextView TvCount,
      TextView TvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgItemRes = ImgItemRes;
    this.TvCount = TvCount;
    this.TvItemName = TvItemName;
  }

  @NonNull
  public static ItemShareTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root with attachToRoot false is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareTopBinding>inflateInternal(inflater, R.layout.item_share_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is built without a parent, and the caller must add it somewhere.
    return ViewDataBinding.<ItemShareTopBinding>inflateInternal(inflater, R.layout.item_share_top, null, false, component);
  }

  public static ItemShareTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs the root of an item_share_top hierarchy, since the result is cast to this class.
    return (ItemShareTopBinding)bind(component, view, R.layout.item_share_top);
  }
}

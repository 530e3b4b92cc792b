/*
 * Wraps the item_view_radar_filter_icon layout and exposes its image and its frame container as
 * final fields. It also supplies static inflate and bind entry points. The inflate overloads
 * without a component fill in the default one and forward to the overloads marked deprecated.
 * Those call the shared base inflation with this layout id.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemViewRadarFilterIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgIcon;

  @NonNull
  public final FrameLayout flContent;

  protected ItemViewRadarFilterIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgIcon,
      FrameLayout flContent) {
    // Stores views that the subclass has already located; root and component handling stays in the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIcon = ImgIcon;
    this.flContent = flContent;
  }

  @NonNull
  public static ItemViewRadarFilterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the component that DataBindingUtil holds as its default rather than one chosen
    // for this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewRadarFilterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null parent and attachToRoot true, the new tree is added to the parent straight
    // away.
    return ViewDataBinding.<ItemViewRadarFilterIconBinding>inflateInternal(inflater, R.layout.item_view_radar_filter_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewRadarFilterIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewRadarFilterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and the caller must add it.
    return ViewDataBinding.<ItemViewRadarFilterIconBinding>inflateInternal(inflater, R.layout.item_view_radar_filter_icon, null, false, component);
  }

  public static ItemViewRadarFilterIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewRadarFilterIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_view_radar_filter_icon; the cast expects the base
    // helper to return the binding for that layout id.
    return (ItemViewRadarFilterIconBinding)bind(component, view, R.layout.item_view_radar_filter_icon);
  }
}

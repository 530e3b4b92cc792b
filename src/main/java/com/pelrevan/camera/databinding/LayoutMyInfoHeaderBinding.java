/*
 * Holds typed references to the ImgAvatar ImageView, the PbFinish ProgressBar and the TvName and
 * TvRate TextViews of the layout_my_info_header layout. A subclass supplies them once through the
 * protected constructor. The static inflate methods inflate R.layout.layout_my_info_header and
 * return its binding, and bind wraps a view tree inflated earlier. Overloads without a component
 * argument pass DataBindingUtil's default component on.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class LayoutMyInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final ProgressBar PbFinish;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvRate;

  /**
   * Arguments map to fields by position, and TvName and TvRate share a type, so exchanging them
   * compiles but ties each field to the other view.
   */
  protected LayoutMyInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAvatar,
      ProgressBar PbFinish,
      TextView TvName,
      TextView TvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.PbFinish = PbFinish;
    this.TvName = TvName;
    this.TvRate = TvRate;
  }

  @NonNull
  public static LayoutMyInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When root is null, nothing
    // is attached and no parent layout parameters apply.
    return ViewDataBinding.<LayoutMyInfoHeaderBinding>inflateInternal(inflater, R.layout.layout_my_info_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the tree comes back detached.
    return ViewDataBinding.<LayoutMyInfoHeaderBinding>inflateInternal(inflater, R.layout.layout_my_info_header, null, false, component);
  }

  public static LayoutMyInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyInfoHeaderBinding)bind(component, view, R.layout.layout_my_info_header);
  }
}

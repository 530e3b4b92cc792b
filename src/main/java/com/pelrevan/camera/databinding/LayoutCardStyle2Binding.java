/*
 * Holds the avatar image and three text views of layout_card_style_2 as final fields, set once
 * through the protected constructor by the concrete subclass. Static inflate and bind methods
 * reach that subclass through ViewDataBinding's helpers keyed by R.layout.layout_card_style_2. The
 * overloads without a component add DataBindingUtil's default and forward to the deprecated ones.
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

public abstract class LayoutCardStyle2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final TextView TvMobile;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvPosition;

  protected LayoutCardStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAvatar,
      TextView TvMobile,
      TextView TvName,
      TextView TvPosition) {
    // Registers root and component in the base class before the four views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.TvMobile = TvMobile;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
  }

  @NonNull
  public static LayoutCardStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component for callers that have no custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed straight into the inflation, so attachToRoot false
    // returns a tree the caller must add.
    return ViewDataBinding.<LayoutCardStyle2Binding>inflateInternal(inflater, R.layout.layout_card_style_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<LayoutCardStyle2Binding>inflateInternal(inflater, R.layout.layout_card_style_2, null, false, component);
  }

  public static LayoutCardStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_card_style_2 rather than inflating a new one.
    return (LayoutCardStyle2Binding)bind(component, view, R.layout.layout_card_style_2);
  }
}

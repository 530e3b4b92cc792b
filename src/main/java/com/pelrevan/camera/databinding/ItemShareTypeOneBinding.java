/*
 * Exposes the views of item_share_type_one as final fields: an included bottom-bar binding, a
 * cover ImageView and a title TextView. Its static factories inflate that layout or attach to a
 * view already inflated from it. Each overload without a component looks up
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. That
 * overload hands the layout id to ViewDataBinding, which creates the matching concrete subclass.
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

public abstract class ItemShareTypeOneBinding extends ViewDataBinding {
  @NonNull
  public final LayoutShareBottomBinding layout;

  @NonNull
  public final ImageView TvCover;

  @NonNull
  public final TextView TvTitle;

  /**
   * Only subclasses call this, passing the views in the order layout, TvCover, TvTitle;
   * _localFieldCount is forwarded for ViewDataBinding's tracking of observed fields.
   */
  protected ItemShareTypeOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutShareBottomBinding layout,
      ImageView TvCover,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.TvCover = TvCover;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemShareTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A false attachToRoot leaves the returned view detached, with root used only for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareTypeOneBinding>inflateInternal(inflater, R.layout.item_share_type_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<ItemShareTypeOneBinding>inflateInternal(inflater, R.layout.item_share_type_one, null, false, component);
  }

  public static ItemShareTypeOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTypeOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_share_type_one, or the cast of the binding built
    // for it fails.
    return (ItemShareTypeOneBinding)bind(component, view, R.layout.item_share_type_one);
  }
}

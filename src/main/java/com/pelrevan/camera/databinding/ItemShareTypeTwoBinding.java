/*
 * Exposes the views of item_share_type_two as final fields: an included bottom-bar binding, a
 * video cover ImageView and a title TextView. Its static factories inflate the layout or attach to
 * a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to those that take one. Those pass the layout id
 * to ViewDataBinding to obtain the concrete subclass.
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

public abstract class ItemShareTypeTwoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutShareBottomBinding layout;

  @NonNull
  public final ImageView ImgVideoCover;

  @NonNull
  public final TextView TvTitle;

  /**
   * Only subclasses call this, with views in the order layout, ImgVideoCover, TvTitle;
   * _localFieldCount goes on to ViewDataBinding for its observed-field tracking.
   */
  protected ItemShareTypeTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutShareBottomBinding layout,
      ImageView ImgVideoCover,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.ImgVideoCover = ImgVideoCover;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemShareTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the returned view stays unattached and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareTypeTwoBinding>inflateInternal(inflater, R.layout.item_share_type_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareTypeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTypeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root carries no container layout parameters until someone adds
    // it.
    return ViewDataBinding.<ItemShareTypeTwoBinding>inflateInternal(inflater, R.layout.item_share_type_two, null, false, component);
  }

  public static ItemShareTypeTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTypeTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_share_type_two, since the layout id picks the
    // binding class being cast.
    return (ItemShareTypeTwoBinding)bind(component, view, R.layout.item_share_type_two);
  }
}

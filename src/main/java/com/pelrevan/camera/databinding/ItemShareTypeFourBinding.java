/*
 * Exposes the views of the item_share_type_four layout as final fields: an included bottom-bar
 * binding and a title TextView. Its static factories either inflate that layout or attach to a
 * view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * passes the layout id to ViewDataBinding, which picks the concrete subclass.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemShareTypeFourBinding extends ViewDataBinding {
  @NonNull
  public final LayoutShareBottomBinding layout;

  @NonNull
  public final TextView TvTitle;

  /**
   * Only subclasses call this, passing views they have already located; _localFieldCount tells
   * ViewDataBinding how many observed fields the subclass tracks.
   */
  protected ItemShareTypeFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutShareBottomBinding layout,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemShareTypeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTypeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareTypeFourBinding>inflateInternal(inflater, R.layout.item_share_type_four, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareTypeFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTypeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShareTypeFourBinding>inflateInternal(inflater, R.layout.item_share_type_four, null, false, component);
  }

  public static ItemShareTypeFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTypeFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_share_type_four, since the layout id decides which binding
    // class is built before the cast.
    return (ItemShareTypeFourBinding)bind(component, view, R.layout.item_share_type_four);
  }
}

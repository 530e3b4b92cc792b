/*
 * Gives typed access to the views of the item_card_style layout: the ImgAdd and ImgStyle image
 * views, the TvName text view, and ViewCover, held as a plain View. The inflate and bind overloads
 * without a component supply DataBindingUtil's default component and forward to the @Deprecated
 * ones, which pass R.layout.item_card_style to ViewDataBinding. ItemCardStyleBindingImpl finds the
 * views and calls the protected constructor.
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

public abstract class ItemCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAdd;

  @NonNull
  public final ImageView ImgStyle;

  @NonNull
  public final TextView TvName;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View ViewCover;

  /**
   * The argument order must match the bindings[1] to bindings[4] order in
   * ItemCardStyleBindingImpl.
   */
  protected ItemCardStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAdd,
      ImageView ImgStyle,
      TextView TvName,
      View ViewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAdd = ImgAdd;
    this.ImgStyle = ImgStyle;
    this.TvName = TvName;
    this.ViewCover = ViewCover;
  }

  @NonNull
  public static ItemCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy is added to root.
    return ViewDataBinding.<ItemCardStyleBinding>inflateInternal(inflater, R.layout.item_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned hierarchy is detached.
    return ViewDataBinding.<ItemCardStyleBinding>inflateInternal(inflater, R.layout.item_card_style, null, false, component);
  }

  public static ItemCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the view under item_card_style.
    return (ItemCardStyleBinding)bind(component, view, R.layout.item_card_style);
  }
}

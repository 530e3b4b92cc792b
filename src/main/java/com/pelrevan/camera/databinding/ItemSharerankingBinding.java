/*
 * Exposes the five views of item_shareranking as final fields: a head portrait ImageView and
 * TextViews for count, name, rank and share count. Its static factories either inflate that layout
 * or attach to a view already inflated from it. Every overload without a component obtains
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes one. That overload gives
 * ViewDataBinding the layout id so it builds the concrete subclass.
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

public abstract class ItemSharerankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgHeadPortrait;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvRank;

  @NonNull
  public final TextView TvShareCount;

  /**
   * Subclasses supply the views in the order ImgHeadPortrait, TvCount, TvName, TvRank,
   * TvShareCount, so a subclass must cast its slots in that order. _localFieldCount is handed to
   * ViewDataBinding for tracking observed fields.
   */
  protected ItemSharerankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgHeadPortrait,
      TextView TvCount,
      TextView TvName,
      TextView TvRank,
      TextView TvShareCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHeadPortrait = ImgHeadPortrait;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvRank = TvRank;
    this.TvShareCount = TvShareCount;
  }

  @NonNull
  public static ItemSharerankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharerankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSharerankingBinding>inflateInternal(inflater, R.layout.item_shareranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSharerankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharerankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is detached and lacks container layout parameters.
    return ViewDataBinding.<ItemSharerankingBinding>inflateInternal(inflater, R.layout.item_shareranking, null, false, component);
  }

  public static ItemSharerankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharerankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_shareranking, as the layout id determines which binding is
    // created for the cast.
    return (ItemSharerankingBinding)bind(component, view, R.layout.item_shareranking);
  }
}

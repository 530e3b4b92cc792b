/*
 * Holds seven views of item_market_record_default, two ImageViews then five TextViews, as final
 * fields filled by the protected constructor. The inflate overloads inflate that layout via
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. Each overload lacking a component forwards DataBindingUtil.getDefaultComponent() to the
 * deprecated form that takes one.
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

public abstract class ItemMarketRecordDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final ImageView ImgPlay;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvSharePath;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvTitle;

  /**
   * Argument order mirrors slots 1 to 7 of the subclass's id table; with five consecutive
   * TextViews, a reordering still compiles but swaps views.
   */
  protected ItemMarketRecordDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCover,
      ImageView ImgPlay,
      TextView TvCount,
      TextView TvName,
      TextView TvSharePath,
      TextView TvTime,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.ImgPlay = ImgPlay;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvSharePath = TvSharePath;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemMarketRecordDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketRecordDefaultBinding>inflateInternal(inflater, R.layout.item_market_record_default, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRecordDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned view unattached.
    return ViewDataBinding.<ItemMarketRecordDefaultBinding>inflateInternal(inflater, R.layout.item_market_record_default, null, false, component);
  }

  public static ItemMarketRecordDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRecordDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast from ViewDataBinding, and the library chooses its class by the
    // layout id.
    return (ItemMarketRecordDefaultBinding)bind(component, view, R.layout.item_market_record_default);
  }
}

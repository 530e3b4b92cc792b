/*
 * Gives typed access to four views of item_market_record_pic, one ImageView and three TextViews,
 * assigned once in the protected constructor. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view of it. Any
 * overload lacking a component forwards DataBindingUtil.getDefaultComponent().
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

public abstract class ItemMarketRecordPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvSharePath;

  @NonNull
  public final TextView TvTime;

  /**
   * Arguments follow slots 1 to 4 of the subclass's id table; the three TextViews share a type, so
   * a reordering compiles unnoticed.
   */
  protected ItemMarketRecordPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCover,
      TextView TvCount,
      TextView TvSharePath,
      TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvCount = TvCount;
    this.TvSharePath = TvSharePath;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemMarketRecordPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the view or only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketRecordPicBinding>inflateInternal(inflater, R.layout.item_market_record_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRecordPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached.
    return ViewDataBinding.<ItemMarketRecordPicBinding>inflateInternal(inflater, R.layout.item_market_record_pic, null, false, component);
  }

  public static ItemMarketRecordPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRecordPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id, and the cast narrows it.
    return (ItemMarketRecordPicBinding)bind(component, view, R.layout.item_market_record_pic);
  }
}

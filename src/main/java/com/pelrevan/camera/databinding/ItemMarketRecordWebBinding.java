/*
 * Exposes four TextViews from the item_market_record_web layout as public final fields. Unlike the
 * other record items, this layout has no ImageView. The inflate overloads pass the layout id and
 * an optional component to ViewDataBinding.inflateInternal. The bind overloads accept a root view
 * that was already inflated from the same layout. A subclass fills the fields once, through the
 * protected constructor.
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

public abstract class ItemMarketRecordWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvSharePath;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvTitle;

  /**
   * The four TextViews are assigned in parameter order, so a caller that swaps two of them would
   * swap the fields too.
   */
  protected ItemMarketRecordWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvCount,
      TextView TvSharePath,
      TextView TvTime,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvCount = TvCount;
    this.TvSharePath = TvSharePath;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemMarketRecordWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must not be null, because the new tree is added to it.
    return ViewDataBinding.<ItemMarketRecordWebBinding>inflateInternal(inflater, R.layout.item_market_record_web, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketRecordWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument form, which uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketRecordWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attaching to false, so the caller adds the root to a
    // container later.
    return ViewDataBinding.<ItemMarketRecordWebBinding>inflateInternal(inflater, R.layout.item_market_record_web, null, false, component);
  }

  public static ItemMarketRecordWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketRecordWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_market_record_web tree.
    return (ItemMarketRecordWebBinding)bind(component, view, R.layout.item_market_record_web);
  }
}

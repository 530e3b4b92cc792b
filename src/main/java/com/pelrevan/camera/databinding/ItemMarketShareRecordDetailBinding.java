/*
 * Holds the views of the item_market_share_record_detail layout: a cover ImageView and three
 * TextViews. Callers can reach these views without searching the tree. The inflate overloads load
 * the layout through ViewDataBinding.inflateInternal, with or without a parent. The bind overloads
 * wrap an existing tree that was inflated from it. Each overload without a component argument
 * first gets DataBindingUtil's default component and passes it along.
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

public abstract class ItemMarketShareRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final TextView TvActionLength;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvTime;

  /**
   * The views are kept in the final fields in parameter order, and _localFieldCount is passed on
   * to ViewDataBinding unchanged.
   */
  protected ItemMarketShareRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCover,
      TextView TvActionLength,
      TextView TvName,
      TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.TvActionLength = TvActionLength;
    this.TvName = TvName;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component can be null, and the four-argument form accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot returns the root unattached. root, if given, only shapes its layout
    // parameters.
    return ViewDataBinding.<ItemMarketShareRecordDetailBinding>inflateInternal(inflater, R.layout.item_market_share_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root has no container yet, so the caller must add it to one.
    return ViewDataBinding.<ItemMarketShareRecordDetailBinding>inflateInternal(inflater, R.layout.item_market_share_record_detail, null, false, component);
  }

  public static ItemMarketShareRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketShareRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_market_share_record_detail tree for the cast to succeed.
    return (ItemMarketShareRecordDetailBinding)bind(component, view, R.layout.item_market_share_record_detail);
  }
}

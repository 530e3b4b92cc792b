/*
 * Declares the typed handle for the activity_market_share_record_detail layout, exposing seven
 * views: an ImageView, an EmptyRecyclerView, a SmartRefreshLayout and four TextViews. The static
 * inflate overloads create a new tree from that layout and bind wraps an existing one; either way,
 * an instance of the concrete binding comes back cast to this type. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which hand the layout id
 * to ViewDataBinding.inflateInternal or bind.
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
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMarketShareRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final TextView TvBusName;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvShareAgain;

  @NonNull
  public final TextView TvTime;

  /**
   * Parameters arrive in the order the concrete binding casts slots 1 to 7, from ImgCover through
   * TvTime, so both lists must change together.
   */
  protected ActivityMarketShareRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCover,
      EmptyRecyclerView RvData,
      SmartRefreshLayout Srf,
      TextView TvBusName,
      TextView TvCount,
      TextView TvShareAgain,
      TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvBusName = TvBusName;
    this.TvCount = TvCount;
    this.TvShareAgain = TvShareAgain;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ActivityMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the binding wraps the inflated
    // layout either way.
    return ViewDataBinding.<ActivityMarketShareRecordDetailBinding>inflateInternal(inflater, R.layout.activity_market_share_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketShareRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for resolving layout params.
    return ViewDataBinding.<ActivityMarketShareRecordDetailBinding>inflateInternal(inflater, R.layout.activity_market_share_record_detail, null, false, component);
  }

  public static ActivityMarketShareRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketShareRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_market_share_record_detail.
    return (ActivityMarketShareRecordDetailBinding)bind(component, view, R.layout.activity_market_share_record_detail);
  }
}

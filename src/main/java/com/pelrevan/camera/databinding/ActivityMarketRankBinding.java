/*
 * Declares the typed handle for the activity_market_rank layout, exposing thirteen views: a
 * FrameLayout, two ImageViews, two LinearLayouts, two RadioButtons, an EmptyRecyclerView, four
 * TextViews and an XTabLayout. The constructor stores them as final fields once, and the static
 * inflate and bind overloads produce instances either from a fresh inflation of that layout or
 * from an existing view. Overloads without a component argument forward with DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityMarketRankBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrTop;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgHeadPortrait;

  @NonNull
  public final LinearLayout LLMyName;

  @NonNull
  public final LinearLayout LLMyrank;

  @NonNull
  public final RadioButton Rb1;

  @NonNull
  public final RadioButton Rb2;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final TextView TvCount;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvPosition;

  @NonNull
  public final TextView TvRank;

  @NonNull
  public final XTabLayout xTab;

  /**
   * The parameters arrive in the order the concrete binding casts its slots 1 to 13, so this order
   * and that cast list must change together.
   */
  protected ActivityMarketRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrTop,
      ImageView ImgEmpty,
      ImageView ImgHeadPortrait,
      LinearLayout LLMyName,
      LinearLayout LLMyrank,
      RadioButton Rb1,
      RadioButton Rb2,
      EmptyRecyclerView RvData,
      TextView TvCount,
      TextView TvName,
      TextView TvPosition,
      TextView TvRank,
      XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrTop = FrTop;
    this.ImgEmpty = ImgEmpty;
    this.ImgHeadPortrait = ImgHeadPortrait;
    this.LLMyName = LLMyName;
    this.LLMyrank = LLMyrank;
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.RvData = RvData;
    this.TvCount = TvCount;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.TvRank = TvRank;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityMarketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, yet the returned binding still
    // wraps the inflated layout's own root view.
    return ViewDataBinding.<ActivityMarketRankBinding>inflateInternal(inflater, R.layout.activity_market_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above with a null parent and no attaching, for views the caller places
    // itself.
    return ViewDataBinding.<ActivityMarketRankBinding>inflateInternal(inflater, R.layout.activity_market_rank, null, false, component);
  }

  public static ActivityMarketRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_market_rank; the cast assumes that layout.
    return (ActivityMarketRankBinding)bind(component, view, R.layout.activity_market_rank);
  }
}

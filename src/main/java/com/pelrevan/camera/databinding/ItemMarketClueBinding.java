/*
 * Exposes eleven id-bearing views of R.layout.item_market_clue as public final fields: three
 * ImageViews, seven TextViews and an EmptyRecyclerView from the app's customview package. The
 * protected constructor stores them once. inflate builds the tree for the layout, and bind wraps
 * an existing tree. The overloads without a component parameter pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that call ViewDataBinding.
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

public abstract class ItemMarketClueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgLevel;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final ImageView ImgVisitorAvatar;

  /**
   * Declared as EmptyRecyclerView, so whatever supplies the constructor argument must pass that
   * class or a subclass.
   */
  @NonNull
  public final EmptyRecyclerView RvLabel;

  @NonNull
  public final TextView TvFollowUp;

  @NonNull
  public final TextView TvGmtVisitCount;

  @NonNull
  public final TextView TvLabel;

  @NonNull
  public final TextView TvToClues;

  @NonNull
  public final TextView TvToHighseas;

  @NonNull
  public final TextView TvTofollow;

  @NonNull
  public final TextView TvVisitorName;

  /**
   * Parameters are stored in field order. Seven of them share the TextView type, so supplying two
   * of them in swapped order would compile and silently put the wrong views into fields such as
   * TvToClues and TvToHighseas.
   */
  protected ItemMarketClueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgLevel,
      ImageView ImgSex,
      ImageView ImgVisitorAvatar,
      EmptyRecyclerView RvLabel,
      TextView TvFollowUp,
      TextView TvGmtVisitCount,
      TextView TvLabel,
      TextView TvToClues,
      TextView TvToHighseas,
      TextView TvTofollow,
      TextView TvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgLevel = ImgLevel;
    this.ImgSex = ImgSex;
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.RvLabel = RvLabel;
    this.TvFollowUp = TvFollowUp;
    this.TvGmtVisitCount = TvGmtVisitCount;
    this.TvLabel = TvLabel;
    this.TvToClues = TvToClues;
    this.TvToHighseas = TvToHighseas;
    this.TvTofollow = TvTofollow;
    this.TvVisitorName = TvVisitorName;
  }

  @NonNull
  public static ItemMarketClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which is null unless one
    // was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketClueBinding>inflateInternal(inflater, R.layout.item_market_clue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketClueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketClueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketClueBinding>inflateInternal(inflater, R.layout.item_market_clue, null, false, component);
  }

  public static ItemMarketClueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketClueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects bind to return a binding created for the same layout id passed here.
    return (ItemMarketClueBinding)bind(component, view, R.layout.item_market_clue);
  }
}

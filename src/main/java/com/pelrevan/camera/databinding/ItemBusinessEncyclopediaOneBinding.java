/*
 * Gives typed access to five views of the item_business_encyclopedia_one layout: one LinearLayout,
 * one ImageView and three TextViews. The concrete subclass finds each by id and passes them to the
 * protected constructor in the order of its parameters. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.item_business_encyclopedia_one, and bind wraps a
 * view already inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemBusinessEncyclopediaOneBinding extends ViewDataBinding {
  /**
   * Found by the id R.id.LL_share. Like every view field here, it is final and set once.
   */
  @NonNull
  public final LinearLayout LLShare;

  /**
   * An ImageView, found by the id R.id.TvCover.
   */
  @NonNull
  public final ImageView TvCover;

  @NonNull
  public final TextView TvShareCount;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvTitle;

  /**
   * Parameters are positional, and the subclass passes slots 1 to 5 in exactly this order.
   * Swapping two of the TextView parameters would still compile but would put the wrong views in
   * these fields.
   */
  protected ItemBusinessEncyclopediaOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLShare,
      ImageView TvCover,
      TextView TvShareCount,
      TextView TvTime,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLShare = LLShare;
    this.TvCover = TvCover;
    this.TvShareCount = TvShareCount;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemBusinessEncyclopediaOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessEncyclopediaOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemBusinessEncyclopediaOneBinding>inflateInternal(inflater, R.layout.item_business_encyclopedia_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessEncyclopediaOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessEncyclopediaOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBusinessEncyclopediaOneBinding>inflateInternal(inflater, R.layout.item_business_encyclopedia_one, null, false, component);
  }

  public static ItemBusinessEncyclopediaOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessEncyclopediaOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBusinessEncyclopediaOneBinding)bind(component, view, R.layout.item_business_encyclopedia_one);
  }
}

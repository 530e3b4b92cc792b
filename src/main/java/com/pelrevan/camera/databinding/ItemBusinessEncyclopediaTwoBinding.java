/*
 * Gives typed access to seven views of the item_business_encyclopedia_two layout: three
 * ImageViews, one LinearLayout and three TextViews. The concrete subclass finds each by id and
 * passes them to the protected constructor in its parameter order. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_business_encyclopedia_two, and bind wraps an
 * already inflated view. Overloads with no component argument use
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

public abstract class ItemBusinessEncyclopediaTwoBinding extends ViewDataBinding {
  /**
   * The three image fields come from R.id.ImgOne, R.id.ImgThree and R.id.ImgTwo, and each is set
   * once.
   */
  @NonNull
  public final ImageView ImgOne;

  @NonNull
  public final ImageView ImgThree;

  @NonNull
  public final ImageView ImgTwo;

  /**
   * Found by the id R.id.LL_share.
   */
  @NonNull
  public final LinearLayout LLShare;

  @NonNull
  public final TextView TvShareCount;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvTitle;

  /**
   * Parameters are positional and follow the alphabetical order of the ids, so ImgThree comes
   * before ImgTwo. Both are ImageViews, so swapping them would compile and fill the wrong fields.
   */
  protected ItemBusinessEncyclopediaTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgOne,
      ImageView ImgThree,
      ImageView ImgTwo,
      LinearLayout LLShare,
      TextView TvShareCount,
      TextView TvTime,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgOne = ImgOne;
    this.ImgThree = ImgThree;
    this.ImgTwo = ImgTwo;
    this.LLShare = LLShare;
    this.TvShareCount = TvShareCount;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemBusinessEncyclopediaTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessEncyclopediaTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ItemBusinessEncyclopediaTwoBinding>inflateInternal(inflater, R.layout.item_business_encyclopedia_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessEncyclopediaTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessEncyclopediaTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<ItemBusinessEncyclopediaTwoBinding>inflateInternal(inflater, R.layout.item_business_encyclopedia_two, null, false, component);
  }

  public static ItemBusinessEncyclopediaTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessEncyclopediaTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBusinessEncyclopediaTwoBinding)bind(component, view, R.layout.item_business_encyclopedia_two);
  }
}

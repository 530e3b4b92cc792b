/*
 * Gives typed access to four views of the item_business_encyclopedia_three layout: one
 * LinearLayout and three TextViews, with no image view. The concrete subclass locates them by id
 * and passes them to the protected constructor, following its parameter order. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_business_encyclopedia_three,
 * and bind wraps a view already inflated from it. The overloads with no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemBusinessEncyclopediaThreeBinding extends ViewDataBinding {
  /**
   * Found by the id R.id.LL_share and set once by the constructor.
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
   * Parameters are positional. The three TextView parameters share a type, so passing them out of
   * order would compile and bind the wrong views.
   */
  protected ItemBusinessEncyclopediaThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLShare,
      TextView TvShareCount,
      TextView TvTime,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLShare = LLShare;
    this.TvShareCount = TvShareCount;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemBusinessEncyclopediaThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessEncyclopediaThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemBusinessEncyclopediaThreeBinding>inflateInternal(inflater, R.layout.item_business_encyclopedia_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBusinessEncyclopediaThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBusinessEncyclopediaThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<ItemBusinessEncyclopediaThreeBinding>inflateInternal(inflater, R.layout.item_business_encyclopedia_three, null, false, component);
  }

  public static ItemBusinessEncyclopediaThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBusinessEncyclopediaThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBusinessEncyclopediaThreeBinding)bind(component, view, R.layout.item_business_encyclopedia_three);
  }
}

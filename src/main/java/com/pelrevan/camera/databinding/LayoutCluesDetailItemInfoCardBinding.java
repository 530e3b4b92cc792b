/*
 * Gives typed access to the two ImageViews of layout_clues_detail_item_info_card, ImgCardBm and
 * ImgCardZm. Static factories either inflate that layout or attach to a view already inflated from
 * it. Every inflate overload funnels into ViewDataBinding.inflateInternal with the card layout id,
 * and every bind overload funnels into ViewDataBinding.bind. Overloads lacking a component fill it
 * from DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class LayoutCluesDetailItemInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCardBm;

  @NonNull
  public final ImageView ImgCardZm;

  /**
   * The view parameters arrive in slot order from the subclass's mapped array: ImgCardBm from slot
   * 1 and ImgCardZm from slot 2.
   */
  protected LayoutCluesDetailItemInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCardBm,
      ImageView ImgCardZm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCardBm = ImgCardBm;
    this.ImgCardZm = ImgCardZm;
  }

  @NonNull
  public static LayoutCluesDetailItemInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, LayoutInflater adds the inflated tree to
    // root. Otherwise root at most supplies layout parameters.
    return ViewDataBinding.<LayoutCluesDetailItemInfoCardBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailItemInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<LayoutCluesDetailItemInfoCardBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_card, null, false, component);
  }

  public static LayoutCluesDetailItemInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailItemInfoCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
    // class.
    return (LayoutCluesDetailItemInfoCardBinding)bind(component, view, R.layout.layout_clues_detail_item_info_card);
  }
}

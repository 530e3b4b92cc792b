/*
 * Exposes the single EmptyRecyclerView of layout_clues_detail_item_info as RvItemInfo. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind overload ends
 * in ViewDataBinding.bind. The overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent(), so callers rarely pass one.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class LayoutCluesDetailItemInfoBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvItemInfo;

  /**
   * _localFieldCount is the number of observed fields the binding tracks; the subclass in this
   * package passes 0 because the layout observes nothing.
   */
  protected LayoutCluesDetailItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvItemInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvItemInfo = RvItemInfo;
  }

  @NonNull
  public static LayoutCluesDetailItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: with attachToRoot false, a non-null root only lends layout
    // parameters, and the caller must add the returned root view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCluesDetailItemInfoBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached and without parent
    // layout parameters.
    return ViewDataBinding.<LayoutCluesDetailItemInfoBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info, null, false, component);
  }

  public static LayoutCluesDetailItemInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailItemInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so a binding of any other class
    // throws ClassCastException here.
    return (LayoutCluesDetailItemInfoBinding)bind(component, view, R.layout.layout_clues_detail_item_info);
  }
}

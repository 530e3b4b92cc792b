/*
 * Declares the typed handle for the activity_goods layout. It holds twelve final view references,
 * set once by the constructor, and static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_goods. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgBack;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final ImageView ImgShare;

  @NonNull
  public final ImageView ImgType;

  @NonNull
  public final NestedScrollView LLRight;

  @NonNull
  public final RelativeLayout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvClassify1;

  @NonNull
  public final EmptyRecyclerView RvClassify2;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * In ActivityGoodsBindingImpl this is slot 0 of the mapped views, which is the layout's root.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Only subclasses call this. _localFieldCount goes straight to ViewDataBinding, and each view
   * argument is stored unchecked in its same-named field. Swapping two arguments of the same type,
   * such as the three EmptyRecyclerView ones, would still compile and would silently cross the
   * fields.
   */
  protected ActivityGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgBack, ImageView ImgEmpty, ImageView ImgSearch, ImageView ImgShare,
      ImageView ImgType, NestedScrollView LLRight, RelativeLayout LLTitle,
      EmptyRecyclerView RvClassify1, EmptyRecyclerView RvClassify2, EmptyRecyclerView RvData,
      SmartRefreshLayout Srf, DrawerLayout drawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgBack = ImgBack;
    this.ImgEmpty = ImgEmpty;
    this.ImgSearch = ImgSearch;
    this.ImgShare = ImgShare;
    this.ImgType = ImgType;
    this.LLRight = LLRight;
    this.LLTitle = LLTitle;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.RvData = RvData;
    this.Srf = Srf;
    this.drawer = drawer;
  }

  /**
   * Inflates under root with the default component. When attachToRoot is false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached root view with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityGoodsBinding>inflateInternal(inflater, R.layout.activity_goods, null, false, component);
  }

  /**
   * Wraps a view that already holds the activity_goods layout instead of inflating a new one.
   */
  public static ActivityGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_goods. The layout id is passed so
    // the binding is built for that layout.
    return (ActivityGoodsBinding)bind(component, view, R.layout.activity_goods);
  }
}

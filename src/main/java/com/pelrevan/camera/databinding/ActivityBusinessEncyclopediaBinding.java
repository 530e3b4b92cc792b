/*
 * Typed handle on the activity_business_encyclopedia layout: six public final fields hold the
 * views that carry ids, set once by the protected constructor from views a subclass has already
 * located. The static inflate overloads create the layout and its binding through inflateInternal,
 * while bind wraps a root that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBusinessEncyclopediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgNodata;

  /**
   * Filled from the view with id Img_search, so the field name differs from the id.
   */
  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final XTabLayout xTab;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is handed
   * straight to ViewDataBinding.
   */
  protected ActivityBusinessEncyclopediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgNodata,
      ImageView ImgSearch,
      BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvData,
      SmartRefreshLayout Srf,
      XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgNodata = ImgNodata;
    this.ImgSearch = ImgSearch;
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.Srf = Srf;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityBusinessEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot false, the parent is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessEncyclopediaBinding>inflateInternal(inflater, R.layout.activity_business_encyclopedia, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without layout params from a container and
    // is not attached.
    return ViewDataBinding.<ActivityBusinessEncyclopediaBinding>inflateInternal(inflater, R.layout.activity_business_encyclopedia, null, false, component);
  }

  public static ActivityBusinessEncyclopediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessEncyclopediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_business_encyclopedia; the cast assumes the returned
    // binding is of this type.
    return (ActivityBusinessEncyclopediaBinding)bind(component, view, R.layout.activity_business_encyclopedia);
  }
}

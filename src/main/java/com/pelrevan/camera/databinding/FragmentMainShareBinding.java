/*
 * Gives typed access to the thirteen views of fragment_main_share: six ImageViews, a LinearLayout,
 * two EmptyRecyclerViews, a SmartRefreshLayout, an ActionView, a plain View and a
 * NestedScrollView. The static inflate and bind methods resolve the layout through
 * ViewDataBinding, and the resulting binding passes the found views to the protected constructor.
 * Each field is final and annotated non-null, so a binding refers to exactly one inflated tree.
 * middletitleSearch is typed only as View, so anything more specific needs a cast at the call
 * site.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.pelrevan.camera.widget.ActionView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract; instances come from inflate or bind.
 */
public abstract class FragmentMainShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAdd;

  @NonNull
  public final ImageView ImgCollect;

  @NonNull
  public final ImageView ImgCreate;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final ImageView ImgSetting;

  @NonNull
  public final LinearLayout LLTop;

  @NonNull
  public final EmptyRecyclerView RvShare;

  @NonNull
  public final EmptyRecyclerView RvTop;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Typed as the app's ActionView, so callers reach its own methods without casting.
   */
  @NonNull
  public final ActionView actionView;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View middletitleSearch;

  /**
   * NestedScrollView field for the layout's scrolling container.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * Thirteen views are passed in field order. Several share a type (six ImageViews and two
   * EmptyRecyclerViews), so the argument order alone decides which field each fills.
   */
  protected FragmentMainShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAdd,
      ImageView ImgCollect,
      ImageView ImgCreate,
      ImageView ImgEmpty,
      ImageView ImgFilter,
      ImageView ImgSetting,
      LinearLayout LLTop,
      EmptyRecyclerView RvShare,
      EmptyRecyclerView RvTop,
      SmartRefreshLayout Srf,
      ActionView actionView,
      View middletitleSearch,
      NestedScrollView scroll) {
    // _localFieldCount goes to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAdd = ImgAdd;
    this.ImgCollect = ImgCollect;
    this.ImgCreate = ImgCreate;
    this.ImgEmpty = ImgEmpty;
    this.ImgFilter = ImgFilter;
    this.ImgSetting = ImgSetting;
    this.LLTop = LLTop;
    this.RvShare = RvShare;
    this.RvTop = RvTop;
    this.Srf = Srf;
    this.actionView = actionView;
    this.middletitleSearch = middletitleSearch;
    this.scroll = scroll;
  }

  /**
   * Uses the default component; attachToRoot false leaves the new tree detached and uses root only
   * for layout parameters.
   */
  @NonNull
  public static FragmentMainShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fragment_main_share id and the given component straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentMainShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainShareBinding>inflateInternal(inflater, R.layout.fragment_main_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentMainShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentMainShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainShareBinding>inflateInternal(inflater, R.layout.fragment_main_share, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_main_share tree using the default component.
   */
  public static FragmentMainShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the lookup result for this layout id to the share binding type.
   */
  @Deprecated
  public static FragmentMainShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainShareBinding)bind(component, view, R.layout.fragment_main_share);
  }
}

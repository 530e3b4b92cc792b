/*
 * Typed handle for the activity_information_video_list layout. It holds eleven final views set
 * once by the constructor, among them a DrawerLayout, a BaseTitle_Layout, an XTabLayout, a
 * SmartRefreshLayout and four EmptyRecyclerViews. Each static inflate or bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_information_video_list. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityInformationVideoListBinding extends ViewDataBinding {
  /**
   * Declared as a FrameLayout, so only FrameLayout and View methods are available on it without a
   * cast.
   */
  @NonNull
  public final FrameLayout ImgCreate;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final NestedScrollView LLRight;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvClassify1;

  @NonNull
  public final EmptyRecyclerView RvClassify2;

  @NonNull
  public final EmptyRecyclerView RvClassify3;

  @NonNull
  public final EmptyRecyclerView RvShare;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final XTabLayout TabInformation;

  /**
   * In ActivityInformationVideoListBindingImpl this is slot 0 of the mapped array, which is the
   * layout's root.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Each view argument lands in its same-named field. The four EmptyRecyclerView parameters share
   * a type, so swapped arguments would compile and cross the fields.
   */
  protected ActivityInformationVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout ImgCreate, ImageView ImgEmpty, NestedScrollView LLRight,
      BaseTitle_Layout LLTitle, EmptyRecyclerView RvClassify1, EmptyRecyclerView RvClassify2,
      EmptyRecyclerView RvClassify3, EmptyRecyclerView RvShare, SmartRefreshLayout Srf,
      XTabLayout TabInformation, DrawerLayout drawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCreate = ImgCreate;
    this.ImgEmpty = ImgEmpty;
    this.LLRight = LLRight;
    this.LLTitle = LLTitle;
    this.RvClassify1 = RvClassify1;
    this.RvClassify2 = RvClassify2;
    this.RvClassify3 = RvClassify3;
    this.RvShare = RvShare;
    this.Srf = Srf;
    this.TabInformation = TabInformation;
    this.drawer = drawer;
  }

  /**
   * Inflates under root with the default component. Root gives layout parameters even when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivityInformationVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated path that takes an explicit component alongside this layout's id.
    return ViewDataBinding.<ActivityInformationVideoListBinding>inflateInternal(inflater, R.layout.activity_information_video_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached, routing through the two-argument overload with the default component.
   */
  @NonNull
  public static ActivityInformationVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInformationVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach yield a root with no parent layout parameters.
    return ViewDataBinding.<ActivityInformationVideoListBinding>inflateInternal(inflater, R.layout.activity_information_video_list, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_information_video_list instead of inflating anew.
   */
  public static ActivityInformationVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInformationVideoListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityInformationVideoListBinding)bind(component, view, R.layout.activity_information_video_list);
  }
}

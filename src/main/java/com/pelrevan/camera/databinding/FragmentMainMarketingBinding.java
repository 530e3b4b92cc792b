/*
 * Gives typed access to the ten views of fragment_main_marketing: six ImageViews, two
 * EmptyRecyclerViews, a SmartRefreshLayout and a TextView. As with the other layouts, callers go
 * through the static inflate and bind methods, which pass the layout id to ViewDataBinding. The
 * concrete subclass then hands each found view to the protected constructor in a fixed order. All
 * fields are final and non-null, so code using them can skip null checks once a binding is
 * obtained.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract; the static factories below are the only way to get an instance.
 */
public abstract class FragmentMainMarketingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEar;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final ImageView ImgSetting;

  @NonNull
  public final ImageView ImgView;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final EmptyRecyclerView RvHeader;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final TextView TvNewMsgTip;

  /**
   * Six ImageView arguments in a row share one type; the caller's order, not the type, decides
   * which field each one fills.
   */
  protected FragmentMainMarketingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEar,
      ImageView ImgEmpty,
      ImageView ImgFilter,
      ImageView ImgSearch,
      ImageView ImgSetting,
      ImageView ImgView,
      EmptyRecyclerView RvData,
      EmptyRecyclerView RvHeader,
      SmartRefreshLayout Srf,
      TextView TvNewMsgTip) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its observer storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEar = ImgEar;
    this.ImgEmpty = ImgEmpty;
    this.ImgFilter = ImgFilter;
    this.ImgSearch = ImgSearch;
    this.ImgSetting = ImgSetting;
    this.ImgView = ImgView;
    this.RvData = RvData;
    this.RvHeader = RvHeader;
    this.Srf = Srf;
    this.TvNewMsgTip = TvNewMsgTip;
  }

  /**
   * Default-component inflate; with attachToRoot true the new tree is added to root, otherwise
   * root only shapes layout parameters.
   */
  @NonNull
  public static FragmentMainMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to inflateInternal along with the
   * fragment_main_marketing id.
   */
  @NonNull
  @Deprecated
  public static FragmentMainMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMarketingBinding>inflateInternal(inflater, R.layout.fragment_main_marketing, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; equivalent to inflate with null root and attachToRoot false.
   */
  @NonNull
  public static FragmentMainMarketingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMarketingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainMarketingBinding>inflateInternal(inflater, R.layout.fragment_main_marketing, null, false, component);
  }

  /**
   * For a tree that was already inflated from fragment_main_marketing.
   */
  public static FragmentMainMarketingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind lookup for this layout id to the marketing binding type.
   */
  @Deprecated
  public static FragmentMainMarketingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainMarketingBinding)bind(component, view, R.layout.fragment_main_marketing);
  }
}

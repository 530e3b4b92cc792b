/*
 * Typed handle on the activity_coupons_manager layout: five public final fields for its id-bearing
 * views, including a bare View field named View, assigned once by the protected constructor. The
 * inflate overloads build the layout and binding through inflateInternal, and bind attaches to a
 * root that is already inflated. Each overload without a component argument forwards
 * DataBindingUtil's default component to its deprecated twin.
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
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCouponsManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Declared as a plain android.view.View, so only View methods are available on it.
   */
  @NonNull
  public final android.view.View View;

  protected ActivityCouponsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      BaseTitle_Layout LLTitle,
      EmptyRecyclerView RvData,
      SmartRefreshLayout Srf,
      android.view.View View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.LLTitle = LLTitle;
    this.RvData = RvData;
    this.Srf = Srf;
    this.View = View;
  }

  @NonNull
  public static ActivityCouponsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<ActivityCouponsManagerBinding>inflateInternal(inflater, R.layout.activity_coupons_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<ActivityCouponsManagerBinding>inflateInternal(inflater, R.layout.activity_coupons_manager, null, false, component);
  }

  public static ActivityCouponsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponsManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of activity_coupons_manager; the cast assumes the returned binding is of
    // this class.
    return (ActivityCouponsManagerBinding)bind(component, view, R.layout.activity_coupons_manager);
  }
}

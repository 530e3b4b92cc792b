/*
 * Gives typed access to activity_the_customer through eleven final fields: the binding of an
 * included layout plus ten views. The views include five ImageViews, a RadioGroup, an
 * EmptyRecyclerView and a SmartRefreshLayout. Static inflate and bind overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward. The other overloads call
 * ViewDataBinding, which inflates or wraps the layout and builds the concrete subclass.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTheCustomerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCustomerTopDataBinding layout;

  @NonNull
  public final ImageView ImgAddCustomer;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgFilter;

  @NonNull
  public final ImageView ImgLevelCount;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final LinearLayout LLTop;

  @NonNull
  public final RadioGroup Rg;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Five ImageView parameters share a type, so order alone decides which field each one lands in.
   * The subclass passes them from bindings slots 2 through 6.
   */
  protected ActivityTheCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCustomerTopDataBinding layout,
      ImageView ImgAddCustomer,
      ImageView ImgEmpty,
      ImageView ImgFilter,
      ImageView ImgLevelCount,
      ImageView ImgSearch,
      BaseTitle_Layout LLTitle,
      LinearLayout LLTop,
      RadioGroup Rg,
      EmptyRecyclerView RvData,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.ImgAddCustomer = ImgAddCustomer;
    this.ImgEmpty = ImgEmpty;
    this.ImgFilter = ImgFilter;
    this.ImgLevelCount = ImgLevelCount;
    this.ImgSearch = ImgSearch;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.Rg = Rg;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityTheCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTheCustomerBinding>inflateInternal(inflater, R.layout.activity_the_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityTheCustomerBinding>inflateInternal(inflater, R.layout.activity_the_customer, null, false, component);
  }

  public static ActivityTheCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // result.
    return (ActivityTheCustomerBinding)bind(component, view, R.layout.activity_the_customer);
  }
}

/*
 * Exposes the scan coupon code layout as a binding with no view fields. Its only job is to inflate
 * or attach to activity_scan_coupon_code and return the matching binding object. Each inflate and
 * bind overload funnels into the library's inflateInternal or bind with that layout id. The
 * shorter overloads fill in DataBindingUtil's default component.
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

public abstract class ActivityScanCouponCodeBinding extends ViewDataBinding {
  /**
   * There is nothing to keep beyond what ViewDataBinding stores; the subclass passes 0 as the
   * observed-field count.
   */
  protected ActivityScanCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityScanCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanCouponCodeBinding>inflateInternal(inflater, R.layout.activity_scan_coupon_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the returned root must be added to a view hierarchy
    // by the caller.
    return ViewDataBinding.<ActivityScanCouponCodeBinding>inflateInternal(inflater, R.layout.activity_scan_coupon_code, null, false, component);
  }

  public static ActivityScanCouponCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast relies on it
    // matching this type.
    return (ActivityScanCouponCodeBinding)bind(component, view, R.layout.activity_scan_coupon_code);
  }
}

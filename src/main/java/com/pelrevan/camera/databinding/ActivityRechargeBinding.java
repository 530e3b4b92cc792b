/*
 * Gives typed access to the views of the recharge screen: a list, a refresh container, four text
 * views and a tab strip. Callers get an instance from one of the static inflate or bind methods.
 * Each of these ends in the library's inflateInternal or bind, with R.layout.activity_recharge.
 * The concrete subclass then hands each located view to the protected constructor. The view fields
 * are final, so each stays tied to the same view object for as long as the binding exists.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final TextView TvAllowance;

  @NonNull
  public final TextView TvAllowanceTip;

  @NonNull
  public final TextView TvPay;

  @NonNull
  public final TextView TvRecharge;

  @NonNull
  public final XTabLayout xTab;

  /**
   * After super records the component, root and observed-field count, each view is stored exactly
   * as passed. Nothing here looks up or checks a view, so the caller must supply them in parameter
   * order.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvData,
      SmartRefreshLayout Srf,
      TextView TvAllowance,
      TextView TvAllowanceTip,
      TextView TvPay,
      TextView TvRecharge,
      XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvAllowance = TvAllowance;
    this.TvAllowanceTip = TvAllowanceTip;
    this.TvPay = TvPay;
    this.TvRecharge = TvRecharge;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this behaves like the deprecated
    // four-argument overload with that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast relies on that
    // binding being of this type.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}

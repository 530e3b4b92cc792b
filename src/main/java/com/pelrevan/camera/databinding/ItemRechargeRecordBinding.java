/*
 * Holds typed references to the nine child views of the item_recharge_record layout: one
 * FrameLayout and eight TextViews. Callers can fill a recharge row through these references
 * without looking views up. The protected constructor receives views already found by a subclass
 * and stores each in a final field. The static inflate overloads add DataBindingUtil's default
 * component and route to inflateInternal with the fixed layout id. bind wraps a view that was
 * inflated elsewhere.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemRechargeRecordBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so each refers to the same
   * view for the life of the binding.
   */
  @NonNull
  public final FrameLayout FrState;

  @NonNull
  public final TextView TvAllowance;

  @NonNull
  public final TextView TvAllowanceTip;

  @NonNull
  public final TextView TvGiving;

  @NonNull
  public final TextView TvGmtCreate;

  @NonNull
  public final TextView TvPrice;

  @NonNull
  public final TextView TvRecharge;

  @NonNull
  public final TextView TvRechargeTip;

  @NonNull
  public final TextView TvState;

  /**
   * Argument order must match the order in which the subclass pulls views out of its mapped array.
   * Swapping two TextView arguments would still compile but bind the wrong views.
   */
  protected ItemRechargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrState,
      TextView TvAllowance,
      TextView TvAllowanceTip,
      TextView TvGiving,
      TextView TvGmtCreate,
      TextView TvPrice,
      TextView TvRecharge,
      TextView TvRechargeTip,
      TextView TvState) {
    // The base class is set up first with the component, root and observed-field count, before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.FrState = FrState;
    this.TvAllowance = TvAllowance;
    this.TvAllowanceTip = TvAllowanceTip;
    this.TvGiving = TvGiving;
    this.TvGmtCreate = TvGmtCreate;
    this.TvPrice = TvPrice;
    this.TvRecharge = TvRecharge;
    this.TvRechargeTip = TvRechargeTip;
    this.TvState = TvState;
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRechargeRecordBinding>inflateInternal(inflater, R.layout.item_recharge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<ItemRechargeRecordBinding>inflateInternal(inflater, R.layout.item_recharge_record, null, false, component);
  }

  public static ItemRechargeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view by layout id and casts it to this type.
    return (ItemRechargeRecordBinding)bind(component, view, R.layout.item_recharge_record);
  }
}

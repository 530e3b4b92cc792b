/*
 * Exposes the ImgMore image view and three text views of item_coupons_manager as final fields.
 * Instances are created either by inflating that layout or by binding a view already inflated from
 * it. The shorter overloads fill in DataBindingUtil's default component and delegate, and the
 * deprecated ones pass R.layout.item_coupons_manager to ViewDataBinding.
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

public abstract class ItemCouponsManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgMore;

  @NonNull
  public final TextView TvCouponName;

  @NonNull
  public final TextView TvCouponType;

  @NonNull
  public final TextView TvTime;

  /**
   * The four views arrive already cast by the subclass, in the same order as the parameters here.
   */
  protected ItemCouponsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgMore,
      TextView TvCouponName,
      TextView TvCouponType,
      TextView TvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgMore = ImgMore;
    this.TvCouponName = TvCouponName;
    this.TvCouponType = TvCouponType;
    this.TvTime = TvTime;
  }

  @NonNull
  public static ItemCouponsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponsManagerBinding>inflateInternal(inflater, R.layout.item_coupons_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ItemCouponsManagerBinding>inflateInternal(inflater, R.layout.item_coupons_manager, null, false, component);
  }

  public static ItemCouponsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponsManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (ItemCouponsManagerBinding)bind(component, view, R.layout.item_coupons_manager);
  }
}

/*
 * Gives typed access to six views of the item_share_coupons layout and offers static factories
 * that either inflate that layout or attach to a hierarchy that is already inflated. Every factory
 * passes R.layout.item_share_coupons to a ViewDataBinding helper, which builds the concrete
 * subclass; the constructor only stores the views that subclass pulled from the tree. No bindable
 * variable is declared, so callers fill the views directly through the public fields.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemShareCouponsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrOverdue;

  @NonNull
  public final ImageView ImgBg;

  @NonNull
  public final TextView TvCouponName;

  @NonNull
  public final TextView TvCouponType;

  @NonNull
  public final TextView TvGmtStart;

  @NonNull
  public final TextView TvState;

  /**
   * The views arrive already cast, in field order; since four of them are TextView, swapping two
   * of those would still compile but put the wrong view behind a field.
   */
  protected ItemShareCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrOverdue,
      ImageView ImgBg,
      TextView TvCouponName,
      TextView TvCouponType,
      TextView TvGmtStart,
      TextView TvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrOverdue = FrOverdue;
    this.ImgBg = ImgBg;
    this.TvCouponName = TvCouponName;
    this.TvCouponType = TvCouponType;
    this.TvGmtStart = TvGmtStart;
    this.TvState = TvState;
  }

  @NonNull
  public static ItemShareCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component; when root is given and attachToRoot is false, root
    // only supplies layout parameters for the new views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareCouponsBinding>inflateInternal(inflater, R.layout.item_share_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no container and
    // the caller must add it to one.
    return ViewDataBinding.<ItemShareCouponsBinding>inflateInternal(inflater, R.layout.item_share_coupons, null, false, component);
  }

  public static ItemShareCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_share_coupons hierarchy, because the cast expects the
    // lookup to yield this class.
    return (ItemShareCouponsBinding)bind(component, view, R.layout.item_share_coupons);
  }
}

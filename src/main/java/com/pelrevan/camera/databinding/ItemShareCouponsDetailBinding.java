/*
 * Gives typed access to three views of item_share_coupons_detail plus one bindable DataBean
 * variable, with static factories that inflate or bind that layout. getBean returns the stored
 * field, while setBean is left to the subclass, which must also mark the binding dirty and notify
 * listeners. The factories take the default component or an explicit one and end in
 * ViewDataBinding.inflateInternal or bind with the layout resource.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.entity.CouponDetailItemEntity.DataBean;

public abstract class ItemShareCouponsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final TextView TvBottom;

  @NonNull
  public final TextView TvRight;

  /**
   * Written only through the subclass's setBean; it may be null, and getBean returns whatever was
   * last set.
   */
  @Bindable
  protected DataBean mBean;

  /**
   * The three views come in the same order as the fields; the two TextView arguments could be
   * swapped without a compile error.
   */
  protected ItemShareCouponsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgSex,
      TextView TvBottom,
      TextView TvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgSex = ImgSex;
    this.TvBottom = TvBottom;
    this.TvRight = TvRight;
  }

  /**
   * Implementations must store the value in mBean so getBean sees it, and must schedule a rebind
   * for the change to reach the views.
   */
  public abstract void setBean(@Nullable DataBean Bean);

  @Nullable
  public DataBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemShareCouponsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCouponsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareCouponsDetailBinding>inflateInternal(inflater, R.layout.item_share_coupons_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareCouponsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCouponsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemShareCouponsDetailBinding>inflateInternal(inflater, R.layout.item_share_coupons_detail, null, false, component);
  }

  public static ItemShareCouponsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCouponsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an item_share_coupons_detail hierarchy, or the cast to this
    // class cannot succeed.
    return (ItemShareCouponsDetailBinding)bind(component, view, R.layout.item_share_coupons_detail);
  }
}

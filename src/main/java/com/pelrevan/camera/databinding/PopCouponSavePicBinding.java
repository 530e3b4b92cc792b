/*
 * Typed binding for pop_coupon_save_pic that holds two ImageViews, two LinearLayouts and five
 * TextViews in final non-null fields set once by the constructor. Instances come from the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with this layout id, or from bind on
 * a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class PopCouponSavePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final ImageView ImgCode;

  @NonNull
  public final LinearLayout LLContent;

  @NonNull
  public final LinearLayout LLDiscount;

  @NonNull
  public final TextView TvContent;

  @NonNull
  public final TextView TvCouponName;

  @NonNull
  public final TextView TvDiscount;

  @NonNull
  public final TextView TvShareUser;

  @NonNull
  public final TextView TvUseTime;

  /**
   * Views arrive in alphabetical field order. Each type appears more than once, so swapping two
   * arguments of the same type compiles and binds the wrong view to a field.
   */
  protected PopCouponSavePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAvatar,
      ImageView ImgCode,
      LinearLayout LLContent,
      LinearLayout LLDiscount,
      TextView TvContent,
      TextView TvCouponName,
      TextView TvDiscount,
      TextView TvShareUser,
      TextView TvUseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgCode = ImgCode;
    this.LLContent = LLContent;
    this.LLDiscount = LLDiscount;
    this.TvContent = TvContent;
    this.TvCouponName = TvCouponName;
    this.TvDiscount = TvDiscount;
    this.TvShareUser = TvShareUser;
    this.TvUseTime = TvUseTime;
  }

  @NonNull
  public static PopCouponSavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCouponSavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<PopCouponSavePicBinding>inflateInternal(inflater, R.layout.pop_coupon_save_pic, root, attachToRoot, component);
  }

  @NonNull
  public static PopCouponSavePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopCouponSavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<PopCouponSavePicBinding>inflateInternal(inflater, R.layout.pop_coupon_save_pic, null, false, component);
  }

  public static PopCouponSavePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCouponSavePicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from pop_coupon_save_pic, since ViewDataBinding.bind
    // resolves the binding by that layout id.
    return (PopCouponSavePicBinding)bind(component, view, R.layout.pop_coupon_save_pic);
  }
}

/*
 * Typed handle for the activity_input_coupon_code layout, with three final views: an EditText, an
 * ImageView and a SuperTextView. Its static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_input_coupon_code. They supply DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.pelrevan.camera.R;

public abstract class ActivityInputCouponCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtCouponNum;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final SuperTextView TvDone;

  /**
   * Keeps each view in its same-named field. The fields are final, so the views a binding refers
   * to never change after construction.
   */
  protected ActivityInputCouponCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtCouponNum, ImageView ImgClose, SuperTextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtCouponNum = EtCouponNum;
    this.ImgClose = ImgClose;
    this.TvDone = TvDone;
  }

  /**
   * Inflates under root with the default component. Root supplies layout parameters even when not
   * attaching.
   */
  @NonNull
  public static ActivityInputCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that passes the given component straight to inflateInternal with this
   * layout's id.
   */
  @Deprecated
  @NonNull
  public static ActivityInputCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputCouponCodeBinding>inflateInternal(inflater, R.layout.activity_input_coupon_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the two-argument overload.
   */
  @NonNull
  public static ActivityInputCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false give a detached root without parent layout parameters.
    return ViewDataBinding.<ActivityInputCouponCodeBinding>inflateInternal(inflater, R.layout.activity_input_coupon_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityInputCouponCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_input_coupon_code.
    return (ActivityInputCouponCodeBinding)bind(component, view, R.layout.activity_input_coupon_code);
  }
}

/*
 * Gives typed access to the views of the activity_cancel_verification layout and holds one
 * bindable value, a CouponCheckDetailEntity.DataBean kept in mBean. Callers get an instance from
 * an inflate overload, which builds the view tree from the layout, or from bind, which wraps a
 * view that already holds it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. Subclasses supply setBean and
 * copy the bean's values into the views.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.myround.RoundImageView;
import com.pelrevan.camera.entity.CouponCheckDetailEntity;

/**
 * Abstract so the view fields and factory methods are shared while a subclass decides how the bean
 * reaches the views; every view field is final and assigned once in the constructor.
 */
public abstract class ActivityCancelVerificationBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final LinearLayout LLDiscount;

  @NonNull
  public final SuperTextView TvCheck;

  @NonNull
  public final TextView TvContent;

  @NonNull
  public final TextView TvCouponName;

  @NonNull
  public final TextView TvCouponNum;

  @NonNull
  public final TextView TvDiscount;

  @NonNull
  public final TextView TvGetTime;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvScenario;

  @NonNull
  public final TextView TvShareUser;

  @NonNull
  public final TextView TvUseTime;

  /**
   * Current bean, null until setBean stores one; getBean returns exactly this reference.
   */
  @Bindable
  protected CouponCheckDetailEntity.DataBean mBean;

  /**
   * Stores views that were already found in the inflated tree, with no checks; _localFieldCount
   * tells the base class how many observable objects it must watch.
   */
  protected ActivityCancelVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ImgAvatar, LinearLayout LLDiscount, SuperTextView TvCheck, TextView TvContent,
      TextView TvCouponName, TextView TvCouponNum, TextView TvDiscount, TextView TvGetTime, TextView TvName,
      TextView TvScenario, TextView TvShareUser, TextView TvUseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.LLDiscount = LLDiscount;
    this.TvCheck = TvCheck;
    this.TvContent = TvContent;
    this.TvCouponName = TvCouponName;
    this.TvCouponNum = TvCouponNum;
    this.TvDiscount = TvDiscount;
    this.TvGetTime = TvGetTime;
    this.TvName = TvName;
    this.TvScenario = TvScenario;
    this.TvShareUser = TvShareUser;
    this.TvUseTime = TvUseTime;
  }

  /**
   * Implementations must write the bean into mBean so getBean returns it; a null bean is accepted.
   */
  public abstract void setBean(@Nullable CouponCheckDetailEntity.DataBean Bean);

  @Nullable
  public CouponCheckDetailEntity.DataBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityCancelVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation of R.layout.activity_cancel_verification through the base class,
   * with component used for binding adapters.
   */
  @Deprecated
  @NonNull
  public static ActivityCancelVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelVerificationBinding>inflateInternal(inflater, R.layout.activity_cancel_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given a container's layout
   * parameters.
   */
  @NonNull
  public static ActivityCancelVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCancelVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelVerificationBinding>inflateInternal(inflater, R.layout.activity_cancel_verification, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new tree.
   */
  public static ActivityCancelVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the base class creates for the view, so the cast
    // holds only if the view came from activity_cancel_verification.
    return (ActivityCancelVerificationBinding)bind(component, view, R.layout.activity_cancel_verification);
  }
}

/*
 * Typed handle on the activity_create_coupon layout: sixteen public final fields reach five
 * EditTexts, two ImageViews, a LinearLayout, a BaseTitle_Layout, three RadioButtons, a RadioGroup
 * and three TextViews, each assigned once by the protected constructor. inflate builds the layout
 * and binding through inflateInternal, and bind attaches a binding to a root that already exists.
 * Each overload without a component argument passes DataBindingUtil's default component.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;

public abstract class ActivityCreateCouponBinding extends ViewDataBinding {
  /**
   * Filled from the id Et_content; several fields here drop the underscores of their ids.
   */
  @NonNull
  public final EditText EtContent;

  @NonNull
  public final EditText EtCount;

  @NonNull
  public final EditText EtName;

  @NonNull
  public final EditText EtRemake;

  @NonNull
  public final ImageView ImgAdd;

  @NonNull
  public final ImageView ImgSub;

  @NonNull
  public final LinearLayout LLTime;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final RadioButton RbType1;

  @NonNull
  public final RadioButton RbType2;

  @NonNull
  public final RadioButton RbType3;

  @NonNull
  public final RadioGroup RgType;

  /**
   * An EditText despite the Tv prefix, so it accepts input and its text is editable.
   */
  @NonNull
  public final EditText TvLimitNum;

  @NonNull
  public final TextView TvRemakeNum;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvType;

  /**
   * Sixteen views arrive in the subclass's slot order, 1 to 16; several share a type, so a
   * reordering would still compile but put views in the wrong fields.
   */
  protected ActivityCreateCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtContent,
      EditText EtCount,
      EditText EtName,
      EditText EtRemake,
      ImageView ImgAdd,
      ImageView ImgSub,
      LinearLayout LLTime,
      BaseTitle_Layout LLTitle,
      RadioButton RbType1,
      RadioButton RbType2,
      RadioButton RbType3,
      RadioGroup RgType,
      EditText TvLimitNum,
      TextView TvRemakeNum,
      TextView TvTime,
      TextView TvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtContent = EtContent;
    this.EtCount = EtCount;
    this.EtName = EtName;
    this.EtRemake = EtRemake;
    this.ImgAdd = ImgAdd;
    this.ImgSub = ImgSub;
    this.LLTime = LLTime;
    this.LLTitle = LLTitle;
    this.RbType1 = RbType1;
    this.RbType2 = RbType2;
    this.RbType3 = RbType3;
    this.RgType = RgType;
    this.TvLimitNum = TvLimitNum;
    this.TvRemakeNum = TvRemakeNum;
    this.TvTime = TvTime;
    this.TvType = TvType;
  }

  @NonNull
  public static ActivityCreateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that inflateInternal creates and returns the binding for
    // activity_create_coupon.
    return ViewDataBinding.<ActivityCreateCouponBinding>inflateInternal(inflater, R.layout.activity_create_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root to a container.
    return ViewDataBinding.<ActivityCreateCouponBinding>inflateInternal(inflater, R.layout.activity_create_coupon, null, false, component);
  }

  public static ActivityCreateCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_create_coupon; another layout's root would
    // not yield this class.
    return (ActivityCreateCouponBinding)bind(component, view, R.layout.activity_create_coupon);
  }
}

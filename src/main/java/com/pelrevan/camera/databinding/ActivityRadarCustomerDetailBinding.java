/*
 * Holds twenty-five typed, final handles for the customer detail layout: four images, eight
 * LinearLayout rows, eleven text views, a ViewPager and a SlidingScaleTabLayout. A binding is
 * obtained either by inflating R.layout.activity_radar_customer_detail through one of the inflate
 * overloads or by wrapping an existing tree with bind. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and hand off to deprecated ones that take the component as
 * an Object. Every path therefore ends in inflateInternal or the base bind with this layout id.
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
import androidx.viewpager.widget.ViewPager;

import com.pelrevan.camera.R;
import com.zxn.tablayout.SlidingScaleTabLayout;

/**
 * Abstract because the view lookup lives in a subclass; callers only read the public fields.
 */
public abstract class ActivityRadarCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final ImageView ImgBg;

  @NonNull
  public final ImageView ImgCreate;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final LinearLayout LLCall;

  @NonNull
  public final LinearLayout LLDefaultBottom;

  @NonNull
  public final LinearLayout LLHighSeas;

  @NonNull
  public final LinearLayout LLLevel;

  @NonNull
  public final LinearLayout LLToUserInfo;

  @NonNull
  public final LinearLayout LLTop;

  @NonNull
  public final LinearLayout LLTransfer;

  @NonNull
  public final LinearLayout LLWx;

  @NonNull
  public final TextView TvEnterprise;

  @NonNull
  public final TextView TvIFollowUp;

  @NonNull
  public final TextView TvLevel;

  @NonNull
  public final TextView TvLevelTip;

  @NonNull
  public final TextView TvMobile;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvPosition;

  @NonNull
  public final TextView TvSource;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvToClues;

  @NonNull
  public final TextView TvTransfer;

  @NonNull
  public final ViewPager vPCustomer;

  @NonNull
  public final SlidingScaleTabLayout xTabCustomer;

  /**
   * The twenty-five views must arrive in the same order the subclass numbers them, images first
   * and the tab layout last; swapping two arguments of the same type compiles but binds the wrong
   * view.
   */
  protected ActivityRadarCustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAvatar,
      ImageView ImgBg,
      ImageView ImgCreate,
      ImageView ImgSex,
      LinearLayout LLCall,
      LinearLayout LLDefaultBottom,
      LinearLayout LLHighSeas,
      LinearLayout LLLevel,
      LinearLayout LLToUserInfo,
      LinearLayout LLTop,
      LinearLayout LLTransfer,
      LinearLayout LLWx,
      TextView TvEnterprise,
      TextView TvIFollowUp,
      TextView TvLevel,
      TextView TvLevelTip,
      TextView TvMobile,
      TextView TvName,
      TextView TvPosition,
      TextView TvSource,
      TextView TvTime,
      TextView TvToClues,
      TextView TvTransfer,
      ViewPager vPCustomer,
      SlidingScaleTabLayout xTabCustomer) {
    // The local field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgBg = ImgBg;
    this.ImgCreate = ImgCreate;
    this.ImgSex = ImgSex;
    this.LLCall = LLCall;
    this.LLDefaultBottom = LLDefaultBottom;
    this.LLHighSeas = LLHighSeas;
    this.LLLevel = LLLevel;
    this.LLToUserInfo = LLToUserInfo;
    this.LLTop = LLTop;
    this.LLTransfer = LLTransfer;
    this.LLWx = LLWx;
    this.TvEnterprise = TvEnterprise;
    this.TvIFollowUp = TvIFollowUp;
    this.TvLevel = TvLevel;
    this.TvLevelTip = TvLevelTip;
    this.TvMobile = TvMobile;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
    this.TvSource = TvSource;
    this.TvTime = TvTime;
    this.TvToClues = TvToClues;
    this.TvTransfer = TvTransfer;
    this.vPCustomer = vPCustomer;
    this.xTabCustomer = xTabCustomer;
  }

  @NonNull
  public static ActivityRadarCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through: true attaches the new tree to root, false uses root only to
    // compute layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRadarCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_radar_customer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadarCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityRadarCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_radar_customer_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_radar_customer_detail; the default component is
   * supplied.
   */
  public static ActivityRadarCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadarCustomerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding, which this cast narrows to the customer detail
    // type.
    return (ActivityRadarCustomerDetailBinding)bind(component, view, R.layout.activity_radar_customer_detail);
  }
}

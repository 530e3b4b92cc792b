/*
 * Abstract binding for the activity_add_customer layout. It exposes 26 of its views as final
 * public fields, typed with both platform widgets and project views such as BaseTitle_Layout,
 * EmptyRecyclerView, MyRadioButton and RoundImageView. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_add_customer. The variants that take no component pass
 * DataBindingUtil.getDefaultComponent(). The fields are set once through the protected constructor
 * by the runtime-chosen subclass and never change afterwards, so callers can keep references to
 * them for the binding's lifetime.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.pelrevan.camera.customview.MyRadioButton;
import com.pelrevan.camera.customview.myround.RoundImageView;

public abstract class ActivityAddCustomerBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtCardName;

  @NonNull
  public final EditText EtContractAmount;

  @NonNull
  public final EditText EtContractName;

  @NonNull
  public final EditText EtContractNum;

  @NonNull
  public final EditText EtEnterprise;

  @NonNull
  public final EditText EtPosition;

  @NonNull
  public final FrameLayout FlCardBm;

  @NonNull
  public final FrameLayout FlCardZm;

  @NonNull
  public final ImageView ImgAddInfo;

  /**
   * Typed as RoundImageView, so callers reach that class's own methods without a cast.
   */
  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgBmDel;

  @NonNull
  public final ImageView ImgCardBm;

  @NonNull
  public final ImageView ImgCardZm;

  @NonNull
  public final ImageView ImgZmDel;

  @NonNull
  public final LinearLayout LLAvatar;

  @NonNull
  public final LinearLayout LLBirthdayStr;

  @NonNull
  public final LinearLayout LLContract;

  @NonNull
  public final LinearLayout LLLevel;

  /**
   * Typed as the project title view, matching the title fields in the other bindings here.
   */
  @NonNull
  public final BaseTitle_Layout LLTitle;

  /**
   * The four radio fields use the project's MyRadioButton type rather than the platform
   * RadioButton.
   */
  @NonNull
  public final MyRadioButton RbKeyNo;

  @NonNull
  public final MyRadioButton RbKeyYes;

  @NonNull
  public final MyRadioButton RbMan;

  @NonNull
  public final MyRadioButton RbWoman;

  /**
   * Declared as EmptyRecyclerView, so the field gives direct access to that class's members.
   */
  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final TextView TvBirthdayStr;

  @NonNull
  public final TextView TvLevel;

  /**
   * The 26 views arrive in field-name order, from EtCardName to TvLevel. A subclass passing its
   * array slots in any other order would put views into fields of the wrong type, and that would
   * fail when the slot is cast, not later.
   */
  protected ActivityAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtCardName, EditText EtContractAmount, EditText EtContractName,
      EditText EtContractNum, EditText EtEnterprise, EditText EtPosition, FrameLayout FlCardBm,
      FrameLayout FlCardZm, ImageView ImgAddInfo, RoundImageView ImgAvatar, ImageView ImgBmDel,
      ImageView ImgCardBm, ImageView ImgCardZm, ImageView ImgZmDel, LinearLayout LLAvatar,
      LinearLayout LLBirthdayStr, LinearLayout LLContract, LinearLayout LLLevel,
      BaseTitle_Layout LLTitle, MyRadioButton RbKeyNo, MyRadioButton RbKeyYes,
      MyRadioButton RbMan, MyRadioButton RbWoman, EmptyRecyclerView RvData, TextView TvBirthdayStr,
      TextView TvLevel) {
    // The local field count goes to the parent before any view field is assigned, so the parent
    // can size its observer tracking first.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtCardName = EtCardName;
    this.EtContractAmount = EtContractAmount;
    this.EtContractName = EtContractName;
    this.EtContractNum = EtContractNum;
    this.EtEnterprise = EtEnterprise;
    this.EtPosition = EtPosition;
    this.FlCardBm = FlCardBm;
    this.FlCardZm = FlCardZm;
    this.ImgAddInfo = ImgAddInfo;
    this.ImgAvatar = ImgAvatar;
    this.ImgBmDel = ImgBmDel;
    this.ImgCardBm = ImgCardBm;
    this.ImgCardZm = ImgCardZm;
    this.ImgZmDel = ImgZmDel;
    this.LLAvatar = LLAvatar;
    this.LLBirthdayStr = LLBirthdayStr;
    this.LLContract = LLContract;
    this.LLLevel = LLLevel;
    this.LLTitle = LLTitle;
    this.RbKeyNo = RbKeyNo;
    this.RbKeyYes = RbKeyYes;
    this.RbMan = RbMan;
    this.RbWoman = RbWoman;
    this.RvData = RvData;
    this.TvBirthdayStr = TvBirthdayStr;
    this.TvLevel = TvLevel;
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set globally through DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached variant below, both keyed on the same layout
    // id.
    return ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, R.layout.activity_add_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no root, so the result is inflated detached through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a tree the caller must add to a parent itself.
    return ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, R.layout.activity_add_customer, null, false, component);
  }

  public static ActivityAddCustomerBinding bind(@NonNull View view) {
    // Uses the default component, the same as the single-inflater inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding for this layout id; the cast assumes the view really came
    // from activity_add_customer.
    return (ActivityAddCustomerBinding)bind(component, view, R.layout.activity_add_customer);
  }
}

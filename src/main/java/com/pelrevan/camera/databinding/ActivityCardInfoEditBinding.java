/*
 * Gives typed access to 24 views of the activity_card_info_edit layout: edit fields, frame
 * layouts, image views, linear layouts, a title layout, two radio buttons, text views, a CardStyle
 * view and an EmptyRecyclerView. It declares no binding variables, so its job is view lookup.
 * Callers inflate the layout or wrap an existing view with bind, then work with the public final
 * fields directly. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * those that take one.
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
import com.pelrevan.camera.activity.card.view.CardStyle;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.pelrevan.camera.customview.MyRadioButton;
import com.pelrevan.camera.customview.myround.RoundImageView;

public abstract class ActivityCardInfoEditBinding extends ViewDataBinding {
  /**
   * The field has the same name as its type, so inside this class a bare CardStyle in an
   * expression means the field, while in a declaration or cast it still means the type.
   */
  @NonNull
  public final CardStyle CardStyle;

  @NonNull
  public final EditText EtCardName;

  @NonNull
  public final EditText EtEnterprise;

  @NonNull
  public final EditText EtIndustryName;

  @NonNull
  public final EditText EtPosition;

  @NonNull
  public final FrameLayout FlCardBm;

  @NonNull
  public final FrameLayout FlCardZm;

  @NonNull
  public final ImageView ImgAddInfo;

  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgBmDel;

  @NonNull
  public final ImageView ImgCardBm;

  @NonNull
  public final ImageView ImgCardStyle;

  @NonNull
  public final ImageView ImgCardZm;

  @NonNull
  public final ImageView ImgZmDel;

  @NonNull
  public final LinearLayout LLAvatar;

  @NonNull
  public final LinearLayout LLBirthdayStr;

  @NonNull
  public final LinearLayout LLCardStyle;

  @NonNull
  public final LinearLayout LLShareTitle;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final MyRadioButton RbMan;

  @NonNull
  public final MyRadioButton RbWoman;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final TextView TvBirthdayStr;

  @NonNull
  public final TextView TvShareTitle;

  /**
   * Parameters are stored in the order received, so the subclass must pass views in exactly this
   * order; nothing is checked, so a wrong or null view only shows up on first use.
   */
  protected ActivityCardInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardStyle CardStyle, EditText EtCardName, EditText EtEnterprise, EditText EtIndustryName,
      EditText EtPosition, FrameLayout FlCardBm, FrameLayout FlCardZm, ImageView ImgAddInfo,
      RoundImageView ImgAvatar, ImageView ImgBmDel, ImageView ImgCardBm, ImageView ImgCardStyle,
      ImageView ImgCardZm, ImageView ImgZmDel, LinearLayout LLAvatar, LinearLayout LLBirthdayStr,
      LinearLayout LLCardStyle, LinearLayout LLShareTitle, BaseTitle_Layout LLTitle,
      MyRadioButton RbMan, MyRadioButton RbWoman, EmptyRecyclerView RvData, TextView TvBirthdayStr,
      TextView TvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CardStyle = CardStyle;
    this.EtCardName = EtCardName;
    this.EtEnterprise = EtEnterprise;
    this.EtIndustryName = EtIndustryName;
    this.EtPosition = EtPosition;
    this.FlCardBm = FlCardBm;
    this.FlCardZm = FlCardZm;
    this.ImgAddInfo = ImgAddInfo;
    this.ImgAvatar = ImgAvatar;
    this.ImgBmDel = ImgBmDel;
    this.ImgCardBm = ImgCardBm;
    this.ImgCardStyle = ImgCardStyle;
    this.ImgCardZm = ImgCardZm;
    this.ImgZmDel = ImgZmDel;
    this.LLAvatar = LLAvatar;
    this.LLBirthdayStr = LLBirthdayStr;
    this.LLCardStyle = LLCardStyle;
    this.LLShareTitle = LLShareTitle;
    this.LLTitle = LLTitle;
    this.RbMan = RbMan;
    this.RbWoman = RbWoman;
    this.RvData = RvData;
    this.TvBirthdayStr = TvBirthdayStr;
    this.TvShareTitle = TvShareTitle;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityCardInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only place that names R.layout.activity_card_info_edit for inflation; the other inflate
   * overloads all lead here.
   */
  @Deprecated
  @NonNull
  public static ActivityCardInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardInfoEditBinding>inflateInternal(inflater, R.layout.activity_card_info_edit, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityCardInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false means the tree is built detached; the component is handed on for
   * binding adapters.
   */
  @Deprecated
  @NonNull
  public static ActivityCardInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardInfoEditBinding>inflateInternal(inflater, R.layout.activity_card_info_edit, null, false, component);
  }

  /**
   * Use this for a view tree that already exists, for example one set as content by other code.
   */
  public static ActivityCardInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding class the base class creates, so the cast succeeds only for
   * a view inflated from activity_card_info_edit.
   */
  @Deprecated
  public static ActivityCardInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCardInfoEditBinding)bind(component, view, R.layout.activity_card_info_edit);
  }
}

/*
 * Exposes the sixteen id-bearing views of R.layout.pop_share_coupon_showinfo as public final
 * fields, which the subclass constructor fills once from the array the library builds. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.suke.widget.SwitchButton;

public abstract class PopShareCouponShowinfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox Ck1;

  @NonNull
  public final CheckBox Ck2;

  @NonNull
  public final CheckBox Ck3;

  @NonNull
  public final CheckBox Ck4;

  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final LinearLayout LLAdditional;

  @NonNull
  public final LinearLayout LLWxCode;

  @NonNull
  public final TextView TvWxCode;

  /**
   * These seven share entries are typed only as View, so code that needs a specific widget type
   * has to cast them.
   */
  @NonNull
  public final View shareCopyLink;

  @NonNull
  public final View shareDingding;

  @NonNull
  public final View shareImgCreate;

  @NonNull
  public final View shareMore;

  @NonNull
  public final View sharePyq;

  @NonNull
  public final View shareSina;

  @NonNull
  public final View shareWx;

  /**
   * Typed as the com.suke.widget SwitchButton, so the layout must use that class for this id or
   * the subclass cast fails.
   */
  @NonNull
  public final SwitchButton switchAdditional;

  /**
   * Parameter order must match the subclass call exactly. Several parameters share a type, so
   * swapping two of them still compiles but wires the wrong view to a field. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected PopShareCouponShowinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox Ck1,
      CheckBox Ck2,
      CheckBox Ck3,
      CheckBox Ck4,
      ImageView ImgAvatar,
      LinearLayout LLAdditional,
      LinearLayout LLWxCode,
      TextView TvWxCode,
      View shareCopyLink,
      View shareDingding,
      View shareImgCreate,
      View shareMore,
      View sharePyq,
      View shareSina,
      View shareWx,
      SwitchButton switchAdditional) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Ck1 = Ck1;
    this.Ck2 = Ck2;
    this.Ck3 = Ck3;
    this.Ck4 = Ck4;
    this.ImgAvatar = ImgAvatar;
    this.LLAdditional = LLAdditional;
    this.LLWxCode = LLWxCode;
    this.TvWxCode = TvWxCode;
    this.shareCopyLink = shareCopyLink;
    this.shareDingding = shareDingding;
    this.shareImgCreate = shareImgCreate;
    this.shareMore = shareMore;
    this.sharePyq = sharePyq;
    this.shareSina = shareSina;
    this.shareWx = shareWx;
    this.switchAdditional = switchAdditional;
  }

  @NonNull
  public static PopShareCouponShowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  @Deprecated
  public static PopShareCouponShowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShareCouponShowinfoBinding>inflateInternal(inflater, R.layout.pop_share_coupon_showinfo, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the root view are not resolved against a parent
   * and the caller must attach the view itself.
   */
  @NonNull
  public static PopShareCouponShowinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareCouponShowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShareCouponShowinfoBinding>inflateInternal(inflater, R.layout.pop_share_coupon_showinfo, null, false, component);
  }

  public static PopShareCouponShowinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from R.layout.pop_share_coupon_showinfo.
   */
  @Deprecated
  public static PopShareCouponShowinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopShareCouponShowinfoBinding)bind(component, view, R.layout.pop_share_coupon_showinfo);
  }
}

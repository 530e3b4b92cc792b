/*
 * Abstract binding for the pop_share_poster_list_showinfo layout that exposes each id'd view as a
 * public final field: check boxes, switches, image and text views, and the share-action rows. The
 * implementation class casts views found in the inflated tree and passes them to the protected
 * constructor, which stores each one once. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps a view tree already inflated
 * from it. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.myround.RoundImageView;

public abstract class PopSharePosterListShowinfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox Ck1;

  @NonNull
  public final CheckBox Ck2;

  @NonNull
  public final CheckBox Ck3;

  @NonNull
  public final CheckBox Ck4;

  @NonNull
  public final FrameLayout FlContent;

  @NonNull
  public final GridLayout GdLayout;

  /**
   * ImgAvatar and ImgCover are RoundImageView from the app's customview package, while ImgCollect
   * and ImgQrCode are plain ImageViews.
   */
  @NonNull
  public final RoundImageView ImgAvatar;

  @NonNull
  public final ImageView ImgCollect;

  @NonNull
  public final RoundImageView ImgCover;

  @NonNull
  public final ImageView ImgQrCode;

  @NonNull
  public final LinearLayout LLAdditional;

  @NonNull
  public final LinearLayout LLBottom;

  @NonNull
  public final LinearLayout LLInfo;

  @NonNull
  public final LinearLayout LLSetting;

  @NonNull
  public final LinearLayout LLSettingMore;

  @NonNull
  public final LinearLayout LLWxCode;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView TvWxCode;

  @NonNull
  public final LinearLayout shareCode;

  @NonNull
  public final LinearLayout shareCollect;

  @NonNull
  public final LinearLayout shareCopyLink;

  @NonNull
  public final LinearLayout shareDingding;

  @NonNull
  public final LinearLayout shareImgCreate;

  @NonNull
  public final LinearLayout shareMore;

  @NonNull
  public final LinearLayout sharePreview;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareSina;

  @NonNull
  public final LinearLayout shareWx;

  /**
   * The six switches are SwitchButton from com.suke.widget rather than a platform switch, so their
   * state calls come from that library.
   */
  @NonNull
  public final SwitchButton switchAdditional;

  @NonNull
  public final SwitchButton switchAllInfo;

  @NonNull
  public final SwitchButton switchMobile;

  @NonNull
  public final SwitchButton switchMobile100;

  @NonNull
  public final SwitchButton switchRecommand;

  @NonNull
  public final SwitchButton switchWx;

  protected PopSharePosterListShowinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox Ck1, CheckBox Ck2, CheckBox Ck3, CheckBox Ck4,
      FrameLayout FlContent, GridLayout GdLayout, RoundImageView ImgAvatar, ImageView ImgCollect,
      RoundImageView ImgCover, ImageView ImgQrCode, LinearLayout LLAdditional, LinearLayout LLBottom,
      LinearLayout LLInfo, LinearLayout LLSetting, LinearLayout LLSettingMore,
      LinearLayout LLWxCode, TextView TvTitle, TextView TvWxCode, LinearLayout shareCode,
      LinearLayout shareCollect, LinearLayout shareCopyLink, LinearLayout shareDingding,
      LinearLayout shareImgCreate, LinearLayout shareMore, LinearLayout sharePreview,
      LinearLayout sharePyq, LinearLayout shareSina, LinearLayout shareWx,
      SwitchButton switchAdditional, SwitchButton switchAllInfo, SwitchButton switchMobile,
      SwitchButton switchMobile100, SwitchButton switchRecommand, SwitchButton switchWx) {
    // _localFieldCount is the number of observable fields the implementation tracks;
    // PopSharePosterListShowinfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // @NonNull here is only a contract: each value is whatever the caller cast from its binding
    // array, assigned once and never changed.
    this.Ck1 = Ck1;
    this.Ck2 = Ck2;
    this.Ck3 = Ck3;
    this.Ck4 = Ck4;
    this.FlContent = FlContent;
    this.GdLayout = GdLayout;
    this.ImgAvatar = ImgAvatar;
    this.ImgCollect = ImgCollect;
    this.ImgCover = ImgCover;
    this.ImgQrCode = ImgQrCode;
    this.LLAdditional = LLAdditional;
    this.LLBottom = LLBottom;
    this.LLInfo = LLInfo;
    this.LLSetting = LLSetting;
    this.LLSettingMore = LLSettingMore;
    this.LLWxCode = LLWxCode;
    this.TvTitle = TvTitle;
    this.TvWxCode = TvWxCode;
    this.shareCode = shareCode;
    this.shareCollect = shareCollect;
    this.shareCopyLink = shareCopyLink;
    this.shareDingding = shareDingding;
    this.shareImgCreate = shareImgCreate;
    this.shareMore = shareMore;
    this.sharePreview = sharePreview;
    this.sharePyq = sharePyq;
    this.shareSina = shareSina;
    this.shareWx = shareWx;
    this.switchAdditional = switchAdditional;
    this.switchAllInfo = switchAllInfo;
    this.switchMobile = switchMobile;
    this.switchMobile100 = switchMobile100;
    this.switchRecommand = switchRecommand;
    this.switchWx = switchWx;
  }

  @NonNull
  public static PopSharePosterListShowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent. With false, parent can still supply
    // layout parameters while the view stays detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSharePosterListShowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component is passed through unchanged together with the fixed layout id, and the generic
    // call casts the result to this type.
    return ViewDataBinding.<PopSharePosterListShowinfoBinding>inflateInternal(inflater, R.layout.pop_share_poster_list_showinfo, parent, attachToParent, component);
  }

  @NonNull
  public static PopSharePosterListShowinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSharePosterListShowinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<PopSharePosterListShowinfoBinding>inflateInternal(inflater, R.layout.pop_share_poster_list_showinfo, null, false, component);
  }

  public static PopSharePosterListShowinfoBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from pop_share_poster_list_showinfo. The layout
    // id passed below selects which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSharePosterListShowinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast holds when that layout id maps to this
    // type's implementation.
    return (PopSharePosterListShowinfoBinding)bind(component, view, R.layout.pop_share_poster_list_showinfo);
  }
}

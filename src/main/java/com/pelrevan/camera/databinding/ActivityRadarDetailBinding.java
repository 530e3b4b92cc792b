/*
 * Exposes fifteen typed, final handles for the radar detail layout, among them a
 * SmartRefreshLayout and an EmptyRecyclerView. Bindings come from inflating
 * R.layout.activity_radar_detail through the inflate overloads or from wrapping an existing tree
 * with bind. The short overloads add DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads that take the component as an Object. The protected constructor receives
 * views already found by a subclass and assigns each field once.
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
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRadarDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final ImageView ImgBg;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final ImageView ImgSex;

  @NonNull
  public final LinearLayout LLCall;

  @NonNull
  public final LinearLayout LLSms;

  @NonNull
  public final LinearLayout LLToUserInfo;

  @NonNull
  public final LinearLayout LLTop;

  @NonNull
  public final LinearLayout LLWx;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvSource;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvToClues;

  /**
   * Order matters: the subclass passes views by slot number, and several arguments share a type,
   * so a swap compiles yet binds the wrong view; keep this list, the fields and the subclass table
   * in step.
   */
  protected ActivityRadarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAvatar,
      ImageView ImgBg,
      ImageView ImgEmpty,
      ImageView ImgSex,
      LinearLayout LLCall,
      LinearLayout LLSms,
      LinearLayout LLToUserInfo,
      LinearLayout LLTop,
      LinearLayout LLWx,
      EmptyRecyclerView RvData,
      SmartRefreshLayout Srf,
      TextView TvName,
      TextView TvSource,
      TextView TvTime,
      TextView TvToClues) {
    // _localFieldCount is 0 from the subclass, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.ImgBg = ImgBg;
    this.ImgEmpty = ImgEmpty;
    this.ImgSex = ImgSex;
    this.LLCall = LLCall;
    this.LLSms = LLSms;
    this.LLToUserInfo = LLToUserInfo;
    this.LLTop = LLTop;
    this.LLWx = LLWx;
    this.RvData = RvData;
    this.Srf = Srf;
    this.TvName = TvName;
    this.TvSource = TvSource;
    this.TvTime = TvTime;
    this.TvToClues = TvToClues;
  }

  @NonNull
  public static ActivityRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes through unchanged: true attaches the tree to root, false only borrows root
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRadarDetailBinding>inflateInternal(inflater, R.layout.activity_radar_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRadarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, no parent layout parameters apply.
    return ViewDataBinding.<ActivityRadarDetailBinding>inflateInternal(inflater, R.layout.activity_radar_detail, null, false, component);
  }

  /**
   * For a tree already inflated from activity_radar_detail.
   */
  public static ActivityRadarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this layout's type.
    return (ActivityRadarDetailBinding)bind(component, view, R.layout.activity_radar_detail);
  }
}

/*
 * Exposes the eleven id-bearing child views of R.layout.item_livelesson_item_ondemand as public
 * final fields. The protected constructor sets them once and nothing reassigns them. Callers get
 * an instance through inflate, which creates the views, or bind, which wraps an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that do the work through ViewDataBinding. Because
 * ItemLivelessonItemOndemandBindingImpl supplies each field from its bindings array, this
 * constructor's parameter order must match the slot order there.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemLivelessonItemOndemandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCover;

  @NonNull
  public final ImageView ImgVideo;

  @NonNull
  public final LinearLayout LLDay;

  @NonNull
  public final LinearLayout LLProgress;

  @NonNull
  public final ProgressBar PbStudy;

  @NonNull
  public final TextView TvCourseWareName;

  @NonNull
  public final TextView TvDay;

  @NonNull
  public final TextView TvEndTimeStamp;

  @NonNull
  public final TextView TvRealName;

  @NonNull
  public final TextView TvStartTime;

  @NonNull
  public final TextView TvWeek;

  /**
   * Parameters follow field order, and ItemLivelessonItemOndemandBindingImpl passes bindings[1]
   * through bindings[11] in this order. For example, TvDay arrives from slot 7 and TvWeek from
   * slot 11, so reordering parameters alone would swap views of the same type.
   */
  protected ItemLivelessonItemOndemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCover,
      ImageView ImgVideo,
      LinearLayout LLDay,
      LinearLayout LLProgress,
      ProgressBar PbStudy,
      TextView TvCourseWareName,
      TextView TvDay,
      TextView TvEndTimeStamp,
      TextView TvRealName,
      TextView TvStartTime,
      TextView TvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCover = ImgCover;
    this.ImgVideo = ImgVideo;
    this.LLDay = LLDay;
    this.LLProgress = LLProgress;
    this.PbStudy = PbStudy;
    this.TvCourseWareName = TvCourseWareName;
    this.TvDay = TvDay;
    this.TvEndTimeStamp = TvEndTimeStamp;
    this.TvRealName = TvRealName;
    this.TvStartTime = TvStartTime;
    this.TvWeek = TvWeek;
  }

  @NonNull
  public static ItemLivelessonItemOndemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent's layout params apply to the root
    // without adding the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivelessonItemOndemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivelessonItemOndemandBinding>inflateInternal(inflater, R.layout.item_livelesson_item_ondemand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivelessonItemOndemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivelessonItemOndemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLivelessonItemOndemandBinding>inflateInternal(inflater, R.layout.item_livelesson_item_ondemand, null, false, component);
  }

  public static ItemLivelessonItemOndemandBinding bind(@NonNull View view) {
    // Wraps a view already inflated elsewhere instead of creating views, and the cast in the
    // overload below expects that view's binding to be of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivelessonItemOndemandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivelessonItemOndemandBinding)bind(component, view, R.layout.item_livelesson_item_ondemand);
  }
}

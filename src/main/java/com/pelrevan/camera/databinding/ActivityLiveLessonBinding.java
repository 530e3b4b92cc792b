/*
 * Typed binding for the activity_live_lesson layout, exposing its text and image views, a frame, a
 * Miui10Calendar, a refresh layout and an androidx RecyclerView as final fields. The inflate
 * overloads route to inflateInternal with that layout id and the default component, and bind wraps
 * a view inflated from that layout. The constructor only stores what a subclass passes in, so this
 * class holds no binding logic.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui10Calendar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelrevan.camera.R;

public abstract class ActivityLiveLessonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlDown;

  @NonNull
  public final ImageView ImgDown;

  @NonNull
  public final ImageView ImgToday;

  /**
   * A plain androidx RecyclerView, unlike the custom list types used by the other layouts here.
   */
  @NonNull
  public final RecyclerView RvLiveLesson;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final TextView TvTime;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ImageView middletitleBack;

  /**
   * Calendar view from the com.necer library; callers configure it through its own API via this
   * reference.
   */
  @NonNull
  public final Miui10Calendar miui10Calendar;

  /**
   * Several parameters share a type (ImgDown, ImgToday and middletitleBack are ImageViews; TvTime
   * and TvTitle are TextViews), so a swapped argument from a subclass compiles and silently
   * misroutes views.
   */
  protected ActivityLiveLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FlDown, ImageView ImgDown, ImageView ImgToday, RecyclerView RvLiveLesson,
      SmartRefreshLayout Srf, TextView TvTime, TextView TvTitle, ImageView middletitleBack,
      Miui10Calendar miui10Calendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlDown = FlDown;
    this.ImgDown = ImgDown;
    this.ImgToday = ImgToday;
    this.RvLiveLesson = RvLiveLesson;
    this.Srf = Srf;
    this.TvTime = TvTime;
    this.TvTitle = TvTitle;
    this.middletitleBack = middletitleBack;
    this.miui10Calendar = miui10Calendar;
  }

  @NonNull
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree joins root or root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveLessonBinding>inflateInternal(inflater, R.layout.activity_live_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout params are not applied.
    return ViewDataBinding.<ActivityLiveLessonBinding>inflateInternal(inflater, R.layout.activity_live_lesson, null, false, component);
  }

  public static ActivityLiveLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of activity_live_lesson and casts it to this
    // type.
    return (ActivityLiveLessonBinding)bind(component, view, R.layout.activity_live_lesson);
  }
}

/*
 * Wraps one item_course_statistics_list view tree. It keeps the ImgCorver image and the
 * TvDescription, TvStudyCount, TvTeacher, TvTitle and TvTop3 text views as public final fields.
 * Callers obtain an instance from inflate, which builds a new tree, or from bind, which wraps an
 * existing one. Every path ends in ViewDataBinding with this layout's id.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemCourseStatisticsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCorver;

  @NonNull
  public final TextView TvDescription;

  @NonNull
  public final TextView TvStudyCount;

  @NonNull
  public final TextView TvTeacher;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView TvTop3;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * passes 0.
   */
  protected ItemCourseStatisticsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCorver,
      TextView TvDescription,
      TextView TvStudyCount,
      TextView TvTeacher,
      TextView TvTitle,
      TextView TvTop3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCorver = ImgCorver;
    this.TvDescription = TvDescription;
    this.TvStudyCount = TvStudyCount;
    this.TvTeacher = TvTeacher;
    this.TvTitle = TvTitle;
    this.TvTop3 = TvTop3;
  }

  @NonNull
  public static ItemCourseStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the actual inflation and returns the binding already typed as this
    // class.
    return ViewDataBinding.<ItemCourseStatisticsListBinding>inflateInternal(inflater, R.layout.item_course_statistics_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseStatisticsListBinding>inflateInternal(inflater, R.layout.item_course_statistics_list, null, false, component);
  }

  public static ItemCourseStatisticsListBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere. The default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseStatisticsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseStatisticsListBinding)bind(component, view, R.layout.item_course_statistics_list);
  }
}

/*
 * Gives typed access to the six views with ids in the activity_enterprise_info layout: a plain
 * View, an ImageView, an EmptyRecyclerView, two TextViews and an XTabLayout. It also supplies the
 * static factories that produce the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_enterprise_info. Each bind overload ends
 * in the library bind call for a view tree that already exists. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The constructor is protected and only
 * stores views, so a concrete subclass must locate them in the inflated tree and pass them in.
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

import com.androidkun.xtablayout.XTabLayout;
import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityEnterpriseInfoBinding extends ViewDataBinding {
  @NonNull
  public final View Empty;

  @NonNull
  public final ImageView ImgSchoolCover;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final TextView TvSchoolName;

  @NonNull
  public final TextView TvUrl;

  @NonNull
  public final XTabLayout xTab;

  /**
   * Receives views already found in the inflated hierarchy. _localFieldCount tells the base class
   * how many observable fields to track, and the generated subclass passes 0.
   */
  protected ActivityEnterpriseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View Empty,
      ImageView ImgSchoolCover,
      EmptyRecyclerView RvData,
      TextView TvSchoolName,
      TextView TvUrl,
      XTabLayout xTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.ImgSchoolCover = ImgSchoolCover;
    this.RvData = RvData;
    this.TvSchoolName = TvSchoolName;
    this.TvUrl = TvUrl;
    this.xTab = xTab;
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new hierarchy is added to root. Otherwise root only supplies
    // layout parameters and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseInfoBinding>inflateInternal(inflater, R.layout.activity_enterprise_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the resulting root view is detached
    // and has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseInfoBinding>inflateInternal(inflater, R.layout.activity_enterprise_info, null, false, component);
  }

  public static ActivityEnterpriseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view inflated from this layout. The layout id tells the library
    // which binding class to create, and the cast relies on it returning one for
    // activity_enterprise_info.
    return (ActivityEnterpriseInfoBinding)bind(component, view, R.layout.activity_enterprise_info);
  }
}

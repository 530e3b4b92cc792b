/*
 * Exposes the views of the activity_view_radar_user layout as typed final fields, so callers need
 * no findViewById. An instance comes from an inflate overload, which inflates that layout
 * resource, or from bind, which wraps a root view already inflated from it. Each overload passes
 * the layout id to a ViewDataBinding helper, and the constructor fills the fields once when the
 * concrete binding is built.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityViewRadarUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  /**
   * Holds the view whose layout id is Img_search, not ImgSearch; the field name and the id differ.
   */
  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final LinearLayout LLTop;

  @NonNull
  public final EmptyRecyclerView RvData;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Takes views already found by a subclass; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ActivityViewRadarUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      ImageView ImgSearch,
      BaseTitle_Layout LLTitle,
      LinearLayout LLTop,
      EmptyRecyclerView RvData,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.ImgSearch = ImgSearch;
    this.LLTitle = LLTitle;
    this.LLTop = LLTop;
    this.RvData = RvData;
    this.Srf = Srf;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the new view stays detached.
   */
  @NonNull
  public static ActivityViewRadarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewRadarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewRadarUserBinding>inflateInternal(inflater, R.layout.activity_view_radar_user, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the root element's layout parameters are dropped until the caller
   * adds the view to a parent.
   */
  @NonNull
  public static ActivityViewRadarUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewRadarUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewRadarUserBinding>inflateInternal(inflater, R.layout.activity_view_radar_user, null, false, component);
  }

  /**
   * Expects a view inflated from activity_view_radar_user; the binding found for it is cast to
   * this type.
   */
  public static ActivityViewRadarUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewRadarUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewRadarUserBinding)bind(component, view, R.layout.activity_view_radar_user);
  }
}

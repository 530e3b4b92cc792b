/*
 * Gives typed access to the three views of the share-table layout: an image, an EmptyRecyclerView
 * and a SmartRefreshLayout. Callers get an instance through the static inflate or bind methods.
 * Every one of these methods passes R.layout.activity_share_table to the library. The concrete
 * subclass that the library builds finds the views and hands them to the protected constructor,
 * which only stores them.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShareTableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvShare;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * The views arrive already found and cast, in the order ImgEmpty, RvShare, Srf. _localFieldCount
   * tells the superclass how many observable fields to track.
   */
  protected ActivityShareTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      EmptyRecyclerView RvShare,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvShare = RvShare;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityShareTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form, using the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root. When it is false, root
    // only supplies layout parameters, following LayoutInflater rules.
    return ViewDataBinding.<ActivityShareTableBinding>inflateInternal(inflater, R.layout.activity_share_table, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the two-argument form with the default component, so no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout's root-level layout parameters have no
    // parent to apply to, and the caller must attach the view.
    return ViewDataBinding.<ActivityShareTableBinding>inflateInternal(inflater, R.layout.activity_share_table, null, false, component);
  }

  public static ActivityShareTableBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id, and the result is cast to this type.
    return (ActivityShareTableBinding)bind(component, view, R.layout.activity_share_table);
  }
}

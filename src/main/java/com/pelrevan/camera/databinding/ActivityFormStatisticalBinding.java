/*
 * Declares the typed handle for the activity_form_statistical layout, exposing its one id'd view
 * as RvForm. Static factories either inflate that layout or attach to a view already inflated from
 * it. The non-deprecated overloads forward to deprecated ones, passing DataBindingUtil's default
 * component, and those call ViewDataBinding's inflateInternal or bind with this layout id. The
 * localFieldCount given to the constructor sets how many observable fields the base class tracks.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityFormStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvForm;

  protected ActivityFormStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvForm = RvForm;
  }

  @NonNull
  public static ActivityFormStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormStatisticalBinding>inflateInternal(inflater, R.layout.activity_form_statistical, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<ActivityFormStatisticalBinding>inflateInternal(inflater, R.layout.activity_form_statistical, null, false, component);
  }

  public static ActivityFormStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_form_statistical; a view from another
    // layout gives a different binding type.
    return (ActivityFormStatisticalBinding)bind(component, view, R.layout.activity_form_statistical);
  }
}

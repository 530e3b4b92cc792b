/*
 * Gives typed access to the three id'd views of activity_form_fillers: a plain View, an
 * EmptyRecyclerView and a SmartRefreshLayout. It also provides the static ways to obtain the
 * binding. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_form_fillers, and bind wraps a tree already built from that layout. Overloads
 * without a component substitute DataBindingUtil.getDefaultComponent().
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFormFillersBinding extends ViewDataBinding {
  @NonNull
  public final View Empty;

  @NonNull
  public final EmptyRecyclerView RvFormFillers;

  @NonNull
  public final SmartRefreshLayout Srf;

  /**
   * Keeps the views the subclass found. Empty is typed only as View, so a caller needing a
   * specific widget must cast it.
   */
  protected ActivityFormFillersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View Empty,
      EmptyRecyclerView RvFormFillers,
      SmartRefreshLayout Srf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Empty = Empty;
    this.RvFormFillers = RvFormFillers;
    this.Srf = Srf;
  }

  @NonNull
  public static ActivityFormFillersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormFillersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormFillersBinding>inflateInternal(inflater, R.layout.activity_form_fillers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormFillersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, which leaves the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormFillersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated form with an explicit component. Passing null here still reaches
    // inflateInternal unchanged.
    return ViewDataBinding.<ActivityFormFillersBinding>inflateInternal(inflater, R.layout.activity_form_fillers, null, false, component);
  }

  public static ActivityFormFillersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormFillersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree from this layout. The library chooses the binding class by layout id,
    // which makes the cast valid for such trees.
    return (ActivityFormFillersBinding)bind(component, view, R.layout.activity_form_fillers);
  }
}

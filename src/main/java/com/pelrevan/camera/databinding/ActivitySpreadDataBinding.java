/*
 * Gives typed access to the single EmptyRecyclerView of the spread-data layout. The static inflate
 * and bind methods pass R.layout.activity_spread_data to the library. The concrete subclass that
 * the library builds locates the list and passes it to the protected constructor, which stores it
 * in the public final field RvData.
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

public abstract class ActivitySpreadDataBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvData;

  /**
   * RvData arrives already found and cast. _localFieldCount tells the superclass how many
   * observable fields to watch.
   */
  protected ActivitySpreadDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
  }

  @NonNull
  public static ActivitySpreadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree goes into root. If it is false, root only shapes
    // layout parameters, per LayoutInflater.
    return ViewDataBinding.<ActivitySpreadDataBinding>inflateInternal(inflater, R.layout.activity_spread_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpreadDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ActivitySpreadDataBinding>inflateInternal(inflater, R.layout.activity_spread_data, null, false, component);
  }

  public static ActivitySpreadDataBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpreadDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this layout id, and the cast narrows it to this class.
    return (ActivitySpreadDataBinding)bind(component, view, R.layout.activity_spread_data);
  }
}

/*
 * Wraps the activity_interactive layout as a typed binding. It gives callers direct references to
 * its expandable list view and to the binding of its included layout. Every inflate overload ends
 * in inflateInternal with that layout id, and the bind overloads attach to a view that is already
 * inflated, so a concrete subclass is what maps the views into these fields.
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
import com.pelrevan.camera.customview.NestedExpandaleListView;

public abstract class ActivityInteractiveBinding extends ViewDataBinding {
  @NonNull
  public final NestedExpandaleListView ExInteractive;

  /**
   * Holds a binding object, not a plain view; the included layout's own views are reached through
   * its fields.
   */
  @NonNull
  public final LayoutInteractiveBinding layout;

  protected ActivityInteractiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedExpandaleListView ExInteractive, LayoutInteractiveBinding layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ExInteractive = ExInteractive;
    this.layout = layout;
    // Marks the included binding as owned by this one, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.layout);
  }

  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; attachToRoot decides whether the inflated tree is added
    // to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInteractiveBinding>inflateInternal(inflater, R.layout.activity_interactive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInteractiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the XML root's layout params are not applied; use the
    // three-argument form when a parent is known.
    return ViewDataBinding.<ActivityInteractiveBinding>inflateInternal(inflater, R.layout.activity_interactive, null, false, component);
  }

  public static ActivityInteractiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInteractiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_interactive and casts it
    // to this type.
    return (ActivityInteractiveBinding)bind(component, view, R.layout.activity_interactive);
  }
}

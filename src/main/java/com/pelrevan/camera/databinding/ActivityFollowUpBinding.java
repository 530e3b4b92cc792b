/*
 * Exposes the single id'd view of activity_follow_up, an EmptyRecyclerView, and supplies the
 * factories for the binding. inflate goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_follow_up, while bind wraps a tree already inflated from it. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityFollowUpBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvData;

  /**
   * Stores the one located view. _localFieldCount is forwarded for observable-field tracking.
   */
  protected ActivityFollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvData = RvData;
  }

  @NonNull
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree becomes a child of root; with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowUpBinding>inflateInternal(inflater, R.layout.activity_follow_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowUpBinding>inflateInternal(inflater, R.layout.activity_follow_up, null, false, component);
  }

  public static ActivityFollowUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a tree from this layout. The layout id drives which binding class the
    // library returns, and the cast relies on it.
    return (ActivityFollowUpBinding)bind(component, view, R.layout.activity_follow_up);
  }
}

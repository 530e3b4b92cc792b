/*
 * Binds the activity_triggering_event layout: it keeps final references to its image view and its
 * EmptyRecyclerView. It also offers inflate and bind factories that all resolve through
 * ViewDataBinding using this layout id. The concrete subclass supplies the two views to the
 * protected constructor.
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

public abstract class ActivityTriggeringEventBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvEvent;

  /**
   * The two views arrive in the same order as the slots in the subclass's id map, and each is
   * stored once.
   */
  protected ActivityTriggeringEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      EmptyRecyclerView RvEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvEvent = RvEvent;
  }

  @NonNull
  public static ActivityTriggeringEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTriggeringEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ActivityTriggeringEventBinding>inflateInternal(inflater, R.layout.activity_triggering_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTriggeringEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTriggeringEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityTriggeringEventBinding>inflateInternal(inflater, R.layout.activity_triggering_event, null, false, component);
  }

  public static ActivityTriggeringEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTriggeringEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_triggering_event before it is cast to this
    // type.
    return (ActivityTriggeringEventBinding)bind(component, view, R.layout.activity_triggering_event);
  }
}

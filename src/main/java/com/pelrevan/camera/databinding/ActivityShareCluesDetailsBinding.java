/*
 * Exposes three views of the activity_share_clues_details layout: an edit FrameLayout, an
 * EmptyRecyclerView and a back TextView. It also provides inflate and bind factories. The
 * overloads without a component look up DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component-taking overloads, which hand R.layout.activity_share_clues_details to
 * ViewDataBinding.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityShareCluesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlEdit;

  @NonNull
  public final EmptyRecyclerView RvCluesDetail;

  @NonNull
  public final TextView TvBack;

  /**
   * Argument order must match the casts in the subclass constructor, because the three views are
   * matched by position, not by name.
   */
  protected ActivityShareCluesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FlEdit,
      EmptyRecyclerView RvCluesDetail,
      TextView TvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlEdit = FlEdit;
    this.RvCluesDetail = RvCluesDetail;
    this.TvBack = TvBack;
  }

  @NonNull
  public static ActivityShareCluesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCluesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareCluesDetailsBinding>inflateInternal(inflater, R.layout.activity_share_clues_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCluesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCluesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<ActivityShareCluesDetailsBinding>inflateInternal(inflater, R.layout.activity_share_clues_details, null, false, component);
  }

  public static ActivityShareCluesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCluesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must have been inflated from activity_share_clues_details, and
    // casts the base result to this type.
    return (ActivityShareCluesDetailsBinding)bind(component, view, R.layout.activity_share_clues_details);
  }
}

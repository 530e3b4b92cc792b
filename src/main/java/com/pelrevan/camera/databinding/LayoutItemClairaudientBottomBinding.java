/*
 * Exposes three views of the layout_item_clairaudient_bottom layout, a LinearLayout, an
 * EmptyRecyclerView and a count TextView, as final fields that a subclass sets through the
 * protected constructor. The inflate overloads create the tree and its binding from
 * R.layout.layout_item_clairaudient_bottom, and bind attaches a binding to a tree inflated
 * earlier. Overloads lacking a component pass DataBindingUtil's default one.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class LayoutItemClairaudientBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLUser;

  @NonNull
  public final EmptyRecyclerView RvIcon;

  @NonNull
  public final TextView TvViewCount;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and gives how many observable fields the
   * subclass will listen to.
   */
  protected LayoutItemClairaudientBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLUser,
      EmptyRecyclerView RvIcon,
      TextView TvViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLUser = LLUser;
    this.RvIcon = RvIcon;
    this.TvViewCount = TvViewCount;
  }

  @NonNull
  public static LayoutItemClairaudientBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemClairaudientBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only lends
    // its layout parameters.
    return ViewDataBinding.<LayoutItemClairaudientBottomBinding>inflateInternal(inflater, R.layout.layout_item_clairaudient_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemClairaudientBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the called overload inflates without a parent, so no
    // layout parameters come from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemClairaudientBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemClairaudientBottomBinding>inflateInternal(inflater, R.layout.layout_item_clairaudient_bottom, null, false, component);
  }

  public static LayoutItemClairaudientBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemClairaudientBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind choose the binding for this layout, and the cast assumes the view
    // was inflated from it.
    return (LayoutItemClairaudientBottomBinding)bind(component, view, R.layout.layout_item_clairaudient_bottom);
  }
}

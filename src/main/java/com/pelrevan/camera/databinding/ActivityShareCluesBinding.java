/*
 * Holds typed references to five views of the activity_share_clues layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * four- or two-argument twin, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_share_clues. A subclass supplies the found views through the protected
 * constructor, which stores each one once in a final field.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShareCluesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvClues;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final TextView TvBack;

  /**
   * Typed as a plain View, so a caller needs a cast before using anything specific to the widget
   * behind it.
   */
  @NonNull
  public final View middletitleSearch;

  /**
   * The view arguments are positional, so a subclass must pass them in exactly this order.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityShareCluesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgEmpty,
      EmptyRecyclerView RvClues,
      SmartRefreshLayout Srf,
      TextView TvBack,
      View middletitleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgEmpty = ImgEmpty;
    this.RvClues = RvClues;
    this.Srf = Srf;
    this.TvBack = TvBack;
    this.middletitleSearch = middletitleSearch;
  }

  @NonNull
  public static ActivityShareCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityShareCluesBinding>inflateInternal(inflater, R.layout.activity_share_clues, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareCluesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no layout parameters from a container until the
    // caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareCluesBinding>inflateInternal(inflater, R.layout.activity_share_clues, null, false, component);
  }

  public static ActivityShareCluesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareCluesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, which is cast down to this type
    // here.
    return (ActivityShareCluesBinding)bind(component, view, R.layout.activity_share_clues);
  }
}

/*
 * Exposes the views of layout_clues_detail_item_info_num as TvContact, TvItemInfoTitle and view.
 * Static factories either inflate that layout or bind to a view already inflated from it. The
 * inflate overloads end in ViewDataBinding.inflateInternal with the layout id, and the bind
 * overloads end in ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class LayoutCluesDetailItemInfoNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvContact;

  @NonNull
  public final TextView TvItemInfoTitle;

  /**
   * Unlike the other two fields, this one is a plain View, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View view;

  protected LayoutCluesDetailItemInfoNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvContact,
      TextView TvItemInfoTitle,
      View view) {
    // Java requires super to run first, so the three view fields are still null while the
    // superclass constructor executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvContact = TvContact;
    this.TvItemInfoTitle = TvItemInfoTitle;
    this.view = view;
  }

  @NonNull
  public static LayoutCluesDetailItemInfoNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply: a non-null root with attachToRoot true receives the inflated
    // tree. Otherwise root only lends layout parameters.
    return ViewDataBinding.<LayoutCluesDetailItemInfoNumBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_num, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCluesDetailItemInfoNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCluesDetailItemInfoNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCluesDetailItemInfoNumBinding>inflateInternal(inflater, R.layout.layout_clues_detail_item_info_num, null, false, component);
  }

  public static LayoutCluesDetailItemInfoNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCluesDetailItemInfoNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means a binding of any other class returned by ViewDataBinding.bind throws
    // ClassCastException.
    return (LayoutCluesDetailItemInfoNumBinding)bind(component, view, R.layout.layout_clues_detail_item_info_num);
  }
}

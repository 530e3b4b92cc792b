/*
 * Wraps the item_data_dynamic layout in a binding that exposes its head-portrait image and three
 * text views as public final fields, and offers static ways to obtain that binding. The inflate
 * overloads create the views from R.layout.item_data_dynamic through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view tree that was
 * already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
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

public abstract class ItemDataDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgHeadPortrait;

  @NonNull
  public final TextView TvGmtCreate;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvUserIp;

  /**
   * A subclass supplies the four views it found in the layout, and they are stored only after
   * ViewDataBinding has taken the root view and the local field count.
   */
  protected ItemDataDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgHeadPortrait,
      TextView TvGmtCreate,
      TextView TvName,
      TextView TvUserIp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgHeadPortrait = ImgHeadPortrait;
    this.TvGmtCreate = TvGmtCreate;
    this.TvName = TvName;
    this.TvUserIp = TvUserIp;
  }

  @NonNull
  public static ItemDataDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root supplies the layout parameters, and attachToRoot
    // decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding tied to it, typed through the
    // explicit type argument.
    return ViewDataBinding.<ItemDataDynamicBinding>inflateInternal(inflater, R.layout.item_data_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDataDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDataDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view without a parent or parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemDataDynamicBinding>inflateInternal(inflater, R.layout.item_data_dynamic, null, false, component);
  }

  public static ItemDataDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDataDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id; the cast holds only for a view
    // inflated from item_data_dynamic.
    return (ItemDataDynamicBinding)bind(component, view, R.layout.item_data_dynamic);
  }
}

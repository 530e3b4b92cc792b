/*
 * Declares the two text views of the item_radar_detail_form layout as final public fields and
 * offers static factories that inflate the layout or bind an existing view. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads give R.layout.item_radar_detail_form to ViewDataBinding, which creates the
 * concrete subclass.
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

public abstract class ItemRadarDetailFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvGmtCreate;

  @NonNull
  public final TextView TvTitle;

  /**
   * The two views are matched by position, so TvGmtCreate must come first and TvTitle second in
   * the subclass's call.
   */
  protected ItemRadarDetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvGmtCreate,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvGmtCreate = TvGmtCreate;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemRadarDetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent provides layout params for the inflated root, and attachToRoot true also
    // makes the root its child.
    return ViewDataBinding.<ItemRadarDetailFormBinding>inflateInternal(inflater, R.layout.item_radar_detail_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller gets a free-standing root to add to a
    // layout.
    return ViewDataBinding.<ItemRadarDetailFormBinding>inflateInternal(inflater, R.layout.item_radar_detail_form, null, false, component);
  }

  public static ItemRadarDetailFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which works only when the binding made for this layout id is
    // an ItemRadarDetailFormBinding.
    return (ItemRadarDetailFormBinding)bind(component, view, R.layout.item_radar_detail_form);
  }
}

/*
 * Provides the factory methods for the item_radar_detail_label_add layout, whose binding exposes
 * no child view fields. Overloads lacking a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * pass R.layout.item_radar_detail_label_add to ViewDataBinding, which builds the concrete
 * subclass.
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

public abstract class ItemRadarDetailLabelAddBinding extends ViewDataBinding {
  /**
   * Only hands its arguments to ViewDataBinding, since this class declares no view fields.
   */
  protected ItemRadarDetailLabelAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRadarDetailLabelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailLabelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, the inflated root borrows its layout params, and attachToRoot true also
    // adds it to that parent.
    return ViewDataBinding.<ItemRadarDetailLabelAddBinding>inflateInternal(inflater, R.layout.item_radar_detail_label_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailLabelAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailLabelAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to add the root to a
    // view group.
    return ViewDataBinding.<ItemRadarDetailLabelAddBinding>inflateInternal(inflater, R.layout.item_radar_detail_label_add, null, false, component);
  }

  public static ItemRadarDetailLabelAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailLabelAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding built for this layout id is an
    // ItemRadarDetailLabelAddBinding.
    return (ItemRadarDetailLabelAddBinding)bind(component, view, R.layout.item_radar_detail_label_add);
  }
}

/*
 * Declares the typed handle for the activity_logistics_details layout, holding a list view
 * RvLogistics and an address TextView tvAddress. Callers either inflate the layout through an
 * inflate overload or wrap an already inflated view with bind. Both routes go through an overload
 * that takes a binding component; the ones without that argument pass DataBindingUtil's default
 * component. The fields are final and set once by the constructor from the views the concrete
 * binding collects.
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
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class ActivityLogisticsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView RvLogistics;

  @NonNull
  public final TextView tvAddress;

  protected ActivityLogisticsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView RvLogistics,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RvLogistics = RvLogistics;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this overload's result identical to calling the
    // four-argument one with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_logistics_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from the root element are not resolved against
    // any container.
    return ViewDataBinding.<ActivityLogisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_logistics_details, null, false, component);
  }

  public static ActivityLogisticsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_logistics_details for the cast to hold.
    return (ActivityLogisticsDetailsBinding)bind(component, view, R.layout.activity_logistics_details);
  }
}

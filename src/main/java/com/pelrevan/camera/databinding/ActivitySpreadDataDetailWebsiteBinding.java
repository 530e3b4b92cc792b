/*
 * Gives typed access to activity_spread_data_detail_website with no child view fields, only static
 * inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their counterparts. Those counterparts call
 * ViewDataBinding to inflate the layout and build the concrete subclass.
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

public abstract class ActivitySpreadDataDetailWebsiteBinding extends ViewDataBinding {
  /**
   * No view fields are passed, so the subclass forwards only the component, the root and the field
   * count.
   */
  protected ActivitySpreadDataDetailWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySpreadDataDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpreadDataDetailWebsiteBinding>inflateInternal(inflater, R.layout.activity_spread_data_detail_website, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpreadDataDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpreadDataDetailWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<ActivitySpreadDataDetailWebsiteBinding>inflateInternal(inflater, R.layout.activity_spread_data_detail_website, null, false, component);
  }

  public static ActivitySpreadDataDetailWebsiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpreadDataDetailWebsiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for view, and the cast narrows
    // that result.
    return (ActivitySpreadDataDetailWebsiteBinding)bind(component, view, R.layout.activity_spread_data_detail_website);
  }
}

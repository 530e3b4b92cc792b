/*
 * Declares the binding type for the item_radar_detail_transaction_records layout, which exposes no
 * child view fields. Its static entry points either inflate that layout or wrap a view that is
 * already inflated. Each convenience overload fills in DataBindingUtil's default component and
 * forwards to a component-taking overload. That overload passes the fixed layout id to
 * ViewDataBinding.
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

public abstract class ItemRadarDetailTransactionRecordsBinding extends ViewDataBinding {
  /**
   * The local field count is how many observable fields the base class tracks. The concrete
   * subclass passes 0.
   */
  protected ItemRadarDetailTransactionRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRadarDetailTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the new view is added to
    // root. Otherwise, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadarDetailTransactionRecordsBinding>inflateInternal(inflater, R.layout.item_radar_detail_transaction_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadarDetailTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadarDetailTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row detached and without parent-derived
    // layout parameters. The caller must add it to a container.
    return ViewDataBinding.<ItemRadarDetailTransactionRecordsBinding>inflateInternal(inflater, R.layout.item_radar_detail_transaction_records, null, false, component);
  }

  public static ItemRadarDetailTransactionRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadarDetailTransactionRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view through ViewDataBinding with this layout id, then
    // casts the result to this type.
    return (ItemRadarDetailTransactionRecordsBinding)bind(component, view, R.layout.item_radar_detail_transaction_records);
  }
}

/*
 * Gives typed access to the four count text views of the layout_customer_top_data layout: clue,
 * customer, done-customer and traffic counts. It also supplies inflate and bind factories.
 * Overloads missing a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the ones that take it. Those pass this layout's resource id to ViewDataBinding. The subclass
 * constructor sets all four fields, so callers can write text into them directly after inflate or
 * bind.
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

public abstract class LayoutCustomerTopDataBinding extends ViewDataBinding {
  /**
   * Each of the four TextView fields is assigned once, in the constructor, from the view with the
   * matching id, and is never reassigned.
   */
  @NonNull
  public final TextView TvClueCount;

  @NonNull
  public final TextView TvCustomerCount;

  @NonNull
  public final TextView TvDoneCustomerCount;

  @NonNull
  public final TextView TvTrafficCount;

  protected LayoutCustomerTopDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvClueCount,
      TextView TvCustomerCount,
      TextView TvDoneCustomerCount,
      TextView TvTrafficCount) {
    // _localFieldCount sizes the observed-field table in ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.TvClueCount = TvClueCount;
    this.TvCustomerCount = TvCustomerCount;
    this.TvDoneCustomerCount = TvDoneCustomerCount;
    this.TvTrafficCount = TvTrafficCount;
  }

  @NonNull
  public static LayoutCustomerTopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomerTopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomerTopDataBinding>inflateInternal(inflater, R.layout.layout_customer_top_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomerTopDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomerTopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the result and parent layout params are not
    // applied.
    return ViewDataBinding.<LayoutCustomerTopDataBinding>inflateInternal(inflater, R.layout.layout_customer_top_data, null, false, component);
  }

  public static LayoutCustomerTopDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomerTopDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout to match; the result is cast to this
    // type.
    return (LayoutCustomerTopDataBinding)bind(component, view, R.layout.layout_customer_top_data);
  }
}

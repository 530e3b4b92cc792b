/*
 * Abstract binding for the activity_add_address layout that exposes four of its views as final
 * public fields. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_add_address. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete instance
 * they return is produced by the data binding runtime, which fills these fields through the
 * protected constructor.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.BaseTitle_Layout;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtAddressDetail;

  @NonNull
  public final LinearLayout LLAddress;

  @NonNull
  public final BaseTitle_Layout LLTitle;

  @NonNull
  public final TextView TvAddress;

  /**
   * The view arguments come in field-name order; subclasses must pass them in this order, and the
   * fields are final, so they are fixed once the binding is built.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtAddressDetail, LinearLayout LLAddress, BaseTitle_Layout LLTitle, TextView TvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtAddressDetail = EtAddressDetail;
    this.LLAddress = LLAddress;
    this.LLTitle = LLTitle;
    this.TvAddress = TvAddress;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is only measured against root's layout params, not
    // added to it.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree that the caller must add
    // itself.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding class generated for this layout id.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}

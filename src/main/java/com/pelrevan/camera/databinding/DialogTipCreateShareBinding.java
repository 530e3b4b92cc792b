/*
 * Declares the binding type for the dialog_tip_create_share layout. The type exposes no view
 * fields. It provides only static factories that inflate or bind that layout through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind, and each overload without a component
 * fills in DataBindingUtil.getDefaultComponent(). The protected constructor forwards the root and
 * field count to the base class for the subclass to use.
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

public abstract class DialogTipCreateShareBinding extends ViewDataBinding {
  protected DialogTipCreateShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view fields, so the constructor only passes the root and the local field count
    // on to the base class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTipCreateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null when attachToRoot is false, in which case no layout parameters come from a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipCreateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTipCreateShareBinding>inflateInternal(inflater, R.layout.dialog_tip_create_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipCreateShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipCreateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and stays detached.
    return ViewDataBinding.<DialogTipCreateShareBinding>inflateInternal(inflater, R.layout.dialog_tip_create_share, null, false, component);
  }

  public static DialogTipCreateShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipCreateShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_tip_create_share.
    return (DialogTipCreateShareBinding)bind(component, view, R.layout.dialog_tip_create_share);
  }
}

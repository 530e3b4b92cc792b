/*
 * Gives typed access to the dialog_edittext layout through the Android data binding library. The
 * inflate overloads build the view tree and its binding in one step, and the bind overloads wrap a
 * view that already exists. Overloads without a component argument fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call into ViewDataBinding. No child
 * views are exposed as fields, so callers reach the tree only through the base class's root.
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

public abstract class DialogEdittextBinding extends ViewDataBinding {
  /**
   * The local field count goes unchanged to ViewDataBinding, which uses it to size its
   * observed-field tracking.
   */
  protected DialogEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is false, the parent only supplies layout params,
    // following LayoutInflater's usual rules.
    return ViewDataBinding.<DialogEdittextBinding>inflateInternal(inflater, R.layout.dialog_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<DialogEdittextBinding>inflateInternal(inflater, R.layout.dialog_edittext, null, false, component);
  }

  public static DialogEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEdittextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEdittextBinding)bind(component, view, R.layout.dialog_edittext);
  }
}

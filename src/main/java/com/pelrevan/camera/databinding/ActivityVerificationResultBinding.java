/*
 * Binding for the activity_verification_result layout, which exposes no view fields, so the
 * binding gives access only to its root. Both inflate forms and both bind forms pass this layout
 * id to ViewDataBinding, and that creates the concrete subclass.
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

public abstract class ActivityVerificationResultBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count are passed on, because the layout maps no ids.
   */
  protected ActivityVerificationResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for callers that do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False only borrows root's layout parameters.
    return ViewDataBinding.<ActivityVerificationResultBinding>inflateInternal(inflater, R.layout.activity_verification_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached tree.
    return ViewDataBinding.<ActivityVerificationResultBinding>inflateInternal(inflater, R.layout.activity_verification_result, null, false, component);
  }

  public static ActivityVerificationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for a view inflated from activity_verification_result.
    return (ActivityVerificationResultBinding)bind(component, view, R.layout.activity_verification_result);
  }
}

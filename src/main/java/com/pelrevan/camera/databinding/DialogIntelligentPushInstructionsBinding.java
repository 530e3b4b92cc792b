/*
 * Gives typed access to the dialog_intelligent_push_instructions layout, exposing one TextView,
 * TvKnow, as a final field. The static inflate overloads build the tree and its binding together,
 * and bind wraps a view already inflated from this layout. Overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.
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

public abstract class DialogIntelligentPushInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvKnow;

  /**
   * The subclass supplies TvKnow from its mapped array, and the field stays fixed for the
   * binding's lifetime. The local field count is passed to ViewDataBinding unchanged.
   */
  protected DialogIntelligentPushInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvKnow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvKnow = TvKnow;
  }

  @NonNull
  public static DialogIntelligentPushInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntelligentPushInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params. With true, the inflated
    // tree is added to root immediately.
    return ViewDataBinding.<DialogIntelligentPushInstructionsBinding>inflateInternal(inflater, R.layout.dialog_intelligent_push_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIntelligentPushInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIntelligentPushInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout params.
    return ViewDataBinding.<DialogIntelligentPushInstructionsBinding>inflateInternal(inflater, R.layout.dialog_intelligent_push_instructions, null, false, component);
  }

  public static DialogIntelligentPushInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIntelligentPushInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class finds the binding for this view and layout id, and the result is cast to this
    // type.
    return (DialogIntelligentPushInstructionsBinding)bind(component, view, R.layout.dialog_intelligent_push_instructions);
  }
}

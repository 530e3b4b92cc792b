/*
 * Gives typed access to the dialog_default_bottom_check layout: a LinearLayout and an
 * EmptyRecyclerView, held as final fields. Its static inflate and bind overloads all target that
 * layout id. The forms without a component fetch DataBindingUtil's default component and call the
 * deprecated forms that reach ViewDataBinding. A subclass provides both views through the
 * protected constructor.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class DialogDefaultBottomCheckBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLCancel;

  @NonNull
  public final EmptyRecyclerView RvData;

  /**
   * Views are passed in positional order: LLCancel first, then RvData.
   */
  protected DialogDefaultBottomCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLCancel,
      EmptyRecyclerView RvData) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLCancel = LLCancel;
    this.RvData = RvData;
  }

  @NonNull
  public static DialogDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. The tree joins root only when it is true and root is
    // not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through inflateInternal and returns the binding, typed by the generic
    // argument.
    return ViewDataBinding.<DialogDefaultBottomCheckBinding>inflateInternal(inflater, R.layout.dialog_default_bottom_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component so the caller passes only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultBottomCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogDefaultBottomCheckBinding>inflateInternal(inflater, R.layout.dialog_default_bottom_check, null, false, component);
  }

  public static DialogDefaultBottomCheckBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultBottomCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands over this layout id so the library can build the binding for view. The result is cast
    // to this type.
    return (DialogDefaultBottomCheckBinding)bind(component, view, R.layout.dialog_default_bottom_check);
  }
}

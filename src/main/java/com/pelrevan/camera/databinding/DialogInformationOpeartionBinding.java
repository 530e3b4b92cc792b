/*
 * Gives typed access to the dialog_information_opeartion layout, exposing the ImgClose image and
 * five LinearLayout fields so callers can reach them without looking them up by id. The static
 * inflate overloads create the tree and its binding together, and bind wraps an existing view from
 * this layout. Overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated ones, which reach ViewDataBinding. The subclass constructor passes each view
 * field in once, and the fields never change afterwards.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class DialogInformationOpeartionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final LinearLayout LLCopy;

  @NonNull
  public final LinearLayout LLDel;

  @NonNull
  public final LinearLayout LLEdit;

  @NonNull
  public final LinearLayout LLRefresh;

  @NonNull
  public final LinearLayout LLShare;

  /**
   * The view arguments must arrive in this declared order. The subclass takes them from fixed
   * slots of its mapped array, so reordering them here without changing that mapping would put the
   * wrong view in a field.
   */
  protected DialogInformationOpeartionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgClose,
      LinearLayout LLCopy,
      LinearLayout LLDel,
      LinearLayout LLEdit,
      LinearLayout LLRefresh,
      LinearLayout LLShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.LLCopy = LLCopy;
    this.LLDel = LLDel;
    this.LLEdit = LLEdit;
    this.LLRefresh = LLRefresh;
    this.LLShare = LLShare;
  }

  @NonNull
  public static DialogInformationOpeartionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationOpeartionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the parent is used only to resolve layout
    // params, as LayoutInflater does.
    return ViewDataBinding.<DialogInformationOpeartionBinding>inflateInternal(inflater, R.layout.dialog_information_opeartion, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInformationOpeartionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInformationOpeartionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no parent layout params and stays
    // detached until the caller adds it.
    return ViewDataBinding.<DialogInformationOpeartionBinding>inflateInternal(inflater, R.layout.dialog_information_opeartion, null, false, component);
  }

  public static DialogInformationOpeartionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInformationOpeartionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for the view with this layout id, and the cast expects
    // the view to come from dialog_information_opeartion.
    return (DialogInformationOpeartionBinding)bind(component, view, R.layout.dialog_information_opeartion);
  }
}

/*
 * Gives typed access to the views of the dialog_cancel_shielduser layout: one ImageView and three
 * TextViews, held as final fields. Its static inflate and bind methods all resolve to that layout
 * id. The overloads without a component fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads, which call into ViewDataBinding. A subclass supplies the actual view
 * references through the protected constructor.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class DialogCancelShielduserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgVisitorAvatar;

  @NonNull
  public final TextView TvCancel;

  @NonNull
  public final TextView TvDone;

  @NonNull
  public final TextView TvVisitorName;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount goes straight to
   * ViewDataBinding, where it sizes the table of observed fields.
   */
  protected DialogCancelShielduserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgVisitorAvatar,
      TextView TvCancel,
      TextView TvDone,
      TextView TvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
    this.TvVisitorName = TvVisitorName;
  }

  @NonNull
  public static DialogCancelShielduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true the new tree is added to root, and when
    // root is null nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelShielduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library built for it,
    // typed by the explicit generic argument.
    return ViewDataBinding.<DialogCancelShielduserBinding>inflateInternal(inflater, R.layout.dialog_cancel_shielduser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelShielduserBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, just as the three-argument inflate does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelShielduserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so layout params that depend on a parent are not
    // resolved here. The caller must add the returned root to a container.
    return ViewDataBinding.<DialogCancelShielduserBinding>inflateInternal(inflater, R.layout.dialog_cancel_shielduser, null, false, component);
  }

  public static DialogCancelShielduserBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelShielduserBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the library can check the tree against it before building the
    // binding. The result is cast to this type.
    return (DialogCancelShielduserBinding)bind(component, view, R.layout.dialog_cancel_shielduser);
  }
}

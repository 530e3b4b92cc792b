/*
 * Exposes the seven TextViews of the dialog_select_add_contacttype layout as public final fields.
 * It also provides static factories that either inflate that layout or bind to a view that is
 * already inflated. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its twin that takes one, and that twin calls into
 * ViewDataBinding to build the concrete binding. The protected constructor only stores the views
 * it is given.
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

public abstract class DialogSelectAddContacttypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvAccount;

  @NonNull
  public final TextView TvAddress;

  @NonNull
  public final TextView TvCancel;

  @NonNull
  public final TextView TvEmail;

  @NonNull
  public final TextView TvFax;

  @NonNull
  public final TextView TvMobile;

  @NonNull
  public final TextView TvPhone;

  /**
   * Receives views already located by a subclass; _localFieldCount sets how many observable fields
   * the base class tracks.
   */
  protected DialogSelectAddContacttypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvAccount,
      TextView TvAddress,
      TextView TvCancel,
      TextView TvEmail,
      TextView TvFax,
      TextView TvMobile,
      TextView TvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAccount = TvAccount;
    this.TvAddress = TvAddress;
    this.TvCancel = TvCancel;
    this.TvEmail = TvEmail;
    this.TvFax = TvFax;
    this.TvMobile = TvMobile;
    this.TvPhone = TvPhone;
  }

  @NonNull
  public static DialogSelectAddContacttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAddContacttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectAddContacttypeBinding>inflateInternal(inflater, R.layout.dialog_select_add_contacttype, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectAddContacttypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectAddContacttypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the XML layout parameters of the inflated root have
    // no parent to resolve against and are ignored.
    return ViewDataBinding.<DialogSelectAddContacttypeBinding>inflateInternal(inflater, R.layout.dialog_select_add_contacttype, null, false, component);
  }

  public static DialogSelectAddContacttypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAddContacttypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a dialog_select_add_contacttype inflation,
    // because the layout id decides which binding class is built.
    return (DialogSelectAddContacttypeBinding)bind(component, view, R.layout.dialog_select_add_contacttype);
  }
}

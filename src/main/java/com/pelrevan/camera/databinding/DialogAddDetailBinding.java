/*
 * Exposes the views of the dialog_add_detail layout, one EditText and two TextViews, as typed
 * final fields. An inflate overload inflates the resource and a bind overload wraps a root already
 * inflated from it. Each passes the layout id to a ViewDataBinding helper, and the constructor
 * sets the three fields once.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class DialogAddDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtDetail;

  @NonNull
  public final TextView TvCancel;

  @NonNull
  public final TextView TvDone;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the views arrive already
   * located.
   */
  protected DialogAddDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtDetail,
      TextView TvCancel,
      TextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtDetail = EtDetail;
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static DialogAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddDetailBinding>inflateInternal(inflater, R.layout.dialog_add_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view stays detached.
   */
  @NonNull
  public static DialogAddDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddDetailBinding>inflateInternal(inflater, R.layout.dialog_add_detail, null, false, component);
  }

  /**
   * Expects a root inflated from dialog_add_detail; the found binding is cast to this type.
   */
  public static DialogAddDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAddDetailBinding)bind(component, view, R.layout.dialog_add_detail);
  }
}

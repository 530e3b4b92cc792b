/*
 * Declares the binding type for the dialog_select_poster_pic layout. It exposes no view fields, so
 * it is used only through its static inflate and bind factories. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which
 * call ViewDataBinding with this layout's resource id.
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

public abstract class DialogSelectPosterPicBinding extends ViewDataBinding {
  /**
   * Takes no views; a subclass supplies only the root and the count of observed fields.
   */
  protected DialogSelectPosterPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectPosterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a non-null root keeps that root's layout parameters without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPosterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectPosterPicBinding>inflateInternal(inflater, R.layout.dialog_select_poster_pic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectPosterPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectPosterPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<DialogSelectPosterPicBinding>inflateInternal(inflater, R.layout.dialog_select_poster_pic, null, false, component);
  }

  public static DialogSelectPosterPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectPosterPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_select_poster_pic; the layout id passed here
    // selects the binding class.
    return (DialogSelectPosterPicBinding)bind(component, view, R.layout.dialog_select_poster_pic);
  }
}

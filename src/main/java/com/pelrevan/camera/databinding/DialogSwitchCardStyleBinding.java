/*
 * Declares the view holder for the dialog_switch_card_style layout: an image view and an
 * EmptyRecyclerView exposed as final fields. Static factories inflate or bind that layout through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent(). The two views come from the subclass
 * constructor, which resolves them from its mapBindings array before calling this one.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class DialogSwitchCardStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final EmptyRecyclerView RvCardStyle;

  protected DialogSwitchCardStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgClose,
      EmptyRecyclerView RvCardStyle) {
    // The base class gets the count of observed fields; 0 is passed for this layout, so nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.RvCardStyle = RvCardStyle;
  }

  @NonNull
  public static DialogSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies the layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchCardStyleBinding>inflateInternal(inflater, R.layout.dialog_switch_card_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchCardStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, and attachToRoot is always false.
    return ViewDataBinding.<DialogSwitchCardStyleBinding>inflateInternal(inflater, R.layout.dialog_switch_card_style, null, false, component);
  }

  public static DialogSwitchCardStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchCardStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_switch_card_style.
    return (DialogSwitchCardStyleBinding)bind(component, view, R.layout.dialog_switch_card_style);
  }
}

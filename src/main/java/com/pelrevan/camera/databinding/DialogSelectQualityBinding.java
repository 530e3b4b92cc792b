/*
 * Declares the binding for the dialog_select_quality layout, exposing three RadioButtons and their
 * RadioGroup as public final fields. Static factories inflate the layout or bind a view that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated variants, which call ViewDataBinding with this layout's id.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class DialogSelectQualityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null; it is one of the buttons inside RgQuality in the
   * layout.
   */
  @NonNull
  public final RadioButton Rb1;

  @NonNull
  public final RadioButton Rb2;

  @NonNull
  public final RadioButton Rb3;

  @NonNull
  public final RadioGroup RgQuality;

  /**
   * Stores the views a subclass has already located; _localFieldCount goes to the base class,
   * which uses it to size its field observers.
   */
  protected DialogSelectQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton Rb1,
      RadioButton Rb2,
      RadioButton Rb3,
      RadioGroup RgQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Rb1 = Rb1;
    this.Rb2 = Rb2;
    this.Rb3 = Rb3;
    this.RgQuality = RgQuality;
  }

  @NonNull
  public static DialogSelectQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectQualityBinding>inflateInternal(inflater, R.layout.dialog_select_quality, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters in the XML for the root
    // are ignored.
    return ViewDataBinding.<DialogSelectQualityBinding>inflateInternal(inflater, R.layout.dialog_select_quality, null, false, component);
  }

  public static DialogSelectQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of a dialog_select_quality inflation.
    return (DialogSelectQualityBinding)bind(component, view, R.layout.dialog_select_quality);
  }
}

/*
 * Declares the binding for the dialog_setcustomer_level layout, exposing four LinearLayout rows
 * and four CheckBoxes as public final fields. Static factories inflate that layout or bind an
 * existing view to it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call ViewDataBinding
 * with this layout's id. The constructor only stores the views it receives.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class DialogSetcustomerLevelBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; like the other view fields it is never reassigned.
   */
  @NonNull
  public final LinearLayout LLLevelA;

  @NonNull
  public final LinearLayout LLLevelB;

  @NonNull
  public final LinearLayout LLLevelC;

  @NonNull
  public final LinearLayout LLLevelD;

  @NonNull
  public final CheckBox ckA;

  @NonNull
  public final CheckBox ckB;

  @NonNull
  public final CheckBox ckC;

  @NonNull
  public final CheckBox ckD;

  /**
   * Parameter order (four LinearLayouts, then four CheckBoxes) is what a subclass has to follow
   * when it passes located views.
   */
  protected DialogSetcustomerLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLLevelA,
      LinearLayout LLLevelB,
      LinearLayout LLLevelC,
      LinearLayout LLLevelD,
      CheckBox ckA,
      CheckBox ckB,
      CheckBox ckC,
      CheckBox ckD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLLevelA = LLLevelA;
    this.LLLevelB = LLLevelB;
    this.LLLevelC = LLLevelC;
    this.LLLevelD = LLLevelD;
    this.ckA = ckA;
    this.ckB = ckB;
    this.ckC = ckC;
    this.ckD = ckD;
  }

  @NonNull
  public static DialogSetcustomerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated tree to root, while false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetcustomerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetcustomerLevelBinding>inflateInternal(inflater, R.layout.dialog_setcustomer_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetcustomerLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetcustomerLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its XML layout parameters are not
    // applied.
    return ViewDataBinding.<DialogSetcustomerLevelBinding>inflateInternal(inflater, R.layout.dialog_setcustomer_level, null, false, component);
  }

  public static DialogSetcustomerLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetcustomerLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting succeeds only when view is the root of an inflation of dialog_setcustomer_level.
    return (DialogSetcustomerLevelBinding)bind(component, view, R.layout.dialog_setcustomer_level);
  }
}

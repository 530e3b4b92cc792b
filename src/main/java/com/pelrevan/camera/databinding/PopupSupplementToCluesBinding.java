/*
 * Abstract binding for the popup_supplement_to_clues layout. It holds four EditTexts, four
 * RadioButtons inside a RadioGroup, and two TextViews as final fields, set once by a subclass
 * through the protected constructor. The static inflate and bind factories all go through
 * ViewDataBinding with R.layout.popup_supplement_to_clues. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class PopupSupplementToCluesBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtCompany;

  @NonNull
  public final EditText EtMobile;

  @NonNull
  public final EditText EtName;

  @NonNull
  public final EditText EtWx;

  @NonNull
  public final RadioButton RbA;

  @NonNull
  public final RadioButton RbB;

  @NonNull
  public final RadioButton RbC;

  @NonNull
  public final RadioButton RbD;

  @NonNull
  public final TextView TvCancel;

  @NonNull
  public final TextView TvDone;

  @NonNull
  public final RadioGroup rg;

  /**
   * Eleven views in a fixed order: three of the EditTexts share a type, as do the four
   * RadioButtons. Swapping arguments of the same type would compile yet bind the wrong view to a
   * field.
   */
  protected PopupSupplementToCluesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtCompany,
      EditText EtMobile,
      EditText EtName,
      EditText EtWx,
      RadioButton RbA,
      RadioButton RbB,
      RadioButton RbC,
      RadioButton RbD,
      TextView TvCancel,
      TextView TvDone,
      RadioGroup rg) {
    // The base class must be initialised before the view fields are stored; Java requires this
    // call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtCompany = EtCompany;
    this.EtMobile = EtMobile;
    this.EtName = EtName;
    this.EtWx = EtWx;
    this.RbA = RbA;
    this.RbB = RbB;
    this.RbC = RbC;
    this.RbD = RbD;
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
    this.rg = rg;
  }

  @NonNull
  public static PopupSupplementToCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form using the default component. The inflated tree joins root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSupplementToCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_supplement_to_clues and returns the binding created for its root.
    return ViewDataBinding.<PopupSupplementToCluesBinding>inflateInternal(inflater, R.layout.popup_supplement_to_clues, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSupplementToCluesBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the caller must attach getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSupplementToCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the root's layout_* attributes are dropped.
    return ViewDataBinding.<PopupSupplementToCluesBinding>inflateInternal(inflater, R.layout.popup_supplement_to_clues, null, false, component);
  }

  public static PopupSupplementToCluesBinding bind(@NonNull View view) {
    // Binds a view that was inflated without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSupplementToCluesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of popup_supplement_to_clues, because the result is cast to this type.
    return (PopupSupplementToCluesBinding)bind(component, view, R.layout.popup_supplement_to_clues);
  }
}

/*
 * Abstract binding for the popup_supplement_to_customer layout. It holds four EditTexts, four
 * MyRadioButton views, two TextViews and a RadioGroup as final fields, set by a subclass through
 * the protected constructor. Static factories inflate that layout or bind an existing root via
 * ViewDataBinding. The forms without a component use DataBindingUtil's default.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.MyRadioButton;

public abstract class PopupSupplementToCustomerBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtCompanyName;

  @NonNull
  public final EditText EtName;

  @NonNull
  public final EditText EtNo;

  @NonNull
  public final EditText EtPrice;

  @NonNull
  public final MyRadioButton RbA;

  @NonNull
  public final MyRadioButton RbB;

  @NonNull
  public final MyRadioButton RbC;

  @NonNull
  public final MyRadioButton RbD;

  @NonNull
  public final TextView TvCancel;

  @NonNull
  public final TextView TvDone;

  @NonNull
  public final RadioGroup rg;

  /**
   * Argument order fixes each field's view. The four MyRadioButton and four EditText parameters
   * are interchangeable by type, so a misordered call still compiles.
   */
  protected PopupSupplementToCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtCompanyName,
      EditText EtName,
      EditText EtNo,
      EditText EtPrice,
      MyRadioButton RbA,
      MyRadioButton RbB,
      MyRadioButton RbC,
      MyRadioButton RbD,
      TextView TvCancel,
      TextView TvDone,
      RadioGroup rg) {
    // Runs the ViewDataBinding set-up first; the views are then stored once and never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtCompanyName = EtCompanyName;
    this.EtName = EtName;
    this.EtNo = EtNo;
    this.EtPrice = EtPrice;
    this.RbA = RbA;
    this.RbB = RbB;
    this.RbC = RbC;
    this.RbD = RbD;
    this.TvCancel = TvCancel;
    this.TvDone = TvDone;
    this.rg = rg;
  }

  @NonNull
  public static PopupSupplementToCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true; otherwise root only shapes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSupplementToCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves to R.layout.popup_supplement_to_customer, so a subclass of this type is returned
    // for that layout.
    return ViewDataBinding.<PopupSupplementToCustomerBinding>inflateInternal(inflater, R.layout.popup_supplement_to_customer, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSupplementToCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSupplementToCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_* attributes are not applied.
    return ViewDataBinding.<PopupSupplementToCustomerBinding>inflateInternal(inflater, R.layout.popup_supplement_to_customer, null, false, component);
  }

  public static PopupSupplementToCustomerBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSupplementToCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view has to be the root of popup_supplement_to_customer.
    return (PopupSupplementToCustomerBinding)bind(component, view, R.layout.popup_supplement_to_customer);
  }
}

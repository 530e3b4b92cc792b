/*
 * Abstract binding for the activity_add_an_business_card layout. It holds four EditText fields and
 * one TextView field from that layout. The static inflate and bind overloads all resolve to
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_add_an_business_card. The
 * variants without a component parameter substitute DataBindingUtil.getDefaultComponent(). The
 * runtime chooses the concrete class and fills the fields through the protected constructor.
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

public abstract class ActivityAddAnBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtEnterprise;

  @NonNull
  public final EditText EtMobile;

  @NonNull
  public final EditText EtName;

  @NonNull
  public final EditText EtPosition;

  @NonNull
  public final TextView TvDone;

  /**
   * The parameters follow the field names alphabetically, not their order in the layout, so a
   * subclass must map its array slots onto this order.
   */
  protected ActivityAddAnBusinessCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText EtEnterprise, EditText EtMobile, EditText EtName,
      EditText EtPosition, TextView TvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtEnterprise = EtEnterprise;
    this.EtMobile = EtMobile;
    this.EtName = EtName;
    this.EtPosition = EtPosition;
    this.TvDone = TvDone;
  }

  @NonNull
  public static ActivityAddAnBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAnBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Used by the three-argument inflate; attachToRoot decides whether the inflated tree is added
    // to root.
    return ViewDataBinding.<ActivityAddAnBusinessCardBinding>inflateInternal(inflater, R.layout.activity_add_an_business_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAnBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAnBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent for layout params.
    return ViewDataBinding.<ActivityAddAnBusinessCardBinding>inflateInternal(inflater, R.layout.activity_add_an_business_card, null, false, component);
  }

  public static ActivityAddAnBusinessCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAnBusinessCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the view to this binding type; the cast assumes the runtime produced the
    // class generated for it.
    return (ActivityAddAnBusinessCardBinding)bind(component, view, R.layout.activity_add_an_business_card);
  }
}

/*
 * Gives typed access to the dialog_recharge_data layout, exposing ten views as final fields: two
 * CheckBoxes, one EditText, one ImageView, two LinearLayouts and four TextViews. The static
 * inflate overloads create the tree and its binding together, and bind wraps an existing view from
 * this layout. Overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated ones, which call ViewDataBinding. Each field is set once, from the view the
 * subclass maps for it, and is never reassigned.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class DialogRechargeDataBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox CkAli;

  @NonNull
  public final CheckBox CkWx;

  @NonNull
  public final EditText EtCount;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final LinearLayout LLAli;

  @NonNull
  public final LinearLayout LLWx;

  @NonNull
  public final TextView TvCountTip;

  @NonNull
  public final TextView TvDone;

  @NonNull
  public final TextView TvPrice;

  @NonNull
  public final TextView TvTitle;

  /**
   * The ten view parameters must follow the subclass's slot order, 1 to 10: CkAli first and
   * TvTitle last. Reordering them here alone would place the wrong view in a field or fail a cast.
   */
  protected DialogRechargeDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox CkAli,
      CheckBox CkWx,
      EditText EtCount,
      ImageView ImgClose,
      LinearLayout LLAli,
      LinearLayout LLWx,
      TextView TvCountTip,
      TextView TvDone,
      TextView TvPrice,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CkAli = CkAli;
    this.CkWx = CkWx;
    this.EtCount = EtCount;
    this.ImgClose = ImgClose;
    this.LLAli = LLAli;
    this.LLWx = LLWx;
    this.TvCountTip = TvCountTip;
    this.TvDone = TvDone;
    this.TvPrice = TvPrice;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static DialogRechargeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params. With true, the new tree is
    // added to root.
    return ViewDataBinding.<DialogRechargeDataBinding>inflateInternal(inflater, R.layout.dialog_recharge_data, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without parent layout params.
    return ViewDataBinding.<DialogRechargeDataBinding>inflateInternal(inflater, R.layout.dialog_recharge_data, null, false, component);
  }

  public static DialogRechargeDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class finds the binding for this view under dialog_recharge_data, and the result is
    // cast to this type.
    return (DialogRechargeDataBinding)bind(component, view, R.layout.dialog_recharge_data);
  }
}

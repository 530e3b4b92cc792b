/*
 * Gives typed access to the six views of the item_customer_clues row, returned either by an
 * inflate overload or by bind on an existing tree. Callers fill the avatar, name, visit count,
 * mobile and label container through the public fields.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.myround.RoundImageView;

public abstract class ItemCustomerCluesBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ImgVisitorAvatar;

  @NonNull
  public final LinearLayout LLLabel;

  @NonNull
  public final TextView TvGmtVisitCount;

  @NonNull
  public final TextView TvMobile;

  @NonNull
  public final TextView TvToCustomer;

  @NonNull
  public final TextView TvVisitorName;

  /**
   * The subclass casts views from its slot array and passes them in exactly this parameter order;
   * a mismatch would put a view in the wrong field or fail the cast.
   */
  protected ItemCustomerCluesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ImgVisitorAvatar, LinearLayout LLLabel, TextView TvGmtVisitCount,
      TextView TvMobile, TextView TvToCustomer, TextView TvVisitorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgVisitorAvatar = ImgVisitorAvatar;
    this.LLLabel = LLLabel;
    this.TvGmtVisitCount = TvGmtVisitCount;
    this.TvMobile = TvMobile;
    this.TvToCustomer = TvToCustomer;
    this.TvVisitorName = TvVisitorName;
  }

  @NonNull
  public static ItemCustomerCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and is attached to only when attachToRoot is true.
    return ViewDataBinding.<ItemCustomerCluesBinding>inflateInternal(inflater, R.layout.item_customer_clues, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerCluesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row's root gets no parent layout parameters.
    return ViewDataBinding.<ItemCustomerCluesBinding>inflateInternal(inflater, R.layout.item_customer_clues, null, false, component);
  }

  public static ItemCustomerCluesBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from item_customer_clues; the view should be its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerCluesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library choosing the binding class by this layout id.
    return (ItemCustomerCluesBinding)bind(component, view, R.layout.item_customer_clues);
  }
}

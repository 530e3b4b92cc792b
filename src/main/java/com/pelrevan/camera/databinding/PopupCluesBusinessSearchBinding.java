/*
 * Exposes the single EditText EtKeywords of R.layout.popup_clues_business_search as a public final
 * field that the subclass constructor sets once. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class PopupCluesBusinessSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtKeywords;

  /**
   * EtKeywords is the only view passed up; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected PopupCluesBusinessSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtKeywords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtKeywords = EtKeywords;
  }

  @NonNull
  public static PopupCluesBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false leaves root supplying only layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static PopupCluesBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCluesBusinessSearchBinding>inflateInternal(inflater, R.layout.popup_clues_business_search, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the caller attaches the returned root itself.
   */
  @NonNull
  public static PopupCluesBusinessSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCluesBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCluesBusinessSearchBinding>inflateInternal(inflater, R.layout.popup_clues_business_search, null, false, component);
  }

  public static PopupCluesBusinessSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from R.layout.popup_clues_business_search for the cast to this type to
   * hold.
   */
  @Deprecated
  public static PopupCluesBusinessSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCluesBusinessSearchBinding)bind(component, view, R.layout.popup_clues_business_search);
  }
}

/*
 * Holds the five text views of layout_card_style_5 as public final fields; this layout has no
 * image view. The static inflate methods create a new tree from that layout, and the static bind
 * methods attach to an existing one. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * explicit component. Those overloads reach ViewDataBinding's inflateInternal or bind with the
 * layout id, which selects the subclass that is created. The protected constructor only copies the
 * passed views into the fields.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class LayoutCardStyle5Binding extends ViewDataBinding {
  @NonNull
  public final TextView TvAddress;

  @NonNull
  public final TextView TvCompany;

  @NonNull
  public final TextView TvMobile;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvPosition;

  /**
   * Views must be passed in field order, already cast to TextView.
   */
  protected LayoutCardStyle5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvAddress,
      TextView TvCompany,
      TextView TvMobile,
      TextView TvName,
      TextView TvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvAddress = TvAddress;
    this.TvCompany = TvCompany;
    this.TvMobile = TvMobile;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
  }

  @NonNull
  public static LayoutCardStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; otherwise root only shapes its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardStyle5Binding>inflateInternal(inflater, R.layout.layout_card_style_5, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the tree detached for the caller to place.
    return ViewDataBinding.<LayoutCardStyle5Binding>inflateInternal(inflater, R.layout.layout_card_style_5, null, false, component);
  }

  public static LayoutCardStyle5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardStyle5Binding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree was inflated from layout_card_style_5, because the layout id
    // chooses the binding class.
    return (LayoutCardStyle5Binding)bind(component, view, R.layout.layout_card_style_5);
  }
}

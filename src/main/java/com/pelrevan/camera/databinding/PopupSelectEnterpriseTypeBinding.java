/*
 * Gives typed access to the popup_select_enterprise_type layout by exposing an ImageView, an
 * EmptyRecyclerView, a TextView and a plain View as final fields. Its static factories either
 * inflate the layout or bind a view that was already inflated. Each factory passes this layout's
 * resource id to the data binding library's inflateInternal or bind, which supplies the concrete
 * subclass. The fields are fixed at construction and never reassigned. Overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;

public abstract class PopupSelectEnterpriseTypeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass passes; NonNull, so no null check is
   * needed after construction.
   */
  @NonNull
  public final ImageView ImgClose;

  /**
   * Typed as the project's EmptyRecyclerView, so the layout element must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final EmptyRecyclerView RvType;

  @NonNull
  public final TextView TvTip;

  /**
   * Kept as plain View, so any widget type placed at that id fits.
   */
  @NonNull
  public final View ViewPop;

  /**
   * Arguments are positional, so a subclass must pass ImgClose, RvType, TvTip and ViewPop in
   * exactly this order.
   */
  protected PopupSelectEnterpriseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgClose,
      EmptyRecyclerView RvType,
      TextView TvTip,
      View ViewPop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgClose = ImgClose;
    this.RvType = RvType;
    this.TvTip = TvTip;
    this.ViewPop = ViewPop;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static PopupSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectEnterpriseTypeBinding>inflateInternal(inflater, R.layout.popup_select_enterprise_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static PopupSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectEnterpriseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectEnterpriseTypeBinding>inflateInternal(inflater, R.layout.popup_select_enterprise_type, null, false, component);
  }

  /**
   * Wraps a view already inflated from popup_select_enterprise_type; the library's result is cast
   * to this type.
   */
  public static PopupSelectEnterpriseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectEnterpriseTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSelectEnterpriseTypeBinding)bind(component, view, R.layout.popup_select_enterprise_type);
  }
}

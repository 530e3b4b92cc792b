/*
 * Abstract binding for the pop_share_posterpic layout that holds its grid and five share rows as
 * public final fields, set once by the protected constructor. The inflate overloads hand this
 * layout id to ViewDataBinding.inflateInternal, and bind wraps an existing view tree. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated forms.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class PopSharePosterpicBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout GdLayout;

  @NonNull
  public final LinearLayout shareDingding;

  @NonNull
  public final LinearLayout shareMore;

  @NonNull
  public final LinearLayout sharePyq;

  @NonNull
  public final LinearLayout shareSina;

  @NonNull
  public final LinearLayout shareWx;

  protected PopSharePosterpicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout GdLayout, LinearLayout shareDingding, LinearLayout shareMore,
      LinearLayout sharePyq, LinearLayout shareSina, LinearLayout shareWx) {
    // _localFieldCount is passed to the base class; the implementation supplies 0, so no fields
    // are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.GdLayout = GdLayout;
    this.shareDingding = shareDingding;
    this.shareMore = shareMore;
    this.sharePyq = sharePyq;
    this.shareSina = shareSina;
    this.shareWx = shareWx;
  }

  @NonNull
  public static PopSharePosterpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSharePosterpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go straight through to inflateInternal with the fixed layout id,
    // and the result is typed by the generic call.
    return ViewDataBinding.<PopSharePosterpicBinding>inflateInternal(inflater, R.layout.pop_share_posterpic, parent, attachToParent, component);
  }

  @NonNull
  public static PopSharePosterpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopSharePosterpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout parameters.
    return ViewDataBinding.<PopSharePosterpicBinding>inflateInternal(inflater, R.layout.pop_share_posterpic, null, false, component);
  }

  public static PopSharePosterpicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSharePosterpicBinding bind(@NonNull View view, @Nullable Object component) {
    // view should come from pop_share_posterpic. The cast holds when that layout id maps to this
    // type's implementation.
    return (PopSharePosterpicBinding)bind(component, view, R.layout.pop_share_posterpic);
  }
}

/*
 * Holds the three id-bearing views of R.layout.pop_share_edit_del as public final View fields
 * assigned once in the constructor. The inflate and bind factories all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class PopShareEditDelBinding extends ViewDataBinding {
  @NonNull
  public final View shapeCancel;

  @NonNull
  public final View shareDel;

  @NonNull
  public final View shareEdit;

  /**
   * shapeCancel, shareDel and shareEdit are all plain View, so a swapped argument order still
   * compiles but attaches the wrong view to each name.
   */
  protected PopShareEditDelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View shapeCancel,
      View shareDel,
      View shareEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shapeCancel = shapeCancel;
    this.shareDel = shareDel;
    this.shareEdit = shareEdit;
  }

  @NonNull
  public static PopShareEditDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopShareEditDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopShareEditDelBinding>inflateInternal(inflater, R.layout.pop_share_edit_del, root, attachToRoot, component);
  }

  @NonNull
  public static PopShareEditDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller adds the returned root to a container.
   */
  @NonNull
  @Deprecated
  public static PopShareEditDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopShareEditDelBinding>inflateInternal(inflater, R.layout.pop_share_edit_del, null, false, component);
  }

  public static PopShareEditDelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding cast to this type, so the view must come from R.layout.pop_share_edit_del.
   */
  @Deprecated
  public static PopShareEditDelBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopShareEditDelBinding)bind(component, view, R.layout.pop_share_edit_del);
  }
}

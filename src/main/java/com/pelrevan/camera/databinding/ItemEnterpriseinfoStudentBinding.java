/*
 * Declares the typed handle for the item_enterpriseinfo_student layout, exposing an ImageView and
 * two TextViews as final fields, with static factories that inflate the layout or wrap a view
 * inflated from it. The plain overloads add DataBindingUtil's default component and hand off to
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind with this layout's
 * id.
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

public abstract class ItemEnterpriseinfoStudentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvPosition;

  /**
   * Both TextView parameters share one type, so only argument order keeps TvName and TvPosition
   * apart.
   */
  protected ItemEnterpriseinfoStudentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgAvatar,
      TextView TvName,
      TextView TvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgAvatar = ImgAvatar;
    this.TvName = TvName;
    this.TvPosition = TvPosition;
  }

  @NonNull
  public static ItemEnterpriseinfoStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseinfoStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has nothing to attach to and the view comes back
    // detached.
    return ViewDataBinding.<ItemEnterpriseinfoStudentBinding>inflateInternal(inflater, R.layout.item_enterpriseinfo_student, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseinfoStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseinfoStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the result has no parent layout parameters.
    return ViewDataBinding.<ItemEnterpriseinfoStudentBinding>inflateInternal(inflater, R.layout.item_enterpriseinfo_student, null, false, component);
  }

  public static ItemEnterpriseinfoStudentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseinfoStudentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_enterpriseinfo_student; the cast narrows ViewDataBinding's
    // return type.
    return (ItemEnterpriseinfoStudentBinding)bind(component, view, R.layout.item_enterpriseinfo_student);
  }
}

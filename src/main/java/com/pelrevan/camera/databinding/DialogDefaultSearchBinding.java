/*
 * Gives typed access to the dialog_default_search layout: one EditText, two ImageViews and one
 * TextView, held as final fields. All static inflate and bind overloads target that layout id. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding. A subclass delivers the found views through the
 * protected constructor.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class DialogDefaultSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtKeywords;

  @NonNull
  public final ImageView ImgClose;

  @NonNull
  public final ImageView ImgSearch;

  @NonNull
  public final TextView TvClear;

  /**
   * Arguments are matched by position. ImgClose and ImgSearch share a type, so swapping them would
   * compile yet bind the wrong views.
   */
  protected DialogDefaultSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtKeywords,
      ImageView ImgClose,
      ImageView ImgSearch,
      TextView TvClear) {
    // The local field count sizes ViewDataBinding's observed-field table and is passed up before
    // the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtKeywords = EtKeywords;
    this.ImgClose = ImgClose;
    this.ImgSearch = ImgSearch;
    this.TvClear = TvClear;
  }

  @NonNull
  public static DialogDefaultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. The tree is added to root only when it is true and root
    // is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_default_search and returns the binding typed by the
    // explicit generic argument.
    return ViewDataBinding.<DialogDefaultSearchBinding>inflateInternal(inflater, R.layout.dialog_default_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDefaultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component so the caller passes only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDefaultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root has no container until the caller adds it.
    return ViewDataBinding.<DialogDefaultSearchBinding>inflateInternal(inflater, R.layout.dialog_default_search, null, false, component);
  }

  public static DialogDefaultSearchBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDefaultSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives the layout id so the library can build the binding for view. The result is cast to
    // this type.
    return (DialogDefaultSearchBinding)bind(component, view, R.layout.dialog_default_search);
  }
}

/*
 * Gives typed access to the dialog_createlink_qrcode layout: an EditText, two FrameLayouts, two
 * ImageViews and two TextViews, held as final fields. All static inflate and bind overloads
 * resolve to that layout id. The overloads without a component get DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding. The protected
 * constructor receives the views from a subclass in a fixed order.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class DialogCreatelinkQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtLink;

  @NonNull
  public final FrameLayout FlAvatar;

  @NonNull
  public final FrameLayout FlContent;

  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final ImageView ImgQrCode;

  @NonNull
  public final TextView TvCreate;

  @NonNull
  public final TextView TvSaveCode;

  /**
   * The arguments are matched by position. Swapping two of the same type, such as the two
   * TextViews, would compile but bind the wrong views.
   */
  protected DialogCreatelinkQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtLink,
      FrameLayout FlAvatar,
      FrameLayout FlContent,
      ImageView ImgAvatar,
      ImageView ImgQrCode,
      TextView TvCreate,
      TextView TvSaveCode) {
    // Passes the local field count, which sizes ViewDataBinding's observed-field table, before the
    // view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.EtLink = EtLink;
    this.FlAvatar = FlAvatar;
    this.FlContent = FlContent;
    this.ImgAvatar = ImgAvatar;
    this.ImgQrCode = ImgQrCode;
    this.TvCreate = TvCreate;
    this.TvSaveCode = TvSaveCode;
  }

  @NonNull
  public static DialogCreatelinkQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. A null root leaves it
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatelinkQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_createlink_qrcode through inflateInternal and returns the binding
    // typed by the generic argument.
    return ViewDataBinding.<DialogCreatelinkQrcodeBinding>inflateInternal(inflater, R.layout.dialog_createlink_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreatelinkQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is supplied here so the caller does not need one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatelinkQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so the returned root is not in any container until
    // the caller adds it.
    return ViewDataBinding.<DialogCreatelinkQrcodeBinding>inflateInternal(inflater, R.layout.dialog_createlink_qrcode, null, false, component);
  }

  public static DialogCreatelinkQrcodeBinding bind(@NonNull View view) {
    // Binds a tree that has already been inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreatelinkQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding for view. The result is cast to
    // this type.
    return (DialogCreatelinkQrcodeBinding)bind(component, view, R.layout.dialog_createlink_qrcode);
  }
}

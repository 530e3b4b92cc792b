/*
 * Abstract binding for the popup_show_qrcode layout. It exposes a FrameLayout, two ImageViews and
 * a TextView as final fields, which a subclass fills through the protected constructor. The static
 * inflate and bind factories each resolve to R.layout.popup_show_qrcode through ViewDataBinding.
 * The non-deprecated overloads call the deprecated ones with DataBindingUtil's default component.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class PopupShowQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlContent;

  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final ImageView ImgQrCode;

  @NonNull
  public final TextView TvSaveCode;

  /**
   * Parameter order decides which view lands in which field, so a subclass must pass the views in
   * exactly this order.
   */
  protected PopupShowQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FlContent,
      ImageView ImgAvatar,
      ImageView ImgQrCode,
      TextView TvSaveCode) {
    // Passes the observable-field count on to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlContent = FlContent;
    this.ImgAvatar = ImgAvatar;
    this.ImgQrCode = ImgQrCode;
    this.TvSaveCode = TvSaveCode;
  }

  @NonNull
  public static PopupShowQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShowQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupShowQrcodeBinding>inflateInternal(inflater, R.layout.popup_show_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static PopupShowQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-taking form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupShowQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_* attributes are ignored during inflation.
    return ViewDataBinding.<PopupShowQrcodeBinding>inflateInternal(inflater, R.layout.popup_show_qrcode, null, false, component);
  }

  public static PopupShowQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupShowQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of popup_show_qrcode; the result is cast to this type.
    return (PopupShowQrcodeBinding)bind(component, view, R.layout.popup_show_qrcode);
  }
}

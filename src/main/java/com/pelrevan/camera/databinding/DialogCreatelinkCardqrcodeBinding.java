/*
 * Gives typed access to the dialog_createlink_cardqrcode layout: three FrameLayouts, three
 * ImageViews and one TextView, held as final fields. Every static inflate and bind overload
 * targets that layout id. The forms without a component fetch DataBindingUtil's default component
 * and call the deprecated forms, which hand off to ViewDataBinding. A subclass passes the found
 * views in through the protected constructor, in the declared parameter order.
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

public abstract class DialogCreatelinkCardqrcodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlAvatar;

  @NonNull
  public final FrameLayout FlContent;

  @NonNull
  public final FrameLayout FlMiniCode;

  @NonNull
  public final ImageView ImgAvatar;

  @NonNull
  public final ImageView ImgMiniCode;

  @NonNull
  public final ImageView ImgQrCode;

  @NonNull
  public final TextView TvSaveCode;

  /**
   * The parameter order is fixed. A subclass passes the views positionally, so reordering the
   * parameters would assign views to the wrong fields without any error, as long as the types
   * still match.
   */
  protected DialogCreatelinkCardqrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FlAvatar,
      FrameLayout FlContent,
      FrameLayout FlMiniCode,
      ImageView ImgAvatar,
      ImageView ImgMiniCode,
      ImageView ImgQrCode,
      TextView TvSaveCode) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields before the view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.FlAvatar = FlAvatar;
    this.FlContent = FlContent;
    this.FlMiniCode = FlMiniCode;
    this.ImgAvatar = ImgAvatar;
    this.ImgMiniCode = ImgMiniCode;
    this.ImgQrCode = ImgQrCode;
    this.TvSaveCode = TvSaveCode;
  }

  @NonNull
  public static DialogCreatelinkCardqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true the tree is added to root, and it is
    // ignored when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatelinkCardqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding built for it, typed by the
    // explicit generic argument.
    return ViewDataBinding.<DialogCreatelinkCardqrcodeBinding>inflateInternal(inflater, R.layout.dialog_createlink_cardqrcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreatelinkCardqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, as the three-argument form does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreatelinkCardqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<DialogCreatelinkCardqrcodeBinding>inflateInternal(inflater, R.layout.dialog_createlink_cardqrcode, null, false, component);
  }

  public static DialogCreatelinkCardqrcodeBinding bind(@NonNull View view) {
    // Binds an existing tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreatelinkCardqrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the library can match the view against it. The returned binding is
    // cast to this type.
    return (DialogCreatelinkCardqrcodeBinding)bind(component, view, R.layout.dialog_createlink_cardqrcode);
  }
}

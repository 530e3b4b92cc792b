/*
 * Declares the typed view holder for the dialog_show_verification layout: a frame layout and two
 * linear layouts exposed as final fields. Static factories inflate or bind that layout and return
 * this holder. Each overload without a component passes DataBindingUtil.getDefaultComponent() to
 * its counterpart. The inflate pair then calls ViewDataBinding.inflateInternal with the layout id,
 * and the bind pair calls ViewDataBinding.bind. The fields are assigned once, in the constructor,
 * from views that the implementing subclass takes out of its mapBindings array.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class DialogShowVerificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrContent;

  @NonNull
  public final LinearLayout LLCode;

  @NonNull
  public final LinearLayout LLMobile;

  protected DialogShowVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrContent,
      LinearLayout LLCode,
      LinearLayout LLMobile) {
    // The local field count goes to the base class, which keeps one observer slot per observed
    // field. The subclass passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.FrContent = FrContent;
    this.LLCode = LLCode;
    this.LLMobile = LLMobile;
  }

  @NonNull
  public static DialogShowVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowVerificationBinding>inflateInternal(inflater, R.layout.dialog_show_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so attachToRoot is fixed to false and the returned root is not
    // added to any view group.
    return ViewDataBinding.<DialogShowVerificationBinding>inflateInternal(inflater, R.layout.dialog_show_verification, null, false, component);
  }

  public static DialogShowVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_show_verification, so that the
    // binding found for it has this type.
    return (DialogShowVerificationBinding)bind(component, view, R.layout.dialog_show_verification);
  }
}

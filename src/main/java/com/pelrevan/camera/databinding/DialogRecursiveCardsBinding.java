/*
 * Gives typed access to the dialog_recursive_cards layout, exposing a FrameLayout, two ImageViews,
 * a CardStyle and a TextView as final fields. The static inflate overloads create the tree and its
 * binding together, and bind wraps an existing view from this layout. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding. The five fields are assigned once, in the constructor, and cannot change
 * afterwards.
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
import com.pelrevan.camera.activity.card.view.CardStyle;

public abstract class DialogRecursiveCardsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrCard;

  @NonNull
  public final ImageView ImgMiniCode;

  @NonNull
  public final ImageView ImgWxCode;

  @NonNull
  public final CardStyle LLCardStyle;

  @NonNull
  public final TextView TvSave;

  protected DialogRecursiveCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrCard,
      ImageView ImgMiniCode,
      ImageView ImgWxCode,
      CardStyle LLCardStyle,
      TextView TvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrCard = FrCard;
    this.ImgMiniCode = ImgMiniCode;
    this.ImgWxCode = ImgWxCode;
    this.LLCardStyle = LLCardStyle;
    this.TvSave = TvSave;
  }

  @NonNull
  public static DialogRecursiveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecursiveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is false, the parent only resolves layout params. With
    // true, the tree is attached to it.
    return ViewDataBinding.<DialogRecursiveCardsBinding>inflateInternal(inflater, R.layout.dialog_recursive_cards, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecursiveCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecursiveCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent returns a detached root without parent layout params, leaving
    // placement to the caller.
    return ViewDataBinding.<DialogRecursiveCardsBinding>inflateInternal(inflater, R.layout.dialog_recursive_cards, null, false, component);
  }

  public static DialogRecursiveCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecursiveCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for the view under dialog_recursive_cards, and the
    // result is cast to this type.
    return (DialogRecursiveCardsBinding)bind(component, view, R.layout.dialog_recursive_cards);
  }
}

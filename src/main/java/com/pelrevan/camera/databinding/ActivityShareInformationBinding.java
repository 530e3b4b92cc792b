/*
 * Declares typed fields for six views of the activity_share_information layout: an operation
 * image, back and title texts, a loading FrameLayout, a video LinearLayout and a WebView. It also
 * supplies static inflate and bind methods. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * delegate to ViewDataBinding with R.layout.activity_share_information. The protected constructor
 * fixes the six references once.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ActivityShareInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgOperation;

  @NonNull
  public final TextView TvBack;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final FrameLayout flLodding;

  /**
   * Declared as LinearLayout even though its name starts with fl, so code must treat it as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout flVideoContainer;

  /**
   * The binding only holds this WebView. Loading content and releasing it are left to the caller.
   */
  @NonNull
  public final WebView webview;

  /**
   * The six views are positional, so their order must match bindings[1] through bindings[6] in the
   * subclass.
   */
  protected ActivityShareInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgOperation,
      TextView TvBack,
      TextView TvTitle,
      FrameLayout flLodding,
      LinearLayout flVideoContainer,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgOperation = ImgOperation;
    this.TvBack = TvBack;
    this.TvTitle = TvTitle;
    this.flLodding = flLodding;
    this.flVideoContainer = flVideoContainer;
    this.webview = webview;
  }

  @NonNull
  public static ActivityShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument twin, differing only in root and
    // attachToRoot.
    return ViewDataBinding.<ActivityShareInformationBinding>inflateInternal(inflater, R.layout.activity_share_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityShareInformationBinding>inflateInternal(inflater, R.layout.activity_share_information, null, false, component);
  }

  public static ActivityShareInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_share_information, cast from the base
    // type.
    return (ActivityShareInformationBinding)bind(component, view, R.layout.activity_share_information);
  }
}

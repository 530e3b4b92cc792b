/*
 * Exposes the two views of the item_poster layout: a FrameLayout field named FlDel and an
 * ImageView for the poster. The static inflate methods load the layout through
 * ViewDataBinding.inflateInternal. The bind methods attach to an existing root inflated from it. A
 * subclass provides both views once, through the protected constructor.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemPosterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FlDel;

  @NonNull
  public final ImageView ImgPoster;

  /**
   * FlDel and ImgPoster are stored in that order. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FlDel,
      ImageView ImgPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FlDel = FlDel;
    this.ImgPoster = ImgPoster;
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, possibly null, to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. false only uses root, if it is not null, for layout
    // parameters.
    return ViewDataBinding.<ItemPosterBinding>inflateInternal(inflater, R.layout.item_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload below, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPosterBinding>inflateInternal(inflater, R.layout.item_poster, null, false, component);
  }

  public static ItemPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_poster tree.
    return (ItemPosterBinding)bind(component, view, R.layout.item_poster);
  }
}

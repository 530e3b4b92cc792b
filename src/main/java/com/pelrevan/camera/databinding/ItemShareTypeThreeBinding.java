/*
 * Exposes the views of item_share_type_three as final fields: an included bottom-bar binding,
 * three ImageViews and a title TextView. Its static factories inflate the layout or bind a view
 * already inflated from it. Each overload lacking a component argument substitutes
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes one. That overload
 * passes R.layout.item_share_type_three to ViewDataBinding, which constructs the concrete
 * subclass.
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

public abstract class ItemShareTypeThreeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutShareBottomBinding layout;

  @NonNull
  public final ImageView ImgOne;

  @NonNull
  public final ImageView ImgThree;

  @NonNull
  public final ImageView ImgTwo;

  @NonNull
  public final TextView TvTitle;

  /**
   * The image parameters are ordered ImgOne, ImgThree, ImgTwo rather than by number. The subclass
   * passes slots 2, 3 and 4 in that same order, so reordering either side would swap images.
   */
  protected ItemShareTypeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutShareBottomBinding layout,
      ImageView ImgOne,
      ImageView ImgThree,
      ImageView ImgTwo,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.ImgOne = ImgOne;
    this.ImgThree = ImgThree;
    this.ImgTwo = ImgTwo;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemShareTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root contributes only layout parameters and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareTypeThreeBinding>inflateInternal(inflater, R.layout.item_share_type_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached and without a container's
    // layout parameters.
    return ViewDataBinding.<ItemShareTypeThreeBinding>inflateInternal(inflater, R.layout.item_share_type_three, null, false, component);
  }

  public static ItemShareTypeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTypeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_share_type_three, because the
    // layout id selects the class built.
    return (ItemShareTypeThreeBinding)bind(component, view, R.layout.item_share_type_three);
  }
}

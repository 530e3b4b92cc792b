/*
 * Exposes the item_share_collect_type_three layout as three ImageViews, a title TextView and the
 * binding of an included bottom layout. All of these are fixed when the subclass constructs it.
 * The inflate overloads build a new view tree, and bind wraps an existing one. Every path gives
 * R.layout.item_share_collect_type_three to ViewDataBinding, which picks the concrete subclass.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemShareCollectTypeThreeBinding extends ViewDataBinding {
  /**
   * Holds the included bottom layout's own binding object; its views and pending state live there,
   * not in this class.
   */
  @NonNull
  public final LayoutShareBottomMoreBinding layout;

  @NonNull
  public final ImageView ImgOne;

  @NonNull
  public final ImageView ImgThree;

  @NonNull
  public final ImageView ImgTwo;

  @NonNull
  public final TextView TvTitle;

  /**
   * The images come in the order ImgOne, ImgThree, ImgTwo, which is the order of the subclass's
   * slots 2, 3 and 4; swapping two parameters would swap which image each field holds.
   */
  protected ItemShareCollectTypeThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutShareBottomMoreBinding layout,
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
  public static ItemShareCollectTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCollectTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and does not receive the view.
    return ViewDataBinding.<ItemShareCollectTypeThreeBinding>inflateInternal(inflater, R.layout.item_share_collect_type_three, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareCollectTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCollectTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false yields a detached root.
    return ViewDataBinding.<ItemShareCollectTypeThreeBinding>inflateInternal(inflater, R.layout.item_share_collect_type_three, null, false, component);
  }

  public static ItemShareCollectTypeThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCollectTypeThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding class, so view must come from
    // item_share_collect_type_three.
    return (ItemShareCollectTypeThreeBinding)bind(component, view, R.layout.item_share_collect_type_three);
  }
}

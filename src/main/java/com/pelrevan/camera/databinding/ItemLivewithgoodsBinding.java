/*
 * Holds the six id-bearing child views of R.layout.item_livewithgoods, three ImageViews and three
 * TextViews, as public final fields. Callers read these directly instead of searching the tree by
 * id. Instances come from inflate, which builds the view tree, or from bind, which wraps an
 * existing one. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that pass the layout id to ViewDataBinding.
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

public abstract class ItemLivewithgoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgCorner;

  @NonNull
  public final ImageView ImgGoods;

  @NonNull
  public final ImageView ImgLesson;

  @NonNull
  public final TextView TvPrice;

  @NonNull
  public final TextView TvPush;

  @NonNull
  public final TextView TvTitle;

  /**
   * ItemLivewithgoodsBindingImpl passes bindings[1] to bindings[6] in parameter order, so
   * ImgCorner comes from slot 1 and TvTitle from slot 6. Reordering these parameters without
   * changing those slots would swap views.
   */
  protected ItemLivewithgoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgCorner,
      ImageView ImgGoods,
      ImageView ImgLesson,
      TextView TvPrice,
      TextView TvPush,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgCorner = ImgCorner;
    this.ImgGoods = ImgGoods;
    this.ImgLesson = ImgLesson;
    this.TvPrice = TvPrice;
    this.TvPush = TvPush;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root, and this binding is still what comes
    // back, not the parent.
    return ViewDataBinding.<ItemLivewithgoodsBinding>inflateInternal(inflater, R.layout.item_livewithgoods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivewithgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLivewithgoodsBinding>inflateInternal(inflater, R.layout.item_livewithgoods, null, false, component);
  }

  public static ItemLivewithgoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivewithgoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivewithgoodsBinding)bind(component, view, R.layout.item_livewithgoods);
  }
}

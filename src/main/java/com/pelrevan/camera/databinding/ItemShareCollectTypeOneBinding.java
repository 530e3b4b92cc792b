/*
 * Exposes the item_share_collect_type_one layout as a cover ImageView, a title TextView and the
 * binding of an included bottom layout. All three are fixed at construction. The inflate overloads
 * create a new tree, and bind attaches to an existing view. All of them pass
 * R.layout.item_share_collect_type_one to ViewDataBinding so the library builds the matching
 * subclass. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemShareCollectTypeOneBinding extends ViewDataBinding {
  /**
   * This is the included bottom layout's own binding, not a view; its views are reached through
   * it, and it tracks its own pending state.
   */
  @NonNull
  public final LayoutShareBottomMoreBinding layout;

  @NonNull
  public final ImageView TvCover;

  @NonNull
  public final TextView TvTitle;

  /**
   * The parameter order (include, cover, title) is the order the subclass passes its array slots 1
   * to 3.
   */
  protected ItemShareCollectTypeOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutShareBottomMoreBinding layout,
      ImageView TvCover,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.TvCover = TvCover;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemShareCollectTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCollectTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the new view is not added.
    return ViewDataBinding.<ItemShareCollectTypeOneBinding>inflateInternal(inflater, R.layout.item_share_collect_type_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareCollectTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCollectTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root with no parent.
    return ViewDataBinding.<ItemShareCollectTypeOneBinding>inflateInternal(inflater, R.layout.item_share_collect_type_one, null, false, component);
  }

  public static ItemShareCollectTypeOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCollectTypeOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build, so view must have been
    // inflated from that layout.
    return (ItemShareCollectTypeOneBinding)bind(component, view, R.layout.item_share_collect_type_one);
  }
}

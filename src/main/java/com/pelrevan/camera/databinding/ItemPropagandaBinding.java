/*
 * Holds typed references to the six views of the item_propaganda layout: an ImageView, a
 * LinearLayout named LLShare, and four TextViews. Callers use the fields directly and do not
 * search the tree. The inflate overloads pass the layout id, an optional parent and a component to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a root inflated earlier from the same
 * layout. When the caller gives no component, DataBindingUtil's default component is used.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemPropagandaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgIcon;

  @NonNull
  public final LinearLayout LLShare;

  @NonNull
  public final TextView TvName;

  @NonNull
  public final TextView TvOpen;

  @NonNull
  public final TextView TvPass;

  @NonNull
  public final TextView TvTitle;

  /**
   * The six views are copied into the final fields in parameter order. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ItemPropagandaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImgIcon,
      LinearLayout LLShare,
      TextView TvName,
      TextView TvOpen,
      TextView TvPass,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgIcon = ImgIcon;
    this.LLShare = LLShare;
    this.TvName = TvName;
    this.TvOpen = TvOpen;
    this.TvPass = TvPass;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemPropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gets DataBindingUtil's default component, which may be null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false it is returned unattached, and root
    // only sets its layout parameters.
    return ViewDataBinding.<ItemPropagandaBinding>inflateInternal(inflater, R.layout.item_propaganda, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPropagandaBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument form below, which has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPropagandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is false, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemPropagandaBinding>inflateInternal(inflater, R.layout.item_propaganda, null, false, component);
  }

  public static ItemPropagandaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPropagandaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_propaganda tree, because the result is cast to this
    // type.
    return (ItemPropagandaBinding)bind(component, view, R.layout.item_propaganda);
  }
}

/*
 * Exposes the item_share_collect_type_four layout as a title TextView plus the binding of an
 * included bottom layout. The views of that bottom layout are reached through layout. Instances
 * come from the inflate overloads or from bind on an existing view. Each path hands
 * R.layout.item_share_collect_type_four to ViewDataBinding, which builds the matching subclass;
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemShareCollectTypeFourBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included bottom layout, not a view. It keeps its own pending
   * state, and the subclass forwards calls to it.
   */
  @NonNull
  public final LayoutShareBottomMoreBinding layout;

  @NonNull
  public final TextView TvTitle;

  /**
   * The included binding comes first, then the title, matching the slot order the subclass casts
   * from.
   */
  protected ItemShareCollectTypeFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutShareBottomMoreBinding layout,
      TextView TvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.TvTitle = TvTitle;
  }

  @NonNull
  public static ItemShareCollectTypeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCollectTypeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemShareCollectTypeFourBinding>inflateInternal(inflater, R.layout.item_share_collect_type_four, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareCollectTypeFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareCollectTypeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemShareCollectTypeFourBinding>inflateInternal(inflater, R.layout.item_share_collect_type_four, null, false, component);
  }

  public static ItemShareCollectTypeFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCollectTypeFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding; view must come from that layout.
    return (ItemShareCollectTypeFourBinding)bind(component, view, R.layout.item_share_collect_type_four);
  }
}

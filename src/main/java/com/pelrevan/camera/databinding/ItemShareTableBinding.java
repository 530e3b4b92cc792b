/*
 * Gives typed access to four views of the item_share_table layout, one LinearLayout and three text
 * views, along with static factories that inflate that layout or bind an existing root. Each
 * factory passes R.layout.item_share_table to a ViewDataBinding helper, and the constructor only
 * stores what the subclass extracted. No variables are declared, so the fields are the only way to
 * reach the views.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;

public abstract class ItemShareTableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLShare;

  @NonNull
  public final TextView TvTimeCount;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final TextView TvUserCount;

  /**
   * The subclass supplies the views in field order; the three TextView arguments can be swapped
   * without a compile error, so the order matters.
   */
  protected ItemShareTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LLShare,
      TextView TvTimeCount,
      TextView TvTitle,
      TextView TvUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLShare = LLShare;
    this.TvTimeCount = TvTimeCount;
    this.TvTitle = TvTitle;
    this.TvUserCount = TvUserCount;
  }

  @NonNull
  public static ItemShareTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used; when attachToRoot is false, a given root just provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareTableBinding>inflateInternal(inflater, R.layout.item_share_table, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned with no parent, so the caller attaches it.
    return ViewDataBinding.<ItemShareTableBinding>inflateInternal(inflater, R.layout.item_share_table, null, false, component);
  }

  public static ItemShareTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_share_table hierarchy for the cast to this class to
    // hold.
    return (ItemShareTableBinding)bind(component, view, R.layout.item_share_table);
  }
}

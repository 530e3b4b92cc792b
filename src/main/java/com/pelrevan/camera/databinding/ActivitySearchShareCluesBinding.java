/*
 * Gives typed access to the share clue search screen: a keyword field, an image, a list, a refresh
 * container and two text views. Each inflate and bind entry point reaches the library with
 * R.layout.activity_search_share_clues. The overloads without a component use DataBindingUtil's
 * default component. The concrete subclass supplies the located views to the protected
 * constructor, which keeps them in final fields.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchShareCluesBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtKeywords;

  @NonNull
  public final ImageView ImgEmpty;

  @NonNull
  public final EmptyRecyclerView RvClues;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final TextView TvBack;

  @NonNull
  public final TextView TvSearch;

  /**
   * After super records the component, root and observed-field count, the six views are stored in
   * parameter order without any lookup. A caller that swapped two same-typed arguments, such as
   * TvBack and TvSearch, would bind them to the wrong fields.
   */
  protected ActivitySearchShareCluesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtKeywords,
      ImageView ImgEmpty,
      EmptyRecyclerView RvClues,
      SmartRefreshLayout Srf,
      TextView TvBack,
      TextView TvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtKeywords = EtKeywords;
    this.ImgEmpty = ImgEmpty;
    this.RvClues = RvClues;
    this.Srf = Srf;
    this.TvBack = TvBack;
    this.TvSearch = TvSearch;
  }

  @NonNull
  public static ActivitySearchShareCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShareCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root is used only for layout parameters and the
    // inflated root is returned unattached.
    return ViewDataBinding.<ActivitySearchShareCluesBinding>inflateInternal(inflater, R.layout.activity_search_share_clues, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchShareCluesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShareCluesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's own layout parameters from the layout are not applied by a
    // container, and the caller must add the root itself.
    return ViewDataBinding.<ActivitySearchShareCluesBinding>inflateInternal(inflater, R.layout.activity_search_share_clues, null, false, component);
  }

  public static ActivitySearchShareCluesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchShareCluesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view; the cast depends on it
    // being this type.
    return (ActivitySearchShareCluesBinding)bind(component, view, R.layout.activity_search_share_clues);
  }
}

/*
 * Gives typed access to the share search screen: a keyword field, two linear containers, a list
 * inside a refresh container, and three text views. The static inflate and bind methods resolve
 * through the library using R.layout.activity_search_share. The concrete subclass passes the
 * located views to the protected constructor, which fixes them in final fields for the binding's
 * life. The overloads that omit a component supply DataBindingUtil's default component.
 */
package com.pelrevan.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrevan.camera.R;
import com.pelrevan.camera.customview.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchShareBinding extends ViewDataBinding {
  @NonNull
  public final EditText EtKeywords;

  @NonNull
  public final LinearLayout FlHistory;

  @NonNull
  public final LinearLayout LLNodata;

  @NonNull
  public final EmptyRecyclerView RvShare;

  @NonNull
  public final SmartRefreshLayout Srf;

  @NonNull
  public final TextView TvBack;

  @NonNull
  public final TextView TvClear;

  @NonNull
  public final TextView TvSearch;

  /**
   * Keeps each view just as received after super stores the component, root and observed-field
   * count. The argument order must match the parameter order, because nothing checks which view is
   * which.
   */
  protected ActivitySearchShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EtKeywords,
      LinearLayout FlHistory,
      LinearLayout LLNodata,
      EmptyRecyclerView RvShare,
      SmartRefreshLayout Srf,
      TextView TvBack,
      TextView TvClear,
      TextView TvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EtKeywords = EtKeywords;
    this.FlHistory = FlHistory;
    this.LLNodata = LLNodata;
    this.RvShare = RvShare;
    this.Srf = Srf;
    this.TvBack = TvBack;
    this.TvClear = TvClear;
    this.TvSearch = TvSearch;
  }

  @NonNull
  public static ActivitySearchShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. With false, a non-null root only lends layout
    // parameters to the inflated root.
    return ViewDataBinding.<ActivitySearchShareBinding>inflateInternal(inflater, R.layout.activity_search_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller receives a detached root to add itself.
    return ViewDataBinding.<ActivitySearchShareBinding>inflateInternal(inflater, R.layout.activity_search_share, null, false, component);
  }

  public static ActivitySearchShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library creates for view; the cast holds when that
    // is this type.
    return (ActivitySearchShareBinding)bind(component, view, R.layout.activity_search_share);
  }
}
